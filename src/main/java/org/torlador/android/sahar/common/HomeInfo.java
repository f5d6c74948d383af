package org.torlador.android.sahar.common;

/**
 * A tile of a home grid: image resource and title.
 */
public class HomeInfo {
    private int image;
    private String title;

    public HomeInfo(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
