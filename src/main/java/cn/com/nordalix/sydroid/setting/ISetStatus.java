package cn.com.nordalix.sydroid.setting;

public interface ISetStatus {
    /**
     * Receives a status together with its icon (a drawable resource).
     */
    public void setStatus(int icon, String status);
}
