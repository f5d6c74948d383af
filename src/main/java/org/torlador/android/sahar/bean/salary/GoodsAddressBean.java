/*
 * Combines one goods item and one delivery address into a single record. The goods side has an id,
 * picture, name, description, price, the holder's integral count, a shipping method code and an
 * after-service code. The address side has an id, receiver, phone, province, city and county codes
 * with names, and a detail line. Every accessor only reads or writes its private field. The two
 * ids are primitive longs and the numeric values are ints, so a missing value reads 0 rather than
 * null, and callers cannot tell it apart from a real 0.
 */
package org.torlador.android.sahar.bean.salary;

public class GoodsAddressBean {


    /**
     * AddressId : 23
     * Receiver : AAA
     * Tel :
     * Provicecode : 110000
     * Provicename : 北京市
     * Citycode : 110100
     * Cityname : 北京市
     * Countycode : 110114
     * Countyname : 昌平区
     * Address : aaaa
     * GoodsId : 1
     * Pic : 1.jpg
     * Name : 替换用户中心显示的签到信息
     * Desc : 后台用户中心，展示的签到内容是数据库存的数据，修改成接口返回值。
     * Price : 10
     * MyIntegralNum : 923
     * ShipMethod : 1 {商品配送方式(1:快递,2:上门领取)}
     */

    private long GoodsId;
    private long AddressId;
    private String Receiver;
    private String Tel;
    private String Provicecode;
    private String Provicename;
    private String Citycode;
    private String Cityname;
    private String Countycode;
    private String Countyname;
    private String Address;
    private String Pic;
    private String Name;
    private String Desc;
    /**
     * Price and MyIntegralNum are independent ints, and nothing here compares one against the
     * other.
     */
    private int Price;
    private int MyIntegralNum;
    /**
     * AfterService does not appear in the sample listing above, and it holds its int default of 0
     * until setAfterService is called.
     */
    private int AfterService;
    /**
     * ShipMethod is stored as a bare int with no check or mapping, so values other than 1 and 2
     * are kept exactly as given.
     */
    private int ShipMethod;

    public int getAfterService() {
        return AfterService;
    }

    public void setAfterService(int afterService) {
        AfterService = afterService;
    }

    public int getShipMethod() {
        return ShipMethod;
    }

    public void setShipMethod(int shipMethod) {
        ShipMethod = shipMethod;
    }

    /**
     * A never-set address id reads 0, the same as a never-set GoodsId.
     */
    public long getAddressId() {
        return AddressId;
    }

    public void setAddressId(long addressId) {
        AddressId = addressId;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getProvicecode() {
        return Provicecode;
    }

    public void setProvicecode(String provicecode) {
        Provicecode = provicecode;
    }

    public String getProvicename() {
        return Provicename;
    }

    public void setProvicename(String provicename) {
        Provicename = provicename;
    }

    public String getCitycode() {
        return Citycode;
    }

    public void setCitycode(String citycode) {
        Citycode = citycode;
    }

    public String getCityname() {
        return Cityname;
    }

    public void setCityname(String cityname) {
        Cityname = cityname;
    }

    public String getCountycode() {
        return Countycode;
    }

    public void setCountycode(String countycode) {
        Countycode = countycode;
    }

    public String getCountyname() {
        return Countyname;
    }

    public void setCountyname(String countyname) {
        Countyname = countyname;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public long getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(long goodsId) {
        GoodsId = goodsId;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public int getMyIntegralNum() {
        return MyIntegralNum;
    }

    public void setMyIntegralNum(int myIntegralNum) {
        MyIntegralNum = myIntegralNum;
    }
}
