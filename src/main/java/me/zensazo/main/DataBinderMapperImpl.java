/*
 * Turns Android layout resource ids into data-binding objects for the 26 layouts of this module,
 * and answers the reverse lookups the data-binding library asks a mapper for. Lookup tables are
 * filled once, in static initializers, when each class loads, and are only read after that.
 * getDataBinder goes from a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local id,
 * checks the root view's tag against the one string expected for that layout, and then builds the
 * matching binding class. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids through InnerBrLookup, and
 * collectDependencies returns the mappers of two other modules.
 */
package me.zensazo.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zensazo.main.databinding.AvatarItemBindingImpl;
import me.zensazo.main.databinding.ZensazoActivityBindingImpl;
import me.zensazo.main.databinding.FaqItemBindingImpl;
import me.zensazo.main.databinding.ForwardDialogBindingImpl;
import me.zensazo.main.databinding.FragmentBlockedContactsBindingImpl;
import me.zensazo.main.databinding.FragmentZensazoWebViewBindingImpl;
import me.zensazo.main.databinding.FragmentChatBindingImpl;
import me.zensazo.main.databinding.FragmentChooseAvatarBindingImpl;
import me.zensazo.main.databinding.FragmentDeleteAccountBindingImpl;
import me.zensazo.main.databinding.FragmentFaqBindingImpl;
import me.zensazo.main.databinding.FragmentForumBindingImpl;
import me.zensazo.main.databinding.FragmentHelpBindingImpl;
import me.zensazo.main.databinding.FragmentLoginBindingImpl;
import me.zensazo.main.databinding.FragmentMessageBindingImpl;
import me.zensazo.main.databinding.FragmentMyZensazoBindingImpl;
import me.zensazo.main.databinding.FragmentOnBoardingBindingImpl;
import me.zensazo.main.databinding.FragmentOtherAccountBindingImpl;
import me.zensazo.main.databinding.FragmentPermissionsBindingImpl;
import me.zensazo.main.databinding.FragmentProfileBindingImpl;
import me.zensazo.main.databinding.FragmentRemoveAdsBindingImpl;
import me.zensazo.main.databinding.FragmentSdkBindingImpl;
import me.zensazo.main.databinding.FragmentSecurityCodeBindingImpl;
import me.zensazo.main.databinding.FragmentSettingsBindingImpl;
import me.zensazo.main.databinding.FragmentVersionAppBindingImpl;
import me.zensazo.main.databinding.FragmentWelcomeBetaBindingImpl;
import me.zensazo.main.databinding.UpdateWallBindingImpl;

/**
 * Holds no instance state, so every instance reads the same static tables and separate instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 26 with no gaps, and none of them is 0. SparseIntArray.get returns 0
   * for a missing key, so 0 can only mean that a resource id is not one of this module's layouts.
   */
  private static final int LAYOUT_AVATARITEM = 1;

  private static final int LAYOUT_BRIDGEFYACTIVITY = 2;

  private static final int LAYOUT_FAQITEM = 3;

  private static final int LAYOUT_FORWARDDIALOG = 4;

  private static final int LAYOUT_FRAGMENTBLOCKEDCONTACTS = 5;

  private static final int LAYOUT_FRAGMENTBRIDGEFYWEBVIEW = 6;

  private static final int LAYOUT_FRAGMENTCHAT = 7;

  private static final int LAYOUT_FRAGMENTCHOOSEAVATAR = 8;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTFAQ = 10;

  private static final int LAYOUT_FRAGMENTFORUM = 11;

  private static final int LAYOUT_FRAGMENTHELP = 12;

  private static final int LAYOUT_FRAGMENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTMESSAGE = 14;

  private static final int LAYOUT_FRAGMENTMYBRIDGEFY = 15;

  private static final int LAYOUT_FRAGMENTONBOARDING = 16;

  private static final int LAYOUT_FRAGMENTOTHERACCOUNT = 17;

  private static final int LAYOUT_FRAGMENTPERMISSIONS = 18;

  private static final int LAYOUT_FRAGMENTPROFILE = 19;

  private static final int LAYOUT_FRAGMENTREMOVEADS = 20;

  private static final int LAYOUT_FRAGMENTSDK = 21;

  private static final int LAYOUT_FRAGMENTSECURITYCODE = 22;

  private static final int LAYOUT_FRAGMENTSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTVERSIONAPP = 24;

  private static final int LAYOUT_FRAGMENTWELCOMEBETA = 25;

  private static final int LAYOUT_UPDATEWALL = 26;

  /**
   * The initial capacity of 26 equals the number of puts below. Keys are R.layout resource ids and
   * values are the local constants, which the switch in getDataBinder needs because resource ids
   * are not compile-time constants and cannot be case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put links one resource id to one local id. A layout with a case in the switch but no
    // put here would get 0 from the lookup, so getDataBinder would return null for it without
    // throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_item, LAYOUT_AVATARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zensazo_activity, LAYOUT_BRIDGEFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forward_dialog, LAYOUT_FORWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked_contacts, LAYOUT_FRAGMENTBLOCKEDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zensazo_web_view, LAYOUT_FRAGMENTBRIDGEFYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_avatar, LAYOUT_FRAGMENTCHOOSEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_zensazo, LAYOUT_FRAGMENTMYBRIDGEFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_account, LAYOUT_FRAGMENTOTHERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permissions, LAYOUT_FRAGMENTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_ads, LAYOUT_FRAGMENTREMOVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk, LAYOUT_FRAGMENTSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_code, LAYOUT_FRAGMENTSECURITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_version_app, LAYOUT_FRAGMENTVERSIONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_beta, LAYOUT_FRAGMENTWELCOMEBETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_wall, LAYOUT_UPDATEWALL);
  }

  /**
   * Builds the binding for a layout whose root is a single view. There are three outcomes: a new
   * binding for a known layout with the right tag, an exception for a known layout with a missing
   * or wrong tag, and null for a resource id this module does not list.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_chat gives 7 (LAYOUT_FRAGMENTCHAT), and any resource id not put
    // in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test against 0 skips both the tag check and the switch for foreign resource ids, so
    // those ids reach the null return below without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. The comparisons
      // below call equals on the literal, so a tag that is not a String never matches and ends in
      // the case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is a hard failure, not a null result, so the caller
        // cannot mistake it for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case accepts exactly one tag, "layout/" plus the layout name plus "_0", and builds
        // a new binding from the component and the view. Any other tag throws an
        // IllegalArgumentException that names the layout and quotes the tag received. Trace:
        // R.layout.faq_item maps to 3, so a tag of "layout/faq_item_0" returns a new
        // FaqItemBindingImpl.
        case  LAYOUT_AVATARITEM: {
          if ("layout/avatar_item_0".equals(tag)) {
            return new AvatarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BRIDGEFYACTIVITY: {
          if ("layout/zensazo_activity_0".equals(tag)) {
            return new ZensazoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zensazo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQITEM: {
          if ("layout/faq_item_0".equals(tag)) {
            return new FaqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORWARDDIALOG: {
          if ("layout/forward_dialog_0".equals(tag)) {
            return new ForwardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forward_dialog is invalid. Received: " + tag);
        }
        // The tag literal here has to match the string stored for fragment_blocked_contacts in
        // InnerLayoutIdLookup, so that getLayoutId and this method agree on the same layout.
        case  LAYOUT_FRAGMENTBLOCKEDCONTACTS: {
          if ("layout/fragment_blocked_contacts_0".equals(tag)) {
            return new FragmentBlockedContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRIDGEFYWEBVIEW: {
          if ("layout/fragment_zensazo_web_view_0".equals(tag)) {
            return new FragmentZensazoWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zensazo_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEAVATAR: {
          if ("layout/fragment_choose_avatar_0".equals(tag)) {
            return new FragmentChooseAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUM: {
          if ("layout/fragment_forum_0".equals(tag)) {
            return new FragmentForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        // Like every case, this one throws instead of returning null on a tag mismatch, so a
        // fragment_login binding is never built from a view that belongs to another layout.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBRIDGEFY: {
          if ("layout/fragment_my_zensazo_0".equals(tag)) {
            return new FragmentMyZensazoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_zensazo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new FragmentOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERACCOUNT: {
          if ("layout/fragment_other_account_0".equals(tag)) {
            return new FragmentOtherAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONS: {
          if ("layout/fragment_permissions_0".equals(tag)) {
            return new FragmentPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEADS: {
          if ("layout/fragment_remove_ads_0".equals(tag)) {
            return new FragmentRemoveAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDK: {
          if ("layout/fragment_sdk_0".equals(tag)) {
            return new FragmentSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_security_code maps to 22, and a root tagged
        // "layout/fragment_security_code_0" gets a new FragmentSecurityCodeBindingImpl; a root
        // tagged "layout/fragment_settings_0" throws.
        case  LAYOUT_FRAGMENTSECURITYCODE: {
          if ("layout/fragment_security_code_0".equals(tag)) {
            return new FragmentSecurityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSIONAPP: {
          if ("layout/fragment_version_app_0".equals(tag)) {
            return new FragmentVersionAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_version_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEBETA: {
          if ("layout/fragment_welcome_beta_0".equals(tag)) {
            return new FragmentWelcomeBetaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_beta is invalid. Received: " + tag);
        }
        // This is the last case. Every local id from 1 to 26 has exactly one case, so no value
        // that passes the check against 0 can leave the switch without returning or throwing.
        case  LAYOUT_UPDATEWALL: {
          if ("layout/update_wall_0".equals(tag)) {
            return new UpdateWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_wall is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, which means the layout id is not in this module's
    // table.
    return null;
  }

  /**
   * Handles layouts whose root is an array of views. The switch has no cases, so a known layout
   * whose first view is tagged falls through to null, while an untagged first view still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the table in getDataBinder: takes a tag string such as "layout/update_wall_0" and
   * returns R.layout.update_wall.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, so callers see one "not found" value
    // either way.
    if (tag == null) {
      return 0;
    }
    // The result is boxed Integer, and the null check before unboxing keeps an unknown tag from
    // throwing a NullPointerException. It returns 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, for example 8 gives "viewModel" and 0
   * gives "_all". SparseArray.get returns null for any id outside 0 through 8, and that null goes
   * back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of two new mapper instances on each call: the base-adapters mapper and the
   * messagekit module's mapper. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.zensazo.messagekit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. It holds 9 entries with ids 0 through 8 in a row,
   * names in alphabetical order after "_all" at 0. The private constructor stops instantiation, so
   * the table can only be reached through the static field.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "blockedContact");
      sKeys.put(2, "chat");
      sKeys.put(3, "contact");
      sKeys.put(4, "listItemViewModel");
      sKeys.put(5, "message");
      sKeys.put(6, "nearby");
      sKeys.put(7, "payload");
      sKeys.put(8, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Maps each root tag string to its R.layout resource id for getLayoutId. It covers the same 26
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact tag that getDataBinder accepts
   * for that layout.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // A key that differed from the tag literal in getDataBinder would make getLayoutId return 0
      // for a view that getDataBinder would still accept.
      sKeys.put("layout/avatar_item_0", R.layout.avatar_item);
      sKeys.put("layout/zensazo_activity_0", R.layout.zensazo_activity);
      sKeys.put("layout/faq_item_0", R.layout.faq_item);
      sKeys.put("layout/forward_dialog_0", R.layout.forward_dialog);
      sKeys.put("layout/fragment_blocked_contacts_0", R.layout.fragment_blocked_contacts);
      sKeys.put("layout/fragment_zensazo_web_view_0", R.layout.fragment_zensazo_web_view);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_choose_avatar_0", R.layout.fragment_choose_avatar);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_forum_0", R.layout.fragment_forum);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_my_zensazo_0", R.layout.fragment_my_zensazo);
      sKeys.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_other_account_0", R.layout.fragment_other_account);
      sKeys.put("layout/fragment_permissions_0", R.layout.fragment_permissions);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_remove_ads_0", R.layout.fragment_remove_ads);
      sKeys.put("layout/fragment_sdk_0", R.layout.fragment_sdk);
      sKeys.put("layout/fragment_security_code_0", R.layout.fragment_security_code);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_version_app_0", R.layout.fragment_version_app);
      sKeys.put("layout/fragment_welcome_beta_0", R.layout.fragment_welcome_beta);
      sKeys.put("layout/update_wall_0", R.layout.update_wall);
    }

    /**
     * The private constructor means the class is used only through its static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
