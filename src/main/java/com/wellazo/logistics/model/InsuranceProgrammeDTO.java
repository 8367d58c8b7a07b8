/*
 * Serializable bean for an insurance plan: id, add time, name, mode, two rates, picture, starting
 * price, trait and description text, compensation range and purchase count. Each field has a
 * direct getter and setter with no checks.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;

// 保险
public class InsuranceProgrammeDTO implements Serializable {
	// 保险方案
	private Integer insuranceProgrammeId;
	// 添加时间
	private String addTime;
	// 保险名称
	private String name;
	// 保险方式
	private String mode;
	// 基本平安险费率
	private BigDecimal basicRate;
	// 一切险费率
	private BigDecimal blanketRate;
	// 保险图片
	private String picture;
	// 起价
	private BigDecimal priceLower;
	// 保险特点
	private String trait;
	// 保险介绍
	private String describe;
	// 赔偿范围
	private String retPercent;
	// 已购买数量
	private Integer buyNumber;

	/**
	 * Integer id that reads as null before it is set.
	 */
	public Integer getInsuranceProgrammeId() {
		return insuranceProgrammeId;
	}

	public void setInsuranceProgrammeId(Integer insuranceProgrammeId) {
		this.insuranceProgrammeId = insuranceProgrammeId;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Rates are BigDecimal so they stay exact; compare with compareTo, since equals treats 0.3 and
	 * 0.30 as different.
	 */
	public BigDecimal getBasicRate() {
		return basicRate;
	}

	public void setBasicRate(BigDecimal basicRate) {
		this.basicRate = basicRate;
	}

	public BigDecimal getBlanketRate() {
		return blanketRate;
	}

	public void setBlanketRate(BigDecimal blanketRate) {
		this.blanketRate = blanketRate;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	/**
	 * Starting price as BigDecimal, null until set.
	 */
	public BigDecimal getPriceLower() {
		return priceLower;
	}

	public void setPriceLower(BigDecimal priceLower) {
		this.priceLower = priceLower;
	}

	public String getTrait() {
		return trait;
	}

	public void setTrait(String trait) {
		this.trait = trait;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	/**
	 * The compensation range is a free string, not a number, so arithmetic on it needs parsing
	 * first.
	 */
	public String getRetPercent() {
		return retPercent;
	}

	public void setRetPercent(String retPercent) {
		this.retPercent = retPercent;
	}

	/**
	 * Boxed Integer: an unset count is null, and unboxing it into an int throws.
	 */
	public Integer getBuyNumber() {
		return buyNumber;
	}

	public void setBuyNumber(Integer buyNumber) {
		this.buyNumber = buyNumber;
	}
}
