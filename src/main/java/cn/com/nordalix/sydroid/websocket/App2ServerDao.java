/*
 * Builds the JSON request strings for a server-side API, one static method per action, and returns
 * them as text without sending anything. Each method reads the identity token from the engine's
 * configuration service and creates a fresh JSONObject. It puts token, method "request", its
 * action name, a millisecond timestamp and any action-specific fields into that object, then
 * serializes it. Only the action is logged. The methods share no state besides TAG, so they can be
 * called in any order and from any thread that can reach the engine. A caller gets null whenever
 * building the JSON throws.
 */
package cn.com.nordalix.sydroid.websocket;

import android.util.Log;

import cn.com.nordalix.sydroid.Engine;

import java.util.List;

import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.json.JSONArray;
import org.json.JSONObject;

public class App2ServerDao {
    /**
     * Uses the fully qualified class name as the log tag, unlike the simple name used by the
     * socket client.
     */
    private  static  final String TAG = App2ServerDao.class.getName();

    /**
     * Produces e.g. {"token":"<stored
     * token>","method":"request","action":"keepalive","timestamp":1700000000000}, with no extra
     * fields.
     */
    public static String sendKeepalive(){
        // Read outside the try block, so an exception from the engine or its configuration service
        // reaches the caller instead of turning into a null result. When no token is stored, the
        // configured default is sent.
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String jsonStr = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "keepalive");
            // System.currentTimeMillis is boxed as a Long so it serializes as a plain integer of
            // milliseconds since the epoch. Every request built here carries one.
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            jsonStr = json.toString();
            // the token is kept out of the log
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {}
        // Stays null if any put or toString above threw, so callers must check for null before
        // sending.
        return jsonStr;
    }
    /**
     * Same four fields as the keepalive request; only the action value differs.
     */
    public static String sendAuthentication(){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String jsonStr = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "authentication");
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            jsonStr = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {}
        return jsonStr;
    }
    /**
     * Adds the receiver and the message text to the common fields, with the message under the key
     * "msg".
     */
    public static String sendIMMsg( String receiver,String message){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String jsonStr = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("receiver", receiver);
            json.put("action", "send_msg");
            json.put("msg", message);
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            jsonStr = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return jsonStr;
    }
    /**
     * The given number is sent under the key "reported", not "number".
     */
    public static String sendReport(String  number){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String jsonStr = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "report");
            json.put("reported", number);
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            jsonStr = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return jsonStr;
    }
    /**
     * The action sent is "get_phone_state", with no fields beyond the common four.
     */
    public static String sendPhoneList(){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String jsonStr = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "get_phone_state");
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            jsonStr = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return jsonStr;
    }
    /**
     * Requests the conference list using only the common fields.
     */
    public static String sendConferenceList(){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String str = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "conference_list");
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            str = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Identifies the conference by the uuid field.
     */
    public static String sendConferenceDetail( String uuid){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String str = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "conference_detail");
            json.put("uuid", uuid);
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            str = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Sends name and password as given, plus the numbers as an array of objects. For example,
     * lists ["1001","1002"] becomes "list":[{"number":"1001"},{"number":"1002"}], and an empty
     * list gives "list":[].
     */
    public static  String sendConferenceCreate( String name, String pwd, List<String> lists){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String str = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "conference_create");
            json.put("name",name);
            json.put("password",pwd);
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));

            JSONArray jsonArray = new JSONArray();
            // A null lists throws a NullPointerException here, which the catch swallows, so the
            // whole request comes back as null.
            for (String  num:lists){
                // JSONObject.put returns the same object, so the chained call yields the filled
                // entry.
                JSONObject o = new JSONObject().put("number",num);
                jsonArray.put(o);
            }
            json.put("list",jsonArray);
            str = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return str;
    }
   /**
    * Carries only the conference uuid. No member number is included, despite the method name.
    */
   public static   String sendConferenceAddMember(  String uuid){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String str = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "conference_add");
            json.put("uuid",uuid);
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            str = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return str;
    }
    /**
     * Builds the "list" array in the same {"number": ...} shape as conference creation, attached
     * to an existing conference by uuid. A null lists makes the method return null.
     */
    public static   String sendConferenceDialList( String uuid, List<String> lists){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String str = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "conference_dial");
            json.put("uuid",uuid);
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));

            JSONArray jsonArray = new JSONArray();
            for (String  num:lists){
                JSONObject o =new JSONObject();
                o.put("number",num);
                jsonArray.put(o);
            }
            json.put("list",jsonArray);
            str = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return str;
    }
    /**
     * Sent with the action "conference_kick", naming one member number in the conference given by
     * uuid.
     */
    public static   String sendConferenceDelMember(  String uuid,  String number){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String str = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "conference_kick");
            json.put("uuid",uuid);
            json.put("number",number);
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            str = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return str;
    }
    /**
     * The floor value is passed through as a string, exactly as given.
     */
    public static   String sendConferenceHear(  String uuid, String number, String floor){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String str = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "conference_hear");
            json.put("uuid",uuid);
            json.put("number",number);
            json.put("floor",floor);
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            str = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Same fields as the hear request; only the action is "conference_speak".
     */
    public static   String sendConferenceSpeak(  String uuid, String number, String floor){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String str = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "conference_speak");
            json.put("uuid",uuid);
            json.put("number",number);
            json.put("floor",floor);
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            str = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return str;
    }
    /**
     * Names the member number to receive the change in the conference given by uuid.
     */
    public static   String sendConferenceHostChange(  String uuid, String number){
        String idenity = Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN,NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String str = null;
        try {
            JSONObject json = new JSONObject();
            json.put("token", idenity);
            json.put("method", "request");
            json.put("action", "conference_host_change");
            json.put("uuid",uuid);
            json.put("number",number);
            json.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            str = json.toString();
            Log.i(TAG, "action=" + json.optString("action"));
        } catch (Exception e) {
        }
        return str;
    }
}
