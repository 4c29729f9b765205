/*
 * Declares the profile service's HTTP endpoints as a Retrofit interface, from which ServiceFactory
 * builds the client that ProfileServer uses. Every method takes a map of common parameters, which
 * is appended to the query string, then the token, device id, app version and account values as
 * named query parameters, and ends with a callback that receives the result. Each of the watch,
 * favorite and history groups has a single add, a batch add, a single delete, a delete-all and a
 * list endpoint. Only the batch adds use POST, with the album list as the body. Every other call,
 * including those that change data, is a GET that carries everything in the query string.
 */
package com.prinolix.c.profile.server;

import com.prinolix.c.profile.bean.AlbumDataDo;
import com.prinolix.c.profile.bean.MetaDataDo;
import com.prinolix.c.profile.response.ProfileListResponse;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.QueryMap;

/**
 * Package-private, so only code in this package, such as ProfileServer, can call these endpoints
 * directly. Each method returns void and takes a Callback last, so Retrofit 1 runs it
 * asynchronously and reports success or failure through that callback.
 */
interface ProfileServerApi {

    /**
     * The annotation values are the wire names, so episodeNo and seasonNo carry the album's
     * current episode and season. addTime carries whichever watchlist or favorite time
     * ProfileServer passes. Renaming a Java parameter leaves the request unchanged, while editing
     * an annotation value changes it.
     */
    @GET("/api/profile/watch/add")
    void addWatch(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("appVer") int appVer,
                  @Query("did") String did, @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                  @Query("metaId2") String metaId2, @Query("metaId") long metaId, @Query("imdbId") String imdbId, @Query("tmdbId") String tmdbId,
                  @Query("episodeNo") long episodeNo, @Query("seasonNo") long seasonNo, @Query("duration") int duration, @Query("collectionTime") int collectionTime,
                  @Query("playedTime") long playedTime, @Query("linkedDate") String linkedDate, @Query("videoType") String videoType, @Query("played") int played, @Query("addTime") long addTime,
                  Callback<Response> callback);

    /**
     * The album list is serialized by the converter configured on the client and sent as the body.
     * The session and account values still travel as query parameters.
     */
    @POST("/api/profile/watch/addBatch")
    void batchAddWatch(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                       @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                       @Body List<AlbumDataDo> albumList, Callback<Response> callback);

    /**
     * Watch deletes use the unwatch and unwatchAll paths rather than the watch prefix, while
     * favorite and history deletes stay under their own prefix. Path changes therefore have to be
     * checked group by group.
     */
    @GET("/api/profile/unwatch")
    void delWatch(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                  @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                  @Query("metaId2") String metaId2, @Query("metaId") long metaId, @Query("imdbId") String imdbId, @Query("tmdbId") String tmdbId,
                  Callback<Response> callback);

    /**
     * Takes no record ids, so nothing narrows the deletion beyond the session and account query
     * values.
     */
    @GET("/api/profile/unwatchAll")
    void delAllWatch(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                     @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId, Callback<Response> callback);

    /**
     * Sends uid in addition to the account values. The converter has to build the generic
     * ProfileListResponse of MetaDataDo from the reply before the callback can receive it.
     */
    @GET("/api/profile/watch/metaList/v1")
    void listWatch(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                   @Query("uid") long uid, @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                   Callback<ProfileListResponse<MetaDataDo>> callback);


 //**************************************************************favorite
    @GET("/api/profile/favor/add")
    void addFavorite(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("appVer") int appVer,
                     @Query("did") String did, @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                     @Query("metaId2") String metaId2, @Query("metaId") long metaId, @Query("imdbId") String imdbId, @Query("tmdbId") String tmdbId,
                     @Query("episodeNo") long episodeNo, @Query("seasonNo") long seasonNo, @Query("duration") int duration, @Query("collectionTime") int collectionTime,
                     @Query("playedTime") long playedTime, @Query("linkedDate") String linkedDate, @Query("videoType") String videoType, @Query("played") int played, @Query("addTime") long addTime,
                     Callback<Response> callback);

    /**
     * Same layout as the watch batch add, sent to the favorite path.
     */
    @POST("/api/profile/favor/addBatch")
    void batchAddFavorites(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                           @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                           @Body List<AlbumDataDo> albumList, Callback<Response> callback);

    /**
     * Identifies the favorite by the same four ids used for watch deletes.
     */
    @GET("/api/profile/favor/delete")
    void delFavorite(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                     @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                     @Query("metaId2") String metaId2, @Query("metaId") long metaId, @Query("imdbId") String imdbId, @Query("tmdbId") String tmdbId,
                     Callback<Response> callback);

    /**
     * Same account-only parameters as unwatchAll.
     */
    @GET("/api/profile/favor/deleteAll")
    void delAllFavorite(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                        @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId, Callback<Response> callback);

    /**
     * Same query set as the watch list, uid included.
     */
    @GET("/api/profile/favor/metaList/v1")
    void listFavorite(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                      @Query("uid") long uid, @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                      Callback<ProfileListResponse<MetaDataDo>> callback);

 //**************************************************************history
    @GET("/api/profile/history/add")
    void addHistory(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("appVer") int appVer,
                    @Query("did") String did, @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                    @Query("metaId2") String metaId2, @Query("metaId") long metaId, @Query("imdbId") String imdbId, @Query("tmdbId") String tmdbId,
                    @Query("episodeNo") long episodeNo, @Query("seasonNo") long seasonNo, @Query("duration") int duration, @Query("collectionTime") int collectionTime,
                    @Query("playedTime") long playedTime, @Query("linkedDate") String linkedDate, @Query("videoType") String videoType, @Query("played") int played,
                    Callback<Response> callback);

    /**
     * Same layout as the other batch adds, sent to the history path.
     */
    @POST("/api/profile/history/addBatch")
    void batchAddHistory(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                         @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                         @Body List<AlbumDataDo> albumList, Callback<Response> callback);

    /**
     * Removes one history record by the four ids.
     */
    @GET("/api/profile/history/delete")
    void delHistory(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                    @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                    @Query("metaId2") String metaId2, @Query("metaId") long metaId, @Query("imdbId") String imdbId, @Query("tmdbId") String tmdbId,
                    Callback<Response> callback);

    /**
     * Clears history using only the session and account values.
     */
    @GET("/api/profile/history/deleteAll")
    void delAllHistory(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                       @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId, Callback<Response> callback);

    /**
     * Same query set as the watch and favorite lists. uid is a long taken from the config's user
     * id.
     */
    @GET("/api/profile/history/metaList/v1")
    void listHistory(@QueryMap Map<String, String> commonParams, @Query("token") String token, @Query("did") String did, @Query("appVer") int appVer,
                     @Query("uid") long uid, @Query("accountType") int accountType, @Query("accountId") long accountId, @Query("subAccountId") long subAccountId,
                     Callback<ProfileListResponse<MetaDataDo>> callback);

}
