/*
 * Holds the form data of a new line in getter/setter pairs: company and contact, load and unload
 * places each with a name and a code, days in transit, two unit prices, two keys, tags and a list
 * of branches. A serializer that reads getters emits each property under its field name, so
 * renaming a field or accessor changes the request the server receives.
 */
package com.wellazo.logistics.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Request body of a new dedicated line, sent as JSON (fastjson) by AddZhuanxianActivity.
 */
public class AddZhuanxianBean {

    private String companyName;
    private String companyAddress;
    private String contactUser;
    private String contactMobile;
    /**
     * Each place is paired with a code field that is set on its own, so callers must keep the name
     * and the code in step.
     */
    private String loadPlace;
    private String loadPlaceCode;
    private String unloadPlace;
    private String unloadPlaceCode;
    /**
     * As an int, transportDays reads 0 when never set, while the object fields stay null until
     * set.
     */
    private int transportDays;
    /**
     * Prices use BigDecimal, so an amount such as 0.1 keeps its exact decimal value instead of a
     * binary double approximation.
     */
    private BigDecimal heavyUnitPrice;
    private BigDecimal bubbleUnitPrice;
    /**
     * advertKey and logoKey are stored as given; this class does no checks on them.
     */
    private String advertKey;
    private String logoKey;
    /**
     * tags is one string, not a list, so several tags must be joined into it by whoever sets it.
     */
    private String tags;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up in this
     * bean.
     */
    private List<DedicatedLineBranch> dedicatedLineBranches;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getContactUser() {
        return contactUser;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getLoadPlace() {
        return loadPlace;
    }

    public void setLoadPlace(String loadPlace) {
        this.loadPlace = loadPlace;
    }

    public String getLoadPlaceCode() {
        return loadPlaceCode;
    }

    public void setLoadPlaceCode(String loadPlaceCode) {
        this.loadPlaceCode = loadPlaceCode;
    }

    public String getUnloadPlace() {
        return unloadPlace;
    }

    public void setUnloadPlace(String unloadPlace) {
        this.unloadPlace = unloadPlace;
    }

    public String getUnloadPlaceCode() {
        return unloadPlaceCode;
    }

    public void setUnloadPlaceCode(String unloadPlaceCode) {
        this.unloadPlaceCode = unloadPlaceCode;
    }

    public int getTransportDays() {
        return transportDays;
    }

    public void setTransportDays(int transportDays) {
        this.transportDays = transportDays;
    }

    public BigDecimal getHeavyUnitPrice() {
        return heavyUnitPrice;
    }

    public void setHeavyUnitPrice(BigDecimal heavyUnitPrice) {
        this.heavyUnitPrice = heavyUnitPrice;
    }

    public BigDecimal getBubbleUnitPrice() {
        return bubbleUnitPrice;
    }

    public void setBubbleUnitPrice(BigDecimal bubbleUnitPrice) {
        this.bubbleUnitPrice = bubbleUnitPrice;
    }

    public String getAdvertKey() {
        return advertKey;
    }

    public void setAdvertKey(String advertKey) {
        this.advertKey = advertKey;
    }

    public String getLogoKey() {
        return logoKey;
    }

    public void setLogoKey(String logoKey) {
        this.logoKey = logoKey;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Returns the stored list, null until set.
     */
    public List<DedicatedLineBranch> getDedicatedLineBranches() {
        return dedicatedLineBranches;
    }

    public void setDedicatedLineBranches(List<DedicatedLineBranch> dedicatedLineBranches) {
        this.dedicatedLineBranches = dedicatedLineBranches;
    }
}
