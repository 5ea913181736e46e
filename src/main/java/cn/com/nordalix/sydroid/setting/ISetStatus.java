package cn.com.nordalix.sydroid.setting;

public interface ISetStatus {
    /**
     * Receives a status together with its index.
     */
    public void setStatus(int index, String status);
}
