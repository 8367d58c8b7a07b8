/*
 * Stores one route search: load and unload place names with their codes, plus origin and target
 * coordinates held as strings. There are two ways to build it: the all-argument constructor, or
 * the empty one followed by the setters. Apart from the id, every value is a String, so the order
 * of the constructor's arguments matters more than their types.
 */
package com.wellazo.logistics.model.dao;

/**
 * greenDAO entity of table OIL_MAP_SERACH_HISTORY_BEAN (OilMapSerachHistoryBeanDao): one searched route.
 */
public class OilMapSerachHistoryBean {

    /**
     * Long rather than long, so a row not yet stored can hold null as its id.
     */
    private Long id;
    private String loadplace;
    private String unloadplace;
    /**
     * The four coordinates are strings, so callers parse them to doubles before making map points,
     * and a malformed value fails only at that parse.
     */
    private String originLat;
    private String originLng;
    private String targetLat;
    private String targetLng;
    /**
     * The place codes are set apart from the place names, and nothing here keeps each pair
     * consistent.
     */
    private String loadplacecode;
    private String unloadplacecode;

    /**
     * The arguments run: id, load and unload names, origin lat and lng, target lat and lng, then
     * load and unload codes. Since all but the id are String, swapped arguments still compile and
     * silently store wrong values.
     */
    public OilMapSerachHistoryBean(Long id, String loadplace, String unloadplace, String originLat, String originLng, String targetLat, String targetLng, String loadplacecode, String unloadplacecode) {
        this.id = id;
        this.loadplace = loadplace;
        this.unloadplace = unloadplace;
        this.originLat = originLat;
        this.originLng = originLng;
        this.targetLat = targetLat;
        this.targetLng = targetLng;
        this.loadplacecode = loadplacecode;
        this.unloadplacecode = unloadplacecode;
    }

    /**
     * Builds an empty row for filling field by field through the setters.
     */
    public OilMapSerachHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLoadplace() {
        return this.loadplace;
    }

    public void setLoadplace(String loadplace) {
        this.loadplace = loadplace;
    }

    public String getUnloadplace() {
        return this.unloadplace;
    }

    public void setUnloadplace(String unloadplace) {
        this.unloadplace = unloadplace;
    }

    public String getOriginLat() {
        return this.originLat;
    }

    public void setOriginLat(String originLat) {
        this.originLat = originLat;
    }

    public String getOriginLng() {
        return this.originLng;
    }

    public void setOriginLng(String originLng) {
        this.originLng = originLng;
    }

    public String getTargetLat() {
        return this.targetLat;
    }

    public void setTargetLat(String targetLat) {
        this.targetLat = targetLat;
    }

    public String getTargetLng() {
        return this.targetLng;
    }

    public void setTargetLng(String targetLng) {
        this.targetLng = targetLng;
    }

    public String getLoadplacecode() {
        return this.loadplacecode;
    }

    public void setLoadplacecode(String loadplacecode) {
        this.loadplacecode = loadplacecode;
    }

    public String getUnloadplacecode() {
        return this.unloadplacecode;
    }

    public void setUnloadplacecode(String unloadplacecode) {
        this.unloadplacecode = unloadplacecode;
    }

}
