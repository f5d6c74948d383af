/*
 * Builds the staff home screen: an auto-playing banner of local drawables, a two-column grid of
 * entry tiles, and a toolbar QR-code action. Tapping the first tile opens the task list and the
 * second opens the salary confirmation list. The QR action asks for camera permission and starts
 * the scanner with request 13001. onActivityResult then parses the returned text into a company id
 * and employee type before opening InConfirmationActivity. The urls list is shared between the
 * banner it feeds and the banner click handler, which maps the clicked drawable to a web page.
 */
package org.torlador.android.sahar.ui.staff.main.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.TitleFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.HomeInfo;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.QRCode;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.typetwoaccount.WebPageActivity;
import org.torlador.android.sahar.ui.boss.Bean.IsShowBannerBean;
import org.torlador.android.sahar.ui.staff.main.mine.InConfirmationActivity;
import org.torlador.android.sahar.ui.staff.main.salary_confirm.SalaryListActivity;
import org.torlador.android.sahar.ui.staff.main.task.SecondTaskListActivity;
import org.torlador.android.sahar.view.GlideImageLoader;
import org.torlador.android.sahar.view.ScanQrcodeActivity;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends TitleFragment {
    /**
     * Set by getInstance, which also stores it in the arguments bundle, and used as the
     * toolbar title in initView.
     */
    private String mTitle;
    private boolean isAddWorker = false;
    /**
     * Set together with isAddWorker when a scan yields companyId. It is cleared after each launch
     * attempt, so the next scan must carry its own companyId.
     */
    private boolean isQRCodeTrue = false;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds drawable resource ids, not addresses. The banner shows them in order, and the click
     * handler compares against them.
     */
    private ArrayList<Integer> urls = new ArrayList<>();
    private String companyId,employeeId,employeeType;
    /**
     * Web addresses passed to WebPageActivity when the matching banner image is tapped; they stay
     * null until assigned.
     */
    private String banner2Path,banner1Path;
    private boolean isBanner2Refresh,isBanner1Refresh;

    // 实例化方法
    public static HomeFragment getInstance(String title) {
        HomeFragment sf = new HomeFragment();
        // The title is kept in the arguments as well as in the field, so it survives recreation.
        Bundle args = new Bundle();
        args.putString("title", title);
        sf.setArguments(args);
        sf.mTitle = title;
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_staff;
    }


    @Override
    protected void initData(View view) {

    }

    @Override
    protected void initView(View view) {
        if (mTitle == null && getArguments() != null) {
            mTitle = getArguments().getString("title");
        }
        setTitle(mTitle);
        // Tile order matters: the click handler below maps position 0 to the task list and
        // position 1 to salary confirmation.
        final List<HomeInfo> list = new ArrayList<>();
        list.add(new HomeInfo(R.mipmap.home_task, "我的任务单"));
        list.add(new HomeInfo(R.mipmap.home_salary_confirm, "薪资确认"));
        // The banner starts with a single image.
        urls.add(R.mipmap.banner2);
        playBanner(banner,urls);
        // Requires the fragment to be attached to an activity; the screen metrics set the size of
        // every tile.
        DisplayMetrics metrics = Objects.requireNonNull(getActivity()).getResources().getDisplayMetrics();

        // Two columns, scrolling vertically, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2,LinearLayoutManager.VERTICAL,false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new CommonAdapter<HomeInfo>(getContext(),R.layout.item_home_icon,list) {
            @Override
            protected void convert(ViewHolder holder, HomeInfo homeInfo, int position) {
                holder.setText(R.id.tv_name,list.get(position).getTitle());
                ImageView image = holder.getView(R.id.item_image);


                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

                // Each tile is half of 632/667 of the screen width and half as tall as it is wide.
                // On a 1080-pixel-wide screen, 1080*632/667 = 1023 in integer division, which
                // halves to 511, and the height is 511*85/170 = 255.
                params.width = metrics.widthPixels*632/667/2;
                params.height = params.width*85/170;

                holder.itemView.setLayoutParams(params);
                Glide.with(Objects.requireNonNull(getActivity()))
                        .load(list.get(position).getImage()).into(image);
                // The listener captures the bind position; positions other than 0 and 1 do
                // nothing.
                holder.itemView.setOnClickListener(
                        v -> {
                            switch (position) {
                                case 0:
                                    startActivity(SecondTaskListActivity.class);
                                    break;
                                case 1:
                                    startActivity(SalaryListActivity.class);
                                    break;
                            }
                        });

            }
        });
    }


    private void getIsShow() {
        showProgressDialog();
        getLogic(IBasicThirdGenerationLogic.class).getActivityAuth().enqueue(new MsgCallback<AppBean<IsShowBannerBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<IsShowBannerBean> data) {
                isBanner1Refresh = true;
                if(data.getData().isResult()!=null && data.getData().isResult().equals("true")){
                    urls.add(R.mipmap.banner3);
                    banner1Path = data.getData().getConfigValue();
                }
                banner.setImages(urls).start();
                closeProgressDialog();
            }

            @Override
            public void onResponse(Call<AppBean<IsShowBannerBean>> call, Response<AppBean<IsShowBannerBean>> response) {
                super.onResponse(call, response);
                closeProgressDialog();
            }
        });
    }

    private void playBanner(Banner banner,ArrayList<Integer> urls) {
        // Images advance every 3000 ms and loop automatically. start is called after setImages, so
        // the current list is what gets shown.
        banner.setImageLoader(new GlideImageLoader());
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        // 指示器居中
        banner.setIndicatorGravity(6);
        banner.setImages(urls)
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The clicked position indexes urls, so the handler sees later additions to the
                // same list. The unboxed id decides which page opens, and other images do nothing.
                if(urls.get(position)==R.mipmap.banner4){
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("url",banner2Path);
                    intent.putExtra("title","数字人民币");
                    startActivity(intent);

                }else if(urls.get(position)==R.mipmap.banner3){
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("url",banner1Path);
                    intent.putExtra("title","第三代社保卡申领");
                    startActivity(intent);

                }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the QR-code menu and forces its item to be visible.
        getMenuInflater().inflate(R.menu.menu_qr_code, menu);

        menu.findItem(R.id.menu_qr_code).setVisible(true);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 判断当前选中了哪个菜单项
        if (item.getItemId() == R.id.menu_qr_code) {
            // 申请相机权限
            XXPermissions.with(getThis())
                    .permission(Permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        // The scanner starts only after camera permission is granted, and its
                        // result comes back in onActivityResult under request 13001.
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // 启动扫一扫界面
                            startActivityForResult(ScanQrcodeActivity.class, IntentRequestCode.MainActivity_Scan_Code);

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial gets a different message, because the system will
                            // not ask again.
                            if (never) {
                                ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                            } else {
                                ToastUtil.showToast("获取权限失败");
                            }
                        }
                    });

        }

        // Always passes through to the superclass, whether or not the QR item was handled.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1025 only reports whether camera permission is now granted; it does not start
        // the scanner.
        if (requestCode == 1025) {
            // 检查用户是否授权了
            if (XXPermissions.isGranted(getThis(), Permission.CAMERA)) {
                ToastUtil.showToast("用户已经在权限设置页授予了权限");
            } else {
                ToastUtil.showToast("用户没有在权限设置页授予权限");
            }
        }

        if (requestCode == IntentRequestCode.MainActivity_Scan_Code) {
            // Only RESULT_OK returns are parsed; other result codes are ignored without a message.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("SCAN_RESULT");
                Logger.e("扫描结果result_______________________"+result);

                //扫描成功，进行页面跳转，传参
                if(result.startsWith("torlador://")){
                    String subString = result.split("\\?")[0];
                    String[] subStringArr = subString.split("//");
                    if(subStringArr[1].equals(QRCode.addWokers)){
                        String[] queryParts = result.split("\\?", 2);
                        String infoString = queryParts.length > 1 ? queryParts[1] : "";
                        // The query splits on & into key=value pairs. Here companyId=12 and
                        // employeeType=3 set the fields to 12 and 3, and any other keys are
                        // ignored.
                        String[] infoStrings = infoString.split("&");
                        employeeType = null;
                        for(String aStr:infoStrings){
                            String[] keyValue = aStr.split("=");
                            if(keyValue.length < 2) continue;
                            if(keyValue[0].equals("companyId")){
                                isAddWorker=true;
                                companyId = keyValue[1];
                                isQRCodeTrue=true;
                            }else if(keyValue[0].equals("employeeType")){
                                employeeType = keyValue[1];

                            }
                        }
                        // A matching scheme and path with no companyId key still counts as an
                        // invalid code.
                        if(!isQRCodeTrue){
                            ToastUtil.showToast("没有获取到正确的二维码信息");
                        }
                        if(isAddWorker && isQRCodeTrue){
                            isQRCodeTrue=false;
                            try{
                                Bundle bundle = new Bundle();
                                // Parsing happens inside the try. A non-numeric value, or an
                                // employeeType that was never set, throws and shows the
                                // company-info toast instead of navigating.
                                bundle.putLong("companyId", Long.parseLong(companyId));
                                bundle.putInt("employeeType",Integer.parseInt(employeeType));
                                // InConfirmationActivity receives companyId as a long and
                                // employeeType as an int.
                                startActivity(InConfirmationActivity.class,bundle);
                            }catch (Exception e){
                                ToastUtil.showToast("未获取到公司相关信息");
                            }
                        }
                    }else {
                        // Reached when the path after // differs from the add-workers value.
                        ToastUtil.showToast("没有获取到正确的二维码信息");
                    }
                }else{
                    ToastUtil.showToast("没有获取到正确的二维码信息");
                }
            }
        }

    }

}
