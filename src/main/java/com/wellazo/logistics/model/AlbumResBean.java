/*
 * Carries one album item, made of a boolean flag plus a local and a network URL string, set
 * through one of three constructors or through the setters; it extends BaseResBean and is
 * Serializable.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;

public class AlbumResBean extends BaseResBean implements Serializable {
    private boolean isAddPhoto;
    private String loaclUrl;
    private String networkUrl;
    public AlbumResBean(boolean isAddPhoto) {
        this.isAddPhoto=isAddPhoto;
    }
    /**
     * Leaves the flag false and both URLs null.
     */
    public AlbumResBean() {
    }
    /**
     * Sets the flag and the network URL; loaclUrl stays null until setLoaclUrl is called.
     */
    public AlbumResBean(boolean isAddPhoto, String networkUrl) {
        this.isAddPhoto=isAddPhoto;
        this.networkUrl=networkUrl;
    }
    public boolean isAddPhoto() {
        return isAddPhoto;
    }
    public void setAddPhoto(boolean addPhoto) {
        isAddPhoto = addPhoto;
    }
    public String getLoaclUrl() {
        return loaclUrl;
    }
    public void setLoaclUrl(String loaclUrl) {
        this.loaclUrl = loaclUrl;
    }
    public String getNetworkUrl() {
        return networkUrl;
    }
    public void setNetworkUrl(String networkUrl) {
        this.networkUrl = networkUrl;
    }
}
