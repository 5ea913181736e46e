package cn.com.nordalix.sydroid.contacts;

import java.util.Random;

/**
 * One contact of table "CONTACTS_MODEL": local is the own account that keeps it, or "system" for
 * the users synced from the server; state 1 means online. randomInt picks the avatar colour.
 */
public class ContactsModel {
    /**
     * One Random is shared by every instance instead of each contact creating its own.
     */
    private static final Random RANDOM = new Random();

    private Long id;
    private String name;
    private String number;
    private String local;
    private int state;
    private int randomInt;
    private long addTime;
    private String email;
    private String company;
    private String bak;

    /**
     * No caller sets the avatar colour index, so a new contact picks its own here; it is stored
     * with the row and read back by the other constructor.
     */
    public ContactsModel() {
        // nextInt(100) gives 0 to 99 inclusive, so the colour index never reaches 100.
        this.randomInt = RANDOM.nextInt(100);
    }

    /**
     * Keeps the stored randomInt and draws no new one, so a contact read back from the table keeps
     * its colour.
     */
    public ContactsModel(Long id, String name, String number, String local, int state, int randomInt,
                         long addTime, String email, String company, String bak) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.local = local;
        this.state = state;
        this.randomInt = randomInt;
        this.addTime = addTime;
        this.email = email;
        this.company = company;
        this.bak = bak;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Falls back to the number when no name is set, since avatars show the name's first character.
     */
    public String getName() {
        // An empty name also falls back; null comes back only when both name and number are null.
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

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRandomInt() {
        return randomInt;
    }

    public void setRandomInt(int randomInt) {
        // Any int is accepted here, so the 0 to 99 range holds only for values drawn by the no-arg
        // constructor.
        this.randomInt = randomInt;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getBak() {
        return bak;
    }

    public void setBak(String bak) {
        this.bak = bak;
    }
}
