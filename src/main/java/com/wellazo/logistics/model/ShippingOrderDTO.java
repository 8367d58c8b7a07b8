/*
 * Carries one shipping order as a flat set of values: identifiers and times, prices and paid
 * amounts, payment choices, status codes, origin, target and transfer contact and coordinate data,
 * bank details, and linked user, company and cargo objects. Each field has a plain getter and
 * setter and no method validates, converts or derives anything, so a value reads back exactly as
 * set and stays null until set. Some fields are also public, so direct access and the accessors
 * share the same value. Most prices are Double while the payment split uses BigDecimal, so
 * combining them needs explicit conversion.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding or removing
 * a field makes earlier serialized forms unreadable.
 */
public class ShippingOrderDTO implements Serializable {
    /**
     * Both timestamps are held as Strings, so the class neither parses nor orders them.
     */
    private String addTime;
    /**
     * The three bank fields are independent strings. Nothing requires them to be filled together.
     */
    private String bankAccountName;
    private String bankCardNumber;
    private String bankOfDeposit;
    private CargoDTO cargo;
    /**
     * Status codes are boxed Integers whose values are stored as given. Unboxing a null one into
     * an int throws NullPointerException.
     */
    private Integer commentState;
    /**
     * Three separate company references are kept: company, shippingCompany and transferCompany.
     * They may point at the same object or be null independently.
     */
    private CompanySimpleDTO company;
    /**
     * Boolean wrappers give three states: true, false, and null when never set. A plain if on a
     * null value throws NullPointerException on unboxing.
     */
    private Boolean consignorSign;
    private Integer deliveryState;
    private String deliveryType;
    /**
     * Deposit is a Double, unlike the BigDecimal payment amounts below.
     */
    private Double deposit;
    private Integer depositStatus;
    /**
     * Pairs with ifFreightCollectPayment, but the class does not link them: the flag can be true
     * while the amount is null, or the reverse.
     */
    private BigDecimal freightCollectPayment;
    private Boolean ifCashPay;
    /**
     * Public, so it can be written directly as well as through setIfDelivery.
     */
    public Boolean ifDelivery;
    private Boolean ifFreightCollectPayment;
    private Boolean ifMerge;
    private Boolean ifMonthlyStatement;
    private Boolean ifOilCardPay;
    private Boolean ifReceiptPay;
    /**
     * An Integer count with no range check, so zero or negative values are stored as given.
     */
    private Integer latestPayDays;
    /**
     * Public, so direct writes and setNo affect the same value.
     */
    public String no;
    private Double onlinePrice;
    public String originAddress;
    /**
     * Origin, target and transfer coordinates are Doubles with no range check or pairing rule, so
     * a latitude can be set without its longitude.
     */
    public Double originLat;
    public Double originLng;
    public String originName;
    public String originPhone;
    /**
     * The price fields come in pairs such as transferPrice and paiedTransferPrice. No method works
     * out what remains unpaid; callers subtract the Doubles themselves, with floating-point
     * rounding.
     */
    private Double paiedPrice;
    /**
     * The return and transfer price fields here and below are public, so they can change without
     * going through their setters.
     */
    public Double paiedReturnPrice;
    public Double paiedTransferPrice;
    private Integer payExamineState;
    private Integer payState;
    /**
     * Cash, oil card, receipt and freight-collect amounts are BigDecimal. The class does not check
     * that they add up to any price field.
     */
    private BigDecimal paymentCash;
    private BigDecimal paymentOilCard;
    private Double price;
    private String receipt;
    private BigDecimal receiptPrice;
    public Integer returnPayState;
    public Double returnPrice;
    private UserSimpleDTO sendUser;
    private CompanySimpleDTO shippingCompany;
    public String shippingName;
    public String shippingNumber;
    /**
     * Boxed, so an unsaved or unset order reports null rather than zero.
     */
    private Integer shippingOrderId;
    public String shippingPhone;
    private String shippingType;
    /**
     * Among the status codes, transferPayState and returnPayState are public while state,
     * payState, payExamineState, deliveryState, commentState and depositStatus are private.
     */
    private Integer state;
    public String targetAddress;
    public Double targetLat;
    public Double targetLng;
    public String targetName;
    public String targetPhone;
    private String transferAddress;
    private CompanySimpleDTO transferCompany;
    /**
     * Transfer point coordinates are private, unlike the public origin and target ones.
     */
    private Double transferLat;
    private String transferLinkman;
    private Double transferLng;
    public Integer transferPayState;
    private String transferPhone;
    public Double transferPrice;
    private String updateTime;
    private UserSimpleDTO user;
    /**
     * Together with consignorSign these two flags are stored independently, and neither setter
     * reads the other.
     */
    private Boolean vehicleSign;

    /**
     * Returns null until an identifier has been set; callers comparing ids should use equals,
     * since boxed Integers compared with == may be different objects.
     */
    public Integer getShippingOrderId() {
        return shippingOrderId;
    }

    public void setShippingOrderId(Integer shippingOrderId) {
        this.shippingOrderId = shippingOrderId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * The stored order price, returned as is. It is not recomputed from the payment amounts.
     */
    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Read alongside getPrice by callers. For example, a price of 100.0 with 60.0 paid leaves
     * 40.0, which callers must compute themselves.
     */
    public Double getPaiedPrice() {
        return paiedPrice;
    }

    public void setPaiedPrice(Double paiedPrice) {
        this.paiedPrice = paiedPrice;
    }

    public Double getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(Double onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public Double getDeposit() {
        return deposit;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public Double getTransferPrice() {
        return transferPrice;
    }

    /**
     * Stores the value without touching paiedTransferPrice or transferPayState, so related fields
     * can disagree until each is set.
     */
    public void setTransferPrice(Double transferPrice) {
        this.transferPrice = transferPrice;
    }

    public Double getPaiedTransferPrice() {
        return paiedTransferPrice;
    }

    public void setPaiedTransferPrice(Double paiedTransferPrice) {
        this.paiedTransferPrice = paiedTransferPrice;
    }

    public Double getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(Double returnPrice) {
        this.returnPrice = returnPrice;
    }

    public Double getPaiedReturnPrice() {
        return paiedReturnPrice;
    }

    public void setPaiedReturnPrice(Double paiedReturnPrice) {
        this.paiedReturnPrice = paiedReturnPrice;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    /**
     * A Boolean wrapper takes the get prefix: under JavaBeans naming, is applies only to a
     * primitive boolean.
     */
    public Boolean getIfMerge() {
        return ifMerge;
    }

    public void setIfMerge(Boolean ifMerge) {
        this.ifMerge = ifMerge;
    }

    public Boolean getIfMonthlyStatement() {
        return ifMonthlyStatement;
    }

    public void setIfMonthlyStatement(Boolean ifMonthlyStatement) {
        this.ifMonthlyStatement = ifMonthlyStatement;
    }

    /**
     * Returns the raw code; the class defines no meaning or allowed range for it.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getPayState() {
        return payState;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    public Integer getPayExamineState() {
        return payExamineState;
    }

    public void setPayExamineState(Integer payExamineState) {
        this.payExamineState = payExamineState;
    }

    public Integer getDeliveryState() {
        return deliveryState;
    }

    public void setDeliveryState(Integer deliveryState) {
        this.deliveryState = deliveryState;
    }

    public Integer getCommentState() {
        return commentState;
    }

    public void setCommentState(Integer commentState) {
        this.commentState = commentState;
    }

    public Integer getTransferPayState() {
        return transferPayState;
    }

    public void setTransferPayState(Integer transferPayState) {
        this.transferPayState = transferPayState;
    }

    public Integer getReturnPayState() {
        return returnPayState;
    }

    public void setReturnPayState(Integer returnPayState) {
        this.returnPayState = returnPayState;
    }

    public String getTransferAddress() {
        return transferAddress;
    }

    public void setTransferAddress(String transferAddress) {
        this.transferAddress = transferAddress;
    }

    public Double getTransferLng() {
        return transferLng;
    }

    public void setTransferLng(Double transferLng) {
        this.transferLng = transferLng;
    }

    public Double getTransferLat() {
        return transferLat;
    }

    public void setTransferLat(Double transferLat) {
        this.transferLat = transferLat;
    }

    public String getTransferLinkman() {
        return transferLinkman;
    }

    public void setTransferLinkman(String transferLinkman) {
        this.transferLinkman = transferLinkman;
    }

    public String getTransferPhone() {
        return transferPhone;
    }

    public void setTransferPhone(String transferPhone) {
        this.transferPhone = transferPhone;
    }

    /**
     * Reads the same public field that outside code can write directly.
     */
    public Boolean getIfDelivery() {
        return ifDelivery;
    }

    public void setIfDelivery(Boolean ifDelivery) {
        this.ifDelivery = ifDelivery;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getOriginPhone() {
        return originPhone;
    }

    public void setOriginPhone(String originPhone) {
        this.originPhone = originPhone;
    }

    /**
     * Origin longitude is public; this getter returns the same value a direct field read would.
     */
    public Double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(Double originLng) {
        this.originLng = originLng;
    }

    public Double getOriginLat() {
        return originLat;
    }

    public void setOriginLat(Double originLat) {
        this.originLat = originLat;
    }

    public String getTargetAddress() {
        return targetAddress;
    }

    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetPhone() {
        return targetPhone;
    }

    public void setTargetPhone(String targetPhone) {
        this.targetPhone = targetPhone;
    }

    public Double getTargetLng() {
        return targetLng;
    }

    public void setTargetLng(Double targetLng) {
        this.targetLng = targetLng;
    }

    public Double getTargetLat() {
        return targetLat;
    }

    public void setTargetLat(Double targetLat) {
        this.targetLat = targetLat;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getShippingPhone() {
        return shippingPhone;
    }

    public void setShippingPhone(String shippingPhone) {
        this.shippingPhone = shippingPhone;
    }

    public String getShippingNumber() {
        return shippingNumber;
    }

    public void setShippingNumber(String shippingNumber) {
        this.shippingNumber = shippingNumber;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    /**
     * A plain String, returned as stored with no masking or formatting.
     */
    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public Boolean getVehicleSign() {
        return vehicleSign;
    }

    public void setVehicleSign(Boolean vehicleSign) {
        this.vehicleSign = vehicleSign;
    }

    public Boolean getConsignorSign() {
        return consignorSign;
    }

    public void setConsignorSign(Boolean consignorSign) {
        this.consignorSign = consignorSign;
    }

    public Integer getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(Integer depositStatus) {
        this.depositStatus = depositStatus;
    }

    /**
     * Returns the stored BigDecimal reference. BigDecimal is immutable, so holders cannot change
     * it through this reference.
     */
    public BigDecimal getPaymentOilCard() {
        return paymentOilCard;
    }

    public void setPaymentOilCard(BigDecimal paymentOilCard) {
        this.paymentOilCard = paymentOilCard;
    }

    public BigDecimal getReceiptPrice() {
        return receiptPrice;
    }

    public void setReceiptPrice(BigDecimal receiptPrice) {
        this.receiptPrice = receiptPrice;
    }

    public BigDecimal getPaymentCash() {
        return paymentCash;
    }

    public void setPaymentCash(BigDecimal paymentCash) {
        this.paymentCash = paymentCash;
    }

    public BigDecimal getFreightCollectPayment() {
        return freightCollectPayment;
    }

    public void setFreightCollectPayment(BigDecimal freightCollectPayment) {
        this.freightCollectPayment = freightCollectPayment;
    }

    public Integer getLatestPayDays() {
        return latestPayDays;
    }

    public void setLatestPayDays(Integer latestPayDays) {
        this.latestPayDays = latestPayDays;
    }

    /**
     * May be null when the choice was never set, so checks should treat null separately from
     * false.
     */
    public Boolean getIfCashPay() {
        return ifCashPay;
    }

    public void setIfCashPay(Boolean ifCashPay) {
        this.ifCashPay = ifCashPay;
    }

    public Boolean getIfOilCardPay() {
        return ifOilCardPay;
    }

    public void setIfOilCardPay(Boolean ifOilCardPay) {
        this.ifOilCardPay = ifOilCardPay;
    }

    public Boolean getIfReceiptPay() {
        return ifReceiptPay;
    }

    public void setIfReceiptPay(Boolean ifReceiptPay) {
        this.ifReceiptPay = ifReceiptPay;
    }

    public Boolean getIfFreightCollectPayment() {
        return ifFreightCollectPayment;
    }

    public void setIfFreightCollectPayment(Boolean ifFreightCollectPayment) {
        this.ifFreightCollectPayment = ifFreightCollectPayment;
    }

    /**
     * user and sendUser are separate references; setting one never changes the other.
     */
    public UserSimpleDTO getUser() {
        return user;
    }

    public void setUser(UserSimpleDTO user) {
        this.user = user;
    }

    /**
     * Returns null unless setSendUser was called.
     */
    public UserSimpleDTO getSendUser() {
        return sendUser;
    }

    public void setSendUser(UserSimpleDTO sendUser) {
        this.sendUser = sendUser;
    }

    public CargoDTO getCargo() {
        return cargo;
    }

    public void setCargo(CargoDTO cargo) {
        this.cargo = cargo;
    }

    /**
     * Returns the stored reference, so changes made through it show in this order too.
     */
    public CompanySimpleDTO getCompany() {
        return company;
    }

    public void setCompany(CompanySimpleDTO company) {
        this.company = company;
    }

    public CompanySimpleDTO getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(CompanySimpleDTO shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public CompanySimpleDTO getTransferCompany() {
        return transferCompany;
    }

    /**
     * Stores the given reference directly, so a later change to that object is seen through
     * getTransferCompany.
     */
    public void setTransferCompany(CompanySimpleDTO transferCompany) {
        this.transferCompany = transferCompany;
    }
}
