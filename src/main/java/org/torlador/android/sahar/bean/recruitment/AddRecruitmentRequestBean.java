/*
 * Builds the request body for adding a recruitment. Setters fill the advert fields, several of
 * them in pairs (dates, salary, age, project) so that related values are set together. getList
 * exposes the mutable list of positions that callers add to. The boxed Integer and Double fields
 * start as null, so a part that was never set stays null rather than 0. No method checks that a
 * minimum is below its maximum or that start_date comes before end_date.
 */
package org.torlador.android.sahar.bean.recruitment;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body of addRecruitment: the advert (title, content, work dates, salary range and type
 * 1 daily / 2 monthly, age range, project, contact) and its wanted positions.
 */
public class AddRecruitmentRequestBean {
    private String cid;
    private String title;
    private String content;
    private String start_date;
    private String end_date;
    private Integer salary_type;
    private Double min_amt;
    private Double max_amt;
    private Integer min_age;
    private Integer max_age;
    private String pid;
    private String project_name;
    private String phone;
    private String email;
    /**
     * Created with the object and given no setter, so getList never returns null and callers add
     * positions straight to it, e.g. getList().add(new ListBean()).
     */
    private List<ListBean> list = new ArrayList<>();

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDates(String start_date, String end_date) {
        this.start_date = start_date;
        this.end_date = end_date;
    }

    public String getStart_date() {
        return start_date;
    }

    /**
     * Takes all three salary values in one call. Passing null for min_amt or max_amt leaves that
     * bound unset, because the fields are boxed.
     */
    public void setSalary(Integer salary_type, Double min_amt, Double max_amt) {
        this.salary_type = salary_type;
        this.min_amt = min_amt;
        this.max_amt = max_amt;
    }

    public Integer getSalary_type() {
        return salary_type;
    }

    public void setAge(Integer min_age, Integer max_age) {
        this.min_age = min_age;
        this.max_age = max_age;
    }

    public Integer getMin_age() {
        return min_age;
    }

    /**
     * pid is a String here, unlike the long pid in DownProjectBean, so a long id must be converted
     * first, e.g. String.valueOf(12L) gives "12".
     */
    public void setProject(String pid, String project_name) {
        this.pid = pid;
        this.project_name = project_name;
    }

    public String getPid() {
        return pid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One wanted position: emp_type 2 is the second employment type, work_type and is_certificate
     * take 1 or 2.
     */
    public static class ListBean {
        /**
         * A new position starts with emp_type 1, work_type 2 and is_certificate 2, so a caller
         * that only sets number sends these values. number is a primitive long and starts at 0.
         */
        private int emp_type = 1;
        private int work_type = 2;
        private int is_certificate = 2;
        private long number;
        private String contractTempId;
        private String contractTempName;

        public int getEmp_type() {
            return emp_type;
        }

        public void setEmp_type(int emp_type) {
            this.emp_type = emp_type;
        }

        public int getWork_type() {
            return work_type;
        }

        public void setWork_type(int work_type) {
            this.work_type = work_type;
        }

        public int getIs_certificate() {
            return is_certificate;
        }

        public void setIs_certificate(int is_certificate) {
            this.is_certificate = is_certificate;
        }

        public long getNumber() {
            return number;
        }

        public void setNumber(long number) {
            this.number = number;
        }

        public String getContractTempName() {
            return contractTempName;
        }

        /**
         * Sets the id and the name together so the stored name cannot drift away from its id; only
         * the name has a getter.
         */
        public void setContractTemp(String contractTempId, String contractTempName) {
            this.contractTempId = contractTempId;
            this.contractTempName = contractTempName;
        }
    }
}
