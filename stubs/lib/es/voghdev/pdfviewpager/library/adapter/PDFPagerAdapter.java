/*
 * Stand-in for PdfViewPager's PDFPagerAdapter (es.voghdev.pdfviewpager.library.adapter): renders
 * the pages of a PDF file with Android's PdfRenderer into ImageViews. A file that cannot be opened
 * (or a runtime without the PDF engine) gives no pages. close() releases the renderer and the page
 * bitmaps.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

public class PDFPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final SparseArray<Bitmap> mBitmaps = new SparseArray<>();
    private PdfRenderer mRenderer;

    public PDFPagerAdapter(Context context, String pdfPath) {
        mContext = context;
        try {
            mRenderer = new PdfRenderer(ParcelFileDescriptor.open(new File(pdfPath),
                    ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException | RuntimeException e) {
            mRenderer = null;
        }
    }

    @Override
    public int getCount() {
        return mRenderer == null ? 0 : mRenderer.getPageCount();
    }

    /** Tab text for TabLayout.setupWithViewPager: the page number. */
    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(position + 1);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(mContext);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(render(position));
        container.addView(view);
        return view;
    }

    private Bitmap render(int position) {
        Bitmap bitmap = mBitmaps.get(position);
        if (bitmap == null && mRenderer != null) {
            // Twice the page's point size keeps text readable on phone screens.
            PdfRenderer.Page page = mRenderer.openPage(position);
            bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            mBitmaps.put(position, bitmap);
        }
        return bitmap;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        Bitmap bitmap = mBitmaps.get(position);
        mBitmaps.remove(position);
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        for (int i = 0; i < mBitmaps.size(); i++) {
            mBitmaps.valueAt(i).recycle();
        }
        mBitmaps.clear();
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
    }
}
