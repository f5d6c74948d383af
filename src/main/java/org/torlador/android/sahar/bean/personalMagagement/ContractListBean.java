/*
 * Read-only holder for one contract entry's text fields; with no setters or constructor, each
 * field stays null unless assigned from outside by reflection.
 */
package org.torlador.android.sahar.bean.personalMagagement;

public class ContractListBean {

    private String no;
    private String name;
    private String company_name;
    
    private String paf_path;
    private String emp_name;
    
    public String getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getPaf_path() {
        return paf_path;
    }

    public String getEmp_name() {
        return emp_name;
    }

}
