/*
 * Status picker dialog. onCreateView fills a ListView with eight status rows through
 * StatusItemAdapter. A tap hands that row's icon id and label to the ISetStatus callback given at
 * construction, then closes the dialog. onStart widens the dialog window to the screen's width. A
 * fragment built without a callback dismisses itself in onCreate.
 */
package cn.com.nordalix.sydroid.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import cn.com.nordalix.sydroid.R;

import java.util.ArrayList;
import java.util.List;

public class StatusDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    /**
     * Rows in display order; onItemClick reads this list at the tapped position.
     */
    private List<ProfileItemModel> itemModels;
    private StatusItemAdapter statusItemAdapter;
    private ListView lv_item;

    /**
     * Receives the picked icon id and label; null only when the no-arg constructor was used.
     */
    private ISetStatus iSetStatus;

    public StatusDialogFragment(ISetStatus iSetStatus) {
        this.iSetStatus = iSetStatus;
    }

    /**
     * Used by the system to recreate the fragment (rotation, process restore); without the
     * callback, the recreated dialog closes in onCreate.
     */
    public StatusDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (iSetStatus == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        itemModels = new ArrayList<>();
        // Display order is the add order below; the tapped position indexes the same list.
        itemModels.add(new ProfileItemModel(R.drawable.ic_status_available, getString(R.string.Online)));
        itemModels.add(new ProfileItemModel(R.drawable.ic_status_away, getString(R.string.Leave)));
        itemModels.add(new ProfileItemModel(R.drawable.ic_status_busy, getString(R.string.busy)));
        itemModels.add(new ProfileItemModel(R.drawable.ic_status_dnd, getString(R.string.dnd)));
        itemModels.add(new ProfileItemModel(R.drawable.ic_status_on_trip, getString(R.string.BusinessTrip)));
        itemModels.add(new ProfileItemModel(R.drawable.ic_status_unreach, getString(R.string.unreach)));
        itemModels.add(new ProfileItemModel(R.drawable.ic_status_off_work, getString(R.string.off_work)));
        itemModels.add(new ProfileItemModel(R.drawable.ic_status_lunch_break, getString(R.string.lunch)));
        //初始化适配器并传入数据
        statusItemAdapter = new StatusItemAdapter(itemModels);
        //为listview附上适配器并设置点击事件
        lv_item = view.findViewById(R.id.lv_item);
        lv_item.setAdapter(statusItemAdapter);
        lv_item.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        //设置dialog宽度占满屏幕
        WindowManager.LayoutParams attr = getDialog().getWindow().getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(attr);

        // super.onStart shows the dialog, so the width is already in the window attributes when it
        // appears.
        super.onStart();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The callback runs before dismiss, passing the tapped row's values; for example, position
        // 2 passes the busy icon and label.
        iSetStatus.setStatus(itemModels.get(position).getIcon_id(), itemModels.get(position).getTag_name());
        dismiss();
    }
}
