/*
 * Shows a list of wage certificate records. Each row shows names, ID card, phone, organization,
 * issue time and a validity range, plus a preview whose kind decides whether the row's button
 * works. Rows are bound by the single item type registered in the constructor. When a row's attrs
 * holds an image address, pressing its button copies that address and its last path segment into
 * the adapter's shared fields and calls downloadPic. downloadPic checks and converts the address,
 * fetches the file asynchronously into the external Download folder, and on success adds it to the
 * media store and broadcasts a scan.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.common.DataTransfer;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Locale;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.WagesListBean;
import org.torlador.android.sahar.common.Constants;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.network.api.ICommonLogic;
import org.torlador.android.sahar.network.download.DownloadHelper;
import org.torlador.android.sahar.network.download.DownloadProgressInterceptor;
import org.torlador.android.sahar.network.download.FileCallBack;

public class MyWagesListAdapter extends LoadMoreAdapter<WagesListBean> {
    /**
     * Address to fetch. A row's button click writes it, and downloadPic rewrites it with the
     * converted form.
     */
    private String mStrUrl;
    /**
     * Last segment of the address after splitting on "/", used as the tail of the saved file name.
     */
    private String mStrPathName;
    /**
     * Set to the downloaded file once a download completes and the file exists on disk.
     */
    File mFile;

    /**
     * Directory that downloaded files are written into.
     */
    final String strFilePath = Constants.EXTERNAL_PATH + "Download/";

    public MyWagesListAdapter(Context context, List<WagesListBean> dataList) {
        super(context, dataList);
        // One item type serves every row, matching getItemViewType returning 0 for all items.
        putItemType(new BaseAdapter.RecyclerItem<WagesListBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_m_wages_model_list;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final Context context, View itemView, ViewHolder holder, int viewType, final WagesListBean data, int dataIndex, int position) {
                holder.message_title.setText(data.getCert_name());
                holder.name_right.setText(data.getReal_name());
                holder.idcard_right.setText(data.getId_card_no());
                // The button's original background is saved in its own tag the first time this
                // holder binds. When a recycled row that was greyed with shape_ccc_full is later
                // reused for an image row, that row can then restore the original look.
                if (holder.message_button.getTag(R.id.message_button) == null) {
                    holder.message_button.setTag(R.id.message_button, holder.message_button.getBackground());
                }

                // A null attrs shows the placeholder icon, like an empty attrs.
                if (data.getAttrs() != null) {

                    // With an empty attrs, the button is greyed and disabled and a placeholder
                    // icon replaces the preview.
                    if (data.getAttrs().equals("")) {
                        holder.message_button.setBackgroundResource(R.drawable.shape_ccc_full);
                        holder.message_button.setEnabled(false);
                        Glide.with(context).asBitmap().load(R.drawable.empty_icon).into(holder.image);
                    } else if (data.getAttrs().substring(data.getAttrs().length() - 3).equals("pdf")) {
                        // A value whose last three characters are "pdf", for example
                        // ".../cert.pdf", gets a grey disabled button and the PDF icon instead of
                        // a preview.
                        holder.message_button.setBackgroundResource(R.drawable.shape_ccc_full);
                        holder.message_button.setEnabled(false);
                        Glide.with(context).asBitmap().load(R.drawable.pdf_icon).into(holder.image);
                        holder.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    } else {
                        // Any other value is treated as an image address. The button is shown, its
                        // saved original background is restored, it is enabled, and Glide loads
                        // the address as a bitmap preview.
                        holder.message_button.setVisibility(View.VISIBLE);
                        holder.message_button.setBackground((Drawable) holder.message_button.getTag(R.id.message_button));
                        holder.message_button.setEnabled(true);
                        Glide.with(context).asBitmap().load(data.getAttrs()).into(holder.image);
                        holder.message_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The address is read from this row's captured data at click time,
                                // so the button downloads the record of the row it was bound for.
                                mStrUrl = data.getAttrs();
                                String[] split = mStrUrl.split("/");
                                if (split != null) {
                                    mStrPathName = split[split.length - 1];
                                    downloadPic();
                                }
                            }
                        });
                    }

                } else {
                    holder.message_button.setBackgroundResource(R.drawable.shape_ccc_full);
                    holder.message_button.setEnabled(false);
                    Glide.with(context).asBitmap().load(R.drawable.empty_icon).into(holder.image);
                }

                holder.phone_right.setText(data.getMobilephone());
                holder.certification_right.setText(data.getOrganization_name());
                // A missing issue time shows "--". Otherwise the value is turned into text by
                // string concatenation.
                if (data.getIssuing_time() == null) {
                    holder.time_right.setText("--");
                } else {
                    holder.time_right.setText(data.getIssuing_time() + "");
                }

                String start_time = "";
                String end_time = "";
                // Each missing date becomes "--" on its own, so a row with only an end date reads
                // as "--~" followed by that date.
                if (data.getStart_date_f() == null) {
                    start_time = "--";
                } else {
                    start_time = data.getStart_date_f();
                }
                if (data.getEnd_date_f() == null) {
                    end_time = "--";
                } else {
                    end_time = data.getEnd_date_f();
                }

                holder.certification_time_right.setText(start_time + "~" + end_time);

            }
        });
    }

    /**
     * Starts an asynchronous download of mStrUrl into strFilePath, so mStrUrl and mStrPathName
     * must be set first. Bad input is reported with a toast instead of an exception.
     */
    public void downloadPic() {
        if (StringUtils.isBlank(mStrUrl) || StringUtils.isBlank(mStrPathName)) {
            ViewHelper.showToast("下载信息有误");
            return;
        }
        mStrUrl = DataTransfer.data().convertImageUrl(mStrUrl);
        if (!mStrUrl.toLowerCase(Locale.US).startsWith("http://") && !mStrUrl.toLowerCase(Locale.US).startsWith("https://")) {
            ViewHelper.showToast("下载信息有误");
            return;
        }
        // A millisecond timestamp prefix keeps repeated downloads of the same name apart, so
        // "a.jpg" is saved as "<millis>_a.jpg".
        final String strFileName = System.currentTimeMillis() + "_" + mStrPathName;
        try {
            // Progress updates are received but ignored. Only completion and error reach the user.
            DownloadHelper.getDownloadRetrofit(new DownloadProgressInterceptor.DownloadProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                }
            }).create(ICommonLogic.class).download(mStrUrl).enqueue(new FileCallBack(strFilePath, strFileName) {
                @Override
                public void onCompleted(File scFile) {
                    // A null or absent file ends the callback quietly, with no toast.
                    if (null == scFile || !scFile.exists()) {
                        return;
                    }
                    mFile = scFile;

                    try {
                        // Copies the image into the system media store under strFileName. A
                        // FileNotFoundException is only printed, and the success toast still
                        // follows.
                        MediaStore.Images.Media.insertImage(MyWagesListAdapter.this.getContext().getContentResolver(),
                                scFile.getAbsolutePath(), strFileName, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    // The scan broadcast asks the media scanner to index the saved file so that
                    // gallery apps can find it.
                    MyWagesListAdapter.this.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(scFile)));

                    ToastUtil.showShortToast("下载图片成功");
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showShortToast("下载图片失败");
                }
            });
        } catch (Exception e) {
            // Any exception thrown while building or enqueuing the request gets the same error
            // toast as bad input.
            ViewHelper.showToast("下载信息有误");
        }
    }

    @Override
    public int getItemViewType(WagesListBean bean, int position) {
        // A single row layout is used, so every item reports type 0.
        return 0;
    }

    /**
     * Holds one row's views. The fields are package-private so the binding class can assign them
     * directly.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.message_title)
        TextView message_title;
        @BindView(R.id.name_right)
        TextView name_right;
        @BindView(R.id.idcard_right)
        TextView idcard_right;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.phone_right)
        TextView phone_right;
        @BindView(R.id.certification_right)
        TextView certification_right;
        @BindView(R.id.time_right)
        TextView time_right;
        @BindView(R.id.button_right)
        TextView button_right;
        @BindView(R.id.certification_time_right)
        TextView certification_time_right;
        @BindView(R.id.button_lin)
        LinearLayout button_lin;
        @BindView(R.id.message_button)
        Button message_button;


        ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
