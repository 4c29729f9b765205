/*
 * Routes profile requests for the watchlist, favorite and history lists to the matching
 * ProfileServer call, wrapping the caller's RequestListener in the ProfileTool callback that fits
 * the request. init must be called first: it stores the ProfileParamsConfig that every request
 * method checks through checkInit, and that ProfileTool reads back through getInstance when it
 * builds albums. Before init, each request method logs an error and returns without calling the
 * server or the listener.
 */
package com.prinolix.c.profile;

import android.util.Log;

import com.prinolix.c.profile.bean.AlbumDataDo;
import com.prinolix.c.profile.bean.ProfileAlbum;
import com.prinolix.c.profile.bean.ProfileType;
import com.prinolix.c.profile.server.ProfileServer;

import java.util.List;

public class ProfileManager {
 private static final String TAG = "ProfileManager";

 private ProfileParamsConfig mParamsConfig;

 /**
  * A later call replaces the stored config, and passing null makes every request method stop at
  * checkInit again.
  */
 public void init(ProfileParamsConfig heraParamsConfig) {
  mParamsConfig = heraParamsConfig;
 }

 /**
  * Holder idiom: INSTANCE is created when getInstance first loads this class, and JVM class
  * initialization makes that happen once even across threads.
  */
 private static class SingletonHolder {
  private static final ProfileManager INSTANCE = new ProfileManager();
 }

 public static ProfileManager getInstance() {
  return SingletonHolder.INSTANCE;
 }

 public ProfileParamsConfig getParamsConfig() {
  return mParamsConfig;
 }

 /**
  * A type outside the three cases reaches default and sends nothing, so the listener is never
  * called; a null dataType throws NullPointerException at the switch.
  */
 public void addAlbum(ProfileAlbum album, ProfileType dataType,
   RequestListener listener) {
  if (!checkInit())
   return;

  switch (dataType) {
  case WATCHLIST:
  //add watch
   ProfileServer.getInstance().addWatch(album, new ProfileTool.AddDataCallback(
     listener));
   break;
  case FAVORITE:
   //add favorite
   ProfileServer.getInstance()
   .addFavorite(album, new ProfileTool.AddDataCallback(listener));
   break;
  case HISTORY:
   //add history
   ProfileServer.getInstance()
   .addHistory(album, new ProfileTool.AddDataCallback(listener));
   break;
   default:
    break;
  }
 }

 /**
  * checkInit must run before ProfileTool.convert, because convert reads the account fields from
  * the stored config for each album.
  */
 public void batchUploadToServer(List<ProfileAlbum> albumList,ProfileType dataType, RequestListener listener) {
  if (!checkInit())
   return;
  List<AlbumDataDo> dataList = ProfileTool.convert(albumList, dataType);

  switch (dataType) {
  case WATCHLIST:
   //batch add watch
   ProfileServer.getInstance()
   .batchAddWatch(dataList, new ProfileTool.BatchUploadCallback(listener));
   break;
  case FAVORITE:
   //batch add favorite
   ProfileServer.getInstance().batchAddFavorite(dataList,
     new ProfileTool.BatchUploadCallback(listener));
   break;
  case HISTORY:
   //batch add history
   ProfileServer.getInstance()
   .batchAddHistory(dataList, new ProfileTool.BatchUploadCallback(listener));
   break;
   default:
    break;
  }
 }

 public void onDeleteDataFromServer(ProfileAlbum album, ProfileType dataType,
   RequestListener listener) {
  if (!checkInit())
   return;

  switch (dataType) {
  case WATCHLIST:
  //delete watch
   ProfileServer.getInstance().delWatch(album, new ProfileTool.DeleteDataCallback(
     listener));
   break;
  case FAVORITE:
  //delete favorite
   ProfileServer.getInstance()
   .delFavorite(album, new ProfileTool.DeleteDataCallback(listener));
   break;
  case HISTORY:
  //delete history
   ProfileServer.getInstance()
   .delHistory(album, new ProfileTool.DeleteDataCallback(listener));
   break;
   default:
    break;
  }
 }

 /**
  * No album is needed here; only the type picks which list is cleared.
  */
 public void onDeleteAllFromServer(ProfileType dataType,
   RequestListener listener) {
  if (!checkInit())
   return;

  switch (dataType) {
  case WATCHLIST:
   //delete all watch
   ProfileServer.getInstance()
   .delAllWatch(new ProfileTool.DeleteAllCallback(listener));
   break;
  case FAVORITE:
  //delete all favorite
   ProfileServer.getInstance()
   .delAllFavorite(new ProfileTool.DeleteAllCallback(listener));
   break;
  case HISTORY:
  //delete all history
   ProfileServer.getInstance()
   .delAllHistory(new ProfileTool.DeleteAllCallback(listener));
   break;
   default:
    break;
  }
 }

 /**
  * Only this callback keeps dataType, so the returned items can be converted into ProfileAlbum
  * objects marked for that list.
  */
 public void onGetDataFromServer(ProfileType dataType, RequestListener listener) {
  if (!checkInit())
   return;

  switch (dataType) {
  case WATCHLIST:
  //Get watch list
   ProfileServer.getInstance().listWatch(new ProfileTool.GetListCallback(dataType,
     listener));
   break;
  case FAVORITE:
  //get favorite list
   ProfileServer.getInstance()
   .listFavorite(new ProfileTool.GetListCallback(dataType, listener));
   break;
  case HISTORY:
  //get history list
   ProfileServer.getInstance()
   .listHistory(new ProfileTool.GetListCallback(dataType, listener));
   break;
   default:
    break;
  }
 }

 /**
  * Logs instead of throwing, so callers get no error back and their listener is not called.
  */
 private boolean checkInit() {
  if (mParamsConfig == null) {
   Log.e(TAG,
     "You must invoke init() method before you using the Library");
   return false;
  }

  return true;
 }
}
