/*
 * Holds one ContactsModel together with a letter string, an int checked value and a boolean show
 * flag, and only stores and returns them.
 */
package cn.com.nordalix.sydroid.contacts;

public class LetterContactsModel {
    private ContactsModel contactsModel;
    private String letter;
    /**
     * Kept as an int rather than a boolean; the class puts no range on it.
     */
    private int isChecked;
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Same as setShow(true).
     */
    public void setShowTrue() {
        isShow = true;
    }

    public ContactsModel getContactsModel() {
        return contactsModel;
    }

    public void setContactsModel(ContactsModel contactsModel) {
        this.contactsModel = contactsModel;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
