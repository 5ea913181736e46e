/*
 * Resolves this app's layout resource ids to their ViewDataBinding classes, so that a binding
 * object can be built for an inflated root view. getDataBinder first converts the R.layout id into
 * a dense internal id from 1 to 55 using a SparseIntArray, then reads the view's tag. It picks one
 * of two switch methods by groups of 50 ids, and each case checks that the tag exactly equals the
 * expected "layout/<name>_0" string before constructing the binding; otherwise it throws.
 * getLayoutId does the reverse lookup from tag string to resource id through a lazily built
 * HashMap, and convertBrIdToString serves a one-entry BR name table. All tables are static and
 * filled during class initialisation; this file only reads them afterwards.
 */
package cn.com.nordalix.sydroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.databinding.ActivityAboutBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityAccountManageBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityCallDetailsBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityChatDetailsBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityChatInfoBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityContactsDetailsBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityEditContactsBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityEncodeDecodeBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityForgotPasswordBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityHelpFeedbackBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityHwBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityIntercomBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityLoginBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityMainBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityMeetingBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityMeetingDetailsBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityNewMeetingBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityOptionsBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityPersonalInfoBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityProfileBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivitySettingAccountBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivitySettingBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivitySettingPasswordBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityVideoCallBindingImpl;
import cn.com.nordalix.sydroid.databinding.ActivityVoiceCallBindingImpl;
import cn.com.nordalix.sydroid.databinding.DropdownStytleBindingImpl;
import cn.com.nordalix.sydroid.databinding.FragmentCallBindingImpl;
import cn.com.nordalix.sydroid.databinding.FragmentContactsBindingImpl;
import cn.com.nordalix.sydroid.databinding.FragmentMeetingBindingImpl;
import cn.com.nordalix.sydroid.databinding.FragmentMessageBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemAccountBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemCallDetailsBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemCallPadBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemChatBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemChatSelfBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemCommonBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemContactsBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemContactsLetterBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemEmojiBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemEmojiDeleteBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemMeetingBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemMeetingMemberBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemMeetingSubBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemMenuTagBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemMessageBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemPersonInfoBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemProfileBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemSettingBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemSpinnerBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemStatusBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemSwipeCallsBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemSwitchBindingImpl;
import cn.com.nordalix.sydroid.databinding.ItemVideoButtonBindingImpl;
import cn.com.nordalix.sydroid.databinding.LayoutSearchBindingImpl;
import cn.com.nordalix.sydroid.databinding.PopUpWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for 55 layouts; it holds no instance state, so
 * every instance behaves the same and any number of them may be created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run contiguously from 1 to 55 in the same order as the lookup tables. Zero is
   * left unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats
   * any value not above 0 as an unknown layout. Renumbering must keep the range dense and start at
   * 1, because (id - 1) / 50 chooses the switch method.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 2;

  private static final int LAYOUT_ACTIVITYCALLDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCHATDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCHATINFO = 5;

  private static final int LAYOUT_ACTIVITYCONTACTSDETAILS = 6;

  private static final int LAYOUT_ACTIVITYEDITCONTACTS = 7;

  private static final int LAYOUT_ACTIVITYENCODEDECODE = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYHELPFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYHW = 11;

  private static final int LAYOUT_ACTIVITYINTERCOM = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMEETING = 15;

  private static final int LAYOUT_ACTIVITYMEETINGDETAILS = 16;

  private static final int LAYOUT_ACTIVITYNEWMEETING = 17;

  private static final int LAYOUT_ACTIVITYOPTIONS = 18;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 19;

  private static final int LAYOUT_ACTIVITYPROFILE = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNT = 22;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 24;

  private static final int LAYOUT_ACTIVITYVOICECALL = 25;

  /**
   * The constant, the R.layout field, the tag string and the binding class all share the spelling
   * dropdown_stytle; renaming only one of them breaks the lookups that pair them.
   */
  private static final int LAYOUT_DROPDOWNSTYTLE = 26;

  private static final int LAYOUT_FRAGMENTCALL = 27;

  private static final int LAYOUT_FRAGMENTCONTACTS = 28;

  private static final int LAYOUT_FRAGMENTMEETING = 29;

  private static final int LAYOUT_FRAGMENTMESSAGE = 30;

  private static final int LAYOUT_ITEMACCOUNT = 31;

  private static final int LAYOUT_ITEMCALLDETAILS = 32;

  private static final int LAYOUT_ITEMCALLPAD = 33;

  private static final int LAYOUT_ITEMCHAT = 34;

  private static final int LAYOUT_ITEMCHATSELF = 35;

  private static final int LAYOUT_ITEMCOMMON = 36;

  private static final int LAYOUT_ITEMCONTACTS = 37;

  private static final int LAYOUT_ITEMCONTACTSLETTER = 38;

  private static final int LAYOUT_ITEMEMOJI = 39;

  private static final int LAYOUT_ITEMEMOJIDELETE = 40;

  private static final int LAYOUT_ITEMMEETING = 41;

  private static final int LAYOUT_ITEMMEETINGMEMBER = 42;

  private static final int LAYOUT_ITEMMEETINGSUB = 43;

  private static final int LAYOUT_ITEMMENUTAG = 44;

  private static final int LAYOUT_ITEMMESSAGE = 45;

  private static final int LAYOUT_ITEMPERSONINFO = 46;

  private static final int LAYOUT_ITEMPROFILE = 47;

  private static final int LAYOUT_ITEMSETTING = 48;

  private static final int LAYOUT_ITEMSPINNER = 49;

  /**
   * 50 is the last id in the first group: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * handles item_status.
   */
  private static final int LAYOUT_ITEMSTATUS = 50;

  /**
   * 51 is the first id in the second group: (51 - 1) / 50 = 1, so this layout and every later one
   * are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSWIPECALLS = 51;

  private static final int LAYOUT_ITEMSWITCH = 52;

  private static final int LAYOUT_ITEMVIDEOBUTTON = 53;

  private static final int LAYOUT_LAYOUTSEARCH = 54;

  /**
   * 55 is the highest id. A new layout would take 56, which still falls in group 1 because (56 -
   * 1) / 50 = 1, so its case belongs in internalGetViewDataBinding1. It also needs entries in both
   * lookup tables.
   */
  private static final int LAYOUT_POPUPWINDOW = 55;

  /**
   * Keyed by R.layout resource id, with the internal id as the value. The capacity of 55 matches
   * the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Entries follow internal id order. If a layout's resource id is missing here, the lookup
    // yields 0 and getDataBinder returns null for that layout instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_details, LAYOUT_ACTIVITYCALLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_details, LAYOUT_ACTIVITYCHATDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_info, LAYOUT_ACTIVITYCHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_details, LAYOUT_ACTIVITYCONTACTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_contacts, LAYOUT_ACTIVITYEDITCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encode_decode, LAYOUT_ACTIVITYENCODEDECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_feedback, LAYOUT_ACTIVITYHELPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw, LAYOUT_ACTIVITYHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercom, LAYOUT_ACTIVITYINTERCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting, LAYOUT_ACTIVITYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_details, LAYOUT_ACTIVITYMEETINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_meeting, LAYOUT_ACTIVITYNEWMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_options, LAYOUT_ACTIVITYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_account, LAYOUT_ACTIVITYSETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_call, LAYOUT_ACTIVITYVOICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_stytle, LAYOUT_DROPDOWNSTYTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting, LAYOUT_FRAGMENTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_details, LAYOUT_ITEMCALLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_pad, LAYOUT_ITEMCALLPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_self, LAYOUT_ITEMCHATSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common, LAYOUT_ITEMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_letter, LAYOUT_ITEMCONTACTSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_delete, LAYOUT_ITEMEMOJIDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting, LAYOUT_ITEMMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_member, LAYOUT_ITEMMEETINGMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_sub, LAYOUT_ITEMMEETINGSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_tag, LAYOUT_ITEMMENUTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_info, LAYOUT_ITEMPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status, LAYOUT_ITEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipe_calls, LAYOUT_ITEMSWIPECALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch, LAYOUT_ITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_button, LAYOUT_ITEMVIDEOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    // This is the 55th and last put, so the table holds exactly one entry per internal id
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_window, LAYOUT_POPUPWINDOW);
  }

  /**
   * Handles internal ids 1 to 50. Each case returns a new binding only when the tag equals that
   * layout's exact variant-0 string. Any other tag, such as a different layout's tag on a view
   * passed with the wrong id, throws IllegalArgumentException with the received tag in the
   * message. The tag is never null here because getDataBinder rejects null before calling in.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only internalId values 1 to 50 have cases here; any other value falls through the switch to
    // the final null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the constant means a tag that is not a String, such as an Integer,
        // simply fails the match and reaches the throw instead of causing a ClassCastException.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached here, so binding
          // the same view twice yields two separate binding instances.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message appends the received tag through string concatenation. For example, a view
        // tagged "layout/item_chat_0" but passed with the activity_about id reports "Received:
        // layout/item_chat_0".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
        if ("layout/activity_account_manage_0".equals(tag)) {
          return new ActivityAccountManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLDETAILS: {
        if ("layout/activity_call_details_0".equals(tag)) {
          return new ActivityCallDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATDETAILS: {
        if ("layout/activity_chat_details_0".equals(tag)) {
          return new ActivityChatDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATINFO: {
        if ("layout/activity_chat_info_0".equals(tag)) {
          return new ActivityChatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSDETAILS: {
        if ("layout/activity_contacts_details_0".equals(tag)) {
          return new ActivityContactsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCONTACTS: {
        if ("layout/activity_edit_contacts_0".equals(tag)) {
          return new ActivityEditContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENCODEDECODE: {
        if ("layout/activity_encode_decode_0".equals(tag)) {
          return new ActivityEncodeDecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_encode_decode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPFEEDBACK: {
        if ("layout/activity_help_feedback_0".equals(tag)) {
          return new ActivityHelpFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHW: {
        if ("layout/activity_hw_0".equals(tag)) {
          return new ActivityHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERCOM: {
        if ("layout/activity_intercom_0".equals(tag)) {
          return new ActivityIntercomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Every case follows the same two-step rule: an exact tag match builds the binding, and any
      // mismatch throws. A case can therefore return null only by falling out of the switch, never
      // from inside a case.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEETING: {
        if ("layout/activity_meeting_0".equals(tag)) {
          return new ActivityMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEETINGDETAILS: {
        if ("layout/activity_meeting_details_0".equals(tag)) {
          return new ActivityMeetingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWMEETING: {
        if ("layout/activity_new_meeting_0".equals(tag)) {
          return new ActivityNewMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPTIONS: {
        if ("layout/activity_options_0".equals(tag)) {
          return new ActivityOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGACCOUNT: {
        if ("layout/activity_setting_account_0".equals(tag)) {
          return new ActivitySettingAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
        if ("layout/activity_setting_password_0".equals(tag)) {
          return new ActivitySettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALL: {
        if ("layout/activity_video_call_0".equals(tag)) {
          return new ActivityVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICECALL: {
        if ("layout/activity_voice_call_0".equals(tag)) {
          return new ActivityVoiceCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
      }
      // The tag string here must keep the same dropdown_stytle spelling as the matching key in
      // InnerLayoutIdLookup; otherwise getLayoutId and this check would disagree about the same
      // view.
      case  LAYOUT_DROPDOWNSTYTLE: {
        if ("layout/dropdown_stytle_0".equals(tag)) {
          return new DropdownStytleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_stytle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALL: {
        if ("layout/fragment_call_0".equals(tag)) {
          return new FragmentCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETING: {
        if ("layout/fragment_meeting_0".equals(tag)) {
          return new FragmentMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // From here on the item layouts begin. They are checked the same way as activities and
      // fragments, so a list row whose root tag was replaced through setTag fails this check and
      // throws.
      case  LAYOUT_ITEMACCOUNT: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLDETAILS: {
        if ("layout/item_call_details_0".equals(tag)) {
          return new ItemCallDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLPAD: {
        if ("layout/item_call_pad_0".equals(tag)) {
          return new ItemCallPadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_pad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAT: {
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      // item_chat and item_chat_self are separate layouts with separate tags. A view inflated from
      // one cannot be bound as the other, because the equals check fails and the case throws.
      case  LAYOUT_ITEMCHATSELF: {
        if ("layout/item_chat_self_0".equals(tag)) {
          return new ItemChatSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_self is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMON: {
        if ("layout/item_common_0".equals(tag)) {
          return new ItemCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTS: {
        if ("layout/item_contacts_0".equals(tag)) {
          return new ItemContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
      }
      // The comparison is exact equality, not a prefix test, so a view tagged
      // "layout/item_contacts_0" passed with the item_contacts_letter id does not match here and
      // throws.
      case  LAYOUT_ITEMCONTACTSLETTER: {
        if ("layout/item_contacts_letter_0".equals(tag)) {
          return new ItemContactsLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_letter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJIDELETE: {
        if ("layout/item_emoji_delete_0".equals(tag)) {
          return new ItemEmojiDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETING: {
        if ("layout/item_meeting_0".equals(tag)) {
          return new ItemMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGMEMBER: {
        if ("layout/item_meeting_member_0".equals(tag)) {
          return new ItemMeetingMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGSUB: {
        if ("layout/item_meeting_sub_0".equals(tag)) {
          return new ItemMeetingSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUTAG: {
        if ("layout/item_menu_tag_0".equals(tag)) {
          return new ItemMenuTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONINFO: {
        if ("layout/item_person_info_0".equals(tag)) {
          return new ItemPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILE: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      // This is the last case of the first group, matching internal id 50. Adding a case for an id
      // above 50 to this method would never be reached through getDataBinder.
      case  LAYOUT_ITEMSTATUS: {
        if ("layout/item_status_0".equals(tag)) {
          return new ItemStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, for example 51 to 55 passed directly.
    // getDataBinder never does that, because its group arithmetic sends those ids to
    // internalGetViewDataBinding1.
    return null;
  }

  /**
   * Handles internal ids 51 to 55, the five layouts from item_swipe_calls to pop_up_window. It
   * uses the same exact tag match as the first group and throws IllegalArgumentException on a
   * mismatch.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51 is the first case of this group. It is reached because (51 - 1) / 50 = 1 in
      // getDataBinder.
      case  LAYOUT_ITEMSWIPECALLS: {
        if ("layout/item_swipe_calls_0".equals(tag)) {
          return new ItemSwipeCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swipe_calls is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWITCH: {
        if ("layout/item_switch_0".equals(tag)) {
          return new ItemSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOBUTTON: {
        if ("layout/item_video_button_0".equals(tag)) {
          return new ItemVideoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      // Internal id 55 is the last case; pop_up_window uses the same tag rule as the other
      // layouts.
      case  LAYOUT_POPUPWINDOW: {
        if ("layout/pop_up_window_0".equals(tag)) {
          return new PopUpWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_window is invalid. Received: " + tag);
      }
    }
    // Returned for any internalId outside 51 to 55. getDataBinder can pass only ids in that range,
    // so in practice this line is reached only through a direct call with another value.
    return null;
  }

  /**
   * Trace for item_switch: the lookup yields 52; the tag is non-null; (52 - 1) / 50 = 1;
   * internalGetViewDataBinding1 then requires the tag "layout/item_switch_0" and builds an
   * ItemSwitchBindingImpl. For a resource id that is not in the table, the lookup yields 0, the
   * whole block is skipped, and the result is null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, which is why the internal ids start at
    // 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reads the tag of the view that was passed in. A view whose tag was overwritten with setTag
      // either fails the null check below or fails the exact string match in the chosen case.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here, before a group is chosen, is what lets both switch methods assume a
        // non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      int index = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives 0 / 50 = 0; id 50 gives 49 / 50 = 0; id 51 gives 50 / 50 = 1; id
      // 55 gives 54 / 50 = 1. An index of 2 or more has no case and ends in null, so internal ids
      // from 101 upward would need a third method and a third case.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means the layout id is unknown to this mapper, or its group index has no case.
    return null;
  }

  /**
   * The overload for several root views returns null on every path that does not throw. It returns
   * null at once for a null or empty array; for a known layout it throws only when the first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-absent convention as the single-view overload, so an unknown layout id
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, so it is indexed only after the empty check above
      // has ruled out an out-of-bounds access.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layout ids and for known ones whose first view carries a tag, so no
    // binding is ever built from several root views here.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. For example, "layout/item_emoji_0" returns
   * R.layout.item_emoji. A null tag or an unknown tag gives 0, and matching is exact, so
   * "layout/item_emoji" without the _0 suffix also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never triggers initialisation of InnerLayoutIdLookup and
    // never builds its map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and fills its
    // map. Java runs the class initialiser once, so later calls only read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only BR id 0 has a name, "_all"; any other id returns null, because SparseArray.get returns
   * null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on every call, holding a new instance of the base-adapters
   * mapper from the data binding library, so callers can consult that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * One-entry table from BR id to field name. As a nested holder class, it is initialised on the
   * first call to convertBrIdToString and not before.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only BR id known to this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse direction of the tag checks: each tag string maps to its R.layout id. Keeping it
   * in a nested class delays building the 55-entry map until getLayoutId first receives a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 55 is rounded by HashMap to a 64-slot table, whose 0.75 load factor gives a
     * threshold of 48. The 49th put therefore grows the table once to 128 slots while the entries
     * below are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key must equal, character for character, the string compared in the matching switch
      // case. If one side changes without the other, getLayoutId returns a layout id whose
      // getDataBinder call then throws on the same tag.
      sKeys.put("layout/activity_about_0", cn.com.nordalix.sydroid.R.layout.activity_about);
      sKeys.put("layout/activity_account_manage_0", cn.com.nordalix.sydroid.R.layout.activity_account_manage);
      sKeys.put("layout/activity_call_details_0", cn.com.nordalix.sydroid.R.layout.activity_call_details);
      sKeys.put("layout/activity_chat_details_0", cn.com.nordalix.sydroid.R.layout.activity_chat_details);
      sKeys.put("layout/activity_chat_info_0", cn.com.nordalix.sydroid.R.layout.activity_chat_info);
      sKeys.put("layout/activity_contacts_details_0", cn.com.nordalix.sydroid.R.layout.activity_contacts_details);
      sKeys.put("layout/activity_edit_contacts_0", cn.com.nordalix.sydroid.R.layout.activity_edit_contacts);
      sKeys.put("layout/activity_encode_decode_0", cn.com.nordalix.sydroid.R.layout.activity_encode_decode);
      sKeys.put("layout/activity_forgot_password_0", cn.com.nordalix.sydroid.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_help_feedback_0", cn.com.nordalix.sydroid.R.layout.activity_help_feedback);
      sKeys.put("layout/activity_hw_0", cn.com.nordalix.sydroid.R.layout.activity_hw);
      sKeys.put("layout/activity_intercom_0", cn.com.nordalix.sydroid.R.layout.activity_intercom);
      sKeys.put("layout/activity_login_0", cn.com.nordalix.sydroid.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", cn.com.nordalix.sydroid.R.layout.activity_main);
      sKeys.put("layout/activity_meeting_0", cn.com.nordalix.sydroid.R.layout.activity_meeting);
      sKeys.put("layout/activity_meeting_details_0", cn.com.nordalix.sydroid.R.layout.activity_meeting_details);
      sKeys.put("layout/activity_new_meeting_0", cn.com.nordalix.sydroid.R.layout.activity_new_meeting);
      sKeys.put("layout/activity_options_0", cn.com.nordalix.sydroid.R.layout.activity_options);
      sKeys.put("layout/activity_personal_info_0", cn.com.nordalix.sydroid.R.layout.activity_personal_info);
      sKeys.put("layout/activity_profile_0", cn.com.nordalix.sydroid.R.layout.activity_profile);
      sKeys.put("layout/activity_setting_0", cn.com.nordalix.sydroid.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_account_0", cn.com.nordalix.sydroid.R.layout.activity_setting_account);
      sKeys.put("layout/activity_setting_password_0", cn.com.nordalix.sydroid.R.layout.activity_setting_password);
      sKeys.put("layout/activity_video_call_0", cn.com.nordalix.sydroid.R.layout.activity_video_call);
      sKeys.put("layout/activity_voice_call_0", cn.com.nordalix.sydroid.R.layout.activity_voice_call);
      // The key keeps the dropdown_stytle spelling so that it matches the resource field and the
      // tag check in internalGetViewDataBinding0.
      sKeys.put("layout/dropdown_stytle_0", cn.com.nordalix.sydroid.R.layout.dropdown_stytle);
      sKeys.put("layout/fragment_call_0", cn.com.nordalix.sydroid.R.layout.fragment_call);
      sKeys.put("layout/fragment_contacts_0", cn.com.nordalix.sydroid.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_meeting_0", cn.com.nordalix.sydroid.R.layout.fragment_meeting);
      sKeys.put("layout/fragment_message_0", cn.com.nordalix.sydroid.R.layout.fragment_message);
      sKeys.put("layout/item_account_0", cn.com.nordalix.sydroid.R.layout.item_account);
      sKeys.put("layout/item_call_details_0", cn.com.nordalix.sydroid.R.layout.item_call_details);
      sKeys.put("layout/item_call_pad_0", cn.com.nordalix.sydroid.R.layout.item_call_pad);
      sKeys.put("layout/item_chat_0", cn.com.nordalix.sydroid.R.layout.item_chat);
      sKeys.put("layout/item_chat_self_0", cn.com.nordalix.sydroid.R.layout.item_chat_self);
      sKeys.put("layout/item_common_0", cn.com.nordalix.sydroid.R.layout.item_common);
      sKeys.put("layout/item_contacts_0", cn.com.nordalix.sydroid.R.layout.item_contacts);
      sKeys.put("layout/item_contacts_letter_0", cn.com.nordalix.sydroid.R.layout.item_contacts_letter);
      sKeys.put("layout/item_emoji_0", cn.com.nordalix.sydroid.R.layout.item_emoji);
      sKeys.put("layout/item_emoji_delete_0", cn.com.nordalix.sydroid.R.layout.item_emoji_delete);
      sKeys.put("layout/item_meeting_0", cn.com.nordalix.sydroid.R.layout.item_meeting);
      sKeys.put("layout/item_meeting_member_0", cn.com.nordalix.sydroid.R.layout.item_meeting_member);
      sKeys.put("layout/item_meeting_sub_0", cn.com.nordalix.sydroid.R.layout.item_meeting_sub);
      sKeys.put("layout/item_menu_tag_0", cn.com.nordalix.sydroid.R.layout.item_menu_tag);
      sKeys.put("layout/item_message_0", cn.com.nordalix.sydroid.R.layout.item_message);
      sKeys.put("layout/item_person_info_0", cn.com.nordalix.sydroid.R.layout.item_person_info);
      sKeys.put("layout/item_profile_0", cn.com.nordalix.sydroid.R.layout.item_profile);
      sKeys.put("layout/item_setting_0", cn.com.nordalix.sydroid.R.layout.item_setting);
      sKeys.put("layout/item_spinner_0", cn.com.nordalix.sydroid.R.layout.item_spinner);
      sKeys.put("layout/item_status_0", cn.com.nordalix.sydroid.R.layout.item_status);
      // These last five keys, item_swipe_calls through pop_up_window, are the layouts that
      // getDataBinder serves through internalGetViewDataBinding1.
      sKeys.put("layout/item_swipe_calls_0", cn.com.nordalix.sydroid.R.layout.item_swipe_calls);
      sKeys.put("layout/item_switch_0", cn.com.nordalix.sydroid.R.layout.item_switch);
      sKeys.put("layout/item_video_button_0", cn.com.nordalix.sydroid.R.layout.item_video_button);
      sKeys.put("layout/layout_search_0", cn.com.nordalix.sydroid.R.layout.layout_search);
      // This is the 55th entry, matching the count of internal ids and of entries in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/pop_up_window_0", cn.com.nordalix.sydroid.R.layout.pop_up_window);
    }
  }
}
