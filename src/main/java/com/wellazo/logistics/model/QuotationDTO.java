/*
 * Holds one quotation as a price, an add time kept as text, an identifier, and references to a
 * cargo and a user. Each accessor only reads or writes its field, with no checks or parsing.
 */
package com.wellazo.logistics.model;

public class QuotationDTO {
    /**
     * Kept as a String, so any date ordering or parsing is left to callers.
     */
    private String addTime;
    private CargoDTO cargo;
    /**
     * A Double, so auto-unboxing a null price into a primitive double throws NullPointerException.
     */
    private Double price;
    private Integer quotationId;
    private UserSimpleDTO user;

    public Integer getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(Integer quotationId) {
        this.quotationId = quotationId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public CargoDTO getCargo() {
        return cargo;
    }

    public void setCargo(CargoDTO cargo) {
        this.cargo = cargo;
    }

    public UserSimpleDTO getUser() {
        return user;
    }

    public void setUser(UserSimpleDTO user) {
        this.user = user;
    }
}
