package org.torlador.android.sahar.bean.basicdata;

/**
 * A region entry of getNewRegion.
 */
public class NewRegionBean {
}
