package org.torlador.android.sahar.bean.home;

/**
 * A tile of the home grid: id, icon resource and name; newMsg shows the red point.
 */
public class HomeItem {
    private int id;
    private int icon;
    private String name;
    private boolean newMsg;

    public HomeItem(int id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isNewMsg() {
        return newMsg;
    }

    public void setNewMsg(boolean newMsg) {
        this.newMsg = newMsg;
    }
}
