/*
 * Holds a list of finished transactions two levels down: getValue().getList() yields DataBean
 * entries with load and unload places, goods name and type, and a finish time. Either level can be
 * null, so callers check value and then list before iterating.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class JiaoYiRecordBean extends BaseResBean {

    private DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    /**
     * Wraps the list in its own object, so an absent value and an empty list are separate cases.
     */
    public static class DataValue {

        private List<DataBean> list;

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        /**
         * One finished transaction.
         */
        public static class DataBean {

            private String loadPlace;
            private String unloadPlace;
            private String goodsName;
            private String goodsType;
            /**
             * Kept as the raw string received; string order matches time order only for
             * fixed-width formats, so sorting or comparing times needs parsing.
             */
            private String consignorCfmFinTime;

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

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public String getConsignorCfmFinTime() {
                return consignorCfmFinTime;
            }

            public void setConsignorCfmFinTime(String consignorCfmFinTime) {
                this.consignorCfmFinTime = consignorCfmFinTime;
            }
        }
    }
}
