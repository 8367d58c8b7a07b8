/*
 * Describes a cargo for the order API. It holds an origin and a target, each with a place, an
 * address and a district id, plus goods name and size data, truck requirements and loading and
 * unloading details. Because it is Serializable, a CargoDTO can be put in an Intent extra or a
 * Bundle and read back as a copy. Every field has a plain getter and setter, with no checks
 * between fields.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A cargo (supply) as the order API sends and takes it.
 */
public class CargoDTO implements Serializable {

    /**
     * cargoId reads 0 when unset, as for a cargo not yet known to the server.
     */
    private int cargoId;
    /**
     * origin and target each carry three strings; the district id is a string, so codes keep any
     * leading zeros.
     */
    private String originPlace;
    private String originAddress;
    private String originDistrictId;
    private String targetPlace;
    private String targetAddress;
    private String targetDistrictId;
    private String goodsName;
    /**
     * Weight and volume are ranges, each with a start and an end; nothing here enforces start not
     * above end, and either bound may be null.
     */
    private BigDecimal startWeight;
    private BigDecimal endWeight;
    private BigDecimal startVolume;
    private BigDecimal endVolume;
    /**
     * Length, width, height and diameter are separate nullable BigDecimals; no unit is fixed by
     * this class.
     */
    private BigDecimal length;
    private BigDecimal width;
    private BigDecimal height;
    private BigDecimal diameter;
    /**
     * distance is stored as given and is not computed from the two places here.
     */
    private BigDecimal distance;
    /**
     * The truck fields are single strings despite plural names, so several choices must be joined
     * into one value by the caller.
     */
    private String trunkTypes;
    private String trunkLengths;
    private String trunkHeights;
    /**
     * deliveryType is free text here; the allowed values are not checked.
     */
    private String deliveryType;
    /**
     * Loading and unloading each pair a time string with a type string; the times are not parsed
     * or compared.
     */
    private String loadingTime;
    private String loadingType;
    private String unloadingTime;
    private String unloadingType;
    private String remark;

    public int getCargoId() {
        return cargoId;
    }

    public void setCargoId(int cargoId) {
        this.cargoId = cargoId;
    }

    public String getOriginPlace() {
        return originPlace;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getOriginDistrictId() {
        return originDistrictId;
    }

    public void setOriginDistrictId(String originDistrictId) {
        this.originDistrictId = originDistrictId;
    }

    public String getTargetPlace() {
        return targetPlace;
    }

    public void setTargetPlace(String targetPlace) {
        this.targetPlace = targetPlace;
    }

    public String getTargetAddress() {
        return targetAddress;
    }

    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }

    public String getTargetDistrictId() {
        return targetDistrictId;
    }

    public void setTargetDistrictId(String targetDistrictId) {
        this.targetDistrictId = targetDistrictId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Returns the lower weight bound, possibly null; callers comparing it with getEndWeight()
     * should use compareTo, since BigDecimal equals also compares scale.
     */
    public BigDecimal getStartWeight() {
        return startWeight;
    }

    public void setStartWeight(BigDecimal startWeight) {
        this.startWeight = startWeight;
    }

    public BigDecimal getEndWeight() {
        return endWeight;
    }

    public void setEndWeight(BigDecimal endWeight) {
        this.endWeight = endWeight;
    }

    public BigDecimal getStartVolume() {
        return startVolume;
    }

    public void setStartVolume(BigDecimal startVolume) {
        this.startVolume = startVolume;
    }

    public BigDecimal getEndVolume() {
        return endVolume;
    }

    public void setEndVolume(BigDecimal endVolume) {
        this.endVolume = endVolume;
    }

    public BigDecimal getLength() {
        return length;
    }

    public void setLength(BigDecimal length) {
        this.length = length;
    }

    public BigDecimal getWidth() {
        return width;
    }

    public void setWidth(BigDecimal width) {
        this.width = width;
    }

    public BigDecimal getHeight() {
        return height;
    }

    public void setHeight(BigDecimal height) {
        this.height = height;
    }

    public BigDecimal getDiameter() {
        return diameter;
    }

    public void setDiameter(BigDecimal diameter) {
        this.diameter = diameter;
    }

    public BigDecimal getDistance() {
        return distance;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    public String getTrunkTypes() {
        return trunkTypes;
    }

    public void setTrunkTypes(String trunkTypes) {
        this.trunkTypes = trunkTypes;
    }

    public String getTrunkLengths() {
        return trunkLengths;
    }

    public void setTrunkLengths(String trunkLengths) {
        this.trunkLengths = trunkLengths;
    }

    public String getTrunkHeights() {
        return trunkHeights;
    }

    public void setTrunkHeights(String trunkHeights) {
        this.trunkHeights = trunkHeights;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getLoadingType() {
        return loadingType;
    }

    public void setLoadingType(String loadingType) {
        this.loadingType = loadingType;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    public void setUnloadingTime(String unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    public String getUnloadingType() {
        return unloadingType;
    }

    public void setUnloadingType(String unloadingType) {
        this.unloadingType = unloadingType;
    }

    /**
     * remark is free text with no length limit in this class.
     */
    public String getRemark() {
        return remark;
    }

    /**
     * Stores the text as given, null included.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
