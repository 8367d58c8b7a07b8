/*
 * Carries one station record in content, nested three levels deep: the station holds a list of
 * GasPrices, and each GasPrices holds a list of GunNos. Data moves only through the setters and
 * getters. No method computes, converts or checks anything, and each setter stores the reference
 * it receives, so lists passed in stay shared with the caller. Prices are BigDecimal, so decimal
 * amounts keep their exact digits, while lat and lng are doubles.
 */
package com.wellazo.logistics.model;

import java.math.BigDecimal;
import java.util.List;

public class OilStationBean extends BaseResBean {

    /**
     * A single object here, unlike the list-valued content of the list beans. It is null until
     * set, so check it before reading any station field.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * One gas station with its oil prices.
     */
    public static class Content {

        /**
         * Reads as 0 when never set.
         */
        private int gasStationId;
        private String name;
        private String address;
        private String logoSmall;
        private String distance;
        /**
         * Primitive doubles read as 0.0 when never set, and 0.0 is a real coordinate. A missing
         * position therefore cannot be told apart by value from one at 0,0.
         */
        private double lat;
        private double lng;
        private String selectProvider;
        private String sellType;
        private String wjyStationId;
        /**
         * Null until set. A null list and an empty one are different states, and both must be
         * handled before iterating.
         */
        private List<GasPrices> gasPrices;

        public int getGasStationId() {
            return gasStationId;
        }

        public void setGasStationId(int gasStationId) {
            this.gasStationId = gasStationId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLogoSmall() {
            return logoSmall;
        }

        public void setLogoSmall(String logoSmall) {
            this.logoSmall = logoSmall;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getSelectProvider() {
            return selectProvider;
        }

        public void setSelectProvider(String selectProvider) {
            this.selectProvider = selectProvider;
        }

        public String getSellType() {
            return sellType;
        }

        public void setSellType(String sellType) {
            this.sellType = sellType;
        }

        public String getWjyStationId() {
            return wjyStationId;
        }

        public void setWjyStationId(String wjyStationId) {
            this.wjyStationId = wjyStationId;
        }

        public List<GasPrices> getGasPrices() {
            return gasPrices;
        }

        public void setGasPrices(List<GasPrices> gasPrices) {
            this.gasPrices = gasPrices;
        }

        public static class GasPrices {

            /**
             * The oil is named through several separate text fields. None is checked against
             * another, so they can disagree if set apart.
             */
            private String oilName;
            private String zywGunName;
            private String wjyFuelNo;
            /**
             * Four separate BigDecimal prices, with no relation kept between them, and any may be
             * null. Compare them with compareTo, since equals also compares scale: 7.50 and 7.5
             * are not equal under equals.
             */
            private BigDecimal price;
            private BigDecimal gunPrice;
            private BigDecimal officialPrice;
            private BigDecimal providerPrice;
            private String zywSkuCode;
            private String zywStationId;
            /**
             * The nested list of gun records. It is null until set, and the setter keeps the
             * caller's list.
             */
            private List<GunNos> gunNos;

            public String getOilName() {
                return oilName;
            }

            public void setOilName(String oilName) {
                this.oilName = oilName;
            }

            public String getZywGunName() {
                return zywGunName;
            }

            public void setZywGunName(String zywGunName) {
                this.zywGunName = zywGunName;
            }

            public String getWjyFuelNo() {
                return wjyFuelNo;
            }

            public void setWjyFuelNo(String wjyFuelNo) {
                this.wjyFuelNo = wjyFuelNo;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public BigDecimal getGunPrice() {
                return gunPrice;
            }

            public void setGunPrice(BigDecimal gunPrice) {
                this.gunPrice = gunPrice;
            }

            public BigDecimal getOfficialPrice() {
                return officialPrice;
            }

            public void setOfficialPrice(BigDecimal officialPrice) {
                this.officialPrice = officialPrice;
            }

            public BigDecimal getProviderPrice() {
                return providerPrice;
            }

            public void setProviderPrice(BigDecimal providerPrice) {
                this.providerPrice = providerPrice;
            }

            public String getZywSkuCode() {
                return zywSkuCode;
            }

            public void setZywSkuCode(String zywSkuCode) {
                this.zywSkuCode = zywSkuCode;
            }

            public String getZywStationId() {
                return zywStationId;
            }

            public void setZywStationId(String zywStationId) {
                this.zywStationId = zywStationId;
            }

            public List<GunNos> getGunNos() {
                return gunNos;
            }

            public void setGunNos(List<GunNos> gunNos) {
                this.gunNos = gunNos;
            }

            public static class GunNos {

                /**
                 * The only field of GunNos. It is kept as text, so a value such as 01 keeps its
                 * leading zero.
                 */
                private String gunNo;

                public String getGunNo() {
                    return gunNo;
                }

                public void setGunNo(String gunNo) {
                    this.gunNo = gunNo;
                }
            }
        }
    }
}
