/*
 * Second step of the card application. It collects the mailing region, the detailed address and
 * the tax-declaration consent, saves them into the JSON draft held by UserCache, and moves the
 * host to the next step. initData fetches the area tree and flattens it into the three parallel
 * lists the options picker needs. It also restores earlier entries from the cached draft and hooks
 * the checkbox and address field to checkState. onViewClick dispatches every click: the picker
 * writes the chosen region, the next button validates the three inputs, and collectData merges
 * them into the cached ThirdGenerationSSCData.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.AreaCityBean;
import org.torlador.android.sahar.ui.boss.Bean.AreaDataBean;
import org.torlador.android.sahar.ui.boss.Bean.AreaTownBean;
import org.torlador.android.sahar.ui.boss.Bean.ThirdGenerationSSCData;
import org.torlador.android.sahar.ui.home.activity.UserFwAgreementActivity;

/**
 * <pre>
 *     desc   : 3代社保卡提交第二步
 * </pre>
 */
public class CommitFormSecondFragment  extends BaseFragment{
    /**
     * Intent extra keys; this file only puts EXTRA_URL, for the agreement page.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    private CommitFormActivity mActivity;
    /**
     * Loaded from the UserCache JSON in initData and again in collectData; fields filled by other
     * steps pass through unchanged.
     */
    private ThirdGenerationSSCData mThirdGenerationSSCData;

    @BindView(R.id.tv_commitformsecond_des3)
    TextView tv_commitformsecond_des3;
    @BindView(R.id.tv_commitformsecond_describe)
    TextView tv_commitformsecond_describe;
    @BindView(R.id.et_commitformfirst_contactadd)
    EditText et_commitformfirst_contactadd;
    @BindView(R.id.tv_commitformsecond_next)
    TextView tv_commitformsecond_next;
    @BindView(R.id.tv_commitformsecond_mailaddress)
    TextView tv_commitformsecond_mailaddress;

    @BindView(R.id.cb_commitformsecond_check)
    CheckBox cb_commitformsecond_check;
    /**
     * Parallel picker data: options2Items.get(p) lists the cities of options1Items.get(p), and
     * options3Items.get(p).get(c) lists that city's districts. All three must be filled together
     * so the indexes stay aligned.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set while the area tree is flattened; each ends up holding the code of the last province or
     * city visited.
     */
    private String idProvince;
    private String idCity;
    private String idArea;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commitform_second;
    }

    @Override
    protected void initView(View rootView) {
      // Colours the text by fixed character offsets: 0 to 32 grey, 32 to length−9 blue, and the
      // last 9 grey. For a 50-character string that gives 0–32 grey, 32–41 blue and 41–50 grey.
      // The resource string therefore needs at least 41 characters, with the highlighted words at
      // those positions in every translation.
      SpannableString ss=new SpannableString(getResources().getString(R.string.thridgenerate_taxagreement));
      ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_99)),0,32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bule_39)),32,ss.length()-9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_99)),ss.length()-9,ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      tv_commitformsecond_des3.setText(ss);
        SpannableString ss2=new SpannableString(getResources().getString(R.string.thridgenerate_selfusertaxagreement));
        // Same scheme with one split point: the first 7 characters are grey and the rest blue, so
        // the string needs at least 7 characters.
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_99)),0,7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bule_39)),7,ss2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_commitformsecond_describe.setText(ss2);


    }

    @Override
    protected void initData(View rootView) {
        mActivity = (CommitFormActivity) getActivity();

        //加载省市区
        getLogic(IBasicThirdGenerationLogic.class).getAllArea().enqueue(new MsgCallback<AppBean<AreaDataBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<AreaDataBean> areaDataBeanAppBean) {
                // The response is handled asynchronously; until it arrives options1Items stays
                // empty and the picker click only shows a wait toast.
                if (areaDataBeanAppBean.getData() != null) {
                    List<AreaDataBean> listOptions1 = new ArrayList<>();
                    // The response carries a single root node, which is wrapped in a one-element
                    // list so the loop treats it as the only province.
                    listOptions1.add(areaDataBeanAppBean.getData());
                    for (int i = 0; i < listOptions1.size(); i++) {//遍历省份
                        options1Items.add(listOptions1.get(i).getDicValue());//省份名字
                        idProvince = listOptions1.get(i).getDicNo()+"";//省份code
                        ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                        ArrayList<ArrayList<String>> Area_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                        for (int c = 0; c < listOptions1.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                            String city = listOptions1.get(i).getChildren().get(c).getDicValue();//城市名字
                            cityList.add(city);//添加城市
                            idCity = listOptions1.get(i).getChildren().get(c).getDicNo()+"";//城市code
                            ArrayList<String> ChildArea = new ArrayList<>();//该城市的所有地区列表
                            //无地区数据时添加空字符串占位
                            if (listOptions1.get(i).getChildren().get(c).getChildren().size() == 0) {
                                // With the blank placeholder the picker shows one empty district,
                                // and the built address ends with the city name, because "" is
                                // appended.
                                ChildArea.add("");
                            } else {
                                for (int d = 0; d < listOptions1.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                                    String AreaName = listOptions1.get(i).getChildren().get(c).getChildren().get(d).getDicValue();
                                    ChildArea.add(AreaName);//添加该城市所有地区数据
                                }
                            }
                            // One district list per city, in the same order as cityList.
                            Area_AreaList.add(ChildArea);//添加该省所有地区数据
                        }
                        options2Items.add(cityList);//添加城市数据
                        options3Items.add(Area_AreaList);//添加地区数据
                    }
                }

            }
        });

        // Restores values entered earlier; a null or empty draft leaves the fields blank and
        // mThirdGenerationSSCData null.
        String cardData = UserCache.getSocialCardData();
        if(cardData!=null&&!cardData.isEmpty()){
            mThirdGenerationSSCData=new Gson().fromJson(cardData,ThirdGenerationSSCData.class);
            tv_commitformsecond_mailaddress.setText(mThirdGenerationSSCData.getSendArea());
            et_commitformfirst_contactadd.setText(mThirdGenerationSSCData.getDetailArea());
        }
     // The listeners are attached after the restore above, so restored text does not call
     // checkState; the button keeps its layout background until the first edit or toggle.
     cb_commitformsecond_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
             checkState();
         }
     });
        et_commitformfirst_contactadd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    checkState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick({R.id.tv_commitformsecond_describe,R.id.tv_commitformsecond_arrow3,R.id.rl_commitformsecond_checkroot,R.id.tv_commitformsecond_next,R.id.tv_commitformsecond_des3})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.tv_commitformsecond_describe:
                startActivity(new Intent(mActivity, TaxDeclareActivity.class));
                break;
            case R.id.tv_commitformsecond_arrow3:
                // An empty list means the area request has not yet delivered data.
                if(options1Items.size()>0){
                    //条件选择器初始化
                     OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The three indexes address the parallel lists, and the names are
                            // joined with no separator; for example, province "A", city "B" and
                            // placeholder district "" give "AB".
                            String mailaddress = options1Items.get(options1)
                                    + options2Items.get(options1).get(options2)
                                    + options3Items.get(options1).get(options2).get(options3);
                            tv_commitformsecond_mailaddress.setText(mailaddress);
                            checkState();


                        }
                    }).build();
                        // The three nested lists are passed together so that the picker can show
                        // linked levels that use the same index structure the listener reads.
                        pvCustomOptions.setPicker(options1Items, options2Items, options3Items);
                        pvCustomOptions.show();
                      } else {
                    ToastUtil.showToast("请稍后");
                }
                break;
            case R.id.rl_commitformsecond_checkroot:
                // Tapping the row toggles the box, and the checkbox's own listener then calls
                // checkState.
                if (cb_commitformsecond_check.isChecked()) {
                    cb_commitformsecond_check.setChecked(false);
                } else {
                    cb_commitformsecond_check.setChecked(true);
                }
                break;
            case R.id.tv_commitformsecond_next:
                // The checks run in order and only the first failing message is shown; the
                // background set by checkState does not block the click.
                if (tv_commitformsecond_mailaddress.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择邮寄地址");
                } else if (et_commitformfirst_contactadd.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写详细地址");
                } else if (!cb_commitformsecond_check.isChecked()) {
                    ToastUtil.showToast("请同意个人税收居民身份申明");
                }else {
                    // The merged draft is saved before switching so that later steps can read it
                    // from UserCache; the host's switchFragment receives index 2 and true.
                    UserCache.setSocialCardData(new Gson().toJson(collectData()));
                 mActivity.switchFragment(2,true);
                }
                break;
            case R.id.tv_commitformsecond_des3:
                // Opens UserFwAgreementActivity with the page address under EXTRA_URL.
                Intent intent=new Intent(mActivity, UserFwAgreementActivity.class);
                intent.putExtra(EXTRA_URL,"http://www.chinatax.gov.cn/aeoi /index.htmI");
                startActivity(intent);
                break;
            default:
                break;
        }

    }
    /**
     * Only changes the next button's background: radius_blue66_22dp while any of the three inputs
     * is missing, and radius_blue_22dp once all are present.
     */
    private void checkState() {

        if (tv_commitformsecond_mailaddress.getText().toString().isEmpty() ||
                et_commitformfirst_contactadd.getText().toString().isEmpty()
                || !cb_commitformsecond_check.isChecked()
        ) {
            tv_commitformsecond_next.setBackgroundResource(R.drawable.radius_blue66_22dp);
        } else {
            tv_commitformsecond_next.setBackgroundResource(R.drawable.radius_blue_22dp);
        }
    }

    /**
     * Rereads the draft so that fields saved by other steps since initData are kept, then
     * overwrites only the two address fields. With no cached draft it falls back to the object
     * loaded in initData, which must then be non-null.
     */
    private ThirdGenerationSSCData collectData() {
        String cardData = UserCache.getSocialCardData();
        if(cardData!=null&&!cardData.isEmpty()){
            mThirdGenerationSSCData=new Gson().fromJson(cardData,ThirdGenerationSSCData.class);
        }
        mThirdGenerationSSCData.setSendArea(tv_commitformsecond_mailaddress.getText().toString());
        mThirdGenerationSSCData.setDetailArea(et_commitformfirst_contactadd.getText().toString());
        return mThirdGenerationSSCData;
    }






}
