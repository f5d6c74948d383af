/*
 * Mutable holder for a group's avatar, name, member count, waiting count and state. It has a
 * no-argument constructor, an all-fields constructor, and a getter and setter for each field.
 */
package org.torlador.android.sahar.bean.message;

public class GroupBean {

    private String avatar;
    private String name;
    private int waitingNumber;
    private int groupMembers;
    private String state;
    /**
     * Declared because the five-argument constructor below removes Java's implicit default one;
     * instances made here start with null strings and zero counts.
     */
    public GroupBean() {
    }
    /**
     * The two int arguments come as groupMembers then waitingNumber, the reverse of the field
     * order above. Both are int, so swapping them at a call site still compiles and silently
     * exchanges the counts.
     */
    public GroupBean(String avatar, String name, int groupMembers, int waitingNumber, String state) {
        this.avatar = avatar;
        this.name = name;
        this.groupMembers = groupMembers;
        this.waitingNumber = waitingNumber;
        this.state = state;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWaitingNumber() {
        return waitingNumber;
    }

    public void setWaitingNumber(int waitingNumber) {
        this.waitingNumber = waitingNumber;
    }

    public int getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(int groupMembers) {
        this.groupMembers = groupMembers;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
