/*
 * Maps layout resource ids to binding classes for this module's data-binding layouts, so each
 * inflated view gets its matching ViewDataBinding. A static SparseIntArray translates each
 * R.layout id into a local constant from 1 to 13. getDataBinder switches on that constant and
 * checks the root view's tag before constructing the matching binding class. Two inner lookups run
 * the other way, turning property ids into names and view tags into layout ids, and
 * collectDependencies adds the base adapters mapper alongside this one.
 */
package me.zensazo.messagekit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zensazo.messagekit.databinding.BlockedContactItemBindingImpl;
import me.zensazo.messagekit.databinding.ZensazoItemBindingImpl;
import me.zensazo.messagekit.databinding.BtOffWarningBindingImpl;
import me.zensazo.messagekit.databinding.ChatItemBindingImpl;
import me.zensazo.messagekit.databinding.ContactItemBindingImpl;
import me.zensazo.messagekit.databinding.MeTextAvatarItemBindingImpl;
import me.zensazo.messagekit.databinding.MeTextItemBindingImpl;
import me.zensazo.messagekit.databinding.MessageItemBindingImpl;
import me.zensazo.messagekit.databinding.NearbyItemBindingImpl;
import me.zensazo.messagekit.databinding.OtherTextAvatarItemBindingImpl;
import me.zensazo.messagekit.databinding.OtherTextItemBindingImpl;
import me.zensazo.messagekit.databinding.PublicForumWelcomeBindingImpl;
import me.zensazo.messagekit.databinding.SecureMessageWarningBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_BLOCKEDCONTACTITEM = 1;

  private static final int LAYOUT_BRIDGEFYITEM = 2;

  private static final int LAYOUT_BTOFFWARNING = 3;

  private static final int LAYOUT_CHATITEM = 4;

  private static final int LAYOUT_CONTACTITEM = 5;

  private static final int LAYOUT_METEXTAVATARITEM = 6;

  private static final int LAYOUT_METEXTITEM = 7;

  private static final int LAYOUT_MESSAGEITEM = 8;

  private static final int LAYOUT_NEARBYITEM = 9;

  private static final int LAYOUT_OTHERTEXTAVATARITEM = 10;

  private static final int LAYOUT_OTHERTEXTITEM = 11;

  private static final int LAYOUT_PUBLICFORUMWELCOME = 12;

  private static final int LAYOUT_SECUREMESSAGEWARNING = 13;

  /**
   * Capacity 13 matches the thirteen entries put in the static block below, one per layout, keyed
   * by resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_contact_item, LAYOUT_BLOCKEDCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zensazo_item, LAYOUT_BRIDGEFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bt_off_warning, LAYOUT_BTOFFWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item, LAYOUT_CHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_item, LAYOUT_CONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_text_avatar_item, LAYOUT_METEXTAVATARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_text_item, LAYOUT_METEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_item, LAYOUT_NEARBYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_text_avatar_item, LAYOUT_OTHERTEXTAVATARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_text_item, LAYOUT_OTHERTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_forum_welcome, LAYOUT_PUBLICFORUMWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secure_message_warning, LAYOUT_SECUREMESSAGEWARNING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.chat_item maps to 4 and selects the LAYOUT_CHATITEM case, which
    // returns a ChatItemBindingImpl when the tag is "layout/chat_item_0". A layout id outside the
    // table maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a variant, so it fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag, made of "layout/", the layout name and "_0". Any other tag on a
      // known layout throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_BLOCKEDCONTACTITEM: {
          // Calling equals on the literal needs no cast, and a tag of another type simply fails
          // the match.
          if ("layout/blocked_contact_item_0".equals(tag)) {
            return new BlockedContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocked_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BRIDGEFYITEM: {
          if ("layout/zensazo_item_0".equals(tag)) {
            return new ZensazoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zensazo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BTOFFWARNING: {
          if ("layout/bt_off_warning_0".equals(tag)) {
            return new BtOffWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bt_off_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEM: {
          if ("layout/chat_item_0".equals(tag)) {
            return new ChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTITEM: {
          if ("layout/contact_item_0".equals(tag)) {
            return new ContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METEXTAVATARITEM: {
          if ("layout/me_text_avatar_item_0".equals(tag)) {
            return new MeTextAvatarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_text_avatar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_METEXTITEM: {
          if ("layout/me_text_item_0".equals(tag)) {
            return new MeTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEM: {
          if ("layout/message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEARBYITEM: {
          if ("layout/nearby_item_0".equals(tag)) {
            return new NearbyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERTEXTAVATARITEM: {
          if ("layout/other_text_avatar_item_0".equals(tag)) {
            return new OtherTextAvatarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_text_avatar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERTEXTITEM: {
          if ("layout/other_text_item_0".equals(tag)) {
            return new OtherTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICFORUMWELCOME: {
          if ("layout/public_forum_welcome_0".equals(tag)) {
            return new PublicForumWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_forum_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_SECUREMESSAGEWARNING: {
          if ("layout/secure_message_warning_0".equals(tag)) {
            return new SecureMessageWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secure_message_warning is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which keeps views[0] from being read out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a missing tag throws as in the
    // single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the base adapters mapper so its bindings can be found through this mapper's
    // dependencies. Capacity 1 fits that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 2 yields "chat" and 0
    // yields "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same result as a tag that is not in the
    // map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing the map value directly would throw on a missing key, so a null lookup is turned
    // into 0. For example, "layout/nearby_item_0" yields R.layout.nearby_item and
    // "layout/nearby_item_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds property names indexed by id for convertBrIdToString. The private constructor keeps it
   * static-only.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "blockedContact");
      sKeys.put(2, "chat");
      sKeys.put(3, "contact");
      sKeys.put(4, "message");
      sKeys.put(5, "nearby");
      sKeys.put(6, "payload");
    }

    private InnerBrLookup() {}
  }

  /**
   * Reverse table from root-view tag to R.layout id, covering the same thirteen layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId can recover a layout from a tag alone.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/blocked_contact_item_0", R.layout.blocked_contact_item);
      sKeys.put("layout/zensazo_item_0", R.layout.zensazo_item);
      sKeys.put("layout/bt_off_warning_0", R.layout.bt_off_warning);
      sKeys.put("layout/chat_item_0", R.layout.chat_item);
      sKeys.put("layout/contact_item_0", R.layout.contact_item);
      sKeys.put("layout/me_text_avatar_item_0", R.layout.me_text_avatar_item);
      sKeys.put("layout/me_text_item_0", R.layout.me_text_item);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/nearby_item_0", R.layout.nearby_item);
      sKeys.put("layout/other_text_avatar_item_0", R.layout.other_text_avatar_item);
      sKeys.put("layout/other_text_item_0", R.layout.other_text_item);
      sKeys.put("layout/public_forum_welcome_0", R.layout.public_forum_welcome);
      sKeys.put("layout/secure_message_warning_0", R.layout.secure_message_warning);
    }

    private InnerLayoutIdLookup() {}
  }
}
