package cn.com.nordalix.sydroid.message;

/**
 * One conversation summary of table "MESSAGE_MODEL": the peer's number, the own account (local)
 * and the newest message with its time. Mapped by MessageModelDao.
 */
public class MessageModel {
    private Long id;
    private String number;
    private String name;
    private String remote;
    private long actionTime;
    private String portrait;
    private String msg;
    private int isChecked;
    private String local;
    private String bak;

    public MessageModel() {
    }

    public MessageModel(Long id, String number, String name, String remote, long actionTime, String portrait,
                        String msg, int isChecked, String local, String bak) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.remote = remote;
        this.actionTime = actionTime;
        this.portrait = portrait;
        this.msg = msg;
        this.isChecked = isChecked;
        this.local = local;
        this.bak = bak;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemote() {
        return remote;
    }

    public void setRemote(String remote) {
        this.remote = remote;
    }

    public long getActionTime() {
        return actionTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getBak() {
        return bak;
    }

    public void setBak(String bak) {
        this.bak = bak;
    }
}
