/*
 * Holds the lines of a fuel card bill under content, not under value as the other list answers do,
 * on top of BaseResBean's status fields.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class BillDetailBean extends BaseResBean {

    /**
     * Null until set; an empty bill and a missing list must both be handled by the reader.
     */
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * One line of a fuel card bill.
     */
    public static class Content {

        /**
         * addTime is kept as text, so ordering or formatting by time needs parsing first.
         */
        private String addTime;
        private String content;
        private String category;
        /**
         * outlay and receive are strings, not numbers, so they must be parsed before any
         * arithmetic.
         */
        private String outlay;
        private String receive;

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getOutlay() {
            return outlay;
        }

        public void setOutlay(String outlay) {
            this.outlay = outlay;
        }

        public String getReceive() {
            return receive;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }
    }
}
