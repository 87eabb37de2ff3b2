/*
 * Maps this module's layout resources to their data binding classes and back. A layout resource id
 * is first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then splits that number into blocks of 50 and hands it to one of two switch helpers, and each
 * helper checks the root view's tag string before constructing the matching binding. getLayoutId
 * runs the reverse path, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable number into its name through InnerBrLookup. All
 * tables are static and filled once during class initialization, so every instance shares them and
 * none of the methods writes to them.
 */
package com.normerex.demo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.databinding.ActivityAboutBindingImpl;
import com.normerex.demo.databinding.ActivityAccountBindingImpl;
import com.normerex.demo.databinding.ActivityAppSettingsBindingImpl;
import com.normerex.demo.databinding.ActivityBookBrowseRecordBindingImpl;
import com.normerex.demo.databinding.ActivityBookCartoonAllWordBindingImpl;
import com.normerex.demo.databinding.ActivityBookCartoonIntroBindingImpl;
import com.normerex.demo.databinding.ActivityBookCartoonReaderBindingImpl;
import com.normerex.demo.databinding.ActivityBookCollectBindingImpl;
import com.normerex.demo.databinding.ActivityBookGroupBindingImpl;
import com.normerex.demo.databinding.ActivityBookListBindingImpl;
import com.normerex.demo.databinding.ActivityBookNovelDownloadBindingImpl;
import com.normerex.demo.databinding.ActivityBookNovelIntroBindingImpl;
import com.normerex.demo.databinding.ActivityBookSearchHotBindingImpl;
import com.normerex.demo.databinding.ActivityBookSearchListBindingImpl;
import com.normerex.demo.databinding.ActivityBookSortBindingImpl;
import com.normerex.demo.databinding.ActivityCardTicketBindingImpl;
import com.normerex.demo.databinding.ActivityCartoonBookDownBindingImpl;
import com.normerex.demo.databinding.ActivityDownloadCartoonManagerDetailsBindingImpl;
import com.normerex.demo.databinding.ActivityDownloadListenManagerDetailsBindingImpl;
import com.normerex.demo.databinding.ActivityDownloadManagerBindingImpl;
import com.normerex.demo.databinding.ActivityDownloadNovelManagerDetailsBindingImpl;
import com.normerex.demo.databinding.ActivityInvitationBindingImpl;
import com.normerex.demo.databinding.ActivityListenBookDownBindingImpl;
import com.normerex.demo.databinding.ActivityLoginBindingImpl;
import com.normerex.demo.databinding.ActivityMainBindingImpl;
import com.normerex.demo.databinding.ActivityMessageBindingImpl;
import com.normerex.demo.databinding.ActivityPasswordModifyBindingImpl;
import com.normerex.demo.databinding.ActivityPasswordSetBindingImpl;
import com.normerex.demo.databinding.ActivityPhoneRegisterBindingImpl;
import com.normerex.demo.databinding.ActivityPhoneVerifyBindingImpl;
import com.normerex.demo.databinding.ActivityPrivacyProtocolBindingImpl;
import com.normerex.demo.databinding.ActivityReaderBindingImpl;
import com.normerex.demo.databinding.ActivitySearchFileBindingImpl;
import com.normerex.demo.databinding.ActivityVipMemberBindingImpl;
import com.normerex.demo.databinding.FragmentBookMallBindingImpl;
import com.normerex.demo.databinding.FragmentBookShelfBindingImpl;
import com.normerex.demo.databinding.FragmentHomePageBindingImpl;
import com.normerex.demo.databinding.FragmentUserCenterBindingImpl;
import com.normerex.demo.databinding.LayoutAppSettingsAdapterItemFooterBindingImpl;
import com.normerex.demo.databinding.LayoutBookCollectPageCollectBindingImpl;
import com.normerex.demo.databinding.LayoutBookCollectPageWantReadBindingImpl;
import com.normerex.demo.databinding.LayoutBookIntroBottomMenuBindingImpl;
import com.normerex.demo.databinding.LayoutBookIntroCartoonCoverInfoBindingImpl;
import com.normerex.demo.databinding.LayoutBookIntroCartoonHeaderBindingImpl;
import com.normerex.demo.databinding.LayoutBookIntroCommentBindingImpl;
import com.normerex.demo.databinding.LayoutBookMallPageCartoonBindingImpl;
import com.normerex.demo.databinding.LayoutBookMallPageItemHotEndBindingImpl;
import com.normerex.demo.databinding.LayoutBookMallPageItemHotSortBindingImpl;
import com.normerex.demo.databinding.LayoutBookMallPageItemRecentUpdateBindingImpl;
import com.normerex.demo.databinding.LayoutBookMallPageItemTodayFreeBindingImpl;
import com.normerex.demo.databinding.LayoutBookMallPageItemTodayHotBindingImpl;
import com.normerex.demo.databinding.LayoutBookMallPageItemTopCardBindingImpl;
import com.normerex.demo.databinding.LayoutBookMallPageListenBindingImpl;
import com.normerex.demo.databinding.LayoutBookMallPageNovelBindingImpl;
import com.normerex.demo.databinding.LayoutBookSearchListPagerCartoonBindingImpl;
import com.normerex.demo.databinding.LayoutBookSearchListPagerListenBindingImpl;
import com.normerex.demo.databinding.LayoutBookSearchListPagerNovelBindingImpl;
import com.normerex.demo.databinding.LayoutBookSortItemCartoonBindingImpl;
import com.normerex.demo.databinding.LayoutBookSortItemListenBindingImpl;
import com.normerex.demo.databinding.LayoutBookSortItemNovelBindingImpl;
import com.normerex.demo.databinding.LayoutDialogWeekCardViewBindingImpl;
import com.normerex.demo.databinding.LayoutEditionInfoViewBindingImpl;
import com.normerex.demo.databinding.LayoutHomePageItemFreeLibraryBindingImpl;
import com.normerex.demo.databinding.LayoutHomePageItemRecommendTodayBindingImpl;
import com.normerex.demo.databinding.LayoutLoginTypeAccountBindingImpl;
import com.normerex.demo.databinding.LayoutNovelIntroBottomMenuBindingImpl;
import com.normerex.demo.databinding.LayoutReaderCartoonCatalogViewBindingImpl;
import com.normerex.demo.databinding.LayoutReaderCartoonMenuBottomViewBindingImpl;
import com.normerex.demo.databinding.LayoutReaderCartoonMenuBottomViewBindingLandImpl;
import com.normerex.demo.databinding.LayoutReaderCartoonMenuTopViewBindingImpl;
import com.normerex.demo.databinding.LayoutReaderCartoonSettingsBrightnessBindingImpl;
import com.normerex.demo.databinding.LayoutReaderCartoonViewBindingImpl;
import com.normerex.demo.databinding.LayoutSearchListWishBindingImpl;
import com.normerex.demo.databinding.LayoutUserCenterAdapterHeaderBindingImpl;
import com.normerex.demo.databinding.LayoutUserVerifyCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups for a layout or BR id absent from its tables return null or 0 instead of throwing.
 * Exceptions arise when a known layout's root view carries a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 74 with no gaps, one per layout, in the same order as the switch
   * cases below. 0 is never used because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats any value not above 0 as not registered here. A new layout needs the
   * next free number, an entry in the static block, a case in the helper for its block of 50, and
   * a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYAPPSETTINGS = 3;

  private static final int LAYOUT_ACTIVITYBOOKBROWSERECORD = 4;

  private static final int LAYOUT_ACTIVITYBOOKCARTOONALLWORD = 5;

  private static final int LAYOUT_ACTIVITYBOOKCARTOONINTRO = 6;

  private static final int LAYOUT_ACTIVITYBOOKCARTOONREADER = 7;

  private static final int LAYOUT_ACTIVITYBOOKCOLLECT = 8;

  private static final int LAYOUT_ACTIVITYBOOKGROUP = 9;

  private static final int LAYOUT_ACTIVITYBOOKLIST = 10;

  private static final int LAYOUT_ACTIVITYBOOKNOVELDOWNLOAD = 11;

  private static final int LAYOUT_ACTIVITYBOOKNOVELINTRO = 12;

  private static final int LAYOUT_ACTIVITYBOOKSEARCHHOT = 13;

  private static final int LAYOUT_ACTIVITYBOOKSEARCHLIST = 14;

  private static final int LAYOUT_ACTIVITYBOOKSORT = 15;

  private static final int LAYOUT_ACTIVITYCARDTICKET = 16;

  private static final int LAYOUT_ACTIVITYCARTOONBOOKDOWN = 17;

  private static final int LAYOUT_ACTIVITYDOWNLOADCARTOONMANAGERDETAILS = 18;

  private static final int LAYOUT_ACTIVITYDOWNLOADLISTENMANAGERDETAILS = 19;

  private static final int LAYOUT_ACTIVITYDOWNLOADMANAGER = 20;

  private static final int LAYOUT_ACTIVITYDOWNLOADNOVELMANAGERDETAILS = 21;

  private static final int LAYOUT_ACTIVITYINVITATION = 22;

  private static final int LAYOUT_ACTIVITYLISTENBOOKDOWN = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMESSAGE = 26;

  private static final int LAYOUT_ACTIVITYPASSWORDMODIFY = 27;

  private static final int LAYOUT_ACTIVITYPASSWORDSET = 28;

  private static final int LAYOUT_ACTIVITYPHONEREGISTER = 29;

  private static final int LAYOUT_ACTIVITYPHONEVERIFY = 30;

  private static final int LAYOUT_ACTIVITYPRIVACYPROTOCOL = 31;

  private static final int LAYOUT_ACTIVITYREADER = 32;

  private static final int LAYOUT_ACTIVITYSEARCHFILE = 33;

  private static final int LAYOUT_ACTIVITYVIPMEMBER = 34;

  /**
   * Fragment layouts take 35 to 38. Their position in the numbering has no meaning of its own;
   * only the block it falls into decides which helper handles them, and 35 to 38 all land in block
   * 0.
   */
  private static final int LAYOUT_FRAGMENTBOOKMALL = 35;

  private static final int LAYOUT_FRAGMENTBOOKSHELF = 36;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 37;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 38;

  /**
   * From here the layout_ prefixed resources take 39 to 74. They straddle the 50 boundary, so 39
   * to 50 are handled by internalGetViewDataBinding0 and 51 to 74 by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTAPPSETTINGSADAPTERITEMFOOTER = 39;

  private static final int LAYOUT_LAYOUTBOOKCOLLECTPAGECOLLECT = 40;

  private static final int LAYOUT_LAYOUTBOOKCOLLECTPAGEWANTREAD = 41;

  private static final int LAYOUT_LAYOUTBOOKINTROBOTTOMMENU = 42;

  private static final int LAYOUT_LAYOUTBOOKINTROCARTOONCOVERINFO = 43;

  private static final int LAYOUT_LAYOUTBOOKINTROCARTOONHEADER = 44;

  private static final int LAYOUT_LAYOUTBOOKINTROCOMMENT = 45;

  private static final int LAYOUT_LAYOUTBOOKMALLPAGECARTOON = 46;

  private static final int LAYOUT_LAYOUTBOOKMALLPAGEITEMHOTEND = 47;

  private static final int LAYOUT_LAYOUTBOOKMALLPAGEITEMHOTSORT = 48;

  private static final int LAYOUT_LAYOUTBOOKMALLPAGEITEMRECENTUPDATE = 49;

  /**
   * 50 is the last id of block 0, since (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LAYOUTBOOKMALLPAGEITEMTODAYFREE = 50;

  /**
   * 51 opens block 1, since (51 - 1) / 50 = 1, which is why its case is the first one in
   * internalGetViewDataBinding1. Renumbering around this boundary means moving cases between the
   * helpers.
   */
  private static final int LAYOUT_LAYOUTBOOKMALLPAGEITEMTODAYHOT = 51;

  private static final int LAYOUT_LAYOUTBOOKMALLPAGEITEMTOPCARD = 52;

  private static final int LAYOUT_LAYOUTBOOKMALLPAGELISTEN = 53;

  private static final int LAYOUT_LAYOUTBOOKMALLPAGENOVEL = 54;

  private static final int LAYOUT_LAYOUTBOOKSEARCHLISTPAGERCARTOON = 55;

  private static final int LAYOUT_LAYOUTBOOKSEARCHLISTPAGERLISTEN = 56;

  private static final int LAYOUT_LAYOUTBOOKSEARCHLISTPAGERNOVEL = 57;

  private static final int LAYOUT_LAYOUTBOOKSORTITEMCARTOON = 58;

  private static final int LAYOUT_LAYOUTBOOKSORTITEMLISTEN = 59;

  private static final int LAYOUT_LAYOUTBOOKSORTITEMNOVEL = 60;

  private static final int LAYOUT_LAYOUTDIALOGWEEKCARDVIEW = 61;

  private static final int LAYOUT_LAYOUTEDITIONINFOVIEW = 62;

  private static final int LAYOUT_LAYOUTHOMEPAGEITEMFREELIBRARY = 63;

  private static final int LAYOUT_LAYOUTHOMEPAGEITEMRECOMMENDTODAY = 64;

  private static final int LAYOUT_LAYOUTLOGINTYPEACCOUNT = 65;

  private static final int LAYOUT_LAYOUTNOVELINTROBOTTOMMENU = 66;

  private static final int LAYOUT_LAYOUTREADERCARTOONCATALOGVIEW = 67;

  /**
   * A single internal id covers both the portrait and landscape files of this layout. The two
   * share one resource id, and the tag alone selects which binding class is built.
   */
  private static final int LAYOUT_LAYOUTREADERCARTOONMENUBOTTOMVIEW = 68;

  private static final int LAYOUT_LAYOUTREADERCARTOONMENUTOPVIEW = 69;

  private static final int LAYOUT_LAYOUTREADERCARTOONSETTINGSBRIGHTNESS = 70;

  private static final int LAYOUT_LAYOUTREADERCARTOONVIEW = 71;

  private static final int LAYOUT_LAYOUTSEARCHLISTWISH = 72;

  private static final int LAYOUT_LAYOUTUSERCENTERADAPTERHEADER = 73;

  /**
   * 74 is the highest id and matches the capacity of INTERNAL_LAYOUT_ID_LOOKUP. A layout numbered
   * 75 would still fall in block 1, since (75 - 1) / 50 = 1, while id 101 would need a third
   * helper and a case 2 in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTUSERVERIFYCODE = 74;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 74 matches the number of puts, so the array is sized once. Because a missing key reads back as
   * 0, this array doubles as the membership test used by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // The static block must stay below the field declaration, because Java rejects reading a
    // static field in an initializer that appears before it. Each put pairs a layout resource with
    // its internal number. A second put for a resource already present would overwrite the earlier
    // internal id rather than add another entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_browse_record, LAYOUT_ACTIVITYBOOKBROWSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_cartoon_all_word, LAYOUT_ACTIVITYBOOKCARTOONALLWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_cartoon_intro, LAYOUT_ACTIVITYBOOKCARTOONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_cartoon_reader, LAYOUT_ACTIVITYBOOKCARTOONREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_collect, LAYOUT_ACTIVITYBOOKCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_group, LAYOUT_ACTIVITYBOOKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list, LAYOUT_ACTIVITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_novel_download, LAYOUT_ACTIVITYBOOKNOVELDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_novel_intro, LAYOUT_ACTIVITYBOOKNOVELINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_search_hot, LAYOUT_ACTIVITYBOOKSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_search_list, LAYOUT_ACTIVITYBOOKSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_sort, LAYOUT_ACTIVITYBOOKSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_ticket, LAYOUT_ACTIVITYCARDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_book_down, LAYOUT_ACTIVITYCARTOONBOOKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_cartoon_manager_details, LAYOUT_ACTIVITYDOWNLOADCARTOONMANAGERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_listen_manager_details, LAYOUT_ACTIVITYDOWNLOADLISTENMANAGERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_manager, LAYOUT_ACTIVITYDOWNLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_novel_manager_details, LAYOUT_ACTIVITYDOWNLOADNOVELMANAGERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listen_book_down, LAYOUT_ACTIVITYLISTENBOOKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_modify, LAYOUT_ACTIVITYPASSWORDMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_set, LAYOUT_ACTIVITYPASSWORDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_register, LAYOUT_ACTIVITYPHONEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verify, LAYOUT_ACTIVITYPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_protocol, LAYOUT_ACTIVITYPRIVACYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_file, LAYOUT_ACTIVITYSEARCHFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_member, LAYOUT_ACTIVITYVIPMEMBER);
    // Fragment layouts are registered the same way as activity layouts; nothing in this table
    // distinguishes where the inflated view is used.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_mall, LAYOUT_FRAGMENTBOOKMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_shelf, LAYOUT_FRAGMENTBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_settings_adapter_item_footer, LAYOUT_LAYOUTAPPSETTINGSADAPTERITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_collect_page_collect, LAYOUT_LAYOUTBOOKCOLLECTPAGECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_collect_page_want_read, LAYOUT_LAYOUTBOOKCOLLECTPAGEWANTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_intro_bottom_menu, LAYOUT_LAYOUTBOOKINTROBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_intro_cartoon_cover_info, LAYOUT_LAYOUTBOOKINTROCARTOONCOVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_intro_cartoon_header, LAYOUT_LAYOUTBOOKINTROCARTOONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_intro_comment, LAYOUT_LAYOUTBOOKINTROCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_mall_page_cartoon, LAYOUT_LAYOUTBOOKMALLPAGECARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_mall_page_item_hot_end, LAYOUT_LAYOUTBOOKMALLPAGEITEMHOTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_mall_page_item_hot_sort, LAYOUT_LAYOUTBOOKMALLPAGEITEMHOTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_mall_page_item_recent_update, LAYOUT_LAYOUTBOOKMALLPAGEITEMRECENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_mall_page_item_today_free, LAYOUT_LAYOUTBOOKMALLPAGEITEMTODAYFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_mall_page_item_today_hot, LAYOUT_LAYOUTBOOKMALLPAGEITEMTODAYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_mall_page_item_top_card, LAYOUT_LAYOUTBOOKMALLPAGEITEMTOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_mall_page_listen, LAYOUT_LAYOUTBOOKMALLPAGELISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_mall_page_novel, LAYOUT_LAYOUTBOOKMALLPAGENOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_search_list_pager_cartoon, LAYOUT_LAYOUTBOOKSEARCHLISTPAGERCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_search_list_pager_listen, LAYOUT_LAYOUTBOOKSEARCHLISTPAGERLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_search_list_pager_novel, LAYOUT_LAYOUTBOOKSEARCHLISTPAGERNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_sort_item_cartoon, LAYOUT_LAYOUTBOOKSORTITEMCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_sort_item_listen, LAYOUT_LAYOUTBOOKSORTITEMLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_sort_item_novel, LAYOUT_LAYOUTBOOKSORTITEMNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_week_card_view, LAYOUT_LAYOUTDIALOGWEEKCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edition_info_view, LAYOUT_LAYOUTEDITIONINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_page_item_free_library, LAYOUT_LAYOUTHOMEPAGEITEMFREELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_page_item_recommend_today, LAYOUT_LAYOUTHOMEPAGEITEMRECOMMENDTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_type_account, LAYOUT_LAYOUTLOGINTYPEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_novel_intro_bottom_menu, LAYOUT_LAYOUTNOVELINTROBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_cartoon_catalog_view, LAYOUT_LAYOUTREADERCARTOONCATALOGVIEW);
    // Only the one resource id is registered for this layout, even though InnerLayoutIdLookup
    // holds two tags for it; both orientations reach internal id 68.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_cartoon_menu_bottom_view, LAYOUT_LAYOUTREADERCARTOONMENUBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_cartoon_menu_top_view, LAYOUT_LAYOUTREADERCARTOONMENUTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_cartoon_settings_brightness, LAYOUT_LAYOUTREADERCARTOONSETTINGSBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_cartoon_view, LAYOUT_LAYOUTREADERCARTOONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_list_wish, LAYOUT_LAYOUTSEARCHLISTWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_center_adapter_header, LAYOUT_LAYOUTUSERCENTERADAPTERHEADER);
    // Last put. The puts here, the constants above and the helper cases have to agree; a layout
    // registered here whose id has no case makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_verify_code, LAYOUT_LAYOUTUSERVERIFYCODE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with one exact string
   * of the form layout/<name>_0 by calling equals on the literal, so a tag of another type or text
   * fails the match. A match returns a new binding over the given component and view. A mismatch
   * throws IllegalArgumentException naming the layout and echoing the received tag. An id outside
   * 1 to 50 falls past the switch to the null return.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Example: getDataBinder resolves R.layout.activity_login to 24, and (24 - 1) / 50 = 0 routes
    // it here. There, case LAYOUT_ACTIVITYLOGIN accepts only the tag layout/activity_login_0.
    switch(internalId) {
      // Every case has the same shape: accept exactly one tag string, otherwise throw. No case
      // falls through, since each branch ends in a return or a throw, so reordering cases is
      // harmless as long as each stays in its block.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding object is created on each call; nothing in this mapper caches bindings
          // per view.
          return new ActivityAboutBindingImpl(component, view);
        }
        // Throwing here, unlike the null return for unknown ids, turns a known layout with a
        // foreign tag into an error at bind time. The message carries the received tag, for
        // example "The tag for activity_about is invalid. Received: layout/activity_account_0".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPSETTINGS: {
        if ("layout/activity_app_settings_0".equals(tag)) {
          return new ActivityAppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKBROWSERECORD: {
        if ("layout/activity_book_browse_record_0".equals(tag)) {
          return new ActivityBookBrowseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_browse_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKCARTOONALLWORD: {
        if ("layout/activity_book_cartoon_all_word_0".equals(tag)) {
          return new ActivityBookCartoonAllWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_cartoon_all_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKCARTOONINTRO: {
        if ("layout/activity_book_cartoon_intro_0".equals(tag)) {
          return new ActivityBookCartoonIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_cartoon_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKCARTOONREADER: {
        if ("layout/activity_book_cartoon_reader_0".equals(tag)) {
          return new ActivityBookCartoonReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_cartoon_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKCOLLECT: {
        if ("layout/activity_book_collect_0".equals(tag)) {
          return new ActivityBookCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKGROUP: {
        if ("layout/activity_book_group_0".equals(tag)) {
          return new ActivityBookGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKLIST: {
        if ("layout/activity_book_list_0".equals(tag)) {
          return new ActivityBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKNOVELDOWNLOAD: {
        if ("layout/activity_book_novel_download_0".equals(tag)) {
          return new ActivityBookNovelDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_novel_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKNOVELINTRO: {
        if ("layout/activity_book_novel_intro_0".equals(tag)) {
          return new ActivityBookNovelIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_novel_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKSEARCHHOT: {
        if ("layout/activity_book_search_hot_0".equals(tag)) {
          return new ActivityBookSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKSEARCHLIST: {
        if ("layout/activity_book_search_list_0".equals(tag)) {
          return new ActivityBookSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKSORT: {
        if ("layout/activity_book_sort_0".equals(tag)) {
          return new ActivityBookSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDTICKET: {
        if ("layout/activity_card_ticket_0".equals(tag)) {
          return new ActivityCardTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONBOOKDOWN: {
        if ("layout/activity_cartoon_book_down_0".equals(tag)) {
          return new ActivityCartoonBookDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_book_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADCARTOONMANAGERDETAILS: {
        if ("layout/activity_download_cartoon_manager_details_0".equals(tag)) {
          return new ActivityDownloadCartoonManagerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_cartoon_manager_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADLISTENMANAGERDETAILS: {
        if ("layout/activity_download_listen_manager_details_0".equals(tag)) {
          return new ActivityDownloadListenManagerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_listen_manager_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADMANAGER: {
        if ("layout/activity_download_manager_0".equals(tag)) {
          return new ActivityDownloadManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADNOVELMANAGERDETAILS: {
        if ("layout/activity_download_novel_manager_details_0".equals(tag)) {
          return new ActivityDownloadNovelManagerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_novel_manager_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATION: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTENBOOKDOWN: {
        if ("layout/activity_listen_book_down_0".equals(tag)) {
          return new ActivityListenBookDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listen_book_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 25 gives (25 - 1) / 50 = 0, so it is handled here. The tag it accepts is also the key
      // that InnerLayoutIdLookup maps back to R.layout.activity_main.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDMODIFY: {
        if ("layout/activity_password_modify_0".equals(tag)) {
          return new ActivityPasswordModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDSET: {
        if ("layout/activity_password_set_0".equals(tag)) {
          return new ActivityPasswordSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEREGISTER: {
        if ("layout/activity_phone_register_0".equals(tag)) {
          return new ActivityPhoneRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEVERIFY: {
        if ("layout/activity_phone_verify_0".equals(tag)) {
          return new ActivityPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPROTOCOL: {
        if ("layout/activity_privacy_protocol_0".equals(tag)) {
          return new ActivityPrivacyProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADER: {
        if ("layout/activity_reader_0".equals(tag)) {
          return new ActivityReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFILE: {
        if ("layout/activity_search_file_0".equals(tag)) {
          return new ActivitySearchFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPMEMBER: {
        if ("layout/activity_vip_member_0".equals(tag)) {
          return new ActivityVipMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMALL: {
        if ("layout/fragment_book_mall_0".equals(tag)) {
          return new FragmentBookMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKSHELF: {
        if ("layout/fragment_book_shelf_0".equals(tag)) {
          return new FragmentBookShelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      // Id 38, the last fragment layout. Its tag uses the fragment_ resource name directly, with
      // no extra prefix.
      case  LAYOUT_FRAGMENTUSERCENTER: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      // Id 39, the first layout_ prefixed resource. The tag keeps the full resource name, so it
      // reads layout/layout_... with the word twice.
      case  LAYOUT_LAYOUTAPPSETTINGSADAPTERITEMFOOTER: {
        if ("layout/layout_app_settings_adapter_item_footer_0".equals(tag)) {
          return new LayoutAppSettingsAdapterItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_settings_adapter_item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKCOLLECTPAGECOLLECT: {
        if ("layout/layout_book_collect_page_collect_0".equals(tag)) {
          return new LayoutBookCollectPageCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_collect_page_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKCOLLECTPAGEWANTREAD: {
        if ("layout/layout_book_collect_page_want_read_0".equals(tag)) {
          return new LayoutBookCollectPageWantReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_collect_page_want_read is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKINTROBOTTOMMENU: {
        if ("layout/layout_book_intro_bottom_menu_0".equals(tag)) {
          return new LayoutBookIntroBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_intro_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKINTROCARTOONCOVERINFO: {
        if ("layout/layout_book_intro_cartoon_cover_info_0".equals(tag)) {
          return new LayoutBookIntroCartoonCoverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_intro_cartoon_cover_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKINTROCARTOONHEADER: {
        if ("layout/layout_book_intro_cartoon_header_0".equals(tag)) {
          return new LayoutBookIntroCartoonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_intro_cartoon_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKINTROCOMMENT: {
        if ("layout/layout_book_intro_comment_0".equals(tag)) {
          return new LayoutBookIntroCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_intro_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKMALLPAGECARTOON: {
        if ("layout/layout_book_mall_page_cartoon_0".equals(tag)) {
          return new LayoutBookMallPageCartoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_mall_page_cartoon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKMALLPAGEITEMHOTEND: {
        if ("layout/layout_book_mall_page_item_hot_end_0".equals(tag)) {
          return new LayoutBookMallPageItemHotEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_mall_page_item_hot_end is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKMALLPAGEITEMHOTSORT: {
        if ("layout/layout_book_mall_page_item_hot_sort_0".equals(tag)) {
          return new LayoutBookMallPageItemHotSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_mall_page_item_hot_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKMALLPAGEITEMRECENTUPDATE: {
        if ("layout/layout_book_mall_page_item_recent_update_0".equals(tag)) {
          return new LayoutBookMallPageItemRecentUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_mall_page_item_recent_update is invalid. Received: " + tag);
      }
      // Id 50, the last id this helper handles. An id of 51 passed here would match no case and
      // reach the null return below.
      case  LAYOUT_LAYOUTBOOKMALLPAGEITEMTODAYFREE: {
        if ("layout/layout_book_mall_page_item_today_free_0".equals(tag)) {
          return new LayoutBookMallPageItemTodayFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_mall_page_item_today_free is invalid. Received: " + tag);
      }
    }
    // Returns null for any id without a case in this block, for example 51, which belongs to
    // internalGetViewDataBinding1.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 74 with the same tag check as
   * internalGetViewDataBinding0. It is reached when (id - 1) / 50 equals 1; for example, id 74
   * gives 73 / 50 = 1. The one case that accepts two tags is the cartoon menu bottom view, whose
   * landscape and portrait files get different binding classes.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first id of block 1; (51 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTBOOKMALLPAGEITEMTODAYHOT: {
        if ("layout/layout_book_mall_page_item_today_hot_0".equals(tag)) {
          return new LayoutBookMallPageItemTodayHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_mall_page_item_today_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKMALLPAGEITEMTOPCARD: {
        if ("layout/layout_book_mall_page_item_top_card_0".equals(tag)) {
          return new LayoutBookMallPageItemTopCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_mall_page_item_top_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKMALLPAGELISTEN: {
        if ("layout/layout_book_mall_page_listen_0".equals(tag)) {
          return new LayoutBookMallPageListenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_mall_page_listen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKMALLPAGENOVEL: {
        if ("layout/layout_book_mall_page_novel_0".equals(tag)) {
          return new LayoutBookMallPageNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_mall_page_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKSEARCHLISTPAGERCARTOON: {
        if ("layout/layout_book_search_list_pager_cartoon_0".equals(tag)) {
          return new LayoutBookSearchListPagerCartoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_search_list_pager_cartoon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKSEARCHLISTPAGERLISTEN: {
        if ("layout/layout_book_search_list_pager_listen_0".equals(tag)) {
          return new LayoutBookSearchListPagerListenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_search_list_pager_listen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKSEARCHLISTPAGERNOVEL: {
        if ("layout/layout_book_search_list_pager_novel_0".equals(tag)) {
          return new LayoutBookSearchListPagerNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_search_list_pager_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKSORTITEMCARTOON: {
        if ("layout/layout_book_sort_item_cartoon_0".equals(tag)) {
          return new LayoutBookSortItemCartoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_sort_item_cartoon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKSORTITEMLISTEN: {
        if ("layout/layout_book_sort_item_listen_0".equals(tag)) {
          return new LayoutBookSortItemListenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_sort_item_listen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKSORTITEMNOVEL: {
        if ("layout/layout_book_sort_item_novel_0".equals(tag)) {
          return new LayoutBookSortItemNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_sort_item_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGWEEKCARDVIEW: {
        if ("layout/layout_dialog_week_card_view_0".equals(tag)) {
          return new LayoutDialogWeekCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_week_card_view is invalid. Received: " + tag);
      }
      // Id 62 gives (62 - 1) / 50 = 1, so it lands in this helper even though it is listed among
      // the layout_ resources that began in block 0.
      case  LAYOUT_LAYOUTEDITIONINFOVIEW: {
        if ("layout/layout_edition_info_view_0".equals(tag)) {
          return new LayoutEditionInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edition_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPAGEITEMFREELIBRARY: {
        if ("layout/layout_home_page_item_free_library_0".equals(tag)) {
          return new LayoutHomePageItemFreeLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_page_item_free_library is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPAGEITEMRECOMMENDTODAY: {
        if ("layout/layout_home_page_item_recommend_today_0".equals(tag)) {
          return new LayoutHomePageItemRecommendTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_page_item_recommend_today is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINTYPEACCOUNT: {
        if ("layout/layout_login_type_account_0".equals(tag)) {
          return new LayoutLoginTypeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_type_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOVELINTROBOTTOMMENU: {
        if ("layout/layout_novel_intro_bottom_menu_0".equals(tag)) {
          return new LayoutNovelIntroBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_novel_intro_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERCARTOONCATALOGVIEW: {
        if ("layout/layout_reader_cartoon_catalog_view_0".equals(tag)) {
          return new LayoutReaderCartoonCatalogViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_cartoon_catalog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERCARTOONMENUBOTTOMVIEW: {
        // this layout has a separate landscape variant
        if ("layout-land/layout_reader_cartoon_menu_bottom_view_0".equals(tag)) {
          // The landscape tag yields LayoutReaderCartoonMenuBottomViewBindingLandImpl, and the
          // portrait check below yields LayoutReaderCartoonMenuBottomViewBindingImpl. Both come
          // back typed as ViewDataBinding, and which one a caller gets depends on the tag of the
          // view it passes.
          return new LayoutReaderCartoonMenuBottomViewBindingLandImpl(component, view);
        }
        // Reached only when the tag is not the landscape one. The two checks are independent exact
        // string matches, so their order does not change the result for either valid tag.
        if ("layout/layout_reader_cartoon_menu_bottom_view_0".equals(tag)) {
          return new LayoutReaderCartoonMenuBottomViewBindingImpl(component, view);
        }
        // A tag matching neither orientation still throws. A further configuration of this layout
        // would need its own check here and its own key in InnerLayoutIdLookup.
        throw new IllegalArgumentException("The tag for layout_reader_cartoon_menu_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERCARTOONMENUTOPVIEW: {
        if ("layout/layout_reader_cartoon_menu_top_view_0".equals(tag)) {
          return new LayoutReaderCartoonMenuTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_cartoon_menu_top_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERCARTOONSETTINGSBRIGHTNESS: {
        if ("layout/layout_reader_cartoon_settings_brightness_0".equals(tag)) {
          return new LayoutReaderCartoonSettingsBrightnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_cartoon_settings_brightness is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERCARTOONVIEW: {
        if ("layout/layout_reader_cartoon_view_0".equals(tag)) {
          return new LayoutReaderCartoonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_cartoon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHLISTWISH: {
        if ("layout/layout_search_list_wish_0".equals(tag)) {
          return new LayoutSearchListWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_list_wish is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERCENTERADAPTERHEADER: {
        if ("layout/layout_user_center_adapter_header_0".equals(tag)) {
          return new LayoutUserCenterAdapterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_center_adapter_header is invalid. Received: " + tag);
      }
      // Id 74, the highest internal id; no id above it is in use in block 1.
      case  LAYOUT_LAYOUTUSERVERIFYCODE: {
        if ("layout/layout_user_verify_code_0".equals(tag)) {
          return new LayoutUserVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_verify_code is invalid. Received: " + tag);
      }
    }
    // Returns null for any id without a case in this block, for example a value from 1 to 50.
    return null;
  }

  /**
   * Resolves a layout resource id to the binding for its inflated root view. A resource not
   * registered in INTERNAL_LAYOUT_ID_LOOKUP reads as 0 and returns null without touching the view.
   * For a known layout, the view must carry a tag, otherwise a RuntimeException is thrown before
   * any helper runs. Then (id - 1) / 50 picks the helper; for example, 38 gives 0 and 62 gives 1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when the key is absent, which is why no internal id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares strings without calling
      // getTag again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here with RuntimeException, not IllegalArgumentException, so the
        // per-case checks in the helpers never see null.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split across helper methods in blocks of 50
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. The minus one keeps 50
        // in this block; without it, 50 / 50 = 1 would send id 50 to the second helper, where it
        // has no case and would yield null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100, of which 51 to 74 are in use. A quotient of 2 or more matches
        // no case and falls through to the null return.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means the layout is not registered in this module's table or its block has no
    // helper. Unlike a known layout with a bad tag, this is not treated as an error.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null, and the first view's tag stands for
   * the whole set. A known layout whose first view has no tag still throws. The switch holds no
   * cases, so every other path ends in the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same membership test as the single-view overload: a result of 0 means the layout is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // no layout here binds to multiple root views
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: takes a root view tag such as layout/activity_main_0 and
   * returns R.layout.activity_main. Null and unknown tags both yield 0, so callers cannot tell
   * them apart by the result. Both orientation tags of the cartoon menu bottom view return the
   * same resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer from the map is unboxed on return. The null check comes first to avoid a
    // NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its property name; for example, 11 gives loginModel and 0
   * gives _all. A number with no entry, such as 43, returns null because SparseArray.get returns
   * null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup initializes its table, so the names are built on the first
    // call rather than when this mapper is created.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The mappers returned here cover layouts and BR ids outside this module's tables: one from the
   * data binding base adapters and one each from com.normerex.demo.library and com.normerex.demo.reader.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list holding fresh mapper instances. The capacity of 3 matches the
    // three adds, and the list keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.normerex.demo.library.DataBinderMapperImpl());
    result.add(new com.normerex.demo.reader.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from BR number to name. As a nested class it is initialized on first access,
   * separately from the outer class, so loading this mapper does not fill the table. Keys 0 to 42
   * are contiguous, and the initial capacity of 44 leaves one spare slot.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // 0 maps to _all, and the named variables occupy 1 to 42.
      sKeys.put(0, "_all");
      sKeys.put(1, "httpModel");
      sKeys.put(2, "titleModel");
      sKeys.put(3, "readModel");
      sKeys.put(4, "wishModel");
      sKeys.put(5, "bookListModel");
      sKeys.put(6, "homePageModel");
      sKeys.put(7, "homeModel");
      sKeys.put(8, "memberModel");
      sKeys.put(9, "searchFileModel");
      sKeys.put(10, "cardTicketModel");
      sKeys.put(11, "loginModel");
      sKeys.put(12, "backModel");
      sKeys.put(13, "aboutModel");
      sKeys.put(14, "novelModel");
      sKeys.put(15, "groupModel");
      sKeys.put(16, "recordModel");
      sKeys.put(17, "shelfModel");
      sKeys.put(18, "listModel");
      sKeys.put(19, "registerModel");
      sKeys.put(20, "userModel");
      sKeys.put(21, "sortModel");
      sKeys.put(22, "readerModel");
      sKeys.put(23, "commentModel");
      sKeys.put(24, "collectModel");
      sKeys.put(25, "mallModel");
      sKeys.put(26, "editionModel");
      sKeys.put(27, "taskModel");
      sKeys.put(28, "introModel");
      sKeys.put(29, "hotModel");
      sKeys.put(30, "downModel");
      sKeys.put(31, "accountModel");
      sKeys.put(32, "wordModel");
      sKeys.put(33, "pageModel");
      sKeys.put(34, "menuModel");
      sKeys.put(35, "messageModel");
      sKeys.put(36, "cartoonModel");
      sKeys.put(37, "verifyCodeModel");
      sKeys.put(38, "libraryModel");
      sKeys.put(39, "setModel");
      sKeys.put(40, "mainModel");
      sKeys.put(41, "modifyModel");
      // 42 is the highest key; a new variable would take 43 and still fit within the initial
      // capacity.
      sKeys.put(42, "settingsModel");
    }
  }

  /**
   * Holds the lookups from tag to resource id used by getLayoutId, and is initialized on its first
   * access. Keys are full tag strings, including the folder and the _0 suffix. 75 keys are stored
   * for 74 layouts because the cartoon menu bottom view has both a layout-land and a layout tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 75 equals the number of puts below. HashMap rounds it up to a power
     * of two, so all 75 keys fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key is the tag a view of that layout carries and matches the string the binding
      // helpers compare against. Changing one side without the other makes getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/activity_about_0", com.normerex.demo.R.layout.activity_about);
      sKeys.put("layout/activity_account_0", com.normerex.demo.R.layout.activity_account);
      sKeys.put("layout/activity_app_settings_0", com.normerex.demo.R.layout.activity_app_settings);
      sKeys.put("layout/activity_book_browse_record_0", com.normerex.demo.R.layout.activity_book_browse_record);
      sKeys.put("layout/activity_book_cartoon_all_word_0", com.normerex.demo.R.layout.activity_book_cartoon_all_word);
      sKeys.put("layout/activity_book_cartoon_intro_0", com.normerex.demo.R.layout.activity_book_cartoon_intro);
      sKeys.put("layout/activity_book_cartoon_reader_0", com.normerex.demo.R.layout.activity_book_cartoon_reader);
      sKeys.put("layout/activity_book_collect_0", com.normerex.demo.R.layout.activity_book_collect);
      sKeys.put("layout/activity_book_group_0", com.normerex.demo.R.layout.activity_book_group);
      sKeys.put("layout/activity_book_list_0", com.normerex.demo.R.layout.activity_book_list);
      sKeys.put("layout/activity_book_novel_download_0", com.normerex.demo.R.layout.activity_book_novel_download);
      sKeys.put("layout/activity_book_novel_intro_0", com.normerex.demo.R.layout.activity_book_novel_intro);
      sKeys.put("layout/activity_book_search_hot_0", com.normerex.demo.R.layout.activity_book_search_hot);
      sKeys.put("layout/activity_book_search_list_0", com.normerex.demo.R.layout.activity_book_search_list);
      sKeys.put("layout/activity_book_sort_0", com.normerex.demo.R.layout.activity_book_sort);
      sKeys.put("layout/activity_card_ticket_0", com.normerex.demo.R.layout.activity_card_ticket);
      sKeys.put("layout/activity_cartoon_book_down_0", com.normerex.demo.R.layout.activity_cartoon_book_down);
      sKeys.put("layout/activity_download_cartoon_manager_details_0", com.normerex.demo.R.layout.activity_download_cartoon_manager_details);
      sKeys.put("layout/activity_download_listen_manager_details_0", com.normerex.demo.R.layout.activity_download_listen_manager_details);
      sKeys.put("layout/activity_download_manager_0", com.normerex.demo.R.layout.activity_download_manager);
      sKeys.put("layout/activity_download_novel_manager_details_0", com.normerex.demo.R.layout.activity_download_novel_manager_details);
      sKeys.put("layout/activity_invitation_0", com.normerex.demo.R.layout.activity_invitation);
      sKeys.put("layout/activity_listen_book_down_0", com.normerex.demo.R.layout.activity_listen_book_down);
      sKeys.put("layout/activity_login_0", com.normerex.demo.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.normerex.demo.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.normerex.demo.R.layout.activity_message);
      sKeys.put("layout/activity_password_modify_0", com.normerex.demo.R.layout.activity_password_modify);
      sKeys.put("layout/activity_password_set_0", com.normerex.demo.R.layout.activity_password_set);
      sKeys.put("layout/activity_phone_register_0", com.normerex.demo.R.layout.activity_phone_register);
      sKeys.put("layout/activity_phone_verify_0", com.normerex.demo.R.layout.activity_phone_verify);
      sKeys.put("layout/activity_privacy_protocol_0", com.normerex.demo.R.layout.activity_privacy_protocol);
      sKeys.put("layout/activity_reader_0", com.normerex.demo.R.layout.activity_reader);
      sKeys.put("layout/activity_search_file_0", com.normerex.demo.R.layout.activity_search_file);
      sKeys.put("layout/activity_vip_member_0", com.normerex.demo.R.layout.activity_vip_member);
      sKeys.put("layout/fragment_book_mall_0", com.normerex.demo.R.layout.fragment_book_mall);
      sKeys.put("layout/fragment_book_shelf_0", com.normerex.demo.R.layout.fragment_book_shelf);
      sKeys.put("layout/fragment_home_page_0", com.normerex.demo.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_user_center_0", com.normerex.demo.R.layout.fragment_user_center);
      sKeys.put("layout/layout_app_settings_adapter_item_footer_0", com.normerex.demo.R.layout.layout_app_settings_adapter_item_footer);
      sKeys.put("layout/layout_book_collect_page_collect_0", com.normerex.demo.R.layout.layout_book_collect_page_collect);
      sKeys.put("layout/layout_book_collect_page_want_read_0", com.normerex.demo.R.layout.layout_book_collect_page_want_read);
      sKeys.put("layout/layout_book_intro_bottom_menu_0", com.normerex.demo.R.layout.layout_book_intro_bottom_menu);
      sKeys.put("layout/layout_book_intro_cartoon_cover_info_0", com.normerex.demo.R.layout.layout_book_intro_cartoon_cover_info);
      sKeys.put("layout/layout_book_intro_cartoon_header_0", com.normerex.demo.R.layout.layout_book_intro_cartoon_header);
      sKeys.put("layout/layout_book_intro_comment_0", com.normerex.demo.R.layout.layout_book_intro_comment);
      sKeys.put("layout/layout_book_mall_page_cartoon_0", com.normerex.demo.R.layout.layout_book_mall_page_cartoon);
      sKeys.put("layout/layout_book_mall_page_item_hot_end_0", com.normerex.demo.R.layout.layout_book_mall_page_item_hot_end);
      sKeys.put("layout/layout_book_mall_page_item_hot_sort_0", com.normerex.demo.R.layout.layout_book_mall_page_item_hot_sort);
      sKeys.put("layout/layout_book_mall_page_item_recent_update_0", com.normerex.demo.R.layout.layout_book_mall_page_item_recent_update);
      sKeys.put("layout/layout_book_mall_page_item_today_free_0", com.normerex.demo.R.layout.layout_book_mall_page_item_today_free);
      sKeys.put("layout/layout_book_mall_page_item_today_hot_0", com.normerex.demo.R.layout.layout_book_mall_page_item_today_hot);
      sKeys.put("layout/layout_book_mall_page_item_top_card_0", com.normerex.demo.R.layout.layout_book_mall_page_item_top_card);
      sKeys.put("layout/layout_book_mall_page_listen_0", com.normerex.demo.R.layout.layout_book_mall_page_listen);
      sKeys.put("layout/layout_book_mall_page_novel_0", com.normerex.demo.R.layout.layout_book_mall_page_novel);
      sKeys.put("layout/layout_book_search_list_pager_cartoon_0", com.normerex.demo.R.layout.layout_book_search_list_pager_cartoon);
      sKeys.put("layout/layout_book_search_list_pager_listen_0", com.normerex.demo.R.layout.layout_book_search_list_pager_listen);
      sKeys.put("layout/layout_book_search_list_pager_novel_0", com.normerex.demo.R.layout.layout_book_search_list_pager_novel);
      sKeys.put("layout/layout_book_sort_item_cartoon_0", com.normerex.demo.R.layout.layout_book_sort_item_cartoon);
      sKeys.put("layout/layout_book_sort_item_listen_0", com.normerex.demo.R.layout.layout_book_sort_item_listen);
      sKeys.put("layout/layout_book_sort_item_novel_0", com.normerex.demo.R.layout.layout_book_sort_item_novel);
      sKeys.put("layout/layout_dialog_week_card_view_0", com.normerex.demo.R.layout.layout_dialog_week_card_view);
      sKeys.put("layout/layout_edition_info_view_0", com.normerex.demo.R.layout.layout_edition_info_view);
      sKeys.put("layout/layout_home_page_item_free_library_0", com.normerex.demo.R.layout.layout_home_page_item_free_library);
      sKeys.put("layout/layout_home_page_item_recommend_today_0", com.normerex.demo.R.layout.layout_home_page_item_recommend_today);
      sKeys.put("layout/layout_login_type_account_0", com.normerex.demo.R.layout.layout_login_type_account);
      sKeys.put("layout/layout_novel_intro_bottom_menu_0", com.normerex.demo.R.layout.layout_novel_intro_bottom_menu);
      sKeys.put("layout/layout_reader_cartoon_catalog_view_0", com.normerex.demo.R.layout.layout_reader_cartoon_catalog_view);
      // The landscape and portrait tags map to the same resource id, so getLayoutId cannot report
      // which orientation a tag came from. The tag itself decides that in
      // internalGetViewDataBinding1.
      sKeys.put("layout-land/layout_reader_cartoon_menu_bottom_view_0", com.normerex.demo.R.layout.layout_reader_cartoon_menu_bottom_view);
      sKeys.put("layout/layout_reader_cartoon_menu_bottom_view_0", com.normerex.demo.R.layout.layout_reader_cartoon_menu_bottom_view);
      sKeys.put("layout/layout_reader_cartoon_menu_top_view_0", com.normerex.demo.R.layout.layout_reader_cartoon_menu_top_view);
      sKeys.put("layout/layout_reader_cartoon_settings_brightness_0", com.normerex.demo.R.layout.layout_reader_cartoon_settings_brightness);
      sKeys.put("layout/layout_reader_cartoon_view_0", com.normerex.demo.R.layout.layout_reader_cartoon_view);
      sKeys.put("layout/layout_search_list_wish_0", com.normerex.demo.R.layout.layout_search_list_wish);
      sKeys.put("layout/layout_user_center_adapter_header_0", com.normerex.demo.R.layout.layout_user_center_adapter_header);
      // Last key. An entry missing here affects only getLayoutId, while getDataBinder still works
      // from INTERNAL_LAYOUT_ID_LOOKUP and the helpers.
      sKeys.put("layout/layout_user_verify_code_0", com.normerex.demo.R.layout.layout_user_verify_code);
    }
  }
}
