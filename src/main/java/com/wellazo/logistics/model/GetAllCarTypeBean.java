/*
 * Holds vehicle type lists in two independent payload fields; whichever one a response does not
 * fill stays null, so readers must pick the field that matches the source.
 */
package com.wellazo.logistics.model;

import com.wellazo.logistics.model.dao.VehicleSpecsDTO;

import java.util.List;

/**
 * Vehicle types: value on the app API, content (vehicle specs) on the code/content API.
 */
public class GetAllCarTypeBean extends BaseResBean {

    private List<DataBean> value;
    private List<VehicleSpecsDTO> content;

    public List<DataBean> getValue() {
        return value;
    }

    public void setValue(List<DataBean> value) {
        this.value = value;
    }

    public List<VehicleSpecsDTO> getContent() {
        return content;
    }

    public void setContent(List<VehicleSpecsDTO> content) {
        this.content = content;
    }

    /**
     * Has only an id and a display name; the id reads 0 when unset, and unlike the flatbed beans
     * this class is not Serializable.
     */
    public static class DataBean {

        private int id;
        private String vehicleName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }
    }
}
