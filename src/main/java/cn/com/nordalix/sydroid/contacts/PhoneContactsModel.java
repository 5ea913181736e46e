package cn.com.nordalix.sydroid.contacts;

/**
 * One entry of the phone's address book, copied into table "PHONE_CONTACTS_MODEL" by
 * PhoneContactsService; letter is the index letter the list is ordered by.
 */
public class PhoneContactsModel {
    private Long id;
    private String name;
    private String number;
    private String letter;
    private int state;

    public PhoneContactsModel() {
    }

    /**
     * letter and state are stored as given; nothing recomputes letter from the name.
     */
    public PhoneContactsModel(Long id, String name, String number, String letter, int state) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.letter = letter;
        this.state = state;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Falls back to the number when no name is set, since the contact list takes the name's first
     * character.
     */
    public String getName() {
        // An empty name also falls back, so getName may differ from the stored field.
        return name == null || name.isEmpty() ? number : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
