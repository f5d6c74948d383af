/*
 * Contract for a tree-like item that exposes a name, its children and a maximum depth.
 */
package org.torlador.android.sahar.ui.base.adapter;

import java.util.List;

public interface IMultistage<T> {

    String getName();

    boolean isAllData();

    List<T> children();
    Boolean hasChild();

    int maxLevel();
}
