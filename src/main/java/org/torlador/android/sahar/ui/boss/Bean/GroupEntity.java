package org.torlador.android.sahar.ui.boss.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the grouped payroll list: header and footer texts and the rows of the group.
 */
public class GroupEntity {
    private String header;
    private String footer;
    private ArrayList<ChildEntity> children;

    public GroupEntity(String header, String footer, List<ChildEntity> children) {
        this.header = header;
        this.footer = footer;
        this.children = new ArrayList<>(children);
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public ArrayList<ChildEntity> getChildren() {
        return children;
    }
}
