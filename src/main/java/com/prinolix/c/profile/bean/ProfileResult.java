/*
 * Carries the outcome of one profile request to a RequestListener: a status code and the server's
 * message for every call, plus the list type and converted albums for list calls. The library
 * fills it and hands it to either success or fail.
 */
package com.prinolix.c.profile.bean;

import com.valor.mfc.vms.api.model.common.AbstractPrintable;

import java.util.List;

/**
 * What a RequestListener receives. retCode is 1 when the server answered "success" true, 0 when
 * it answered false, -1 for a null response or an answer that can't be read. dataType and data
 * are set only by the list calls.
 */
public class ProfileResult extends AbstractPrintable {
    private int retCode;
    private String message;
    private ProfileType dataType;
    private List<ProfileAlbum> data;

    /**
     * A bare instance has retCode 0, which is the same code as an answer of success false.
     */
    public ProfileResult() {
    }

    public ProfileResult(int retCode, String message) {
        this.retCode = retCode;
        this.message = message;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ProfileType getDataType() {
        return dataType;
    }

    public void setDataType(ProfileType dataType) {
        this.dataType = dataType;
    }

    public List<ProfileAlbum> getData() {
        return data;
    }

    public void setData(List<ProfileAlbum> data) {
        this.data = data;
    }
}
