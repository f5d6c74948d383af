/*
 * Describes a selectable item by numeric value, display name and style type.
 */
package org.torlador.android.sahar.enums;

public interface ItemType {
    int STYLE_TYPE_DEFAULT = 0;
    int getValue();
    CharSequence getName();
    int getStyleType();
}
