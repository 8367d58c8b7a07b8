/*
 * A response type on BaseResBean whose data sits three levels deep: the bean holds a DataValue,
 * which holds a list of DataBean records, one per vehicle entry with registrant details, location
 * and route text, vehicle size and load, a review value, regular routes, an evaluation rate and a
 * cooperation count. Reading an entry therefore means getValue().getList().get(i), and both
 * getValue() and getList() return null until set. DataValue and DataBean are inner, non-static
 * classes, so a DataBean needs a DataValue instance, which in turn needs a CheyuanListBean.
 * Accessors store and return values unchanged.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.util.List;

/**
 * 车源
 */

public class CheyuanListBean extends BaseResBean implements Serializable {

    /**
     * Null until setValue runs; check it before calling getList() on it.
     */
    DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    public class DataValue implements Serializable {
        List<DataBean> list;

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        /**
         * Inner class of DataValue, so creating one directly takes an enclosing DataValue, as in
         * dataValue.new DataBean().
         */
        public class DataBean implements Serializable {

                String registUserName;

                String stagnationCity;

                String licenseNum;

                String vehicleNum;

                String registUserPhone;

                String headPortraitUrl;

                /**
                 * Route text kept beside the regularRoutes list below; the two are set separately
                 * and nothing here keeps them consistent.
                 */
                String regularRoutesMsg;

                /**
                 * An int here, whereas BaoxianOrderBean.DataBean keeps its user id as a long, so
                 * passing one into the other needs a cast that would overflow past
                 * Integer.MAX_VALUE.
                 */
                int registUserId;

                String locationMsg;

                /**
                 * Length, height and load are primitive floats: unset they read 0.0f, and decimal
                 * values are approximate, e.g. 4.2f is stored as 4.19999980926513671875, so
                 * compare with a tolerance rather than ==.
                 */
                float vehicleLength;

                float vehicleHeight;

                String vehicleType;

                float vehicleLoad;

                /**
                 * A primitive int that reads 0 when unset, so an unset value and a value of 0 look
                 * the same; cooperationTimes behaves likewise.
                 */
                private int vehicleReview;
                /**
                 * A list of VehicleRegularRoute objects stored by reference as passed to the
                 * setter; it may be null.
                 */
                List<VehicleRegularRoute> regularRoutes;
                /**
                 * The evaluation rate is a String, not a number, so any comparison or sorting by
                 * it must parse it first.
                 */
                private String userEvaluateRate;
                private int cooperationTimes;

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

        public List<VehicleRegularRoute> getRegularRoutes() {
            return regularRoutes;
        }

        public void setRegularRoutes(List<VehicleRegularRoute> regularRoutes) {
            this.regularRoutes = regularRoutes;
        }

        public int getVehicleReview() {
            return vehicleReview;
        }

        public void setVehicleReview(int vehicleReview) {
            this.vehicleReview = vehicleReview;
        }

        public float getVehicleLoad() {
            return vehicleLoad;
        }

        public void setVehicleLoad(float vehicleLoad) {
            this.vehicleLoad = vehicleLoad;
        }

        public int getRegistUserId() {
            return registUserId;
        }

        public void setRegistUserId(int registUserId) {
            this.registUserId = registUserId;
        }

        public String getLocationMsg() {
            return locationMsg;
        }

        public void setLocationMsg(String locationMsg) {
            this.locationMsg = locationMsg;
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

        public String getRegularRoutesMsg() {
            return regularRoutesMsg;
        }

        public void setRegularRoutesMsg(String regularRoutesMsg) {
            this.regularRoutesMsg = regularRoutesMsg;
        }

        public String getRegistUserPhone() {
            return registUserPhone;
        }

        public void setRegistUserPhone(String registUserPhone) {
            this.registUserPhone = registUserPhone;
        }

        public String getStagnationCity() {
            return stagnationCity;
        }

        public void setStagnationCity(String stagnationCity) {
            this.stagnationCity = stagnationCity;
        }

        public String getRegistUserName() {
            return registUserName;
        }

        public void setRegistUserName(String registUserName) {
            this.registUserName = registUserName;
        }

        public String getLicenseNum() {
            return licenseNum;
        }

        public void setLicenseNum(String licenseNum) {
            this.licenseNum = licenseNum;
        }



                public String getVehicleNum() {
                    return vehicleNum;
                }

                public void setVehicleNum(String vehicleNum) {
                    this.vehicleNum = vehicleNum;
                }

                public String getHeadPortraitUrl() {
                    return headPortraitUrl;
                }

                public void setHeadPortraitUrl(String headPortraitUrl) {
                    this.headPortraitUrl = headPortraitUrl;
                }


    }
    }
}
