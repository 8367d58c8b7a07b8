/*
 * Models a list response: it extends BaseResBean and adds value, a DataValue whose list holds one
 * DataBean per vehicle entry. Each entry carries owner and registered-user details, vehicle
 * dimensions and load, review states, cooperation count, rating, location text and regular routes.
 * The nesting is non-static, so a DataValue belongs to one enclosing ShucheListBean and each
 * DataBean to one DataValue. Every accessor stores or returns its field as is, and nothing is
 * computed.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShucheListBean extends BaseResBean {
	DataValue value;

	public DataValue getValue() {
		return value;
	}

	public void setValue(DataValue value) {
		this.value = value;
	}

	/**
	 * Being an inner class, it must be created from an outer instance (outer.new DataValue()).
	 * Serializing it also writes its hidden reference to that enclosing object, which then has to
	 * be serializable as well.
	 */
	public class DataValue implements Serializable{
		List<DataBean> list;

		/**
		 * Returns the stored list itself, not a copy, so changes made by a caller are seen by this
		 * bean. It is null until setList is called.
		 */
		public List<DataBean> getList() {
			return list;
		}

		public void setList(List<DataBean> list) {
			this.list = list;
		}

		/**
		 * Follows the same inner-class rules as DataValue: each DataBean is tied to a DataValue
		 * instance and drags it along when serialized.
		 */
		public class DataBean implements Serializable{
			/**
			 * Primitive floats default to 0 when never set, so a missing dimension or load reads
			 * as 0 rather than null.
			 */
			float vehicleLength, vehicleHeight ;  //车长  车高
			String ownerName,licenseNum,vehicleType,regularRoute,stagnationCity;
			String headPortraitUrl,registUserPhone,registUserName;
			int registUserId;
			float vehicleLoad;  //载重
			boolean ifFamilarVehicle; // 是否长包车
			/**
			 * Kept as a String while highOpinion is a double. The two are independent, and neither
			 * is derived from the other.
			 */
			private String userEvaluateRate;
			int cooperationTimes,idReview;
			double highOpinion;

			String locationMsg;//  定位信息

			public String getRegularRoutesMsg() {
				return regularRoutesMsg;
			}

			public void setRegularRoutesMsg(String regularRoutesMsg) {
				this.regularRoutesMsg = regularRoutesMsg;
			}

			/**
			 * regularRoute, regularRoutesMsg and the regularRoutes list are three separate fields
			 * with separate accessors, so setting one leaves the others unchanged.
			 */
			String regularRoutesMsg; // 路线信息

			public int getVehicleReview() {
				return vehicleReview;
			}

			public void setVehicleReview(int vehicleReview) {
				this.vehicleReview = vehicleReview;
			}

			private int vehicleReview;  // 车辆审核
			ArrayList<VehicleRegularRoute> regularRoutes;

			/**
			 * Returns the stored ArrayList directly, so callers share it and can modify it. It is
			 * null until set.
			 */
			public ArrayList<VehicleRegularRoute> getRegularRoutes() {
				return regularRoutes;
			}

			public void setRegularRoutes(ArrayList<VehicleRegularRoute> regularRoutes) {
				this.regularRoutes = regularRoutes;
			}

			public String getVehicleNum() {
				return vehicleNum;
			}

			public void setVehicleNum(String vehicleNum) {
				this.vehicleNum = vehicleNum;
			}

			/**
			 * Separate from licenseNum; each keeps its own value.
			 */
			String  vehicleNum;  //车牌号

			public String getLocationMsg() {
				return locationMsg;
			}

			public void setLocationMsg(String locationMsg) {
				this.locationMsg = locationMsg;
			}

			public String getRegistUserPhone() {
				return registUserPhone;
			}

			public void setRegistUserPhone(String registUserPhone) {
				this.registUserPhone = registUserPhone;
			}

			public String getRegistUserName() {
				return registUserName;
			}

			public void setRegistUserName(String registUserName) {
				this.registUserName = registUserName;
			}

			public int getIdReview() {
				return idReview;
			}

			public void setIdReview(int idReview) {
				this.idReview = idReview;
			}

			public double getHighOpinion() {
				return highOpinion;
			}

			public void setHighOpinion(double highOpinion) {
				this.highOpinion = highOpinion;
			}

			public int getCooperationTimes() {
				return cooperationTimes;
			}

			public void setCooperationTimes(int cooperationTimes) {
				this.cooperationTimes = cooperationTimes;
			}

			public String getUserEvaluateRate() {
				return userEvaluateRate;
			}

			public void setUserEvaluateRate(String userEvaluateRate) {
				this.userEvaluateRate = userEvaluateRate;
			}

			public boolean isIfFamilarVehicle() {
				return ifFamilarVehicle;
			}

			public void setIfFamilarVehicle(boolean ifFamilarVehicle) {
				this.ifFamilarVehicle = ifFamilarVehicle;
			}

			public float getVehicleLoad() {
				return vehicleLoad;
			}

			public void setVehicleLoad(float vehicleLoad) {
				this.vehicleLoad = vehicleLoad;
			}

			public String getHeadPortraitUrl() {
				return headPortraitUrl;
			}

			public void setHeadPortraitUrl(String headPortraitUrl) {
				this.headPortraitUrl = headPortraitUrl;
			}

			public String getOwnerName() {
				return ownerName;
			}

			public void setOwnerName(String ownerName) {
				this.ownerName = ownerName;
			}

			public String getLicenseNum() {
				return licenseNum;
			}

			public void setLicenseNum(String licenseNum) {
				this.licenseNum = licenseNum;
			}

			public float getVehicleLength() {
				return vehicleLength;
			}

			public void setVehicleLength(float vehicleLength) {
				this.vehicleLength = vehicleLength;
			}

			public float getVehicleHeight() {
				return vehicleHeight;
			}

			public void setVehicleHeight(float vehicleHeight) {
				this.vehicleHeight = vehicleHeight;
			}

			public String getVehicleType() {
				return vehicleType;
			}

			public void setVehicleType(String vehicleType) {
				this.vehicleType = vehicleType;
			}

			public String getRegularRoute() {
				return regularRoute;
			}

			public void setRegularRoute(String regularRoute) {
				this.regularRoute = regularRoute;
			}

			public String getStagnationCity() {
				return stagnationCity;
			}

			public void setStagnationCity(String stagnationCity) {
				this.stagnationCity = stagnationCity;
			}

			public int getRegistUserId() {
				return registUserId;
			}

			public void setRegistUserId(int registUserId) {
				this.registUserId = registUserId;
			}

		}
	}
}
