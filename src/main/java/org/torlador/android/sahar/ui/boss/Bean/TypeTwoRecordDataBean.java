/*
 * Keeps one page of record details in a single list; getOrderList returns null if orderList was
 * never assigned.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.util.List;

/**
 * A page of transaction records.
 */
public class TypeTwoRecordDataBean {
    private List<TypeTwoRecordDetailBean> orderList;

    public List<TypeTwoRecordDetailBean> getOrderList() {
        return orderList;
    }
}
