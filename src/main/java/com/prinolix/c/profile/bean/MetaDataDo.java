/*
 * Carries per-account playback and collection values for a video, added to the metadata fields
 * inherited from BaseMetaDO. Every field declared here is a protected primitive or String with a
 * plain getter and setter. As a result, numeric properties start at 0 instead of null, and
 * subclasses can write the fields directly without going through the setters.
 */
package com.prinolix.c.profile.bean;

import com.valor.mfc.vms.api.model.meta.base.v1.BaseMetaDO;

public class MetaDataDo extends BaseMetaDO {
    /**
     * These fields are primitives. Passing an unset Long or Integer from AlbumDataDo, for example
     * setAccountId(album.getAccountId()) while accountId is null, throws NullPointerException
     * during auto-unboxing. Check or default the boxed value first.
     */
    protected long accountId;
    protected long subAccountId;
    /**
     * Unlike AlbumDataDo, this class declares no subAccountName, metaId, metaId2 or linked field
     * of its own.
     */
    protected String did;
    protected int accountType;
    protected long sortNo;
    protected long episodeNo;
    protected long seasonNo;
    protected int loginType;
    /**
     * videoId is a long, while ProfileAlbum keeps the played video as a String, so values need
     * converting in both directions.
     */
    protected long videoId;
    protected String imdbId;
    protected String tmdbId;
    protected int duration;
    protected int collectionTime;
    /**
     * playedTime is long but duration and collectionTime are int, the same split of widths as in
     * AlbumDataDo.
     */
    protected long playedTime;
    /**
     * linkedDate is a String here as in AlbumDataDo, so it copies across directly. ProfileAlbum,
     * however, holds a Date.
     */
    protected String linkedDate;
    /**
     * played is an int that defaults to 0. A value that was never set looks the same as one set to
     * 0.
     */
    protected int played;
    protected String videoType;
    protected long addTime;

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

    public long getSortNo() {
        return sortNo;
    }

    public void setSortNo(long sortNo) {
        this.sortNo = sortNo;
    }

    public long getEpisodeNo() {
        return episodeNo;
    }

    public void setEpisodeNo(long episodeNo) {
        this.episodeNo = episodeNo;
    }

    public long getSeasonNo() {
        return seasonNo;
    }

    public void setSeasonNo(long seasonNo) {
        this.seasonNo = seasonNo;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(int collectionTime) {
        this.collectionTime = collectionTime;
    }

    public long getPlayedTime() {
        return playedTime;
    }

    public void setPlayedTime(long playedTime) {
        this.playedTime = playedTime;
    }

    public String getLinkedDate() {
        return linkedDate;
    }

    public void setLinkedDate(String linkedDate) {
        this.linkedDate = linkedDate;
    }

    public int getPlayed() {
        return played;
    }

    public void setPlayed(int played) {
        this.played = played;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
