/*
 * Inflates the conversation list layout and binds its search frame, which routes clicks to
 * onViewClicked.
 */
package org.torlador.android.sahar.ui.message.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseFragment;

import org.torlador.android.sahar.R;

public class ConversationListFragment extends BaseFragment {

    @BindView(R.id.Search)
    FrameLayout mSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_message__conversationlist;
    }

    /**
     * Both setup hooks have empty bodies, so nothing beyond the base fragment's setup runs for
     * this screen.
     */
    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData(View view) {
    }

    @OnClick(R.id.Search)
    public void onViewClicked() {
    }
}
