/*
 * A prompt page showing an image and a message under a title. It is started either with an
 * explicit image and text or with one of the TYPE_ codes, both passed as intent extras.
 * makeListEmptyLayout inflates the same layout as a detached view, for example as an empty view
 * for a list.
 */
package cc.velledex.android.basicuse.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.torlador.android.sahar.R;

public class PromptBackgroundActivity extends TitleActivity {
    // 研发中
    public static final int TYPE_DEVELOPING = 1001;
    // 当前无数据
    public static final int TYPE_EMPTY = 1002;
    // 无法连接网络
    public static final int TYPE_NO_NETWORK = 1003;
    // 当前没有订单
    public static final int TYPE_NO_ORDER = 1004;

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_IMAGE_RES_ID = "imageResId";

    @BindView(R.id.activity_prompt_background_image)
    ImageView mImage;
    @BindView(R.id.activity_prompt_background_text)
    TextView mText;

    private int mType = -1;
    private int mImageResId = -1;
    private String mStrText = null;

    /**
     * A null context is ignored. No type extra is set, so initView reads -1 and shows the given
     * image and text.
     */
    public static void start(Context context, String title,
                             @DrawableRes int imageResId, String text) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PromptBackgroundActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_IMAGE_RES_ID, imageResId);
        intent.putExtra(EXTRA_TEXT, text);
        context.startActivity(intent);
    }

    /**
     * Only the title and type are passed; the image and text extras stay unset, so their defaults
     * are used.
     */
    public static void start(Context context, String title, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PromptBackgroundActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Returns null for a null context. The layout is inflated without a parent, and local views
     * are filled in rather than the activity's fields.
     */
    public static View makeListEmptyLayout(Context context, @DrawableRes int imageResId, String text) {
        if (context == null) {
            return null;
        }
        View root = LayoutInflater.from(context).inflate(cc.velledex.android.basicuse.R.layout.activity_prompt_background, null, false);
        ImageView mImage = (ImageView) root.findViewById(cc.velledex.android.basicuse.R.id.activity_prompt_background_image);
        TextView mText = (TextView) root.findViewById(cc.velledex.android.basicuse.R.id.activity_prompt_background_text);
        mImage.setImageResource(imageResId);
        mText.setText(text);
        return root;
    }

    @Override
    protected void initView() {
        setTitle(getStringExtra(EXTRA_TITLE, ""));
        // Example: start(ctx, title, TYPE_DEVELOPING) only sets the in-development text. The other
        // three TYPE_ codes leave the layout as inflated. Any other value, including -1 from the
        // image-and-text variant, applies the passed image and text.
        mType = getIntExtra(EXTRA_TYPE, -1);
        mImageResId = getIntExtra(EXTRA_IMAGE_RES_ID, -1);
        mStrText = getStringExtra(EXTRA_TEXT, null);
        if (mType == TYPE_DEVELOPING) {
            mText.setText("正在研发中，请耐心等待");
        } else if (mType == TYPE_EMPTY || mType == TYPE_NO_NETWORK
                || mType == TYPE_NO_ORDER) {

        } else {
            mImage.setImageResource(mImageResId);
            mText.setText(mStrText);
        }
    }

    @Override
    protected int getLayoutId() {
        return cc.velledex.android.basicuse.R.layout.activity_prompt_background;
    }

    @Override
    protected void initData() {

    }

}
