/*
 * Sends the user's watch, favorite and history records to a profile service and fetches them back,
 * through one shared instance. Each public method reads the current session and device values from
 * the params config held by ProfileManager, adds album fields where needed, and hands everything
 * to the matching ProfileServerApi call, whose result reaches the caller only through the supplied
 * callback. The three record kinds share one pattern: add one, add many, delete one, delete all
 * and list. The host list is read once, when the instance is built, while every other value is
 * read again on each request.
 */
package com.prinolix.c.profile.server;

import com.prinolix.c.profile.ProfileManager;
import com.prinolix.c.profile.ProfileParamsConfig;
import com.prinolix.c.profile.bean.AlbumDataDo;
import com.prinolix.c.profile.bean.MetaDataDo;
import com.prinolix.c.profile.bean.ProfileAlbum;
import com.prinolix.c.profile.response.ProfileListResponse;
import com.prinolix.c.profile.utils.HostProvider;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;

/**
 * <p>
 * function: 与服务端接口对接返回服务器结果
 * </p>
 */
public class ProfileServer {
    /**
     * Marked volatile so that a thread which sees a non-null reference outside the lock also sees
     * the fully constructed object, which the double-checked locking in getInstance relies on.
     */
    private static volatile ProfileServer instance;

    /**
     * The outer check avoids taking the lock once the instance exists. The inner check, inside the
     * lock, stops two threads that both saw null from each building an instance. The first call
     * also runs the field initializer below, so ProfileManager's params config must already be set
     * by then.
     */
    public static ProfileServer getInstance() {
        if (null == instance) {
            synchronized (ProfileServer.class) {
                if (null == instance) {
                    instance = new ProfileServer();
                }
            }
        }
        return instance;
    }

    /**
     * Built once, during construction, from the host list in effect at that moment, so hosts
     * changed in the config later are not seen by this client.
     */
    private ProfileServerApi profileServerApi = ServiceFactory.createAPI(ProfileServerApi.class, new HostProvider(getConfigs().getHostList()));

    /**
     * Looked up on every call rather than cached, so the token, account ids and app version
     * reflect the config at the moment each request is built.
     */
    private ProfileParamsConfig getConfigs() {
        return ProfileManager.getInstance().getParamsConfig();
    }

    /**
     * 添加观看记录
     *
     * @param album
     * @param callback
     */
    public void addWatch(final ProfileAlbum album, Callback<Response> callback) {
        // The try block also covers reading the album's fields. A null album or a getter that
        // throws is caught, its stack trace is printed, and the callback is never invoked, so the
        // caller gets no signal.
        try {
            // Arguments must follow the interface order exactly. For the single add endpoints the
            // app version comes before the device id, while the batch, delete and list calls put
            // the device id first. The linked date is always sent as an empty string, and the
            // album's watchlist time goes out as the add time.
            profileServerApi.addWatch(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getAppVersion(),
                    getConfigs().getDid(), getConfigs().getAccountType(), getConfigs().getAccountId(), getConfigs().getSubAccountId(),
                    album.getMetaId2(), album.getMetaId(), album.getImdbId(), album.getTmdbId(),
                    album.getCurrentPlayEpisode(), album.getCurrentPlaySeason(), album.getDuration(), album.getCollectionTime(),
                    album.getPlayedTime(), "", album.getVideoType(), album.getPlayed(), album.getInWatchlistTime(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量添加观看记录
     *
     * @param albumList
     * @param callback
     */
    public void batchAddWatch(List<AlbumDataDo> albumList, Callback<Response> callback) {
        // Unlike the single-record methods there is no try block here, so an exception while
        // building the request reaches the caller. The list becomes the request body.
        profileServerApi.batchAddWatch(getConfigs().getCommonParams(), getConfigs().getToken(),
                getConfigs().getDid(), getConfigs().getAppVersion(), getConfigs().getAccountType(),
                getConfigs().getAccountId(), getConfigs().getSubAccountId(), albumList, callback);
    }

    /**
     * 删除观看记录
     *
     * @param album
     * @param callback
     */
    public void delWatch(final ProfileAlbum album, Callback<Response> callback) {
        try {
            // The record is identified only by metaId2, metaId, imdbId and tmdbId. No playback
            // fields are sent.
            profileServerApi.delWatch(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getDid(),
                    getConfigs().getAppVersion(), getConfigs().getAccountType(), getConfigs().getAccountId(),
                    getConfigs().getSubAccountId(), album.getMetaId2(), album.getMetaId(), album.getImdbId(), album.getTmdbId(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有观看记录
     *
     * @param callback
     */
    public void delAllWatch(Callback<Response> callback) {
        // No record id is sent, so the request is scoped only by the token and the account,
        // sub-account and device values.
        profileServerApi.delAllWatch(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getDid(),
                getConfigs().getAppVersion(), getConfigs().getAccountType(), getConfigs().getAccountId(),
                getConfigs().getSubAccountId(), callback);
    }

    /**
     * 观看记录列表，获取最新的观看记录
     *
     * @param callback
     */
    public void listWatch(Callback<ProfileListResponse<MetaDataDo>> callback) {
        // The list calls are the only ones that also send the config's user id, placed between the
        // app version and the account type. The parsed reply arrives in the callback as a
        // ProfileListResponse of MetaDataDo.
        profileServerApi.listWatch(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getDid(),
                getConfigs().getAppVersion(), getConfigs().getUserId(), getConfigs().getAccountType(), getConfigs().getAccountId(),
                getConfigs().getSubAccountId(), callback);
    }


    /**
     * 添加收藏记录
     *
     * @param album
     * @param callback
     */
    public void addFavorite(final ProfileAlbum album, Callback<Response> callback) {
        try {
            // Same argument layout as addWatch, except that the album's favorite time is sent as
            // the add time.
            profileServerApi.addFavorite(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getAppVersion(),
                    getConfigs().getDid(), getConfigs().getAccountType(), getConfigs().getAccountId(), getConfigs().getSubAccountId(),
                    album.getMetaId2(), album.getMetaId(), album.getImdbId(), album.getTmdbId(),
                    album.getCurrentPlayEpisode(), album.getCurrentPlaySeason(), album.getDuration(), album.getCollectionTime(),
                    album.getPlayedTime(), "", album.getVideoType(), album.getPlayed(), album.getInFavoriteTime(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量添加收藏记录
     *
     * @param albumList
     * @param callback
     */
    public void batchAddFavorite(List<AlbumDataDo> albumList, Callback<Response> callback) {
        // Calls batchAddFavorites on the interface; the plural differs from this method's name.
        profileServerApi.batchAddFavorites(getConfigs().getCommonParams(), getConfigs().getToken(),
                getConfigs().getDid(), getConfigs().getAppVersion(), getConfigs().getAccountType(),
                getConfigs().getAccountId(), getConfigs().getSubAccountId(), albumList, callback);
    }

    /**
     * 删除收藏记录
     *
     * @param album
     * @param callback
     */
    public void delFavorite(final ProfileAlbum album, Callback<Response> callback) {
        try {
            // Same id-only deletion as delWatch, sent to the favorite endpoint.
            profileServerApi.delFavorite(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getDid(),
                    getConfigs().getAppVersion(), getConfigs().getAccountType(), getConfigs().getAccountId(),
                    getConfigs().getSubAccountId(), album.getMetaId2(), album.getMetaId(), album.getImdbId(), album.getTmdbId(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有收藏记录
     *
     * @param callback
     */
    public void delAllFavorite(Callback<Response> callback) {
        profileServerApi.delAllFavorite(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getDid(),
                getConfigs().getAppVersion(), getConfigs().getAccountType(), getConfigs().getAccountId(),
                getConfigs().getSubAccountId(), callback);
    }

    /**
     * 收藏记录列表，获取最新的收藏记录
     *
     * @param callback
     */
    public void listFavorite(Callback<ProfileListResponse<MetaDataDo>> callback) {
        // Same query set as listWatch, user id included, sent to the favorite list endpoint.
        profileServerApi.listFavorite(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getDid(),
                getConfigs().getAppVersion(), getConfigs().getUserId(), getConfigs().getAccountType(), getConfigs().getAccountId(),
                getConfigs().getSubAccountId(), callback);
    }

    /**
     * 添加历史记录
     *
     * @param album
     * @param callback
     */
    public void addHistory(final ProfileAlbum album, Callback<Response> callback) {
        try {
            // History adds send the same playback fields as watch and favorite adds but no add
            // time, so the arguments end at played before the callback.
            profileServerApi.addHistory(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getAppVersion(),
                    getConfigs().getDid(), getConfigs().getAccountType(), getConfigs().getAccountId(), getConfigs().getSubAccountId(),
                    album.getMetaId2(), album.getMetaId(), album.getImdbId(), album.getTmdbId(),
                    album.getCurrentPlayEpisode(), album.getCurrentPlaySeason(), album.getDuration(), album.getCollectionTime(),
                    album.getPlayedTime(), "", album.getVideoType(), album.getPlayed(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量添加历史记录
     *
     * @param albumList
     * @param callback
     */
    public void batchAddHistory(List<AlbumDataDo> albumList, Callback<Response> callback) {
        // Same query and body layout as the other batch adds. Exceptions are not caught here
        // either.
        profileServerApi.batchAddHistory(getConfigs().getCommonParams(), getConfigs().getToken(),
                getConfigs().getDid(), getConfigs().getAppVersion(), getConfigs().getAccountType(),
                getConfigs().getAccountId(), getConfigs().getSubAccountId(), albumList, callback);
    }

    /**
     * 删除历史记录
     *
     * @param album
     * @param callback
     */
    public void delHistory(final ProfileAlbum album, Callback<Response> callback) {
        try {
            // Same id-only deletion as delWatch and delFavorite.
            profileServerApi.delHistory(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getDid(),
                    getConfigs().getAppVersion(), getConfigs().getAccountType(), getConfigs().getAccountId(),
                    getConfigs().getSubAccountId(), album.getMetaId2(), album.getMetaId(), album.getImdbId(), album.getTmdbId(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有历史记录
     *
     * @param callback
     */
    public void delAllHistory(Callback<Response> callback) {
        profileServerApi.delAllHistory(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getDid(),
                getConfigs().getAppVersion(), getConfigs().getAccountType(), getConfigs().getAccountId(),
                getConfigs().getSubAccountId(), callback);
    }

    /**
     * 历史记录列表，获取最新的历史记录
     *
     * @param callback
     */
    public void listHistory(Callback<ProfileListResponse<MetaDataDo>> callback) {
        // Records come back as MetaDataDo entries, a different type from the ProfileAlbum and
        // AlbumDataDo used when writing them.
        profileServerApi.listHistory(getConfigs().getCommonParams(), getConfigs().getToken(), getConfigs().getDid(),
                getConfigs().getAppVersion(), getConfigs().getUserId(), getConfigs().getAccountType(),
                getConfigs().getAccountId(), getConfigs().getSubAccountId(), callback);
    }

}
