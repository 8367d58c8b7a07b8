/*
 * Response whose content object holds a single nullable Integer flag.
 */
package com.wellazo.logistics.model;

public class WJYtypeBean extends BaseResBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Integer rather than int, so a missing value reads as null, and unboxing it unchecked
         * throws NullPointerException.
         */
        private Integer is_input_money;

        public Integer getIs_input_money() {
            return is_input_money;
        }

        public void setIs_input_money(Integer is_input_money) {
            this.is_input_money = is_input_money;
        }
    }
}
