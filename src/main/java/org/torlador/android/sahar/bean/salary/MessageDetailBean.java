/*
 * Carries one message's full detail as three Strings, namely title, creation date and content,
 * with no parsing, and unset fields read null.
 */
package org.torlador.android.sahar.bean.salary;

public class MessageDetailBean {

    /**
     * Title :
     * CreateDate :
     * Content :
     */

    private String Title;
    private String CreateDate;
    private String Content;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
