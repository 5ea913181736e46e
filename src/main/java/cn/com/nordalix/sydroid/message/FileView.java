/*
 * A LinearLayout that inflates the view_file layout into itself and exposes the grid found inside
 * it by id. Every constructor, whether called from code or from XML, ends in the same init.
 */
package cn.com.nordalix.sydroid.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.call.CustomGridView;

/**
 * @Description: 文件按钮
 */
public class FileView extends LinearLayout {

    private CustomGridView customGridView;

    public FileView(Context context) {
        super(context);
        init(context);
    }

    public FileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // With a null parent, the inflated root's layout attributes are not applied; addView then
        // gives it this layout's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.view_file, null);
        customGridView = view.findViewById(R.id.gv_file_add);
        addView(view);
    }

    /**
     * Returns the grid captured during init; ChatView fills it with the action menu.
     */
    public CustomGridView getView() {
        return customGridView;
    }
}
