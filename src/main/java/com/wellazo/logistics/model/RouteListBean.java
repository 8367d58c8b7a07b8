/*
 * Holds a list of route records under value, each an int id with departure and destination place
 * strings. The bean only stores and returns them.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class RouteListBean extends BaseResBean {

    private List<DataBean> value;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    /**
     * One regular route of the user.
     */
    public static class DataBean {

        /**
         * Reads as 0 when never set. The two place fields are independent strings, so either may
         * be null without the other.
         */
        private int id;
        private String departurePlace;
        private String destinationPlace;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDeparturePlace() {
            return departurePlace;
        }

        public void setDeparturePlace(String departurePlace) {
            this.departurePlace = departurePlace;
        }

        public String getDestinationPlace() {
            return destinationPlace;
        }

        public void setDestinationPlace(String destinationPlace) {
            this.destinationPlace = destinationPlace;
        }
    }
}
