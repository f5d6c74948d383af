/*
 * Confirms a points exchange for one item. The launcher passes colour, quantity and item id, which
 * initView reads; initData then fetches the item and its delivery address and fills in the item,
 * its total point cost and the address. The exchange button opens a confirm dialog, and confirming
 * with an address sends the order and opens the success screen. The two address areas open the add
 * or the pick screen for a result, and a result code of 10 replaces the shown address. Throughout,
 * an mAddressId of 0 means no address is chosen.
 */
package org.torlador.android.sahar.ui.user.other.activity;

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
import org.torlador.android.sahar.bean.salary.AddressListBean;
import org.torlador.android.sahar.bean.salary.GoodsAddressBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.salary.activity.ExchangeSuccesActivity;
import org.torlador.android.sahar.view.PointDialog;

public class GoodsAddressActivity extends TitleActivity {

  @BindView(R.id.RealName)
  TextView RealName;
  @BindView(R.id.Phone)
  TextView Phone;
  @BindView(R.id.Address)
  TextView Address;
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
  @BindView(R.id.Point_My)
  TextView PointMy;
  @BindView(R.id.Pay)
  TextView Pay;
  @BindView(R.id.Bt_Num)
  Button BtNum;
  @BindView(R.id.Bt_Nums)
  Button BtNums;
  @BindView(R.id.Bt_exchange)
  Button BtExchange;
  @BindView(R.id.bottom_lin)
  LinearLayout bottomLin;
  @BindView(R.id.address_rel)
  RelativeLayout addressRel;
  @BindView(R.id.address_rel_null)
  LinearLayout addressRelNull;
  /**
   * Built once in initView and reused each time the exchange button is pressed.
   */
  private PointDialog myDialog;
  private long mId;
  private String mColor;
  private int mNum;
  /**
   * Total point cost as text (item price times quantity), set by getInfo and shown in the dialog
   * and passed to the success screen.
   */
  private String mPrice;
  /**
   * An mAddressId of 0 means no address is chosen: it shows the empty-address area and blocks
   * sending the exchange.
   */
  private long mAddressId;
  private long mGoodsId;
  private int mAfterService;
  private int mShipMethod;

  /**
   * The extra keys "color", "num" and "id" must match the ones initView reads back.
   */
  public static void start(Context context,String mColor, int mNum, long mId) {
    Intent starter = new Intent(context, GoodsAddressActivity.class);
    starter.putExtra("color",mColor);
    starter.putExtra("num",mNum);
    starter.putExtra("id",mId);
    context.startActivity(starter);
  }
  @Override
  protected void initView() {
    setExtendBarHeightWithPx(0);
    // A missing extra falls back to 0, so a missing count makes every total 0 and a missing id
    // requests item 0.
    mId = getLongExtra("id", 0);
    mNum = getIntExtra("num",0);
    mColor = getStringExtra("color");
    myDialog = new PointDialog(this).builder();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onStart() {
    super.onStart();
  }


  @Override
  protected void initData() {
    getInfo();
  }

  private void getInfo(){
    getLogic(ISalaryLogic.class)
      .GoodsAddressInfo(mId)
      .enqueue(new MsgCallback<AppBean<GoodsAddressBean>>(this){

        @Override
        public void onSuccess(AppBean<GoodsAddressBean> data) {
          if (data.getData()!=null){
            ImageHelper.loadAvatar(GoodsAddressActivity.this.getThis(), Pic, data.getData().getPic());
            Name.setText(data.getData().getName());
            Price.setText(data.getData().getPrice()+"");
            // The total is price times count, e.g. price 200 with mNum 3 gives "600" for both
            // mPrice and the BtNums label.
            mPrice = data.getData().getPrice()*mNum+"";
            Color.setText("颜色:  "+mColor);
            Num.setText("数量:  "+mNum);
            PointMy.setText(data.getData().getMyIntegralNum()+"积分");
            BtNums.setText(data.getData().getPrice()*mNum+"");
            mAddressId = data.getData().getAddressId();
            mGoodsId = data.getData().getGoodsId();
            mAfterService = data.getData().getAfterService();
            mShipMethod = data.getData().getShipMethod();
            // Only codes 1 and 2 have labels here, and any other value leaves the text from the
            // layout. The shipping codes below work the same way.
            if (data.getData().getAfterService()==1){
              Service.setText("不可退换");
            }else if(data.getData().getAfterService()==2){
              Service.setText("支持退换");
            }

            if (data.getData().getShipMethod()==1){
              Way.setText("快递包邮");
            }else if(data.getData().getShipMethod()==2){
              Way.setText("线上充值");
            }

            // Which of the two address areas is visible depends only on the returned address id.
            // With an id the fields are filled from the same response.
            if (mAddressId==0){
              addressRel.setVisibility(View.GONE);
              addressRelNull.setVisibility(View.VISIBLE);
            }else {
              addressRel.setVisibility(View.VISIBLE);
              addressRelNull.setVisibility(View.GONE);
              RealName.setText(data.getData().getReceiver());
              Phone.setText(data.getData().getTel());
              Address.setText(data.getData().getAddress());
            }
          }
        }
      });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_goods_address;
  }

  @OnClick(R.id.Bt_exchange)
  void onClickChange(){
    // The message shows mPrice, so it reflects the last successful getInfo.
    myDialog.setGone()
            .setMsg(mPrice+"积分").setTitle("提示")
            .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                myDialog.dismiss();
              }
            })
            .setPositiveButton("确定", R.color.my_blue, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Without a chosen address, only a toast is shown and no order is sent.
                if (mAddressId==0){
                      ToastUtil.showShortToast("请先选择收货地址");
                }else {
                  sendExchange();
                }


              }
            }).show();

  }

  @OnClick(R.id.address_rel_null)
  void onClickNullAddress(){
    Intent intent = new Intent(this, AddAddressActivity.class);
    // Both address screens use request code 1, and onActivityResult looks only at the result code.
    intent.putExtra("status",2);
    intent.putExtra("id",0);
    startActivityForResult(intent,1);
  }

  @OnClick(R.id.address_rel)
  void onClickCheckAddress(){
    Intent intent = new Intent(this, AddressListActivity.class);
    intent.putExtra("status",1);
    intent.putExtra("id",-88);
    startActivityForResult(intent,1);
  }

  private void sendExchange(){
    getLogic(ISalaryLogic.class)
            .ChangeOrder(mAddressId,mGoodsId,mColor,mNum,mAfterService,mShipMethod)
            .enqueue(new MsgCallback<AppBean<String>>(this){
              @Override
              public void onSuccess(AppBean<String> data) {
                // Code 0 shows the returned data string and code 1 the message. For every code the
                // success screen opens afterwards with the total.
                if (data.getCode()==0){
                  ToastUtil.showShortToast(data.getData());
                }else if(data.getCode()==1){
                  ToastUtil.showShortToast(data.getMsg());
                }
               ExchangeSuccesActivity.start(GoodsAddressActivity.this.getThis(),mPrice);
              }
            });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 10 is handled. It carries a Serializable AddressListBean under "address",
    // and its id replaces mAddressId so the next exchange uses it; other results leave the current
    // address as it is.
    if (resultCode ==10){
      AddressListBean addressListBean = (AddressListBean) data
              .getSerializableExtra("address");
      addressRel.setVisibility(View.VISIBLE);
      addressRelNull.setVisibility(View.GONE);
      RealName.setText(addressListBean.getS_receiver());
      Phone.setText(addressListBean.getS_tel());
      Address.setText(addressListBean.getS_address());
      mAddressId = addressListBean.getId();
    }
  }
}
