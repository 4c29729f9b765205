/*
 * Checks each ProfileManager call end to end against a local server shared by every test in the
 * run. Each test re-inits the singleton in @Before, makes its calls through ProfileExample.call
 * and reads the outcome from the Listener. list() fetches a list back to see what the server
 * stored. Albums stay on the server between tests, so assertions look only at ids a test adds or
 * at the newest entries.
 */
package com.prinolix.c.profile;

import static com.prinolix.c.profile.ProfileExample.album;
import static com.prinolix.c.profile.ProfileExample.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prinolix.c.profile.bean.ProfileAlbum;
import com.prinolix.c.profile.bean.ProfileType;
import com.prinolix.c.profile.stub.StubProfileServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/** The calls of ProfileManager against one stand-in server for the whole run. */
@RunWith(RobolectricTestRunner.class)
public class ProfileManagerTest {
    /**
     * Static and made on first use, so this class and ServiceFactoryTest use one server; nothing
     * stops it.
     */
    private static StubProfileServer server;
    private final ProfileManager manager = ProfileManager.getInstance();

    public static synchronized String sharedServerUrl() throws IOException {
        if (server == null) {
            server = new StubProfileServer();
        }
        return server.url();
    }

    @Before
    public void init() throws IOException {
        // Needed before each test because callBeforeInitCallsNoListener leaves the singleton with
        // a null config, and the test order is not fixed.
        manager.init(new ProfileExample.Config(Collections.singletonList(sharedServerUrl())));
    }

    private List<ProfileAlbum> list(ProfileType type) throws InterruptedException {
        ProfileExample.Listener listener = call(l -> manager.onGetDataFromServer(type, l), 10000);
        assertEquals(Boolean.TRUE, listener.succeeded);
        assertEquals(type, listener.result.getDataType());
        return listener.result.getData();
    }

    private static List<Long> metaIds(List<ProfileAlbum> albums) {
        List<Long> ids = new ArrayList<>();
        for (ProfileAlbum album : albums) {
            ids.add(album.getMetaId());
        }
        return ids;
    }

    @Test
    public void addAlbumStoresItAndAnswersSuccess() throws Exception {
        ProfileExample.Listener added = call(l -> manager.addAlbum(album(101), ProfileType.WATCHLIST, l), 10000);

        assertEquals(Boolean.TRUE, added.succeeded);
        assertEquals(1, added.result.getRetCode());
        // get(0) holds whatever earlier tests left, because the server answers newest first.
        ProfileAlbum listed = list(ProfileType.WATCHLIST).get(0);
        assertEquals(101, listed.getMetaId());
        assertEquals("tt101", listed.getImdbId());
        assertEquals(1, listed.getInWatchlist());
        // 2101 is album(101)'s watchlist time, sent up as addTime and read back as
        // inWatchlistTime.
        assertEquals(2101, listed.getInWatchlistTime());
    }

    @Test
    public void batchUploadStoresEveryAlbum() throws Exception {
        ProfileExample.Listener uploaded = call(l -> manager.batchUploadToServer(
                Arrays.asList(album(201), album(202)), ProfileType.FAVORITE, l), 10000);

        assertEquals(Boolean.TRUE, uploaded.succeeded);
        List<ProfileAlbum> listed = list(ProfileType.FAVORITE);
        // 202 was stored after 201, so it comes first in the newest-first answer; subList ignores
        // favorites left by other tests.
        assertEquals(Arrays.asList(202L, 201L), metaIds(listed).subList(0, 2));
        // 3202 is 3000 + 202, which is album(202)'s favorite time.
        assertEquals(3202, listed.get(0).getInFavoriteTime());
    }

    @Test
    public void deleteRemovesTheAlbumAndAnAbsentOneFailsWithRetCodeZero() throws Exception {
        call(l -> manager.addAlbum(album(301), ProfileType.HISTORY, l), 10000);

        ProfileExample.Listener deleted = call(l -> manager.onDeleteDataFromServer(album(301), ProfileType.HISTORY, l), 10000);
        // The second delete finds nothing, so the server answers success false.
        ProfileExample.Listener absent = call(l -> manager.onDeleteDataFromServer(album(301), ProfileType.HISTORY, l), 10000);

        assertEquals(Boolean.TRUE, deleted.succeeded);
        assertFalse(metaIds(list(ProfileType.HISTORY)).contains(301L));
        assertEquals(Boolean.FALSE, absent.succeeded);
        assertEquals(0, absent.result.getRetCode());
        assertEquals("301 is not in history", absent.result.getMessage());
    }

    @Test
    public void deleteAllEmptiesTheList() throws Exception {
        call(l -> manager.addAlbum(album(401), ProfileType.WATCHLIST, l), 10000);

        ProfileExample.Listener emptied = call(l -> manager.onDeleteAllFromServer(ProfileType.WATCHLIST, l), 10000);

        assertEquals(Boolean.TRUE, emptied.succeeded);
        assertTrue(list(ProfileType.WATCHLIST).isEmpty());
    }

    @Test
    public void getDataAnswersTheListConvertedForItsType() throws Exception {
        call(l -> manager.batchUploadToServer(Collections.singletonList(album(501)), ProfileType.HISTORY, l), 10000);

        ProfileAlbum listed = list(ProfileType.HISTORY).get(0);

        assertEquals(501, listed.getMetaId());
        assertEquals(1, listed.getPlayed());
        // 1501 is 1000 + 501; inWatchlist stays 0 because only the flag of the listed type is set.
        assertEquals(1501, listed.getPlayedTime());
        assertEquals(0, listed.getInWatchlist());
    }

    @Test
    public void anAnswerThatIsNotTheExpectedJsonFails() throws Exception {
        // The test expects retCode -1 for both bodies: one that isn't JSON, and JSON that carries
        // success but no message.
        for (String body : Arrays.asList("<html>busy</html>", "{\"success\":true}")) {
            ProfileExample.Listener listener = new ProfileExample.Listener();
            // The callback is fed a hand-made 200 Response, so no request is sent; the URL only
            // fills the Response.
            new ProfileTool.AddDataCallback(listener).success(new Response(sharedServerUrl(), 200, "OK",
                    Collections.emptyList(), new TypedByteArray("text/html", body.getBytes())), null);

            assertEquals(Boolean.FALSE, listener.succeeded);
            assertEquals(-1, listener.result.getRetCode());
        }
    }

    @Test
    public void callBeforeInitCallsNoListener() throws Exception {
        manager.init(null);

        // No answer is expected, so 300 ms bounds the wait, and the test checks that none came.
        ProfileExample.Listener listener = call(l -> manager.addAlbum(album(601), ProfileType.WATCHLIST, l), 300);

        assertNull(listener.succeeded);
    }
}
