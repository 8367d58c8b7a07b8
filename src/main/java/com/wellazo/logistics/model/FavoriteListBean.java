/*
 * BaseResBean subclass whose content field carries a list of FavoriteDTO entries, null until set.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class FavoriteListBean extends BaseResBean {
	List<FavoriteDTO> content;

	public List<FavoriteDTO> getContent() {
		return content;
	}

	public void setContent(List<FavoriteDTO> content) {
		this.content = content;
	}
}
