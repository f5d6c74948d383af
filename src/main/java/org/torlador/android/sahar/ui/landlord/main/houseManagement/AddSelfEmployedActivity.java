/*
 * Lets a landlord pick floors of one house and turns the choice into a QR code for a self-employed
 * tenant to scan. initView reads the house details from the intent extras, builds one selectable
 * entry per floor from a string array cut down to the house's floor count, and shows the entries
 * in a three-column grid. Each tap flips an entry's select flag and keeps selectposlist in step
 * with it. ok joins the selected floor numbers into a custom-scheme URL, encodes it as a QR bitmap
 * and shows it in a dialog whose save button first asks for storage permission.
 */
package org.torlador.android.sahar.ui.landlord.main.houseManagement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.util.ToastUtil;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.AddFloorEntity;
import org.torlador.android.sahar.common.QRCode;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.util.SaveUtils;
import org.torlador.android.sahar.view.QRCodeDialog;

@SuppressLint("NonConstantResourceId")
public class AddSelfEmployedActivity extends TitleActivity {


    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int position;
    private String address;
    private String houseId;
    private int floor;
    private String houseName;
    private String housePhone;
    /**
     * One entry per floor, kept in floor order; pos is the 1-based floor number and select drives
     * how the cell is drawn.
     */
    ArrayList<AddFloorEntity> floorlist = new ArrayList<>();
    /**
     * Selected floor numbers in the order they were tapped, so tapping floor 3 and then floor 1
     * later gives the floor parameter "3,1".
     */
    List<Integer> selectposlist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_self_employed;
    }

    @Override
    protected void initView() {
        setTitle("新增个体户");
        address = getIntent().getStringExtra("address");
        // Falls back to 6 floors when the caller passes no "floor" extra.
        floor = getIntent().getIntExtra("floor", 6);
        houseId = getIntent().getStringExtra("houseId");
        houseName = getIntent().getStringExtra("housename");
        housePhone = getIntent().getStringExtra("housephone");
        tv_name.setText(address);
        String[] layerChinese = getResources().getStringArray(R.array.layer_chinese);
        for (int i = 0; i < layerChinese.length; i++) {
            AddFloorEntity entity = new AddFloorEntity();
            entity.setName(layerChinese[i]);
            entity.setSelect(false);
            // Position is 1-based, so array index 0 becomes floor 1.
            entity.setPos(i + 1);
            floorlist.add(entity);
        }
        // Keep only as many floors as the house has
        for (int i = floorlist.size(); i > floor; i--) {
            // Removes from the end so earlier indices stay valid; with 10 names and floor 6,
            // indices 9 down to 6 go and 6 entries remain. If floor is at least the array length,
            // nothing is removed.
            floorlist.remove(i - 1);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        CommonAdapter<AddFloorEntity> adapter = new CommonAdapter<AddFloorEntity>(this, R.layout.item_layer, floorlist) {
            @Override
            protected void convert(ViewHolder holder, AddFloorEntity addFloorEntity, int position) {
                // The item layout's root view is itself the TextView, so the cast relies on
                // item_layer having a TextView as its root.
                TextView textView = (TextView) holder.itemView;
                textView.setText(floorlist.get(position).getName());
                if (addFloorEntity.isSelect()) {
                    textView.setTextColor(getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.radius_blue_15dp);
                } else {
                    textView.setTextColor(getResources().getColor(R.color.text_cc));
                    textView.setBackgroundResource(R.drawable.radius_stroke_cc_15dp);
                }
                // The listener is set again on every bind and captures the entity for this row, so
                // a recycled view always toggles the right floor.
                textView.setOnClickListener(view -> {
                    if (addFloorEntity.isSelect()) {
                        addFloorEntity.setSelect(false);
                        // Removes every matching floor number, so selectposlist cannot keep a
                        // floor that is no longer selected.
                        Iterator<Integer> iterator = selectposlist.iterator();
                        while (iterator.hasNext()) {
                            Integer pos = iterator.next();
                            if (pos == addFloorEntity.getPos()) {
                                iterator.remove();
                            }
                        }

                    } else {
                        addFloorEntity.setSelect(true);
                        selectposlist.add(addFloorEntity.getPos());
                    }

                    // Rebinds every cell so the colours match the new select flags.
                    notifyDataSetChanged();
                });
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {

    }

    /**
     * Stream and Collectors.joining need API 24, which this annotation records.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.btn_ok})
    public void ok() {
        // An empty selection would give an empty floor parameter, so the user is stopped with a
        // toast instead.
        if (selectposlist.size() == 0) {
            ToastUtil.showShortToast("请先选择楼层");
            return;
        }
        // Selected floors [2, 5] become "2,5".
        String floors = selectposlist.stream().map(String::valueOf).collect(Collectors.joining(","));
        String url = null;
        try {
            // Only the house name and address are URL-encoded; houseId, the landlord id and the
            // phone number go into the query as they are.
            url = "torlador://" + QRCode.addBoss
                    + "?houseId=" + houseId
                    + "&floor=" + floors
                    + "&landlordId=" + UserCache.getUserId()
                    + "&hoursname=" + URLEncoder.encode(houseName, "utf-8")
                    + "&hoursphone=" + housePhone
                    + "&hoursaddress=" + URLEncoder.encode(address, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Encodes the URL into a 300-pixel QR bitmap, which the dialog shows and the save button
        // writes out.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(url, 300);

        // Kept in a local because inside the anonymous callback below, this would refer to the
        // callback, not the activity.
        AddSelfEmployedActivity activity = this;
        new QRCodeDialog(this, "让个体户扫描下列二维码", "让个体户扫描下列二维码", bitmap)
                .builder()
                .setSaveButton(view -> XXPermissions.with(activity)
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Saving happens only after storage permission is granted.
                                SaveUtils.saveQRCodeToSystemGallery(activity, activity, bitmap);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the permission was denied permanently, so
                                // only the user can grant it from system settings.
                                if (never) {
                                    ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                                } else {
                                    ToastUtil.showToast("获取权限失败");
                                }
                            }
                        })).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the permission settings page
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
                ToastUtil.showToast("用户已经在权限设置页授予了权限");
            } else {
                ToastUtil.showToast("用户没有在权限设置页授予权限");
            }
        }

    }
}
