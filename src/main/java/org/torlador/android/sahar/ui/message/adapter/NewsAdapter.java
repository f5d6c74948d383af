/*
 * Shows a list of messages in four card layouts, chosen per item by its numeric type, with paging
 * support coming from LoadMoreAdapter. The constructor registers one item kind per view type; each
 * kind pairs a holder class, a layout and a bind step that copies MessageBean fields into the
 * holder's views. getItemViewType picks the kind for each item. The nested holder classes declare
 * the views each layout must contain; the generated *_ViewBinding classes fill them in. A tappable
 * child view in each card is passed to setItemChildClick so that taps reach the adapter's
 * child-click handling.
 */
package org.torlador.android.sahar.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.util.ViewUtils;
import cc.velledex.android.basicuse.widget.CornerTextView;
import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.message.InterviewBean;
import org.torlador.android.sahar.bean.message.MessageBean;

public class NewsAdapter extends LoadMoreAdapter<MessageBean> {

	public NewsAdapter(Context context, List<MessageBean> data) {
		super(context, data);
		// Unlike the other three kinds, this one is registered without a type number;
		// getItemViewType returns 0 for every message whose type is not 2, 3 or 4.
		putItemType(new BaseAdapter.RecyclerItem<MessageBean, GeneralNews>() {
			@Override
			public GeneralNews getViewHolder(View itemView) {
				return new GeneralNews(itemView);
			}

			@Override
			public void onBindViewHolder(Context context, View itemView, GeneralNews holder, int viewType, MessageBean item, int dataIndex, int position) {
				holder.vTitle.setText(item.getTitle());
				holder.vContent.setText(item.getContent());
				holder.vDateTime.setText(item.getCreatetime());
				// Passes the row's view type and its adapter position along with the child view.
				setItemChildClick(itemView, viewType, position, holder.vViewDetails);
			}

			@Override
			public int getLayoutId() {
				return R.layout.item_m_message__general_news;
			}
		});
		// Type 3 uses the company name as the card title and adds ContentTitle to carry the
		// message title, which the type 2 card has no view for.
		putItemType(3, new BaseAdapter.RecyclerItem<MessageBean, RecruitmentEmploy>() {
			@Override
			public RecruitmentEmploy getViewHolder(View itemView) {
				return new RecruitmentEmploy(itemView);
			}

			@Override
			public void onBindViewHolder(Context context, View itemView, RecruitmentEmploy holder, int viewType, MessageBean item, int dataIndex, int position) {
				holder.vDateTime.setText(item.getCreatetime());
				holder.vTitle.setText(item.getCompany_name());
				holder.vProjectName.setText(item.getProject_name());
				holder.vContentTitle.setText(item.getTitle());
				// Content, time and place come from the attached InterviewBean; when it is null,
				// these three views are cleared in this bind.
				InterviewBean extendData = item.getExtendData();
				if (extendData != null) {
					holder.vContent.setText(extendData.getContent());
					holder.vTime.setText(extendData.getTime());
					holder.vAddress.setText(extendData.getPlace());
				} else {
					holder.vContent.setText("");
					holder.vTime.setText("");
					holder.vAddress.setText("");
				}
				setItemChildClick(itemView, viewType, position, holder.vViewContract);
			}

			@Override
			public int getLayoutId() {
				return R.layout.item_m_message__recruitment_employ;
			}
		});
		putItemType(2, new BaseAdapter.RecyclerItem<MessageBean, RecruitmentInvitation>() {
			@Override
			public RecruitmentInvitation getViewHolder(View itemView) {
				return new RecruitmentInvitation(itemView);
			}

			@Override
			public void onBindViewHolder(Context context, View itemView, RecruitmentInvitation holder, int viewType, MessageBean item, int dataIndex, int position) {
				holder.vDateTime.setText(item.getCreatetime());
				holder.vTitle.setText(item.getCompany_name());
				holder.vProjectName.setText(item.getProject_name());
				// Same null handling as type 3: without extend data, content, time and address
				// are cleared.
				InterviewBean extendData = item.getExtendData();
				if (extendData != null) {
					holder.vContent.setText(extendData.getContent());
					holder.vTime.setText(extendData.getTime());
					holder.vAddress.setText(extendData.getPlace());
				} else {
					holder.vContent.setText("");
					holder.vTime.setText("");
					holder.vAddress.setText("");
				}
				setItemChildClick(itemView, viewType, position, holder.vViewContract);
			}

			@Override
			public int getLayoutId() {
				return R.layout.item_m_message__recruitment_invitation;
			}
		});
		putItemType(4, new BaseAdapter.RecyclerItem<MessageBean, SignatureAuthorization>() {
			@Override
			public SignatureAuthorization getViewHolder(View itemView) {
				return new SignatureAuthorization(itemView);
			}

			@Override
			public void onBindViewHolder(Context context, View itemView, SignatureAuthorization holder, int viewType, MessageBean item, int dataIndex, int position) {
				holder.vDateTime.setText(item.getCreatetime());
				holder.vTitle.setText(item.getCompany_name());
				holder.vContent.setText(item.getContent());
				// Passes true for any ishandle other than 2 (for example 0 or 1) and false when it
				// is 2.
				ViewUtils.setVisibility(item.getIshandle() != 2, holder.vGo);
				// The click is wired no matter what the visibility check decided.
				setItemChildClick(itemView, viewType, position, holder.vGo);
			}

			@Override
			public int getLayoutId() {
				return R.layout.item_m_message__signature_authorization;
			}
		});
	}

	@Override
	public int getItemViewType(MessageBean item, int position) {
		switch (item.getType()) {
			case 2:
				return 2;
			case 3:
				return 3;
			case 4:
				return 4;
			default:
				return 0;
		}
	}

	static class SignatureAuthorization extends BaseViewHolder {
		@BindView(R.id.DateTime)
		CornerTextView vDateTime;
		@BindView(R.id.Title)
		TextView vTitle;
		@BindView(R.id.Content)
		TextView vContent;
		@BindView(R.id.Go)
		TextView vGo;

		SignatureAuthorization(View view) {
			super(view);
		}
	}

	/**
	 * Same fields as RecruitmentEmploy except ContentTitle, matching the invitation layout.
	 */
	static class RecruitmentInvitation extends BaseViewHolder {
		@BindView(R.id.DateTime)
		CornerTextView vDateTime;
		@BindView(R.id.Title)
		TextView vTitle;
		@BindView(R.id.ProjectName)
		ValueTextView vProjectName;
		@BindView(R.id.Content)
		TextView vContent;
		@BindView(R.id.Time)
		ValueTextView vTime;
		@BindView(R.id.Address)
		ValueTextView vAddress;
		@BindView(R.id.ViewContract)
		ValueTextView vViewContract;

		RecruitmentInvitation(View view) {
			super(view);
		}
	}

	static class RecruitmentEmploy extends BaseViewHolder {
		@BindView(R.id.DateTime)
		CornerTextView vDateTime;
		@BindView(R.id.Title)
		TextView vTitle;
		@BindView(R.id.ProjectName)
		ValueTextView vProjectName;
		@BindView(R.id.ContentTitle)
		TextView vContentTitle;
		@BindView(R.id.Content)
		TextView vContent;
		@BindView(R.id.Time)
		ValueTextView vTime;
		@BindView(R.id.Address)
		ValueTextView vAddress;
		@BindView(R.id.ViewContract)
		ValueTextView vViewContract;

		RecruitmentEmploy(View view) {
			super(view);
		}
	}

	/**
	 * Used for every message type other than 2, 3 and 4.
	 */
	static class GeneralNews extends BaseViewHolder {
		@BindView(R.id.DateTime)
		CornerTextView vDateTime;
		@BindView(R.id.Title)
		TextView vTitle;
		@BindView(R.id.Content)
		TextView vContent;
		@BindView(R.id.ViewDetails)
		ValueTextView vViewDetails;

		GeneralNews(View view) {
			super(view);
		}
	}
}
