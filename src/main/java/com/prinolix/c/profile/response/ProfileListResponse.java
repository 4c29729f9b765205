/*
 * Generic envelope for list answers; the Retrofit method that returns it fixes T, the type that
 * Gson builds each result item as.
 */
package com.prinolix.c.profile.response;

import com.valor.mfc.vms.api.model.common.AbstractPrintable;

import java.util.List;

/**
 * What a metaList/v1 endpoint answers: {"success": ..., "message": "...", "result": [...]},
 * parsed by Retrofit's Gson converter.
 */
public class ProfileListResponse<T> extends AbstractPrintable {
    private boolean success;
    private String message;
    /**
     * Stays null when the JSON has no result key.
     */
    private List<T> result;

    public String getMessage() {
        return message;
    }

    public List<T> getResult() {
        return result;
    }
}
