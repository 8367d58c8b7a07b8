/*
 * Holds ranking rows under value, each with a picture link, a name and three totals. One row type
 * carries all three totals, and any not set stay null.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class PaihangBean extends BaseResBean {

    /**
     * Null until set. The setter keeps the caller's list rather than a copy.
     */
    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One row of a ranking (invitations, recharge, rewards).
     */
    public static class DataBean {

        private String headPortraitUrl;
        private String userRealName;
        /**
         * inviteNums, sumIntegral and sumRecharge are all strings, so sorting rows by them
         * compares text. For example, 9 sorts after 10 unless the values are parsed first.
         */
        private String inviteNums;
        private String sumIntegral;
        private String sumRecharge;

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

        public String getInviteNums() {
            return inviteNums;
        }

        public void setInviteNums(String inviteNums) {
            this.inviteNums = inviteNums;
        }

        public String getSumIntegral() {
            return sumIntegral;
        }

        public void setSumIntegral(String sumIntegral) {
            this.sumIntegral = sumIntegral;
        }

        public String getSumRecharge() {
            return sumRecharge;
        }

        public void setSumRecharge(String sumRecharge) {
            this.sumRecharge = sumRecharge;
        }
    }
}
