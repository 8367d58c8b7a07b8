/*
 * BaseResBean subclass whose content field holds a single FavoriteDTO.
 */
package com.wellazo.logistics.model;

public class FavoriteBean extends BaseResBean {
	/**
	 * 某个收藏
	 */
	FavoriteDTO content;

	public FavoriteDTO getContent() {
		return content;
	}

	public void setContent(FavoriteDTO content) {
		this.content = content;
	}
}
