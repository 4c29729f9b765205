/*
 * Checks ProfileTool's conversions without a server. convert turns a ProfileAlbum into the upload
 * form AlbumDataDo, and convert2 turns a list item MetaDataDo back into a ProfileAlbum. It also
 * covers name-to-enum lookup and field-by-name bean copying. Fixed inputs come from
 * ProfileExample.album and the account values of ProfileExample.Config.
 */
package com.prinolix.c.profile;

import static com.prinolix.c.profile.ProfileExample.album;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinolix.c.profile.bean.AlbumDataDo;
import com.prinolix.c.profile.bean.MetaDataDo;
import com.prinolix.c.profile.bean.ProfileAlbum;
import com.prinolix.c.profile.bean.ProfileType;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class ProfileToolTest {

    @Before
    public void init() {
        // convert takes account values from the config, so one is set; an empty host list is
        // enough, since no request is made.
        ProfileManager.getInstance().init(new ProfileExample.Config(Collections.emptyList()));
    }

    private static AlbumDataDo convert(ProfileType type) {
        return ProfileTool.convert(Collections.singletonList(album(5)), type).get(0);
    }

    private static ProfileAlbum convert2(ProfileType type) {
        // Gson builds the item as the server's JSON would; played is 0 here, so history's played 1
        // must come from convert2.
        MetaDataDo data = new Gson().fromJson("{\"metaId\":5,\"metaId2\":\"m5\",\"title\":\"Five\",\"poster\":\"5.jpg\","
                + "\"linked\":1,\"imdbId\":\"tt5\",\"episodeNo\":3,\"played\":0,\"playedTime\":800,\"addTime\":900}", MetaDataDo.class);
        return ProfileTool.convert2(Collections.singletonList(data), type).get(0);
    }

    @Test
    public void convertTakesAccountFromConfigAndAddTimeFromTheList() {
        AlbumDataDo watch = convert(ProfileType.WATCHLIST);

        assertEquals(Long.valueOf(7), watch.getAccountId());
        assertEquals(Long.valueOf(70), watch.getSubAccountId());
        assertEquals(Integer.valueOf(1), watch.getAccountType());
        assertEquals(Long.valueOf(5), watch.getVideoId());
        assertEquals(Long.valueOf(5), watch.getEpisodeNo());
        assertEquals(Long.valueOf(2005), watch.getAddTime());
        assertEquals(Long.valueOf(3005), convert(ProfileType.FAVORITE).getAddTime());
        assertEquals(Long.valueOf(1005), convert(ProfileType.HISTORY).getAddTime());
    }

    @Test
    public void convert2SetsTheListFlagAndTime() {
        // poster arrives as pic and episodeNo as currentPlayEpisode. addTime 900 becomes the time
        // of the listed type, and playedTime 800 counts only for history.
        ProfileAlbum watch = convert2(ProfileType.WATCHLIST);
        ProfileAlbum favorite = convert2(ProfileType.FAVORITE);
        ProfileAlbum history = convert2(ProfileType.HISTORY);

        assertEquals(7, watch.getAccountId());
        assertEquals("m5", watch.getMetaId2());
        assertEquals("Five", watch.getTitle());
        assertEquals("5.jpg", watch.getPic());
        assertEquals(1, watch.getLinked());
        assertEquals(3, watch.getCurrentPlayEpisode());
        assertEquals(1, watch.getInWatchlist());
        assertEquals(900, watch.getInWatchlistTime());
        assertEquals(0, watch.getPlayed());
        assertEquals(1, favorite.getInFavorite());
        assertEquals(900, favorite.getInFavoriteTime());
        // Only the listed type's flag is set, so the favorite result is not on the watchlist.
        assertEquals(0, favorite.getInWatchlist());
        assertEquals(1, history.getPlayed());
        assertEquals(800, history.getPlayedTime());
    }

    @Test
    public void convertEnumTakesOnlyTheExactName() {
        assertEquals(ProfileType.FAVORITE, ProfileTool.convertEnum("FAVORITE"));
        try {
            ProfileTool.convertEnum("favorite");
            throw new AssertionError("a name in another case was taken");
        } catch (IllegalArgumentException expected) {
            // the names are case sensitive
        }
    }

    @Test
    public void convertBeanCopiesTheFieldsOfTheSameName() {
        // The single bean is copied by its class and the list by a TypeToken type; 1005 is 1000 +
        // 5, album(5)'s playedTime.
        AlbumDataDo data = ProfileTool.convertBean(album(5), AlbumDataDo.class);
        List<AlbumDataDo> list = ProfileTool.convertBean(Collections.singletonList(album(6)),
                new TypeToken<List<AlbumDataDo>>() { }.getType());

        assertEquals(Long.valueOf(5), data.getMetaId());
        assertEquals("tt5", data.getImdbId());
        assertEquals(Long.valueOf(1005), data.getPlayedTime());
        assertEquals(Long.valueOf(6), list.get(0).getMetaId());
    }
}
