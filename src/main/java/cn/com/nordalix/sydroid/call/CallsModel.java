package cn.com.nordalix.sydroid.call;

/**
 * One call of the history, table "CALLS_MODEL". Type: 0 incoming voice, 1 outgoing voice,
 * 2 incoming video, 3 outgoing video; connected: 0 missed, 1 answered; callTime is the duration in
 * ms; local is the own account. isChecked marks a row in the list's multi-select.
 */
public class CallsModel {
    /**
     * id is a boxed Long and may be null, unlike the primitive fields, which start at 0.
     */
    private Long id;
    private String name;
    private String number;
    /**
     * callTime is an int of milliseconds, so it holds at most 2147483647 ms, about 24.8 days.
     */
    private int callTime;
    private long startTime;
    private long answerTime;
    private String portrait;
    private int type;
    private int connected;
    private int isChecked;
    private String local;

    public CallsModel() {
    }

    /**
     * Values are stored as given; nothing checks that type or connected lie in the ranges listed
     * above.
     */
    public CallsModel(Long id, String name, String number, int callTime, long startTime, long answerTime,
                      String portrait, int type, int connected, int isChecked, String local) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.callTime = callTime;
        this.startTime = startTime;
        this.answerTime = answerTime;
        this.portrait = portrait;
        this.type = type;
        this.connected = connected;
        this.isChecked = isChecked;
        this.local = local;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Falls back to the number when no name is set, since the history avatar shows the name's
     * first character.
     */
    public String getName() {
        // An empty name also falls back; null comes back only when both name and number are null.
        return name == null || name.isEmpty() ? number : name;
    }

    public void setName(String name) {
        // The raw value is kept, so after setName(null) getName returns the number.
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getCallTime() {
        return callTime;
    }

    public void setCallTime(int callTime) {
        this.callTime = callTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(long answerTime) {
        this.answerTime = answerTime;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getConnected() {
        return connected;
    }

    public void setConnected(int connected) {
        this.connected = connected;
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
}
