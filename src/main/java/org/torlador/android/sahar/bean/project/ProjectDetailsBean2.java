/*
 * Groups project detail data into three parts: OtherInfoBean with source and parent project
 * figures, a ProjectDetailsBean under ProjectSub, and an AttachmentBean wrapping one
 * ProjectEnclosureBean. Unlike the read-only beans around it, every level has plain getters and
 * setters, so callers can build or change an instance field by field. The setters store the given
 * reference without copying, and any part left unset is null, so a reader must check each part
 * before use. The nested types are static, so each can be created on its own without an outer
 * instance.
 */
package org.torlador.android.sahar.bean.project;

public class ProjectDetailsBean2 {

    /**
     * The three part fields are independent; setting one leaves the other two as they were.
     */
    private OtherInfoBean OtherInfo;
    private ProjectDetailsBean ProjectSub;
    private AttachmentBean Attachment;

    public OtherInfoBean getOtherInfo() {
        return OtherInfo;
    }

    public void setOtherInfo(OtherInfoBean OtherInfo) {
        this.OtherInfo = OtherInfo;
    }

    public ProjectDetailsBean getProjectSub() {
        return ProjectSub;
    }

    public void setProjectSub(ProjectDetailsBean ProjectSub) {
        this.ProjectSub = ProjectSub;
    }

    public AttachmentBean getAttachment() {
        return Attachment;
    }

    public void setAttachment(AttachmentBean Attachment) {
        this.Attachment = Attachment;
    }

    /**
     * Flat set of labels for the source side and the parent side of a project, matched name for
     * name, plus four counts; the counts default to 0, so a 0 cannot tell an unset value from a
     * real zero.
     */
    public static class OtherInfoBean {

        /**
         * Source group: project, company, photo, principal and bank fields, each paired with a
         * Parent field that has the same suffix below.
         */
        private String SourceProjectName;
        private String SourceCompanyName;
        private String SourceUserPhoto;
        private String SourcePrincipalName;
        private String SourceBankNo;
        private String SourceBankName;

        /**
         * The Parent group matches the six Source fields one for one.
         */
        private String ParentProjectName;
        private String ParentCompanyName;
        private String ParentUserPhoto;
        private String ParentPrincipalName;
        private String ParentBankNo;
        private String ParentBankName;
        /**
         * The counts are plain ints and their setters do no range check, so a negative value is
         * stored as given.
         */
        private int SonCompanyCount;
        private int SonProjectCount;
        private int GroupCount;
        private int TaskCount;

        public String getSourceProjectName() {
            return SourceProjectName;
        }

        /**
         * Source setters assign the field without this, because the lowercase parameter name does
         * not shadow the field; the Parent setters below do shadow it and so need this.
         */
        public void setSourceProjectName(String sourceProjectName) {
            SourceProjectName = sourceProjectName;
        }

        public String getSourceCompanyName() {
            return SourceCompanyName;
        }

        public void setSourceCompanyName(String sourceCompanyName) {
            SourceCompanyName = sourceCompanyName;
        }

        public String getSourceUserPhoto() {
            return SourceUserPhoto;
        }

        public void setSourceUserPhoto(String sourceUserPhoto) {
            SourceUserPhoto = sourceUserPhoto;
        }

        public String getSourcePrincipalName() {
            return SourcePrincipalName;
        }

        public void setSourcePrincipalName(String sourcePrincipalName) {
            SourcePrincipalName = sourcePrincipalName;
        }

        public String getSourceBankNo() {
            return SourceBankNo;
        }

        public void setSourceBankNo(String sourceBankNo) {
            SourceBankNo = sourceBankNo;
        }

        public String getSourceBankName() {
            return SourceBankName;
        }

        public void setSourceBankName(String sourceBankName) {
            SourceBankName = sourceBankName;
        }

        public String getParentProjectName() {
            return ParentProjectName;
        }

        /**
         * The parameter has the same name as the field, so this is required; without it the
         * parameter would be assigned to itself and the field would stay unchanged.
         */
        public void setParentProjectName(String ParentProjectName) {
            this.ParentProjectName = ParentProjectName;
        }

        public String getParentCompanyName() {
            return ParentCompanyName;
        }

        public void setParentCompanyName(String ParentCompanyName) {
            this.ParentCompanyName = ParentCompanyName;
        }

        public String getParentUserPhoto() {
            return ParentUserPhoto;
        }

        public void setParentUserPhoto(String ParentUserPhoto) {
            this.ParentUserPhoto = ParentUserPhoto;
        }

        public String getParentPrincipalName() {
            return ParentPrincipalName;
        }

        public void setParentPrincipalName(String ParentPrincipalName) {
            this.ParentPrincipalName = ParentPrincipalName;
        }

        public String getParentBankNo() {
            return ParentBankNo;
        }

        public void setParentBankNo(String ParentBankNo) {
            this.ParentBankNo = ParentBankNo;
        }

        public String getParentBankName() {
            return ParentBankName;
        }

        public void setParentBankName(String ParentBankName) {
            this.ParentBankName = ParentBankName;
        }

        public int getSonCompanyCount() {
            return SonCompanyCount;
        }

        public void setSonCompanyCount(int SonCompanyCount) {
            this.SonCompanyCount = SonCompanyCount;
        }

        public int getSonProjectCount() {
            return SonProjectCount;
        }

        public void setSonProjectCount(int SonProjectCount) {
            this.SonProjectCount = SonProjectCount;
        }

        public int getGroupCount() {
            return GroupCount;
        }

        public void setGroupCount(int GroupCount) {
            this.GroupCount = GroupCount;
        }

        public int getTaskCount() {
            return TaskCount;
        }

        public void setTaskCount(int TaskCount) {
            this.TaskCount = TaskCount;
        }

        /**
         * Static nested type carrying pid and cid as long ids alongside project, company and
         * principal names; because it is static, it is created without an OtherInfoBean instance.
         */
        public static class ProjectInfoBean {
            private long pid;
            private String project_name;
            private long cid;
            private String company_name;
            private String principal_name;

            public long getPid() {
                return pid;
            }

            public void setPid(long pid) {
                this.pid = pid;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            public long getCid() {
                return cid;
            }

            public void setCid(long cid) {
                this.cid = cid;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getPrincipal_name() {
                return principal_name;
            }

            public void setPrincipal_name(String principal_name) {
                this.principal_name = principal_name;
            }
        }
    }

    /**
     * Wrapper with a single SourceAttachment slot; getSourceAttachment returns null until
     * setSourceAttachment is called.
     */
    public static class AttachmentBean {

        private ProjectEnclosureBean SourceAttachment;

        public ProjectEnclosureBean getSourceAttachment() {
            return SourceAttachment;
        }

        /**
         * Stores the reference as given, so later changes to that ProjectEnclosureBean are seen
         * through this wrapper.
         */
        public void setSourceAttachment(ProjectEnclosureBean SourceAttachment) {
            this.SourceAttachment = SourceAttachment;
        }
    }
}
