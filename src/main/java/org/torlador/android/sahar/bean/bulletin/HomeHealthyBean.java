package org.torlador.android.sahar.bean.bulletin;

import java.util.List;

/**
 * Health codes of the labourers of one project.
 */
public class HomeHealthyBean {
    private String project_name;
    private List<LabourerInfoBean> labourer_info;

    public String getProject_name() {
        return project_name;
    }

    public List<LabourerInfoBean> getLabourer_info() {
        return labourer_info;
    }

    /**
     * A labourer and the colour of the health code ("红码", "黄码", ...).
     */
    public static class LabourerInfoBean {
        private String real_name;
        private String status;

        public String getReal_name() {
            return real_name;
        }

        public String getStatus() {
            return status;
        }
    }
}
