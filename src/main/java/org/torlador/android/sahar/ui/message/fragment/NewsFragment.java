/*
 * Shows a paged list of messages for one info group and routes taps on rows or their buttons to
 * screens chosen by message type. The group arrives through newInstance, is read in initView, and
 * is sent with every page request. Paging state comes from the base fragment's mRecyclerLayout.
 */
package org.torlador.android.sahar.ui.message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.message.MessageBean;
import org.torlador.android.sahar.network.api.IMessageLogic;
import org.torlador.android.sahar.ui.contract.ContractDetailsActivity;
import org.torlador.android.sahar.ui.contract.EmployersSignActivity;
import org.torlador.android.sahar.ui.message.activity.EmployersSignDetailsActivity;
import org.torlador.android.sahar.ui.message.activity.MessageDetailsActivity;
import org.torlador.android.sahar.ui.message.activity.OfferDetailsActivity;
import org.torlador.android.sahar.ui.message.adapter.NewsAdapter;

import retrofit2.Call;

public class NewsFragment extends BaseListFragment<MessageBean> {

    private int mInfoGroup;

    public static NewsFragment newInstance(int group) {
        Bundle args = new Bundle();
        args.putInt("infoGroup", group);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Set before super.initView, so the field already holds the group if the base setup leads
        // to getCall.
        mInfoGroup = getIntExtra("infoGroup");
        super.initView(view);
    }

    @Override
    public LoadMoreAdapter<MessageBean> getAdapter(Context context, List<MessageBean> list) {
        NewsAdapter newsAdapter = new NewsAdapter(context, list);
        return newsAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Builds the manager with getThis() rather than the context argument.
        return new LinearLayoutManager(getThis());
    }

    @Override
    public Call<? extends BaseListBean<MessageBean>> getCall() {
        // The second argument is always 0. The page sent is the pager index plus one, so index 0
        // requests page 1 and index 2 requests page 3. getPagerNumber is passed as the last
        // argument.
        return getLogic(IMessageLogic.class).messageList(mInfoGroup, 0,
                mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public void onItemClick(View view, int viewType, MessageBean bean, int position) {
        super.onItemClick(view, viewType, bean, position);
        // Type 4 opens the sign details and types 2 and 3 open the offer details with their type.
        // A row tap on any other type opens nothing.
        if (bean.getType() == 4) {
            EmployersSignDetailsActivity.start(getThis(), bean.getId());
        } else if (bean.getType() == 2 || bean.getType() == 3) {
            OfferDetailsActivity.start(getThis(), bean.getType(), bean.getId());
        }


    }

    @Override
    public void onItemChildClick(View view, int viewType, MessageBean bean, int position, View childView,
                                 long childId) {
        super.onItemChildClick(view, viewType, bean, position, childView, childId);
        // Branches on the tapped child's view id. Go opens the sign screen with the message id,
        // and ViewDetails opens the message details.
        if (childId == R.id.Go) {
            EmployersSignActivity.start(getThis(), bean.getId());
        } else if (childId == R.id.ViewContract) {
            // The final flag is true unless the type is 3 with ishandle not equal to 2. For
            // example, type 2 gives true, type 3 with ishandle 2 gives true, and type 3 with
            // ishandle 1 gives false.
            ContractDetailsActivity.start_Info(getThis(), bean.getBus_id(), bean.getType(),
                    bean.getInterviewPlace(),
                    bean.getType() != 3 || bean.getIshandle() == 2);
        } else if (childId == R.id.ViewDetails) {
            MessageDetailsActivity.start(getThis(), bean.getId());
        }
    }
}
