/*
 * Holds a list of person records under value, each with an int id, a picture link and four name
 * strings. Values move only through the setters and getters, and the list setter keeps the
 * reference it is given.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class PeopleListBean extends BaseResBean {

    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * Unlike the DataBean classes of several sibling beans, this one does not implement
     * Serializable. It cannot be passed where Java serialization is required.
     */
    public static class DataBean {

        /**
         * Reads as 0 when never set.
         */
        private int id;
        private String headPortraitUrl;
        private String userRealName;
        private String userRoleName;
        /**
         * userRealName, userShowName and imUserName are separate fields, and none falls back to
         * another. A caller must choose which one to show when some are null.
         */
        private String userShowName;
        private String imUserName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public String getUserRoleName() {
            return userRoleName;
        }

        public void setUserRoleName(String userRoleName) {
            this.userRoleName = userRoleName;
        }

        public String getUserShowName() {
            return userShowName;
        }

        public void setUserShowName(String userShowName) {
            this.userShowName = userShowName;
        }

        public String getImUserName() {
            return imUserName;
        }

        public void setImUserName(String imUserName) {
            this.imUserName = imUserName;
        }
    }
}
