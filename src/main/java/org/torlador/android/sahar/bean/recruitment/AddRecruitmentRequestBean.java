package org.torlador.android.sahar.bean.recruitment;

/**
 * Request body of addRecruitment.
 */
public class AddRecruitmentRequestBean {

    /**
     * One wanted position: emp_type 2 is the second employment type, work_type and is_certificate
     * take 1 or 2.
     */
    public static class ListBean {
        private int emp_type;
        private int work_type;
        private int is_certificate;
        private long number;
        private String contractTempName;

        public int getEmp_type() {
            return emp_type;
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
    }
}
