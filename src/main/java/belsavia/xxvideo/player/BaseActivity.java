/*
 * Applies window and orientation settings in onCreate from static switches shared by this class
 * and all its subclasses. Setting a switch before an activity starts changes how that activity
 * opens, while activities already created keep what they had. replaceFragment hands a non-null
 * fragment, with the id R.id.container, to the call chain on f().
 */
package belsavia.xxvideo.player;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

public class BaseActivity extends FragmentActivity {

    /**
     * Volatile so a write from any thread is seen by the next onCreate, which reads each switch
     * once.
     */
    public static volatile boolean fullScreen = false;
    public static volatile boolean forcePortrait = false;
    public static volatile boolean keepScreenOn = false;
    public static volatile boolean hideActionBar = false;

    public static volatile int softInputMode;
    public static volatile int windowFlags = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When false, no orientation is requested here.
        if (forcePortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Set unconditionally, so the window resizes when the soft keyboard shows, whatever the
        // switches hold.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Hides the platform action bar when asked and present; null on themes without one.
        ActionBar actionBar = getActionBar();
        if (hideActionBar && actionBar != null) {
            actionBar.hide();
        }

    }

    protected void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            // Replaces nothing when fragment is null.
            f().a().a(R.id.container, fragment).b();
        }
    }

}
