package cn.com.nordalix.sydroid.message;

/**
 * One chat message of table "CHAT_MODEL": number is the peer, local the own account, and self
 * tells a message sent from this account from one received. Type takes the ChatType codes.
 */
public class ChatModel {
    private Long id;
    private String number;
    private String name;
    private String local;
    private String text;
    private long actionTime;
    private boolean isSelf;
    private int type;
    private String path;

    public ChatModel() {
    }

    public ChatModel(Long id, String number, String name, String local, String text, long actionTime,
                     boolean isSelf, int type, String path) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.local = local;
        this.text = text;
        this.actionTime = actionTime;
        this.isSelf = isSelf;
        this.type = type;
        this.path = path;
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

    /**
     * Falls back to the number when no name is set, since the chat avatar shows the name's first
     * character.
     */
    public String getName() {
        return name == null || name.isEmpty() ? number : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getActionTime() {
        return actionTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
