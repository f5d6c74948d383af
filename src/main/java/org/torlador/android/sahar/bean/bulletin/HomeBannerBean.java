package org.torlador.android.sahar.bean.bulletin;

/**
 * A home page banner entry.
 */
public class HomeBannerBean {
}
