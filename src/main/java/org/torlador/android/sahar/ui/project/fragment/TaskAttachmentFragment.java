/*
 * Shows a task's attachments as a read-only photo grid and a list of file entries. initView reads
 * the task id, with -1 as the default, and initData stops when it is -1. Otherwise net_getData
 * builds a one-element list holding a bean with two fixed other-file values and hands it to
 * ui_setData. ui_setData reads only the first bean: its three letter fields become photos and its
 * two other-file fields become attachments.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.MediaModuleBean;
import org.torlador.android.sahar.bean.project.TaskEnclosureBean;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.enums.MediaType;
import org.torlador.android.sahar.widget.PhotosLayout;

/**
 * 任务附件
 */
public class TaskAttachmentFragment extends BaseFragment {

    @BindView(R.id.Photos)
    PhotosLayout mPhotos;
    @BindView(R.id.Attachments)
    LinearLayout mAttachments;
    private long mTid;

    public TaskAttachmentFragment() {
    }

    /**
     * The id is stored under "tid", and initView reads it back with -1 as the default.
     */
    public static TaskAttachmentFragment newInstance(long taskId) {

        Bundle args = new Bundle();
        args.putLong("tid", taskId);
        TaskAttachmentFragment fragment = new TaskAttachmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_project__task_attachment;
    }

    @Override
    protected void initView(View view) {
        mPhotos.readOnly();
        // The id is read in initView, so it is ready when initData checks it.
        mTid = getLongExtra("tid", -1L);
    }

    @Override
    protected void initData(View view) {
        // Without a "tid" argument nothing is loaded and both views keep their layout defaults.
        if (mTid == -1) {
            return;
        }
        net_getData();
    }

    // 使用固定的附件数据
    private void net_getData() {
        // Only the two other-file fields are set. The list wraps this single bean because
        // ui_setData takes a list and reads index 0.
        TaskEnclosureBean bean = new TaskEnclosureBean();
        bean.setOther_file1("https://files.example/local/files/20191217/201912171337565353.xlsx");
        bean.setOther_file2("https://files.example/local/files/20191217/201912171338033369.xlsx");
        List<TaskEnclosureBean> list = new ArrayList<>();
        list.add(bean);
        ui_setData(list);
    }

    private void ui_setData(List<TaskEnclosureBean> beanList) {
        // A null or empty list leaves the views untouched.
        if (beanList == null || beanList.size() == 0) {
            return;
        }
        // Any beans after the first are ignored.
        TaskEnclosureBean bean = beanList.get(0);

        ArrayList<MediaModuleBean> photos = new ArrayList<>();
        addMediaModule(photos, bean.getLetter1(), bean.getLetter2(), bean.getLetter3());
        mPhotos.setPhotoVideos(photos);

        List<String> attachments = new ArrayList<>();
        // Only null is filtered here, unlike the blank check in ProjectAttachmentFragment, so an
        // empty string would still become an attachment entry.
        if (bean.getOther_file1() != null) {
            attachments.add(bean.getOther_file1());
        }
        if (bean.getOther_file2() != null) {
            attachments.add(bean.getOther_file2());
        }

        //设置附件
        ViewHelper.setAttachmentList(mAttachments, attachments);
    }

    /**
     * Replaces the list's contents with one Photo-type bean per non-null string, using the string
     * as both the thumbnail URL and the media URL. Empty strings are kept.
     */
    private void addMediaModule(List<MediaModuleBean> list, String... ss) {
        list.clear();
        if (ss == null || ss.length == 0) {
            return;
        }
        for (int i = 0; i < ss.length; i++) {
            String s = ss[i];
            if (s == null) {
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
