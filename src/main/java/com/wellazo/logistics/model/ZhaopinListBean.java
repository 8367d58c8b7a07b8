/*
 * Response whose value wraps a list of job or job seeker posts. The path is getValue, then
 * getList, then each post's getters. Only the post class is Serializable, so a single post can be
 * passed on its own, but the wrapper and the response cannot be serialized whole. Apart from the
 * int id, every post field is text, including age, driving years and salary, so any arithmetic or
 * sorting needs parsing first.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.util.List;

/**
 * value stays null until setValue runs; the same holds for list inside it.
 */
public class ZhaopinListBean extends BaseResBean {

    private DataValue value;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    /**
     * Holds the list one level below the response, at value.list.
     */
    public static class DataValue {

        private List<DataBean> list;

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        /**
         * One job (or job seeker) post.
         */
        public static class DataBean implements Serializable {

            /**
             * The only numeric field. It reads 0 when absent, so 0 cannot tell a missing id from
             * one sent as zero.
             */
            private int id;
            private String title;
            /**
             * title and job are separate strings; nothing here fills one from the other.
             */
            private String job;
            private String vehicleType;
            /**
             * name and userRealName are independent fields. Nothing here chooses between them or
             * derives one from the other.
             */
            private String name;
            private String userRealName;
            /**
             * age and driveAge are text, so empty or non-numeric values pass through unchanged;
             * parse them before comparing.
             */
            private String age;
            private String driveAge;
            /**
             * Salary is free text, possibly a range or a word, and is not parsed here.
             */
            private String salary;
            /**
             * The work area's display text and its code are set separately, and nothing keeps them
             * in step.
             */
            private String workArea;
            private String workAreaCode;
            /**
             * Stored as given, with no format check.
             */
            private String phoneNumber;
            private String remarks;
            /**
             * Release time is text in the response's own format; nothing here parses it.
             */
            private String releaseTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUserRealName() {
                return userRealName;
            }

            public void setUserRealName(String userRealName) {
                this.userRealName = userRealName;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getDriveAge() {
                return driveAge;
            }

            public void setDriveAge(String driveAge) {
                this.driveAge = driveAge;
            }

            public String getSalary() {
                return salary;
            }

            public void setSalary(String salary) {
                this.salary = salary;
            }

            public String getWorkArea() {
                return workArea;
            }

            public void setWorkArea(String workArea) {
                this.workArea = workArea;
            }

            public String getWorkAreaCode() {
                return workAreaCode;
            }

            public void setWorkAreaCode(String workAreaCode) {
                this.workAreaCode = workAreaCode;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }
        }
    }
}
