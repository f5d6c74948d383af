/*
 * Carries the details of one order: identifiers, a status code with its display text, item name,
 * picture, price, colour and quantity, delivery and receiver fields, and refusal and express data.
 * Every field is private and reached only through its getter and setter, which pass values
 * straight through with no checks. The sample block spells keys exactly as the fields are, capital
 * first letters included. Pic, Receiver and Tel are fields that do not appear in that sample.
 */
package org.torlador.android.sahar.bean.salary;

public class OrderDetailBean {

    /**
     * Oid : 8
     * OrderSn : 4CAE2E8FB3554A7880BFDF7D3E7497B3
     * Otype : 2
     * OtypeTip : 已接单
     * Name : 羽绒服
     * Price : 698
     * Color : 白色
     * Gnum : 1
     * AfterServiceTip : 不可退换货
     * ShipMethodTip : 快递
     * ExpressName : 申通快递
     * Provicename : 山西省
     * Cityname :
     *
     * Countyname :
     *
     * Address :
     *
     * RefuseReason:
     * ExpressNo : 87784848484
     */

    private long Oid;
    /**
     * The order number is kept as a String, so long alphanumeric values like the sample are stored
     * unchanged.
     */
    private String OrderSn;
    /**
     * Otype is a numeric status and OtypeTip its display text; the two are set separately and
     * nothing keeps them in step.
     */
    private int Otype;
    private String OtypeTip;
    private String Pic;
    private String Name;
    /**
     * Price and Gnum are ints, so only whole values fit. No total of price times quantity is kept
     * here.
     */
    private int Price;
    private String Color;
    private int Gnum;
    private String AfterServiceTip;
    private String ShipMethodTip;
    private String Receiver;
    private String Tel;
    /**
     * Address parts are separate Strings. The sample shows empty values for the city, county and
     * address, so any of them may be blank.
     */
    private String Provicename;
    private String Cityname;
    private String Countyname;
    private String Address;
    private String RefuseReason;
    private String ExpressName;
    private String ExpressNo;

    public long getOid() {
        return Oid;
    }

    /**
     * Setter parameters share the field names, so the this. prefix is what makes each assignment
     * reach the field rather than the parameter.
     */
    public void setOid(long Oid) {
        this.Oid = Oid;
    }

    public String getOrderSn() {
        return OrderSn;
    }

    public void setOrderSn(String OrderSn) {
        this.OrderSn = OrderSn;
    }

    public int getOtype() {
        return Otype;
    }

    public void setOtype(int Otype) {
        this.Otype = Otype;
    }

    public String getOtypeTip() {
        return OtypeTip;
    }

    public void setOtypeTip(String OtypeTip) {
        this.OtypeTip = OtypeTip;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }

    public int getGnum() {
        return Gnum;
    }

    public void setGnum(int Gnum) {
        this.Gnum = Gnum;
    }

    public String getAfterServiceTip() {
        return AfterServiceTip;
    }

    public void setAfterServiceTip(String AfterServiceTip) {
        this.AfterServiceTip = AfterServiceTip;
    }

    public String getShipMethodTip() {
        return ShipMethodTip;
    }

    public void setShipMethodTip(String ShipMethodTip) {
        this.ShipMethodTip = ShipMethodTip;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String Receiver) {
        this.Receiver = Receiver;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getProvicename() {
        return Provicename;
    }

    public void setProvicename(String Provicename) {
        this.Provicename = Provicename;
    }

    public String getCityname() {
        return Cityname;
    }

    public void setCityname(String Cityname) {
        this.Cityname = Cityname;
    }

    public String getCountyname() {
        return Countyname;
    }

    public void setCountyname(String Countyname) {
        this.Countyname = Countyname;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getRefuseReason() {
        return RefuseReason;
    }

    public void setRefuseReason(String RefuseReason) {
        this.RefuseReason = RefuseReason;
    }

    public String getExpressName() {
        return ExpressName;
    }

    public void setExpressName(String ExpressName) {
        this.ExpressName = ExpressName;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String ExpressNo) {
        this.ExpressNo = ExpressNo;
    }
}
