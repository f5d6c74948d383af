/*
 * Holds one salary record: location codes and names, employer, project, bank details, work time
 * and several money amounts. Each is a plain field with a matching getter and setter. All fields
 * are public, so callers can read and write them directly as well as through the accessors, and
 * neither path checks or converts anything. No method depends on another and no call order is
 * needed. A field that is never set keeps the Java default of null, 0 or 0.0.
 */
package org.torlador.android.sahar.bean.salary;

/**
 * 新工资页面接口返回json数据实体类
 *
 */
public class NewMoneyBean {

    /**
     * Year and month arrive together as one string and are not split or parsed here.
     */
    public String year_month;
    public String batch_no;
    public String province_code;
    public String city_code;
    public String area_code;
    /**
     * Kept as a raw int; no constant list or range check limits which values it may hold.
     */
    public int source_from;
    public String province_name;
    public String city_name;
    public String area_name;
    public String address;
    public String industry_name;
    public String create_time;
    /**
     * Held as an int in this class, whereas WorkListBean stores its confirmstatus as a long.
     */
    public int confirmstatus;
    /**
     * Money fields here are double, a binary floating-point type, so sums such as basic_amt plus
     * project_bonus may carry tiny fractions. Nothing in this class derives amt from the other
     * amounts.
     */
    public double amt;
    public String company_name;
    /**
     * cid, uid and pid are longs. The accessors for uid sit apart from the others near the end of
     * the class, which has no effect on behaviour.
     */
    public long cid;
    public long uid;
    public String project_name;
    public long pid;
    public String bank_name;
    /**
     * The bank number is a String, so leading zeros and long digit runs are kept as text rather
     * than treated as a number.
     */
    public String bank_no;
    /**
     * labor_hour can be fractional while clock_days is a whole count; neither is checked against
     * the other.
     */
    public double labor_hour;
    public int clock_days;
    public double basic_amt;
    public double project_bonus;
    public double charge_amt;
    /**
     * Like create_time, this is an unparsed string, so ordering or comparing times needs parsing
     * by the caller.
     */
    public String confirmtime;

    public String getYear_month() {
        return year_month;
    }

    public void setYear_month(String year_month) {
        this.year_month = year_month;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public int getSource_from() {
        return source_from;
    }

    public void setSource_from(int source_from) {
        this.source_from = source_from;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getConfirmstatus() {
        return confirmstatus;
    }

    public void setConfirmstatus(int confirmstatus) {
        this.confirmstatus = confirmstatus;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public double getLabor_hour() {
        return labor_hour;
    }

    public void setLabor_hour(double labor_hour) {
        this.labor_hour = labor_hour;
    }

    public int getClock_days() {
        return clock_days;
    }

    public void setClock_days(int clock_days) {
        this.clock_days = clock_days;
    }

    public double getBasic_amt() {
        return basic_amt;
    }

    public void setBasic_amt(double basic_amt) {
        this.basic_amt = basic_amt;
    }

    public double getProject_bonus() {
        return project_bonus;
    }

    public void setProject_bonus(double project_bonus) {
        this.project_bonus = project_bonus;
    }

    public double getCharge_amt() {
        return charge_amt;
    }

    public void setCharge_amt(double charge_amt) {
        this.charge_amt = charge_amt;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getConfirmtime() {
        return confirmtime;
    }

    public void setConfirmtime(String confirmtime) {
        this.confirmtime = confirmtime;
    }
}
