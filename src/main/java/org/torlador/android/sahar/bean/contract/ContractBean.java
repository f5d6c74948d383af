/*
 * Holds one contract as plain data: names, ids, contact and address strings, term dates, pay
 * amounts and counts, signature and file paths, flags and an attachment list. Every accessor just
 * stores or returns its field with no validation or conversion, and no field is derived from
 * another. Similar fields have different types, so read each one by its own type. Some times are
 * Date and others String, amounts are nullable Double while counts are int, and most flags are
 * boolean but is_deleted is an int.
 */
package org.torlador.android.sahar.bean.contract;

import java.util.Date;
import java.util.List;

public class ContractBean {

    private String addr;
    private String attach;
    /**
     * cid, id and lid are primitive longs and read 0 when absent, while pid further down is a
     * String and reads null.
     */
    private long cid;
    private String company_area;
    private String company_city;
    private String company_name;
    private String contracttemp_name;
    /**
     * create_time is a Date, but last_modify_time and failure_time are Strings; sorting or
     * comparing across them needs a conversion first.
     */
    private Date create_time;
    private String create_user;
    /**
     * The amount fields use boxed Double, so an absent amount is null rather than 0.0, and
     * unboxing one into a double throws NullPointerException.
     */
    private Double day_amt;
    /**
     * The pay counts and month_pay_date are ints with no range check, so 0 means either unset or a
     * real zero.
     */
    private int day_pay_number;
    private String deadline_content_end;
    private Date deadline_data_end;
    private Date deadline_data_start;
    private String deadline_select;
    /**
     * e_contract_id and e_document_id are Strings, so they stay null when absent and are compared
     * as text.
     */
    private String e_contract_id;
    private String e_document_id;
    private String emp_addr;
    private String emp_card_path;
    private String emp_cardno;
    private String emp_mobile;
    private String emp_name;
    private String emp_register_addr;
    private String emp_sex;
    private String emp_sigin_path;
    private String failure_time;
    private long id;
    private String insurance;
    /**
     * is_default, is_insurance and is_stop are booleans, but is_deleted is an int, so it is tested
     * against a number rather than true or false.
     */
    private boolean is_default;
    private int is_deleted;
    private boolean is_insurance;
    private boolean is_stop;
    private String last_modify_time;
    private String last_modify_user;
    private long lid;
    private Double loss_amt;
    private Double month_amt;
    private int month_pay_date;
    private int month_pay_number;
    private String name;
    private String no;
    private int other_day_pay_number;
    private int other_month_pay_number;
    /**
     * pay_select, deadline_select and remuneration_select are free Strings; the bean does not
     * limit them to any fixed set of values.
     */
    private String pay_select;
    private String pdf_path;
    private String pid;
    private String position_name;
    private String principal;
    private String principal_cardno;
    private String principal_mobile;
    private String principal_office_addr;
    private String principal_sigin_path;
    private String product_no;
    private String project_address;
    private String project_name;
    private String remuneration_select;
    private String seal_path;
    /**
     * sigin_data, like the two deadline dates, is a java.util.Date, which is mutable.
     */
    private Date sigin_data;
    private String source;
    private int source_from;
    private int status;
    private String team_name;
    private String user_photo;

    /**
     * The field name starts with a capital letter, unlike the others, but the accessors still
     * expose it as the property attachList.
     */
    private List<Attach> AttachList;

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public int getSource_from() {
        return source_from;
    }

    public void setSource_from(int source_from) {
        this.source_from = source_from;
    }

    public String getE_document_id() {
        return e_document_id;
    }

    public void setE_document_id(String e_document_id) {
        this.e_document_id = e_document_id;
    }

    public String getE_contract_id() {
        return e_contract_id;
    }

    public void setE_contract_id(String e_contract_id) {
        this.e_contract_id = e_contract_id;
    }

    public String getContracttemp_name() {
        return contracttemp_name;
    }

    public void setContracttemp_name(String contracttemp_name) {
        this.contracttemp_name = contracttemp_name;
    }

    public String getFailure_time() {
        return failure_time;
    }

    public void setFailure_time(String failure_time) {
        this.failure_time = failure_time;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public long getLid() {
        return lid;
    }

    public void setLid(long lid) {
        this.lid = lid;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_address() {
        return project_address;
    }

    public void setProject_address(String project_address) {
        this.project_address = project_address;
    }

    /**
     * getPid returns a String, unlike getCid, getId and getLid, so callers comparing ids must not
     * mix the types.
     */
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipal_cardno() {
        return principal_cardno;
    }

    public void setPrincipal_cardno(String principal_cardno) {
        this.principal_cardno = principal_cardno;
    }

    public String getPrincipal_office_addr() {
        return principal_office_addr;
    }

    public void setPrincipal_office_addr(String principal_office_addr) {
        this.principal_office_addr = principal_office_addr;
    }

    public String getPrincipal_mobile() {
        return principal_mobile;
    }

    public void setPrincipal_mobile(String principal_mobile) {
        this.principal_mobile = principal_mobile;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getEmp_sex() {
        return emp_sex;
    }

    public void setEmp_sex(String emp_sex) {
        this.emp_sex = emp_sex;
    }

    public String getEmp_cardno() {
        return emp_cardno;
    }

    public void setEmp_cardno(String emp_cardno) {
        this.emp_cardno = emp_cardno;
    }

    public String getEmp_register_addr() {
        return emp_register_addr;
    }

    public void setEmp_register_addr(String emp_register_addr) {
        this.emp_register_addr = emp_register_addr;
    }

    public String getEmp_addr() {
        return emp_addr;
    }

    public void setEmp_addr(String emp_addr) {
        this.emp_addr = emp_addr;
    }

    public String getEmp_mobile() {
        return emp_mobile;
    }

    public void setEmp_mobile(String emp_mobile) {
        this.emp_mobile = emp_mobile;
    }

    public String getEmp_card_path() {
        return emp_card_path;
    }

    public void setEmp_card_path(String emp_card_path) {
        this.emp_card_path = emp_card_path;
    }

    public String getDeadline_select() {
        return deadline_select;
    }

    public void setDeadline_select(String deadline_select) {
        this.deadline_select = deadline_select;
    }

    /**
     * Returns the stored Date object itself, so a caller who changes it with setTime also changes
     * this bean; the same holds for the other Date getters.
     */
    public Date getDeadline_data_start() {
        return deadline_data_start;
    }

    /**
     * Stores the given Date reference, so later changes the caller makes to that object show up
     * here.
     */
    public void setDeadline_data_start(Date deadline_data_start) {
        this.deadline_data_start = deadline_data_start;
    }

    public Date getDeadline_data_end() {
        return deadline_data_end;
    }

    public void setDeadline_data_end(Date deadline_data_end) {
        this.deadline_data_end = deadline_data_end;
    }

    public String getDeadline_content_end() {
        return deadline_content_end;
    }

    public void setDeadline_content_end(String deadline_content_end) {
        this.deadline_content_end = deadline_content_end;
    }

    public String getCompany_city() {
        return company_city;
    }

    public void setCompany_city(String company_city) {
        this.company_city = company_city;
    }

    public String getCompany_area() {
        return company_area;
    }

    public void setCompany_area(String company_area) {
        this.company_area = company_area;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getRemuneration_select() {
        return remuneration_select;
    }

    public void setRemuneration_select(String remuneration_select) {
        this.remuneration_select = remuneration_select;
    }

    /**
     * May return null when no daily amount was set, so check before doing arithmetic.
     */
    public Double getDay_amt() {
        return day_amt;
    }

    public void setDay_amt(Double day_amt) {
        this.day_amt = day_amt;
    }

    public Double getMonth_amt() {
        return month_amt;
    }

    public void setMonth_amt(Double month_amt) {
        this.month_amt = month_amt;
    }

    /**
     * Returns 0 when never set, and no range is enforced on this int.
     */
    public int getMonth_pay_date() {
        return month_pay_date;
    }

    public void setMonth_pay_date(int month_pay_date) {
        this.month_pay_date = month_pay_date;
    }

    public int getMonth_pay_number() {
        return month_pay_number;
    }

    public void setMonth_pay_number(int month_pay_number) {
        this.month_pay_number = month_pay_number;
    }

    public int getDay_pay_number() {
        return day_pay_number;
    }

    public void setDay_pay_number(int day_pay_number) {
        this.day_pay_number = day_pay_number;
    }

    public int getOther_month_pay_number() {
        return other_month_pay_number;
    }

    public void setOther_month_pay_number(int other_month_pay_number) {
        this.other_month_pay_number = other_month_pay_number;
    }

    public int getOther_day_pay_number() {
        return other_day_pay_number;
    }

    /**
     * Negative counts are accepted as given; nothing here checks the sign.
     */
    public void setOther_day_pay_number(int other_day_pay_number) {
        this.other_day_pay_number = other_day_pay_number;
    }

    public Double getLoss_amt() {
        return loss_amt;
    }

    /**
     * Accepts null, which clears the amount; a primitive double passed here is boxed
     * automatically.
     */
    public void setLoss_amt(Double loss_amt) {
        this.loss_amt = loss_amt;
    }

    public String getPay_select() {
        return pay_select;
    }

    public void setPay_select(String pay_select) {
        this.pay_select = pay_select;
    }


    /**
     * Returns the stored list itself, so adding to or removing from it edits this bean; it is null
     * until setAttachList runs.
     */
    public List<Attach> getAttachList() {
        return AttachList;
    }

    /**
     * The parameter has the same capitalised name as the field, so this. is needed to reach the
     * field.
     */
    public void setAttachList(List<Attach> AttachList) {
        this.AttachList = AttachList;
    }

    /**
     * The attach text is kept apart from AttachList, and nothing here parses one into the other.
     */
    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    /**
     * The path getters return whatever String was stored, with no checks on its format or whether
     * the file exists.
     */
    public String getSeal_path() {
        return seal_path;
    }

    public void setSeal_path(String seal_path) {
        this.seal_path = seal_path;
    }

    public String getEmp_sigin_path() {
        return emp_sigin_path;
    }

    public void setEmp_sigin_path(String emp_sigin_path) {
        this.emp_sigin_path = emp_sigin_path;
    }

    public String getPrincipal_sigin_path() {
        return principal_sigin_path;
    }

    public void setPrincipal_sigin_path(String principal_sigin_path) {
        this.principal_sigin_path = principal_sigin_path;
    }

    public Date getSigin_data() {
        return sigin_data;
    }

    public void setSigin_data(Date sigin_data) {
        this.sigin_data = sigin_data;
    }

    /**
     * The boolean getters add the is prefix to field names that already start with is_, giving
     * names such as isIs_insurance; the JavaBeans property name is is_insurance.
     */
    public boolean isIs_insurance() {
        return is_insurance;
    }

    public void setIs_insurance(boolean is_insurance) {
        this.is_insurance = is_insurance;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public boolean isIs_stop() {
        return is_stop;
    }

    public void setIs_stop(boolean is_stop) {
        this.is_stop = is_stop;
    }

    public String getPdf_path() {
        return pdf_path;
    }

    public void setPdf_path(String pdf_path) {
        this.pdf_path = pdf_path;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    /**
     * Returns the stored Date object directly; see the deadline getters for what a change by the
     * caller does.
     */
    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public String getLast_modify_user() {
        return last_modify_user;
    }

    public void setLast_modify_user(String last_modify_user) {
        this.last_modify_user = last_modify_user;
    }

    /**
     * Unlike getCreate_time, this returns text, not a Date, and the bean does not parse it.
     */
    public String getLast_modify_time() {
        return last_modify_time;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    /**
     * Returns an int, so this flag reads 0 when the field was never set.
     */
    public int getIs_deleted() {
        return is_deleted;
    }

    /**
     * Any int is accepted; no check limits it to particular values.
     */
    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    /**
     * One attachment clause: a number and a title as Strings plus an ordered list of String
     * content, with plain accessors and no checks.
     */
    public static class Attach {
        private String number;
        private String title;
        private List<String> content;

        public String getNumber() {
            return number;
        }

        /**
         * number is a String, so values keep any leading zeros or letters and sort as text, not
         * numerically.
         */
        public void setNumber(String number) {
            this.number = number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored list itself, or null if setContent was never called.
         */
        public List<String> getContent() {
            return content;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list appear here.
         */
        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
