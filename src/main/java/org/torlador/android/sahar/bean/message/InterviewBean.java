package org.torlador.android.sahar.bean.message;

/**
 * The interview details attached to a recruitment message.
 */
public class InterviewBean {
    private String content;
    private String time;
    private String place;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getPlace() {
        return place;
    }
}
