package cc.velledex.android.module.photoview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cc.velledex.android.basicuse.common.ImageHelper;

/**
 * Full-screen view of one image. The image's url or path comes in the string extra "Single"
 * (start(context, "Single", url) puts it there); a tap closes the view.
 */
public class AlbumItemActivity extends Activity {
    public static final String EXTRA_SINGLE = "Single";

    /** Opens the viewer with value in the extra named key. */
    public static void start(Context context, String key, String value) {
        Intent intent = new Intent(context, AlbumItemActivity.class);
        intent.putExtra(key, value);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(imageView);
        ImageHelper.loadImage(this, imageView, getIntent().getStringExtra(EXTRA_SINGLE));
    }
}
