/*
 * Models a response whose value carries three String figures (invoiceReturn, inviteRewardIntegral
 * and inviteProxyReward), returned exactly as stored. DataValue is a non-static inner class, so
 * each instance is tied to an enclosing StockValueBean.
 */
package com.wellazo.logistics.model;

public class StockValueBean extends BaseResBean {
	DataValue value;

	public DataValue getValue() {
		return value;
	}

	public void setValue(DataValue value) {
		this.value = value;
	}

	public class DataValue{
		String invoiceReturn;

		public String getInvoiceReturn() {
			return invoiceReturn;
		}

		public void setInvoiceReturn(String invoiceReturn) {
			this.invoiceReturn = invoiceReturn;
		}

		public String getInviteRewardIntegral() {
			return inviteRewardIntegral;
		}

		public void setInviteRewardIntegral(String inviteRewardIntegral) {
			this.inviteRewardIntegral = inviteRewardIntegral;
		}

		/**
		 * Both are Strings, so any numeric use needs parsing by the caller.
		 */
		String inviteRewardIntegral,inviteProxyReward;

		public String getInviteProxyReward() {
			return inviteProxyReward;
		}

		public void setInviteProxyReward(String inviteProxyReward) {
			this.inviteProxyReward = inviteProxyReward;
		}
	}
}
