/*
 * Drives the library the way an app would: it sets up a config, makes each call of ProfileManager
 * against a local server and prints what the listener receives. call() hands a fresh Listener to
 * one request. idleUntil() then runs the main looper until that listener is answered or the
 * timeout passes, and print() writes the outcome.
 */
package com.prinolix.c.profile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.prinolix.c.profile.bean.ProfileAlbum;
import com.prinolix.c.profile.bean.ProfileResult;
import com.prinolix.c.profile.bean.ProfileType;
import com.prinolix.c.profile.stub.StubProfileServer;
import com.squareup.okhttp.Dns;
import com.squareup.okhttp.Interceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * What an app does with the library, against the stand-in server in stubs/:
 * mvn -B -q test -Dtest=ProfileExample
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileExample {

    /** The config that an app hands to ProfileManager.init(). */
    public static class Config implements ProfileParamsConfig {
        private final List<String> hosts;

        public Config(List<String> hosts) {
            this.hosts = hosts;
        }

        public String getToken() { return "example-token"; }
        public long getUserId() { return 7; }
        public String getDid() { return "example-device"; }
        public int getAppVersion() { return 12; }
        public List<String> getHostList() { return hosts; }
        /**
         * With null, ServiceFactory leaves OkHttp's own resolver in place.
         */
        public Dns getDns() { return null; }
        public Map<String, String> getCommonParams() { return Collections.singletonMap("lang", "en"); }
        /**
         * ProfileToolTest expects accountId 7, subAccountId 70 and accountType 1 in converted
         * albums, so changing these values breaks it.
         */
        public int getAccountType() { return 1; }
        public long getAccountId() { return 7; }
        public long getSubAccountId() { return 70; }

        public List<Interceptor> getInterceptor() {
            // ServiceFactory adds this to every client it builds: it logs the method and URL, then
            // sends the request on with an X-App header.
            return Collections.singletonList(chain -> {
                Log.i("Example", chain.request().method() + " " + chain.request().urlString());
                return chain.proceed(chain.request().newBuilder().header("X-App", "example").build());
            });
        }
    }

    /** Keeps what the library answers; the caller holds it until then. */
    static class Listener implements RequestListener {
        /**
         * Null until the library calls back, so call() and print() can tell no answer apart from a
         * fail.
         */
        Boolean succeeded;
        ProfileResult result;

        public void success(ProfileResult t) {
            succeeded = true;
            result = t;
        }

        public void fail(ProfileResult t) {
            succeeded = false;
            result = t;
        }
    }

    /** Makes a request and waits for the answer or the timeout. */
    static Listener call(Consumer<RequestListener> request, long timeoutMillis) throws InterruptedException {
        Listener listener = new Listener();
        request.accept(listener);
        // The request returns before the answer arrives, so the listener is read only after
        // idleUntil sees succeeded set or gives up.
        idleUntil(() -> listener.succeeded != null, timeoutMillis);
        return listener;
    }

    /** Idles the main looper, where Retrofit posts its callbacks, until done or the timeout. */
    public static void idleUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        // On timeout it returns quietly with done still false; callers check succeeded themselves.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Callbacks posted to the main looper run only here; the short sleep gives the network
            // thread time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Every value is derived from metaId so a round trip can be checked: album(11) has metaId2
     * m11, imdbId tt11, tmdbId 511, episode 1, playedTime 1011, watchlist time 2011 and favorite
     * time 3011.
     */
    static ProfileAlbum album(long metaId) {
        ProfileAlbum album = new ProfileAlbum();
        album.setMetaId(metaId);
        album.setMetaId2("m" + metaId);
        album.setImdbId("tt" + metaId);
        album.setTmdbId("" + (metaId + 500));
        album.setCurrentPlaySeason(1);
        album.setCurrentPlayEpisode(metaId % 10);
        album.setVideoType("movie");
        album.setDuration(5400);
        album.setPlayedTime(1000 + metaId);
        album.setInWatchlistTime(2000 + metaId);
        album.setInFavoriteTime(3000 + metaId);
        return album;
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        StubProfileServer server = new StubProfileServer();
        ProfileManager manager = ProfileManager.getInstance();

        // Made before init with a short timeout, since no listener call may come.
        print("before init", call(l -> manager.onGetDataFromServer(ProfileType.WATCHLIST, l), 300));
        manager.init(new Config(Collections.singletonList(server.url())));

        // type.ordinal() * 10 + n gives each type its own ids; for example, an ordinal of 2 gives
        // the ids 21 to 24.
        for (ProfileType type : Arrays.asList(ProfileType.WATCHLIST, ProfileType.FAVORITE, ProfileType.HISTORY)) {
            System.out.println("=== " + type);
            print("addAlbum 1", call(l -> manager.addAlbum(album(type.ordinal() * 10 + 1), type, l), 10000));
            print("addAlbum 2", call(l -> manager.addAlbum(album(type.ordinal() * 10 + 2), type, l), 10000));
            print("batchUploadToServer 3, 4", call(l -> manager.batchUploadToServer(
                    Arrays.asList(album(type.ordinal() * 10 + 3), album(type.ordinal() * 10 + 4)), type, l), 10000));
            print("onGetDataFromServer", call(l -> manager.onGetDataFromServer(type, l), 10000));
            print("onDeleteDataFromServer 1", call(l -> manager.onDeleteDataFromServer(album(type.ordinal() * 10 + 1), type, l), 10000));
            // 99 was never added, so the server answers success false and this prints fail with
            // retCode 0.
            print("onDeleteDataFromServer 99", call(l -> manager.onDeleteDataFromServer(album(99), type, l), 10000));
            print("onGetDataFromServer", call(l -> manager.onGetDataFromServer(type, l), 10000));
            print("onDeleteAllFromServer", call(l -> manager.onDeleteAllFromServer(type, l), 10000));
            print("onGetDataFromServer", call(l -> manager.onGetDataFromServer(type, l), 10000));
        }
        server.stop();
    }

    private static void print(String what, Listener listener) {
        // When no call came within the timeout, result is null too, so this returns before reading
        // it.
        if (listener.succeeded == null) {
            System.out.println(what + ": no listener call");
            return;
        }
        ProfileResult result = listener.result;
        System.out.println(what + ": " + (listener.succeeded ? "success" : "fail") + " retCode=" + result.getRetCode()
                + " message=" + result.getMessage() + " dataType=" + result.getDataType());
        if (result.getData() != null) {
            for (ProfileAlbum album : result.getData()) {
                System.out.println("  metaId=" + album.getMetaId() + " metaId2=" + album.getMetaId2()
                        + " imdbId=" + album.getImdbId() + " tmdbId=" + album.getTmdbId()
                        + " inWatchlist=" + album.getInWatchlist() + "@" + album.getInWatchlistTime()
                        + " inFavorite=" + album.getInFavorite() + "@" + album.getInFavoriteTime()
                        + " played=" + album.getPlayed() + "@" + album.getPlayedTime());
            }
        }
    }
}
