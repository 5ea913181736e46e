/*
 * Plain data holder for a meeting with a name, a long time value, an int id, a list of
 * MeetingSubModel and an int checked flag. The constructor sets the first four fields. isChecked
 * starts at 0 until setIsChecked is called, and bak has no accessor.
 */
package cn.com.nordalix.sydroid.meeting;

import java.util.List;

public class MeetingModel {
    private String bak;
    private String meetingName;
    private long meetingTime;
    private int meetingID;
    private List<MeetingSubModel> meetingSubModels;
    /**
     * Stored as an int, not a boolean, and not set by the constructor.
     */
    private int isChecked;

    /**
     * Stores the given list reference as is, without copying it.
     */
    public MeetingModel(String meetingName, long meetingTime, int meetingID, List<MeetingSubModel> meetingSubModels) {
        this.meetingName = meetingName;
        this.meetingTime = meetingTime;
        this.meetingID = meetingID;
        this.meetingSubModels = meetingSubModels;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public long getMeetingTime() {
        return meetingTime;
    }

    public void setMeetingTime(long meetingTime) {
        this.meetingTime = meetingTime;
    }

    public int getMeetingID() {
        return meetingID;
    }

    public void setMeetingID(int meetingID) {
        this.meetingID = meetingID;
    }

    public List<MeetingSubModel> getMeetingSubModels() {
        return meetingSubModels;
    }

    public void setMeetingSubModels(List<MeetingSubModel> meetingSubModels) {
        this.meetingSubModels = meetingSubModels;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
