/*
 * Lists companies from CompanyInfoBean records and marks the one whose cid equals the cid read
 * from UserCache. The id is read once in the constructor. Each bind compares it with the row's cid
 * to show or hide the Selected image. All rows use view type 0.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.user.CompanyInfoBean;
import org.torlador.android.sahar.common.user.UserCache;

public class CompanyAdapter extends LoadMoreAdapter<CompanyInfoBean> {
    /**
     * A snapshot of UserCache.getCid() taken at construction. A later change in the cache is not
     * seen until a new adapter is made.
     */
    private long mCid;

    public CompanyAdapter(Context context, List<CompanyInfoBean> list) {
        super(context, list);
        mCid = UserCache.getCid();

        putItemType(new BaseAdapter.RecyclerItem<CompanyInfoBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder h, int viewType, CompanyInfoBean b, int dataIndex, int position) {
                h.Name.setText(b.getCompany_name());
                // Both branches are set on every bind, so a recycled row never keeps an earlier
                // marker. INVISIBLE keeps the marker's layout space.
                h.Selected.setVisibility(mCid == b.getCid() ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_user__company;
            }
        });
    }

    @Override
    public int getItemViewType(CompanyInfoBean companyInfoBean, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Logo)
        ImageView Logo;
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.Selected)
        ImageView Selected;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
