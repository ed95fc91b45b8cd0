/*
 * Carries the title in its arguments bundle, set by newInstance, and inflates drawer_row to show
 * it.
 */
package belsavia.xxvideo.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the title of the drawer row chosen on the main screen.
 */
public class SectionFragment extends Fragment {
    private static final String TITLE = "title";

    /**
     * Unlike constructor parameters, arguments are kept by the framework when it recreates the
     * fragment.
     */
    public static SectionFragment newInstance(String title) {
        SectionFragment fragment = new SectionFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // drawer_row's root must be a TextView; false leaves adding the view to the fragment
        // manager.
        TextView titleView = (TextView) inflater.inflate(R.layout.drawer_row, container, false);
        titleView.setText(getArguments().getString(TITLE));
        return titleView;
    }
}
