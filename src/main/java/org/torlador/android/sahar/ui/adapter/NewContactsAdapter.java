/*
 * Shows social-circle contacts in a load-more RecyclerView adapter with one registered item type.
 * The constructor registers a RecyclerItem that names the row layout, makes the ViewHolder and
 * fills each row from a ListBean. The phone icon's click handler opens a call-choice sheet built
 * by initOneDialog or initDoubleDialog. Those sheets call BodySuccesTestActivity.callPhone with
 * the adapter's getContext. getItemViewType returns 0 for every row, which matches the single
 * registered type.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.message.SocialCircleContactsBean;
import org.torlador.android.sahar.ui.salary.activity.BodySuccesTestActivity;
import org.torlador.android.sahar.util.ActionSheetDialog;
import org.torlador.android.sahar.util.BlurTransformation;

public class NewContactsAdapter extends LoadMoreAdapter<SocialCircleContactsBean.ListBean> {
    public NewContactsAdapter(Context context, List<SocialCircleContactsBean.ListBean> list) {
        super(context, list);
        // The one item type is registered in the constructor right after super, so it is in place
        // once the adapter exists.
        putItemType(new BaseAdapter.RecyclerItem<SocialCircleContactsBean.ListBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View v) {
                return new ViewHolder(v);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_newmessage__contacts;
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder holder, int viewType, SocialCircleContactsBean.ListBean data, int dataIndex, int p) {
                // The phone icon is shown and given a click listener only when the contact is
                // flagged as having a phone. Otherwise it is hidden. Because holders are reused,
                // the GONE branch also hides an icon left visible by an earlier row.
                if (data.isIs_phone_no()) {
                    holder.phone.setVisibility(View.VISIBLE);
                    holder.phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If either number is the empty string, a one-item sheet is shown that
                            // calls phone_no. Only when both are non-empty does the two-item sheet
                            // offer both numbers.
                            if (data.getPhone_no().equals("") || data.getShort_phone_num().equals("")) {
                                initOneDialog(data.getPhone_no());
                            } else {
                                initDoubleDialog(data.getPhone_no(), data.getShort_phone_num());
                            }
                        }
                    });

                } else {
                    holder.phone.setVisibility(View.GONE);
                }
                // The background is set on every bind, so each row gets the same drawable whatever
                // holder it reuses.
                holder.linearLayout.setBackgroundResource(R.drawable.shape_circle_my);

                // The code status picks an icon. The empty string, 红码 and 绿码 each get their own
                // drawable, and any other non-empty value falls through to the yellow one.
                if (data.getCode_status().equals("")) {
                    holder.code.setImageResource(R.drawable.null_ma_smart);
                } else if (data.getCode_status().equals("红码")) {
                    holder.code.setImageResource(R.drawable.code_red);
                } else if (data.getCode_status().equals("绿码")) {
                    holder.code.setImageResource(R.drawable.code_green);
                } else {
                    holder.code.setImageResource(R.drawable.code_yello);
                }
                holder.code.setVisibility(View.GONE);

                // Glide loads the user photo with a BlurTransformation built with the arguments 4
                // and 4, so the avatar is shown blurred.
                RequestOptions options = RequestOptions
                        .bitmapTransform(new BlurTransformation(context, 4, 4));
                Glide.with(context)
                        .load(data.getUser_photo())
                        .apply(options)
                        .into(holder.Avatar);
                holder.Name.setText(data.getReal_name());
                // The filler is made INVISIBLE rather than GONE, so it keeps its place in the
                // layout while its text is not drawn.
                holder.text.setVisibility(View.INVISIBLE);
                // The filler pads the name out to four characters, e.g. a two-character name gets
                // a two-character filler. Names of four or more characters get an empty filler.
                if (data.getReal_name().length() == 1) {
                    holder.text.setText("二三四");
                } else if (data.getReal_name().length() == 2) {
                    holder.text.setText("三四");
                } else if (data.getReal_name().length() == 3) {
                    holder.text.setText("四");
                } else if (data.getReal_name().length() == 0) {
                    holder.text.setText("一二三四");
                } else {
                    holder.text.setText("");
                }
            }
        });
    }

    /**
     * Holds the row's views. Its fields are filled by NewContactsAdapter$ViewHolder_ViewBinding,
     * and the constructor only hands the view to BaseViewHolder.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Avatar)
        CircleImageView Avatar;
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.State)
        TextView State;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.top_wrapper)
        LinearLayout linearLayout;
        @BindView(R.id.code)
        ImageView code;
        @BindView(R.id.phone)
        ImageView phone;

        ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Builds a two-item sheet that cannot be closed by cancel or an outside touch. The first item
     * calls phone2, the short number; the second calls phone. Both parameters are final so the
     * anonymous listeners can capture them.
     */
    private void initDoubleDialog(final String phone, final String phone2) {
        new ActionSheetDialog(getContext())
                .builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem("工人网通话", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        BodySuccesTestActivity.callPhone(phone2, getContext());
                    }
                })
                .addSheetItem("本机通话", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        BodySuccesTestActivity.callPhone(phone, getContext());
                    }
                })
                .show();
    }

    /**
     * One-item form of the same non-dismissable sheet, which offers only a call to phone.
     */
    private void initOneDialog(final String phone) {
        new ActionSheetDialog(getContext())
                .builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem("本机通话", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        BodySuccesTestActivity.callPhone(phone, getContext());
                    }
                })
                .show();
    }

    @Override
    public int getItemViewType(SocialCircleContactsBean.ListBean listBean, int position) {
        return 0;
    }
}
