/*
 * BaseResBean subclass whose content field carries a list of QuotationDTO entries, null until set.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class BaojiaListBean extends BaseResBean {
	// 货主们的报价
	List<QuotationDTO> content;

	public List<QuotationDTO> getContent() {
		return content;
	}

	public void setContent(List<QuotationDTO> content) {
		this.content = content;
	}
}
