package org.torlador.android.sahar.util;

import android.view.View;

import java.math.BigDecimal;

/**
 * @fileName：org.torlador.android.sahar.util.RecycleViewOnEditClickListener
 * @describe：编辑采购类的对items的操作接口
 */

public interface RecycleViewOnEditClickListener {
    /**
     * item中的删除按钮的接口·
     */
    void onDeleteClick(View view, int position);

    /**
     * 类名改变时
     */
    void onNameClick(int position, String name);

    /**
     * 价格改变时
     */
    void onPriceClick(int position, BigDecimal price);

    /**
     * 数量改变时
     */
    void onPieceClick(int position, BigDecimal piece);
}
