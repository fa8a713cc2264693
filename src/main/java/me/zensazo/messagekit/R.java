package me.zensazo.messagekit;

public final class R {
  private R() {}

  public static final class array {
    public static final int com_google_android_gms_fonts_certs = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030002;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030003;

    public static final int preloaded_fonts = 0x7f030008;

    private array() {}
  }

  public static final class color {
    public static final int activeIndicator = 0x7f06001c;

    public static final int alpha = 0x7f06001d;

    public static final int badgeColor = 0x7f060026;

    public static final int bubble_received_color = 0x7f060038;

    public static final int bubble_sent_color = 0x7f060039;

    public static final int chatBackgroundColor = 0x7f060045;

    public static final int chatTextColor = 0x7f060046;

    public static final int contactUnblockText = 0x7f060054;

    public static final int dividerColor = 0x7f060096;

    public static final int gray = 0x7f06009e;

    public static final int itemNormal = 0x7f0600a3;

    public static final int itemSelected = 0x7f0600a4;

    public static final int mainTextColor = 0x7f060259;

    public static final int messageBackgroundColor = 0x7f0603fa;

    public static final int messageDateColor = 0x7f0603fb;

    public static final int messageTextColor = 0x7f0603fc;

    public static final int onlineColor = 0x7f06043c;

    public static final int usernameColorText = 0x7f060473;

    public static final int white = 0x7f060476;

    private color() {}
  }

  public static final class drawable {
    public static final int baseline_arrow_forward_ios = 0x7f08007f;

    public static final int broadcast_banner = 0x7f080085;

    public static final int chat_bubble_outline_black_24dp = 0x7f080090;

    public static final int content_copy_black_24dp = 0x7f0800a7;

    public static final int delete_black_24dp = 0x7f0800a8;

    public static final int f_01 = 0x7f0800b0;

    public static final int f_02 = 0x7f0800b1;

    public static final int f_03 = 0x7f0800b2;

    public static final int f_04 = 0x7f0800b3;

    public static final int f_05 = 0x7f0800b4;

    public static final int f_06 = 0x7f0800b5;

    public static final int f_07 = 0x7f0800b6;

    public static final int f_08 = 0x7f0800b7;

    public static final int ic_blocked_contact = 0x7f0801bc;

    public static final int ic_error_status = 0x7f0801c8;

    public static final int ic_queued_status = 0x7f0801e2;

    public static final int ic_read_status = 0x7f0801e3;

    public static final int ic_received_status = 0x7f0801e4;

    public static final int ic_sent_status = 0x7f0801e7;

    public static final int ic_user_inrange = 0x7f0801eb;

    public static final int ic_user_offrange = 0x7f0801ec;

    public static final int m_01 = 0x7f0801fe;

    public static final int m_02 = 0x7f0801ff;

    public static final int m_03 = 0x7f080200;

    public static final int m_04 = 0x7f080201;

    public static final int m_05 = 0x7f080202;

    public static final int m_06 = 0x7f080203;

    public static final int m_07 = 0x7f080204;

    public static final int m_08 = 0x7f080205;

    public static final int me_message_background = 0x7f080212;

    public static final int navigate_next_black_24dp = 0x7f08023a;

    public static final int other_user_message_background = 0x7f08024d;

    public static final int reply_black_24dp = 0x7f080256;

    public static final int secure_message_bubble = 0x7f08025a;

    public static final int shape_orange_stroke = 0x7f08025d;

    private drawable() {}
  }

  public static final class font {
    public static final int poppins = 0x7f090000;

    private font() {}
  }

  public static final class id {
    public static final int arrowIcon = 0x7f0a00c2;

    public static final int avatar = 0x7f0a00cb;

    public static final int avatarContainer = 0x7f0a00cd;

    public static final int badgeCount = 0x7f0a00d3;

    public static final int blocked = 0x7f0a00dc;

    public static final int btn_invite = 0x7f0a00f4;

    public static final int cardView = 0x7f0a00ff;

    public static final int chat_item = 0x7f0a010f;

    public static final int dateTimeText = 0x7f0a013a;

    public static final int divider = 0x7f0a015d;

    public static final int go_to_chat = 0x7f0a01ac;

    public static final int imageView = 0x7f0a01cf;

    public static final int imgStatus = 0x7f0a01db;

    public static final int lastMessage = 0x7f0a01f6;

    public static final int lastMessageContainer = 0x7f0a01f7;

    public static final int m_msg_cp = 0x7f0a0213;

    public static final int m_msg_del = 0x7f0a0214;

    public static final int m_msg_fwd = 0x7f0a0215;

    public static final int m_msg_send = 0x7f0a0216;

    public static final int marker = 0x7f0a021b;

    public static final int menu_item_delete = 0x7f0a0236;

    public static final int menu_item_read = 0x7f0a0237;

    public static final int menu_item_unread = 0x7f0a0238;

    public static final int messageContainer = 0x7f0a023b;

    public static final int messageDate = 0x7f0a023c;

    public static final int messageText = 0x7f0a0240;

    public static final int messageTime = 0x7f0a0241;

    public static final int senderName = 0x7f0a0316;

    public static final int statusImage = 0x7f0a0345;

    public static final int textView3 = 0x7f0a036d;

    public static final int txtBTWaring = 0x7f0a03a4;

    public static final int txtForumTitle = 0x7f0a03aa;

    public static final int txtTurnOnBt = 0x7f0a03b5;

    public static final int unreadMessage = 0x7f0a03bf;

    public static final int userPrefix = 0x7f0a03cd;

    public static final int userStatus = 0x7f0a03ce;

    private id() {}
  }

  public static final class layout {
    public static final int blocked_contact_item = 0x7f0d001e;

    public static final int zensazo_item = 0x7f0d0020;

    public static final int bt_off_warning = 0x7f0d0024;

    public static final int chat_item = 0x7f0d0025;

    public static final int contact_item = 0x7f0d0026;

    public static final int me_text_avatar_item = 0x7f0d0074;

    public static final int me_text_item = 0x7f0d0075;

    public static final int message_item = 0x7f0d0076;

    public static final int nearby_item = 0x7f0d0098;

    public static final int other_text_avatar_item = 0x7f0d00a9;

    public static final int other_text_item = 0x7f0d00aa;

    public static final int public_forum_welcome = 0x7f0d00bb;

    public static final int secure_message_warning = 0x7f0d00bc;

    private layout() {}
  }

  public static final class menu {
    public static final int conversation_menu = 0x7f0f0001;

    public static final int messages_menu = 0x7f0f0002;

    private menu() {}
  }

  public static final class string {
    public static final int chat_actions_copy = 0x7f140053;

    public static final int chat_actions_delete = 0x7f140054;

    public static final int chat_actions_forward = 0x7f140055;

    public static final int chat_actions_markRead = 0x7f140056;

    public static final int chat_actions_markUnread = 0x7f140057;

    public static final int chat_actions_send = 0x7f140058;

    public static final int chat_forum_bt_button = 0x7f14005a;

    public static final int chat_forum_bt_warning = 0x7f14005b;

    public static final int chat_forum_welcome_subtitle = 0x7f14005e;

    public static final int chat_forum_welcome_title = 0x7f14005f;

    public static final int chat_menu_delete = 0x7f140060;

    public static final int contact_unblock = 0x7f14007d;

    public static final int forward_placeholder = 0x7f1400e4;

    public static final int invite = 0x7f1400fb;

    public static final int secure_message = 0x7f1401f7;

    private string() {}
  }
}
