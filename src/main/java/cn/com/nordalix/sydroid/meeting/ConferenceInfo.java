package cn.com.nordalix.sydroid.meeting;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One conference as the server describes it, kept in SYDroid.CONFERENCE_INFO_MAP under its con_id
 * (the "uuid" of the conference requests). WebSocketService builds a new one for each server frame
 * and replaces the map entry, so an instance is not changed after it is put there.
 */
public class ConferenceInfo {
    /**
     * Fields start empty rather than null, so the getters return null only after a setter was
     * given null.
     */
    private String con_id = "";
    private String groupname = "";
    private String createtime = "";
    private String password = "";
    // phone of the host
    private String hostseatname = "";
    // members keyed by phone, in the server's order
    private Map<String, ConferenceMember> list_CGMember = new LinkedHashMap<>();

    public String getCon_id() {
        return con_id;
    }

    public void setCon_id(String con_id) {
        this.con_id = con_id;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * Empty when the conference has no password.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHostseatname() {
        return hostseatname;
    }

    public void setHostseatname(String hostseatname) {
        this.hostseatname = hostseatname;
    }

    /**
     * Returns the live map, not a copy. Changes made through it show in this conference.
     */
    public Map<String, ConferenceMember> getList_CGMember() {
        return list_CGMember;
    }

    /**
     * Keeps the given map itself. Passing null makes getList_CGMember return null.
     */
    public void setList_CGMember(Map<String, ConferenceMember> list_CGMember) {
        this.list_CGMember = list_CGMember;
    }
}
