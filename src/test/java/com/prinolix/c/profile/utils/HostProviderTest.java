/*
 * Checks HostProvider's round-robin over a fixed list, and its answer for an empty or missing
 * list.
 */
package com.prinolix.c.profile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class HostProviderTest {

    @Test
    public void nextCyclesThroughTheHostsAndWrapsRound() {
        HostProvider hosts = new HostProvider(Arrays.asList("a", "b", "c"));

        assertEquals("a", hosts.host());
        // next() advances and returns the new host; host() only reads it.
        assertEquals("b", hosts.next());
        assertEquals("b", hosts.host());
        assertEquals("c", hosts.next());
        // After the last host, next() wraps round to the first.
        assertEquals("a", hosts.next());
    }

    @Test
    public void emptyOrMissingListGivesNull() {
        assertNull(new HostProvider(Collections.emptyList()).host());
        assertNull(new HostProvider(Collections.emptyList()).next());
        assertNull(new HostProvider(null).host());
    }
}
