package com.prinolix.c.profile;

import com.squareup.okhttp.Dns;
import com.squareup.okhttp.Interceptor;

import java.util.List;
import java.util.Map;

/**
 * Supplied through ProfileManager.init(). ProfileTool reads the account id, sub account id and
 * account type for every album it converts, so the values current at conversion time are the ones
 * sent and stored.
 */
public interface ProfileParamsConfig {
 /**
  * Set access token
  */
 String getToken();

 /**
  * Set user id,user id from session
  */
 long getUserId(); //该值从session中获得

 /**
  * Set unique device id
  */
 String getDid(); //设备id,从使用引用包容器层获得

 /**
  *当前客户端版本号,该值从引用包容器层获得
  */
 int getAppVersion();

 /**
  * Set server address,you should guarantee the address is available，If no available，your server request maybe wrong.
  * <p>
  * tips:!!! Not forget append port number for intranet environment
  */
 List<String> getHostList();

 /**
  * Set request url interceptors,you can modify the header or params for the Request
  */
 List<Interceptor> getInterceptor();

 /**
  * Set http request dns,it will flat your host address to ip address.be sure to check whether the dns is correct
  */
 Dns getDns();

 /**
  * Set common params for ,this params will append to each api url as common params.
  * 项目公共参数
  */
 Map<String, String> getCommonParams();

/**
 * user type 用户类型标识(0:未登录，1:正常用户(系统注册用户)，3:sub account(merge后的用户))
 */
 int getAccountType();

 /**
  * main account id 主账户ID（如果是sub account，main account id 和 sub account id都会被传递给服务器）
  */
 long getAccountId();

 /**
  * sub account id sub account的ID（如果是sub account，main account id 和sub account id都会被传递给服务器）
  */
 long getSubAccountId();
}
