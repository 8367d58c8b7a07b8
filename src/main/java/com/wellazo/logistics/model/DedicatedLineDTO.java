/*
 * Serializable bean for a dedicated line: route places and codes, delivery days, bubble and heavy
 * unit prices, company and contact details, display text and logo, view count, the publisher with
 * an authentication flag, and the branches under the line. Every member is a plain getter or
 * setter that stores or returns the field as is, without copying or checking. Branches point back
 * through DedicatedLineBranchDTO's dedicatedLine field, so callers have to keep that two-way link
 * consistent themselves.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 专线的实体
 *
 */
public class DedicatedLineDTO implements Serializable {

	// -----------------线路信息----------------
	// 线路信息Id
	private Integer dedicatedLineId;
	// 添加时间
	private String addTime;
	// 专线编号
	private String dedicatedLineNum;
	// 始发地
	private String loadPlace;
	// 始发地code
	private String loadPlaceCode;
	// 目的地
	private String unloadPlace;
	// 目的地code
	private String unloadPlaceCode;
	// 交货时间
	private int transportDays;
	// 气泡货单价
	private BigDecimal bubbleUnitPrice;
	// 重货单价
	private BigDecimal heavyUnitPrice;
	// 联系人
	private String contactUser;
	// 联系方式
	private String contactMobile;
	// 电话
	private String contactTelephone;
	// 企业名称
	private String companyName;
	// 企业地址
	private String companyAddress;
	// 企业坐公总位置经纬度
	private String companyLocation;
	// 企业网址
	private String companyWebAddress;
	// 微信账号凭证
	private String wxAccount;
	// 线路标签
	private String tags;
	// 企业logo
	private String logoPic;
	// 企业广告词
	private String advertKey;
	// 简介
	private String introduce;
	// 浏览量
	private Integer views;

	// -------------------------发布者--------------------------
	// 1 是 0 否
	private Integer authentication;
	// 发布者信息
	private UserSimpleDTO user;

	// 下面午分点段
	private List<DedicatedLineBranchDTO> dedicatedLineBranchs;

	/**
	 * Integer id: null until set, unlike the primitive transportDays, which starts at 0.
	 */
	public Integer getDedicatedLineId() {
		return dedicatedLineId;
	}

	public void setDedicatedLineId(Integer dedicatedLineId) {
		this.dedicatedLineId = dedicatedLineId;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public String getDedicatedLineNum() {
		return dedicatedLineNum;
	}

	public void setDedicatedLineNum(String dedicatedLineNum) {
		this.dedicatedLineNum = dedicatedLineNum;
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

	/**
	 * Defaults to 0 when never set, since the field is a primitive int.
	 */
	public int getTransportDays() {
		return transportDays;
	}

	public void setTransportDays(int transportDays) {
		this.transportDays = transportDays;
	}

	/**
	 * BigDecimal keeps prices exact; use compareTo for comparisons, because equals treats 5.0 and
	 * 5.00 as different.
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

	public String getContactTelephone() {
		return contactTelephone;
	}

	public void setContactTelephone(String contactTelephone) {
		this.contactTelephone = contactTelephone;
	}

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

	/**
	 * The combined coordinate string is returned exactly as stored; splitting it into its parts is
	 * left to the caller.
	 */
	public String getCompanyLocation() {
		return companyLocation;
	}

	public void setCompanyLocation(String companyLocation) {
		this.companyLocation = companyLocation;
	}

	public String getCompanyWebAddress() {
		return companyWebAddress;
	}

	public void setCompanyWebAddress(String companyWebAddress) {
		this.companyWebAddress = companyWebAddress;
	}

	public String getWxAccount() {
		return wxAccount;
	}

	public void setWxAccount(String wxAccount) {
		this.wxAccount = wxAccount;
	}

	/**
	 * Tags come back as a single string; no splitting happens here.
	 */
	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getLogoPic() {
		return logoPic;
	}

	public void setLogoPic(String logoPic) {
		this.logoPic = logoPic;
	}

	public String getAdvertKey() {
		return advertKey;
	}

	public void setAdvertKey(String advertKey) {
		this.advertKey = advertKey;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	/**
	 * Boxed Integer: reading it into an int when it was never set throws NullPointerException on
	 * unboxing.
	 */
	public Integer getViews() {
		return views;
	}

	public void setViews(Integer views) {
		this.views = views;
	}

	/**
	 * Boxed like views, so an unset flag is null, a third state besides 1 and 0.
	 */
	public Integer getAuthentication() {
		return authentication;
	}

	public void setAuthentication(Integer authentication) {
		this.authentication = authentication;
	}

	/**
	 * Returns the held UserSimpleDTO reference itself; null when no publisher was set.
	 */
	public UserSimpleDTO getUser() {
		return user;
	}

	public void setUser(UserSimpleDTO user) {
		this.user = user;
	}

	/**
	 * Returns the live list, so adding or removing branches through it changes this line's own
	 * list.
	 */
	public List<DedicatedLineBranchDTO> getDedicatedLineBranchs() {
		return dedicatedLineBranchs;
	}

	/**
	 * Stores the given list reference without copying, so the caller's later changes show here;
	 * the branches' back-links are not touched.
	 */
	public void setDedicatedLineBranchs(List<DedicatedLineBranchDTO> dedicatedLineBranchs) {
		this.dedicatedLineBranchs = dedicatedLineBranchs;
	}
}
