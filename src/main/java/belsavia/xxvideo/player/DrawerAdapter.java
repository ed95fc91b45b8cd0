/*
 * Feeds a RecyclerView with rows that show each DrawerItem's title and left-side icon, and paints
 * a row gray while it is the selected row or is under a finger. Two positions drive the highlight:
 * selectedPosition, set from outside, and touchedPosition, set by each row's touch listener.
 * Changing either one notifies the old and new rows, so only those rows are rebound. Clicks go to
 * an optional OnItemClickListener with the row's current adapter position.
 */
package belsavia.xxvideo.player;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {
    private List<DrawerItem> items;
    /**
     * -1 means no row is touched; setTouchedPosition skips notifying for negative values.
     */
    private int touchedPosition = -1;
    /**
     * Defaults to 0, so the first row starts highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    /**
     * May stay null; clicks are then ignored.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * The list is held, not copied, so later changes to it show only after a matching notify call.
     */
    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
    }

    public DrawerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_row, parent, false);
        final DrawerViewHolder itemViewHolder = new DrawerViewHolder(view);
        itemViewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down highlights the row, up and cancel clear the highlight, and move keeps it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // getAdapterPosition returns -1 for a row being removed, which only clears
                        // the previous touch highlight.
                        setTouchedPosition(itemViewHolder.getAdapterPosition());
                        break;
                    case MotionEvent.ACTION_UP:
                        setTouchedPosition(-1);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        setTouchedPosition(-1);
                        break;
                    default:
                        // Other actions return true and are consumed; the handled cases return
                        // false so the view still handles the touch and the click listener fires
                        // on release.
                        return true;
                }
                return false;
            }
        });

        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(itemViewHolder.getAdapterPosition());
            }
        });

        return itemViewHolder;
    }

    public void bindItem(DrawerViewHolder viewHolder, int position) {
        viewHolder.titleView.setText(items.get(position).getTitle());
        viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(items.get(position).getIcon(), null, null, null);

        // Both checks are needed because the touched and selected rows can differ; with selected 0
        // and a finger on row 3, rows 0 and 3 are both gray.
        if (selectedPosition == position || touchedPosition == position)
            viewHolder.itemView.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.selected_gray));
        else
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void setTouchedPosition(int position) {
        int lastPosition = touchedPosition;
        touchedPosition = position;

        // Example: on release the position goes from 2 to -1, so only row 2 is notified and the
        // negative value is skipped.
        if (lastPosition >= 0) notifyItemChanged(lastPosition);
        if (position >= 0) notifyItemChanged(position);
    }

    /**
     * Unlike setTouchedPosition, both positions are notified with no range check, and passing the
     * current position notifies that row twice.
     */
    public void setSelectedPosition(int position) {
        int lastPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(DrawerViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    //------------------View Holder--------------------

    public static class DrawerViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public DrawerViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_name);
        }
    }
}
