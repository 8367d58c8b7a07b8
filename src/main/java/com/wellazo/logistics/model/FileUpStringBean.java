/*
 * Same shape as FileUpBean, but DataValue keeps the recognition result as a plain String, so any
 * JSON inside it is left for the caller to parse.
 */
package com.wellazo.logistics.model;

public class FileUpStringBean extends BaseResBean {
	DataValue content;

	public DataValue getContent() {
		return content;
	}

	public void setContent(DataValue content) {
		this.content = content;
	}

	public static class DataValue {
		String recognize;//不能正确识别会是null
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


		public String getRecognize() {
			return recognize;
		}

		public void setRecognize(String recognize) {
			this.recognize = recognize;
		}
	}
}
