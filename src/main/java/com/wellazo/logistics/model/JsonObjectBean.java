/*
 * BaseResBean subclass whose content is an untyped fastjson JSONObject, left for callers to read
 * by key.
 */
package com.wellazo.logistics.model;

import com.alibaba.fastjson.JSONObject;

public class JsonObjectBean extends BaseResBean {
	JSONObject content;

	public JSONObject getContent() {
		return content;
	}

	public void setContent(JSONObject content) {
		this.content = content;
	}
}
