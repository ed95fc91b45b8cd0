/*
 * Fills the drawer from two parallel resource arrays, drawer_titles and drawer_icons, and shows
 * the first row's section at start. Every later row tap goes through the same showItem path, which
 * marks the row selected in the adapter and hands a fresh SectionFragment to replaceFragment.
 */
package belsavia.xxvideo.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Main screen, opened from the start card of TapToStartActivity: a drawer list beside the
 * container that shows the chosen row.
 */
public class MainActivity_sion extends BaseActivity {
    private DrawerAdapter drawerAdapter;
    /**
     * Kept after onCreate so showItem can turn a row position back into its title.
     */
    private String[] titles;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        titles = getResources().getStringArray(R.array.drawer_titles);
        TypedArray icons = getResources().obtainTypedArray(R.array.drawer_icons);
        List<DrawerItem> items = new ArrayList<>();
        // Index i reads both arrays, so drawer_icons needs at least as many entries as
        // drawer_titles.
        for (int i = 0; i < titles.length; i++) {
            items.add(new DrawerItem(titles[i], icons.getDrawable(i)));
        }
        // Recycled only after the loop, since a TypedArray can't be read once recycled.
        icons.recycle();
        drawerAdapter = new DrawerAdapter(items);
        drawerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showItem(position);
            }
        });
        ((RecyclerView) findViewById(R.id.drawer_list)).setAdapter(drawerAdapter);
        // Row 0 shows at start, so an empty drawer_titles array would throw here.
        showItem(0);
    }

    private void showItem(int position) {
        drawerAdapter.setSelectedPosition(position);
        replaceFragment(SectionFragment.newInstance(titles[position]));
    }
}
