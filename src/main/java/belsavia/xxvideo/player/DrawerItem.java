/*
 * Holds a row title and an icon drawable, with no setters, for DrawerAdapter to show; either may
 * be null because no check is made.
 */
package belsavia.xxvideo.player;

import android.graphics.drawable.Drawable;

public class DrawerItem {
    private String title;
    private Drawable icon;

    public DrawerItem(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
