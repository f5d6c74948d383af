/*
 * Describes one item in detail: id, name, integer price, stock count, a MyIntegralNum count and
 * four string lists for pictures and colours. Getters and setters pass values and list references
 * straight through. The accessors do not follow the field order, which has no effect.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.List;

/**
 * 商品详情实体类
 *
 */
public class ShopDetailBean {

    /**
     * id : 1
     * Name : 商品1
     * Price : 200
     * StockNum : 132
     * Colors : ["黑色","灰色"]
     * MyIntegralNum : 0
     * PicXqSort : []
     */

    private long id;
    private String Name;
    /**
     * Price and StockNum are ints here, whereas ShopListBean keeps its Price as a String, so
     * moving a value between the two needs conversion.
     */
    private int Price;
    private int StockNum;
    private int MyIntegralNum;
    /**
     * Pic is a list in this class but a single String in ShopListBean and in the order beans.
     */
    private List<String> Pic;
    private List<String> PicMany;
    private List<String> Colors;
    /**
     * The sample shows PicXqSort as an empty list, so callers must handle zero entries. Any list
     * that was never set is null.
     */
    private List<String> PicXqSort;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the held list reference without copying, so changes made through it affect this
     * object.
     */
    public List<String> getPic() {
        return Pic;
    }

    public void setPic(List<String> Pic) {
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

    public int getStockNum() {
        return StockNum;
    }

    public void setStockNum(int StockNum) {
        this.StockNum = StockNum;
    }

    public List<String> getPicMany() {
        return PicMany;
    }

    public void setPicMany(List<String> PicMany) {
        this.PicMany = PicMany;
    }

    public List<String> getColors() {
        return Colors;
    }

    public void setColors(List<String> Colors) {
        this.Colors = Colors;
    }

    public int getMyIntegralNum() {
        return MyIntegralNum;
    }

    public void setMyIntegralNum(int MyIntegralNum) {
        this.MyIntegralNum = MyIntegralNum;
    }

    public List<String> getPicXqSort() {
        return PicXqSort;
    }

    public void setPicXqSort(List<String> PicXqSort) {
        this.PicXqSort = PicXqSort;
    }
}
