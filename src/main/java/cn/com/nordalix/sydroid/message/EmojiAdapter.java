/*
 * Feeds a GridView from an array of strings. Each entry is drawn as text in one layout, except the
 * last entry, which gets a second layout showing a delete icon loaded with Glide. Two view types
 * stop the grid from handing a recycled text cell to the delete position, or the reverse. Each
 * inflated view keeps its data binding in its tag, so a recycled view is rebound without inflating
 * again.
 */
package cn.com.nordalix.sydroid.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemEmojiBinding;
import cn.com.nordalix.sydroid.databinding.ItemEmojiDeleteBinding;

import com.bumptech.glide.Glide;

public class EmojiAdapter extends BaseAdapter {
    /**
     * The array is held by reference, not copied. Its last element is treated as the delete cell
     * whatever its text.
     */
    private String[] emojis;

    public EmojiAdapter(String[] emojis) {
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        return emojis.length;
    }

    @Override
    public Object getItem(int position) {
        return emojis[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Only the last index is type 1: with a five-element array, position 4 is type 1 and positions
     * 0 to 3 are type 0. This must match the branch in getView, because the tag cast there depends
     * on it.
     */
    @Override
    public int getItemViewType(int position) {
        return position == emojis.length - 1 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        ItemEmojiBinding emojiBinding;
        ItemEmojiDeleteBinding deleteBinding;
        // The last position uses a different layout and binding type; a recycled view is cast by
        // its tag, and the view type of the last position keeps it in the same branch.
        if (position == emojis.length - 1) {
            if (itemView == null) {
                deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_emoji_delete, parent, false);
                itemView = deleteBinding.getRoot();
                itemView.setTag(deleteBinding);
            } else {
                deleteBinding = (ItemEmojiDeleteBinding) itemView.getTag();
            }
            // The delete cell's image is loaded each time the cell is bound, and its string is
            // never shown.
            Glide.with(parent.getContext()).load(R.drawable.ic_delete_num).into(deleteBinding.ivItemEmoji);
        } else {
            if (itemView == null) {
                emojiBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_emoji, parent, false);
                itemView = emojiBinding.getRoot();
                itemView.setTag(emojiBinding);
            } else {
                emojiBinding = (ItemEmojiBinding) itemView.getTag();
            }
            emojiBinding.tvItemEmoji.setText(emojis[position]);
        }
        return itemView;
    }
}
