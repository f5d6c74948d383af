/*
 * Starts LoginActivity through AppTest's start and lets the calls made at start-up answer. It then
 * walks the decor view to print it, lays the same tree out at a fixed 1080x1920, draws it into a
 * bitmap of that size and saves it as PNG.
 */
package org.torlador.android.sahar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: the app starts (MyApplication, then LoginActivity) against the backend
 * stand-in, prints what the first screen shows (its views' ids and texts) and writes a picture
 * of it to target/start.png. Run with: mvn -q test-compile surefire:test@default-test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + server().baseUrl());
        LoginActivity login = start(LoginActivity.class);
        settle();
        View root = login.getWindow().getDecorView();
        System.out.println("First screen: " + login.getClass().getSimpleName());
        print(root, "  ");
        // Exact specs force the phone-sized layout whatever size Robolectric gave the window, so
        // the drawn tree matches the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    /**
     * Skips a hidden view together with all its children; children keep the parent's indent, so
     * the output is a flat list.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty field shows its hint in parentheses: an empty EditText edit_phone with the
            // hint Phone prints "EditText edit_phone: (Phone)".
            String text = t.getText().length() > 0 ? t.getText().toString() : (t.getHint() == null ? "" : "(" + t.getHint() + ")");
            System.out.println(indent + v.getClass().getSimpleName() + " " + id + ": " + text);
        } else if (!id.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + " " + id);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent);
            }
        }
    }
}
