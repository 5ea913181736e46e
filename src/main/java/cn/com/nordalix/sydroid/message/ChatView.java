/*
 * Builds two panels for a chat input area: a seven-column emoji grid and a grid of action buttons
 * held in a FileView. The constructor creates both, and callers fetch them with getEmojiView and
 * getFileView. Taps on either grid go to the one OnEmojiAndMoreListener stored by
 * setOnEmojiListener. Until a listener is set, taps are ignored.
 */
package cn.com.nordalix.sydroid.message;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import cn.com.nordalix.sydroid.MenuAdapter;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TabMenuModel;
import cn.com.nordalix.sydroid.call.CustomGridView;

import java.util.ArrayList;
import java.util.List;

public class ChatView {

    private CustomGridView gvEmoji;

    private FileView fileView;

    /**
     * Both grids' click handlers read this field when a tap happens, so null means the tap is
     * dropped.
     */
    private OnEmojiAndMoreListener emojiListener;

    public ChatView(Context context) {
        initEmojiView(context);
        initFileView(context);
    }

    private void initEmojiView(Context context) {
        gvEmoji = new CustomGridView(context);
        // The array has one slot past the configured emoji, holding an empty string that
        // EmojiAdapter draws as a delete key. With N emoji, positions 0 to N-1 are emoji and
        // position N is delete.
        String[] emojis = new String[EmojiConfig.getInstance().getEmoji().length + 1];
        for (int i = EmojiConfig.getInstance().getEmoji().length - 1; i >= 0; i--) {
            emojis[i] = EmojiConfig.getInstance().getEmoji()[i];
        }
        emojis[EmojiConfig.getInstance().getEmoji().length] = "";
        EmojiAdapter adapter = new EmojiAdapter(emojis);
        gvEmoji.setAdapter(adapter);
        gvEmoji.setNumColumns(7);
        gvEmoji.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                if (emojiListener == null) {
                    return;
                }
                // The last position is the delete cell added above, so it maps to onRemove. Every
                // other position passes its emoji text.
                if (position == emojis.length - 1) {
                    emojiListener.onRemove();
                } else {
                    emojiListener.onEmoji(emojis[position]);
                }
            }
        });
    }

    public GridView getEmojiView() {
        return gvEmoji;
    }

    /**
     * onEmoji and onRemove come from the emoji grid; the other callbacks come from the action grid
     * in initFileView.
     */
    public interface OnEmojiAndMoreListener {
        void onEmoji(String emoji);

        void onRemove();

        void onChatVoice();

        void onChatPhotos();

        void onChatVideos();

        void onChatFiles();

        void onReportMan();
    }

    /**
     * Replaces any earlier listener. Since both grids read the field when tapped, the change
     * applies to later taps on either grid.
     */
    public void setOnEmojiListener(OnEmojiAndMoreListener listener) {
        this.emojiListener = listener;
    }

    /**
     * The constructor calls this. Each call builds a new FileView and replaces the one that
     * getFileView returns.
     */
    public void initFileView(Context context) {
        fileView = new FileView(context);
        CustomGridView gridView = fileView.getView();
        // The order of this list sets the grid positions that the click handler switches on: 0 is
        // the call item, 1 is video and 2 is report.
        List<TabMenuModel> menuModels = new ArrayList<>();
        menuModels.add(new TabMenuModel(R.drawable.ic_call_black, context.getString(R.string.callout)));
        menuModels.add(new TabMenuModel(R.drawable.ic_video_camera, context.getString(R.string.video)));
        menuModels.add(new TabMenuModel(R.drawable.ic_outline_report_24, context.getString(R.string.report)));
        MenuAdapter adapter = new MenuAdapter(menuModels);
        gridView.setNumColumns(6);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (emojiListener == null) {
                return;
            }
            switch (position) {
                case 0:
                    emojiListener.onChatVoice();
                    break;
                case 1:
                    emojiListener.onChatVideos();
                    break;
                case 2:
                    emojiListener.onReportMan();
                    break;
                case 3:
                    emojiListener.onChatFiles();
                    break;
                case 4:
                    emojiListener.onChatPhotos();
                    break;
            }
        });
    }

    public LinearLayout getFileView() {
        return fileView;
    }

}
