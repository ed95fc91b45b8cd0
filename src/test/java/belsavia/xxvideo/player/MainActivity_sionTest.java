/*
 * Robolectric tests of the main screen: drawer rows built from resources, the gray highlight after
 * start, tap and touch, window flags from BaseActivity's static switches, and the font set up by
 * the start screen. Each test starts a fresh activity and reads views by position through the
 * helpers.
 */
package belsavia.xxvideo.player;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivity_sionTest {

    private MainActivity_sion start() {
        MainActivity_sion activity = Robolectric.buildActivity(MainActivity_sion.class).setup().get();
        // Runs work posted to the main looper, such as the fragment commit from showItem(0),
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static TextView row(MainActivity_sion activity, int position) {
        // The stub RecyclerView adds one child per item in order, so the child index equals the
        // adapter position.
        return (TextView) ((ViewGroup) activity.findViewById(R.id.drawer_list)).getChildAt(position);
    }

    private static String shown(MainActivity_sion activity) {
        ViewGroup container = activity.findViewById(R.id.container);
        return ((TextView) container.getChildAt(0)).getText().toString();
    }

    private static int background(View row) {
        // Selected and plain rows are both expected to carry ColorDrawable backgrounds, or this
        // cast fails.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    private static void touch(View row, int action) {
        // Times, coordinates and meta state are all 0; the tests vary only the action.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void opensWithEveryRowAndTheFirstShown() {
        MainActivity_sion activity = start();
        String[] titles = activity.getResources().getStringArray(R.array.drawer_titles);
        assertEquals(titles.length, ((ViewGroup) activity.findViewById(R.id.drawer_list)).getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], row(activity, i).getText().toString());
            assertNotNull(row(activity, i).getCompoundDrawables()[0]);
        }
        assertEquals(titles[0], shown(activity));
        assertEquals(activity.getColor(R.color.selected_gray), background(row(activity, 0)));
    }

    @Test
    public void tapOnARowSelectsItAndShowsIt() {
        MainActivity_sion activity = start();
        row(activity, 1).performClick();
        // Lets the replaced fragment commit before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getColor(R.color.selected_gray), background(row(activity, 1)));
        assertEquals(Color.TRANSPARENT, background(row(activity, 0)));
        assertEquals(row(activity, 1).getText().toString(), shown(activity));
    }

    @Test
    public void touchHighlightsARowUntilUpOrCancel() {
        MainActivity_sion activity = start();
        int gray = activity.getColor(R.color.selected_gray);
        // The press runs twice, ending once with UP and once with CANCEL; each time the touched
        // row drops back to transparent while row 0, still the selected one, stays gray.
        for (int end : new int[]{MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL}) {
            touch(row(activity, 2), MotionEvent.ACTION_DOWN);
            assertEquals(gray, background(row(activity, 2)));
            touch(row(activity, 2), end);
            assertEquals(Color.TRANSPARENT, background(row(activity, 2)));
            assertEquals(gray, background(row(activity, 0)));
        }
    }

    @Test
    public void windowFlagsSetBeforeTheStartReachTheWindow() {
        // These are static, so they must be set before start() and reset in finally to keep them
        // out of other tests.
        BaseActivity.forcePortrait = true;
        BaseActivity.keepScreenOn = true;
        try {
            MainActivity_sion activity = start();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
            assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        } finally {
            BaseActivity.forcePortrait = false;
            BaseActivity.keepScreenOn = false;
        }
    }

    @Test
    public void fontSetOnTheStartScreenApplies() {
        // Only the start screen is built first, so the font the rows get must come from setup done
        // there.
        Robolectric.buildActivity(TapToStartActivity.class).setup();
        MainActivity_sion activity = start();
        // assertSame relies on TypefaceUtils.load handing back the one cached Typeface for this
        // path.
        assertSame(TypefaceUtils.load(activity.getAssets(), "fonts/circular_std_book.otf"), row(activity, 0).getTypeface());
    }
}
