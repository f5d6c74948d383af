/*
 * Shows one editable row per style entry in a RecyclerView, where the user types a style name, a
 * piece count and a unit price. Each committed value is written back into the shared bean list and
 * reported to a RecycleViewOnEditClickListener. Values are committed when a field loses focus.
 * Tapping the delete icon or hiding the keyboard moves focus away, so the field being edited
 * commits first. A text watcher on the price field keeps input to two decimal places, and the
 * delete icon is hidden while only one row remains.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.velledex.android.basicuse.util.KeyBoardShowListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Bean.NewAddtypebean;
import org.torlador.android.sahar.util.RecycleViewOnEditClickListener;
import org.torlador.android.sahar.view.IosAlertDialog;

public class AddStyleAdapter extends RecyclerView.Adapter {

    /**
     * Backing rows, shared with the caller: the focus listeners change its beans in place, and the
     * item count and the one-row check read its size.
     */
    private List<NewAddtypebean.TaskOrdersListBean> list;
    private Activity activity;

    private IosAlertDialog myDialog;

    public AddStyleAdapter(Activity activity, List<NewAddtypebean.TaskOrdersListBean> list) {

        this.activity = activity;
        this.list = list;

    }

    /**
     * Receives name, piece, price and delete events. It must be set before rows are bound: the
     * delete click is wired only when it is non-null at bind time, and the focus listeners call it
     * directly.
     */
    private RecycleViewOnEditClickListener onEditClickListener;

    public void setOnEditClickListener(RecycleViewOnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.style_add_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Shared by every row's price watcher. onTextChanged sets it when the text has more than two
     * characters after the last dot, and afterTextChanged reads it to trim the extra character.
     */
    boolean deleteLastChar;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {


        ViewHolder viewHolder = (ViewHolder) holder;

        NewAddtypebean.TaskOrdersListBean bean = list.get(position);
        if (list.size() == 1) {

            viewHolder.use_delete_iv.setVisibility(View.GONE);
        } else {
            viewHolder.use_delete_iv.setVisibility(View.VISIBLE);
        }
        // Labels count from one, so position 0 shows 款式1.
        int i = position + 1;
        viewHolder.style_num.setText("款式"+ (i));


        if (bean.getModelName() != null) {

            viewHolder.use_style_name.setText(bean.getModelName());
        } else {

            viewHolder.use_style_name.setText("");
            viewHolder.use_style_name.setHint("请输入");

        }
        if (bean.getPiece() != null) {
            // The piece count is shown as a whole number rounded half up, so 12.5 becomes "13" and
            // 12.4 becomes "12".
            String piece = bean.getPiece().setScale(0, BigDecimal.ROUND_HALF_UP).longValue() + "";
            viewHolder.use_work_num.setText(piece);
        } else {

            viewHolder.use_work_num.setText("");
            viewHolder.use_work_num.setHint("请输入");
        }


        if (bean.getPrice() != null) {
            // Prices are shown with two decimals, so 3.5 becomes "3.50".
            DecimalFormat df = new DecimalFormat("0.00");
            String price = df.format(bean.getPrice());
            System.out.println(price);
            viewHolder.use_one_price.setText(price + "");
        } else {

            viewHolder.use_one_price.setText("");
            viewHolder.use_one_price.setHint("请输入");
        }

        // The focus listeners below index list with the position captured at this bind. The name
        // is committed only when focus leaves a non-empty field, so clearing the name leaves the
        // stored name unchanged.
        viewHolder.use_style_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus != true) {
                    if (!viewHolder.use_style_name.getText().toString().equals("")) {
                        list.get(position).setModelName(viewHolder.use_style_name.getText().toString());
                        onEditClickListener.onNameClick(position, viewHolder.use_style_name.getText().toString());
                    }

                }
            }
        });


        viewHolder.use_work_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus != true) {

                    // Non-empty text is parsed as a BigDecimal. Text that fails to parse, such as
                    // "1.2.3", throws inside the try, so neither the listener nor the bean
                    // changes. An empty field is stored and reported as zero.
                    if (!viewHolder.use_work_num.getText().toString().equals("")) {
                        try {
                            BigDecimal bigDecimal = new BigDecimal(viewHolder.use_work_num.getText().toString());
                            onEditClickListener.onPieceClick(position, bigDecimal);
                            list.get(position).setPiece(bigDecimal);
                        } catch (Exception e) {

                        }
                    } else {
                        onEditClickListener.onPieceClick(position, new BigDecimal(0));

                        list.get(position).setPiece(new BigDecimal(0));
                    }

                }
            }
        });


        viewHolder.use_one_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus != true) {

                    // Price follows the same rules as the piece count: text that fails to parse
                    // changes nothing, and an empty field is stored and reported as zero.
                    if (!viewHolder.use_one_price.getText().toString().equals("")) {
                        try {
                            BigDecimal bigDecimal = new BigDecimal(viewHolder.use_one_price.getText().toString());
                            onEditClickListener.onPriceClick(position, bigDecimal);
                            list.get(position).setPrice(bigDecimal);
                        } catch (Exception e) {

                        }
                    } else {
                        onEditClickListener.onPriceClick(position, new BigDecimal(0));
                        list.get(position).setPrice(new BigDecimal(0));

                    }

                }
            }
        });

        // The previous bind's watcher is removed before a new one is added, so a recycled
        // holder's field carries a single watcher.
        if (viewHolder.priceWatcher != null) {
            viewHolder.use_one_price.removeTextChangedListener(viewHolder.priceWatcher);
        }
        viewHolder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For "12.345" the length is 6 and the last dot is at index 2, giving 4, so the
                // flag is set. "12.34" gives 3 and clears it. Text without a dot leaves the flag
                // as it was.
                if (s.toString().contains(".")) {
//                    至少能写两位
                    int length = s.length() - s.toString().lastIndexOf(".");
                    deleteLastChar = length >= 4;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                    return;
                }
                if (deleteLastChar) {
                    // Trimming calls setText, which runs this watcher again on the shorter text.
                    // onTextChanged then computes a length of 3 and clears the flag, so the
                    // re-entry stops after one pass. The cursor is moved to the end because
                    // setText resets it.
                    viewHolder.use_one_price.setText(s.toString().substring(0, s.toString().length() - 1));
                    viewHolder.use_one_price.setSelection(viewHolder.use_one_price.getText().length());
                }
            }
        };
        viewHolder.use_one_price.addTextChangedListener(viewHolder.priceWatcher);

        if (onEditClickListener != null) {
            viewHolder.use_delete_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Making the icon focusable and giving it focus pulls focus off whichever
                    // field is being edited. That field's focus listener then commits its value
                    // before onDeleteClick runs.
                    viewHolder.use_delete_iv.setFocusable(true);
                    viewHolder.use_delete_iv.setFocusableInTouchMode(true);
                    viewHolder.use_delete_iv.requestFocus();
                    viewHolder.use_delete_iv.requestFocusFromTouch();

                    onEditClickListener.onDeleteClick(viewHolder.use_delete_iv,position);
                }
            });
        }


        // A keyboard listener is created once per holder; when the keyboard hides, focus moves to the
        // row label so the open field commits its value.
        if (viewHolder.keyBoardShowListener == null) {
        KeyBoardShowListener keyBoardShowListener = viewHolder.keyBoardShowListener = new
                KeyBoardShowListener(activity);
        keyBoardShowListener.setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {

            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible != true) {

                    viewHolder.style_num.setFocusable(true);
                    viewHolder.style_num.setFocusableInTouchMode(true);
                    viewHolder.style_num.requestFocus();
                    viewHolder.style_num.requestFocusFromTouch();

                }
            }
        }, activity);
        }


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views plus the price watcher and keyboard listener that onBindViewHolder
     * stores here, so a recycled holder can remove the old watcher or reuse the listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditText use_style_name, use_work_num, use_one_price;
        private ImageView use_delete_iv;
        private TextView style_num;
        private TextWatcher priceWatcher;
        private KeyBoardShowListener keyBoardShowListener;

        public ViewHolder(View itemView) {
            super(itemView);
            use_style_name = itemView.findViewById(R.id.use_style_name);
            use_work_num = itemView.findViewById(R.id.use_work_num);
            use_one_price = itemView.findViewById(R.id.use_one_price);
            use_delete_iv = itemView.findViewById(R.id.use_delete_iv);
            style_num = itemView.findViewById(R.id.style_num);

        }
    }


}
