package org.torlador.android.sahar.bean.salary;

import java.util.List;

/**
 * The user's roles and the current one: 1 job seeker, 2 employer.
 */
public class UserBeforePostionBean {
    private List<Integer> roles;
    private int current_role;

    public List<Integer> getRoles() {
        return roles;
    }

    public int getCurrent_role() {
        return current_role;
    }
}
