/*
 * Models a list response whose value is a plain List of DataBean, with no wrapper object in
 * between. Each DataBean carries an id, logo, line number, company name and address, and load and
 * unload places. It also holds a contact telephone, two BigDecimal unit prices, an authentication
 * flag, a view count, transport days and a distance, each stored and returned unchanged.
 */
package com.wellazo.logistics.model;

import java.math.BigDecimal;
import java.util.List;

public class ZhuanxianBean extends BaseResBean {
	/**
	 * Stored and returned by reference; null until setValue runs.
	 */
	List<DataBean> value;

	public List<DataBean> getValue() {
		return value;
	}

	public void setValue(List<DataBean> value) {
		this.value = value;
	}

	/**
	 * Non-static inner class, so each entry needs an enclosing ZhuanxianBean to exist.
	 */
	public class DataBean {
		int id;
		String logoPic,dedicatedLineNum,loadPlace,companyName,companyAddress,unloadPlace;
		String contactTelephone;
		/**
		 * These are BigDecimal here, whereas ZhuanXianDetailBean uses Double for the same-named
		 * prices, so moving values between them needs conversion. Both stay null when absent.
		 */
		BigDecimal bubbleUnitPrice,heavyUnitPrice;
		/**
		 * Defaults to false, so an absent flag reads as false.
		 */
		boolean authentication;
		int views,transportDays;
		/**
		 * Private float, 0 until setDistance is called.
		 */
		private float distance;

		public String getLogoPic() {
			return logoPic;
		}

		public void setLogoPic(String logoPic) {
			this.logoPic = logoPic;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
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

		public String getUnloadPlace() {
			return unloadPlace;
		}

		public void setUnloadPlace(String unloadPlace) {
			this.unloadPlace = unloadPlace;
		}

		public int getTransportDays() {
			return transportDays;
		}

		public void setTransportDays(int transportDays) {
			this.transportDays = transportDays;
		}

		public String getContactTelephone() {
			return contactTelephone;
		}

		public void setContactTelephone(String contactTelephone) {
			this.contactTelephone = contactTelephone;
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

		public boolean isAuthentication() {
			return authentication;
		}

		public void setAuthentication(boolean authentication) {
			this.authentication = authentication;
		}

		public int getViews() {
			return views;
		}

		public void setViews(int views) {
			this.views = views;
		}

		public float getDistance() {
			return distance;
		}

		public void setDistance(float distance) {
			this.distance = distance;
		}
	}

}
