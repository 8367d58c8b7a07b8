/*
 * Models a detail response. Its value holds a DataValue with load and unload places, transport
 * days, company and branch addresses, contact numbers, two unit prices, advert picture strings and
 * a list of branch entries. Each branch entry is a DataBean that repeats seven of DataValue's
 * fields, so the same route data can appear both at the top level and per branch. Nothing here
 * copies or reconciles the two levels; every accessor simply reads or writes its own field.
 */
package com.wellazo.logistics.model;

import java.util.ArrayList;
import java.util.List;

public class ZhuanXianDetailBean extends BaseResBean {
	DataValue value;

	public DataValue getValue() {
		return value;
	}

	public void setValue(DataValue value) {
		this.value = value;
	}

	public class DataValue{
		String branchContactMobile;
		String branchAddress;
		/**
		 * Prices are boxed Double and stay null when absent. Unboxing a null into a double throws
		 * NullPointerException.
		 */
		Double heavyUnitPrice;
		Double bubbleUnitPrice;
		String companyAddress;
		/**
		 * The only private field in DataValue; the rest are package-private and reachable directly
		 * from this package.
		 */
		private String contactMobile;
		String loadPlace;
		String unloadPlace;
		/**
		 * Primitive int, so an absent value reads as 0.
		 */
		int transportDays;
		List<DataBean> dedicatedLineBranches;
		ArrayList<String> advertPics;

		/**
		 * Returns the stored list reference, not a copy. It is null until set.
		 */
		public List<DataBean> getDedicatedLineBranches() {
			return dedicatedLineBranches;
		}

		public void setDedicatedLineBranches(List<DataBean> dedicatedLineBranches) {
			this.dedicatedLineBranches = dedicatedLineBranches;
		}

		/**
		 * Follows the same sharing rule as the branch list: callers get this ArrayList itself.
		 */
		public ArrayList<String> getAdvertPics() {
			return advertPics;
		}

		public void setAdvertPics(ArrayList<String> advertPics) {
			this.advertPics = advertPics;
		}

		public String getLoadPlace() {
			return loadPlace;
		}

		public void setLoadPlace(String loadPlace) {
			this.loadPlace = loadPlace;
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

		public String getBranchContactMobile() {
			return branchContactMobile;
		}

		public void setBranchContactMobile(String branchContactMobile) {
			this.branchContactMobile = branchContactMobile;
		}

		public String getBranchAddress() {
			return branchAddress;
		}

		public void setBranchAddress(String branchAddress) {
			this.branchAddress = branchAddress;
		}

		public Double getHeavyUnitPrice() {
			return heavyUnitPrice;
		}

		public void setHeavyUnitPrice(Double heavyUnitPrice) {
			this.heavyUnitPrice = heavyUnitPrice;
		}

		public Double getBubbleUnitPrice() {
			return bubbleUnitPrice;
		}

		public void setBubbleUnitPrice(Double bubbleUnitPrice) {
			this.bubbleUnitPrice = bubbleUnitPrice;
		}

		public String getCompanyAddress() {
			return companyAddress;
		}

		public void setCompanyAddress(String companyAddress) {
			this.companyAddress = companyAddress;
		}

		public String getContactMobile() {
			return contactMobile;
		}

		public void setContactMobile(String contactMobile) {
			this.contactMobile = contactMobile;
		}

		/**
		 * Non-static, so each entry is bound to a DataValue. Its fields are independent of the
		 * same-named fields of that DataValue.
		 */
		public class DataBean{
			String loadPlace;
			String unloadPlace;
			int transportDays;
			String branchContactMobile;
			String branchAddress;
			/**
			 * Boxed like the top-level prices, so these are null when not provided.
			 */
			Double heavyUnitPrice;
			Double bubbleUnitPrice;

			public String getLoadPlace() {
				return loadPlace;
			}

			public void setLoadPlace(String loadPlace) {
				this.loadPlace = loadPlace;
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

			public String getBranchContactMobile() {
				return branchContactMobile;
			}

			public void setBranchContactMobile(String branchContactMobile) {
				this.branchContactMobile = branchContactMobile;
			}

			public String getBranchAddress() {
				return branchAddress;
			}

			public void setBranchAddress(String branchAddress) {
				this.branchAddress = branchAddress;
			}

			public Double getHeavyUnitPrice() {
				return heavyUnitPrice;
			}

			public void setHeavyUnitPrice(Double heavyUnitPrice) {
				this.heavyUnitPrice = heavyUnitPrice;
			}

			public Double getBubbleUnitPrice() {
				return bubbleUnitPrice;
			}

			public void setBubbleUnitPrice(Double bubbleUnitPrice) {
				this.bubbleUnitPrice = bubbleUnitPrice;
			}
		}
	}

}
