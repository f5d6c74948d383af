/*
 * Shows a project's attachments: a read-only photo grid, a read-only credentials grid and a list
 * of file entries. One factory stores a project id; the other stores a ProjectEnclosureBean as
 * JSON under "data". initView reads the id and sets up both grids. initData parses the JSON back
 * and passes the bean to ui_setData, which shows nothing when the bean is null. Blank image or
 * file strings are skipped.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.basicuse.util.StringUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.MediaModuleBean;
import org.torlador.android.sahar.bean.project.ProjectEnclosureBean;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.enums.MediaType;
import org.torlador.android.sahar.network.api.IProjectLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.widget.PhotosLayout;

/**
 * 项目附件
 */
public class ProjectAttachmentFragment extends BaseFragment {

    @BindView(R.id.Photos)
    PhotosLayout mPhotos;
    @BindView(R.id.Certificates)
    PhotosLayout mCertificates;
    @BindView(R.id.Attachments)
    LinearLayout mAttachments;
    private long mPid;
    private ProjectEnclosureBean mData;

    public ProjectAttachmentFragment() {
    }

    /**
     * Only "pid" is stored here, so initData finds no "data" string and ui_setData receives null.
     */
    public static ProjectAttachmentFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("pid", id);
        ProjectAttachmentFragment fragment = new ProjectAttachmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If Gson throws, dataJson stays null and the bundle holds a null "data". initData then skips
     * parsing and shows nothing.
     */
    public static ProjectAttachmentFragment newInstance(ProjectEnclosureBean data) {
        String dataJson = null;
        try {
            dataJson = new Gson().toJson(data);
        } catch (Exception e) {
        }
        Bundle args = new Bundle();
        args.putString("data", dataJson);
        ProjectAttachmentFragment fragment = new ProjectAttachmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_project__project_attachment;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView(View view) {
        // Converts 6dp to pixels for the left padding of both grids.
        int left = ScreenUtil.dip2px(6.0F);
        // mPid is -1 when the fragment was built from the bean factory, because that factory
        // stores no "pid".
        mPid = getLongExtra("pid", -1L);
        mPhotos.readOnly();
        mPhotos.setPadding(left, 0, 0, 0);
        mCertificates.readOnly();
        mCertificates.setPadding(left, 0, 0, 0);
    }

    @Override
    protected void initData(View view) {
        // A missing "data" key yields null, so parsing is skipped.
        String dataJson = getStringExtra("data", null);
        if (dataJson != null) {
            try {
                // A parse failure leaves mData null, and ui_setData then returns at once.
                mData = new Gson().fromJson(dataJson, ProjectEnclosureBean.class);
            } catch (Exception e) {
            }
        }
        ui_setData(mData);
    }

    private void net_getData() {
        getLogic(IProjectLogic.class)
                .projectEnclosure(mPid)
                .enqueue(new MsgCallback<AppListBean<ProjectEnclosureBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppListBean<ProjectEnclosureBean> appListBean) {

                    }
                });
    }

    /**
     * Builds three independent lists from fixed bean fields, keeps their field order, and hands
     * each to its view.
     */
    private void ui_setData(ProjectEnclosureBean data) {
        if (data == null) {
            return;
        }
        ArrayList<MediaModuleBean> photos = new ArrayList<>();
        // Five photo fields map to at most five beans. For example, photo1 "a", photo2 blank and
        // photo3 "c" give two entries, "a" then "c".
        addMediaModule(photos, data.getPhoto1(), data.getPhoto2(), data.getPhoto3(), data.getPhoto4(), data.getPhoto5());
        mPhotos.setPhotoVideos(photos);
        ArrayList<MediaModuleBean> certificates = new ArrayList<>();
        addMediaModule(certificates, data.getCredentials1(), data.getCredentials2(), data.getCredentials3());
        mCertificates.setPhotoVideos(certificates);
        List<String> attachments = new ArrayList<>();
        // Each file field is added only when it is not blank, so a file list can hold zero to
        // three entries.
        if (!StringUtils.isBlank(data.getFile1())) {
            attachments.add(data.getFile1());
        }
        if (!StringUtils.isBlank(data.getFile2())) {
            attachments.add(data.getFile2());
        }
        if (!StringUtils.isBlank(data.getFile3())) {
            attachments.add(data.getFile3());
        }

        //设置附件
        ViewHelper.setAttachmentList(mAttachments, attachments);
    }

    /**
     * Replaces the list's contents with one Photo-type bean per non-blank string. Each string
     * serves as both the thumbnail URL and the media URL.
     */
    private void addMediaModule(List<MediaModuleBean> list, String... ss) {
        // Clearing happens before the null/empty check, so an empty or null vararg still leaves
        // the list empty.
        list.clear();
        if (ss == null || ss.length == 0) {
            return;
        }
        for (int i = 0; i < ss.length; i++) {
            String s = ss[i];
            if (StringUtils.isBlank(s)) {
                continue;
            }
            MediaModuleBean bean = new MediaModuleBean();
            bean.setImageThumbUrl(s);
            bean.setMediaUrl(s);
            bean.setType(MediaType.Photo.type);
            list.add(bean);
        }
    }
}
