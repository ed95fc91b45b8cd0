package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView: a small vertical list that creates and binds
 * one holder per item, and rebinds one on notifyItemChanged.
 */
public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        adapter.recyclerView = this;
        removeAllViews();
        holders.clear();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Binds every item now, view type 0; the real one binds only rows it lays out.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = position;
            holders.add(holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        @SuppressWarnings("unchecked")
        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                // Rebinds at once, not at the next layout as in the real one.
                onBindViewHolder((VH) recyclerView.holders.get(position), position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
