/*
 * Holds one business card under value: contact fields, an avatar URL with its key, tags, a colour
 * and a role code, plus a nested Company block and a nested VehicleOwner block. The two blocks are
 * separate fields, so either may be null, and callers test each one before reading it. Unlike the
 * fuel card beans, none of the classes here implements Serializable.
 */
package com.wellazo.logistics.model;

public class MyCardBean extends BaseResBean {

    /**
     * Null until setValue is called, so read it with a null check.
     */
    private DataBean value;

    public DataBean getValue() {
        return value;
    }

    public void setValue(DataBean value) {
        this.value = value;
    }

    /**
     * A business card. userRole: 1 车主, 2 货主.
     */
    public static class DataBean {

        private String name;
        private String phoneNumber;
        private String email;
        private String locationAddress;
        private String headPortraitUrl;
        /**
         * Kept beside headPortraitUrl as a separate string; setting one does not update the other,
         * so changing the avatar means setting both.
         */
        private String headPortraitKey;
        /**
         * The tags are one String, not a list; any splitting into several tags is left to the
         * caller.
         */
        private String tags;
        private String color;
        /**
         * An unset role reads 0, which matches neither documented code, so code that branches on 1
         * or 2 has to treat any other value as unknown.
         */
        private int userRole;
        /**
         * Company and VehicleOwner are plain nested types with their own fields, and this bean
         * does not tie which one is filled to userRole.
         */
        private Company company;
        private VehicleOwner vehicleOwner;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getLocationAddress() {
            return locationAddress;
        }

        public void setLocationAddress(String locationAddress) {
            this.locationAddress = locationAddress;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public String getHeadPortraitKey() {
            return headPortraitKey;
        }

        public void setHeadPortraitKey(String headPortraitKey) {
            this.headPortraitKey = headPortraitKey;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        public Company getCompany() {
            return company;
        }

        public void setCompany(Company company) {
            this.company = company;
        }

        public VehicleOwner getVehicleOwner() {
            return vehicleOwner;
        }

        public void setVehicleOwner(VehicleOwner vehicleOwner) {
            this.vehicleOwner = vehicleOwner;
        }

        /**
         * Shares its name with CompanyDetailsBean's Company but has a different shape (job,
         * industry, pictures), so the two are not interchangeable.
         */
        public static class Company {

            private String companyName;
            private String job;
            private String industry;
            /**
             * companyPic and businessPic are held only as strings; nothing here loads or checks
             * them.
             */
            private String companyPic;
            private String businessPic;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getCompanyPic() {
                return companyPic;
            }

            public void setCompanyPic(String companyPic) {
                this.companyPic = companyPic;
            }

            public String getBusinessPic() {
                return businessPic;
            }

            public void setBusinessPic(String businessPic) {
                this.businessPic = businessPic;
            }
        }

        /**
         * Holds the car-owner side of the card as four strings, each null until set.
         */
        public static class VehicleOwner {

            private String carriagePic;
            /**
             * carriageRange and regularRoute are free text, and the bean keeps no structured route
             * data.
             */
            private String carriageRange;
            private String regularRoute;
            private String vehicleIntroduce;

            public String getCarriagePic() {
                return carriagePic;
            }

            public void setCarriagePic(String carriagePic) {
                this.carriagePic = carriagePic;
            }

            public String getCarriageRange() {
                return carriageRange;
            }

            public void setCarriageRange(String carriageRange) {
                this.carriageRange = carriageRange;
            }

            public String getRegularRoute() {
                return regularRoute;
            }

            public void setRegularRoute(String regularRoute) {
                this.regularRoute = regularRoute;
            }

            public String getVehicleIntroduce() {
                return vehicleIntroduce;
            }

            public void setVehicleIntroduce(String vehicleIntroduce) {
                this.vehicleIntroduce = vehicleIntroduce;
            }
        }
    }
}
