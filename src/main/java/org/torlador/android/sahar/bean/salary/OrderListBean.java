/*
 * Holds one row of an order list. It has the identifier, status, item, price, colour and quantity
 * fields of OrderDetailBean plus Odid and a creation time, but no delivery or receiver data. Each
 * private field has a plain getter and setter with no checks.
 */
package org.torlador.android.sahar.bean.salary;

public class OrderListBean {

    /**
     * Oid : 1
     * Odid : 2
     * OrderSn : 99871654681
     * Otype : 6
     * OtypeTip : 已签收
     * Name : A4纸
     * Price : 198
     * Color : 黑色
     * Gnum : 1
     * CreateTime : 2022-07-08 15:08
     */

    private long Oid;
    /**
     * Odid is a second long identifier alongside Oid; this class does not relate the two.
     */
    private long Odid;
    private String OrderSn;
    private int Otype;
    private String OtypeTip;
    private String Pic;
    private String Name;
    private int Price;
    private String Color;
    private int Gnum;
    /**
     * The creation time is stored as formatted text, so sorting or comparing by time needs the
     * caller to parse it.
     */
    private String CreateTime;

    public long getOid() {
        return Oid;
    }

    public void setOid(long Oid) {
        this.Oid = Oid;
    }

    public long getOdid() {
        return Odid;
    }

    public void setOdid(long Odid) {
        this.Odid = Odid;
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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
