/*
 * Receives the adapter position of a clicked DrawerAdapter row.
 */
package belsavia.xxvideo.player;

public interface OnItemClickListener {
    void onItemClick(int position);
}
