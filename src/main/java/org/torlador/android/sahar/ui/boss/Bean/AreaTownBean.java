/*
 * Leaf level of the area tree: a dicNo, a dicValue and a pdicNo string, with no children list, so
 * a walk down the tree stops here.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class AreaTownBean {

    private String dicNo;
    private String dicValue;
    private String pdicNo;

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

    public void setPdicNo(String pdicNo) {
        this.pdicNo = pdicNo;
    }

    public String getPdicNo() {
        return pdicNo;
    }
}
