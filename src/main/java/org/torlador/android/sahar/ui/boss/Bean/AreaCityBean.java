/*
 * Middle level of the area tree: AreaDataBean holds a list of these, and each holds a dicNo, a
 * dicValue, a pdicNo string and its own list of AreaTownBean children, which have no children list
 * of their own.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.util.List;

public class AreaCityBean {

    private String dicNo;
    private String dicValue;
    private String pdicNo;
    private List<AreaTownBean> children;

    public void setDicNo(String dicNo) {
        this.dicNo = dicNo;
    }

    public String getDicNo() {
        return dicNo;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setChildren(List<AreaTownBean> children) {
        this.children = children;
    }

    public List<AreaTownBean> getChildren() {
        return children;
    }

    public void setPdicNo(String pdicNo) {
        this.pdicNo = pdicNo;
    }

    public String getPdicNo() {
        return pdicNo;
    }

}
