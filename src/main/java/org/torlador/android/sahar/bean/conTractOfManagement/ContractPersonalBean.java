/*
 * Read-only record of one employee's contract: identity and contact strings, a position name, a
 * PDF path, an int status and a boolean is_send_today. There are no setters, so the private fields
 * keep their defaults unless they are written by reflection.
 */
package org.torlador.android.sahar.bean.conTractOfManagement;

public class ContractPersonalBean {

    private String emp_cardno;
    private String emp_mobile;
    private String emp_name;
    private boolean is_send_today;
    private String name;
    private String pdf_path;
    private String position_name;
    private int status;

    public String getPosition_name() {
        return position_name;
    }

    public String getEmp_mobile() {
        return emp_mobile;
    }

    public int getStatus() {
        return status;
    }

    public String getPdf_path() {
        return pdf_path;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getName() {
        return name;
    }

    public String getEmp_cardno() {
        return emp_cardno;
    }

    public boolean isIs_send_today() {
        return is_send_today;
    }
}
