/*
 * Shows one goods order fetched by id and lets the user confirm receipt. start passes the id as an
 * extra, initView reads it and builds the confirm dialog, and initData fetches the detail.
 * ui_SetData fills the views, chooses which sections to show from the order type, and keeps the
 * order's oid. The receive button opens the dialog; a confirmed receipt sends that oid and then
 * opens OrderSuccesActivity.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.OrderDetailBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.salary.activity.OrderSuccesActivity;
import org.torlador.android.sahar.view.IosAlertDialog;

public class GoodsOrderDetailsActivity extends TitleActivity {
    @BindView(R.id.Goods_status)
    TextView GoodsStatus;
    @BindView(R.id.RealName)
    TextView RealName;
    @BindView(R.id.Phone)
    TextView Phone;
    @BindView(R.id.Address)
    TextView Address;
    @BindView(R.id.address_rel)
    RelativeLayout addressRel;
    @BindView(R.id.Pic)
    ImageView Pic;
    @BindView(R.id.Name)
    TextView Name;
    @BindView(R.id.Price)
    TextView Price;
    @BindView(R.id.Color)
    TextView Color;
    @BindView(R.id.Num)
    TextView Num;
    @BindView(R.id.Service)
    TextView Service;
    @BindView(R.id.Way)
    TextView Way;
    @BindView(R.id.Pay)
    TextView Pay;
    @BindView(R.id.Goods_number)
    TextView GoodsNumber;
    @BindView(R.id.Express_name)
    TextView ExpressName;
    @BindView(R.id.Express_number)
    TextView ExpressNumber;
    @BindView(R.id.Bt_exchange)
    Button BtExchange;
    @BindView(R.id.bottom_lin)
    LinearLayout bottomLin;
    @BindView(R.id.express_lin)
    LinearLayout expressLin;
    @BindView(R.id.fail_content)
    TextView failContent;
    @BindView(R.id.fail_lin)
    LinearLayout failLin;

    /**
     * The detail id from the launching intent, or 0 when the extra is absent.
     */
    private long mId;
    private IosAlertDialog myDialog;
    /**
     * The order id from the last loaded detail. It stays 0 until a detail arrives, and confirming
     * receipt sends whatever value it holds.
     */
    private long mOid;

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, GoodsOrderDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_goods_order_details;
    }

    @Override
    protected void initView() {
        mId = getLongExtra("id", 0);
        myDialog = new IosAlertDialog(this).builder();
    }

    @Override
    protected void initData() {
        net_GetData();
    }

    private void net_GetData() {
        getLogic(ISalaryLogic.class).getOrderDetail(mId).enqueue(new MsgCallback<AppBean<OrderDetailBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<OrderDetailBean> data) {

                ui_SetData(data.getData());
            }
        });
    }

    private void ui_SetData(OrderDetailBean data) {
        // A missing detail shows a toast and closes the screen instead of leaving the fields
        // empty.
        if (data == null) {
            showToast("信息有误");
            close();
            return;
        }
        // The order type picks the visible sections. Types 4 and 6 hide the delivery,
        // receive-button and failure rows; 5 shows only the failure row with the refuse reason; 8
        // shows the delivery details only; 7 shows the delivery details and the receive button.
        // Any other type keeps the layout's own visibility.
        if (data.getOtype()==4){
                expressLin.setVisibility(View.GONE);
                bottomLin.setVisibility(View.GONE);
                failLin.setVisibility(View.GONE);
        }else if (data.getOtype()==5){
                bottomLin.setVisibility(View.GONE);
                expressLin.setVisibility(View.GONE);
                failLin.setVisibility(View.VISIBLE);
                failContent.setText(data.getRefuseReason());
        }else if (data.getOtype()==6){
                expressLin.setVisibility(View.GONE);
                bottomLin.setVisibility(View.GONE);
                failLin.setVisibility(View.GONE);
        }else if (data.getOtype()==8){
                expressLin.setVisibility(View.VISIBLE);
                bottomLin.setVisibility(View.GONE);
                failLin.setVisibility(View.GONE);
        }else if(data.getOtype()==7){
                expressLin.setVisibility(View.VISIBLE);
                bottomLin.setVisibility(View.VISIBLE);
                failLin.setVisibility(View.GONE);
        }



        GoodsStatus.setText(data.getOtypeTip());
        RealName.setText(data.getReceiver());
        Phone.setText(data.getTel());
        Address.setText(data.getAddress());
        ImageHelper.loadAvatar(this, Pic, data.getPic());
        Name.setText(data.getName());
        // The unit price is the total divided by the quantity, so a total of 300 for 3 units gives
        // 100. The pay line shows the full total.
        Price.setText(data.getPrice()/data.getGnum()+"");
        Pay.setText(data.getPrice()+"积分");
        Color.setText("颜色:  "+data.getColor());
        Num.setText("数量:  "+data.getGnum());
        Service.setText(data.getAfterServiceTip());
        Way.setText(data.getShipMethodTip());
        GoodsNumber.setText(data.getOrderSn());
        ExpressName.setText(data.getExpressName());
        ExpressNumber.setText(data.getExpressNo());
        // Kept for the confirm-receipt request, which needs the order's oid rather than the detail
        // id.
        mOid = data.getOid();

    }



    /**
     * Handler bound to the receive button; it only opens the confirmation dialog.
     */
    @OnClick(R.id.Bt_exchange)
    public void onBtExchangeClicked() {
        ToastDialog();
    }

    private void ToastDialog() {
        myDialog.setGone()
                .setMsg("是否确定收货")
                .setTitle("提示")
                .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", R.color.my_blue, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getLogic(ISalaryLogic.class).
                                conFirmeReceive(mOid).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                            @Override
                            public void onSuccess(AppBean<String> data) {
                                // Code 0 shows the reply's data as the message and code 1 shows
                                // its msg. Either way, and for any other code, the success screen
                                // opens next.
                                if (data.getCode() == 0) {
                                    ToastUtil.showShortToast(data.getData());
                                }else if (data.getCode() ==1){
                                    ToastUtil.showShortToast(data.getMsg());
                                }
                                OrderSuccesActivity.start(getThis());
                            }
                        });

                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the receive button's click to this activity's window.
        // ui_SetData writes to those fields, so binding must happen before a detail reply is
        // handled.
        ButterKnife.bind(this);
    }


}
