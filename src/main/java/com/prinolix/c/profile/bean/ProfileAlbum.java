/*
 * Models one title's entry in a user profile: account scope, external identifiers, the series
 * position last played, display data, list membership flags, per-list timestamps and sync markers.
 * Fields are public and also exposed through getters and setters. Code may use either route, and
 * both read and write the same state with no validation. Numeric fields are primitives, so unset
 * ones read 0, while String and Date fields read null.
 */
package com.prinolix.c.profile.bean;

import com.valor.mfc.vms.api.model.common.AbstractPrintable;

import java.util.Date;

public class ProfileAlbum extends AbstractPrintable {
    /**
     * id is a primitive long, so an object that has not been given an id yet reads 0 rather than
     * null.
     */
    public long id;
    public long accountId;
    public long subAccountId;
    public String did;
    public int accountType;
    public long metaId;
    public String imdbId;
    public String tmdbId;
    public String metaId2;
    //for series
    public long currentPlaySeason;
    /**
     * Season and episode are stored both as positions and as ids. Nothing here keeps the four
     * values in step, so each must be set on its own when the played episode changes.
     */
    public long currentPlayEpisode;
    public long currentPlaySeasonId;
    public long currentPlayEpisodeId;
    public String currentPlayEpisodeTitle;
    //video id
    public String currentPlayId;
    /**
     * The source type and source id are Strings stored alongside currentPlayId. None of the three
     * is checked against the others.
     */
    public String currentPlaySourceType;
    public String currentPlaySourceId;
    /**
     * collectionTime is an int here, matching the Integer and int fields of the same name in the
     * two data classes.
     */
    public int collectionTime;
    /**
     * inFavorite, inWatchlist and inCache are int flags. Nothing restricts them to 0 or 1, and a
     * new object has all three at 0.
     */
    public int inFavorite;
    public int inWatchlist;
    public int inCache;
    public int linked;
    public int played;
    /**
     * navType and videoType are free-form Strings with no set of allowed values enforced in this
     * class.
     */
    public String navType;
    public String videoType;
    public String title;
    public String pic;
    public String backDrop;
    /**
     * cacheFilePath is independent of inCache: setting one does not change the other.
     */
    public String cacheFilePath;
    /**
     * linkedDate is a Date here but a String in AlbumDataDo and MetaDataDo, so mapping between
     * them needs parsing or formatting.
     */
    public Date linkedDate;
    //time of playing the video
    public long playedTime;
    //time of profile type add
    public long inCacheTime;
    /**
     * By name, inWatchlistTime, inFavoriteTime and inCacheTime line up with WATCHLIST, FAVORITE
     * and CACHE in ProfileType. There is no historyTime field.
     */
    public long inWatchlistTime;
    public long inFavoriteTime;
    /**
     * duration is an int while playedTime is a long, so any arithmetic mixing them is done in
     * long.
     */
    public int duration;
    /**
     * There is one sync marker per list. None is tied to the matching membership flag, so changing
     * inWatchlist leaves watchlistSync as it was.
     */
    public int watchlistSync;
    public int favoriteSync;
    public int historySync;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getSubAccountId() {
        return subAccountId;
    }

    public void setSubAccountId(long subAccountId) {
        this.subAccountId = subAccountId;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public long getMetaId() {
        return metaId;
    }

    public void setMetaId(long metaId) {
        this.metaId = metaId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getMetaId2() {
        return metaId2;
    }

    public void setMetaId2(String metaId2) {
        this.metaId2 = metaId2;
    }

    public long getCurrentPlaySeason() {
        return currentPlaySeason;
    }

    public void setCurrentPlaySeason(long currentPlaySeason) {
        this.currentPlaySeason = currentPlaySeason;
    }

    public long getCurrentPlayEpisode() {
        return currentPlayEpisode;
    }

    public void setCurrentPlayEpisode(long currentPlayEpisode) {
        this.currentPlayEpisode = currentPlayEpisode;
    }

    public long getCurrentPlaySeasonId() {
        return currentPlaySeasonId;
    }

    public void setCurrentPlaySeasonId(long currentPlaySeasonId) {
        this.currentPlaySeasonId = currentPlaySeasonId;
    }

    public long getCurrentPlayEpisodeId() {
        return currentPlayEpisodeId;
    }

    public void setCurrentPlayEpisodeId(long currentPlayEpisodeId) {
        this.currentPlayEpisodeId = currentPlayEpisodeId;
    }

    public String getCurrentPlayEpisodeTitle() {
        return currentPlayEpisodeTitle;
    }

    public void setCurrentPlayEpisodeTitle(String currentPlayEpisodeTitle) {
        this.currentPlayEpisodeTitle = currentPlayEpisodeTitle;
    }

    public String getCurrentPlayId() {
        return currentPlayId;
    }

    public void setCurrentPlayId(String currentPlayId) {
        this.currentPlayId = currentPlayId;
    }

    public String getCurrentPlaySourceType() {
        return currentPlaySourceType;
    }

    public void setCurrentPlaySourceType(String currentPlaySourceType) {
        this.currentPlaySourceType = currentPlaySourceType;
    }

    public String getCurrentPlaySourceId() {
        return currentPlaySourceId;
    }

    public void setCurrentPlaySourceId(String currentPlaySourceId) {
        this.currentPlaySourceId = currentPlaySourceId;
    }

    public int getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(int collectionTime) {
        this.collectionTime = collectionTime;
    }

    public int getInFavorite() {
        return inFavorite;
    }

    public void setInFavorite(int inFavorite) {
        this.inFavorite = inFavorite;
    }

    public int getInWatchlist() {
        return inWatchlist;
    }

    public void setInWatchlist(int inWatchlist) {
        this.inWatchlist = inWatchlist;
    }

    public int getInCache() {
        return inCache;
    }

    public void setInCache(int inCache) {
        this.inCache = inCache;
    }

    public int getLinked() {
        return linked;
    }

    public void setLinked(int linked) {
        this.linked = linked;
    }

    public int getPlayed() {
        return played;
    }

    public void setPlayed(int played) {
        this.played = played;
    }

    public String getNavType() {
        return navType;
    }

    public void setNavType(String navType) {
        this.navType = navType;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getBackDrop() {
        return backDrop;
    }

    public void setBackDrop(String backDrop) {
        this.backDrop = backDrop;
    }

    public String getCacheFilePath() {
        return cacheFilePath;
    }

    public void setCacheFilePath(String cacheFilePath) {
        this.cacheFilePath = cacheFilePath;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates the result changes this
     * object's linkedDate.
     */
    public Date getLinkedDate() {
        return linkedDate;
    }

    /**
     * Keeps the caller's reference, which may be null. Later changes to that Date by the caller
     * show through in this object.
     */
    public void setLinkedDate(Date linkedDate) {
        this.linkedDate = linkedDate;
    }

    public long getPlayedTime() {
        return playedTime;
    }

    public void setPlayedTime(long playedTime) {
        this.playedTime = playedTime;
    }

    /**
     * Defaults to 0 until set, the same as inWatchlistTime and inFavoriteTime.
     */
    public long getInCacheTime() {
        return inCacheTime;
    }

    public void setInCacheTime(long inCacheTime) {
        this.inCacheTime = inCacheTime;
    }

    public long getInWatchlistTime() {
        return inWatchlistTime;
    }

    public void setInWatchlistTime(long inWatchlistTime) {
        this.inWatchlistTime = inWatchlistTime;
    }

    public long getInFavoriteTime() {
        return inFavoriteTime;
    }

    public void setInFavoriteTime(long inFavoriteTime) {
        this.inFavoriteTime = inFavoriteTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getWatchlistSync() {
        return watchlistSync;
    }

    public void setWatchlistSync(int watchlistSync) {
        this.watchlistSync = watchlistSync;
    }

    public int getFavoriteSync() {
        return favoriteSync;
    }

    public void setFavoriteSync(int favoriteSync) {
        this.favoriteSync = favoriteSync;
    }

    public int getHistorySync() {
        return historySync;
    }

    /**
     * Plain assignment: any int is accepted, including negatives.
     */
    public void setHistorySync(int historySync) {
        this.historySync = historySync;
    }
}
