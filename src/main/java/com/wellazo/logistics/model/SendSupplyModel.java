/*
 * Holds the fields of one supply posting as a mutable Serializable bean. These cover the loading
 * and unloading place, vehicle requirements, goods description and size ranges, expected price,
 * contact number, and expected pickup and arrival dates and times. Callers build it with the
 * no-arg constructor and setters, or start from one of the two partial constructors and set the
 * rest. Nothing here validates, parses or links fields: every value is stored and returned exactly
 * as given, so checks on format or consistency belong to the callers.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes it, and instances serialized before such a change can no longer be
 * read back.
 */
public class SendSupplyModel implements Serializable {
	/**
	 * Most fields have package-private access, so other classes in this package can read and write
	 * them directly without going through the setters.
	 */
	String loadPlace;//发货地
	String loadPlaceCode;//发货地编码
	String loadPlaceDetail;//发货详细地
	String unloadPlace;//到货地
	String unloadPlaceCode;//到货地编码
	String unloadPlaceDetail;//到货地详细
	String useMode;    //用车方式
	String vehicleType;//车型代号
	String vehicleTypeName;//车型名称
	String vehicleLength;//车长
	String vehicleHeight;//车高
	String packType;//包车
	String goodsName;//货物名称
	/**
	 * Weight and volume are kept as separate lower and upper strings. The class never compares or
	 * parses them, so an empty, non-numeric or reversed range is stored as given.
	 */
	String goodsWeight_lower;//货物重量
	String goodsWeight_upper;//货物重量上
	String goodsVolume_lower;//货物体积
	String goodsVolume_upper;//货物体积  上
	String goodsLength;
	String goodsWide;
	String goodsHeight;
	String goodsDiameter;
	String goodsRemarks;
	/**
	 * The int fields start at 0 and stay 0 until a setter runs, so a 0 cannot be told apart from a
	 * value that was never set.
	 */
	int goodsType;//货物类型
	int loadMode;//装载方式
	String purposePrice;//期望价格
	String contactNum;//联系人电话
	String deliveryDataApp;//提货日期期望
	String arrivalDataApp;//到货日期期望
	String deliveryTime;//提货时间期望
	String arrivalTime;//到货时间期望
	String remarks;//备注
	String vehicleweight;
	/**
	 * Declared private, so unlike most of its neighbours it is reachable only through its getter
	 * and setter.
	 */
	private int supplyType;//货源类型
	public int getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(int carrierId) {
		this.carrierId = carrierId;
	}

	/**
	 * Field order has no effect in Java, so the accessors above can use this later declaration.
	 * The value is 0 until setCarrierId is called.
	 */
	private int carrierId;   //车队id
	/**
	 * Leaves every String null and every int 0.
	 */
	public SendSupplyModel(){}

	/**
	 * Fills only the five goods size and remark fields. Places, vehicle data, weights, dates and
	 * all int fields stay null or 0.
	 */
	public SendSupplyModel(String goodsLength,String goodsWide,String goodsHeight,String goodsDiameter,String goodsRemarks) {
		this.goodsLength = goodsLength;
		this.goodsWide = goodsWide;
		this.goodsHeight = goodsHeight;
		this.goodsDiameter = goodsDiameter;
		this.goodsRemarks = goodsRemarks;
	}

	/**
	 * Sets only the loading place name and code. The loading detail and every other field stay
	 * null or 0.
	 */
	public SendSupplyModel(String loadPlace,String loadPlaceCode){
		this.loadPlace = loadPlace;
		this.loadPlaceCode = loadPlaceCode;
	}

	public String getVehicleweight() {
		return vehicleweight;
	}

	public void setVehicleweight(String vehicleweight) {
		this.vehicleweight = vehicleweight;
	}

	public String getVehicleTypeId() {
		return vehicleTypeId;
	}

	public void setVehicleTypeId(String vehicleTypeId) {
		this.vehicleTypeId = vehicleTypeId;
	}

	/**
	 * Kept apart from vehicleType and vehicleTypeName. No method here keeps the three in step, so
	 * a caller that changes one must set the others itself.
	 */
	String vehicleTypeId;
	public String getVehicleTypeName() {
		return vehicleTypeName;
	}

	public void setVehicleTypeName(String vehicleTypeName) {
		this.vehicleTypeName = vehicleTypeName;
	}

	public String getDeliveryData() {
		return deliveryData;
	}

	public void setDeliveryData(String deliveryData) {
		this.deliveryData = deliveryData;
	}

	/**
	 * Stored separately from deliveryDataApp and deliveryTime. Each has its own accessor, and none
	 * is derived from another.
	 */
	String deliveryData;//提货时间/装车时间
	public int getSupplyType() {
		return supplyType;
	}

	public void setSupplyType(int supplyType) {
		this.supplyType = supplyType;
	}

	public String getPackType() {
		return packType;
	}

	public void setPackType(String packType) {
		this.packType = packType;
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

	public String getLoadPlaceDetail() {
		return loadPlaceDetail;
	}

	public void setLoadPlaceDetail(String loadPlaceDetail) {
		this.loadPlaceDetail = loadPlaceDetail;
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

	public String getUnloadPlaceDetail() {
		return unloadPlaceDetail;
	}

	public void setUnloadPlaceDetail(String unloadPlaceDetail) {
		this.unloadPlaceDetail = unloadPlaceDetail;
	}

	public String getUseMode() {
		return useMode;
	}

	public void setUseMode(String useMode) {
		this.useMode = useMode;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	public String getVehicleLength() {
		return vehicleLength;
	}

	public void setVehicleLength(String vehicleLength) {
		this.vehicleLength = vehicleLength;
	}

	public String getVehicleHeight() {
		return vehicleHeight;
	}

	public void setVehicleHeight(String vehicleHeight) {
		this.vehicleHeight = vehicleHeight;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsWeight_lower() {
		return goodsWeight_lower;
	}

	public void setGoodsWeight_lower(String goodsWeight_lower) {
		this.goodsWeight_lower = goodsWeight_lower;
	}

	public String getGoodsWeight_upper() {
		return goodsWeight_upper;
	}

	public void setGoodsWeight_upper(String goodsWeight_upper) {
		this.goodsWeight_upper = goodsWeight_upper;
	}

	public String getGoodsVolume_lower() {
		return goodsVolume_lower;
	}

	public void setGoodsVolume_lower(String goodsVolume_lower) {
		this.goodsVolume_lower = goodsVolume_lower;
	}

	public String getGoodsVolume_upper() {
		return goodsVolume_upper;
	}

	public void setGoodsVolume_upper(String goodsVolume_upper) {
		this.goodsVolume_upper = goodsVolume_upper;
	}

	public String getGoodsLength() {
		return goodsLength;
	}

	public void setGoodsLength(String goodsLength) {
		this.goodsLength = goodsLength;
	}

	public String getGoodsWide() {
		return goodsWide;
	}

	public void setGoodsWide(String goodsWide) {
		this.goodsWide = goodsWide;
	}

	public String getGoodsHeight() {
		return goodsHeight;
	}

	public void setGoodsHeight(String goodsHeight) {
		this.goodsHeight = goodsHeight;
	}

	public String getGoodsDiameter() {
		return goodsDiameter;
	}

	public void setGoodsDiameter(String goodsDiameter) {
		this.goodsDiameter = goodsDiameter;
	}

	public int getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(int goodsType) {
		this.goodsType = goodsType;
	}

	public int getLoadMode() {
		return loadMode;
	}

	public void setLoadMode(int loadMode) {
		this.loadMode = loadMode;
	}

	public String getPurposePrice() {
		return purposePrice;
	}

	public void setPurposePrice(String purposePrice) {
		this.purposePrice = purposePrice;
	}

	public String getContactNum() {
		return contactNum;
	}

	public void setContactNum(String contactNum) {
		this.contactNum = contactNum;
	}

	public String getDeliveryDataApp() {
		return deliveryDataApp;
	}

	public void setDeliveryDataApp(String deliveryDataApp) {
		this.deliveryDataApp = deliveryDataApp;
	}

	public String getArrivalDataApp() {
		return arrivalDataApp;
	}

	public void setArrivalDataApp(String arrivalDataApp) {
		this.arrivalDataApp = arrivalDataApp;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public String getArrivalTime() {
		return arrivalTime;
	}

	public void setArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	public String getGoodsRemarks() {
		return goodsRemarks;
	}

	public void setGoodsRemarks(String goodsRemarks) {
		this.goodsRemarks = goodsRemarks;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
