/*
 * Serializable bean for one branch of a dedicated line: its load and unload places with codes and
 * array-format code strings, delivery days, two unit prices, branch contact details and a link
 * back to the parent DedicatedLineDTO. Each field has a plain getter and setter with no validation
 * or conversion. DedicatedLineDTO keeps a list of these branches, so when the links are filled in
 * both directions, serializing either object reaches the other through these fields.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class DedicatedLineBranchDTO implements Serializable {

	// 线路Id
	private Integer dedicatedLineBranchId;
	// 添加时间
	private String addTime;
	// 始发地
	private String loadPlace;
	// 始发地code
	private String loadPlaceCode;
	// 数组格式
	private String loadPlaceCodeIdArray;
	// 目的地
	private String unloadPlace;
	// 目的地code
	private String unloadPlaceCode;
	// 数组格式
	private String unloadPlaceCodeIdArray;
	// 交货时间
	private int transportDays;
	// 气泡货单价
	private BigDecimal bubbleUnitPrice;
	// 重货单价
	private BigDecimal heavyUnitPrice;
	/**
	 * Branch contact and identity strings: no format is enforced, and each stays null until its
	 * setter is called.
	 */
	private String branchContactUser;
	private String branchContactMobile;
	private String branchContactTelephone;
	private String branchName;
	private String branchAddress;
	// 线路信息
	private DedicatedLineDTO dedicatedLine;

	/**
	 * Integer, so an unset id reads as null rather than 0.
	 */
	public Integer getDedicatedLineBranchId() {
		return dedicatedLineBranchId;
	}

	public void setDedicatedLineBranchId(Integer dedicatedLineBranchId) {
		this.dedicatedLineBranchId = dedicatedLineBranchId;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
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

	/**
	 * Returned as one string exactly as stored; any parsing into an array is left to the caller.
	 */
	public String getLoadPlaceCodeIdArray() {
		return loadPlaceCodeIdArray;
	}

	public void setLoadPlaceCodeIdArray(String loadPlaceCodeIdArray) {
		this.loadPlaceCodeIdArray = loadPlaceCodeIdArray;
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

	public String getUnloadPlaceCodeIdArray() {
		return unloadPlaceCodeIdArray;
	}

	public void setUnloadPlaceCodeIdArray(String unloadPlaceCodeIdArray) {
		this.unloadPlaceCodeIdArray = unloadPlaceCodeIdArray;
	}

	/**
	 * Primitive int: an unset value reads as 0, which cannot be told apart from a real zero-day
	 * entry.
	 */
	public int getTransportDays() {
		return transportDays;
	}

	public void setTransportDays(int transportDays) {
		this.transportDays = transportDays;
	}

	/**
	 * Prices are BigDecimal so decimal digits stay exact; compare them with compareTo, because
	 * equals also checks scale, so 2.0 and 2.00 are unequal.
	 */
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

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getBranchAddress() {
		return branchAddress;
	}

	public void setBranchAddress(String branchAddress) {
		this.branchAddress = branchAddress;
	}

	/**
	 * Returns the stored reference, so changes made to the returned line also show through this
	 * branch.
	 */
	public DedicatedLineDTO getDedicatedLine() {
		return dedicatedLine;
	}

	public void setDedicatedLine(DedicatedLineDTO dedicatedLine) {
		this.dedicatedLine = dedicatedLine;
	}
}
