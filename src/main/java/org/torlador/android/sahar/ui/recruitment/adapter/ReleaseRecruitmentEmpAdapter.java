/*
 * Edits the list of job-type entries for a recruitment being released, one row per ListBean, and
 * writes each control's changes back into that row's bean. Binding first fills the controls from
 * the bean with the radio listeners detached, then attaches new listeners bound to the current
 * bean. Touching a number field records that editor and its row position in public fields and
 * clears focus from the editor touched before. Item ids equal positions and every item is type 0.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.util.L;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.widget.ValueRadioGroup;
import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.AddRecruitmentRequestBean;
import org.torlador.android.sahar.widget.ValueNumberEditText;

/**
 * 发布招聘-招聘工种 列表适配器
 */

public class ReleaseRecruitmentEmpAdapter extends BaseAdapter<AddRecruitmentRequestBean.ListBean> {

    /**
     * Tag for the log line written on each bind.
     */
    private static final String TAG = "ReleaseRecruitmentEmpAdapter";

    /**
     * Stays -1 until a number field is touched. After that it holds the position that the touched
     * row had when it was last bound.
     */
    public int mFocusPosition = -1;
    /**
     * The number editor touched most recently. When a different row's editor is touched, this one
     * loses focus first.
     */
    public ValueNumberEditText mNumberEditText;

    public ReleaseRecruitmentEmpAdapter(Context context, List<AddRecruitmentRequestBean.ListBean> data) {
        super(context, data);
        // Stable ids come from getItemId below, which returns the position. An id therefore
        // follows the slot rather than the bean, and removing row 0 moves every later bean onto a
        // different id.
        setHasStableIds(true);
        putItemType(new RecyclerItem<AddRecruitmentRequestBean.ListBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_m_recruitment__add;
            }

            @Override
            public ViewHolder getViewHolder(View itemView) {
                return new ViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(Context activity, View itemView, ViewHolder holder,
                                         int viewType, AddRecruitmentRequestBean.ListBean data, int dataIndex, int position) {
                // Titles count from 1, so the row at position 0 reads "招聘工种1".
                holder.vTitle.setText("招聘工种" + (position + 1));
                // Only rows after the first show Delete, so the first entry cannot be removed from
                // its own row.
                holder.vDelete.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
                // The toggle is checked only when the emp type equals 2.
                holder.vEmpType.setChecked(Objects.equals(data.getEmp_type(), 2));

                // Logs the work type and certificate value on every bind.
                L.e(TAG, data.getWork_type() + "----" + data.getIs_certificate());

                // The old listener holds the bean of whatever item this recycled row showed
                // before. Removing it first keeps the check below from writing this bean's value
                // into that other bean.
                holder.vWorkType.setOnCheckedChangeListener(null);
                // Work type 1 selects the first button, and any other value selects the second. A
                // stored 3 shows WorkType_2 but stays 3 in the bean, because no listener is
                // attached yet.
                holder.vWorkType.check(Objects.equals(data.getWork_type(), 1)
                        ? R.id.WorkType_1 : R.id.WorkType_2);

                // Detached for the same reason as the work-type listener above.
                holder.vCertificate.setOnCheckedChangeListener(null);
                // Certificate value 1 selects Certificate_1, and anything else shows Certificate_2
                // without changing the bean.
                holder.vCertificate.check(Objects.equals(data.getIs_certificate(), 1)
                        ? R.id.Certificate_1 : R.id.Certificate_2);

                holder.vContract.setText(data.getContractTempName());

                // The new listener writes 1 or 2 into the bean captured by this bind, and only for
                // user or later programmatic changes.
                holder.vWorkType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.WorkType_1) {
                            data.setWork_type(1);
                        } else if (checkedId == R.id.WorkType_2) {
                            data.setWork_type(2);
                        }
                    }
                });
                // Writes 1 or 2 for the certificate into this bind's bean, in the same way as the
                // work-type listener.
                holder.vCertificate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.Certificate_1) {
                            data.setIs_certificate(1);
                        } else if (checkedId == R.id.Certificate_2) {
                            data.setIs_certificate(2);
                        }
                    }
                });

                // The list-use flag is set on every bind, before the number is written into the
                // field.
                holder.vNumber.isListUse = true;
                holder.vNumber.setTextNumber(data.getNumber());

                holder.vNumber.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only the finger-up event updates the tracking; every other action
                        // returns false untouched.
                        if (event.getAction() != MotionEvent.ACTION_UP) {
                            return false;
                        }

                        // If a different row's editor was touched last, its focus is cleared
                        // before this one is recorded.
                        if (mNumberEditText != null && mNumberEditText != v) {
                            mNumberEditText.clearFocus();
                        }

                        mNumberEditText = (ValueNumberEditText) v;
                        // Records the row's position, captured when this row was bound.
                        mFocusPosition = position;

                        // Returning false leaves the touch unconsumed, so the edit text still
                        // handles it itself.
                        return false;
                    }
                });

                holder.vNumber.setOnNumberChangedListener(new ValueNumberEditText.OnNumberChangedListener() {
                    @Override
                    public void onNumberChangedListener(long number) {
                        // An unchanged number leaves the bean alone. For example, reporting 3 when
                        // the bean already holds 3 writes nothing.
                        if (number == data.getNumber()) return;
                        data.setNumber(number);
                    }
                });

                // Taps on the type toggle, the contract view and Delete are passed on as child
                // clicks carrying the view type and this bind's position.
                setItemChildClick(itemView, viewType, position, holder.vEmpType, holder.vContract, holder.vDelete);
            }
        });
    }

    /**
     * Its fields are package-private so that ReleaseRecruitmentEmpAdapter$ViewHolder_ViewBinding
     * can assign and clear them.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Title)
        TextView vTitle;
        @BindView(R.id.Delete)
        TextView vDelete;

        @BindView(R.id.EmpType)
        CheckedTextView vEmpType;

        @BindView(R.id.Number)
        ValueNumberEditText vNumber;

        @BindView(R.id.WorkType_1)
        RadioButton vWorkType1;
        @BindView(R.id.WorkType_2)
        RadioButton vWorkType2;
        @BindView(R.id.WorkType)
        ValueRadioGroup vWorkType;

        @BindView(R.id.Certificate_1)
        RadioButton vCertificate1;
        @BindView(R.id.Certificate_2)
        RadioButton vCertificate2;
        @BindView(R.id.Certificate)
        ValueRadioGroup vCertificate;

        @BindView(R.id.Contract)
        ValueTextView vContract;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(AddRecruitmentRequestBean.ListBean data, int position) {
        // Every entry uses type 0, the one row type registered in the constructor.
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so the item at index 2 always has id 2, whichever bean it
        // holds.
        return position;
    }
}
