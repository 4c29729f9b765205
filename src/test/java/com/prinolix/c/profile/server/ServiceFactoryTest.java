/*
 * Checks that a network failure moves a service's HostProvider to its next host, so the call after
 * it reaches the working server. deleteAll() makes one asynchronous call, then waits on the main
 * looper until its callback has set answer or error.
 */
package com.prinolix.c.profile.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.prinolix.c.profile.ProfileExample;
import com.prinolix.c.profile.ProfileManager;
import com.prinolix.c.profile.ProfileManagerTest;
import com.prinolix.c.profile.utils.HostProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {
    private RetrofitError error;
    private Response answer;

    private void deleteAll(ProfileServerApi api) throws InterruptedException {
        // Cleared first, so the wait and the asserts see only this call's outcome.
        error = null;
        answer = null;
        api.delAllWatch(null, "token", "did", 1, 1, 9, 90, new Callback<Response>() {
            public void success(Response response, Response response2) {
                answer = response;
            }

            public void failure(RetrofitError e) {
                error = e;
            }
        });
        ProfileExample.idleUntil(() -> error != null || answer != null, 10000);
    }

    @Test
    public void refusedHostFailsAndTheNextCallGoesToTheNextHost() throws Exception {
        String stub = ProfileManagerTest.sharedServerUrl();
        // createAPI reads interceptors and dns from this config, so it must be set first.
        ProfileManager.getInstance().init(new ProfileExample.Config(Collections.singletonList(stub)));
        String refused;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The socket is closed at once, leaving a port with no listener, so a connection to it
            // fails.
            refused = "http://127.0.0.1:" + socket.getLocalPort();
        }
        // The refused host comes first, so the first call fails with NETWORK and the provider
        // moves to stub.
        HostProvider hosts = new HostProvider(Arrays.asList(refused, stub));
        ProfileServerApi api = ServiceFactory.createAPI(ProfileServerApi.class, hosts);

        deleteAll(api);
        assertEquals(RetrofitError.Kind.NETWORK, error.getKind());
        assertNotNull(error.getMessage());
        assertEquals(stub, hosts.host());

        deleteAll(api);
        assertEquals(200, answer.getStatus());
        // unwatchAll is the path that the server maps to emptying the watchlist.
        assertEquals(stub + "/api/profile/unwatchAll?token=token&did=did&appVer=1&accountType=1&accountId=9&subAccountId=90",
                answer.getUrl());
    }
}
