/*
 * Stand-in for Matisse's com.zhihu.matisse.internal.entity.CaptureStrategy (Matisse is not
 * served): where a photo taken from the picker would be stored, public or app-private, and the
 * FileProvider authority that shares it.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
