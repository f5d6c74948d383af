/*
 * Drives a meeting-attendance detail screen with five image grids: project registration, bank,
 * real-name, attendance and salary, named by the field keys the delete calls send. Each grid's
 * ImageAdapter wraps one of the five string lists by reference, so changing a list and calling
 * notifyDataSetChanged is how its grid updates. getinfo fills the lists from one of two server
 * calls, chosen by the "from" extra. Tapping the add tile runs a chain: a permission check, then a
 * Matisse picker under a per-category request code, then onActivityResult, which routes the result
 * by that code to a Luban compression into filePath. Tapping an image removes it from its list and
 * sends the remaining list to meetdelete; the send button needs three of the lists non-empty
 * before calling meetcheck.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.network.SilenceCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.UploadBean;
import org.torlador.android.sahar.bean.salary.MeetingDetailBean;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ICommonLogic;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.salary.adapter.ImageAdapter;
import org.torlador.android.sahar.util.GlideImageEngine;
import org.torlador.android.sahar.util.ImageUriUtil;
import org.torlador.android.sahar.util.RecycleViewOnImageClickListener;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/******************************
 * 类描述：参会详情界面
 ******************************/
public class MeetingDetailtActivity extends TitleActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Each RecyclerView and LinearLayout pair below belongs to one image category; ButterKnife
     * injects them in onCreate, so they are null until ButterKnife.bind has run.
     */
    @BindView(R.id.project_pics)
    RecyclerView projectPics;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.project_lin)
    LinearLayout projectLin;
    @BindView(R.id.bank_pics)
    RecyclerView bankPics;
    @BindView(R.id.bank_lin)
    LinearLayout bankLin;
    @BindView(R.id.worker_pics)
    RecyclerView workerPics;
    @BindView(R.id.worker_lin)
    LinearLayout workerLin;
    @BindView(R.id.person_pics)
    RecyclerView personPics;
    @BindView(R.id.person_lin)
    LinearLayout personLin;
    @BindView(R.id.money_pics)
    RecyclerView moneyPics;
    @BindView(R.id.money_lin)
    LinearLayout moneyLin;
    @BindView(R.id.check)
    CheckBox check;
    /**
     * One adapter per category, each built in its init method around the list of the same
     * category; the list objects are never reassigned, so the adapters keep seeing later additions
     * and removals.
     */
    private ImageAdapter imageAdapter,bankimageAdapter,workimageAdapter,personimageAdapter,moneyimageAdapter;
    /**
     * Read from the "from" extra with a default of 0; getinfo compares it with 2 to pick the
     * server call, and it is also handed to every ImageAdapter constructor.
     */
    private int mFrom;
    /**
     * Request codes 19 to 23, one per category; each code is used both for the permission request
     * and for the picker result, so onPermissionsGranted and onActivityResult can route back to
     * the right category.
     */
    private static final int REQUEST_CODE_CHOOSE = 19,REQUEST_BANK_CODE_CHOOSE=20,REQUEST_WORK_CODE_CHOOSE=21,REQUEST_PERSON_CODE_CHOOSE=22,REQUEST_MONEY_CODE_CHOOSE=23;
    /**
     * Target directory for Luban output in all five categories; onActivityResult creates it before
     * compressing if it is missing.
     */
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + "xldfind" + File.separator + "price";
    /**
     * App-specific Pictures directory under external storage; only the project branch of
     * onActivityResult creates it.
     */
    private String handfilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator+"Android" + File.separator+"data"+File.separator+"org.torlador.android.sahar" + File.separator 
            + "files" + File.separator + "Pictures";
    /**
     * Starts this screen; the extra keys and types written here ("from" int, "mr_id" long, "pid",
     * "name", "mid" strings) are the ones initView reads back, so a change on one side needs the
     * same change on the other.
     */
    public static void newstart(Context context, int from,long mrid,String pid,String name,String mid) {
        Intent intent = new Intent(context, MeetingDetailtActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("mr_id", mrid);
        intent.putExtra("pid", pid);
        intent.putExtra("name", name);
        intent.putExtra("mid", mid);
        context.startActivity(intent);
    }
    /**
     * The same three permissions guard the picker for all five categories; hasPermissions is true
     * only when all three are granted, and the camera one matters because the picker has capture
     * enabled.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
    /**
     * Image strings shown in the project grid; filled by getinfo, shortened by onImageClick, and
     * capped at 8 by the add-tile check.
     */
    private List<String> projectImgurl = new ArrayList<>();
    private List<String> bankImgurl = new ArrayList<>();
    private List<String> workImgurl = new ArrayList<>();
    private List<String> personImgurl = new ArrayList<>();
    private List<String> moneyImgurl = new ArrayList<>();
    private String mpid;
    private String mName;
    private String mMid;
    /**
     * Meeting record id passed to meetdelete and meetcheck; it starts from the intent extra and,
     * when mFrom is 2, is replaced by the id from the server response.
     */
    private long mMr_id;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_meeting_detail;
    }

    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);
        send.setOnClickListener(this);
        // Makes the checkbox start unchecked every time the screen is built.
        if (check.isChecked()) {
            check.setChecked(false);
        }
        // The extras must be read before the init calls, because each init method passes mFrom
        // into its ImageAdapter constructor; moving these reads later would give every adapter 0.
        mFrom = getIntExtra("from", 0);
        mMr_id = getLongExtra("mr_id",0);
        mpid = getStringExtra("pid");
        mName = getStringExtra("name");
        mMid = getStringExtra("mid");
        initproject();
        initbank();
        initperson();
        initwork();
        initmoney();
    }

    /**
     * Builds the bank grid as a vertical five-column layout over bankImgurl. An image tap removes
     * that entry and syncs the rest with the server, and the add tile opens the picker for the
     * remaining slots.
     */
    private void initbank() {
        bankPics.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setOrientation(OrientationHelper.VERTICAL);
        bankPics.setLayoutManager(manager);
        bankPics.setItemAnimator(new DefaultItemAnimator());
        bankimageAdapter = new ImageAdapter(this, bankImgurl, mFrom);
        bankPics.setAdapter(bankimageAdapter);
        bankimageAdapter.setOnImageClickListener(new RecycleViewOnImageClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onImageClick(View view, int position) {
                if (bankImgurl.size() > 0) {
                    if (bankImgurl.size() >= position) {
                        // remove(get(position)) removes by value, taking the first equal string,
                        // so when the list holds two identical strings the earlier one goes even
                        // if the later was tapped; deletebankimg then sends what is left.
                        bankImgurl.remove(bankImgurl.get(position));
                        deletebankimg();
                        bankimageAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onAddClick(View view, int position) {
                // The add tile sits right after the images, at an index equal to the list size,
                // and the list is capped at 8. Example: with 3 images the add tile is at position
                // 3 and the picker allows 8 - 3 = 5 more.
                if (position == bankImgurl.size() && bankImgurl.size() < 8) {
                    setbankPicData(8 - bankImgurl.size());
                }
            }


        });
    }

    /**
     * Same grid setup as initbank but over projectImgurl, with a toast for taps past the end of
     * the list.
     */
    private void initproject() {
        projectPics.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setOrientation(OrientationHelper.VERTICAL);
        projectPics.setLayoutManager(manager);
        projectPics.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new ImageAdapter(this, projectImgurl, mFrom);
        projectPics.setAdapter(imageAdapter);
        imageAdapter.setOnImageClickListener(new RecycleViewOnImageClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onImageClick(View view, int position) {
                if (projectImgurl.size() > 0) {
                    // A position past the list size means the tapped item has no entry in
                    // projectImgurl yet, so the user is told the image has not finished uploading
                    // and to delete it later.
                    if (position > projectImgurl.size()) {
                        ToastUtil.showShortToast("图片还未上传成功，请稍后删除");
                    } else {
                        if (projectImgurl.size() >= position) {
                            projectImgurl.remove(projectImgurl.get(position));
                            deleteimg();
                        }
                    }
                }
                // The project grid refreshes after every tap, even when nothing was removed,
                // unlike the bank grid, which refreshes only after a removal.
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(View view, int position) {
                // Same slot rule as the bank grid: for example, 8 images leave no add action, and
                // 0 images let the picker take up to 8.
                if (position == projectImgurl.size() && projectImgurl.size() < 8) {
                    setPicData(8 - projectImgurl.size());
                }
            }


        });
    }

    /**
     * Grid for the real-name category over personImgurl; an image tap calls deletepersonimg, which
     * sends the field key "real".
     */
    private void initperson() {
        personPics.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setOrientation(OrientationHelper.VERTICAL);
        personPics.setLayoutManager(manager);
        personPics.setItemAnimator(new DefaultItemAnimator());
        personimageAdapter = new ImageAdapter(this, personImgurl, mFrom);
        personPics.setAdapter(personimageAdapter);
        personimageAdapter.setOnImageClickListener(new RecycleViewOnImageClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onImageClick(View view, int position) {
                if (personImgurl.size() > 0) {
                    if (personImgurl.size() >= position) {
                        personImgurl.remove(personImgurl.get(position));
                        deletepersonimg();
                    }
                }
                personimageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(View view, int position) {
                if (position == personImgurl.size() && personImgurl.size() < 8) {
                    setpersonPicData(8 - personImgurl.size());
                }
            }


        });
    }

    /**
     * Grid for the attendance category over workImgurl; an image tap calls deleteworkimg, which
     * sends the field key "attendance".
     */
    private void initwork() {
        workerPics.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setOrientation(OrientationHelper.VERTICAL);
        workerPics.setLayoutManager(manager);
        workerPics.setItemAnimator(new DefaultItemAnimator());
        workimageAdapter = new ImageAdapter(this, workImgurl, mFrom);
        workerPics.setAdapter(workimageAdapter);
        workimageAdapter.setOnImageClickListener(new RecycleViewOnImageClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onImageClick(View view, int position) {
                if (workImgurl.size() > 0) {
                    if (workImgurl.size() >= position) {
                        workImgurl.remove(workImgurl.get(position));
                        deleteworkimg();
                    }
                }
                workimageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(View view, int position) {
                // Same condition as the other grids, written with the operands in the other order.
                if (workImgurl.size() == position && workImgurl.size() < 8) {
                    setworkPicData(8 - workImgurl.size());
                }
            }


        });
    }

    /**
     * Grid for the salary category over moneyImgurl; an image tap calls deletemoneyimg, which
     * sends the field key "salary".
     */
    private void initmoney() {
        moneyPics.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setOrientation(OrientationHelper.VERTICAL);
        moneyPics.setLayoutManager(manager);
        moneyPics.setItemAnimator(new DefaultItemAnimator());
        moneyimageAdapter = new ImageAdapter(this, moneyImgurl, mFrom);
        moneyPics.setAdapter(moneyimageAdapter);
        moneyimageAdapter.setOnImageClickListener(new RecycleViewOnImageClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onImageClick(View view, int position) {
                if (moneyImgurl.size() > 0) {
                    if (moneyImgurl.size() >= position) {
                        moneyImgurl.remove(moneyImgurl.get(position));
                        deletemoneyimg();
                    }
                }
                moneyimageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(View view, int position) {
                if (position == moneyImgurl.size() && moneyImgurl.size() < 8) {
                    setmoneyPicData(8 - moneyImgurl.size());
                }
            }


        });
    }

    @Override
    protected void initData() {
        // The only caller of getinfo in the shown code.
        getinfo();
    }

    private void getinfo() {
        // With mFrom 2 the record is looked up by the cached user icon, join name and phone plus
        // the mid, pid and name extras, and the response supplies mMr_id. Any other value fetches
        // directly by the mMr_id from the intent.
        if (mFrom==2){
            getLogic(ISalaryLogic.class).getmeetingrecorddetail(UserCache.getMeeticon(),UserCache.getMeetjoinname(),UserCache.getMeetphone(),mMid,mpid,mName).enqueue(new SilenceCallback<AppBean<MeetingDetailBean>>(getThis()) {
                @Override
                public void onSuccess(AppBean<MeetingDetailBean> bean) {
                    if (bean.getData()!=null){
                        // The lists are appended to, not replaced, and all five adapters are
                        // notified afterwards; a response with null data changes nothing.
                        projectImgurl.addAll(bean.getData().getProject_reg());
                        bankImgurl.addAll(bean.getData().getBank());
                        personImgurl.addAll(bean.getData().getReal());
                        workImgurl.addAll(bean.getData().getAttendance());
                        moneyImgurl.addAll(bean.getData().getSalary());
                        // Storing the server id here is what lets later delete and check calls
                        // work when the screen was opened without a usable mr_id.
                        mMr_id = bean.getData().getMr_id();
                        imageAdapter.notifyDataSetChanged();
                        bankimageAdapter.notifyDataSetChanged();
                        workimageAdapter.notifyDataSetChanged();
                        personimageAdapter.notifyDataSetChanged();
                        moneyimageAdapter.notifyDataSetChanged();
                    }
                }
            });
        }else {
            getLogic(ISalaryLogic.class).getMeetingDetail(mMr_id).enqueue(new SilenceCallback<AppBean<MeetingDetailBean>>(getThis()) {
                @Override
                public void onSuccess(AppBean<MeetingDetailBean> bean) {
                    if (bean.getData()!=null){
                        // Same five-list fill as the branch above, but mMr_id is kept as it came
                        // from the intent.
                        projectImgurl.addAll(bean.getData().getProject_reg());
                        bankImgurl.addAll(bean.getData().getBank());
                        personImgurl.addAll(bean.getData().getReal());
                        workImgurl.addAll(bean.getData().getAttendance());
                        moneyImgurl.addAll(bean.getData().getSalary());
                        imageAdapter.notifyDataSetChanged();
                        bankimageAdapter.notifyDataSetChanged();
                        workimageAdapter.notifyDataSetChanged();
                        personimageAdapter.notifyDataSetChanged();
                        moneyimageAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate attaches the @BindView fields to the views of the
        // already-set content.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        // Only the send button is registered with this listener, in initView.
        switch (view.getId()) {
            case R.id.send:
                // Project, real-name and attendance images are required; bank and salary may be
                // empty. Otherwise a toast asks the user to submit complete meeting information.
                if (projectImgurl.size()>0 && personImgurl.size()>0 && workImgurl.size()>0){
                    checkup();
                }else {
                    ToastUtil.showShortToast("请提交完整参会信息");
                }
                break;
            default:
        }
    }

    /**
     * When all permissions are already held the picker opens at once with the passed limit.
     * Otherwise the request is made under REQUEST_CODE_CHOOSE, and onPermissionsGranted reopens
     * the picker with a limit worked out again from the list size.
     */
    private void setPicData(int maxselect) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // 已经申请过权限，做想做的事
            chooseImg(maxselect);
        } else {
            // 没有申请过权限，现在去申请
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!",
                    REQUEST_CODE_CHOOSE, permissions);
        }
    }
    /**
     * Same permission gate for the bank category, under REQUEST_BANK_CODE_CHOOSE.
     */
    private void setbankPicData(int maxselect) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // 已经申请过权限，做想做的事
            chooseBankImg(maxselect);
        } else {
            // 没有申请过权限，现在去申请
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!",
                    REQUEST_BANK_CODE_CHOOSE, permissions);
        }
    }
    /**
     * Same permission gate for the real-name category, under REQUEST_PERSON_CODE_CHOOSE.
     */
    private void setpersonPicData(int maxselect) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // 已经申请过权限，做想做的事
            choosePersonImg(maxselect);
        } else {
            // 没有申请过权限，现在去申请
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!",
                    REQUEST_PERSON_CODE_CHOOSE, permissions);
        }
    }
    /**
     * Same permission gate for the attendance category, under REQUEST_WORK_CODE_CHOOSE.
     */
    private void setworkPicData(int maxselect) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // 已经申请过权限，做想做的事
            chooseWorkImg(maxselect);
        } else {
            // 没有申请过权限，现在去申请
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!",
                    REQUEST_WORK_CODE_CHOOSE, permissions);
        }
    }
    /**
     * Same permission gate for the salary category, under REQUEST_MONEY_CODE_CHOOSE.
     */
    private void setmoneyPicData(int maxselect) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // 已经申请过权限，做想做的事
            chooseMoneyImg(maxselect);
        } else {
            // 没有申请过权限，现在去申请
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!",
                    REQUEST_MONEY_CODE_CHOOSE, permissions);
        }
    }
    /**
     * Opens the Matisse picker for images only, with the camera tile enabled and numbered
     * selection. The capture authority string must match a FileProvider declared for the app, or
     * taking a photo fails; the result returns with REQUEST_CODE_CHOOSE.
     */
    private void chooseImg(int maxSelectable) {
        Matisse.from(this)
                .choose(MimeType.ofImage()) // 选择 mime 的类型

                .capture(true)

                .captureStrategy(new CaptureStrategy(true, "org.torlador.android.sahar.FileProvider"))

                .countable(true)

                .maxSelectable(maxSelectable) // 图片选择的最多数量

                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

                .thumbnailScale(0.8f) // 缩略图的比例

                .theme(R.style.Matisse_Zhihu)

                .theme(R.style.Matisse_Dracula)

                .imageEngine(new GlideImageEngine()) // 使用的图片加载引擎

                .forResult(REQUEST_CODE_CHOOSE); // 设置作为标记的请求码
    }
    /**
     * Same picker setup as chooseImg; only the request code differs, which routes the result to
     * the bank branch.
     */
    private void chooseBankImg(int maxSelectable) {
        Matisse.from(this)
                .choose(MimeType.ofImage()) // 选择 mime 的类型

                .capture(true)

                .captureStrategy(new CaptureStrategy(true, "org.torlador.android.sahar.FileProvider"))

                .countable(true)

                .maxSelectable(maxSelectable) // 图片选择的最多数量

                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

                .thumbnailScale(0.8f) // 缩略图的比例

                .theme(R.style.Matisse_Zhihu)

                .theme(R.style.Matisse_Dracula)

                .imageEngine(new GlideImageEngine()) // 使用的图片加载引擎

                .forResult(REQUEST_BANK_CODE_CHOOSE); // 设置作为标记的请求码
    }
    /**
     * Same picker setup; REQUEST_PERSON_CODE_CHOOSE routes the result to the real-name branch.
     */
    private void choosePersonImg(int maxSelectable) {
        Matisse.from(this)
                .choose(MimeType.ofImage()) // 选择 mime 的类型

                .capture(true)

                .captureStrategy(new CaptureStrategy(true, "org.torlador.android.sahar.FileProvider"))

                .countable(true)

                .maxSelectable(maxSelectable) // 图片选择的最多数量

                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

                .thumbnailScale(0.8f) // 缩略图的比例

                .theme(R.style.Matisse_Zhihu)

                .theme(R.style.Matisse_Dracula)

                .imageEngine(new GlideImageEngine()) // 使用的图片加载引擎

                .forResult(REQUEST_PERSON_CODE_CHOOSE); // 设置作为标记的请求码
    }
    /**
     * Same picker setup; REQUEST_WORK_CODE_CHOOSE routes the result to the attendance branch.
     */
    private void chooseWorkImg(int maxSelectable) {
        Matisse.from(this)
                .choose(MimeType.ofImage()) // 选择 mime 的类型

                .capture(true)

                .captureStrategy(new CaptureStrategy(true, "org.torlador.android.sahar.FileProvider"))

                .countable(true)

                .maxSelectable(maxSelectable) // 图片选择的最多数量

                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

                .thumbnailScale(0.8f) // 缩略图的比例

                .theme(R.style.Matisse_Zhihu)

                .theme(R.style.Matisse_Dracula)

                .imageEngine(new GlideImageEngine()) // 使用的图片加载引擎

                .forResult(REQUEST_WORK_CODE_CHOOSE); // 设置作为标记的请求码
    }
    /**
     * Same picker setup; REQUEST_MONEY_CODE_CHOOSE routes the result to the salary branch.
     */
    private void chooseMoneyImg(int maxSelectable) {
        Matisse.from(this)
                .choose(MimeType.ofImage()) // 选择 mime 的类型

                .capture(true)

                .captureStrategy(new CaptureStrategy(true, "org.torlador.android.sahar.FileProvider"))

                .countable(true)

                .maxSelectable(maxSelectable) // 图片选择的最多数量

                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

                .thumbnailScale(0.8f) // 缩略图的比例

                .theme(R.style.Matisse_Zhihu)

                .theme(R.style.Matisse_Dracula)

                .imageEngine(new GlideImageEngine()) // 使用的图片加载引擎

                .forResult(REQUEST_MONEY_CODE_CHOOSE); // 设置作为标记的请求码
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The limit is computed again from the current list size, not carried over from the
        // request. The default branch serves REQUEST_CODE_CHOOSE and also any code not listed, so
        // those all open the project picker.
        switch (requestCode) {
            case REQUEST_BANK_CODE_CHOOSE:
                chooseBankImg(8 - bankImgurl.size());
                break;
            case REQUEST_PERSON_CODE_CHOOSE:
                choosePersonImg(8 - personImgurl.size());
                break;
            case REQUEST_WORK_CODE_CHOOSE:
                chooseWorkImg(8 - workImgurl.size());
                break;
            case REQUEST_MONEY_CODE_CHOOSE:
                chooseMoneyImg(8 - moneyImgurl.size());
                break;
            default:
                chooseImg(8 - projectImgurl.size());
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Should we show an explanation?
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Show dialog to explain why the permission was denied.
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            // No explanation is needed, request again.
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!",
                    requestCode, perms.toArray(new String[0]));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns another result code and leaves every list and
        // directory unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case REQUEST_CODE_CHOOSE:
                    // Only this project branch creates handfilePath as well; the other four create
                    // filePath only.
                    File file = new File(filePath);
                    File handfile = new File(handfilePath);
                    if (!handfile.exists()) {
                        handfile.mkdirs();
                    }
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    Log.e("ZJP","onActivityResult拿到了"+data+"fenge"+Matisse.obtainResult(data));
                    // Each Uri from the picker is turned into a file path by ImageUriUtil, because
                    // the compressor is loaded with path strings.
                    List<Uri> uris = Matisse.obtainResult(data);
                    List<String> paths = new ArrayList<>();
                    for (Uri uri : uris) {
                        paths.add(ImageUriUtil.getRealFilePath(this, uri));
                    }
                    Log.e("ZJP", "onActivityResult拿到了"+paths.size()+"张图片:"+paths);
                    if (paths.size()==1){
                        // This applies only when exactly one image was picked. If its path
                        // starts with "/storage/emulated/0/Android" and has at least 73
                        // characters, the path is rebuilt as "/storage/emulated/0/" followed by
                        // the text from index 73 on. Other paths are left as they are.
                        if (isAppFilesPath(paths.get(0))){
                            String relativePath = paths.get(0).substring(73, paths.get(0).length());
                            paths.clear();
                            paths.add("/storage/emulated/0/"+ relativePath);
                        }
                    }
                    // Hands the possibly rewritten paths to compression; the list holds as many
                    // entries as images were picked.
                    compressfile(paths);
                    break;
                // Bank branch: same steps as the project branch except that only filePath is
                // created and the paths go to bankcompressfile.
                case REQUEST_BANK_CODE_CHOOSE:
                    File bank = new File(filePath);
                    if (!bank.exists()) {
                        bank.mkdirs();
                    }
                    List<Uri> uris_bank = Matisse.obtainResult(data);
                    List<String> paths_bank = new ArrayList<>();
                    for (Uri uri : uris_bank) {
                        paths_bank.add(ImageUriUtil.getRealFilePath(this, uri));
                    }
                    Log.e("ZJP", "onActivityResult拿到了"+paths_bank.size()+"张图片:"+paths_bank);
                    if (paths_bank.size()==1){
                        if (isAppFilesPath(paths_bank.get(0))){
                            String relativePath = paths_bank.get(0).substring(73, paths_bank.get(0).length());
                            paths_bank.clear();
                            paths_bank.add("/storage/emulated/0/"+ relativePath);
                        }
                    }
                    bankcompressfile(paths_bank);
                    break;
                // Attendance branch, routed by REQUEST_WORK_CODE_CHOOSE to workcompressfile.
                case REQUEST_WORK_CODE_CHOOSE:
                    File work = new File(filePath);
                    if (!work.exists()) {
                        work.mkdirs();
                    }
                    List<Uri> uris_work = Matisse.obtainResult(data);
                    List<String> paths_work = new ArrayList<>();
                    for (Uri uri : uris_work) {
                        paths_work.add(ImageUriUtil.getRealFilePath(this, uri));
                    }
                    Log.e("ZJP", "onActivityResult拿到了"+paths_work.size()+"张图片:"+paths_work);
                    if (paths_work.size()==1){
                        if (isAppFilesPath(paths_work.get(0))){
                            String relativePath = paths_work.get(0).substring(73, paths_work.get(0).length());
                            paths_work.clear();
                            paths_work.add("/storage/emulated/0/"+ relativePath);
                        }
                    }
                    workcompressfile(paths_work);
                    break;
                // Real-name branch, routed by REQUEST_PERSON_CODE_CHOOSE to personcompressfile.
                case REQUEST_PERSON_CODE_CHOOSE:
                    File person = new File(filePath);
                    if (!person.exists()) {
                        person.mkdirs();
                    }
                    List<Uri> uris_person = Matisse.obtainResult(data);
                    List<String> paths_person = new ArrayList<>();
                    for (Uri uri : uris_person) {
                        paths_person.add(ImageUriUtil.getRealFilePath(this, uri));
                    }
                    Log.e("ZJP", "onActivityResult拿到了"+paths_person.size()+"张图片:"+paths_person);
                    if (paths_person.size()==1){
                        if (isAppFilesPath(paths_person.get(0))){
                            String relativePath = paths_person.get(0).substring(73, paths_person.get(0).length());
                            paths_person.clear();
                            paths_person.add("/storage/emulated/0/"+ relativePath);
                        }
                    }
                    personcompressfile(paths_person);
                    break;
                // Salary branch, routed by REQUEST_MONEY_CODE_CHOOSE to moneycompressfile.
                case REQUEST_MONEY_CODE_CHOOSE:
                    File money = new File(filePath);
                    if (!money.exists()) {
                        money.mkdirs();
                    }
                    List<Uri> uris_money = Matisse.obtainResult(data);
                    List<String> paths_money = new ArrayList<>();
                    for (Uri uri : uris_money) {
                        paths_money.add(ImageUriUtil.getRealFilePath(this, uri));
                    }
                    Log.e("ZJP", "onActivityResult拿到了"+paths_money.size()+"张图片:"+paths_money);
                    if (paths_money.size()==1){
                        if (isAppFilesPath(paths_money.get(0))){
                            String relativePath = paths_money.get(0).substring(73, paths_money.get(0).length());
                            paths_money.clear();
                            paths_money.add("/storage/emulated/0/"+ relativePath);
                        }
                    }
                    moneycompressfile(paths_money);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The length check comes before the prefix check and makes the later substring(73) calls safe
     * from an index error. A null path returns false, and so does a 60-character path even with
     * the right prefix, which is then left untouched.
     */
    private boolean isAppFilesPath(String path) {
        return path != null && path.length() >= 73 && path.startsWith("/storage/emulated/0/Android");
    }

    /**
     * Luban compresses each path into filePath, leaving files under 100 KB uncompressed, and calls
     * onSuccess with the resulting file, which is then passed to upimg; compression errors are
     * only logged.
     */
    private void compressfile(List<String> paths) {

        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(filePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        upimg(file);
                        if (file==null||!file.exists()||!file.isFile()){
                            Log.e("ZJP", file+"压缩完成后为空了");
                        }
                        Log.e("ZJP", file+"压缩成功了");
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("ZJP", ""+e);
                    }
                }).launch();
    }

    private void upimg(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        Log.e("ZJP", file+"上传的第一道");
        Log.e("ZJP", LogicHelper.toMultipartBodyPart("",file)+"上传的");
        showProgressDialog();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void deleteimg() {
        showProgressDialog();
        Log.e("ZJP", (projectImgurl.stream().collect(Collectors.joining(",")))+"列表分割的");
        getLogic(ICommonLogic.class).meetdelete(mMr_id,"project_reg",UserCache.getMeetjoinname(),(projectImgurl.stream().collect(Collectors.joining(",")))).enqueue(new MsgCallback<UploadBean>(getThis()) {
            @Override
            public void onSuccess(UploadBean bean) {
                closeProgressDialog();
                // On a non-null response the project grid is refreshed again; the list itself was
                // already changed before the request.
                if (bean != null) {
                    imageAdapter.notifyDataSetChanged();
                }
            }

        });
    }
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void deletebankimg() {
        showProgressDialog();
        Log.e("ZJP", (projectImgurl.stream().collect(Collectors.joining(",")))+"列表分割的");
        getLogic(ICommonLogic.class).meetdelete(mMr_id,"bank",UserCache.getMeetjoinname(),(bankImgurl.stream().collect(Collectors.joining(",")))).enqueue(new MsgCallback<UploadBean>(getThis()) {
            @Override
            public void onSuccess(UploadBean bean) {
                closeProgressDialog();
                if (bean != null) {
                    bankimageAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void deletepersonimg() {
        showProgressDialog();
        Log.e("ZJP", (projectImgurl.stream().collect(Collectors.joining(",")))+"列表分割的");
        getLogic(ICommonLogic.class).meetdelete(mMr_id,"real",UserCache.getMeetjoinname(),(personImgurl.stream().collect(Collectors.joining(",")))).enqueue(new MsgCallback<UploadBean>(getThis()) {
            @Override
            public void onSuccess(UploadBean bean) {
                closeProgressDialog();
                if (bean != null) {
                    personimageAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void deleteworkimg() {
        showProgressDialog();
        Log.e("ZJP", (projectImgurl.stream().collect(Collectors.joining(",")))+"列表分割的");
        getLogic(ICommonLogic.class).meetdelete(mMr_id,"attendance",mName,(workImgurl.stream().collect(Collectors.joining(",")))).enqueue(new MsgCallback<UploadBean>(getThis()) {
            @Override
            public void onSuccess(UploadBean bean) {
                closeProgressDialog();
                if (bean != null) {
                    workimageAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void deletemoneyimg() {
        showProgressDialog();
        Log.e("ZJP", (projectImgurl.stream().collect(Collectors.joining(",")))+"列表分割的");
        getLogic(ICommonLogic.class).meetdelete(mMr_id,"salary",UserCache.getMeetjoinname(),(moneyImgurl.stream().collect(Collectors.joining(",")))).enqueue(new MsgCallback<UploadBean>(getThis()) {
            @Override
            public void onSuccess(UploadBean bean) {
                closeProgressDialog();
                if (bean != null) {
                    moneyimageAdapter.notifyDataSetChanged();
                }
            }

        });
    }
    private void checkup() {
        // Asks the server to check the record identified by mMr_id. On a non-null response it
        // shows the returned data string as a toast and opens MeetingEndActivity; this activity is
        // not finished here, so it stays in the back stack.
        showProgressDialog();
        getLogic(ICommonLogic.class).meetcheck(mMr_id).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
            @Override
            public void onSuccess(AppBean<String> bean) {
                closeProgressDialog();
                if (bean != null) {
                    ToastUtil.showShortToast(bean.getData());
                    MeetingEndActivity.start(MeetingDetailtActivity.this);
                }
            }

        });
    }
    /**
     * Same compression settings as compressfile; each result goes to bankupimg and is logged.
     */
    private void bankcompressfile(List<String> paths) {

        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(filePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        bankupimg(file);
                        Log.e("ZJP", file+"压缩成功了");
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("ZJP", ""+e);
                    }
                }).launch();
    }

    private void bankupimg(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        Log.e("ZJP", file+"上传的第一道");
        Log.e("ZJP", LogicHelper.toMultipartBodyPart("",file)+"上传的");
        showProgressDialog();
    }
    /**
     * Same compression settings; each result goes to personupimg.
     */
    private void personcompressfile(List<String> paths) {

        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(filePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        personupimg(file);
                        Log.e("ZJP", file+"压缩成功了");
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("ZJP", ""+e);
                    }
                }).launch();
    }

    private void personupimg(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        Log.e("ZJP", file+"上传的第一道");
        Log.e("ZJP", LogicHelper.toMultipartBodyPart("",file)+"上传的");
        showProgressDialog();
    }
    /**
     * Same compression settings; each result goes to workupimg.
     */
    private void workcompressfile(List<String> paths) {

        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(filePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        workupimg(file);
                        Log.e("ZJP", file+"压缩成功了");
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("ZJP", ""+e);
                    }
                }).launch();
    }

    private void workupimg(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        Log.e("ZJP", file+"上传的第一道");
        Log.e("ZJP", LogicHelper.toMultipartBodyPart("",file)+"上传的");
        showProgressDialog();
    }
    /**
     * Same compression settings; each result goes to moneyupimg.
     */
    private void moneycompressfile(List<String> paths) {

        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(filePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        moneyupimg(file);
                        Log.e("ZJP", file+"压缩成功了");
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("ZJP", ""+e);
                    }
                }).launch();
    }

    private void moneyupimg(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        Log.e("ZJP", file+"上传的第一道");
        Log.e("ZJP", LogicHelper.toMultipartBodyPart("",file)+"上传的");
        showProgressDialog();
    }
}
