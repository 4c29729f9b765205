/*
 * Converts between ProfileAlbum and the bean types exchanged with the server, and supplies the
 * Retrofit callbacks that ProfileManager hands to ProfileServer. Add, batch upload, delete and
 * delete-all replies end in parse, which reads the raw JSON and reports success or fail from its
 * success flag; list replies end in processListResponse, which converts the items with convert2.
 * Every Retrofit failure goes through failureProcess to fail. Both converters read account fields
 * from the config stored in ProfileManager, so they depend on init having run.
 */
package com.prinolix.c.profile;

import android.util.Log;

import com.google.gson.Gson;
import com.prinolix.c.profile.bean.AlbumDataDo;
import com.prinolix.c.profile.bean.MetaDataDo;
import com.prinolix.c.profile.bean.ProfileAlbum;
import com.prinolix.c.profile.bean.ProfileResult;
import com.prinolix.c.profile.bean.ProfileType;
import com.prinolix.c.profile.response.ProfileListResponse;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class ProfileTool {
    private static final String TAG = "ProfileTool";

    /**
     * replacement for type conversion,json convert
     */
    public static <T> T convertBean(Object oldObject, Class<T> clazz) {
        // Serializes oldObject with Gson and parses the text as clazz, so fields are matched by
        // JSON name: fields clazz lacks are dropped, and fields oldObject lacks keep their
        // defaults. A new Gson is built on each call.
        Gson gson = new Gson();
        String json = gson.toJson(oldObject);
        return gson.fromJson(json, clazz);
    }

    /**
     * replacement for type conversion, json convert
     */
    public static <T> T convertBean(Object oldObject, Type type) {
        // Same round trip, but a Type can carry generic arguments, such as a list of a bean type
        // from a Gson TypeToken, which a Class cannot.
        Gson gson = new Gson();
        String json = gson.toJson(oldObject);
        return gson.fromJson(json, type);
    }

    public static ProfileType convertEnum(String profileType) {
        // valueOf needs the exact constant name, case included; an unknown name throws
        // IllegalArgumentException and null throws NullPointerException.
        return ProfileType.valueOf(profileType);
    }

    /**
     * Builds one AlbumDataDo per album, in list order. Account id, sub account id and account type
     * come from the config stored by ProfileManager.init, not from the album; before init,
     * getParamsConfig() returns null and these calls throw NullPointerException.
     */
    public static List<AlbumDataDo> convert(List<ProfileAlbum> albumList,
                                            ProfileType dataType) {
        List<AlbumDataDo> datalist = new ArrayList<>();

        for (ProfileAlbum album : albumList) {
            AlbumDataDo albumDataDo = new AlbumDataDo();
            albumDataDo.setAccountId(ProfileManager.getInstance().getParamsConfig().getAccountId());
            albumDataDo.setSubAccountId(ProfileManager.getInstance().getParamsConfig().getSubAccountId());
            albumDataDo.setAccountType(ProfileManager.getInstance().getParamsConfig().getAccountType());

            albumDataDo.setMetaId(album.getMetaId());
            albumDataDo.setMetaId2(album.getMetaId2());
            albumDataDo.setDid(album.getDid());
            albumDataDo.setLinked(album.getLinked());

            albumDataDo.setEpisodeNo(album.getCurrentPlayEpisode());
            albumDataDo.setSeasonNo(album.getCurrentPlaySeason());
            albumDataDo.setVideoId(album.getMetaId());// video id = metaId
            albumDataDo.setImdbId(album.getImdbId());
            albumDataDo.setTmdbId(album.getTmdbId());
            albumDataDo.setVideoType(album.getVideoType());
            albumDataDo.setPlayed(album.getPlayed());//play status
            albumDataDo.setPlayedTime(album.getPlayedTime());
            albumDataDo.setDuration(album.getDuration());
            albumDataDo.setCollectionTime(album.getCollectionTime());

            // Only addTime depends on the list type: a FAVORITE album with inFavoriteTime T gets
            // addTime T, while HISTORY uses the played time, so addTime and playedTime then carry
            // the same value.
            switch (dataType) {
                case WATCHLIST:
                    albumDataDo.setAddTime(album.getInWatchlistTime());
                    break;
                case FAVORITE:
                    albumDataDo.setAddTime(album.getInFavoriteTime());
                    break;
                case HISTORY:
                    albumDataDo.setAddTime(album.getPlayedTime());
                    break;
                default:
                    break;
            }
            datalist.add(albumDataDo);
        }

        return datalist;
    }

    /**
     * convert meta type list to ProfileAlbum type 转型
     *
     * @param dataList 数据
     * @param dataType 类型
     * @return 转换后的列表
     */
    public static List<ProfileAlbum> convert2(List<MetaDataDo> dataList, ProfileType dataType) {
        // Account fields again come from the stored config, not from the server data, and the
        // server's poster becomes pic.
        List<ProfileAlbum> albumList = new ArrayList<>();

        for (MetaDataDo data : dataList) {
            ProfileAlbum album = new ProfileAlbum();

            album.setAccountId(ProfileManager.getInstance().getParamsConfig().getAccountId());
            album.setSubAccountId(ProfileManager.getInstance().getParamsConfig().getSubAccountId());
            album.setAccountType(ProfileManager.getInstance().getParamsConfig().getAccountType());


            album.setMetaId(data.getMetaId());
            album.setMetaId2(data.getMetaId2());
            album.setDid(data.getDid());

            album.setCurrentPlayEpisode(data.getEpisodeNo());
            album.setCurrentPlaySeason(data.getSeasonNo());
            album.setImdbId(data.getImdbId());
            album.setTmdbId(data.getTmdbId());
            album.setVideoType(data.getVideoType());
            album.setTitle(data.getTitle());
            album.setPic(data.getPoster());
            album.setPlayed(data.getPlayed());
            album.setPlayedTime(data.getPlayedTime());
            album.setDuration(data.getDuration());
            album.setCollectionTime(data.getCollectionTime());
            album.setLinked(data.getLinked());

            // The switch marks membership in the fetched list: a WATCHLIST item gets inWatchlist 1
            // and inWatchlistTime from addTime, while for HISTORY played becomes 1 whatever the
            // server sent.
            switch (dataType) {
                case WATCHLIST:
                    album.setInWatchlist(1);
                    album.setInWatchlistTime(data.getAddTime());
                    break;
                case FAVORITE:
                    album.setInFavorite(1);
                    album.setInFavoriteTime(data.getAddTime());
                    break;
                case HISTORY:
                    album.setPlayed(1);
                    album.setPlayedTime(data.getPlayedTime());
                    break;
                default:
                    break;
            }

            albumList.add(album);
        }

        return albumList;
    }

    private static void processListResponse(ProfileListResponse<MetaDataDo> responseDataList,
            RequestListener syncCallback, ProfileType dataType) {
        // A null result list still reports success, with the message and type but no data;
        // otherwise data holds the converted albums. retCode is not set here.
        Log.i(TAG, "get profile data list success ! " + responseDataList.toString());

        List<MetaDataDo> dataList = responseDataList.getResult();

        String message = responseDataList.getMessage();
        ProfileResult result = new ProfileResult();
        result.setMessage(message);
        result.setDataType(dataType);

        //convert data list
        if (null == dataList) {
            if (null != syncCallback) {
                syncCallback.success(result);
            }
        } else {
            List<ProfileAlbum> albumList = convert2(dataList, dataType);
            result.setData(albumList);

            if (null != syncCallback) {
                syncCallback.success(result);
            }
        }
    }

    /**
     * 进行过滤操作,根据getBoolean()属性进行验证,如果为true则回调sucess()，否则调用fail()
     *
     * @param response
     * @param syncCallback
     */
    private static void parse(Response response, RequestListener syncCallback) {
        // A missing listener, such as one already collected from a weak reference, leaves nothing
        // to report, so the reply is not read at all.
        if (null == syncCallback)
            return;

        try {
            if (null == response) {
                syncCallback.fail(new ProfileResult(-1, "response is null"));
                return;
            }
            // The bytes are decoded with the platform default charset; a body that is not a
            // TypedByteArray fails the cast, and the catch turns that into fail with retCode -1.
            String jsonStr = new String(((TypedByteArray) response.getBody()).getBytes());
            Log.i(TAG, "jsonStr : " + jsonStr);

            JSONObject obj = new JSONObject(jsonStr);

            // getBoolean and getString throw if the key is missing. Any exception here is printed,
            // and the listener gets fail with retCode -1.
            boolean success = obj.getBoolean("success");
            String message = obj.getString("message");

            // retCode is 1 on success and 0 when "success" is false. A null response gets -1
            // above, and an answer that can't be read gets -1 below.
            int ret = success ? 1 : 0;

            ProfileResult result = new ProfileResult();
            result.setMessage(message);
            result.setRetCode(ret);

            if (ret == 0) {
                syncCallback.fail(result);
            } else {
                syncCallback.success(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            syncCallback.fail(new ProfileResult(-1, e.getMessage()));
        }
    }

    private static void failureProcess(Throwable error, RequestListener syncCallback) {
        //Error
        ProfileResult result = new ProfileResult();
        // Serves every Retrofit failure callback; the result carries only the error message, and
        // nothing happens when the listener is null.
        result.setMessage(error.getMessage());

        if (null != syncCallback) {
            syncCallback.fail(result);
        }
    }

    /**
     * Holds the listener strongly, unlike the four callbacks below, and keeps the list type so
     * convert2 can mark each item.
     */
    protected static class GetListCallback implements Callback<ProfileListResponse<MetaDataDo>> {
        private RequestListener syncCallback;
        private ProfileType dataType;

        public GetListCallback(ProfileType type, RequestListener callback) {
            dataType = type;
            syncCallback = callback;
        }

        @Override
        public void success(ProfileListResponse<MetaDataDo> responseDataList, Response response) {
            processListResponse(responseDataList, syncCallback, dataType);
        }

        @Override
        public void failure(RetrofitError error) {
            failureProcess(error, syncCallback);
        }
    }

    /**
     * Holds the listener weakly, so a listener that nothing else keeps reachable can be collected
     * before the reply arrives; get() then returns null and the reply is dropped. The first
     * Response argument is the body Retrofit delivers for a Callback of Response, and parse reads
     * it.
     */
    protected static class DeleteAllCallback implements Callback<Response> {
        private WeakReference<RequestListener> syncCallback;
        public DeleteAllCallback(RequestListener callback) {
            syncCallback = new WeakReference<>(callback);
        }

        @Override
        public void success(Response response, Response response2) {
            parse(response, syncCallback.get());
        }

        @Override
        public void failure(RetrofitError error) {
            failureProcess(error, syncCallback.get());
        }
    }

    /**
     * Same weak-reference handling and parse path as DeleteAllCallback, used for single-album
     * deletes.
     */
    protected static class DeleteDataCallback implements Callback<Response> {
        private WeakReference<RequestListener> syncCallback;

        public DeleteDataCallback(RequestListener callback) {
            syncCallback = new WeakReference<>(callback);
        }

        @Override
        public void success(Response response, Response response2) {
            parse(response, syncCallback.get());
        }

        @Override
        public void failure(RetrofitError error) {
            failureProcess(error, syncCallback.get());
        }
    }

    /**
     * Same handling as DeleteAllCallback, used for batch uploads of converted lists.
     */
    protected static class BatchUploadCallback implements Callback<Response> {
        private WeakReference<RequestListener> syncCallback;

        public BatchUploadCallback(RequestListener callback) {
            syncCallback = new WeakReference<>(callback);
        }

        @Override
        public void success(Response response, Response response2) {
            parse(response, syncCallback.get());
        }

        @Override
        public void failure(RetrofitError error) {
            failureProcess(error, syncCallback.get());
        }
    }

    /**
     * Same handling as DeleteAllCallback, used when one album is added to a list.
     */
    protected static class AddDataCallback implements Callback<Response> {
        private WeakReference<RequestListener> syncCallback;

        public AddDataCallback(RequestListener callback) {
            syncCallback = new WeakReference<>(callback);
        }

        @Override
        public void success(Response response, Response response2) {
            parse(response, syncCallback.get());
        }

        @Override
        public void failure(RetrofitError error) {
            failureProcess(error, syncCallback.get());
        }
    }
}
