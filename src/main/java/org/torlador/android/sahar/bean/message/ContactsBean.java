/*
 * Read-only holder with no setters and no constructor arguments, so every getter returns null
 * unless something outside these methods fills the fields.
 */
package org.torlador.android.sahar.bean.message;

/**
 * A contact: name, post and state.
 */
public class ContactsBean {
    private String name;
    private String post;
    private String state;

    public String getName() {
        return name;
    }

    public String getPost() {
        return post;
    }

    public String getState() {
        return state;
    }
}
