/*
 * Holds one account's data for a single video entry as plain mutable state. Each property is a
 * private field with its own getter and setter, and there are no checks, defaults or other logic.
 * Every field except linked uses a boxed type, so it stays null until it is set. Readers must
 * handle that null before they unbox the value or compare it as a number.
 */
package com.prinolix.c.profile.bean;

import com.valor.mfc.vms.api.model.common.AbstractPrintable;

public class AlbumDataDo extends AbstractPrintable {
    private Long accountId;
    private Long subAccountId;
    private String subAccountName;
    private Long metaId;
    /**
     * metaId2 is a String while metaId is a Long, so one cannot be assigned to the other without
     * an explicit conversion.
     */
    private String metaId2;
    private String did;
    private Integer accountType;
    private Long sortNo;
    private Long episodeNo;
    private Long seasonNo;
    private Integer loginType;
    /**
     * videoId is a Long here, but ProfileAlbum keeps the played video as the String currentPlayId.
     * Copying across needs a conversion: for example, 42L becomes "42" through String.valueOf.
     */
    private Long videoId;
    private String imdbId;
    private String tmdbId;
    /**
     * duration and collectionTime are Integer while playedTime is Long. Moving playedTime into an
     * int field elsewhere needs a narrowing cast, which silently wraps values above
     * Integer.MAX_VALUE.
     */
    private Integer duration;
    private Integer collectionTime;
    private Long playedTime;
    /**
     * linked is the only primitive field. An object that was never given a value reports 0 here
     * rather than null, so callers cannot tell "never set" from an explicit 0.
     */
    private int linked;
    /**
     * linkedDate is kept as a String, but ProfileAlbum stores a java.util.Date. Moving the value
     * between the two needs parsing or formatting, and this class does neither.
     */
    private String linkedDate;
    private Integer played;
    private String videoType;
    private Long addTime;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getSubAccountId() {
        return subAccountId;
    }

    public void setSubAccountId(Long subAccountId) {
        this.subAccountId = subAccountId;
    }

    public String getSubAccountName() {
        return subAccountName;
    }

    public void setSubAccountName(String subAccountName) {
        this.subAccountName = subAccountName;
    }

    public Long getMetaId() {
        return metaId;
    }

    public void setMetaId(Long metaId) {
        this.metaId = metaId;
    }

    public String getMetaId2() {
        return metaId2;
    }

    public void setMetaId2(String metaId2) {
        this.metaId2 = metaId2;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public Long getSortNo() {
        return sortNo;
    }

    public void setSortNo(Long sortNo) {
        this.sortNo = sortNo;
    }

    public Long getEpisodeNo() {
        return episodeNo;
    }

    public void setEpisodeNo(Long episodeNo) {
        this.episodeNo = episodeNo;
    }

    public Long getSeasonNo() {
        return seasonNo;
    }

    public void setSeasonNo(Long seasonNo) {
        this.seasonNo = seasonNo;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setVideoId(Long videoId) {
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

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(Integer collectionTime) {
        this.collectionTime = collectionTime;
    }

    public Long getPlayedTime() {
        return playedTime;
    }

    public void setPlayedTime(Long playedTime) {
        this.playedTime = playedTime;
    }

    /**
     * Always returns a number, never null, unlike the other numeric getters in this class.
     */
    public int getLinked() {
        return linked;
    }

    public void setLinked(int linked) {
        this.linked = linked;
    }

    public String getLinkedDate() {
        return linkedDate;
    }

    public void setLinkedDate(String linkedDate) {
        this.linkedDate = linkedDate;
    }

    public Integer getPlayed() {
        return played;
    }

    public void setPlayed(Integer played) {
        this.played = played;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public Long getAddTime() {
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }
}
