/*
 * Shows contacts in a refreshable list with a header that opens the group and organisation
 * screens. The base list fragment drives setup: it asks this class for the layout, layout manager,
 * adapter and request. This class hides the search frame and index bar, pads the list, and builds
 * the header through the inner holder before returning the adapter. The holder's click methods
 * start activities, using the fragment as their context. mMap is where
 * ContactsLetterChangeListener looks up scroll positions for index letters.
 */
package org.torlador.android.sahar.ui.message.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.message.ContactsBean;
import org.torlador.android.sahar.ui.adapter.ContactsAdapter;
import org.torlador.android.sahar.ui.message.activity.AddFriendsActivity;
import org.torlador.android.sahar.ui.message.activity.CompanyGroupActivity;
import org.torlador.android.sahar.ui.message.activity.GroupActivity;
import org.torlador.android.sahar.ui.message.view.FloatingBarItemDecoration;
import org.torlador.android.sahar.ui.message.view.IndexBar;

import retrofit2.Call;

@SuppressWarnings("FieldCanBeLocal")
public class ContactsFragment extends BaseListFragment<ContactsBean> {

    @BindView(R.id.Search)
    FrameLayout mSearch;
    @BindView(R.id.IndexBar)
    IndexBar mIndexBar;
    /**
     * Keys are adapter positions and values are section letters. ContactsLetterChangeListener
     * scans it for a value equal to the touched letter and scrolls to that entry's key.
     */
    Map<Integer, String> mMap = new HashMap<>();
    /**
     * Replaced each time getAdapter builds a new header.
     */
    ViewHolder mHeader;
    FloatingBarItemDecoration mDecoration;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_message__contacts;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // GONE views take no layout space, so the list gets the whole area. The search click
        // binding and the index bar object stay in place.
        mSearch.setVisibility(View.GONE);
        mIndexBar.setVisibility(View.GONE);
    }

    @Override
    protected void initData(View view) {
        super.initData(view);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initRecyclerView(RefreshLayout layout, RecyclerView rv, LoadMoreAdapter<ContactsBean> adapter) {
        super.initRecyclerView(layout, rv, adapter);
        int dp10 = ScreenUtil.dip2px(10);
        int dp16 = ScreenUtil.dip2px(16);
        // Adds 16dp of padding at the sides and 10dp at the top and bottom. The decoration built
        // from the same 10dp value is added on top of this padding.
        rv.setPadding(dp16, dp10, dp16, dp10);
        OffsetDecoration offsetDecoration = new OffsetDecoration(dp10);
        rv.addItemDecoration(offsetDecoration);
    }

    @Override
    public LoadMoreAdapter<ContactsBean> getAdapter(Context context, List<ContactsBean> list) {
        // With a null parent and attachToRoot set to false, the inflated header is not attached to
        // anything here; the adapter adds it as a header view below.
        View header = LayoutInflater.from(getThis()).inflate(R.layout
                .view_m_message__contacts_header, null, false);
        // The holder constructor binds the three text views and their click handlers from this
        // header.
        mHeader = new ViewHolder(header);
        // Only Group and Org remain visible in the header. AddFriends keeps its click binding but
        // cannot be tapped while it is GONE.
        mHeader.AddFriends.setVisibility(View.GONE);

        ContactsAdapter adapter = new ContactsAdapter(context, list);
        adapter.addHeaderView(header);
        return adapter;
    }

    @Override
    public Call<BaseListBean<ContactsBean>> getCall() {
        return null;
    }

    /**
     * Declared as an inner, non-static class so that its click methods can call the enclosing
     * fragment's getThis().
     */
    class ViewHolder {
        @BindView(R.id.AddFriends)
        TextView AddFriends;
        @BindView(R.id.Group)
        TextView Group;
        @BindView(R.id.Org)
        TextView Org;

        ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }

        @OnClick(R.id.AddFriends)
        void OnMAddFriendsClick() {
            AddFriendsActivity.start(getThis());
        }

        @OnClick(R.id.Group)
        void OnMGroupClick() {
            GroupActivity.start(getThis());
        }

        @OnClick(R.id.Org)
        void OnMOrgClick() {
            CompanyGroupActivity.start(getThis());
        }
    }

    @OnClick(R.id.Search)
    public void onMSearchClicked() {
    }
}
