/*
 * Read-only message record, filled reflectively, holding a type code, a handled flag, related
 * company and project names, a business id and nested interview details.
 */
package org.torlador.android.sahar.bean.message;

/**
 * A message; type 2 is an invitation, 3 an employment, 4 a signature authorization; ishandle 2
 * means handled.
 */
public class MessageBean {
    /**
     * Unlike the long ids in the other beans, this id is text, so compare it with equals rather
     * than ==.
     */
    private String id;
    private int type;
    private String title;
    private String content;
    private String createtime;
    private int ishandle;
    private String company_name;
    private String project_name;
    private String bus_id;
    private String interviewPlace;
    /**
     * Null until filled, so check it before reading its content, time or place.
     */
    private InterviewBean extendData;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getIshandle() {
        return ishandle;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getBus_id() {
        return bus_id;
    }

    public String getInterviewPlace() {
        return interviewPlace;
    }

    public InterviewBean getExtendData() {
        return extendData;
    }
}
