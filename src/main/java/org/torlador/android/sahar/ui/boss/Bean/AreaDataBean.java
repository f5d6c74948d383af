/*
 * Top level of the area tree: a dicNo and dicValue with a list of AreaCityBean children; unlike
 * the two lower levels it has no pdicNo field.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.util.List;

public class AreaDataBean {

    private String dicNo;
    private String dicValue;
    private List<AreaCityBean> children;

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

    public void setChildren(List<AreaCityBean> children) {
        this.children = children;
    }

    public List<AreaCityBean> getChildren() {
        return children;
    }

}
