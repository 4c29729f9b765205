/*
 * Enumerates four profile categories: watchlist, favorite, history, cache.
 */
package com.prinolix.c.profile.bean;

public enum ProfileType {
    WATCHLIST,
    FAVORITE,
    HISTORY,
    CACHE,
}
