/*
 * Stand-in for the outside model library's AbstractPrintable, which no registry serves:
 * only what this library's beans use of it.
 */
package com.valor.mfc.vms.api.model.common;

import com.google.gson.Gson;

public abstract class AbstractPrintable {
    @Override
    public String toString() {
        return getClass().getSimpleName() + new Gson().toJson(this);
    }
}
