/*
 * Holds one account's money figures inside a response: the outer bean adds a single content
 * reference to its base response type, and the inner Content stores balances, used, frozen and
 * invoice amounts, an identifier and a linked user. Nothing is computed or checked, so values go
 * in through setters or public fields and come back unchanged, and each is null until set. Most
 * amounts are Double, while the invite and recharge balances are BigDecimal.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class MoneyBean extends BaseResBean implements Serializable {
    /**
     * Public as well as wrapped by accessors, so direct writes and setContent change the same
     * value.
     */
    public Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Content is a non-static inner class, so each instance needs an enclosing MoneyBean to be
     * created. Serializing a Content also writes that hidden enclosing reference.
     */
    public class Content implements Serializable {
        /**
         * Double amounts are binary floating point, so sums can drift (0.1 + 0.2 gives
         * 0.30000000000000004). Mixing them with the BigDecimal fields needs an explicit
         * conversion.
         */
        private Double balance;
        private Double frozen;
        private BigDecimal inviteBalance;
        private Double invoicing;
        private BigDecimal rechargeBalance;
        private Integer moneyId;
        private Double specialBalance;
        private Double specialUsed;
        private Double uninvoice;
        private Double used;
        private UserSimpleDTO user;
        private Double warningBalance;
        /**
         * Unlike the private fields above, both gas fields are public, so callers can skip their
         * accessors.
         */
        public Double gasBalance;
        public Double gasUsed;

        public Integer getMoneyId() {
            return moneyId;
        }

        public void setMoneyId(Integer moneyId) {
            this.moneyId = moneyId;
        }

        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public Double getUsed() {
            return used;
        }

        public void setUsed(Double used) {
            this.used = used;
        }

        public Double getSpecialBalance() {
            return specialBalance;
        }

        public void setSpecialBalance(Double specialBalance) {
            this.specialBalance = specialBalance;
        }

        public Double getSpecialUsed() {
            return specialUsed;
        }

        public void setSpecialUsed(Double specialUsed) {
            this.specialUsed = specialUsed;
        }

        public Double getInvoicing() {
            return invoicing;
        }

        public void setInvoicing(Double invoicing) {
            this.invoicing = invoicing;
        }

        public Double getUninvoice() {
            return uninvoice;
        }

        public void setUninvoice(Double uninvoice) {
            this.uninvoice = uninvoice;
        }

        public Double getFrozen() {
            return frozen;
        }

        public void setFrozen(Double frozen) {
            this.frozen = frozen;
        }

        public Double getWarningBalance() {
            return warningBalance;
        }

        public void setWarningBalance(Double warningBalance) {
            this.warningBalance = warningBalance;
        }

        public Double getGasBalance() {
            return gasBalance;
        }

        public void setGasBalance(Double gasBalance) {
            this.gasBalance = gasBalance;
        }

        public Double getGasUsed() {
            return gasUsed;
        }

        public void setGasUsed(Double gasUsed) {
            this.gasUsed = gasUsed;
        }

        /**
         * BigDecimal.equals also compares scale, so 2.0 and 2.00 differ; compareTo treats them as
         * equal.
         */
        public BigDecimal getInviteBalance() {
            return inviteBalance;
        }

        public void setInviteBalance(BigDecimal inviteBalance) {
            this.inviteBalance = inviteBalance;
        }

        public BigDecimal getRechargeBalance() {
            return rechargeBalance;
        }

        public void setRechargeBalance(BigDecimal rechargeBalance) {
            this.rechargeBalance = rechargeBalance;
        }

        /**
         * Returns the stored object reference, so changes made through it are visible to every
         * holder of this Content.
         */
        public UserSimpleDTO getUser() {
            return user;
        }

        public void setUser(UserSimpleDTO user) {
            this.user = user;
        }
    }
}
