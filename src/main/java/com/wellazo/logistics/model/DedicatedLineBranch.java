/*
 * A flat, serializable record for one branch of a dedicated line: the load and unload places with
 * their codes, the number of transport days, two BigDecimal unit prices, and the branch name,
 * address and three contact fields. It does not extend BaseResBean, so it is a plain value holder
 * rather than a response wrapper. Every accessor stores or returns its field unchanged, with no
 * validation.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 专线产品分点
 */

public class DedicatedLineBranch implements Serializable {

    /**
     * Each place name is paired with a code field; the setters change them separately, so nothing
     * here keeps them matched.
     */
    private String loadPlace;
    private String loadPlaceCode;
    private String unloadPlace;
    private String unloadPlaceCode;
    /**
     * A primitive int, so a branch whose transport days were never set reads 0 days.
     */
    private int transportDays;
    /**
     * Two separate unit prices are held, bubble and heavy; this class never chooses between them
     * or computes a charge, and either may be null, so callers must check before using BigDecimal
     * arithmetic.
     */
    private BigDecimal bubbleUnitPrice;
    private BigDecimal heavyUnitPrice;
    private String branchAddress;
    private String branchName;
    /**
     * Contact person, mobile and telephone are independent strings; any of them may be null, and
     * no format check is applied to the numbers.
     */
    private String branchContactUser;
    private String branchContactMobile;
    private String branchContactTelephone;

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

    public BigDecimal getBubbleUnitPrice() {
        return bubbleUnitPrice;
    }

    public void setBubbleUnitPrice(BigDecimal bubbleUnitPrice) {
        this.bubbleUnitPrice = bubbleUnitPrice;
    }

    public BigDecimal getHeavyUnitPrice() {
        return heavyUnitPrice;
    }

    public void setHeavyUnitPrice(BigDecimal heavyUnitPrice) {
        this.heavyUnitPrice = heavyUnitPrice;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchContactUser() {
        return branchContactUser;
    }

    public void setBranchContactUser(String branchContactUser) {
        this.branchContactUser = branchContactUser;
    }

    public String getBranchContactMobile() {
        return branchContactMobile;
    }

    public void setBranchContactMobile(String branchContactMobile) {
        this.branchContactMobile = branchContactMobile;
    }

    public String getBranchContactTelephone() {
        return branchContactTelephone;
    }

    public void setBranchContactTelephone(String branchContactTelephone) {
        this.branchContactTelephone = branchContactTelephone;
    }
}
