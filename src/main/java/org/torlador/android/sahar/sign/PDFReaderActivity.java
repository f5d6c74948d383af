/*
 * Shows a PDF whose source comes in through the intent extras ATTR and NAME, once both storage
 * permissions are held. startThisActivity packs the two extras, and initView reads them into mAttr
 * and mName. initData either loads at once or asks for permissions, and the EasyPermissions
 * callbacks resume the load after a grant. loadpdf hands mAttr to LoadPDFAsyncTask; on completion,
 * displayFromFile builds a PDFViewPager, links it to the tab strip and adds it to ll_pdf_root.
 * onDestroy closes the pager's adapter if a pager was ever created.
 */
package org.torlador.android.sahar.sign;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import com.orhanobut.logger.Logger;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.util.LoadPDFAsyncTask;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PDFReaderActivity extends NewBaseActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.ll_pdf_root)
    LinearLayout ll_pdf_root;
    /**
     * Extra keys shared by startThisActivity, which writes them, and initView, which reads them,
     * so both sides must use the same constants.
     */
    public static final String ATTR = "ATTR";
    public static final String NAME = "NAME";
    private PDFViewPager pdfViewPager;
    @BindView(R.id.tb_pdf_page)
    TabLayout tabLayout;
    private final static int REQUEST_CODE_CHOOSE = 19;
    /**
     * Both permissions must be held before loadpdf runs; the array is checked in initData and
     * again in onPermissionsGranted.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
            .READ_EXTERNAL_STORAGE};
    /**
     * These stay null when the matching extra is absent, and loadpdf passes them on unchanged.
     */
    private String mAttr;
    private String mName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdfreader;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initView() {
        tv_title_describe.setText("签约详情");
        Intent intent = getIntent();

        // The hasExtra guards mean a missing extra leaves the field null instead of assigning it.
        if (intent.hasExtra(ATTR)) {
            mAttr = getIntent().getStringExtra(ATTR);
        }
        if (intent.hasExtra(NAME)) {
            mName = getIntent().getStringExtra(NAME);
        }
        Logger.e("name" + mName + "_____attr" + mAttr);

    }

    @Override
    protected void initData() {
        // If the permissions are already granted the PDF loads straight away; otherwise they are
        // requested with REQUEST_CODE_CHOOSE and loading waits for onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            loadpdf();
        } else {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_CHOOSE, permissions);
        }
    }

    @OnClick({R.id.back})
    public void onBackClick() {
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This callback can fire when only part of the requested set was granted, so the full
        // array is checked again before loading.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            loadpdf();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When the user has blocked further prompts, only the app settings screen can grant the
        // permission, so that dialog is shown; otherwise the denied permissions are requested
        // again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", 1, perms.toArray(new String[0]));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result to EasyPermissions is what makes onPermissionsGranted and
        // onPermissionsDenied fire.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Called from initData or onPermissionsGranted, once both storage permissions are held.
     */
    public void loadpdf() {
        // The task gets mName in its constructor and mAttr as its execute argument; only
        // onCompleteListener acts, passing the resulting file to displayFromFile.
        LoadPDFAsyncTask task = new LoadPDFAsyncTask(mName, new LoadPDFAsyncTask.OnLoadPDFListener() {
            @Override
            public void onFailureListener() {

            }

            @Override
            public void onCompleteListener(File getFile) {
                displayFromFile(getFile);
            }

            @Override
            public void onProgressListener(Integer totalSize, Integer current) {
            }
        });
        task.execute(mAttr);

    }

    /**
     * With a null context this does nothing and no activity starts.
     */
    public static void startThisActivity(Context mContext, String attr, String mName) {
        if (mContext != null) {
            Intent mIntent = new Intent(mContext, PDFReaderActivity.class);
            mIntent.putExtra(ATTR, attr);
            mIntent.putExtra(NAME, mName);
            mContext.startActivity(mIntent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void displayFromFile(File file) {
        // The pager is built from the file's absolute path, and its adapter's page count sets how
        // many tabs the loop adds before setupWithViewPager links the strip to the pager.
        pdfViewPager = new PDFViewPager(this, file.getAbsolutePath());
        for (int i = 0; i < pdfViewPager.getAdapter().getCount(); i++) {
            TabLayout.Tab mTab = this.tabLayout.newTab();
            this.tabLayout.addTab(mTab);

        }
        tabLayout.setupWithViewPager(pdfViewPager);
        ll_pdf_root.addView(pdfViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pdfViewPager stays null until the load completes, so this check covers leaving before
        // the PDF arrives; the cast expects the adapter to be a PDFPagerAdapter.
        if (pdfViewPager != null && pdfViewPager.getAdapter() != null) {
            ((PDFPagerAdapter) pdfViewPager.getAdapter()).close();
        }

    }
}
