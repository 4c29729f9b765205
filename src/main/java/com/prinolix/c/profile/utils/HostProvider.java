/*
 * Keeps a list of host strings with a cursor: host() returns the current entry, and next()
 * advances round-robin; both return null for a null or empty list.
 */
package com.prinolix.c.profile.utils;

import java.util.List;

public class HostProvider {
    List<String> hosts;
    private int currentHostIndex = 0;

    public HostProvider(List<String> hosts) {
        this.hosts = hosts;
    }

    public String host() {
        if (null == hosts || hosts.isEmpty()) {
            return null;
        }
        return hosts.get(currentHostIndex);
    }

    public String next() {
        if (null == hosts || hosts.isEmpty()) {
            return null;
        }
        currentHostIndex++;
        // With three hosts, index 2 advances to 3, which resets to 0, so the first host follows
        // the last.
        if (currentHostIndex >= hosts.size()) {
            currentHostIndex = 0;
        }
        return hosts.get(currentHostIndex);
    }
}
