/*
 * Bean for one favorite entry: timestamps and type, a stationed city with its ids, route strings,
 * vehicle-only load and pricing fields, linked company, trunk, driver and user objects, order
 * statistics, a match degree, a cargo distance and a route list. Unlike the dedicated-line and
 * insurance DTOs, it is not Serializable. Four fields are public and also have accessors, so a
 * direct write and a setter write change the same value.
 */
package com.wellazo.logistics.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * 某个收藏
 */
public class FavoriteDTO {
	// 货物收藏、车源收藏一致
	// 收藏Id
	private Integer favoriteId;
	// 添加时间
	private String addTime;
	// 更新/发布时间
	private String updateTime;
	// 收藏类型
	private String type;
	// 车所在位置名称，或货物发货地
	private String stationedCityName;
	/**
	 * City id, district id and the id array are all kept as strings, with no parsing or
	 * consistency check between them.
	 */
	private String stationedCityId;
	private String stationedDistrictId;
	private String stationedCityIdArray;
	// 新线路 注意此线路还有第二条线路 备用
	private String routeDescription;
	// 是货单 starting-ending
	private String routeSimple;

	/**
	 * Held and returned separately from routeDescription; setting one never changes the other.
	 */
	private String routeDescription2;
	// ---------------------下面是车主 货物相关--------------------------------
	// 满载吨数 只有车主才有
	private BigDecimal vehicleLoad;
	// 超载吨数 只有车主才有
	private BigDecimal overVehicleLoad;
	// 车辆自重吨数 只有车主才有
	private BigDecimal vehicleWeight;
	// 运输水平要求 只有车主才有
	private String transportLevel;
	// 客不客户级别高低要求 只有车主才有
	private String objectLevel;
	// 公里收费 只有车主才有
	private BigDecimal toll;
	// 油耗 只有车主才有
	private BigDecimal oilConsumption;
	// 标签 只有车主才有
	private String tag;
	// 返程价格 只有车主才有
	private BigDecimal returnPrice;
	// 是否已匹配 （前端使用） 只有车主才有
	private Boolean used;
	// ---------------------下面是车主信息 货物信息公用--------------------------
	// 车队的详情
	private CompanySimpleDTO company;
	// 挂靠车的对应挂靠车信息
	private TrunkDTO trunk;

	// 依靠车的对应挂靠车信息
	private DriverDTO driver;
	// 对应的车主
	private UserSimpleDTO user;
	// 成功订单数
	public Long okOrderNumber;
	// 成功订单金额
	public BigDecimal okOrderMoney;

	// 匹配度
	private BigDecimal matchedDegree;
	/**
	 * Public like okOrderNumber and okOrderMoney, so code may bypass the accessors; a null Double
	 * unboxed into a double throws.
	 */
	public Double cargoDistance;
	/**
	 * Public list field; getRoutes and setRoutes pass the same reference, so there is no copy
	 * either way.
	 */
	public List<RouteSimpleDTO> routes;
	/**
	 * Boxed Long: an unset count reads as null, not 0.
	 */
	public Long getOkOrderNumber() {
		return okOrderNumber;
	}

	public void setOkOrderNumber(Long okOrderNumber) {
		this.okOrderNumber = okOrderNumber;
	}

	public BigDecimal getOkOrderMoney() {
		return okOrderMoney;
	}

	public void setOkOrderMoney(BigDecimal okOrderMoney) {
		this.okOrderMoney = okOrderMoney;
	}

	public Double getCargoDistance() {
		return cargoDistance;
	}

	public void setCargoDistance(Double cargoDistance) {
		this.cargoDistance = cargoDistance;
	}

	/**
	 * Stored as BigDecimal; compare with compareTo, since equals treats 0.5 and 0.50 as unequal.
	 */
	public BigDecimal getMatchedDegree() {
		return matchedDegree;
	}

	public void setMatchedDegree(BigDecimal matchedDegree) {
		this.matchedDegree = matchedDegree;
	}

	public Integer getFavoriteId() {
		return favoriteId;
	}

	public void setFavoriteId(Integer favoriteId) {
		this.favoriteId = favoriteId;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Type is a free string; nothing here limits it to a fixed set of values.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStationedCityName() {
		return stationedCityName;
	}

	public void setStationedCityName(String stationedCityName) {
		this.stationedCityName = stationedCityName;
	}

	public String getStationedCityId() {
		return stationedCityId;
	}

	public void setStationedCityId(String stationedCityId) {
		this.stationedCityId = stationedCityId;
	}

	public String getStationedDistrictId() {
		return stationedDistrictId;
	}

	public void setStationedDistrictId(String stationedDistrictId) {
		this.stationedDistrictId = stationedDistrictId;
	}

	public String getStationedCityIdArray() {
		return stationedCityIdArray;
	}

	public void setStationedCityIdArray(String stationedCityIdArray) {
		this.stationedCityIdArray = stationedCityIdArray;
	}

	public String getRouteDescription() {
		return routeDescription;
	}

	public void setRouteDescription(String routeDescription) {
		this.routeDescription = routeDescription;
	}

	public String getRouteSimple() {
		return routeSimple;
	}

	public void setRouteSimple(String routeSimple) {
		this.routeSimple = routeSimple;
	}

	public String getRouteDescription2() {
		return routeDescription2;
	}

	public void setRouteDescription2(String routeDescription2) {
		this.routeDescription2 = routeDescription2;
	}

	/**
	 * Like the other vehicle-only fields, it stays null when never set; nothing here supplies a
	 * default.
	 */
	public BigDecimal getVehicleLoad() {
		return vehicleLoad;
	}

	public void setVehicleLoad(BigDecimal vehicleLoad) {
		this.vehicleLoad = vehicleLoad;
	}

	public BigDecimal getOverVehicleLoad() {
		return overVehicleLoad;
	}

	public void setOverVehicleLoad(BigDecimal overVehicleLoad) {
		this.overVehicleLoad = overVehicleLoad;
	}

	public BigDecimal getVehicleWeight() {
		return vehicleWeight;
	}

	public void setVehicleWeight(BigDecimal vehicleWeight) {
		this.vehicleWeight = vehicleWeight;
	}

	public String getTransportLevel() {
		return transportLevel;
	}

	public void setTransportLevel(String transportLevel) {
		this.transportLevel = transportLevel;
	}

	public String getObjectLevel() {
		return objectLevel;
	}

	public void setObjectLevel(String objectLevel) {
		this.objectLevel = objectLevel;
	}

	public BigDecimal getToll() {
		return toll;
	}

	public void setToll(BigDecimal toll) {
		this.toll = toll;
	}

	public BigDecimal getOilConsumption() {
		return oilConsumption;
	}

	public void setOilConsumption(BigDecimal oilConsumption) {
		this.oilConsumption = oilConsumption;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public BigDecimal getReturnPrice() {
		return returnPrice;
	}

	public void setReturnPrice(BigDecimal returnPrice) {
		this.returnPrice = returnPrice;
	}

	/**
	 * Boxed Boolean with three states: an unset value is null, and unboxing it into a boolean
	 * throws NullPointerException.
	 */
	public Boolean getUsed() {
		return used;
	}

	public void setUsed(Boolean used) {
		this.used = used;
	}

	public CompanySimpleDTO getCompany() {
		return company;
	}

	public void setCompany(CompanySimpleDTO company) {
		this.company = company;
	}

	/**
	 * Trunk and driver are separate references; setting one neither clears nor checks the other.
	 */
	public TrunkDTO getTrunk() {
		return trunk;
	}

	public void setTrunk(TrunkDTO trunk) {
		this.trunk = trunk;
	}

	public DriverDTO getDriver() {
		return driver;
	}

	public void setDriver(DriverDTO driver) {
		this.driver = driver;
	}

	public UserSimpleDTO getUser() {
		return user;
	}

	public void setUser(UserSimpleDTO user) {
		this.user = user;
	}

	/**
	 * Returns the public routes field itself, so edits to the list change this favorite.
	 */
	public List<RouteSimpleDTO> getRoutes() {
		return routes;
	}

	public void setRoutes(List<RouteSimpleDTO> routes) {
		this.routes = routes;
	}
}
