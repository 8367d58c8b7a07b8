/*
 * Holds the parameters for adding a dispatchable vehicle as a plain mutable bean. Every field has
 * a getter that returns it and a setter that assigns it. None of them validate, convert or check
 * one field against another, so the bean accepts any values and any order of calls. A caller fills
 * it through the setters and a reader takes the values back out. String and List fields stay null,
 * and numeric fields stay zero, until they are set.
 */
package com.wellazo.logistics.model;

import java.util.List;

/***
 * 添加可调度车辆参数
 */


public class AddCookedCarBean {
    /**
     * The plate type is free text; nothing here checks it against plateColor or against a fixed
     * set of values.
     */
    private String plateType;
    private String ownerName;            //所有人名称
    private String ownerPhoneNum;        //所有人电话号码
    private String driverLicense;        //驾驶证名称
    private String idcardNum;            //身份证号码
    private String bankCardNum;         //银行卡号码
    private String proxyName;            //代理人名称
    private String proxyBankCardNum;     //代理人银行卡号
    private String qualificationNum;     //道路运输证号码
    private String licenseNum;           //执照号码
    /**
     * vehicleSort and the int vehicleType below carry the same label, but the class does not keep
     * them in step, so a caller that fills one and reads the other gets null or 0.
     */
    private String vehicleSort;        //车辆类型
    private int vehicleType;           //车辆类型
    /**
     * Length, height and load are floats that default to 0.0f, so an unset value reads the same as
     * a real zero, and no unit or range is enforced.
     */
    private float vehicleLength;         //车长
    private float vehicleHeight;         //车高
    private float vehicleLoad;           //运载量
    private String transportationPermits;   //运输证号码
    private String plateColor;        //车牌颜色
    /**
     * The city name and its code are separate fields; setting one leaves the other unchanged, so
     * callers must set both to keep them matching.
     */
    private String stagnationCity;   //常停地名称
    private String stagnationCityCode;  //常停地编码
    /**
     * The list is stored by reference: setRegularRoutes keeps the caller's list and
     * getRegularRoutes hands back that same object, so later changes to it show through the bean;
     * it is null when never set.
     */
    private List<VehicleRegularRoute> regularRoutes;    //常用路线
    /**
     * The registration time is kept as a String with no format check or parsing.
     */
    private String registTime;          //注册时间
    /**
     * A long that reads 0 until setRegistUser is called.
     */
    private long registUser;             //注册用户ID
    private String remarks;             //备注
    /**
     * driverLicensePic and drivingLicensePic differ by one word and have matching accessors, so
     * code that swaps them still compiles.
     */
    private String driverLicensePic;    // 驾驶证照片
    private String drivingLicensePic;    // 行驶证照片

    /**
     * Unlike the other fields this one has no access modifier. Code in com.wellazo.logistics.model can
     * read or change it without the getter or setter. It starts at 0.
     */
    int vehicleReview;             //车辆审核状态

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhoneNum() {
        return ownerPhoneNum;
    }

    public void setOwnerPhoneNum(String ownerPhoneNum) {
        this.ownerPhoneNum = ownerPhoneNum;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getIdcardNum() {
        return idcardNum;
    }

    public void setIdcardNum(String idcardNum) {
        this.idcardNum = idcardNum;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getProxyName() {
        return proxyName;
    }

    public void setProxyName(String proxyName) {
        this.proxyName = proxyName;
    }

    public String getProxyBankCardNum() {
        return proxyBankCardNum;
    }

    public void setProxyBankCardNum(String proxyBankCardNum) {
        this.proxyBankCardNum = proxyBankCardNum;
    }

    public String getQualificationNum() {
        return qualificationNum;
    }

    public void setQualificationNum(String qualificationNum) {
        this.qualificationNum = qualificationNum;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public String getVehicleSort() {
        return vehicleSort;
    }

    public void setVehicleSort(String vehicleSort) {
        this.vehicleSort = vehicleSort;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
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

    public float getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(float vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public String getTransportationPermits() {
        return transportationPermits;
    }

    public void setTransportationPermits(String transportationPermits) {
        this.transportationPermits = transportationPermits;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public String getStagnationCity() {
        return stagnationCity;
    }

    public void setStagnationCity(String stagnationCity) {
        this.stagnationCity = stagnationCity;
    }

    public String getStagnationCityCode() {
        return stagnationCityCode;
    }

    public void setStagnationCityCode(String stagnationCityCode) {
        this.stagnationCityCode = stagnationCityCode;
    }

    public List<VehicleRegularRoute> getRegularRoutes() {
        return regularRoutes;
    }

    public void setRegularRoutes(List<VehicleRegularRoute> regularRoutes) {
        this.regularRoutes = regularRoutes;
    }

    public String getRegistTime() {
        return registTime;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public long getRegistUser() {
        return registUser;
    }

    public void setRegistUser(long registUser) {
        this.registUser = registUser;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDriverLicensePic() {
        return driverLicensePic;
    }

    public void setDriverLicensePic(String driverLicensePic) {
        this.driverLicensePic = driverLicensePic;
    }

    public String getDrivingLicensePic() {
        return drivingLicensePic;
    }

    public void setDrivingLicensePic(String drivingLicensePic) {
        this.drivingLicensePic = drivingLicensePic;
    }

    /**
     * Reads the package-visible field, so the value returned also reflects direct writes from
     * other classes in the package.
     */
    public int getVehicleReview() {
        return vehicleReview;
    }

    public void setVehicleReview(int vehicleReview) {
        this.vehicleReview = vehicleReview;
    }
}
