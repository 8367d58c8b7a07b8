/*
 * Wraps a DataValue holding an image key, an image url and a recognition result already parsed
 * into a fastjson JSONObject. FileUpStringBean has the same shape but keeps the recognition result
 * as a raw String.
 */
package com.wellazo.logistics.model;

import com.alibaba.fastjson.JSONObject;

public class FileUpBean extends BaseResBean {
	DataValue content;

	public DataValue getContent() {
		return content;
	}

	public void setContent(DataValue content) {
		this.content = content;
	}

	public static class DataValue {
		JSONObject recognize;//不能正确识别会是null
		String imgkey;
		String imgurl;

		public String getImgkey() {
			return imgkey;
		}

		public void setImgkey(String imgkey) {
			this.imgkey = imgkey;
		}

		public String getImgurl() {
			return imgurl;
		}

		public void setImgurl(String imgurl) {
			this.imgurl = imgurl;
		}


		public JSONObject getRecognize() {
			return recognize;
		}

		public void setRecognize(JSONObject recognize) {
			this.recognize = recognize;
		}
	}
}
