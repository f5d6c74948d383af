/*
 * Holds one entry of an item list: id, a points total, a single picture string, name, price and
 * stock.
 */
package org.torlador.android.sahar.bean.salary;

/**
 * 商品列表实体类
 *
 */
public class ShopListBean {
    /**
     * The fields are public, so the setters are not the only way they change.
     */
    public long Id;
    public int MyAllIntegralNum;
    public String Pic;
    public String Name;
    /**
     * Price is a String here, so any comparison or arithmetic with the int fields needs parsing by
     * the caller first.
     */
    public String Price;
    public int StockNum;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public int getMyAllIntegralNum() {
        return MyAllIntegralNum;
    }

    public void setMyAllIntegralNum(int myAllIntegralNum) {
        MyAllIntegralNum = myAllIntegralNum;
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

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public int getStockNum() {
        return StockNum;
    }

    public void setStockNum(int stockNum) {
        StockNum = stockNum;
    }
}
