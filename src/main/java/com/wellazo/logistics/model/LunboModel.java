/*
 * Holds a response whose value carries image data: a list of named image links and three string
 * arrays, grouped in one DataValue beside whatever BaseResBean supplies. Callers reach the images
 * through getValue, which is null until setValue runs, and then through the DataValue getters.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class LunboModel extends BaseResBean {
    DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    /**
     * DataValue is a non-static inner class, so code outside needs a LunboModel instance to
     * construct one.
     */
    public class DataValue {
        List<FunctionImage> functionImgs;
        String[] carouselimages;
        String[] vehicleServerimages;
        String[] Insuranceimages;

        /**
         * Returns the stored array itself, so changing an element through it changes this object
         * too; the other array getters do the same.
         */
        public String[] getCarouselimages() {
            return carouselimages;
        }

        public void setCarouselimages(String[] carouselimages) {
            this.carouselimages = carouselimages;
        }

        public String[] getVehicleServerimages() {
            return vehicleServerimages;
        }

        public void setVehicleServerimages(String[] vehicleServerimages) {
            this.vehicleServerimages = vehicleServerimages;
        }

        public List<FunctionImage> getFunctionImgs() {
            return functionImgs;
        }

        public void setFunctionImgs(List<FunctionImage> functionImgs) {
            this.functionImgs = functionImgs;
        }

        public String[] getInsuranceimages() {
            return Insuranceimages;
        }

        /**
         * The field starts with a capital letter, so the parameter differs only in case and needs
         * no this.
         */
        public void setInsuranceimages(String[] insuranceimages) {
            Insuranceimages = insuranceimages;
        }

        public class FunctionImage {
            String name;
            String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
