/*
 * Maps the 194 layouts this mapper knows to the binding classes that wrap their inflated views,
 * and maps tag strings and binding-variable ids back to layout ids and names. A layout resource id
 * is first turned by INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 194.
 * getDataBinder then checks the root view's tag against the single string expected for that layout
 * and constructs the matching binding. Numbers 1 to 100 are resolved in getDataBinder's own
 * switch, 101 to 150 in internalGetViewDataBinding2 and 151 to 194 in internalGetViewDataBinding3.
 * InnerLayoutIdLookup serves getLayoutId and InnerBrLookup serves convertBrIdToString; every table
 * is filled once in a static initializer when its class loads, so no call has to come first.
 */
package com.melrino.koc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrino.koc.databinding.ActivityAboutBindingImpl;
import com.melrino.koc.databinding.ActivityCopyWritingBindingImpl;
import com.melrino.koc.databinding.ActivityDubberBindingImpl;
import com.melrino.koc.databinding.ActivityDubberConfigBindingImpl;
import com.melrino.koc.databinding.ActivityDubberDetailsBindingImpl;
import com.melrino.koc.databinding.ActivityDubberTaskSuccessBindingImpl;
import com.melrino.koc.databinding.ActivityFirstBindingImpl;
import com.melrino.koc.databinding.ActivityFirstImageBindingImpl;
import com.melrino.koc.databinding.ActivityGuideLinkBindingImpl;
import com.melrino.koc.databinding.ActivityImageToTextBindingImpl;
import com.melrino.koc.databinding.ActivityInvitationBindingImpl;
import com.melrino.koc.databinding.ActivityLoginBindingImpl;
import com.melrino.koc.databinding.ActivityMainBindingImpl;
import com.melrino.koc.databinding.ActivityMoneyDetailsBindingImpl;
import com.melrino.koc.databinding.ActivityMyAccountBindingImpl;
import com.melrino.koc.databinding.ActivityRenderBindingImpl;
import com.melrino.koc.databinding.ActivityRenderVideoBindingImpl;
import com.melrino.koc.databinding.ActivitySelectBackMusicBindingImpl;
import com.melrino.koc.databinding.ActivitySettingBindingImpl;
import com.melrino.koc.databinding.ActivitySoureMaterialBindingImpl;
import com.melrino.koc.databinding.ActivityTaskDetailsBindingImpl;
import com.melrino.koc.databinding.ActivityUserDetailBindingImpl;
import com.melrino.koc.databinding.ActivityVideoBindingImpl;
import com.melrino.koc.databinding.ActivityVideoCuttingResultBindingImpl;
import com.melrino.koc.databinding.ActivityVideoCuttingSingleResultBindingImpl;
import com.melrino.koc.databinding.ActivityVideoGenerationBindingImpl;
import com.melrino.koc.databinding.ActivityVipBindingImpl;
import com.melrino.koc.databinding.ActivityWebViewBindingImpl;
import com.melrino.koc.databinding.ActivityWithdrawalRecordBindingImpl;
import com.melrino.koc.databinding.ActivityWxMoneyBindingImpl;
import com.melrino.koc.databinding.AiImgRecordActivityBindingImpl;
import com.melrino.koc.databinding.AiImgRecordFragmentBindingImpl;
import com.melrino.koc.databinding.CenterFragmentBindingImpl;
import com.melrino.koc.databinding.CloudCutAccountActivityBindingImpl;
import com.melrino.koc.databinding.CloudCutBalanceDetailsActivityBindingImpl;
import com.melrino.koc.databinding.CloudCutTaskChildFragmentBindingImpl;
import com.melrino.koc.databinding.CloudCutTaskDetailsActivityBindingImpl;
import com.melrino.koc.databinding.CloudCutTaskDetailsLimitRecyclerItemBindingImpl;
import com.melrino.koc.databinding.CloudCutTaskDetailsRecyclerItemBindingImpl;
import com.melrino.koc.databinding.CloudCutTaskDetailsRewardRecyclerItemBindingImpl;
import com.melrino.koc.databinding.CloudCutTaskDetailsWorksRecyclerItemBindingImpl;
import com.melrino.koc.databinding.CloudCutTaskFragmentBindingImpl;
import com.melrino.koc.databinding.CloudCutUserWorkRecyclerItemBindingImpl;
import com.melrino.koc.databinding.CloudCutVerityActivityBindingImpl;
import com.melrino.koc.databinding.CloudCutVerityCardActivityBindingImpl;
import com.melrino.koc.databinding.CloudCutVerityCardRecyclerItemBindingImpl;
import com.melrino.koc.databinding.CloudCutWithdrawalActivityBindingImpl;
import com.melrino.koc.databinding.CollegeCourseRecyclerItemBindingImpl;
import com.melrino.koc.databinding.CommissionLevelActivityBindingImpl;
import com.melrino.koc.databinding.CommissionRankActivityBindingImpl;
import com.melrino.koc.databinding.ConfigureFragmentBindingImpl;
import com.melrino.koc.databinding.ConsultActivityBindingImpl;
import com.melrino.koc.databinding.CreationActivityBindingImpl;
import com.melrino.koc.databinding.CreationResultActivityBindingImpl;
import com.melrino.koc.databinding.CutTaskDetailsActivityBindingImpl;
import com.melrino.koc.databinding.CutTaskRecyclerItemBindingImpl;
import com.melrino.koc.databinding.DialogCdkBindingImpl;
import com.melrino.koc.databinding.DialogInvitationBindingImpl;
import com.melrino.koc.databinding.DialogInviteFriendsBindingImpl;
import com.melrino.koc.databinding.DialogPeascodOfficialBindingImpl;
import com.melrino.koc.databinding.DialogPrivacyBindingImpl;
import com.melrino.koc.databinding.DialogRecommendRecyclerItemBindingImpl;
import com.melrino.koc.databinding.DialogRegistrationTaskStateBindingImpl;
import com.melrino.koc.databinding.DialogShortVideoTipsBindingImpl;
import com.melrino.koc.databinding.DialogTaskStudyBindingImpl;
import com.melrino.koc.databinding.DialogTaskVideoHintBindingImpl;
import com.melrino.koc.databinding.DialogTaskVideoLinkInputBindingImpl;
import com.melrino.koc.databinding.DialogVipBindingImpl;
import com.melrino.koc.databinding.DialogVipTimesBindingImpl;
import com.melrino.koc.databinding.DialogVoiceSettingBindingImpl;
import com.melrino.koc.databinding.DialogWxchaetaccountBindingImpl;
import com.melrino.koc.databinding.DialogWxchaetgroupBindingImpl;
import com.melrino.koc.databinding.DialogdoublefunctionBindingImpl;
import com.melrino.koc.databinding.DubberListFragmentBindingImpl;
import com.melrino.koc.databinding.DubberMoodRecyclerItemBindingImpl;
import com.melrino.koc.databinding.FragmentCopytextSourceBindingImpl;
import com.melrino.koc.databinding.FragmentCourseBindingImpl;
import com.melrino.koc.databinding.FragmentDetailsFriendsBindingImpl;
import com.melrino.koc.databinding.FragmentDetailsMoneyBindingImpl;
import com.melrino.koc.databinding.FragmentDistrDataBindingImpl;
import com.melrino.koc.databinding.FragmentDistributionBindingImpl;
import com.melrino.koc.databinding.FragmentHomeBindingImpl;
import com.melrino.koc.databinding.FragmentHomeDataBindingImpl;
import com.melrino.koc.databinding.FragmentMoreimageSourceBindingImpl;
import com.melrino.koc.databinding.FragmentMyBindingImpl;
import com.melrino.koc.databinding.FragmentOneimageSourceBindingImpl;
import com.melrino.koc.databinding.FragmentSelectMusicBindingImpl;
import com.melrino.koc.databinding.FragmentTeamBindingImpl;
import com.melrino.koc.databinding.FragmentToolBindingImpl;
import com.melrino.koc.databinding.FragmentVideoGenerationBindingImpl;
import com.melrino.koc.databinding.FragmentVideodownloadSourceBindingImpl;
import com.melrino.koc.databinding.FreeExampleFragmentBindingImpl;
import com.melrino.koc.databinding.FriendDetailsActivityBindingImpl;
import com.melrino.koc.databinding.GoodsVideoExamplesActivityBindingImpl;
import com.melrino.koc.databinding.HelpCenterChildFragmentBindingImpl;
import com.melrino.koc.databinding.HelpCenterFragmentBindingImpl;
import com.melrino.koc.databinding.HomeChildFragmentBindingImpl;
import com.melrino.koc.databinding.ImgRecordGridRecyclerItemBindingImpl;
import com.melrino.koc.databinding.ImgRecordLinearRecyclerItemBindingImpl;
import com.melrino.koc.databinding.IncludeBaseTitleBindingImpl;
import com.melrino.koc.databinding.ItemCloudCutBalanceRecyclerItemBindingImpl;
import com.melrino.koc.databinding.ItemCloudCutTaskHorizontalRecyclerItemBindingImpl;
import com.melrino.koc.databinding.ItemCloudCutTaskVerticalRecyclerItemBindingImpl;
import com.melrino.koc.databinding.ItemCloudCutWithdrawRecyclerItemBindingImpl;
import com.melrino.koc.databinding.ItemConfigMoodBindingImpl;
import com.melrino.koc.databinding.ItemCopyWiritingBindingImpl;
import com.melrino.koc.databinding.ItemCourse2BindingImpl;
import com.melrino.koc.databinding.ItemCreationConfigureStylesGridBindingImpl;
import com.melrino.koc.databinding.ItemCreationConfigureStylesLinearBindingImpl;
import com.melrino.koc.databinding.ItemCutTaskLevelBindingImpl;
import com.melrino.koc.databinding.ItemDistrViewdataBindingImpl;
import com.melrino.koc.databinding.ItemDubberBindingImpl;
import com.melrino.koc.databinding.ItemDubbingDetailsSelectBindingImpl;
import com.melrino.koc.databinding.ItemDubbingDubberListBindingImpl;
import com.melrino.koc.databinding.ItemFiendsBindingImpl;
import com.melrino.koc.databinding.ItemFreeExampleBindingImpl;
import com.melrino.koc.databinding.ItemHomeBindingImpl;
import com.melrino.koc.databinding.ItemLoadingCodeBindingImpl;
import com.melrino.koc.databinding.ItemMoneyDetailsBindingImpl;
import com.melrino.koc.databinding.ItemMoodBindingImpl;
import com.melrino.koc.databinding.ItemMoreImageBindingImpl;
import com.melrino.koc.databinding.ItemMyBindingImpl;
import com.melrino.koc.databinding.ItemMyCreationVideoBindingImpl;
import com.melrino.koc.databinding.ItemMyFriendsBindingImpl;
import com.melrino.koc.databinding.ItemRecordBindingImpl;
import com.melrino.koc.databinding.ItemResultVideosBindingImpl;
import com.melrino.koc.databinding.ItemSelectbackMusicBindingImpl;
import com.melrino.koc.databinding.ItemTaskDetalsImageBindingImpl;
import com.melrino.koc.databinding.ItemVipPackageBindingImpl;
import com.melrino.koc.databinding.ItemWxMoneySelectBindingImpl;
import com.melrino.koc.databinding.MaterialCatalogueChildRecyclerItemBindingImpl;
import com.melrino.koc.databinding.MaterialCatalogueRecyclerItemBindingImpl;
import com.melrino.koc.databinding.MaterialDetailPicRecyclerItemBindingImpl;
import com.melrino.koc.databinding.MaterialDetailsActivityBindingImpl;
import com.melrino.koc.databinding.MaterialFragmentBindingImpl;
import com.melrino.koc.databinding.MaterialRecyclerItemBindingImpl;
import com.melrino.koc.databinding.MaterialResourceFragmentBindingImpl;
import com.melrino.koc.databinding.MyCloudCutTaskRecordRecyclerItemBindingImpl;
import com.melrino.koc.databinding.MyInviterActivityBindingImpl;
import com.melrino.koc.databinding.MyTaskListActivityBindingImpl;
import com.melrino.koc.databinding.NewDubberListRecyclerItemBindingImpl;
import com.melrino.koc.databinding.PaymentFinishActivityBindingImpl;
import com.melrino.koc.databinding.PeascodActivityBindingImpl;
import com.melrino.koc.databinding.PeascodDubbingActivityBindingImpl;
import com.melrino.koc.databinding.PeascodMotionVideoGenerateActivityBindingImpl;
import com.melrino.koc.databinding.PeascodMotionVideoMakeActivityBindingImpl;
import com.melrino.koc.databinding.PeascodMotionVideoRecordActivityBindingImpl;
import com.melrino.koc.databinding.PeascodVideoExampleRecyclerItemBindingImpl;
import com.melrino.koc.databinding.PeascodVideoMakeActivityBindingImpl;
import com.melrino.koc.databinding.PeascodVideoPreviewActivityBindingImpl;
import com.melrino.koc.databinding.PeascodVideoRecyclerItemBindingImpl;
import com.melrino.koc.databinding.PeascodVideoTagsRecyclerItemBindingImpl;
import com.melrino.koc.databinding.PeascodVideoTaskRecyclerItemBindingImpl;
import com.melrino.koc.databinding.PhoneLoginActivityBindingImpl;
import com.melrino.koc.databinding.QuestionActivityBindingImpl;
import com.melrino.koc.databinding.QuestionDetailsActivityBindingImpl;
import com.melrino.koc.databinding.QuestionImgRecyclerItemBindingImpl;
import com.melrino.koc.databinding.QuestionRecyclerItemBindingImpl;
import com.melrino.koc.databinding.ResourceActivityBindingImpl;
import com.melrino.koc.databinding.ResourceListRecyclerItemBindingImpl;
import com.melrino.koc.databinding.ResourcePicVideoActivityBindingImpl;
import com.melrino.koc.databinding.ShortVideoDetailsActivityBindingImpl;
import com.melrino.koc.databinding.ShortVideoFragmentBindingImpl;
import com.melrino.koc.databinding.ShortVideoListRecyclerItemBindingImpl;
import com.melrino.koc.databinding.ShortVideoPicRecyclerItemBindingImpl;
import com.melrino.koc.databinding.ShowPeascodHelpDialogBindingImpl;
import com.melrino.koc.databinding.ShowRecommendDialogBindingImpl;
import com.melrino.koc.databinding.ShowUpgradeDialogBindingImpl;
import com.melrino.koc.databinding.SoundCloningActivityBindingImpl;
import com.melrino.koc.databinding.SoundCloningChildActivityBindingImpl;
import com.melrino.koc.databinding.SwitchFragmentBindingImpl;
import com.melrino.koc.databinding.SyjAiTxtRecyclerItemBindingImpl;
import com.melrino.koc.databinding.SyjCategoryActivityBindingImpl;
import com.melrino.koc.databinding.SyjCategoryChildFragmentBindingImpl;
import com.melrino.koc.databinding.SyjCategoryFragmentBindingImpl;
import com.melrino.koc.databinding.SyjInfoActivityBindingImpl;
import com.melrino.koc.databinding.SyjInfoRecyclerItemBindingImpl;
import com.melrino.koc.databinding.SyjTxtGenerateActivityBindingImpl;
import com.melrino.koc.databinding.TabCustomTxtBindingImpl;
import com.melrino.koc.databinding.TaskCenterFragmentBindingImpl;
import com.melrino.koc.databinding.TaskChildFragmentBindingImpl;
import com.melrino.koc.databinding.TaskFragmentBindingImpl;
import com.melrino.koc.databinding.TaskRecyclerItemBindingImpl;
import com.melrino.koc.databinding.TaskTitleRecyclerItemBindingImpl;
import com.melrino.koc.databinding.TaskVideoActivityBindingImpl;
import com.melrino.koc.databinding.TaskVideoPublishActivityBindingImpl;
import com.melrino.koc.databinding.TeamActivityBindingImpl;
import com.melrino.koc.databinding.ToolsMenuRecyclerItemBindingImpl;
import com.melrino.koc.databinding.TxtGenerationActivityBindingImpl;
import com.melrino.koc.databinding.TxtResultRecyclerItemBindingImpl;
import com.melrino.koc.databinding.VideoExamplesRecyclerItemBindingImpl;
import com.melrino.koc.databinding.VideoMaterialActivityBindingImpl;
import com.melrino.koc.databinding.VideoTuningActivityBindingImpl;
import com.melrino.koc.databinding.WhiteCutActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper whose tables must stay in step. For every layout there
 * is a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case with a tag check in
 * getDataBinder or one of its two helpers, and an entry in InnerLayoutIdLookup. Adding, renaming
 * or removing a layout means changing all four places together. A constant without a put is never
 * reached, and a put without a matching case falls through to a null result instead of a binding,
 * with no error to point at the gap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers begin at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of this mapper's layouts"; a layout numbered 0
   * could therefore never be bound. Every LAYOUT_ constant is a compile-time int initialised from
   * a literal, which is what lets the switch statements below use them as case labels. The
   * activity_ layouts take 1 to 30, so all of them are built directly inside getDataBinder's own
   * switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCOPYWRITING = 2;

  private static final int LAYOUT_ACTIVITYDUBBER = 3;

  /**
   * Constant names are the file names upper-cased with the underscores dropped, so
   * activity_dubber_config becomes ACTIVITYDUBBERCONFIG. Two files that differed only in their
   * underscores would produce the same field name, and the class would then fail to compile, so
   * such a pair cannot exist here.
   */
  private static final int LAYOUT_ACTIVITYDUBBERCONFIG = 4;

  private static final int LAYOUT_ACTIVITYDUBBERDETAILS = 5;

  private static final int LAYOUT_ACTIVITYDUBBERTASKSUCCESS = 6;

  /**
   * activity_first (7) comes just before activity_first_image (8) because a name that is a prefix
   * of another sorts first. The two are still separate layouts with separate tags, and neither
   * case accepts the other's tag.
   */
  private static final int LAYOUT_ACTIVITYFIRST = 7;

  private static final int LAYOUT_ACTIVITYFIRSTIMAGE = 8;

  private static final int LAYOUT_ACTIVITYGUIDELINK = 9;

  private static final int LAYOUT_ACTIVITYIMAGETOTEXT = 10;

  private static final int LAYOUT_ACTIVITYINVITATION = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMONEYDETAILS = 14;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 15;

  private static final int LAYOUT_ACTIVITYRENDER = 16;

  private static final int LAYOUT_ACTIVITYRENDERVIDEO = 17;

  private static final int LAYOUT_ACTIVITYSELECTBACKMUSIC = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSOUREMATERIAL = 20;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 21;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYVIDEO = 23;

  private static final int LAYOUT_ACTIVITYVIDEOCUTTINGRESULT = 24;

  private static final int LAYOUT_ACTIVITYVIDEOCUTTINGSINGLERESULT = 25;

  private static final int LAYOUT_ACTIVITYVIDEOGENERATION = 26;

  private static final int LAYOUT_ACTIVITYVIP = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 29;

  private static final int LAYOUT_ACTIVITYWXMONEY = 30;

  /**
   * The numbering follows the ASCII order of the layout file names. ai_img_record_activity follows
   * the last activity_ layout because 'i' sorts after 'c' at the second character. Inserting a
   * layout in the middle while keeping that order would renumber every later constant, and that
   * can move an existing layout across the 100 or 150 boundary and so into a different method of
   * the dispatch. Such a change therefore has to touch the cases as well as the constants.
   */
  private static final int LAYOUT_AIIMGRECORDACTIVITY = 31;

  private static final int LAYOUT_AIIMGRECORDFRAGMENT = 32;

  private static final int LAYOUT_CENTERFRAGMENT = 33;

  /**
   * The cloud_cut_ layouts take 34 to 47 and are all built in getDataBinder's own switch. Layouts
   * that merely contain cloud_cut further into their names sort elsewhere and land in
   * internalGetViewDataBinding2: item_cloud_cut_ at 101 to 104 and
   * my_cloud_cut_task_record_recycler_item at 138. Code for one feature can therefore be split
   * across methods purely by spelling.
   */
  private static final int LAYOUT_CLOUDCUTACCOUNTACTIVITY = 34;

  private static final int LAYOUT_CLOUDCUTBALANCEDETAILSACTIVITY = 35;

  private static final int LAYOUT_CLOUDCUTTASKCHILDFRAGMENT = 36;

  private static final int LAYOUT_CLOUDCUTTASKDETAILSACTIVITY = 37;

  private static final int LAYOUT_CLOUDCUTTASKDETAILSLIMITRECYCLERITEM = 38;

  private static final int LAYOUT_CLOUDCUTTASKDETAILSRECYCLERITEM = 39;

  private static final int LAYOUT_CLOUDCUTTASKDETAILSREWARDRECYCLERITEM = 40;

  private static final int LAYOUT_CLOUDCUTTASKDETAILSWORKSRECYCLERITEM = 41;

  private static final int LAYOUT_CLOUDCUTTASKFRAGMENT = 42;

  private static final int LAYOUT_CLOUDCUTUSERWORKRECYCLERITEM = 43;

  private static final int LAYOUT_CLOUDCUTVERITYACTIVITY = 44;

  private static final int LAYOUT_CLOUDCUTVERITYCARDACTIVITY = 45;

  private static final int LAYOUT_CLOUDCUTVERITYCARDRECYCLERITEM = 46;

  private static final int LAYOUT_CLOUDCUTWITHDRAWALACTIVITY = 47;

  private static final int LAYOUT_COLLEGECOURSERECYCLERITEM = 48;

  private static final int LAYOUT_COMMISSIONLEVELACTIVITY = 49;

  /**
   * Numbers 50 and 51 lie in different groups of fifty, since (50 - 1) / 50 = 0 and (51 - 1) / 50
   * = 1. That grouping only matters past 100, though: both numbers are cases of getDataBinder's
   * own switch, which handles 1 to 100 before any group is computed.
   */
  private static final int LAYOUT_COMMISSIONRANKACTIVITY = 50;

  private static final int LAYOUT_CONFIGUREFRAGMENT = 51;

  private static final int LAYOUT_CONSULTACTIVITY = 52;

  private static final int LAYOUT_CREATIONACTIVITY = 53;

  private static final int LAYOUT_CREATIONRESULTACTIVITY = 54;

  private static final int LAYOUT_CUTTASKDETAILSACTIVITY = 55;

  private static final int LAYOUT_CUTTASKRECYCLERITEM = 56;

  /**
   * The dialog_ layouts take 57 to 72, and dialogdoublefunction, which has no underscore after
   * dialog, follows them at 73. All of them are below 101 and are resolved without any helper
   * call.
   */
  private static final int LAYOUT_DIALOGCDK = 57;

  private static final int LAYOUT_DIALOGINVITATION = 58;

  private static final int LAYOUT_DIALOGINVITEFRIENDS = 59;

  private static final int LAYOUT_DIALOGPEASCODOFFICIAL = 60;

  private static final int LAYOUT_DIALOGPRIVACY = 61;

  private static final int LAYOUT_DIALOGRECOMMENDRECYCLERITEM = 62;

  private static final int LAYOUT_DIALOGREGISTRATIONTASKSTATE = 63;

  private static final int LAYOUT_DIALOGSHORTVIDEOTIPS = 64;

  private static final int LAYOUT_DIALOGTASKSTUDY = 65;

  private static final int LAYOUT_DIALOGTASKVIDEOHINT = 66;

  private static final int LAYOUT_DIALOGTASKVIDEOLINKINPUT = 67;

  private static final int LAYOUT_DIALOGVIP = 68;

  private static final int LAYOUT_DIALOGVIPTIMES = 69;

  private static final int LAYOUT_DIALOGVOICESETTING = 70;

  private static final int LAYOUT_DIALOGWXCHAETACCOUNT = 71;

  private static final int LAYOUT_DIALOGWXCHAETGROUP = 72;

  /**
   * dialogdoublefunction takes 73, after dialog_wxchaetgroup at 72, because in ASCII the
   * underscore (0x5F) sorts before the letter d (0x64). By the prefix rule, dialog_vip at 68
   * likewise comes ahead of dialog_vip_times at 69.
   */
  private static final int LAYOUT_DIALOGDOUBLEFUNCTION = 73;

  private static final int LAYOUT_DUBBERLISTFRAGMENT = 74;

  private static final int LAYOUT_DUBBERMOODRECYCLERITEM = 75;

  /**
   * The fragment_ layouts take 76 to 91, all inside the direct switch. fragment_video_generation
   * (90) precedes fragment_videodownload_source (91) by the same underscore-before-letter rule.
   */
  private static final int LAYOUT_FRAGMENTCOPYTEXTSOURCE = 76;

  private static final int LAYOUT_FRAGMENTCOURSE = 77;

  private static final int LAYOUT_FRAGMENTDETAILSFRIENDS = 78;

  private static final int LAYOUT_FRAGMENTDETAILSMONEY = 79;

  private static final int LAYOUT_FRAGMENTDISTRDATA = 80;

  private static final int LAYOUT_FRAGMENTDISTRIBUTION = 81;

  private static final int LAYOUT_FRAGMENTHOME = 82;

  private static final int LAYOUT_FRAGMENTHOMEDATA = 83;

  private static final int LAYOUT_FRAGMENTMOREIMAGESOURCE = 84;

  private static final int LAYOUT_FRAGMENTMY = 85;

  private static final int LAYOUT_FRAGMENTONEIMAGESOURCE = 86;

  private static final int LAYOUT_FRAGMENTSELECTMUSIC = 87;

  private static final int LAYOUT_FRAGMENTTEAM = 88;

  private static final int LAYOUT_FRAGMENTTOOL = 89;

  private static final int LAYOUT_FRAGMENTVIDEOGENERATION = 90;

  private static final int LAYOUT_FRAGMENTVIDEODOWNLOADSOURCE = 91;

  private static final int LAYOUT_FREEEXAMPLEFRAGMENT = 92;

  private static final int LAYOUT_FRIENDDETAILSACTIVITY = 93;

  private static final int LAYOUT_GOODSVIDEOEXAMPLESACTIVITY = 94;

  private static final int LAYOUT_HELPCENTERCHILDFRAGMENT = 95;

  private static final int LAYOUT_HELPCENTERFRAGMENT = 96;

  private static final int LAYOUT_HOMECHILDFRAGMENT = 97;

  private static final int LAYOUT_IMGRECORDGRIDRECYCLERITEM = 98;

  private static final int LAYOUT_IMGRECORDLINEARRECYCLERITEM = 99;

  /**
   * 100 is the last number that getDataBinder's main switch handles directly. It belongs to the
   * only layout here whose binding class is constructed from an array of root views. It is also
   * the only number the View[] overload of getDataBinder accepts.
   */
  private static final int LAYOUT_INCLUDEBASETITLE = 100;

  /**
   * First number outside the main switch: (101 - 1) / 50 = 2, so getDataBinder hands it to
   * internalGetViewDataBinding2, where it is the first case. The item_ layouts run from here to
   * 130, and all of them are resolved in that helper.
   */
  private static final int LAYOUT_ITEMCLOUDCUTBALANCERECYCLERITEM = 101;

  private static final int LAYOUT_ITEMCLOUDCUTTASKHORIZONTALRECYCLERITEM = 102;

  private static final int LAYOUT_ITEMCLOUDCUTTASKVERTICALRECYCLERITEM = 103;

  private static final int LAYOUT_ITEMCLOUDCUTWITHDRAWRECYCLERITEM = 104;

  private static final int LAYOUT_ITEMCONFIGMOOD = 105;

  private static final int LAYOUT_ITEMCOPYWIRITING = 106;

  /**
   * Digits in a file name carry straight into the constant, so item_course2 gives ITEMCOURSE2. The
   * tag that this layout's case expects is layout/item_course2_0, with the 2 placed before the _0
   * suffix.
   */
  private static final int LAYOUT_ITEMCOURSE2 = 107;

  private static final int LAYOUT_ITEMCREATIONCONFIGURESTYLESGRID = 108;

  private static final int LAYOUT_ITEMCREATIONCONFIGURESTYLESLINEAR = 109;

  private static final int LAYOUT_ITEMCUTTASKLEVEL = 110;

  private static final int LAYOUT_ITEMDISTRVIEWDATA = 111;

  /**
   * The layouts with dubb in their names are spread over three places: activity_dubber and its
   * variants at 3 to 6, dubber_list_fragment and dubber_mood_recycler_item at 74 and 75 in the
   * direct switch, item_dubber and the two item_dubbing_ layouts at 112 to 114 in
   * internalGetViewDataBinding2, and new_dubber_list_recycler_item at 141 in that helper as well.
   */
  private static final int LAYOUT_ITEMDUBBER = 112;

  private static final int LAYOUT_ITEMDUBBINGDETAILSSELECT = 113;

  private static final int LAYOUT_ITEMDUBBINGDUBBERLIST = 114;

  private static final int LAYOUT_ITEMFIENDS = 115;

  private static final int LAYOUT_ITEMFREEEXAMPLE = 116;

  private static final int LAYOUT_ITEMHOME = 117;

  private static final int LAYOUT_ITEMLOADINGCODE = 118;

  private static final int LAYOUT_ITEMMONEYDETAILS = 119;

  private static final int LAYOUT_ITEMMOOD = 120;

  private static final int LAYOUT_ITEMMOREIMAGE = 121;

  private static final int LAYOUT_ITEMMY = 122;

  private static final int LAYOUT_ITEMMYCREATIONVIDEO = 123;

  private static final int LAYOUT_ITEMMYFRIENDS = 124;

  private static final int LAYOUT_ITEMRECORD = 125;

  private static final int LAYOUT_ITEMRESULTVIDEOS = 126;

  private static final int LAYOUT_ITEMSELECTBACKMUSIC = 127;

  private static final int LAYOUT_ITEMTASKDETALSIMAGE = 128;

  /**
   * For example, 129 gives (129 - 1) / 50 = 128 / 50 = 2 in integer division, so item_vip_package
   * is resolved in internalGetViewDataBinding2, like every number from 101 to 150.
   */
  private static final int LAYOUT_ITEMVIPPACKAGE = 129;

  private static final int LAYOUT_ITEMWXMONEYSELECT = 130;

  /**
   * The material_ layouts take 131 to 137. Every one of them falls in bucket 2, since 130 / 50 and
   * 136 / 50 both give 2, and so all are resolved in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MATERIALCATALOGUECHILDRECYCLERITEM = 131;

  private static final int LAYOUT_MATERIALCATALOGUERECYCLERITEM = 132;

  private static final int LAYOUT_MATERIALDETAILPICRECYCLERITEM = 133;

  private static final int LAYOUT_MATERIALDETAILSACTIVITY = 134;

  private static final int LAYOUT_MATERIALFRAGMENT = 135;

  private static final int LAYOUT_MATERIALRECYCLERITEM = 136;

  private static final int LAYOUT_MATERIALRESOURCEFRAGMENT = 137;

  private static final int LAYOUT_MYCLOUDCUTTASKRECORDRECYCLERITEM = 138;

  private static final int LAYOUT_MYINVITERACTIVITY = 139;

  private static final int LAYOUT_MYTASKLISTACTIVITY = 140;

  private static final int LAYOUT_NEWDUBBERLISTRECYCLERITEM = 141;

  private static final int LAYOUT_PAYMENTFINISHACTIVITY = 142;

  /**
   * The peascod_ layouts, 143 to 153, are split by the group boundary. 143 to 150 are handled in
   * internalGetViewDataBinding2, while peascod_video_recycler_item,
   * peascod_video_tags_recycler_item and peascod_video_task_recycler_item, at 151 to 153, are
   * handled in internalGetViewDataBinding3. A change to this family therefore has to touch both
   * helpers.
   */
  private static final int LAYOUT_PEASCODACTIVITY = 143;

  private static final int LAYOUT_PEASCODDUBBINGACTIVITY = 144;

  private static final int LAYOUT_PEASCODMOTIONVIDEOGENERATEACTIVITY = 145;

  private static final int LAYOUT_PEASCODMOTIONVIDEOMAKEACTIVITY = 146;

  private static final int LAYOUT_PEASCODMOTIONVIDEORECORDACTIVITY = 147;

  private static final int LAYOUT_PEASCODVIDEOEXAMPLERECYCLERITEM = 148;

  private static final int LAYOUT_PEASCODVIDEOMAKEACTIVITY = 149;

  /**
   * Last number of the second group: (150 - 1) / 50 = 149 / 50 = 2. It therefore stays in
   * internalGetViewDataBinding2, even though 150 / 50 on its own would be 3. Subtracting one first
   * is what keeps each multiple of fifty at the end of its group rather than the start of the
   * next.
   */
  private static final int LAYOUT_PEASCODVIDEOPREVIEWACTIVITY = 150;

  /**
   * First number of the third group: (151 - 1) / 50 = 3, which sends it to
   * internalGetViewDataBinding3. Every constant from here to 194 is resolved there.
   */
  private static final int LAYOUT_PEASCODVIDEORECYCLERITEM = 151;

  private static final int LAYOUT_PEASCODVIDEOTAGSRECYCLERITEM = 152;

  private static final int LAYOUT_PEASCODVIDEOTASKRECYCLERITEM = 153;

  private static final int LAYOUT_PHONELOGINACTIVITY = 154;

  /**
   * The question_ layouts (155 to 158), short_video_ layouts (162 to 165) and show_ layouts (166
   * to 168) all fall in bucket 3, so their cases live in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_QUESTIONACTIVITY = 155;

  private static final int LAYOUT_QUESTIONDETAILSACTIVITY = 156;

  private static final int LAYOUT_QUESTIONIMGRECYCLERITEM = 157;

  private static final int LAYOUT_QUESTIONRECYCLERITEM = 158;

  private static final int LAYOUT_RESOURCEACTIVITY = 159;

  private static final int LAYOUT_RESOURCELISTRECYCLERITEM = 160;

  private static final int LAYOUT_RESOURCEPICVIDEOACTIVITY = 161;

  private static final int LAYOUT_SHORTVIDEODETAILSACTIVITY = 162;

  private static final int LAYOUT_SHORTVIDEOFRAGMENT = 163;

  private static final int LAYOUT_SHORTVIDEOLISTRECYCLERITEM = 164;

  private static final int LAYOUT_SHORTVIDEOPICRECYCLERITEM = 165;

  private static final int LAYOUT_SHOWPEASCODHELPDIALOG = 166;

  private static final int LAYOUT_SHOWRECOMMENDDIALOG = 167;

  private static final int LAYOUT_SHOWUPGRADEDIALOG = 168;

  private static final int LAYOUT_SOUNDCLONINGACTIVITY = 169;

  private static final int LAYOUT_SOUNDCLONINGCHILDACTIVITY = 170;

  private static final int LAYOUT_SWITCHFRAGMENT = 171;

  /**
   * The syj_ layouts take 172 to 178. All of them fall in bucket 3, because 171 / 50 and 177 / 50
   * both give 3.
   */
  private static final int LAYOUT_SYJAITXTRECYCLERITEM = 172;

  private static final int LAYOUT_SYJCATEGORYACTIVITY = 173;

  private static final int LAYOUT_SYJCATEGORYCHILDFRAGMENT = 174;

  private static final int LAYOUT_SYJCATEGORYFRAGMENT = 175;

  private static final int LAYOUT_SYJINFOACTIVITY = 176;

  private static final int LAYOUT_SYJINFORECYCLERITEM = 177;

  private static final int LAYOUT_SYJTXTGENERATEACTIVITY = 178;

  private static final int LAYOUT_TABCUSTOMTXT = 179;

  /**
   * task_center_fragment at 180 gives (180 - 1) / 50 = 3 and is built in
   * internalGetViewDataBinding3. The same holds for the other task_ layouts, 181 to 186.
   */
  private static final int LAYOUT_TASKCENTERFRAGMENT = 180;

  private static final int LAYOUT_TASKCHILDFRAGMENT = 181;

  private static final int LAYOUT_TASKFRAGMENT = 182;

  private static final int LAYOUT_TASKRECYCLERITEM = 183;

  private static final int LAYOUT_TASKTITLERECYCLERITEM = 184;

  private static final int LAYOUT_TASKVIDEOACTIVITY = 185;

  private static final int LAYOUT_TASKVIDEOPUBLISHACTIVITY = 186;

  private static final int LAYOUT_TEAMACTIVITY = 187;

  private static final int LAYOUT_TOOLSMENURECYCLERITEM = 188;

  private static final int LAYOUT_TXTGENERATIONACTIVITY = 189;

  private static final int LAYOUT_TXTRESULTRECYCLERITEM = 190;

  private static final int LAYOUT_VIDEOEXAMPLESRECYCLERITEM = 191;

  private static final int LAYOUT_VIDEOMATERIALACTIVITY = 192;

  private static final int LAYOUT_VIDEOTUNINGACTIVITY = 193;

  /**
   * Highest number in use, equal to the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. Bucket 3 spans 151 to 200, so numbers 195 to 200 would still be routed to
   * internalGetViewDataBinding3, but each would need its own case there. Number 201 would give
   * bucket 4, which getDataBinder does not route anywhere, so it would come back as null.
   */
  private static final int LAYOUT_WHITECUTACTIVITY = 194;

  /**
   * Translates an R.layout resource id (the key) into the internal number (the value). The initial
   * capacity of 194 matches the number of puts in the static block. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the order of the puts does not matter. For a key it
   * lacks, get returns 0, which is how getDataBinder recognises layouts it does not own. The array
   * is public and mutable; this class only reads it after the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(194);

  static {
    // Each put pairs a layout resource with the constant built from the same file name. Swapping
    // two values would send one layout's view to the other layout's case, where the tag check
    // would then throw IllegalArgumentException, because the tag still names the first layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_copy_writing, LAYOUT_ACTIVITYCOPYWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_dubber, LAYOUT_ACTIVITYDUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_dubber_config, LAYOUT_ACTIVITYDUBBERCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_dubber_details, LAYOUT_ACTIVITYDUBBERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_dubber_task_success, LAYOUT_ACTIVITYDUBBERTASKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_first_image, LAYOUT_ACTIVITYFIRSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_guide_link, LAYOUT_ACTIVITYGUIDELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_image_to_text, LAYOUT_ACTIVITYIMAGETOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Trace: a view inflated from activity_main leads getDataBinder to look up
    // R.layout.activity_main here, get 13, and reach the LAYOUT_ACTIVITYMAIN case, which expects
    // the tag layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_money_details, LAYOUT_ACTIVITYMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_render, LAYOUT_ACTIVITYRENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_render_video, LAYOUT_ACTIVITYRENDERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_select_back_music, LAYOUT_ACTIVITYSELECTBACKMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_soure_material, LAYOUT_ACTIVITYSOUREMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_video_cutting_result, LAYOUT_ACTIVITYVIDEOCUTTINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_video_cutting_single_result, LAYOUT_ACTIVITYVIDEOCUTTINGSINGLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_video_generation, LAYOUT_ACTIVITYVIDEOGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.activity_wx_money, LAYOUT_ACTIVITYWXMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.ai_img_record_activity, LAYOUT_AIIMGRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.ai_img_record_fragment, LAYOUT_AIIMGRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.center_fragment, LAYOUT_CENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_account_activity, LAYOUT_CLOUDCUTACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_balance_details_activity, LAYOUT_CLOUDCUTBALANCEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_task_child_fragment, LAYOUT_CLOUDCUTTASKCHILDFRAGMENT);
    // The key is whatever id the resource system gave cloud_cut_task_details_activity; only its
    // pairing with 37 matters to this class. The key values are never compared with the internal
    // numbers or ordered against them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_task_details_activity, LAYOUT_CLOUDCUTTASKDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_task_details_limit_recycler_item, LAYOUT_CLOUDCUTTASKDETAILSLIMITRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_task_details_recycler_item, LAYOUT_CLOUDCUTTASKDETAILSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_task_details_reward_recycler_item, LAYOUT_CLOUDCUTTASKDETAILSREWARDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_task_details_works_recycler_item, LAYOUT_CLOUDCUTTASKDETAILSWORKSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_task_fragment, LAYOUT_CLOUDCUTTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_user_work_recycler_item, LAYOUT_CLOUDCUTUSERWORKRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_verity_activity, LAYOUT_CLOUDCUTVERITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_verity_card_activity, LAYOUT_CLOUDCUTVERITYCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_verity_card_recycler_item, LAYOUT_CLOUDCUTVERITYCARDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cloud_cut_withdrawal_activity, LAYOUT_CLOUDCUTWITHDRAWALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.college_course_recycler_item, LAYOUT_COLLEGECOURSERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.commission_level_activity, LAYOUT_COMMISSIONLEVELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.commission_rank_activity, LAYOUT_COMMISSIONRANKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.configure_fragment, LAYOUT_CONFIGUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.consult_activity, LAYOUT_CONSULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.creation_activity, LAYOUT_CREATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.creation_result_activity, LAYOUT_CREATIONRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cut_task_details_activity, LAYOUT_CUTTASKDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.cut_task_recycler_item, LAYOUT_CUTTASKRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_cdk, LAYOUT_DIALOGCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_invitation, LAYOUT_DIALOGINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_invite_friends, LAYOUT_DIALOGINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_peascod_official, LAYOUT_DIALOGPEASCODOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_recommend_recycler_item, LAYOUT_DIALOGRECOMMENDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_registration_task_state, LAYOUT_DIALOGREGISTRATIONTASKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_short_video_tips, LAYOUT_DIALOGSHORTVIDEOTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_task_study, LAYOUT_DIALOGTASKSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_task_video_hint, LAYOUT_DIALOGTASKVIDEOHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_task_video_link_input, LAYOUT_DIALOGTASKVIDEOLINKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_vip_times, LAYOUT_DIALOGVIPTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_voice_setting, LAYOUT_DIALOGVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_wxchaetaccount, LAYOUT_DIALOGWXCHAETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialog_wxchaetgroup, LAYOUT_DIALOGWXCHAETGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dialogdoublefunction, LAYOUT_DIALOGDOUBLEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dubber_list_fragment, LAYOUT_DUBBERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.dubber_mood_recycler_item, LAYOUT_DUBBERMOODRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_copytext_source, LAYOUT_FRAGMENTCOPYTEXTSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_details_friends, LAYOUT_FRAGMENTDETAILSFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_details_money, LAYOUT_FRAGMENTDETAILSMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_distr_data, LAYOUT_FRAGMENTDISTRDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_distribution, LAYOUT_FRAGMENTDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_home_data, LAYOUT_FRAGMENTHOMEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_moreimage_source, LAYOUT_FRAGMENTMOREIMAGESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_oneimage_source, LAYOUT_FRAGMENTONEIMAGESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_select_music, LAYOUT_FRAGMENTSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_video_generation, LAYOUT_FRAGMENTVIDEOGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.fragment_videodownload_source, LAYOUT_FRAGMENTVIDEODOWNLOADSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.free_example_fragment, LAYOUT_FREEEXAMPLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.friend_details_activity, LAYOUT_FRIENDDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.goods_video_examples_activity, LAYOUT_GOODSVIDEOEXAMPLESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.help_center_child_fragment, LAYOUT_HELPCENTERCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.help_center_fragment, LAYOUT_HELPCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.home_child_fragment, LAYOUT_HOMECHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.img_record_grid_recycler_item, LAYOUT_IMGRECORDGRIDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.img_record_linear_recycler_item, LAYOUT_IMGRECORDLINEARRECYCLERITEM);
    // include_base_title maps to 100. Its id is the only one that both getDataBinder overloads
    // accept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.include_base_title, LAYOUT_INCLUDEBASETITLE);
    // From here on the values exceed 100, so these layouts reach their binding only through the
    // bucket computation at the end of getDataBinder, never through its own switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_cloud_cut_balance_recycler_item, LAYOUT_ITEMCLOUDCUTBALANCERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_cloud_cut_task_horizontal_recycler_item, LAYOUT_ITEMCLOUDCUTTASKHORIZONTALRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_cloud_cut_task_vertical_recycler_item, LAYOUT_ITEMCLOUDCUTTASKVERTICALRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_cloud_cut_withdraw_recycler_item, LAYOUT_ITEMCLOUDCUTWITHDRAWRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_config_mood, LAYOUT_ITEMCONFIGMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_copy_wiriting, LAYOUT_ITEMCOPYWIRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_course2, LAYOUT_ITEMCOURSE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_creation_configure_styles_grid, LAYOUT_ITEMCREATIONCONFIGURESTYLESGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_creation_configure_styles_linear, LAYOUT_ITEMCREATIONCONFIGURESTYLESLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_cut_task_level, LAYOUT_ITEMCUTTASKLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_distr_viewdata, LAYOUT_ITEMDISTRVIEWDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_dubber, LAYOUT_ITEMDUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_dubbing_details_select, LAYOUT_ITEMDUBBINGDETAILSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_dubbing_dubber_list, LAYOUT_ITEMDUBBINGDUBBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_fiends, LAYOUT_ITEMFIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_free_example, LAYOUT_ITEMFREEEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_loading_code, LAYOUT_ITEMLOADINGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_money_details, LAYOUT_ITEMMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_mood, LAYOUT_ITEMMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_more_image, LAYOUT_ITEMMOREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_my, LAYOUT_ITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_my_creation_video, LAYOUT_ITEMMYCREATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_my_friends, LAYOUT_ITEMMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_result_videos, LAYOUT_ITEMRESULTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_selectback_music, LAYOUT_ITEMSELECTBACKMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_task_detals_image, LAYOUT_ITEMTASKDETALSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_vip_package, LAYOUT_ITEMVIPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.item_wx_money_select, LAYOUT_ITEMWXMONEYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.material_catalogue_child_recycler_item, LAYOUT_MATERIALCATALOGUECHILDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.material_catalogue_recycler_item, LAYOUT_MATERIALCATALOGUERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.material_detail_pic_recycler_item, LAYOUT_MATERIALDETAILPICRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.material_details_activity, LAYOUT_MATERIALDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.material_fragment, LAYOUT_MATERIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.material_recycler_item, LAYOUT_MATERIALRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.material_resource_fragment, LAYOUT_MATERIALRESOURCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.my_cloud_cut_task_record_recycler_item, LAYOUT_MYCLOUDCUTTASKRECORDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.my_inviter_activity, LAYOUT_MYINVITERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.my_task_list_activity, LAYOUT_MYTASKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.new_dubber_list_recycler_item, LAYOUT_NEWDUBBERLISTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.payment_finish_activity, LAYOUT_PAYMENTFINISHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.peascod_activity, LAYOUT_PEASCODACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.peascod_dubbing_activity, LAYOUT_PEASCODDUBBINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.peascod_motion_video_generate_activity, LAYOUT_PEASCODMOTIONVIDEOGENERATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.peascod_motion_video_make_activity, LAYOUT_PEASCODMOTIONVIDEOMAKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.peascod_motion_video_record_activity, LAYOUT_PEASCODMOTIONVIDEORECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.peascod_video_example_recycler_item, LAYOUT_PEASCODVIDEOEXAMPLERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.peascod_video_make_activity, LAYOUT_PEASCODVIDEOMAKEACTIVITY);
    // 150 is the last value served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.peascod_video_preview_activity, LAYOUT_PEASCODVIDEOPREVIEWACTIVITY);
    // 151 is the first value served by internalGetViewDataBinding3, so peascod_video_recycler_item
    // is resolved in a different method from peascod_video_preview_activity on the line above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.peascod_video_recycler_item, LAYOUT_PEASCODVIDEORECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.peascod_video_tags_recycler_item, LAYOUT_PEASCODVIDEOTAGSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.peascod_video_task_recycler_item, LAYOUT_PEASCODVIDEOTASKRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.phone_login_activity, LAYOUT_PHONELOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.question_activity, LAYOUT_QUESTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.question_details_activity, LAYOUT_QUESTIONDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.question_img_recycler_item, LAYOUT_QUESTIONIMGRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.question_recycler_item, LAYOUT_QUESTIONRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.resource_activity, LAYOUT_RESOURCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.resource_list_recycler_item, LAYOUT_RESOURCELISTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.resource_pic_video_activity, LAYOUT_RESOURCEPICVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.short_video_details_activity, LAYOUT_SHORTVIDEODETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.short_video_fragment, LAYOUT_SHORTVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.short_video_list_recycler_item, LAYOUT_SHORTVIDEOLISTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.short_video_pic_recycler_item, LAYOUT_SHORTVIDEOPICRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.show_peascod_help_dialog, LAYOUT_SHOWPEASCODHELPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.show_recommend_dialog, LAYOUT_SHOWRECOMMENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.show_upgrade_dialog, LAYOUT_SHOWUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.sound_cloning_activity, LAYOUT_SOUNDCLONINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.sound_cloning_child_activity, LAYOUT_SOUNDCLONINGCHILDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.switch_fragment, LAYOUT_SWITCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.syj_ai_txt_recycler_item, LAYOUT_SYJAITXTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.syj_category_activity, LAYOUT_SYJCATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.syj_category_child_fragment, LAYOUT_SYJCATEGORYCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.syj_category_fragment, LAYOUT_SYJCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.syj_info_activity, LAYOUT_SYJINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.syj_info_recycler_item, LAYOUT_SYJINFORECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.syj_txt_generate_activity, LAYOUT_SYJTXTGENERATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.tab_custom_txt, LAYOUT_TABCUSTOMTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.task_center_fragment, LAYOUT_TASKCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.task_child_fragment, LAYOUT_TASKCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.task_fragment, LAYOUT_TASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.task_recycler_item, LAYOUT_TASKRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.task_title_recycler_item, LAYOUT_TASKTITLERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.task_video_activity, LAYOUT_TASKVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.task_video_publish_activity, LAYOUT_TASKVIDEOPUBLISHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.team_activity, LAYOUT_TEAMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.tools_menu_recycler_item, LAYOUT_TOOLSMENURECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.txt_generation_activity, LAYOUT_TXTGENERATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.txt_result_recycler_item, LAYOUT_TXTRESULTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.video_examples_recycler_item, LAYOUT_VIDEOEXAMPLESRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.video_material_activity, LAYOUT_VIDEOMATERIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.video_tuning_activity, LAYOUT_VIDEOTUNINGACTIVITY);
    // Last put, pairing white_cut_activity with 194; after it the table holds exactly 194 keys, as
    // long as no two R.layout ids are equal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrino.koc.R.layout.white_cut_activity, LAYOUT_WHITECUTACTIVITY);
  }

  /**
   * Builds the binding for internal numbers 101 to 150, the second group of fifty. getDataBinder
   * calls it with a non-null tag after the layout lookup. Because the method is public, a direct
   * caller can pass other values: a number outside 101 to 150 returns null, while a null tag with
   * an in-range number reaches the throw, since equals on a string literal is false for null. The
   * component argument is passed unchanged to each binding constructor.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each number matches at most one case, so the order of the cases does not change the result;
    // the cases simply follow numeric order, 101 to 150.
    switch(internalId) {
      // Trace: a view inflated from item_cloud_cut_balance_recycler_item has lookup value 101, and
      // (101 - 1) / 50 = 2 sends it here. With the tag
      // layout/item_cloud_cut_balance_recycler_item_0 it gets a new
      // ItemCloudCutBalanceRecyclerItemBindingImpl.
      case  LAYOUT_ITEMCLOUDCUTBALANCERECYCLERITEM: {
        // The literal is the receiver of equals, so a tag that is not a String, or is null, simply
        // compares false instead of causing a NullPointerException. Only the exact string ending
        // in _0 is accepted; there is no prefix match and no case-insensitive match.
        if ("layout/item_cloud_cut_balance_recycler_item_0".equals(tag)) {
          return new ItemCloudCutBalanceRecyclerItemBindingImpl(component, view);
        }
        // Reached when the number names this layout but the view's tag names something else. The
        // message concatenates the tag, so a null tag prints as null and any other object prints
        // through its toString.
        throw new IllegalArgumentException("The tag for item_cloud_cut_balance_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDCUTTASKHORIZONTALRECYCLERITEM: {
        if ("layout/item_cloud_cut_task_horizontal_recycler_item_0".equals(tag)) {
          return new ItemCloudCutTaskHorizontalRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_cut_task_horizontal_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDCUTTASKVERTICALRECYCLERITEM: {
        if ("layout/item_cloud_cut_task_vertical_recycler_item_0".equals(tag)) {
          return new ItemCloudCutTaskVerticalRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_cut_task_vertical_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDCUTWITHDRAWRECYCLERITEM: {
        if ("layout/item_cloud_cut_withdraw_recycler_item_0".equals(tag)) {
          return new ItemCloudCutWithdrawRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_cut_withdraw_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIGMOOD: {
        if ("layout/item_config_mood_0".equals(tag)) {
          return new ItemConfigMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_config_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOPYWIRITING: {
        if ("layout/item_copy_wiriting_0".equals(tag)) {
          return new ItemCopyWiritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_wiriting is invalid. Received: " + tag);
      }
      // The binding class name also keeps the digit, ItemCourse2BindingImpl, so renaming the file
      // would change the constant, this literal, the message, the class and the
      // InnerLayoutIdLookup key together.
      case  LAYOUT_ITEMCOURSE2: {
        if ("layout/item_course2_0".equals(tag)) {
          return new ItemCourse2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATIONCONFIGURESTYLESGRID: {
        if ("layout/item_creation_configure_styles_grid_0".equals(tag)) {
          return new ItemCreationConfigureStylesGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creation_configure_styles_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATIONCONFIGURESTYLESLINEAR: {
        if ("layout/item_creation_configure_styles_linear_0".equals(tag)) {
          return new ItemCreationConfigureStylesLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creation_configure_styles_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUTTASKLEVEL: {
        if ("layout/item_cut_task_level_0".equals(tag)) {
          return new ItemCutTaskLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cut_task_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISTRVIEWDATA: {
        if ("layout/item_distr_viewdata_0".equals(tag)) {
          return new ItemDistrViewdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distr_viewdata is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUBBER: {
        if ("layout/item_dubber_0".equals(tag)) {
          return new ItemDubberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dubber is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUBBINGDETAILSSELECT: {
        if ("layout/item_dubbing_details_select_0".equals(tag)) {
          return new ItemDubbingDetailsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dubbing_details_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUBBINGDUBBERLIST: {
        if ("layout/item_dubbing_dubber_list_0".equals(tag)) {
          return new ItemDubbingDubberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dubbing_dubber_list is invalid. Received: " + tag);
      }
      // The literal repeats the file name letter for letter. If the layout file is renamed, this
      // string, the message and the InnerLayoutIdLookup key all have to follow; otherwise a view
      // carrying the new tag will fail here while getLayoutId still returns the old mapping.
      case  LAYOUT_ITEMFIENDS: {
        if ("layout/item_fiends_0".equals(tag)) {
          return new ItemFiendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fiends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREEEXAMPLE: {
        if ("layout/item_free_example_0".equals(tag)) {
          return new ItemFreeExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADINGCODE: {
        if ("layout/item_loading_code_0".equals(tag)) {
          return new ItemLoadingCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYDETAILS: {
        if ("layout/item_money_details_0".equals(tag)) {
          return new ItemMoneyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOOD: {
        if ("layout/item_mood_0".equals(tag)) {
          return new ItemMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREIMAGE: {
        if ("layout/item_more_image_0".equals(tag)) {
          return new ItemMoreImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_image is invalid. Received: " + tag);
      }
      // item_my (122) and item_my_creation_video (123) are distinct layouts. equals compares whole
      // strings, so layout/item_my_0 never matches the longer tag, and the longer tag never
      // matches it.
      case  LAYOUT_ITEMMY: {
        if ("layout/item_my_0".equals(tag)) {
          return new ItemMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCREATIONVIDEO: {
        if ("layout/item_my_creation_video_0".equals(tag)) {
          return new ItemMyCreationVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_creation_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFRIENDS: {
        if ("layout/item_my_friends_0".equals(tag)) {
          return new ItemMyFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORD: {
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTVIDEOS: {
        if ("layout/item_result_videos_0".equals(tag)) {
          return new ItemResultVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTBACKMUSIC: {
        if ("layout/item_selectback_music_0".equals(tag)) {
          return new ItemSelectbackMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectback_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKDETALSIMAGE: {
        if ("layout/item_task_detals_image_0".equals(tag)) {
          return new ItemTaskDetalsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detals_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPACKAGE: {
        if ("layout/item_vip_package_0".equals(tag)) {
          return new ItemVipPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWXMONEYSELECT: {
        if ("layout/item_wx_money_select_0".equals(tag)) {
          return new ItemWxMoneySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wx_money_select is invalid. Received: " + tag);
      }
      // 131 is handled here because (131 - 1) / 50 = 2. The message names the layout without the
      // layout/ prefix and the _0 suffix that the tag carries.
      case  LAYOUT_MATERIALCATALOGUECHILDRECYCLERITEM: {
        if ("layout/material_catalogue_child_recycler_item_0".equals(tag)) {
          return new MaterialCatalogueChildRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_catalogue_child_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALCATALOGUERECYCLERITEM: {
        if ("layout/material_catalogue_recycler_item_0".equals(tag)) {
          return new MaterialCatalogueRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_catalogue_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALDETAILPICRECYCLERITEM: {
        if ("layout/material_detail_pic_recycler_item_0".equals(tag)) {
          return new MaterialDetailPicRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_detail_pic_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALDETAILSACTIVITY: {
        if ("layout/material_details_activity_0".equals(tag)) {
          return new MaterialDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALFRAGMENT: {
        if ("layout/material_fragment_0".equals(tag)) {
          return new MaterialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALRECYCLERITEM: {
        if ("layout/material_recycler_item_0".equals(tag)) {
          return new MaterialRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALRESOURCEFRAGMENT: {
        if ("layout/material_resource_fragment_0".equals(tag)) {
          return new MaterialResourceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_resource_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCLOUDCUTTASKRECORDRECYCLERITEM: {
        if ("layout/my_cloud_cut_task_record_recycler_item_0".equals(tag)) {
          return new MyCloudCutTaskRecordRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cloud_cut_task_record_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYINVITERACTIVITY: {
        if ("layout/my_inviter_activity_0".equals(tag)) {
          return new MyInviterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_inviter_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTASKLISTACTIVITY: {
        if ("layout/my_task_list_activity_0".equals(tag)) {
          return new MyTaskListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_task_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWDUBBERLISTRECYCLERITEM: {
        if ("layout/new_dubber_list_recycler_item_0".equals(tag)) {
          return new NewDubberListRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_dubber_list_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTFINISHACTIVITY: {
        if ("layout/payment_finish_activity_0".equals(tag)) {
          return new PaymentFinishActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_finish_activity is invalid. Received: " + tag);
      }
      // Like every case in this method, this one either returns a new binding or throws. None
      // falls through to the next case or to the final return null.
      case  LAYOUT_PEASCODACTIVITY: {
        if ("layout/peascod_activity_0".equals(tag)) {
          return new PeascodActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peascod_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PEASCODDUBBINGACTIVITY: {
        if ("layout/peascod_dubbing_activity_0".equals(tag)) {
          return new PeascodDubbingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peascod_dubbing_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PEASCODMOTIONVIDEOGENERATEACTIVITY: {
        if ("layout/peascod_motion_video_generate_activity_0".equals(tag)) {
          return new PeascodMotionVideoGenerateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peascod_motion_video_generate_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PEASCODMOTIONVIDEOMAKEACTIVITY: {
        if ("layout/peascod_motion_video_make_activity_0".equals(tag)) {
          return new PeascodMotionVideoMakeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peascod_motion_video_make_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PEASCODMOTIONVIDEORECORDACTIVITY: {
        if ("layout/peascod_motion_video_record_activity_0".equals(tag)) {
          return new PeascodMotionVideoRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peascod_motion_video_record_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PEASCODVIDEOEXAMPLERECYCLERITEM: {
        if ("layout/peascod_video_example_recycler_item_0".equals(tag)) {
          return new PeascodVideoExampleRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peascod_video_example_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PEASCODVIDEOMAKEACTIVITY: {
        if ("layout/peascod_video_make_activity_0".equals(tag)) {
          return new PeascodVideoMakeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peascod_video_make_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PEASCODVIDEOPREVIEWACTIVITY: {
        if ("layout/peascod_video_preview_activity_0".equals(tag)) {
          return new PeascodVideoPreviewActivityBindingImpl(component, view);
        }
        // Last case of this method, number 150. The next layout in order,
        // peascod_video_recycler_item at 151, is handled by internalGetViewDataBinding3.
        throw new IllegalArgumentException("The tag for peascod_video_preview_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches, that is, for a number outside 101 to 150. getDataBinder
    // calls this method only with bucket 2, which is exactly 101 to 150, so only a direct caller
    // can reach this line.
    return null;
  }

  /**
   * Builds the binding for internal numbers 151 to 194, the third group. It behaves like
   * internalGetViewDataBinding2 over this range: a matching tag gives a new binding, a wrong or
   * null tag throws IllegalArgumentException, and any other number returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: peascod_video_recycler_item maps to 151, and (151 - 1) / 50 = 3, so getDataBinder
      // calls this method. This case then constructs PeascodVideoRecyclerItemBindingImpl when the
      // tag is layout/peascod_video_recycler_item_0.
      case  LAYOUT_PEASCODVIDEORECYCLERITEM: {
        if ("layout/peascod_video_recycler_item_0".equals(tag)) {
          return new PeascodVideoRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peascod_video_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PEASCODVIDEOTAGSRECYCLERITEM: {
        if ("layout/peascod_video_tags_recycler_item_0".equals(tag)) {
          return new PeascodVideoTagsRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peascod_video_tags_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PEASCODVIDEOTASKRECYCLERITEM: {
        if ("layout/peascod_video_task_recycler_item_0".equals(tag)) {
          return new PeascodVideoTaskRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peascod_video_task_recycler_item is invalid. Received: " + tag);
      }
      // A view inflated from some other layout but passed with phone_login_activity's resource id
      // carries the other layout's tag and ends in the throw below. The layout id and the view
      // therefore have to come from the same layout.
      case  LAYOUT_PHONELOGINACTIVITY: {
        if ("layout/phone_login_activity_0".equals(tag)) {
          return new PhoneLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONACTIVITY: {
        if ("layout/question_activity_0".equals(tag)) {
          return new QuestionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONDETAILSACTIVITY: {
        if ("layout/question_details_activity_0".equals(tag)) {
          return new QuestionDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONIMGRECYCLERITEM: {
        if ("layout/question_img_recycler_item_0".equals(tag)) {
          return new QuestionImgRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_img_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONRECYCLERITEM: {
        if ("layout/question_recycler_item_0".equals(tag)) {
          return new QuestionRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESOURCEACTIVITY: {
        if ("layout/resource_activity_0".equals(tag)) {
          return new ResourceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RESOURCELISTRECYCLERITEM: {
        if ("layout/resource_list_recycler_item_0".equals(tag)) {
          return new ResourceListRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_list_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESOURCEPICVIDEOACTIVITY: {
        if ("layout/resource_pic_video_activity_0".equals(tag)) {
          return new ResourcePicVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_pic_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTVIDEODETAILSACTIVITY: {
        if ("layout/short_video_details_activity_0".equals(tag)) {
          return new ShortVideoDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_video_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTVIDEOFRAGMENT: {
        if ("layout/short_video_fragment_0".equals(tag)) {
          return new ShortVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTVIDEOLISTRECYCLERITEM: {
        if ("layout/short_video_list_recycler_item_0".equals(tag)) {
          return new ShortVideoListRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_video_list_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTVIDEOPICRECYCLERITEM: {
        if ("layout/short_video_pic_recycler_item_0".equals(tag)) {
          return new ShortVideoPicRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_video_pic_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWPEASCODHELPDIALOG: {
        if ("layout/show_peascod_help_dialog_0".equals(tag)) {
          return new ShowPeascodHelpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_peascod_help_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWRECOMMENDDIALOG: {
        if ("layout/show_recommend_dialog_0".equals(tag)) {
          return new ShowRecommendDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_recommend_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWUPGRADEDIALOG: {
        if ("layout/show_upgrade_dialog_0".equals(tag)) {
          return new ShowUpgradeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_upgrade_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SOUNDCLONINGACTIVITY: {
        if ("layout/sound_cloning_activity_0".equals(tag)) {
          return new SoundCloningActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sound_cloning_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SOUNDCLONINGCHILDACTIVITY: {
        if ("layout/sound_cloning_child_activity_0".equals(tag)) {
          return new SoundCloningChildActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sound_cloning_child_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHFRAGMENT: {
        if ("layout/switch_fragment_0".equals(tag)) {
          return new SwitchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_fragment is invalid. Received: " + tag);
      }
      // syj_ai_txt_recycler_item at 172 opens the run of syj_ layouts, 172 to 178, all of which
      // are handled in this method.
      case  LAYOUT_SYJAITXTRECYCLERITEM: {
        if ("layout/syj_ai_txt_recycler_item_0".equals(tag)) {
          return new SyjAiTxtRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syj_ai_txt_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SYJCATEGORYACTIVITY: {
        if ("layout/syj_category_activity_0".equals(tag)) {
          return new SyjCategoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syj_category_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SYJCATEGORYCHILDFRAGMENT: {
        if ("layout/syj_category_child_fragment_0".equals(tag)) {
          return new SyjCategoryChildFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syj_category_child_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SYJCATEGORYFRAGMENT: {
        if ("layout/syj_category_fragment_0".equals(tag)) {
          return new SyjCategoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syj_category_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SYJINFOACTIVITY: {
        if ("layout/syj_info_activity_0".equals(tag)) {
          return new SyjInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syj_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SYJINFORECYCLERITEM: {
        if ("layout/syj_info_recycler_item_0".equals(tag)) {
          return new SyjInfoRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syj_info_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SYJTXTGENERATEACTIVITY: {
        if ("layout/syj_txt_generate_activity_0".equals(tag)) {
          return new SyjTxtGenerateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syj_txt_generate_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOMTXT: {
        if ("layout/tab_custom_txt_0".equals(tag)) {
          return new TabCustomTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_txt is invalid. Received: " + tag);
      }
      // Names that share a prefix, such as task_center_fragment, task_child_fragment and
      // task_fragment (180 to 182), each have their own exact tag, so none of them can be bound by
      // another's case.
      case  LAYOUT_TASKCENTERFRAGMENT: {
        if ("layout/task_center_fragment_0".equals(tag)) {
          return new TaskCenterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKCHILDFRAGMENT: {
        if ("layout/task_child_fragment_0".equals(tag)) {
          return new TaskChildFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_child_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKFRAGMENT: {
        if ("layout/task_fragment_0".equals(tag)) {
          return new TaskFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKRECYCLERITEM: {
        if ("layout/task_recycler_item_0".equals(tag)) {
          return new TaskRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKTITLERECYCLERITEM: {
        if ("layout/task_title_recycler_item_0".equals(tag)) {
          return new TaskTitleRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_title_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKVIDEOACTIVITY: {
        if ("layout/task_video_activity_0".equals(tag)) {
          return new TaskVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKVIDEOPUBLISHACTIVITY: {
        if ("layout/task_video_publish_activity_0".equals(tag)) {
          return new TaskVideoPublishActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_video_publish_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMACTIVITY: {
        if ("layout/team_activity_0".equals(tag)) {
          return new TeamActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_activity is invalid. Received: " + tag);
      }
      // tools_menu_recycler_item (188) shows that item layouts and screen layouts are treated
      // alike: only the number and the tag decide what is built, not what kind of layout it is.
      case  LAYOUT_TOOLSMENURECYCLERITEM: {
        if ("layout/tools_menu_recycler_item_0".equals(tag)) {
          return new ToolsMenuRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tools_menu_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TXTGENERATIONACTIVITY: {
        if ("layout/txt_generation_activity_0".equals(tag)) {
          return new TxtGenerationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for txt_generation_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TXTRESULTRECYCLERITEM: {
        if ("layout/txt_result_recycler_item_0".equals(tag)) {
          return new TxtResultRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for txt_result_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOEXAMPLESRECYCLERITEM: {
        if ("layout/video_examples_recycler_item_0".equals(tag)) {
          return new VideoExamplesRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_examples_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOMATERIALACTIVITY: {
        if ("layout/video_material_activity_0".equals(tag)) {
          return new VideoMaterialActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_material_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOTUNINGACTIVITY: {
        if ("layout/video_tuning_activity_0".equals(tag)) {
          return new VideoTuningActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tuning_activity is invalid. Received: " + tag);
      }
      // Last case overall, number 194. Numbers 195 to 200 would also be sent here by the bucket
      // test, but they have no case and would return null.
      case  LAYOUT_WHITECUTACTIVITY: {
        if ("layout/white_cut_activity_0".equals(tag)) {
          return new WhiteCutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for white_cut_activity is invalid. Received: " + tag);
      }
    }
    // Reached for numbers outside 151 to 194. From getDataBinder this can happen only if
    // INTERNAL_LAYOUT_ID_LOOKUP holds a value from 195 to 200, and the static block never puts
    // one.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It returns the binding for that view when
   * layoutId is one of this mapper's layouts and the view's tag names the same layout. It returns
   * null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, and it throws when the tag is missing
   * or names another layout. A new binding object is constructed on every successful call; nothing
   * is cached here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown resource id, SparseIntArray.get yields its default of 0, so localizedLayoutId
    // is either 0 or one of the numbers 1 to 194 put by the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts that are not in the table skip every check, including the tag check, and end at
    // return null. A null or wrong tag on such a view therefore goes unnoticed here.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this mapper's layouts. It is
      // the root view's own tag, and the cases compare it against the expected layout/<name>_0
      // string.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any case runs. A wrong tag,
      // by contrast, is reported by its case with IllegalArgumentException, so a caller that
      // catches only one of the two types will not see the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 100 all live in this switch, and each returns or throws. Execution therefore
      // leaves the switch normally only for numbers above 100.
      switch(localizedLayoutId) {
        // Trace: for R.layout.activity_about the lookup gives 1, and the tag is checked against
        // layout/activity_about_0. A match returns a new ActivityAboutBindingImpl built from the
        // component and the view.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOPYWRITING: {
          if ("layout/activity_copy_writing_0".equals(tag)) {
            return new ActivityCopyWritingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copy_writing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUBBER: {
          if ("layout/activity_dubber_0".equals(tag)) {
            return new ActivityDubberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dubber is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUBBERCONFIG: {
          if ("layout/activity_dubber_config_0".equals(tag)) {
            return new ActivityDubberConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dubber_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUBBERDETAILS: {
          if ("layout/activity_dubber_details_0".equals(tag)) {
            return new ActivityDubberDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dubber_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUBBERTASKSUCCESS: {
          if ("layout/activity_dubber_task_success_0".equals(tag)) {
            return new ActivityDubberTaskSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dubber_task_success is invalid. Received: " + tag);
        }
        // activity_first expects exactly layout/activity_first_0. A view tagged
        // layout/activity_first_image_0 fails this equals even though the two names share a
        // prefix, and gets the exception below.
        case  LAYOUT_ACTIVITYFIRST: {
          if ("layout/activity_first_0".equals(tag)) {
            return new ActivityFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTIMAGE: {
          if ("layout/activity_first_image_0".equals(tag)) {
            return new ActivityFirstImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDELINK: {
          if ("layout/activity_guide_link_0".equals(tag)) {
            return new ActivityGuideLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGETOTEXT: {
          if ("layout/activity_image_to_text_0".equals(tag)) {
            return new ActivityImageToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main maps to 13. Like every binding in this switch except include_base_title,
        // it is built from the single view itself.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYDETAILS: {
          if ("layout/activity_money_details_0".equals(tag)) {
            return new ActivityMoneyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENDER: {
          if ("layout/activity_render_0".equals(tag)) {
            return new ActivityRenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_render is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENDERVIDEO: {
          if ("layout/activity_render_video_0".equals(tag)) {
            return new ActivityRenderVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_render_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBACKMUSIC: {
          if ("layout/activity_select_back_music_0".equals(tag)) {
            return new ActivitySelectBackMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_back_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUREMATERIAL: {
          if ("layout/activity_soure_material_0".equals(tag)) {
            return new ActivitySoureMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soure_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAILS: {
          if ("layout/activity_task_details_0".equals(tag)) {
            return new ActivityTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAIL: {
          if ("layout/activity_user_detail_0".equals(tag)) {
            return new ActivityUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCUTTINGRESULT: {
          if ("layout/activity_video_cutting_result_0".equals(tag)) {
            return new ActivityVideoCuttingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cutting_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCUTTINGSINGLERESULT: {
          if ("layout/activity_video_cutting_single_result_0".equals(tag)) {
            return new ActivityVideoCuttingSingleResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cutting_single_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOGENERATION: {
          if ("layout/activity_video_generation_0".equals(tag)) {
            return new ActivityVideoGenerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_generation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
          if ("layout/activity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXMONEY: {
          if ("layout/activity_wx_money_0".equals(tag)) {
            return new ActivityWxMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_money is invalid. Received: " + tag);
        }
        case  LAYOUT_AIIMGRECORDACTIVITY: {
          if ("layout/ai_img_record_activity_0".equals(tag)) {
            return new AiImgRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_img_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AIIMGRECORDFRAGMENT: {
          if ("layout/ai_img_record_fragment_0".equals(tag)) {
            return new AiImgRecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_img_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CENTERFRAGMENT: {
          if ("layout/center_fragment_0".equals(tag)) {
            return new CenterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for center_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTACCOUNTACTIVITY: {
          if ("layout/cloud_cut_account_activity_0".equals(tag)) {
            return new CloudCutAccountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTBALANCEDETAILSACTIVITY: {
          if ("layout/cloud_cut_balance_details_activity_0".equals(tag)) {
            return new CloudCutBalanceDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_balance_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTTASKCHILDFRAGMENT: {
          if ("layout/cloud_cut_task_child_fragment_0".equals(tag)) {
            return new CloudCutTaskChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_task_child_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTTASKDETAILSACTIVITY: {
          if ("layout/cloud_cut_task_details_activity_0".equals(tag)) {
            return new CloudCutTaskDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_task_details_activity is invalid. Received: " + tag);
        }
        // Recycler-item layouts are bound the same way as activities and fragments. This mapper
        // makes no distinction between item, dialog, fragment and activity layouts; only the
        // internal number and the tag matter.
        case  LAYOUT_CLOUDCUTTASKDETAILSLIMITRECYCLERITEM: {
          if ("layout/cloud_cut_task_details_limit_recycler_item_0".equals(tag)) {
            return new CloudCutTaskDetailsLimitRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_task_details_limit_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTTASKDETAILSRECYCLERITEM: {
          if ("layout/cloud_cut_task_details_recycler_item_0".equals(tag)) {
            return new CloudCutTaskDetailsRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_task_details_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTTASKDETAILSREWARDRECYCLERITEM: {
          if ("layout/cloud_cut_task_details_reward_recycler_item_0".equals(tag)) {
            return new CloudCutTaskDetailsRewardRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_task_details_reward_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTTASKDETAILSWORKSRECYCLERITEM: {
          if ("layout/cloud_cut_task_details_works_recycler_item_0".equals(tag)) {
            return new CloudCutTaskDetailsWorksRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_task_details_works_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTTASKFRAGMENT: {
          if ("layout/cloud_cut_task_fragment_0".equals(tag)) {
            return new CloudCutTaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_task_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTUSERWORKRECYCLERITEM: {
          if ("layout/cloud_cut_user_work_recycler_item_0".equals(tag)) {
            return new CloudCutUserWorkRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_user_work_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTVERITYACTIVITY: {
          if ("layout/cloud_cut_verity_activity_0".equals(tag)) {
            return new CloudCutVerityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_verity_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTVERITYCARDACTIVITY: {
          if ("layout/cloud_cut_verity_card_activity_0".equals(tag)) {
            return new CloudCutVerityCardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_verity_card_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTVERITYCARDRECYCLERITEM: {
          if ("layout/cloud_cut_verity_card_recycler_item_0".equals(tag)) {
            return new CloudCutVerityCardRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_verity_card_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCUTWITHDRAWALACTIVITY: {
          if ("layout/cloud_cut_withdrawal_activity_0".equals(tag)) {
            return new CloudCutWithdrawalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_cut_withdrawal_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLEGECOURSERECYCLERITEM: {
          if ("layout/college_course_recycler_item_0".equals(tag)) {
            return new CollegeCourseRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for college_course_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMISSIONLEVELACTIVITY: {
          if ("layout/commission_level_activity_0".equals(tag)) {
            return new CommissionLevelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commission_level_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMISSIONRANKACTIVITY: {
          if ("layout/commission_rank_activity_0".equals(tag)) {
            return new CommissionRankActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commission_rank_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREFRAGMENT: {
          if ("layout/configure_fragment_0".equals(tag)) {
            return new ConfigureFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSULTACTIVITY: {
          if ("layout/consult_activity_0".equals(tag)) {
            return new ConsultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consult_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATIONACTIVITY: {
          if ("layout/creation_activity_0".equals(tag)) {
            return new CreationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for creation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATIONRESULTACTIVITY: {
          if ("layout/creation_result_activity_0".equals(tag)) {
            return new CreationResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for creation_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CUTTASKDETAILSACTIVITY: {
          if ("layout/cut_task_details_activity_0".equals(tag)) {
            return new CutTaskDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cut_task_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CUTTASKRECYCLERITEM: {
          if ("layout/cut_task_recycler_item_0".equals(tag)) {
            return new CutTaskRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cut_task_recycler_item is invalid. Received: " + tag);
        }
        // Number 57 would fall in bucket 1, since (57 - 1) / 50 = 1, yet it never reaches the
        // bucket code, because this case always returns or throws first.
        case  LAYOUT_DIALOGCDK: {
          if ("layout/dialog_cdk_0".equals(tag)) {
            return new DialogCdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITATION: {
          if ("layout/dialog_invitation_0".equals(tag)) {
            return new DialogInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEFRIENDS: {
          if ("layout/dialog_invite_friends_0".equals(tag)) {
            return new DialogInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPEASCODOFFICIAL: {
          if ("layout/dialog_peascod_official_0".equals(tag)) {
            return new DialogPeascodOfficialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_peascod_official is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECOMMENDRECYCLERITEM: {
          if ("layout/dialog_recommend_recycler_item_0".equals(tag)) {
            return new DialogRecommendRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTRATIONTASKSTATE: {
          if ("layout/dialog_registration_task_state_0".equals(tag)) {
            return new DialogRegistrationTaskStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_registration_task_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHORTVIDEOTIPS: {
          if ("layout/dialog_short_video_tips_0".equals(tag)) {
            return new DialogShortVideoTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_short_video_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKSTUDY: {
          if ("layout/dialog_task_study_0".equals(tag)) {
            return new DialogTaskStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_study is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKVIDEOHINT: {
          if ("layout/dialog_task_video_hint_0".equals(tag)) {
            return new DialogTaskVideoHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_video_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKVIDEOLINKINPUT: {
          if ("layout/dialog_task_video_link_input_0".equals(tag)) {
            return new DialogTaskVideoLinkInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_video_link_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPTIMES: {
          if ("layout/dialog_vip_times_0".equals(tag)) {
            return new DialogVipTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_times is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICESETTING: {
          if ("layout/dialog_voice_setting_0".equals(tag)) {
            return new DialogVoiceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWXCHAETACCOUNT: {
          if ("layout/dialog_wxchaetaccount_0".equals(tag)) {
            return new DialogWxchaetaccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wxchaetaccount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWXCHAETGROUP: {
          if ("layout/dialog_wxchaetgroup_0".equals(tag)) {
            return new DialogWxchaetgroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wxchaetgroup is invalid. Received: " + tag);
        }
        // The tag literal here is layout/dialogdoublefunction_0, with no underscore after dialog,
        // exactly as in the file name and in InnerLayoutIdLookup. All three have to match for the
        // round trip through getLayoutId to work.
        case  LAYOUT_DIALOGDOUBLEFUNCTION: {
          if ("layout/dialogdoublefunction_0".equals(tag)) {
            return new DialogdoublefunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogdoublefunction is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBERLISTFRAGMENT: {
          if ("layout/dubber_list_fragment_0".equals(tag)) {
            return new DubberListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBERMOODRECYCLERITEM: {
          if ("layout/dubber_mood_recycler_item_0".equals(tag)) {
            return new DubberMoodRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_mood_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOPYTEXTSOURCE: {
          if ("layout/fragment_copytext_source_0".equals(tag)) {
            return new FragmentCopytextSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_copytext_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSFRIENDS: {
          if ("layout/fragment_details_friends_0".equals(tag)) {
            return new FragmentDetailsFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSMONEY: {
          if ("layout/fragment_details_money_0".equals(tag)) {
            return new FragmentDetailsMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRDATA: {
          if ("layout/fragment_distr_data_0".equals(tag)) {
            return new FragmentDistrDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distr_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTION: {
          if ("layout/fragment_distribution_0".equals(tag)) {
            return new FragmentDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDATA: {
          if ("layout/fragment_home_data_0".equals(tag)) {
            return new FragmentHomeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREIMAGESOURCE: {
          if ("layout/fragment_moreimage_source_0".equals(tag)) {
            return new FragmentMoreimageSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moreimage_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEIMAGESOURCE: {
          if ("layout/fragment_oneimage_source_0".equals(tag)) {
            return new FragmentOneimageSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oneimage_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMUSIC: {
          if ("layout/fragment_select_music_0".equals(tag)) {
            return new FragmentSelectMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAM: {
          if ("layout/fragment_team_0".equals(tag)) {
            return new FragmentTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOGENERATION: {
          if ("layout/fragment_video_generation_0".equals(tag)) {
            return new FragmentVideoGenerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_generation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODOWNLOADSOURCE: {
          if ("layout/fragment_videodownload_source_0".equals(tag)) {
            return new FragmentVideodownloadSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videodownload_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEEXAMPLEFRAGMENT: {
          if ("layout/free_example_fragment_0".equals(tag)) {
            return new FreeExampleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_example_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDDETAILSACTIVITY: {
          if ("layout/friend_details_activity_0".equals(tag)) {
            return new FriendDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSVIDEOEXAMPLESACTIVITY: {
          if ("layout/goods_video_examples_activity_0".equals(tag)) {
            return new GoodsVideoExamplesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_video_examples_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPCENTERCHILDFRAGMENT: {
          if ("layout/help_center_child_fragment_0".equals(tag)) {
            return new HelpCenterChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_center_child_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPCENTERFRAGMENT: {
          if ("layout/help_center_fragment_0".equals(tag)) {
            return new HelpCenterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_center_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECHILDFRAGMENT: {
          if ("layout/home_child_fragment_0".equals(tag)) {
            return new HomeChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_child_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGRECORDGRIDRECYCLERITEM: {
          if ("layout/img_record_grid_recycler_item_0".equals(tag)) {
            return new ImgRecordGridRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_record_grid_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGRECORDLINEARRECYCLERITEM: {
          if ("layout/img_record_linear_recycler_item_0".equals(tag)) {
            return new ImgRecordLinearRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_record_linear_recycler_item is invalid. Received: " + tag);
        }
        // Number 100, the last case of this switch and the only one that also appears in the
        // View[] overload.
        case  LAYOUT_INCLUDEBASETITLE: {
          if ("layout/include_base_title_0".equals(tag)) {
            // This binding class takes an array of root views, so the single view is wrapped in a
            // one-element array. The View[] overload instead passes its whole array to the same
            // constructor.
            return new IncludeBaseTitleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_base_title is invalid. Received: " + tag);
        }
      }
      // layouts past the first hundred are resolved in groups of fifty
      int bucket = (localizedLayoutId - 1) / 50;
      // Trace: 101 gives (101 - 1) / 50 = 2 and 150 gives 149 / 50 = 2, so 101 to 150 go to
      // internalGetViewDataBinding2. Buckets 0 and 1 (numbers 1 to 100) are never seen here,
      // because the switch above has already returned or thrown for them.
      if (bucket == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // 151 gives 150 / 50 = 3 and 194 gives 193 / 50 = 3, so 151 to 194 go to
      // internalGetViewDataBinding3. A bucket of 4 or more matches neither test and falls through
      // to return null.
      if (bucket == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // null here means that layoutId is not one of this mapper's layouts, or that its number lies
    // outside buckets 2 and 3. The tag has not been checked in that case, and no exception is
    // raised.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views, given as an array whose first element
   * carries the tag. Only include_base_title is handled; for every other layout, whether this
   * mapper knows it or not, the result is null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before the lookup, which also guarantees that
    // views[0] below is a valid index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload, with 0 standing for an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the other roots in the array are not
      // checked.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag raises RuntimeException rather than
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A single case. Known layouts other than number 100 pass the > 0 test and the tag read but
      // fall out of the switch to return null, even when their tag is correct, for example
      // activity_about with layout/activity_about_0.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEBASETITLE: {
          if ("layout/include_base_title_0".equals(tag)) {
            // The caller's array is passed to the binding constructor as is, so the binding
            // receives every root view, not just the first one.
            return new IncludeBaseTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_base_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Works in the opposite direction to the tag checks: it turns a tag string such as
   * layout/activity_about_0 into R.layout.activity_about through InnerLayoutIdLookup. It returns 0
   * for a null tag and for any string not in the table, such as layout/activity_about_1, so a
   * result of 0 means the tag belongs to none of this mapper's layouts.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same result that a tag missing from the table gives.
    if (tag == null) {
      return 0;
    }
    // HashMap.get compares String keys with equals, so the match is exact and case-sensitive;
    // there is no trimming and no prefix matching.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present, because unboxing a null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup; for example, 1 gives aboutClick
   * and 259 gives yusu. SparseArray.get returns null for an id it does not hold, so 260 or a
   * negative id yields null, and callers have to handle that.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of libraries this one depends on, here only the androidx baseAdapters
   * mapper. A new list and a new mapper instance are created on every call, so repeated calls
   * return separate objects.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable ids to their names, read by convertBrIdToString. The ids run
   * without gaps from 0 to 259, and the names are in ASCII order, which puts uppercase before
   * lowercase: mParentVM (118) precedes mainActivityStates (119) because P sorts before a, and pVm
   * (150) precedes peascodClick (151) because V sorts before e.
   */
  public static final class InnerBrLookup {
    /**
     * A capacity of 260 equals the number of puts below, ids 0 to 259.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(260);

    static {
      // Id 0 is _all, the name data binding uses for a change notice that covers every property.
      // The underscore sorts it ahead of all the lowercase names.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutClick");
      sKeys.put(2, "aboutStates");
      // Each name appears only once, so a generic name such as adapter (3) or bean (12) has
      // exactly one id, and convertBrIdToString returns the same string for it whichever caller
      // asks.
      sKeys.put(3, "adapter");
      sKeys.put(4, "aiImgClick");
      sKeys.put(5, "aiImgRecordVM");
      sKeys.put(6, "aiRecordVM");
      sKeys.put(7, "appChannelName");
      sKeys.put(8, "backMusicFragmentDataGoodsLoadMore");
      sKeys.put(9, "backMusicFragmentDataGoodsRefresh");
      sKeys.put(10, "balanceDetailsAdapter");
      sKeys.put(11, "balanceDetailsVM");
      sKeys.put(12, "bean");
      sKeys.put(13, "bindClick");
      sKeys.put(14, "centerVM");
      sKeys.put(15, "clickBack");
      sKeys.put(16, "cloudCutAccountVM");
      sKeys.put(17, "cloudCutTaskChildVM");
      sKeys.put(18, "cloudCutTaskDetailsVM");
      sKeys.put(19, "cloudCutTaskFVM");
      sKeys.put(20, "cloudCutVerityCardVM");
      sKeys.put(21, "cloudCutVerityVM");
      sKeys.put(22, "cloudCutWithdrawalVM");
      sKeys.put(23, "codeClick");
      sKeys.put(24, "codeViewModel");
      sKeys.put(25, "collegeAdapter");
      sKeys.put(26, "commissionLevelVM");
      sKeys.put(27, "commissionRankDataAdapter");
      sKeys.put(28, "commissionRankVM");
      sKeys.put(29, "configureVM");
      sKeys.put(30, "contentStr");
      sKeys.put(31, "copyTextClick");
      sKeys.put(32, "copyTextStates");
      sKeys.put(33, "copyWritingAdapter");
      // copyWritingAdapter2 (34) follows copyWritingAdapter (33) because the shorter name is its
      // prefix. Both come before copyWritingClick (35), since 'A' sorts before 'C'.
      sKeys.put(34, "copyWritingAdapter2");
      sKeys.put(35, "copyWritingClick");
      sKeys.put(36, "copyWritingMagicAdapter");
      sKeys.put(37, "copyWritingNetBean");
      sKeys.put(38, "copyWritingRequest");
      sKeys.put(39, "copyWritingStates");
      sKeys.put(40, "courseAdapter");
      sKeys.put(41, "courseBean");
      sKeys.put(42, "courseRequest");
      sKeys.put(43, "creationResultVM");
      sKeys.put(44, "creationVM");
      sKeys.put(45, "cutTaskClick");
      sKeys.put(46, "cutTaskVM");
      sKeys.put(47, "dataBean");
      sKeys.put(48, "detailsFriendsAdapter");
      sKeys.put(49, "detailsFriendsLoadMore");
      sKeys.put(50, "detailsFriendsRefresh");
      sKeys.put(51, "detailsItemAdapter");
      sKeys.put(52, "detailsMoneyLoadMore");
      sKeys.put(53, "detailsMoneyRefresh");
      sKeys.put(54, "distrClick");
      // distrbutionStates (58) precedes distriViewDataAdapter (59) because b sorts before i at the
      // sixth character. The names are kept letter for letter, since the string returned by
      // convertBrIdToString is the name itself, not a display form.
      sKeys.put(55, "distrDataViewBean");
      sKeys.put(56, "distrFragmentData");
      sKeys.put(57, "distrFragmentDataRequest");
      sKeys.put(58, "distrbutionStates");
      sKeys.put(59, "distriViewDataAdapter");
      sKeys.put(60, "doubleClick");
      sKeys.put(61, "doubleViewModel");
      sKeys.put(62, "downloadedAdapter");
      sKeys.put(63, "dubberClick");
      sKeys.put(64, "dubberConfigClick");
      sKeys.put(65, "dubberConfigStates");
      sKeys.put(66, "dubberDataGoodsLoadMore");
      sKeys.put(67, "dubberDataGoodsRefresh");
      sKeys.put(68, "dubberDetailsClick");
      sKeys.put(69, "dubberDetailsStats");
      sKeys.put(70, "dubberListAdapter");
      sKeys.put(71, "dubberListLoadMore");
      sKeys.put(72, "dubberListRefresh");
      sKeys.put(73, "dubberListVM");
      sKeys.put(74, "dubberRequest");
      sKeys.put(75, "dubberTapAdapter");
      sKeys.put(76, "dubbingDetailsFootAdapter");
      sKeys.put(77, "editLitenerChange");
      sKeys.put(78, "examplesAdapter");
      sKeys.put(79, "examplesClick");
      sKeys.put(80, "examplesLoadMore");
      sKeys.put(81, "examplesRefresh");
      sKeys.put(82, "examplesVM");
      sKeys.put(83, "firendsBean");
      sKeys.put(84, "firstActivityStates");
      sKeys.put(85, "firstClick");
      sKeys.put(86, "firstImageState");
      sKeys.put(87, "freeExampleVM");
      sKeys.put(88, "friendDetailsAdapter");
      sKeys.put(89, "friendsAdapter");
      sKeys.put(90, "guideLinkClick");
      sKeys.put(91, "guideLinkStates");
      sKeys.put(92, "helpChildVM");
      sKeys.put(93, "helpClick");
      sKeys.put(94, "helpFVM");
      sKeys.put(95, "helpVM");
      sKeys.put(96, "homeBean");
      sKeys.put(97, "homeChildVM");
      sKeys.put(98, "homeDataRequest");
      sKeys.put(99, "homeFragmentAdapter");
      sKeys.put(100, "homeFragmentDataGoodsLoadMore");
      sKeys.put(101, "homeFragmentDataGoodsRefresh");
      sKeys.put(102, "homeRequest");
      sKeys.put(103, "ijkProgressListener");
      sKeys.put(104, "imageToTextClick");
      sKeys.put(105, "imageToTextStates");
      sKeys.put(106, "index");
      sKeys.put(107, "invalidVM");
      sKeys.put(108, "invitationClick");
      sKeys.put(109, "invitationRequest");
      sKeys.put(110, "invitationStates");
      sKeys.put(111, "inviterClick");
      sKeys.put(112, "levelClick");
      sKeys.put(113, "listBean");
      sKeys.put(114, "loadMore");
      sKeys.put(115, "loginClick");
      sKeys.put(116, "loginRequest");
      sKeys.put(117, "loginStates");
      sKeys.put(118, "mParentVM");
      sKeys.put(119, "mainActivityStates");
      sKeys.put(120, "mainAdapter");
      sKeys.put(121, "mainBmAdapter");
      sKeys.put(122, "mainTaskVM");
      sKeys.put(123, "materialDetailsVM");
      sKeys.put(124, "materialLoadMore");
      sKeys.put(125, "materialRefresh");
      sKeys.put(126, "materialResourceVM");
      sKeys.put(127, "moneyActivityTapAdapter");
      sKeys.put(128, "moneyDetailsAdapter");
      sKeys.put(129, "moneyDetailsBean");
      sKeys.put(130, "moneyDetailsClick");
      sKeys.put(131, "moneyDetailsRequest");
      sKeys.put(132, "moneyDetailsStates");
      sKeys.put(133, "moodAdapter");
      sKeys.put(134, "moodBean");
      sKeys.put(135, "moreImageAdapter");
      sKeys.put(136, "moreImageClick");
      sKeys.put(137, "moreImageData");
      sKeys.put(138, "moreImageStates");
      sKeys.put(139, "motionVideoMakeVM");
      sKeys.put(140, "myAccountClick");
      sKeys.put(141, "myAccountStates");
      sKeys.put(142, "myFragmentClick");
      sKeys.put(143, "myFragmentStates");
      sKeys.put(144, "myInviterVM");
      sKeys.put(145, "myTaskDataRequest");
      sKeys.put(146, "myTaskListAdapter");
      sKeys.put(147, "onceImg");
      sKeys.put(148, "oneImageClick");
      sKeys.put(149, "oneImageStates");
      sKeys.put(150, "pVm");
      sKeys.put(151, "peascodClick");
      sKeys.put(152, "peascodDubbingVM");
      sKeys.put(153, "peascodGenerateVM");
      sKeys.put(154, "peascodMotionVideoRecordVM");
      sKeys.put(155, "peascodVM");
      sKeys.put(156, "peascodVideoPreviewVM");
      sKeys.put(157, "phoneLoginViewModel");
      sKeys.put(158, "picAdapter");
      sKeys.put(159, "privacyClick");
      sKeys.put(160, "privacyTexts");
      sKeys.put(161, "privacyViewModel");
      sKeys.put(162, "publishClick");
      sKeys.put(163, "questionClick");
      sKeys.put(164, "questionDetailsVM");
      sKeys.put(165, "questionVM");
      sKeys.put(166, "rankAdapter");
      sKeys.put(167, "recordLoadMore");
      sKeys.put(168, "recordRefresh");
      sKeys.put(169, "refresh");
      sKeys.put(170, "renderVideoClick");
      sKeys.put(171, "renderVideoState");
      sKeys.put(172, "resourcePicVideoVM");
      sKeys.put(173, "resourceVM");
      sKeys.put(174, "selctMusicFragmentItemAdapter");
      sKeys.put(175, "selectBackMusicClick");
      sKeys.put(176, "selectBackMusicStates");
      sKeys.put(177, "selectMusicBean");
      sKeys.put(178, "selectMusicFragmentRequest");
      sKeys.put(179, "selectShow");
      sKeys.put(180, "settingClick");
      sKeys.put(181, "settingViewModel");
      sKeys.put(182, "shortVideoAdapter");
      sKeys.put(183, "shortVideoDetailsVM");
      sKeys.put(184, "shortVideoVM");
      sKeys.put(185, "soundCloningChildVM");
      sKeys.put(186, "soundCloningVM");
      sKeys.put(187, "sourceTabAdapter");
      sKeys.put(188, "soureMaterialClick");
      sKeys.put(189, "soureMaterialStates");
      sKeys.put(190, "storeAdapter");
      sKeys.put(191, "switchVM");
      sKeys.put(192, "syjCategoryFVM");
      sKeys.put(193, "syjCategoryParentVM");
      sKeys.put(194, "syjCategoryVM");
      sKeys.put(195, "syjInfoVM");
      sKeys.put(196, "syjTxtGenerateVM");
      sKeys.put(197, "taskAdapter");
      sKeys.put(198, "taskChildVM");
      sKeys.put(199, "taskClick");
      sKeys.put(200, "taskDetailsAdapter");
      sKeys.put(201, "taskDetailsClick");
      sKeys.put(202, "taskDetailsStates");
      sKeys.put(203, "taskDetalsBean");
      sKeys.put(204, "taskGoodsLoadMore");
      sKeys.put(205, "taskGoodsRefresh");
      sKeys.put(206, "taskLimitAdapter");
      sKeys.put(207, "taskListAdapter");
      sKeys.put(208, "taskPublishVM");
      sKeys.put(209, "taskRewardAdapter");
      sKeys.put(210, "taskStates");
      sKeys.put(211, "taskVM");
      sKeys.put(212, "taskVideoClick");
      sKeys.put(213, "taskVideoVM");
      sKeys.put(214, "taskWorksAdapter");
      sKeys.put(215, "teamAVM");
      sKeys.put(216, "teamFragmentVM");
      // title (217) and titleStr (218) are separate ids. The prefix rule puts the shorter name
      // first, and a lookup of one never yields the other.
      sKeys.put(217, "title");
      sKeys.put(218, "titleStr");
      sKeys.put(219, "toolClick");
      sKeys.put(220, "toolStates");
      sKeys.put(221, "txtGenerationClick");
      sKeys.put(222, "txtGenerationVM");
      sKeys.put(223, "undownloadedAdapter");
      sKeys.put(224, "userDetailClick");
      sKeys.put(225, "userDetailStates");
      sKeys.put(226, "userDetailsFriendsRequest");
      sKeys.put(227, "videoClick");
      sKeys.put(228, "videoMaterialClick");
      sKeys.put(229, "videoMaterialVM");
      sKeys.put(230, "videoStates");
      sKeys.put(231, "viewpager2ChangeListener");
      sKeys.put(232, "vipClick");
      sKeys.put(233, "vipDialogClick");
      sKeys.put(234, "vipDialogViewModel");
      sKeys.put(235, "vipStates");
      sKeys.put(236, "voiceSettingClick");
      sKeys.put(237, "voiceSettingViewModel");
      sKeys.put(238, "webClick");
      sKeys.put(239, "webVM");
      sKeys.put(240, "whiteCutClick");
      sKeys.put(241, "whiteCutVM");
      sKeys.put(242, "wxChatAccountViewModel");
      sKeys.put(243, "wxChatClick");
      sKeys.put(244, "wxChatGroupClick");
      sKeys.put(245, "wxChatGroupViewModel");
      sKeys.put(246, "wxMonexySelectBean");
      sKeys.put(247, "wxMoneyClick");
      sKeys.put(248, "wxMoneySelectAdapter");
      sKeys.put(249, "wxMoneyViewModel");
      sKeys.put(250, "wxRecordAdapter");
      sKeys.put(251, "wxRecordBean");
      sKeys.put(252, "wxRecordLoadMore");
      sKeys.put(253, "wxRecordRefresh");
      sKeys.put(254, "wxSubmitRecordClick");
      sKeys.put(255, "wxSubmitRecordRequest");
      // The last four names are kept exactly as spelled. Lowercase y sorts after every other first
      // letter in this table, so they close it at ids 256 to 259.
      sKeys.put(256, "yinliang");
      sKeys.put(257, "yinyue");
      sKeys.put(258, "yudiao");
      sKeys.put(259, "yusu");
    }
  }

  /**
   * Table from tag strings to R.layout ids, read by getLayoutId. Its keys are the same
   * layout/<name>_0 strings that the cases in getDataBinder and its helpers accept, so getLayoutId
   * of a layout's tag returns the id under which getDataBinder accepts that same tag. If the
   * string on one side changes without the other, that round trip breaks.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 194 entries, one per layout. The number passed here is only the HashMap's initial capacity,
     * not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(194);

    static {
      // Trace: getLayoutId("layout/activity_about_0") finds this entry and returns
      // R.layout.activity_about. INTERNAL_LAYOUT_ID_LOOKUP turns that id into 1, and case 1 of
      // getDataBinder accepts the same string.
      sKeys.put("layout/activity_about_0", com.melrino.koc.R.layout.activity_about);
      sKeys.put("layout/activity_copy_writing_0", com.melrino.koc.R.layout.activity_copy_writing);
      sKeys.put("layout/activity_dubber_0", com.melrino.koc.R.layout.activity_dubber);
      sKeys.put("layout/activity_dubber_config_0", com.melrino.koc.R.layout.activity_dubber_config);
      sKeys.put("layout/activity_dubber_details_0", com.melrino.koc.R.layout.activity_dubber_details);
      sKeys.put("layout/activity_dubber_task_success_0", com.melrino.koc.R.layout.activity_dubber_task_success);
      sKeys.put("layout/activity_first_0", com.melrino.koc.R.layout.activity_first);
      sKeys.put("layout/activity_first_image_0", com.melrino.koc.R.layout.activity_first_image);
      sKeys.put("layout/activity_guide_link_0", com.melrino.koc.R.layout.activity_guide_link);
      sKeys.put("layout/activity_image_to_text_0", com.melrino.koc.R.layout.activity_image_to_text);
      sKeys.put("layout/activity_invitation_0", com.melrino.koc.R.layout.activity_invitation);
      sKeys.put("layout/activity_login_0", com.melrino.koc.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.melrino.koc.R.layout.activity_main);
      sKeys.put("layout/activity_money_details_0", com.melrino.koc.R.layout.activity_money_details);
      sKeys.put("layout/activity_my_account_0", com.melrino.koc.R.layout.activity_my_account);
      sKeys.put("layout/activity_render_0", com.melrino.koc.R.layout.activity_render);
      sKeys.put("layout/activity_render_video_0", com.melrino.koc.R.layout.activity_render_video);
      sKeys.put("layout/activity_select_back_music_0", com.melrino.koc.R.layout.activity_select_back_music);
      sKeys.put("layout/activity_setting_0", com.melrino.koc.R.layout.activity_setting);
      sKeys.put("layout/activity_soure_material_0", com.melrino.koc.R.layout.activity_soure_material);
      sKeys.put("layout/activity_task_details_0", com.melrino.koc.R.layout.activity_task_details);
      sKeys.put("layout/activity_user_detail_0", com.melrino.koc.R.layout.activity_user_detail);
      sKeys.put("layout/activity_video_0", com.melrino.koc.R.layout.activity_video);
      sKeys.put("layout/activity_video_cutting_result_0", com.melrino.koc.R.layout.activity_video_cutting_result);
      sKeys.put("layout/activity_video_cutting_single_result_0", com.melrino.koc.R.layout.activity_video_cutting_single_result);
      sKeys.put("layout/activity_video_generation_0", com.melrino.koc.R.layout.activity_video_generation);
      sKeys.put("layout/activity_vip_0", com.melrino.koc.R.layout.activity_vip);
      sKeys.put("layout/activity_web_view_0", com.melrino.koc.R.layout.activity_web_view);
      sKeys.put("layout/activity_withdrawal_record_0", com.melrino.koc.R.layout.activity_withdrawal_record);
      sKeys.put("layout/activity_wx_money_0", com.melrino.koc.R.layout.activity_wx_money);
      sKeys.put("layout/ai_img_record_activity_0", com.melrino.koc.R.layout.ai_img_record_activity);
      sKeys.put("layout/ai_img_record_fragment_0", com.melrino.koc.R.layout.ai_img_record_fragment);
      sKeys.put("layout/center_fragment_0", com.melrino.koc.R.layout.center_fragment);
      sKeys.put("layout/cloud_cut_account_activity_0", com.melrino.koc.R.layout.cloud_cut_account_activity);
      sKeys.put("layout/cloud_cut_balance_details_activity_0", com.melrino.koc.R.layout.cloud_cut_balance_details_activity);
      sKeys.put("layout/cloud_cut_task_child_fragment_0", com.melrino.koc.R.layout.cloud_cut_task_child_fragment);
      sKeys.put("layout/cloud_cut_task_details_activity_0", com.melrino.koc.R.layout.cloud_cut_task_details_activity);
      sKeys.put("layout/cloud_cut_task_details_limit_recycler_item_0", com.melrino.koc.R.layout.cloud_cut_task_details_limit_recycler_item);
      sKeys.put("layout/cloud_cut_task_details_recycler_item_0", com.melrino.koc.R.layout.cloud_cut_task_details_recycler_item);
      sKeys.put("layout/cloud_cut_task_details_reward_recycler_item_0", com.melrino.koc.R.layout.cloud_cut_task_details_reward_recycler_item);
      sKeys.put("layout/cloud_cut_task_details_works_recycler_item_0", com.melrino.koc.R.layout.cloud_cut_task_details_works_recycler_item);
      sKeys.put("layout/cloud_cut_task_fragment_0", com.melrino.koc.R.layout.cloud_cut_task_fragment);
      sKeys.put("layout/cloud_cut_user_work_recycler_item_0", com.melrino.koc.R.layout.cloud_cut_user_work_recycler_item);
      sKeys.put("layout/cloud_cut_verity_activity_0", com.melrino.koc.R.layout.cloud_cut_verity_activity);
      sKeys.put("layout/cloud_cut_verity_card_activity_0", com.melrino.koc.R.layout.cloud_cut_verity_card_activity);
      sKeys.put("layout/cloud_cut_verity_card_recycler_item_0", com.melrino.koc.R.layout.cloud_cut_verity_card_recycler_item);
      sKeys.put("layout/cloud_cut_withdrawal_activity_0", com.melrino.koc.R.layout.cloud_cut_withdrawal_activity);
      sKeys.put("layout/college_course_recycler_item_0", com.melrino.koc.R.layout.college_course_recycler_item);
      sKeys.put("layout/commission_level_activity_0", com.melrino.koc.R.layout.commission_level_activity);
      sKeys.put("layout/commission_rank_activity_0", com.melrino.koc.R.layout.commission_rank_activity);
      sKeys.put("layout/configure_fragment_0", com.melrino.koc.R.layout.configure_fragment);
      sKeys.put("layout/consult_activity_0", com.melrino.koc.R.layout.consult_activity);
      sKeys.put("layout/creation_activity_0", com.melrino.koc.R.layout.creation_activity);
      sKeys.put("layout/creation_result_activity_0", com.melrino.koc.R.layout.creation_result_activity);
      sKeys.put("layout/cut_task_details_activity_0", com.melrino.koc.R.layout.cut_task_details_activity);
      sKeys.put("layout/cut_task_recycler_item_0", com.melrino.koc.R.layout.cut_task_recycler_item);
      sKeys.put("layout/dialog_cdk_0", com.melrino.koc.R.layout.dialog_cdk);
      sKeys.put("layout/dialog_invitation_0", com.melrino.koc.R.layout.dialog_invitation);
      sKeys.put("layout/dialog_invite_friends_0", com.melrino.koc.R.layout.dialog_invite_friends);
      sKeys.put("layout/dialog_peascod_official_0", com.melrino.koc.R.layout.dialog_peascod_official);
      sKeys.put("layout/dialog_privacy_0", com.melrino.koc.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_recommend_recycler_item_0", com.melrino.koc.R.layout.dialog_recommend_recycler_item);
      sKeys.put("layout/dialog_registration_task_state_0", com.melrino.koc.R.layout.dialog_registration_task_state);
      sKeys.put("layout/dialog_short_video_tips_0", com.melrino.koc.R.layout.dialog_short_video_tips);
      sKeys.put("layout/dialog_task_study_0", com.melrino.koc.R.layout.dialog_task_study);
      sKeys.put("layout/dialog_task_video_hint_0", com.melrino.koc.R.layout.dialog_task_video_hint);
      sKeys.put("layout/dialog_task_video_link_input_0", com.melrino.koc.R.layout.dialog_task_video_link_input);
      sKeys.put("layout/dialog_vip_0", com.melrino.koc.R.layout.dialog_vip);
      sKeys.put("layout/dialog_vip_times_0", com.melrino.koc.R.layout.dialog_vip_times);
      sKeys.put("layout/dialog_voice_setting_0", com.melrino.koc.R.layout.dialog_voice_setting);
      sKeys.put("layout/dialog_wxchaetaccount_0", com.melrino.koc.R.layout.dialog_wxchaetaccount);
      sKeys.put("layout/dialog_wxchaetgroup_0", com.melrino.koc.R.layout.dialog_wxchaetgroup);
      sKeys.put("layout/dialogdoublefunction_0", com.melrino.koc.R.layout.dialogdoublefunction);
      sKeys.put("layout/dubber_list_fragment_0", com.melrino.koc.R.layout.dubber_list_fragment);
      sKeys.put("layout/dubber_mood_recycler_item_0", com.melrino.koc.R.layout.dubber_mood_recycler_item);
      sKeys.put("layout/fragment_copytext_source_0", com.melrino.koc.R.layout.fragment_copytext_source);
      sKeys.put("layout/fragment_course_0", com.melrino.koc.R.layout.fragment_course);
      sKeys.put("layout/fragment_details_friends_0", com.melrino.koc.R.layout.fragment_details_friends);
      sKeys.put("layout/fragment_details_money_0", com.melrino.koc.R.layout.fragment_details_money);
      sKeys.put("layout/fragment_distr_data_0", com.melrino.koc.R.layout.fragment_distr_data);
      sKeys.put("layout/fragment_distribution_0", com.melrino.koc.R.layout.fragment_distribution);
      sKeys.put("layout/fragment_home_0", com.melrino.koc.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_data_0", com.melrino.koc.R.layout.fragment_home_data);
      sKeys.put("layout/fragment_moreimage_source_0", com.melrino.koc.R.layout.fragment_moreimage_source);
      sKeys.put("layout/fragment_my_0", com.melrino.koc.R.layout.fragment_my);
      sKeys.put("layout/fragment_oneimage_source_0", com.melrino.koc.R.layout.fragment_oneimage_source);
      sKeys.put("layout/fragment_select_music_0", com.melrino.koc.R.layout.fragment_select_music);
      sKeys.put("layout/fragment_team_0", com.melrino.koc.R.layout.fragment_team);
      sKeys.put("layout/fragment_tool_0", com.melrino.koc.R.layout.fragment_tool);
      sKeys.put("layout/fragment_video_generation_0", com.melrino.koc.R.layout.fragment_video_generation);
      sKeys.put("layout/fragment_videodownload_source_0", com.melrino.koc.R.layout.fragment_videodownload_source);
      sKeys.put("layout/free_example_fragment_0", com.melrino.koc.R.layout.free_example_fragment);
      sKeys.put("layout/friend_details_activity_0", com.melrino.koc.R.layout.friend_details_activity);
      sKeys.put("layout/goods_video_examples_activity_0", com.melrino.koc.R.layout.goods_video_examples_activity);
      sKeys.put("layout/help_center_child_fragment_0", com.melrino.koc.R.layout.help_center_child_fragment);
      sKeys.put("layout/help_center_fragment_0", com.melrino.koc.R.layout.help_center_fragment);
      sKeys.put("layout/home_child_fragment_0", com.melrino.koc.R.layout.home_child_fragment);
      sKeys.put("layout/img_record_grid_recycler_item_0", com.melrino.koc.R.layout.img_record_grid_recycler_item);
      sKeys.put("layout/img_record_linear_recycler_item_0", com.melrino.koc.R.layout.img_record_linear_recycler_item);
      // The id returned for include_base_title's tag is accepted by both getDataBinder overloads,
      // unlike the id of any other layout in this table.
      sKeys.put("layout/include_base_title_0", com.melrino.koc.R.layout.include_base_title);
      sKeys.put("layout/item_cloud_cut_balance_recycler_item_0", com.melrino.koc.R.layout.item_cloud_cut_balance_recycler_item);
      // The keys are listed in the same order as the constants, but a HashMap keeps no order, so
      // this listing has no effect on lookups.
      sKeys.put("layout/item_cloud_cut_task_horizontal_recycler_item_0", com.melrino.koc.R.layout.item_cloud_cut_task_horizontal_recycler_item);
      sKeys.put("layout/item_cloud_cut_task_vertical_recycler_item_0", com.melrino.koc.R.layout.item_cloud_cut_task_vertical_recycler_item);
      sKeys.put("layout/item_cloud_cut_withdraw_recycler_item_0", com.melrino.koc.R.layout.item_cloud_cut_withdraw_recycler_item);
      sKeys.put("layout/item_config_mood_0", com.melrino.koc.R.layout.item_config_mood);
      sKeys.put("layout/item_copy_wiriting_0", com.melrino.koc.R.layout.item_copy_wiriting);
      sKeys.put("layout/item_course2_0", com.melrino.koc.R.layout.item_course2);
      sKeys.put("layout/item_creation_configure_styles_grid_0", com.melrino.koc.R.layout.item_creation_configure_styles_grid);
      sKeys.put("layout/item_creation_configure_styles_linear_0", com.melrino.koc.R.layout.item_creation_configure_styles_linear);
      sKeys.put("layout/item_cut_task_level_0", com.melrino.koc.R.layout.item_cut_task_level);
      sKeys.put("layout/item_distr_viewdata_0", com.melrino.koc.R.layout.item_distr_viewdata);
      sKeys.put("layout/item_dubber_0", com.melrino.koc.R.layout.item_dubber);
      sKeys.put("layout/item_dubbing_details_select_0", com.melrino.koc.R.layout.item_dubbing_details_select);
      sKeys.put("layout/item_dubbing_dubber_list_0", com.melrino.koc.R.layout.item_dubbing_dubber_list);
      sKeys.put("layout/item_fiends_0", com.melrino.koc.R.layout.item_fiends);
      sKeys.put("layout/item_free_example_0", com.melrino.koc.R.layout.item_free_example);
      sKeys.put("layout/item_home_0", com.melrino.koc.R.layout.item_home);
      sKeys.put("layout/item_loading_code_0", com.melrino.koc.R.layout.item_loading_code);
      sKeys.put("layout/item_money_details_0", com.melrino.koc.R.layout.item_money_details);
      sKeys.put("layout/item_mood_0", com.melrino.koc.R.layout.item_mood);
      sKeys.put("layout/item_more_image_0", com.melrino.koc.R.layout.item_more_image);
      sKeys.put("layout/item_my_0", com.melrino.koc.R.layout.item_my);
      sKeys.put("layout/item_my_creation_video_0", com.melrino.koc.R.layout.item_my_creation_video);
      sKeys.put("layout/item_my_friends_0", com.melrino.koc.R.layout.item_my_friends);
      sKeys.put("layout/item_record_0", com.melrino.koc.R.layout.item_record);
      sKeys.put("layout/item_result_videos_0", com.melrino.koc.R.layout.item_result_videos);
      sKeys.put("layout/item_selectback_music_0", com.melrino.koc.R.layout.item_selectback_music);
      sKeys.put("layout/item_task_detals_image_0", com.melrino.koc.R.layout.item_task_detals_image);
      sKeys.put("layout/item_vip_package_0", com.melrino.koc.R.layout.item_vip_package);
      sKeys.put("layout/item_wx_money_select_0", com.melrino.koc.R.layout.item_wx_money_select);
      sKeys.put("layout/material_catalogue_child_recycler_item_0", com.melrino.koc.R.layout.material_catalogue_child_recycler_item);
      sKeys.put("layout/material_catalogue_recycler_item_0", com.melrino.koc.R.layout.material_catalogue_recycler_item);
      sKeys.put("layout/material_detail_pic_recycler_item_0", com.melrino.koc.R.layout.material_detail_pic_recycler_item);
      sKeys.put("layout/material_details_activity_0", com.melrino.koc.R.layout.material_details_activity);
      sKeys.put("layout/material_fragment_0", com.melrino.koc.R.layout.material_fragment);
      sKeys.put("layout/material_recycler_item_0", com.melrino.koc.R.layout.material_recycler_item);
      sKeys.put("layout/material_resource_fragment_0", com.melrino.koc.R.layout.material_resource_fragment);
      sKeys.put("layout/my_cloud_cut_task_record_recycler_item_0", com.melrino.koc.R.layout.my_cloud_cut_task_record_recycler_item);
      sKeys.put("layout/my_inviter_activity_0", com.melrino.koc.R.layout.my_inviter_activity);
      sKeys.put("layout/my_task_list_activity_0", com.melrino.koc.R.layout.my_task_list_activity);
      sKeys.put("layout/new_dubber_list_recycler_item_0", com.melrino.koc.R.layout.new_dubber_list_recycler_item);
      sKeys.put("layout/payment_finish_activity_0", com.melrino.koc.R.layout.payment_finish_activity);
      sKeys.put("layout/peascod_activity_0", com.melrino.koc.R.layout.peascod_activity);
      sKeys.put("layout/peascod_dubbing_activity_0", com.melrino.koc.R.layout.peascod_dubbing_activity);
      sKeys.put("layout/peascod_motion_video_generate_activity_0", com.melrino.koc.R.layout.peascod_motion_video_generate_activity);
      sKeys.put("layout/peascod_motion_video_make_activity_0", com.melrino.koc.R.layout.peascod_motion_video_make_activity);
      sKeys.put("layout/peascod_motion_video_record_activity_0", com.melrino.koc.R.layout.peascod_motion_video_record_activity);
      sKeys.put("layout/peascod_video_example_recycler_item_0", com.melrino.koc.R.layout.peascod_video_example_recycler_item);
      sKeys.put("layout/peascod_video_make_activity_0", com.melrino.koc.R.layout.peascod_video_make_activity);
      sKeys.put("layout/peascod_video_preview_activity_0", com.melrino.koc.R.layout.peascod_video_preview_activity);
      // The tag for peascod_video_recycler_item resolves here just like the earlier peascod_ tags.
      // Only getDataBinder's bucket step splits these layouts across methods; this table does not.
      sKeys.put("layout/peascod_video_recycler_item_0", com.melrino.koc.R.layout.peascod_video_recycler_item);
      sKeys.put("layout/peascod_video_tags_recycler_item_0", com.melrino.koc.R.layout.peascod_video_tags_recycler_item);
      sKeys.put("layout/peascod_video_task_recycler_item_0", com.melrino.koc.R.layout.peascod_video_task_recycler_item);
      sKeys.put("layout/phone_login_activity_0", com.melrino.koc.R.layout.phone_login_activity);
      sKeys.put("layout/question_activity_0", com.melrino.koc.R.layout.question_activity);
      sKeys.put("layout/question_details_activity_0", com.melrino.koc.R.layout.question_details_activity);
      sKeys.put("layout/question_img_recycler_item_0", com.melrino.koc.R.layout.question_img_recycler_item);
      sKeys.put("layout/question_recycler_item_0", com.melrino.koc.R.layout.question_recycler_item);
      sKeys.put("layout/resource_activity_0", com.melrino.koc.R.layout.resource_activity);
      sKeys.put("layout/resource_list_recycler_item_0", com.melrino.koc.R.layout.resource_list_recycler_item);
      sKeys.put("layout/resource_pic_video_activity_0", com.melrino.koc.R.layout.resource_pic_video_activity);
      sKeys.put("layout/short_video_details_activity_0", com.melrino.koc.R.layout.short_video_details_activity);
      sKeys.put("layout/short_video_fragment_0", com.melrino.koc.R.layout.short_video_fragment);
      sKeys.put("layout/short_video_list_recycler_item_0", com.melrino.koc.R.layout.short_video_list_recycler_item);
      sKeys.put("layout/short_video_pic_recycler_item_0", com.melrino.koc.R.layout.short_video_pic_recycler_item);
      sKeys.put("layout/show_peascod_help_dialog_0", com.melrino.koc.R.layout.show_peascod_help_dialog);
      sKeys.put("layout/show_recommend_dialog_0", com.melrino.koc.R.layout.show_recommend_dialog);
      sKeys.put("layout/show_upgrade_dialog_0", com.melrino.koc.R.layout.show_upgrade_dialog);
      sKeys.put("layout/sound_cloning_activity_0", com.melrino.koc.R.layout.sound_cloning_activity);
      sKeys.put("layout/sound_cloning_child_activity_0", com.melrino.koc.R.layout.sound_cloning_child_activity);
      sKeys.put("layout/switch_fragment_0", com.melrino.koc.R.layout.switch_fragment);
      sKeys.put("layout/syj_ai_txt_recycler_item_0", com.melrino.koc.R.layout.syj_ai_txt_recycler_item);
      sKeys.put("layout/syj_category_activity_0", com.melrino.koc.R.layout.syj_category_activity);
      sKeys.put("layout/syj_category_child_fragment_0", com.melrino.koc.R.layout.syj_category_child_fragment);
      sKeys.put("layout/syj_category_fragment_0", com.melrino.koc.R.layout.syj_category_fragment);
      sKeys.put("layout/syj_info_activity_0", com.melrino.koc.R.layout.syj_info_activity);
      sKeys.put("layout/syj_info_recycler_item_0", com.melrino.koc.R.layout.syj_info_recycler_item);
      sKeys.put("layout/syj_txt_generate_activity_0", com.melrino.koc.R.layout.syj_txt_generate_activity);
      sKeys.put("layout/tab_custom_txt_0", com.melrino.koc.R.layout.tab_custom_txt);
      sKeys.put("layout/task_center_fragment_0", com.melrino.koc.R.layout.task_center_fragment);
      sKeys.put("layout/task_child_fragment_0", com.melrino.koc.R.layout.task_child_fragment);
      sKeys.put("layout/task_fragment_0", com.melrino.koc.R.layout.task_fragment);
      sKeys.put("layout/task_recycler_item_0", com.melrino.koc.R.layout.task_recycler_item);
      sKeys.put("layout/task_title_recycler_item_0", com.melrino.koc.R.layout.task_title_recycler_item);
      sKeys.put("layout/task_video_activity_0", com.melrino.koc.R.layout.task_video_activity);
      sKeys.put("layout/task_video_publish_activity_0", com.melrino.koc.R.layout.task_video_publish_activity);
      sKeys.put("layout/team_activity_0", com.melrino.koc.R.layout.team_activity);
      sKeys.put("layout/tools_menu_recycler_item_0", com.melrino.koc.R.layout.tools_menu_recycler_item);
      sKeys.put("layout/txt_generation_activity_0", com.melrino.koc.R.layout.txt_generation_activity);
      sKeys.put("layout/txt_result_recycler_item_0", com.melrino.koc.R.layout.txt_result_recycler_item);
      sKeys.put("layout/video_examples_recycler_item_0", com.melrino.koc.R.layout.video_examples_recycler_item);
      sKeys.put("layout/video_material_activity_0", com.melrino.koc.R.layout.video_material_activity);
      sKeys.put("layout/video_tuning_activity_0", com.melrino.koc.R.layout.video_tuning_activity);
      // Last entry, white_cut_activity, matching constant 194 and the last case of
      // internalGetViewDataBinding3.
      sKeys.put("layout/white_cut_activity_0", com.melrino.koc.R.layout.white_cut_activity);
    }
  }
}
