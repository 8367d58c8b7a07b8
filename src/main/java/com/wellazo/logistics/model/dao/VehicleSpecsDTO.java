/*
 * Holds one vehicle specification record: its id, time added, length, height, width, load, volume,
 * name, per-km price and a sequence value. It is a plain bean whose accessors store and return the
 * given objects with no checks or conversion. Serializable lets the record go through standard
 * Java serialization.
 */
package com.wellazo.logistics.model.dao;

import java.io.Serializable;
import java.math.BigDecimal;

public class VehicleSpecsDTO implements Serializable {

    /**
     * Boxed so that null can mean no id has been set yet.
     */
    private Integer vehicleSpecsId;
    /**
     * Kept as a plain string; nothing here parses it or checks its format.
     */
    private String addTime;
    /**
     * Measurements, load, volume and price use BigDecimal so decimal values stay exact; no sign,
     * scale or unit is enforced here.
     */
    private BigDecimal vehicleLength;
    private BigDecimal vehicleHeight;
    private BigDecimal vehicleWidth;
    private BigDecimal vehicleLoad;
    private BigDecimal vehicleVolume;
    private String vehicleName;
    /**
     * BigDecimal is immutable, so callers can share the instance this setter stores without its
     * value changing.
     */
    private BigDecimal kmPrice;
    private Integer sequence;

    public Integer getVehicleSpecsId() {
        return vehicleSpecsId;
    }

    public void setVehicleSpecsId(Integer vehicleSpecsId) {
        this.vehicleSpecsId = vehicleSpecsId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public BigDecimal getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(BigDecimal vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public BigDecimal getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(BigDecimal vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public BigDecimal getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(BigDecimal vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public BigDecimal getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(BigDecimal vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public BigDecimal getVehicleVolume() {
        return vehicleVolume;
    }

    public void setVehicleVolume(BigDecimal vehicleVolume) {
        this.vehicleVolume = vehicleVolume;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public BigDecimal getKmPrice() {
        return kmPrice;
    }

    public void setKmPrice(BigDecimal kmPrice) {
        this.kmPrice = kmPrice;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }
}
