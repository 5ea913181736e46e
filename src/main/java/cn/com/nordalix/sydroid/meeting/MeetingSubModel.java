package cn.com.nordalix.sydroid.meeting;

/**
 * A member entry of MeetingModel. The code only uses it as MeetingModel's list type, so it holds
 * nothing.
 */
public class MeetingSubModel {
}
