/*
 * A BaseResBean response with the same three-level shape as CheyuanListBean, value then list then
 * DataBean, where each DataBean is one recharge record with an id, time, type name, status and
 * amount. None of the three classes declared here implements Serializable itself, and both nested
 * classes are inner, non-static classes that need an enclosing instance.
 */
package com.wellazo.logistics.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * 账单列表
 */
public class ChongzhiBean extends BaseResBean {


    /**
     * Null until setValue runs, so getValue().getList() needs both levels checked.
     */
    DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    public class DataValue {
        List<DataBean> list;

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        /**
         * One recharge record; only rechargeTypeName, not a type code, is held here.
         */
        public class DataBean {
            int id;
            String rechargeTime;
            String rechargeTypeName;
            /**
             * Status is free text rather than a number or enum, so callers have to match on the
             * exact string.
             */
            String rechargeStatus;
            /**
             * Exact decimal amount, which may be null when unset; the id above is a primitive and
             * reads 0 instead.
             */
            BigDecimal amount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRechargeTime() {
                return rechargeTime;
            }

            public void setRechargeTime(String rechargeTime) {
                this.rechargeTime = rechargeTime;
            }

            public String getRechargeTypeName() {
                return rechargeTypeName;
            }

            public void setRechargeTypeName(String rechargeTypeName) {
                this.rechargeTypeName = rechargeTypeName;
            }

            public String getRechargeStatus() {
                return rechargeStatus;
            }

            public void setRechargeStatus(String rechargeStatus) {
                this.rechargeStatus = rechargeStatus;
            }

            public BigDecimal getAmount() {
                return amount;
            }

            public void setAmount(BigDecimal amount) {
                this.amount = amount;
            }
        }
    }
}
