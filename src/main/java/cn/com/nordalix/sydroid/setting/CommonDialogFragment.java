/*
 * Shows a titled, full-width dialog listing strings; tapping one hands that string to the
 * ISetCommon listener and closes the dialog. Title, items and listener come only through the
 * three-argument constructor and are not saved in the arguments bundle, so a system-recreated
 * instance has none of them.
 */
package cn.com.nordalix.sydroid.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.com.nordalix.sydroid.R;

import java.util.List;

public class CommonDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    private List<String> itemModels;
    private ISetCommon listen;
    private CommonItemAdapter commonItemAdapter;
    private ListView lv_item;
    private String title;

    public CommonDialogFragment(String title, List<String> itemModels, ISetCommon listen) {
        this.listen = listen;
        this.itemModels = itemModels;
        this.title = title;
    }

    /**
     * Used by the system to recreate the fragment (rotation, process restore); without the list
     * and listener, the recreated dialog closes in onCreate.
     */
    public CommonDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null listener marks an instance built through the no-argument constructor, whose list
        // taps would have nowhere to go.
        if (listen == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common, container, false);
        commonItemAdapter = new CommonItemAdapter(itemModels);
        lv_item = view.findViewById(R.id.lv_item);
        lv_item.setAdapter(commonItemAdapter);
        lv_item.setOnItemClickListener(this);
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(title);
        return view;
    }

    @Override
    public void onStart() {
        // Widening the window to MATCH_PARENT here, before super.onStart shows the dialog,
        // overrides the default narrower dialog width.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(attributes);
        super.onStart();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener receives the tapped item's text rather than its index, and only then is the
        // dialog dismissed.
        listen.setStatus(itemModels.get(position));
        dismiss();
    }

}
