package cn.com.nordalix.sydroid.meeting;

/**
 * A member of a conference. A new instance has an empty phone and name: the screens use one as
 * their trailing "add" cell and remove its phone from a map, which a null key would break.
 */
public class ConferenceMember {
    private String phone = "";
    private String name = "";
    // 0 none, 1 may speak, 2 may listen, 3 both
    private int floor;
    // 1 online, 0 not; the screens use it as the avatar colour index
    private int status;
    /**
     * Defaults to false. floor and status default to 0, so a new member has no floor and is
     * offline.
     */
    private boolean host;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getHost() {
        return host;
    }

    public void setHost(boolean host) {
        this.host = host;
    }
}
