/*
 * Shows the members of one conference in a four-column grid. The conference is looked up by the
 * "uuid" extra in the shared SYDroid.CONFERENCE_INFO_MAP, and the screen closes at once if no
 * entry exists. The action button opens MeetingActivity for the same conference. Its label starts
 * as the leave text and switches to the end text when the current account is a host member. The
 * grid list holds the members followed by one empty ConferenceMember, and long-press deletion
 * changes only that local list.
 */
package cn.com.nordalix.sydroid.meeting;

import android.app.AlertDialog;
import android.content.Intent;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.databinding.ActivityMeetingDetailsBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 会议详情
 */
public class MeetingDetailsActivity extends BaseActivity<ActivityMeetingDetailsBinding> {
    private static final String TAG = MeetingDetailsActivity.class.getName();
    private MeetingSubAdapter meetingSubAdapter;
    /**
     * Backing list handed to MeetingSubAdapter. Removals here appear in the grid only after
     * notifyDataSetChanged.
     */
    private List<ConferenceMember> meetingSubModels = new ArrayList<>();
    @Override
    public void init() {
        String uuid = getIntent().getStringExtra("uuid");//con_id
        String account = MainActivity.getAccount();
        // The default label is set before the lookup so that it holds for non-hosts; the member
        // loop below may overwrite it.
        dataBinding.btnStartConference.setText(getString(R.string.leave_conference));
        ConferenceInfo conferenceInfo = SYDroid.CONFERENCE_INFO_MAP.get(uuid);
        if(conferenceInfo==null){
            finish();
            return;
        }
        dataBinding.title.setTitle("");
        dataBinding.tvMeetingSubMeetingName.setText(conferenceInfo.getGroupname());
        /**
         * 加入会议
         */
        dataBinding.btnStartConference.setOnClickListener(view -> {
            Intent intent = new Intent(this, MeetingActivity.class);
            intent.putExtra("id", Long.toString(NativeService.mId));
            intent.putExtra("uuid", uuid);
            startActivity(intent);
        });
        Iterator<Map.Entry<String, ConferenceMember>> iterator = conferenceInfo.getList_CGMember().entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, ConferenceMember> entry = iterator.next();
            ConferenceMember conferenceMember = entry.getValue();
            // Any member whose phone equals the account and who is a host switches the label.
            // Nothing switches it back, so one match is enough.
            if(account.equals(conferenceMember.getPhone())&&conferenceMember.getHost()){
                dataBinding.btnStartConference.setText(getString(R.string.end_conference));//是主持人
            }
            meetingSubModels.add(entry.getValue());
        }
        // Appended after all real members, so the last grid position is never a member; the
        // long-click guard depends on this.
        meetingSubModels.add(new ConferenceMember());
        meetingSubAdapter = new MeetingSubAdapter(meetingSubModels);
        dataBinding.gvMeetingSubUser.setAdapter(meetingSubAdapter);
        dataBinding.gvMeetingSubUser.setNumColumns(4);
        dataBinding.gvMeetingSubUser.setOnItemClickListener((adapterView, view, i, l) -> {
            // Tapping only moves the adapter's selection marker and redraws the grid.
            meetingSubAdapter.setSeclection(i);
            meetingSubAdapter.notifyDataSetChanged();
        });

        /**
         * 删除用户
         */
        dataBinding.gvMeetingSubUser.setOnItemLongClickListener((adapterView, view, i, l) -> {
            // Excludes the trailing empty entry. With 3 members the size is 4, so index 2 passes
            // (3 > 2) and index 3 does not.
            if (meetingSubModels.size()-1 > (i)) {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.delete) + "?")
                        .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                            // Removes the entry from the local list only and clears the selection
                            // so no stale index stays marked.
                            meetingSubModels.remove(i);
                            meetingSubAdapter.setSeclection(-1);
                            meetingSubAdapter.notifyDataSetChanged();
                        })
                        .setNegativeButton(getString(R.string.cancel), null)
                        .create()
                        .show();
            }
            return false;
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_meeting_details;
    }
}
