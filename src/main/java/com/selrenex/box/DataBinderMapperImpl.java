/*
 * Turns an inflated layout's root view into its data-binding object, and answers the reverse
 * lookups that the data-binding library asks of a module's mapper. getDataBinder maps an R.layout
 * value through INTERNAL_LAYOUT_ID_LOOKUP to an internal id from 1 to 231 and reads the root
 * view's tag. It then hands both to one of five helper methods, chosen by (id - 1) / 50, whose
 * switch accepts only the exact tag string for that layout before constructing its binding class.
 * getLayoutId runs the other way, from a tag string through InnerLayoutIdLookup to the R.layout
 * value, convertBrIdToString names binding-variable ids through InnerBrLookup, and
 * collectDependencies returns three mappers from other packages. Every table is static, filled
 * once by a static initializer and only read afterwards, so the constants, the three tables and
 * the switch cases must stay in step with one another.
 */
package com.selrenex.box;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.databinding.ActivityAboutBindingImpl;
import com.selrenex.box.databinding.ActivityAgreementBindingImpl;
import com.selrenex.box.databinding.ActivityAir2DownBindingImpl;
import com.selrenex.box.databinding.ActivityAir2DownSettinsBindingImpl;
import com.selrenex.box.databinding.ActivityAllocationWiFiBindingImpl;
import com.selrenex.box.databinding.ActivityAllocationWiFiLoadBindingImpl;
import com.selrenex.box.databinding.ActivityAri2TransferBindingImpl;
import com.selrenex.box.databinding.ActivityBackupWxTiipsBindingImpl;
import com.selrenex.box.databinding.ActivityBackupeIllustrateBindingImpl;
import com.selrenex.box.databinding.ActivityBackupsBindingImpl;
import com.selrenex.box.databinding.ActivityBackupsLinkmanBindingImpl;
import com.selrenex.box.databinding.ActivityBackupsSettingBindingImpl;
import com.selrenex.box.databinding.ActivityBaiDuLoginBindingImpl;
import com.selrenex.box.databinding.ActivityBaiduDownPathSelectBindingImpl;
import com.selrenex.box.databinding.ActivityBaiduDownTipsBindingImpl;
import com.selrenex.box.databinding.ActivityBaiduFileBrowseBindingImpl;
import com.selrenex.box.databinding.ActivityBaiduTransferBindingImpl;
import com.selrenex.box.databinding.ActivityBaiduUpFileSelectBindingImpl;
import com.selrenex.box.databinding.ActivityBaiduUpFolderBindingImpl;
import com.selrenex.box.databinding.ActivityBindCloudBindingImpl;
import com.selrenex.box.databinding.ActivityBoxAppPhotoBindingImpl;
import com.selrenex.box.databinding.ActivityBoxAppSelectPhotoPathBindingImpl;
import com.selrenex.box.databinding.ActivityBoxUpgradeTipsN3BindingImpl;
import com.selrenex.box.databinding.ActivityBrowseFileHttpBindingImpl;
import com.selrenex.box.databinding.ActivityBrowseFilesBindingImpl;
import com.selrenex.box.databinding.ActivityBtserverBindingImpl;
import com.selrenex.box.databinding.ActivityCertificateBindingImpl;
import com.selrenex.box.databinding.ActivityChangePSWBindingImpl;
import com.selrenex.box.databinding.ActivityConnCloudBindingImpl;
import com.selrenex.box.databinding.ActivityConnectinCouldBindingImpl;
import com.selrenex.box.databinding.ActivityDlnaControlBindingImpl;
import com.selrenex.box.databinding.ActivityDlnaactivityBindingImpl;
import com.selrenex.box.databinding.ActivityDocBindingImpl;
import com.selrenex.box.databinding.ActivityDockerBindingImpl;
import com.selrenex.box.databinding.ActivityExtendBindingImpl;
import com.selrenex.box.databinding.ActivityExtendDetailBindingImpl;
import com.selrenex.box.databinding.ActivityExtendSubBindingImpl;
import com.selrenex.box.databinding.ActivityFeedbackBindingImpl;
import com.selrenex.box.databinding.ActivityFirstSafeBoxBindingImpl;
import com.selrenex.box.databinding.ActivityForgetBindingImpl;
import com.selrenex.box.databinding.ActivityFormatLoadingBindingImpl;
import com.selrenex.box.databinding.ActivityFormatTipsBindingImpl;
import com.selrenex.box.databinding.ActivityImageEyeBindingImpl;
import com.selrenex.box.databinding.ActivityImageSafeboxBindingImpl;
import com.selrenex.box.databinding.ActivityInstrumentBindingImpl;
import com.selrenex.box.databinding.ActivityInstrumentDuplicateCheckLoadBindingImpl;
import com.selrenex.box.databinding.ActivityInstrumentListBindingImpl;
import com.selrenex.box.databinding.ActivityInvitationcodeimageBindingImpl;
import com.selrenex.box.databinding.ActivityLinkDownBindingImpl;
import com.selrenex.box.databinding.ActivityLinkDownTransferBindingImpl;
import com.selrenex.box.databinding.ActivityLoginAndRegisterBindingImpl;
import com.selrenex.box.databinding.ActivityLoginBindingImpl;
import com.selrenex.box.databinding.ActivityLogoBindingImpl;
import com.selrenex.box.databinding.ActivityMainBindingImpl;
import com.selrenex.box.databinding.ActivityMapStorageBindingImpl;
import com.selrenex.box.databinding.ActivityMineCloudBindingImpl;
import com.selrenex.box.databinding.ActivityMineCloudCapacityBindingImpl;
import com.selrenex.box.databinding.ActivityMineCloudHardDiskBindingImpl;
import com.selrenex.box.databinding.ActivityMineCloudNetBindingImpl;
import com.selrenex.box.databinding.ActivityMineCloudOptBindingImpl;
import com.selrenex.box.databinding.ActivityMineCloudProductinfoBindingImpl;
import com.selrenex.box.databinding.ActivityMineCloudSettinsBindingImpl;
import com.selrenex.box.databinding.ActivityMineCloudUserBindingImpl;
import com.selrenex.box.databinding.ActivityMineModifyPhoneBindingImpl;
import com.selrenex.box.databinding.ActivityMineModifyPwdBindingImpl;
import com.selrenex.box.databinding.ActivityMineModifyPwdCodeBindingImpl;
import com.selrenex.box.databinding.ActivityMineNetBindingImpl;
import com.selrenex.box.databinding.ActivityMineNicknameBindingImpl;
import com.selrenex.box.databinding.ActivityMinePermissionListBindingImpl;
import com.selrenex.box.databinding.ActivityMinePwdBindingImpl;
import com.selrenex.box.databinding.ActivityMineSettinsBindingImpl;
import com.selrenex.box.databinding.ActivityMineUserinfoBindingImpl;
import com.selrenex.box.databinding.ActivityMineVerCodeBindingImpl;
import com.selrenex.box.databinding.ActivityMsgBindingImpl;
import com.selrenex.box.databinding.ActivityMsgDetailBindingImpl;
import com.selrenex.box.databinding.ActivityMusicListBindingImpl;
import com.selrenex.box.databinding.ActivityMusicPlayerBindingImpl;
import com.selrenex.box.databinding.ActivityMyFolderBindingImpl;
import com.selrenex.box.databinding.ActivityOptFileCmdBindingImpl;
import com.selrenex.box.databinding.ActivityOptFileCmdFinishedBindingImpl;
import com.selrenex.box.databinding.ActivityOptOfflineCmdBindingImpl;
import com.selrenex.box.databinding.ActivityPicBindingImpl;
import com.selrenex.box.databinding.ActivityReceiveFileBindingImpl;
import com.selrenex.box.databinding.ActivityReceiveFileUploadBindingImpl;
import com.selrenex.box.databinding.ActivityRecentBindingImpl;
import com.selrenex.box.databinding.ActivityRecycleBinBindingImpl;
import com.selrenex.box.databinding.ActivityRegisterBindingImpl;
import com.selrenex.box.databinding.ActivitySafeBoxBindingImpl;
import com.selrenex.box.databinding.ActivitySafeBoxInputPwdBindingImpl;
import com.selrenex.box.databinding.ActivitySafeBoxResetPwdBindingImpl;
import com.selrenex.box.databinding.ActivitySafeBoxSetPwdBindingImpl;
import com.selrenex.box.databinding.ActivitySafeboxImageBindingImpl;
import com.selrenex.box.databinding.ActivityScanningBindingImpl;
import com.selrenex.box.databinding.ActivitySearchFileBindingImpl;
import com.selrenex.box.databinding.ActivitySelecFilePathBindingImpl;
import com.selrenex.box.databinding.ActivitySelectAllFileBindingImpl;
import com.selrenex.box.databinding.ActivitySelectAudioBindingImpl;
import com.selrenex.box.databinding.ActivitySelectCloudBindingImpl;
import com.selrenex.box.databinding.ActivitySelectCloudFileBindingImpl;
import com.selrenex.box.databinding.ActivitySelectDocBindingImpl;
import com.selrenex.box.databinding.ActivitySelectDownLinkPathBindingImpl;
import com.selrenex.box.databinding.ActivitySelectPicBindingImpl;
import com.selrenex.box.databinding.ActivitySelectVideoBindingImpl;
import com.selrenex.box.databinding.ActivityShareAgreementBindingImpl;
import com.selrenex.box.databinding.ActivityShareBindingImpl;
import com.selrenex.box.databinding.ActivityShareExlplainBindingImpl;
import com.selrenex.box.databinding.ActivityShareGoldBindingImpl;
import com.selrenex.box.databinding.ActivityShareLogBindingImpl;
import com.selrenex.box.databinding.ActivityShareMeToDirBindingImpl;
import com.selrenex.box.databinding.ActivityShareMeToFolderBindingImpl;
import com.selrenex.box.databinding.ActivitySharePlanBindingImpl;
import com.selrenex.box.databinding.ActivityShareToFriendsBindingImpl;
import com.selrenex.box.databinding.ActivityTransferBindingImpl;
import com.selrenex.box.databinding.ActivityUploadToBindingImpl;
import com.selrenex.box.databinding.ActivityVideoListBindingImpl;
import com.selrenex.box.databinding.ActivityVideoSelectDicBindingImpl;
import com.selrenex.box.databinding.ActivityVlcpalyerBindingImpl;
import com.selrenex.box.databinding.ActivityWebViewBindingImpl;
import com.selrenex.box.databinding.ActivityWebViewTbsBindingImpl;
import com.selrenex.box.databinding.ActivityWxBindBindingImpl;
import com.selrenex.box.databinding.DialogAir2DownTipsBindingImpl;
import com.selrenex.box.databinding.DialogAir2OpenFileBindingImpl;
import com.selrenex.box.databinding.DialogAria2BtShareBindingImpl;
import com.selrenex.box.databinding.DialogBackupsSignallBindingImpl;
import com.selrenex.box.databinding.DialogBaiduDownTipsBindingImpl;
import com.selrenex.box.databinding.DialogBaiduFileCheckBindingImpl;
import com.selrenex.box.databinding.DialogBaiduUpNewFolderBindingImpl;
import com.selrenex.box.databinding.DialogBaiduUpTipsBindingImpl;
import com.selrenex.box.databinding.DialogBoxUpgradeBindingImpl;
import com.selrenex.box.databinding.DialogBoxupgradeTipsBindingImpl;
import com.selrenex.box.databinding.DialogBoxupgradeTipsN3BindingImpl;
import com.selrenex.box.databinding.DialogCloudEditNameBindingImpl;
import com.selrenex.box.databinding.DialogCloudMoreBindingImpl;
import com.selrenex.box.databinding.DialogCloudRenameBindingImpl;
import com.selrenex.box.databinding.DialogCloudUnbindBindingImpl;
import com.selrenex.box.databinding.DialogDiffPrgsBindingImpl;
import com.selrenex.box.databinding.DialogExtendCopyBindingImpl;
import com.selrenex.box.databinding.DialogFileDelAndLocalBindingImpl;
import com.selrenex.box.databinding.DialogFileDelBindingImpl;
import com.selrenex.box.databinding.DialogFileDetailBindingImpl;
import com.selrenex.box.databinding.DialogFileDownBindingImpl;
import com.selrenex.box.databinding.DialogFileOptBindingImpl;
import com.selrenex.box.databinding.DialogFileOrderBindingImpl;
import com.selrenex.box.databinding.DialogFileRenameBindingImpl;
import com.selrenex.box.databinding.DialogFileToSafeBoxBindingImpl;
import com.selrenex.box.databinding.DialogFileUsbDelBindingImpl;
import com.selrenex.box.databinding.DialogFilesDetailBindingImpl;
import com.selrenex.box.databinding.DialogFormatTipsBindingImpl;
import com.selrenex.box.databinding.DialogImgDelBindingImpl;
import com.selrenex.box.databinding.DialogImgDetailBindingImpl;
import com.selrenex.box.databinding.DialogImgShareBindingImpl;
import com.selrenex.box.databinding.DialogMianPartisionConfirmBindingImpl;
import com.selrenex.box.databinding.DialogMineCloudRemoveBindingImpl;
import com.selrenex.box.databinding.DialogMineCloudShareBindingImpl;
import com.selrenex.box.databinding.DialogMineCloudUserAddBindingImpl;
import com.selrenex.box.databinding.DialogMineCloudUserDelBindingImpl;
import com.selrenex.box.databinding.DialogMineCloudUserFriendBindingImpl;
import com.selrenex.box.databinding.DialogMineCloudUserMoreBindingImpl;
import com.selrenex.box.databinding.DialogNewDiskFormatBindingImpl;
import com.selrenex.box.databinding.DialogNtfsFormatNoticeBindingImpl;
import com.selrenex.box.databinding.DialogNtfsNoticeBindingImpl;
import com.selrenex.box.databinding.DialogOptOfflineTaskBindingImpl;
import com.selrenex.box.databinding.DialogOptTaskBindingImpl;
import com.selrenex.box.databinding.DialogPupntfsBindingImpl;
import com.selrenex.box.databinding.DialogSambaTipsBindingImpl;
import com.selrenex.box.databinding.DialogSetInterDiskMainPartitionBindingImpl;
import com.selrenex.box.databinding.DialogShareBindingImpl;
import com.selrenex.box.databinding.DialogShareEditFriendsBindingImpl;
import com.selrenex.box.databinding.DialogShareFriendsBindingImpl;
import com.selrenex.box.databinding.DialogShareGoldActivityBindingImpl;
import com.selrenex.box.databinding.DialogSharePlanAgreementBindingImpl;
import com.selrenex.box.databinding.DialogSharePlanEarningTipsBindingImpl;
import com.selrenex.box.databinding.DialogSharePlanStorageBindingImpl;
import com.selrenex.box.databinding.DialogTipsBindingImpl;
import com.selrenex.box.databinding.DialogTipsLimtHeightBindingImpl;
import com.selrenex.box.databinding.DialogTransferUpFinishBindingImpl;
import com.selrenex.box.databinding.DialogUpHeaderBindingImpl;
import com.selrenex.box.databinding.DialogUpNewFolderBindingImpl;
import com.selrenex.box.databinding.DialogUpSelectBindingImpl;
import com.selrenex.box.databinding.DialogUpdateBindingImpl;
import com.selrenex.box.databinding.DialogUpdateTipsBindingImpl;
import com.selrenex.box.databinding.DialogUserPeramissionBindingImpl;
import com.selrenex.box.databinding.DialogVlcAudioBindingImpl;
import com.selrenex.box.databinding.DialogVlcSubtitleBindingImpl;
import com.selrenex.box.databinding.DialogWxSelectBindingImpl;
import com.selrenex.box.databinding.DialogYqmBindingImpl;
import com.selrenex.box.databinding.FraAir2AddLinkBindingImpl;
import com.selrenex.box.databinding.FraAir2DownBindingImpl;
import com.selrenex.box.databinding.FraAlbumBindingImpl;
import com.selrenex.box.databinding.FraAlbumFolderBindingImpl;
import com.selrenex.box.databinding.FraAlbumPicBindingImpl;
import com.selrenex.box.databinding.FraAria2TransferBindingImpl;
import com.selrenex.box.databinding.FraAria2TransferDownFinishedBindingImpl;
import com.selrenex.box.databinding.FraBaiduTransferBindingImpl;
import com.selrenex.box.databinding.FraBaiduTransferDownBindingImpl;
import com.selrenex.box.databinding.FraCloudNewBindingImpl;
import com.selrenex.box.databinding.FraDocBindingImpl;
import com.selrenex.box.databinding.FraDownloadBindingImpl;
import com.selrenex.box.databinding.FraLinkDownFinishBindingImpl;
import com.selrenex.box.databinding.FraLinkDownTransferDownBindingImpl;
import com.selrenex.box.databinding.FraLoginBindingImpl;
import com.selrenex.box.databinding.FraLoginCodeBindingImpl;
import com.selrenex.box.databinding.FraLoginPwdBindingImpl;
import com.selrenex.box.databinding.FraMainBindingImpl;
import com.selrenex.box.databinding.FraMineBindingImpl;
import com.selrenex.box.databinding.FraMsgListBindingImpl;
import com.selrenex.box.databinding.FraOptOfflineCmdBindingImpl;
import com.selrenex.box.databinding.FraOptOfflineRunCmdBindingImpl;
import com.selrenex.box.databinding.FraRecycleBinBindingImpl;
import com.selrenex.box.databinding.FraRegisterBindingImpl;
import com.selrenex.box.databinding.FraRegisterCodeBindingImpl;
import com.selrenex.box.databinding.FraSearchBindingImpl;
import com.selrenex.box.databinding.FraSearchPicBindingImpl;
import com.selrenex.box.databinding.FraSelectAlbumBindingImpl;
import com.selrenex.box.databinding.FraSelectAlbumPicBindingImpl;
import com.selrenex.box.databinding.FraSelectAlbumPicDateBindingImpl;
import com.selrenex.box.databinding.FraSelectPicDateBindingImpl;
import com.selrenex.box.databinding.FraSelectPicYMBindingImpl;
import com.selrenex.box.databinding.FraShareMeToBindingImpl;
import com.selrenex.box.databinding.FraShareToMeBindingImpl;
import com.selrenex.box.databinding.FraStarPicBindingImpl;
import com.selrenex.box.databinding.FraTimelineAllBindingImpl;
import com.selrenex.box.databinding.FraTimelineBindingImpl;
import com.selrenex.box.databinding.FraTimelineYearMonthDayBindingImpl;
import com.selrenex.box.databinding.FraTransferDownAndUpFinishBindingImpl;
import com.selrenex.box.databinding.FraTransferDownBindingImpl;
import com.selrenex.box.databinding.FraTransferUpBindingImpl;
import com.selrenex.box.databinding.ItemBtserverBindingImpl;
import com.selrenex.box.databinding.PermissionDialogLayoutBindingImpl;
import com.selrenex.box.databinding.PermissionsItemBindingImpl;
import com.selrenex.box.databinding.PopVideomenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields. Every lookup table is static, so any number of instances share the
 * same read-only data once the static initializers have run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, from 1 to 231, and begin at 1 because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for a layout it does not hold. Each id also selects its
   * helper method, so renumbering one moves it to another group of 50.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Id 2, so (2 - 1) / 50 = 0 and its case sits in internalGetViewDataBinding0. The constant is
   * named in two places, the static row and the case label, which keeps the stored value and the
   * label identical.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYAIR2DOWN = 3;

  private static final int LAYOUT_ACTIVITYAIR2DOWNSETTINS = 4;

  private static final int LAYOUT_ACTIVITYALLOCATIONWIFI = 5;

  /**
   * No two constants may share a value. Equal values always fall into the same group and so into
   * the same switch, where a repeated case label does not compile.
   */
  private static final int LAYOUT_ACTIVITYALLOCATIONWIFILOAD = 6;

  private static final int LAYOUT_ACTIVITYARI2TRANSFER = 7;

  private static final int LAYOUT_ACTIVITYBACKUPWXTIIPS = 8;

  /**
   * Id 9. Each of these constants is a compile-time constant, which is what lets it serve as a
   * case label in the helper switches.
   */
  private static final int LAYOUT_ACTIVITYBACKUPEILLUSTRATE = 9;

  /**
   * Id 10 gives (10 - 1) / 50 = 0. A value's place among the names means nothing by itself; only
   * the division and the matching case decide where a layout is handled.
   */
  private static final int LAYOUT_ACTIVITYBACKUPS = 10;

  private static final int LAYOUT_ACTIVITYBACKUPSLINKMAN = 11;

  private static final int LAYOUT_ACTIVITYBACKUPSSETTING = 12;

  private static final int LAYOUT_ACTIVITYBAIDULOGIN = 13;

  private static final int LAYOUT_ACTIVITYBAIDUDOWNPATHSELECT = 14;

  private static final int LAYOUT_ACTIVITYBAIDUDOWNTIPS = 15;

  private static final int LAYOUT_ACTIVITYBAIDUFILEBROWSE = 16;

  private static final int LAYOUT_ACTIVITYBAIDUTRANSFER = 17;

  private static final int LAYOUT_ACTIVITYBAIDUUPFILESELECT = 18;

  private static final int LAYOUT_ACTIVITYBAIDUUPFOLDER = 19;

  private static final int LAYOUT_ACTIVITYBINDCLOUD = 20;

  private static final int LAYOUT_ACTIVITYBOXAPPPHOTO = 21;

  private static final int LAYOUT_ACTIVITYBOXAPPSELECTPHOTOPATH = 22;

  private static final int LAYOUT_ACTIVITYBOXUPGRADETIPSN3 = 23;

  private static final int LAYOUT_ACTIVITYBROWSEFILEHTTP = 24;

  private static final int LAYOUT_ACTIVITYBROWSEFILES = 25;

  private static final int LAYOUT_ACTIVITYBTSERVER = 26;

  /**
   * Id 27. The layout name behind it is activity_change_p_s_w, with single letters between
   * underscores. That exact spelling appears in the R.layout row, in the case literal and in the
   * reverse-lookup key, because all matching is by whole string.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPSW = 27;

  private static final int LAYOUT_ACTIVITYCONNCLOUD = 28;

  private static final int LAYOUT_ACTIVITYCONNECTINCOULD = 29;

  private static final int LAYOUT_ACTIVITYDLNACONTROL = 30;

  private static final int LAYOUT_ACTIVITYDLNAACTIVITY = 31;

  private static final int LAYOUT_ACTIVITYDOC = 32;

  private static final int LAYOUT_ACTIVITYEXTEND = 33;

  private static final int LAYOUT_ACTIVITYEXTENDDETAIL = 34;

  private static final int LAYOUT_ACTIVITYEXTENDSUB = 35;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 36;

  /**
   * Id 37, in the first group since (37 - 1) / 50 = 0. The row, the case and the reverse-lookup
   * key for this layout all refer to activity_first_safe_box.
   */
  private static final int LAYOUT_ACTIVITYFIRSTSAFEBOX = 37;

  private static final int LAYOUT_ACTIVITYFORGET = 38;

  private static final int LAYOUT_ACTIVITYFORMATLOADING = 39;

  private static final int LAYOUT_ACTIVITYFORMATTIPS = 40;

  private static final int LAYOUT_ACTIVITYIMAGEEYE = 41;

  /**
   * Not the same layout as LAYOUT_ACTIVITYSAFEBOXIMAGE (87). The two names hold the same words in
   * a different order, land in different helpers (41 / 50 = 0 and 86 / 50 = 1), and each case
   * accepts only its own tag.
   */
  private static final int LAYOUT_ACTIVITYIMAGESAFEBOX = 42;

  private static final int LAYOUT_ACTIVITYINSTRUMENT = 43;

  private static final int LAYOUT_ACTIVITYINSTRUMENTDUPLICATECHECKLOAD = 44;

  private static final int LAYOUT_ACTIVITYINSTRUMENTLIST = 45;

  private static final int LAYOUT_ACTIVITYINVITATIONCODEIMAGE = 46;

  private static final int LAYOUT_ACTIVITYLINKDOWN = 47;

  private static final int LAYOUT_ACTIVITYLINKDOWNTRANSFER = 48;

  /**
   * Id 49, which stays in the first helper because (49 - 1) / 50 = 0.
   * LAYOUT_ACTIVITYLOGINANDREGISTER starts with the same words but has id 227 and is handled in
   * the last helper.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 49;

  /**
   * Highest id of the first group: (50 - 1) / 50 = 0, so its case ends
   * internalGetViewDataBinding0. Renumbering it to 51 would also require moving that case into
   * internalGetViewDataBinding1, or the dispatcher would find no case for it.
   */
  private static final int LAYOUT_ACTIVITYLOGO = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so its case opens
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 51;

  private static final int LAYOUT_ACTIVITYMAPSTORAGE = 52;

  private static final int LAYOUT_ACTIVITYMINECLOUD = 53;

  private static final int LAYOUT_ACTIVITYMINECLOUDCAPACITY = 54;

  private static final int LAYOUT_ACTIVITYMINECLOUDHARDDISK = 55;

  private static final int LAYOUT_ACTIVITYMINECLOUDNET = 56;

  private static final int LAYOUT_ACTIVITYMINECLOUDOPT = 57;

  private static final int LAYOUT_ACTIVITYMINECLOUDPRODUCTINFO = 58;

  private static final int LAYOUT_ACTIVITYMINECLOUDSETTINS = 59;

  private static final int LAYOUT_ACTIVITYMINECLOUDUSER = 60;

  private static final int LAYOUT_ACTIVITYMINEMODIFYPHONE = 61;

  /**
   * Id 62. It shares a prefix with LAYOUT_ACTIVITYMINEMODIFYPWDCODE (228), but the tags differ
   * (activity_mine_modify_pwd_0 against activity_mine_modify_pwd_code_0), and equals compares
   * whole strings, so neither case accepts the other's view.
   */
  private static final int LAYOUT_ACTIVITYMINEMODIFYPWD = 62;

  private static final int LAYOUT_ACTIVITYMINENET = 63;

  private static final int LAYOUT_ACTIVITYMINENICKNAME = 64;

  private static final int LAYOUT_ACTIVITYMINEPERMISSIONLIST = 65;

  private static final int LAYOUT_ACTIVITYMINEPWD = 66;

  private static final int LAYOUT_ACTIVITYMINESETTINS = 67;

  private static final int LAYOUT_ACTIVITYMINEUSERINFO = 68;

  /**
   * Id 69, with LAYOUT_ACTIVITYMSGDETAIL next at 70. Both divide to the second group, (69 - 1) /
   * 50 = 1 and (70 - 1) / 50 = 1, and their tags differ only by the _detail part.
   */
  private static final int LAYOUT_ACTIVITYMSG = 69;

  private static final int LAYOUT_ACTIVITYMSGDETAIL = 70;

  private static final int LAYOUT_ACTIVITYMUSICLIST = 71;

  private static final int LAYOUT_ACTIVITYMUSICPLAYER = 72;

  private static final int LAYOUT_ACTIVITYMYFOLDER = 73;

  private static final int LAYOUT_ACTIVITYOPTFILECMD = 74;

  private static final int LAYOUT_ACTIVITYOPTFILECMDFINISHED = 75;

  private static final int LAYOUT_ACTIVITYOPTOFFLINECMD = 76;

  /**
   * Id 77. LAYOUT_ACTIVITYSELECTPIC (97) is a separate layout in the same group; the helper picks
   * between them by id alone, and the tag check then confirms the view.
   */
  private static final int LAYOUT_ACTIVITYPIC = 77;

  private static final int LAYOUT_ACTIVITYRECEIVEFILE = 78;

  private static final int LAYOUT_ACTIVITYRECEIVEFILEUPLOAD = 79;

  private static final int LAYOUT_ACTIVITYRECENT = 80;

  private static final int LAYOUT_ACTIVITYRECYCLEBIN = 81;

  private static final int LAYOUT_ACTIVITYREGISTER = 82;

  private static final int LAYOUT_ACTIVITYSAFEBOX = 83;

  private static final int LAYOUT_ACTIVITYSAFEBOXINPUTPWD = 84;

  private static final int LAYOUT_ACTIVITYSAFEBOXRESETPWD = 85;

  private static final int LAYOUT_ACTIVITYSAFEBOXSETPWD = 86;

  /**
   * Id 87, the word-order twin of LAYOUT_ACTIVITYIMAGESAFEBOX (42). (87 - 1) / 50 = 1 places its
   * case in the second helper, not the first.
   */
  private static final int LAYOUT_ACTIVITYSAFEBOXIMAGE = 87;

  private static final int LAYOUT_ACTIVITYSCANNING = 88;

  private static final int LAYOUT_ACTIVITYSEARCHFILE = 89;

  /**
   * Id 90. Its layout name is spelled selec_file_path, and the same spelling must appear in the
   * row, the case literal and the reverse-lookup key, or the tag check rejects the view.
   */
  private static final int LAYOUT_ACTIVITYSELECFILEPATH = 90;

  private static final int LAYOUT_ACTIVITYSELECTALLFILE = 91;

  private static final int LAYOUT_ACTIVITYSELECTAUDIO = 92;

  private static final int LAYOUT_ACTIVITYSELECTCLOUD = 93;

  private static final int LAYOUT_ACTIVITYSELECTCLOUDFILE = 94;

  private static final int LAYOUT_ACTIVITYSELECTDOC = 95;

  private static final int LAYOUT_ACTIVITYSELECTDOWNLINKPATH = 96;

  private static final int LAYOUT_ACTIVITYSELECTPIC = 97;

  private static final int LAYOUT_ACTIVITYSELECTVIDEO = 98;

  private static final int LAYOUT_ACTIVITYSHARE = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 = 1. The next value, 101, divides to 2, so the
   * next constant opens the third helper.
   */
  private static final int LAYOUT_ACTIVITYSHAREAGREEMENT = 100;

  /**
   * First id of the third group: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 begins with
   * this case.
   */
  private static final int LAYOUT_ACTIVITYSHAREEXLPLAIN = 101;

  private static final int LAYOUT_ACTIVITYSHAREGOLD = 102;

  private static final int LAYOUT_ACTIVITYSHARELOG = 103;

  /**
   * Id 104. LAYOUT_ACTIVITYSHAREMETOFOLDER follows at 105. The two tags end in _dir_0 and
   * _folder_0, so each case accepts only its own view.
   */
  private static final int LAYOUT_ACTIVITYSHAREMETODIR = 104;

  private static final int LAYOUT_ACTIVITYSHAREMETOFOLDER = 105;

  private static final int LAYOUT_ACTIVITYSHAREPLAN = 106;

  private static final int LAYOUT_ACTIVITYSHARETOFRIENDS = 107;

  private static final int LAYOUT_ACTIVITYTRANSFER = 108;

  private static final int LAYOUT_ACTIVITYUPLOADTO = 109;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 110;

  private static final int LAYOUT_ACTIVITYVIDEOSELECTDIC = 111;

  private static final int LAYOUT_ACTIVITYVLCPALYER = 112;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 113;

  private static final int LAYOUT_ACTIVITYWXBIND = 114;

  /**
   * Dialog layouts begin here at 115, in the middle of the third group (114 / 50 = 2). Grouping
   * goes by number only, so activity and dialog layouts share internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGAIR2DOWNTIPS = 115;

  private static final int LAYOUT_DIALOGAIR2OPENFILE = 116;

  private static final int LAYOUT_DIALOGARIA2BTSHARE = 117;

  private static final int LAYOUT_DIALOGBACKUPSSIGNALL = 118;

  private static final int LAYOUT_DIALOGBAIDUDOWNTIPS = 119;

  private static final int LAYOUT_DIALOGBAIDUFILECHECK = 120;

  private static final int LAYOUT_DIALOGBAIDUUPNEWFOLDER = 121;

  private static final int LAYOUT_DIALOGBAIDUUPTIPS = 122;

  /**
   * Id 123, first of three related names. It is followed by LAYOUT_DIALOGBOXUPGRADETIPS (124) and
   * LAYOUT_DIALOGBOXUPGRADETIPSN3 (125), all three in the third helper.
   */
  private static final int LAYOUT_DIALOGBOXUPGRADE = 123;

  /**
   * Id 124. Its tag uses boxupgrade as one word, unlike dialog_box_upgrade at 123, so the two
   * strings differ beyond the underscore as well.
   */
  private static final int LAYOUT_DIALOGBOXUPGRADETIPS = 124;

  /**
   * Id 125, last of the three; its tag adds _n3 to the one at 124, and exact matching keeps them
   * apart.
   */
  private static final int LAYOUT_DIALOGBOXUPGRADETIPSN3 = 125;

  private static final int LAYOUT_DIALOGCLOUDEDITNAME = 126;

  private static final int LAYOUT_DIALOGCLOUDMORE = 127;

  private static final int LAYOUT_DIALOGCLOUDRENAME = 128;

  private static final int LAYOUT_DIALOGCLOUDUNBIND = 129;

  private static final int LAYOUT_DIALOGDIFFPRGS = 130;

  private static final int LAYOUT_DIALOGEXTENDCOPY = 131;

  /**
   * Id 132. LAYOUT_DIALOGFILEDELANDLOCAL (133) has a longer tag with the same opening, and equals
   * rejects a tag that only starts with the expected text.
   */
  private static final int LAYOUT_DIALOGFILEDEL = 132;

  /**
   * Id 133, next to 132 and in the same helper, since 132 / 50 = 2.
   */
  private static final int LAYOUT_DIALOGFILEDELANDLOCAL = 133;

  /**
   * Id 134. LAYOUT_DIALOGFILESDETAIL (141) differs only by the letter s in files, and the whole
   * tag must match.
   */
  private static final int LAYOUT_DIALOGFILEDETAIL = 134;

  private static final int LAYOUT_DIALOGFILEDOWN = 135;

  private static final int LAYOUT_DIALOGFILEOPT = 136;

  private static final int LAYOUT_DIALOGFILEORDER = 137;

  private static final int LAYOUT_DIALOGFILERENAME = 138;

  private static final int LAYOUT_DIALOGFILETOSAFEBOX = 139;

  private static final int LAYOUT_DIALOGFILEUSBDEL = 140;

  /**
   * Id 141, the plural-name layout paired with 134, in the same helper because (141 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DIALOGFILESDETAIL = 141;

  private static final int LAYOUT_DIALOGFORMATTIPS = 142;

  private static final int LAYOUT_DIALOGIMGDEL = 143;

  private static final int LAYOUT_DIALOGIMGDETAIL = 144;

  private static final int LAYOUT_DIALOGIMGSHARE = 145;

  private static final int LAYOUT_DIALOGMIANPARTISIONCONFIRM = 146;

  private static final int LAYOUT_DIALOGMINECLOUDREMOVE = 147;

  private static final int LAYOUT_DIALOGMINECLOUDSHARE = 148;

  private static final int LAYOUT_DIALOGMINECLOUDUSERADD = 149;

  /**
   * Last id of the third group: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DIALOGMINECLOUDUSERDEL = 150;

  /**
   * First id of the fourth group: (151 - 1) / 50 = 3, so its case opens
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_DIALOGMINECLOUDUSERFRIEND = 151;

  private static final int LAYOUT_DIALOGMINECLOUDUSERMORE = 152;

  private static final int LAYOUT_DIALOGNEWDISKFORMAT = 153;

  private static final int LAYOUT_DIALOGNTFSFORMATNOTICE = 154;

  private static final int LAYOUT_DIALOGNTFSNOTICE = 155;

  private static final int LAYOUT_DIALOGOPTOFFLINETASK = 156;

  /**
   * Id 157. Its neighbour at 156 has the longer name with offline in it; the two tags differ in
   * the middle, not just at the end.
   */
  private static final int LAYOUT_DIALOGOPTTASK = 157;

  private static final int LAYOUT_DIALOGPUPNTFS = 158;

  private static final int LAYOUT_DIALOGSAMBATIPS = 159;

  private static final int LAYOUT_DIALOGSETINTERDISKMAINPARTITION = 160;

  private static final int LAYOUT_DIALOGSHARE = 161;

  private static final int LAYOUT_DIALOGSHAREEDITFRIENDS = 162;

  private static final int LAYOUT_DIALOGSHAREFRIENDS = 163;

  private static final int LAYOUT_DIALOGSHAREGOLDACTIVITY = 164;

  private static final int LAYOUT_DIALOGSHAREPLANAGREEMENT = 165;

  private static final int LAYOUT_DIALOGSHAREPLANEARNINGTIPS = 166;

  private static final int LAYOUT_DIALOGSHAREPLANSTORAGE = 167;

  /**
   * Id 168. The tag for LAYOUT_DIALOGTIPSLIMTHEIGHT (169) begins with "layout/dialog_tips" as
   * well, but equals needs the full "layout/dialog_tips_0", so 169's view fails here.
   */
  private static final int LAYOUT_DIALOGTIPS = 168;

  /**
   * Id 169, handled in the fourth helper alongside 168 because 168 / 50 = 3.
   */
  private static final int LAYOUT_DIALOGTIPSLIMTHEIGHT = 169;

  private static final int LAYOUT_DIALOGTRANSFERUPFINISH = 170;

  private static final int LAYOUT_DIALOGUPHEADER = 171;

  private static final int LAYOUT_DIALOGUPNEWFOLDER = 172;

  private static final int LAYOUT_DIALOGUPSELECT = 173;

  private static final int LAYOUT_DIALOGUPDATE = 174;

  private static final int LAYOUT_DIALOGUPDATETIPS = 175;

  private static final int LAYOUT_DIALOGUSERPERAMISSION = 176;

  private static final int LAYOUT_DIALOGVLCAUDIO = 177;

  private static final int LAYOUT_DIALOGVLCSUBTITLE = 178;

  private static final int LAYOUT_DIALOGWXSELECT = 179;

  private static final int LAYOUT_DIALOGYQM = 180;

  /**
   * Layouts whose names start with fra_ begin at 181, inside the fourth group ((181 - 1) / 50 =
   * 3).
   */
  private static final int LAYOUT_FRAAIR2ADDLINK = 181;

  private static final int LAYOUT_FRAAIR2DOWN = 182;

  private static final int LAYOUT_FRAALBUM = 183;

  private static final int LAYOUT_FRAALBUMFOLDER = 184;

  private static final int LAYOUT_FRAALBUMPIC = 185;

  private static final int LAYOUT_FRAARIA2TRANSFER = 186;

  private static final int LAYOUT_FRAARIA2TRANSFERDOWNFINISHED = 187;

  private static final int LAYOUT_FRABAIDUTRANSFER = 188;

  private static final int LAYOUT_FRABAIDUTRANSFERDOWN = 189;

  private static final int LAYOUT_FRACLOUDNEW = 190;

  private static final int LAYOUT_FRADOC = 191;

  private static final int LAYOUT_FRADOWNLOAD = 192;

  private static final int LAYOUT_FRALINKDOWNFINISH = 193;

  private static final int LAYOUT_FRALINKDOWNTRANSFERDOWN = 194;

  private static final int LAYOUT_FRALOGIN = 195;

  private static final int LAYOUT_FRALOGINCODE = 196;

  private static final int LAYOUT_FRALOGINPWD = 197;

  private static final int LAYOUT_FRAMAIN = 198;

  private static final int LAYOUT_FRAMINE = 199;

  /**
   * Last id of the fourth group: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAMSGLIST = 200;

  /**
   * First id of the fifth group: (201 - 1) / 50 = 4, the only group whose helper carries a doc
   * comment about its range.
   */
  private static final int LAYOUT_FRAOPTOFFLINECMD = 201;

  private static final int LAYOUT_FRAOPTOFFLINERUNCMD = 202;

  private static final int LAYOUT_FRARECYCLEBIN = 203;

  /**
   * Id 204. LAYOUT_FRAREGISTERCODE (231) extends the same name with _code; both sit in the fifth
   * helper, and the tags differ at the end.
   */
  private static final int LAYOUT_FRAREGISTER = 204;

  private static final int LAYOUT_FRASEARCH = 205;

  private static final int LAYOUT_FRASEARCHPIC = 206;

  private static final int LAYOUT_FRASELECTALBUM = 207;

  private static final int LAYOUT_FRASELECTALBUMPIC = 208;

  private static final int LAYOUT_FRASELECTALBUMPICDATE = 209;

  private static final int LAYOUT_FRASELECTPICDATE = 210;

  private static final int LAYOUT_FRASELECTPICYM = 211;

  private static final int LAYOUT_FRASHAREMETO = 212;

  private static final int LAYOUT_FRASHARETOME = 213;

  private static final int LAYOUT_FRASTARPIC = 214;

  /**
   * Id 215, followed by LAYOUT_FRATIMELINEALL (216) and LAYOUT_FRATIMELINEYEARMONTHDAY (217),
   * three tags sharing one prefix and separated only by exact matching.
   */
  private static final int LAYOUT_FRATIMELINE = 215;

  private static final int LAYOUT_FRATIMELINEALL = 216;

  private static final int LAYOUT_FRATIMELINEYEARMONTHDAY = 217;

  /**
   * Id 218. LAYOUT_FRATRANSFERDOWNANDUPFINISH (219) shares this prefix, and LAYOUT_FRATRANSFERUP
   * (220) shares the one before it.
   */
  private static final int LAYOUT_FRATRANSFERDOWN = 218;

  private static final int LAYOUT_FRATRANSFERDOWNANDUPFINISH = 219;

  private static final int LAYOUT_FRATRANSFERUP = 220;

  /**
   * Id 221, a layout name starting with item_ rather than activity_, dialog_ or fra_; grouping
   * ignores the prefix entirely.
   */
  private static final int LAYOUT_ITEMBTSERVER = 221;

  private static final int LAYOUT_PERMISSIONDIALOGLAYOUT = 222;

  private static final int LAYOUT_PERMISSIONSITEM = 223;

  /**
   * Id 224, the end of the run whose names follow alphabetical order from id 1.
   */
  private static final int LAYOUT_POPVIDEOMENU = 224;

  /**
   * From 225 on, names leave the alphabetical order: activity_ layouts return after fra_ and pop_
   * ones. Nothing depends on that order, since each id is looked up by value, and 224 / 50 = 4
   * still puts this one in the last helper.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATE = 225;

  private static final int LAYOUT_ACTIVITYDOCKER = 226;

  /**
   * Id 227, handled in the last helper ((227 - 1) / 50 = 4), far from LAYOUT_ACTIVITYLOGIN at 49
   * even though the names begin alike.
   */
  private static final int LAYOUT_ACTIVITYLOGINANDREGISTER = 227;

  /**
   * Id 228, the longer-named partner of LAYOUT_ACTIVITYMINEMODIFYPWD (62); the two go to different
   * helpers, 61 / 50 = 1 and 227 / 50 = 4.
   */
  private static final int LAYOUT_ACTIVITYMINEMODIFYPWDCODE = 228;

  private static final int LAYOUT_ACTIVITYMINEVERCODE = 229;

  private static final int LAYOUT_ACTIVITYWEBVIEWTBS = 230;

  /**
   * Highest id, equal to the number of rows in both lookup tables. The capacity of 231 passed to
   * each table matches this count; those capacities size storage only, so more layouts would still
   * work but the arrays would grow while filling.
   */
  private static final int LAYOUT_FRAREGISTERCODE = 231;

  /**
   * Keys are R.layout values and values are the LAYOUT_ constants. The capacity of 231 matches the
   * number of rows added below, so filling the array never grows it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);

  static {
    // Each row links a platform resource id to its fixed internal id. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so row order affects only the shifting done
    // while filling, never what get returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Row for id 2. If a layout's row were left out, getDataBinder would return null for it
    // without reading the view's tag, even though a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air2_down, LAYOUT_ACTIVITYAIR2DOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air2_down_settins, LAYOUT_ACTIVITYAIR2DOWNSETTINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allocation_wi_fi, LAYOUT_ACTIVITYALLOCATIONWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allocation_wi_fi_load, LAYOUT_ACTIVITYALLOCATIONWIFILOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ari2_transfer, LAYOUT_ACTIVITYARI2TRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_wx_tiips, LAYOUT_ACTIVITYBACKUPWXTIIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backupe_illustrate, LAYOUT_ACTIVITYBACKUPEILLUSTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backups, LAYOUT_ACTIVITYBACKUPS);
    // Here the key is R.layout.activity_backups_linkman and the value is 11. getDataBinder with
    // that layout id reads 11, computes (11 - 1) / 50 = 0 and reaches the case in the first
    // helper. A repeated key would make put keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backups_linkman, LAYOUT_ACTIVITYBACKUPSLINKMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backups_setting, LAYOUT_ACTIVITYBACKUPSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bai_du_login, LAYOUT_ACTIVITYBAIDULOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_down_path_select, LAYOUT_ACTIVITYBAIDUDOWNPATHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_down_tips, LAYOUT_ACTIVITYBAIDUDOWNTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_file_browse, LAYOUT_ACTIVITYBAIDUFILEBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_transfer, LAYOUT_ACTIVITYBAIDUTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_up_file_select, LAYOUT_ACTIVITYBAIDUUPFILESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_up_folder, LAYOUT_ACTIVITYBAIDUUPFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_cloud, LAYOUT_ACTIVITYBINDCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_app_photo, LAYOUT_ACTIVITYBOXAPPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_app_select_photo_path, LAYOUT_ACTIVITYBOXAPPSELECTPHOTOPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_upgrade_tips_n3, LAYOUT_ACTIVITYBOXUPGRADETIPSN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_file_http, LAYOUT_ACTIVITYBROWSEFILEHTTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_files, LAYOUT_ACTIVITYBROWSEFILES);
    // Value 26. The reverse table maps "layout/activity_btserver_0" back to this same R.layout
    // key, so a tag can go to a resource id there and then to 26 here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_btserver, LAYOUT_ACTIVITYBTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_p_s_w, LAYOUT_ACTIVITYCHANGEPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conn_cloud, LAYOUT_ACTIVITYCONNCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connectin_could, LAYOUT_ACTIVITYCONNECTINCOULD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dlna_control, LAYOUT_ACTIVITYDLNACONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dlnaactivity, LAYOUT_ACTIVITYDLNAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc, LAYOUT_ACTIVITYDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extend, LAYOUT_ACTIVITYEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extend_detail, LAYOUT_ACTIVITYEXTENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extend_sub, LAYOUT_ACTIVITYEXTENDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_safe_box, LAYOUT_ACTIVITYFIRSTSAFEBOX);
    // R.layout values are assigned by the resource build, while the internal ids are fixed
    // constants. This table is the only place that ties the two together; no case label depends on
    // a resource value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_format_loading, LAYOUT_ACTIVITYFORMATLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_format_tips, LAYOUT_ACTIVITYFORMATTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_eye, LAYOUT_ACTIVITYIMAGEEYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_safebox, LAYOUT_ACTIVITYIMAGESAFEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instrument, LAYOUT_ACTIVITYINSTRUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instrument_duplicate_check_load, LAYOUT_ACTIVITYINSTRUMENTDUPLICATECHECKLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instrument_list, LAYOUT_ACTIVITYINSTRUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitationcodeimage, LAYOUT_ACTIVITYINVITATIONCODEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_down, LAYOUT_ACTIVITYLINKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_down_transfer, LAYOUT_ACTIVITYLINKDOWNTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Value 50, the last row whose lookup leads into internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logo, LAYOUT_ACTIVITYLOGO);
    // Value 51, the first row whose lookup leads into internalGetViewDataBinding1: (51 - 1) / 50 =
    // 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_storage, LAYOUT_ACTIVITYMAPSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_cloud, LAYOUT_ACTIVITYMINECLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_cloud_capacity, LAYOUT_ACTIVITYMINECLOUDCAPACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_cloud_hard_disk, LAYOUT_ACTIVITYMINECLOUDHARDDISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_cloud_net, LAYOUT_ACTIVITYMINECLOUDNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_cloud_opt, LAYOUT_ACTIVITYMINECLOUDOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_cloud_productinfo, LAYOUT_ACTIVITYMINECLOUDPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_cloud_settins, LAYOUT_ACTIVITYMINECLOUDSETTINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_cloud_user, LAYOUT_ACTIVITYMINECLOUDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_modify_phone, LAYOUT_ACTIVITYMINEMODIFYPHONE);
    // Value 62: (62 - 1) / 50 = 1, so this layout's view goes to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_modify_pwd, LAYOUT_ACTIVITYMINEMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_net, LAYOUT_ACTIVITYMINENET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_nickname, LAYOUT_ACTIVITYMINENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_permission_list, LAYOUT_ACTIVITYMINEPERMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_pwd, LAYOUT_ACTIVITYMINEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_settins, LAYOUT_ACTIVITYMINESETTINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_userinfo, LAYOUT_ACTIVITYMINEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_player, LAYOUT_ACTIVITYMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_folder, LAYOUT_ACTIVITYMYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opt_file_cmd, LAYOUT_ACTIVITYOPTFILECMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opt_file_cmd_finished, LAYOUT_ACTIVITYOPTFILECMDFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opt_offline_cmd, LAYOUT_ACTIVITYOPTOFFLINECMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic, LAYOUT_ACTIVITYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_file, LAYOUT_ACTIVITYRECEIVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_file_upload, LAYOUT_ACTIVITYRECEIVEFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent, LAYOUT_ACTIVITYRECENT);
    // Value 81: (81 - 1) / 50 = 1, second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_bin, LAYOUT_ACTIVITYRECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_box, LAYOUT_ACTIVITYSAFEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_box_input_pwd, LAYOUT_ACTIVITYSAFEBOXINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_box_reset_pwd, LAYOUT_ACTIVITYSAFEBOXRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_box_set_pwd, LAYOUT_ACTIVITYSAFEBOXSETPWD);
    // Value 87 for activity_safebox_image; activity_image_safebox is a separate row above with
    // value 42.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safebox_image, LAYOUT_ACTIVITYSAFEBOXIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning, LAYOUT_ACTIVITYSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_file, LAYOUT_ACTIVITYSEARCHFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selec_file_path, LAYOUT_ACTIVITYSELECFILEPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_all_file, LAYOUT_ACTIVITYSELECTALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_audio, LAYOUT_ACTIVITYSELECTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_cloud, LAYOUT_ACTIVITYSELECTCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_cloud_file, LAYOUT_ACTIVITYSELECTCLOUDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_doc, LAYOUT_ACTIVITYSELECTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_down_link_path, LAYOUT_ACTIVITYSELECTDOWNLINKPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_pic, LAYOUT_ACTIVITYSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_video, LAYOUT_ACTIVITYSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    // Value 100, the last row for the second helper, since (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_agreement, LAYOUT_ACTIVITYSHAREAGREEMENT);
    // Value 101, the first row for the third helper: (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_exlplain, LAYOUT_ACTIVITYSHAREEXLPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_gold, LAYOUT_ACTIVITYSHAREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_log, LAYOUT_ACTIVITYSHARELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_me_to_dir, LAYOUT_ACTIVITYSHAREMETODIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_me_to_folder, LAYOUT_ACTIVITYSHAREMETOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_plan, LAYOUT_ACTIVITYSHAREPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_to_friends, LAYOUT_ACTIVITYSHARETOFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_to, LAYOUT_ACTIVITYUPLOADTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_select_dic, LAYOUT_ACTIVITYVIDEOSELECTDIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vlcpalyer, LAYOUT_ACTIVITYVLCPALYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_bind, LAYOUT_ACTIVITYWXBIND);
    // Value 115, the first dialog_ row, still sent to the third helper because (115 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_air2_down_tips, LAYOUT_DIALOGAIR2DOWNTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_air2_open_file, LAYOUT_DIALOGAIR2OPENFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_aria2_bt_share, LAYOUT_DIALOGARIA2BTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backups_signall, LAYOUT_DIALOGBACKUPSSIGNALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baidu_down_tips, LAYOUT_DIALOGBAIDUDOWNTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baidu_file_check, LAYOUT_DIALOGBAIDUFILECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baidu_up_new_folder, LAYOUT_DIALOGBAIDUUPNEWFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baidu_up_tips, LAYOUT_DIALOGBAIDUUPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_upgrade, LAYOUT_DIALOGBOXUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_boxupgrade_tips, LAYOUT_DIALOGBOXUPGRADETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_boxupgrade_tips_n3, LAYOUT_DIALOGBOXUPGRADETIPSN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_edit_name, LAYOUT_DIALOGCLOUDEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_more, LAYOUT_DIALOGCLOUDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_rename, LAYOUT_DIALOGCLOUDRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_unbind, LAYOUT_DIALOGCLOUDUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diff_prgs, LAYOUT_DIALOGDIFFPRGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_extend_copy, LAYOUT_DIALOGEXTENDCOPY);
    // Value 132 for dialog_file_del. Its row comes before dialog_file_del_and_local, matching the
    // constants' order, though the table's sorting makes that order irrelevant to lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_del, LAYOUT_DIALOGFILEDEL);
    // Value 133. Both this row and the one above resolve to the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_del_and_local, LAYOUT_DIALOGFILEDELANDLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_detail, LAYOUT_DIALOGFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_down, LAYOUT_DIALOGFILEDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_opt, LAYOUT_DIALOGFILEOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_order, LAYOUT_DIALOGFILEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_rename, LAYOUT_DIALOGFILERENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_to_safe_box, LAYOUT_DIALOGFILETOSAFEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_usb_del, LAYOUT_DIALOGFILEUSBDEL);
    // Value 141 for dialog_files_detail; dialog_file_detail is a different resource with value
    // 134.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_files_detail, LAYOUT_DIALOGFILESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_format_tips, LAYOUT_DIALOGFORMATTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_img_del, LAYOUT_DIALOGIMGDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_img_detail, LAYOUT_DIALOGIMGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_img_share, LAYOUT_DIALOGIMGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mian_partision_confirm, LAYOUT_DIALOGMIANPARTISIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_cloud_remove, LAYOUT_DIALOGMINECLOUDREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_cloud_share, LAYOUT_DIALOGMINECLOUDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_cloud_user_add, LAYOUT_DIALOGMINECLOUDUSERADD);
    // Value 150, the last row for the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_cloud_user_del, LAYOUT_DIALOGMINECLOUDUSERDEL);
    // Value 151, the first row for the fourth helper: (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_cloud_user_friend, LAYOUT_DIALOGMINECLOUDUSERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_cloud_user_more, LAYOUT_DIALOGMINECLOUDUSERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_disk_format, LAYOUT_DIALOGNEWDISKFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ntfs_format_notice, LAYOUT_DIALOGNTFSFORMATNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ntfs_notice, LAYOUT_DIALOGNTFSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opt_offline_task, LAYOUT_DIALOGOPTOFFLINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opt_task, LAYOUT_DIALOGOPTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pupntfs, LAYOUT_DIALOGPUPNTFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_samba_tips, LAYOUT_DIALOGSAMBATIPS);
    // Value 160: (160 - 1) / 50 = 3, fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_inter_disk_main_partition, LAYOUT_DIALOGSETINTERDISKMAINPARTITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_edit_friends, LAYOUT_DIALOGSHAREEDITFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_friends, LAYOUT_DIALOGSHAREFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_gold_activity, LAYOUT_DIALOGSHAREGOLDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_plan_agreement, LAYOUT_DIALOGSHAREPLANAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_plan_earning_tips, LAYOUT_DIALOGSHAREPLANEARNINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_plan_storage, LAYOUT_DIALOGSHAREPLANSTORAGE);
    // Value 168 for dialog_tips; the longer-named dialog_tips_limt_height has its own row with
    // 169.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    // Value 169, fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_limt_height, LAYOUT_DIALOGTIPSLIMTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer_up_finish, LAYOUT_DIALOGTRANSFERUPFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_header, LAYOUT_DIALOGUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_new_folder, LAYOUT_DIALOGUPNEWFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_select, LAYOUT_DIALOGUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_tips, LAYOUT_DIALOGUPDATETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_peramission, LAYOUT_DIALOGUSERPERAMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vlc_audio, LAYOUT_DIALOGVLCAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vlc_subtitle, LAYOUT_DIALOGVLCSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_select, LAYOUT_DIALOGWXSELECT);
    // Value 180, the last dialog_ row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yqm, LAYOUT_DIALOGYQM);
    // Value 181, the first fra_ row, still in the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_air2_add_link, LAYOUT_FRAAIR2ADDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_air2_down, LAYOUT_FRAAIR2DOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_album, LAYOUT_FRAALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_album_folder, LAYOUT_FRAALBUMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_album_pic, LAYOUT_FRAALBUMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_aria2_transfer, LAYOUT_FRAARIA2TRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_aria2_transfer_down_finished, LAYOUT_FRAARIA2TRANSFERDOWNFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_baidu_transfer, LAYOUT_FRABAIDUTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_baidu_transfer_down, LAYOUT_FRABAIDUTRANSFERDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_cloud_new, LAYOUT_FRACLOUDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_doc, LAYOUT_FRADOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_download, LAYOUT_FRADOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_link_down_finish, LAYOUT_FRALINKDOWNFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_link_down_transfer_down, LAYOUT_FRALINKDOWNTRANSFERDOWN);
    // Value 195: (195 - 1) / 50 = 3. The rows for fra_login_code and fra_login_pwd follow with 196
    // and 197.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_login, LAYOUT_FRALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_login_code, LAYOUT_FRALOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_login_pwd, LAYOUT_FRALOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main, LAYOUT_FRAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_mine, LAYOUT_FRAMINE);
    // Value 200, the last row for the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_msg_list, LAYOUT_FRAMSGLIST);
    // Value 201, the first row for the fifth helper: (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_opt_offline_cmd, LAYOUT_FRAOPTOFFLINECMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_opt_offline_run_cmd, LAYOUT_FRAOPTOFFLINERUNCMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_recycle_bin, LAYOUT_FRARECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_register, LAYOUT_FRAREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_search, LAYOUT_FRASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_search_pic, LAYOUT_FRASEARCHPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_select_album, LAYOUT_FRASELECTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_select_album_pic, LAYOUT_FRASELECTALBUMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_select_album_pic_date, LAYOUT_FRASELECTALBUMPICDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_select_pic_date, LAYOUT_FRASELECTPICDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_select_pic_y_m, LAYOUT_FRASELECTPICYM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_share_me_to, LAYOUT_FRASHAREMETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_share_to_me, LAYOUT_FRASHARETOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_star_pic, LAYOUT_FRASTARPIC);
    // Value 215; the two related timeline rows follow with 216 and 217.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_timeline, LAYOUT_FRATIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_timeline_all, LAYOUT_FRATIMELINEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_timeline_year_month_day, LAYOUT_FRATIMELINEYEARMONTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_transfer_down, LAYOUT_FRATRANSFERDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_transfer_down_and_up_finish, LAYOUT_FRATRANSFERDOWNANDUPFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_transfer_up, LAYOUT_FRATRANSFERUP);
    // Value 221: (221 - 1) / 50 = 4, fifth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_btserver, LAYOUT_ITEMBTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_dialog_layout, LAYOUT_PERMISSIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permissions_item, LAYOUT_PERMISSIONSITEM);
    // Value 224, the last row in alphabetical name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_videomenu, LAYOUT_POPVIDEOMENU);
    // Value 225. The remaining rows are not in name order; the sorted storage of SparseIntArray
    // makes that harmless for get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_docker, LAYOUT_ACTIVITYDOCKER);
    // Value 227 for activity_login_and_register, separate from activity_login with 49.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_register, LAYOUT_ACTIVITYLOGINANDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_modify_pwd_code, LAYOUT_ACTIVITYMINEMODIFYPWDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_ver_code, LAYOUT_ACTIVITYMINEVERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_tbs, LAYOUT_ACTIVITYWEBVIEWTBS);
    // Value 231, the 231st put, which reaches the capacity given at construction. After this block
    // the table is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_register_code, LAYOUT_FRAREGISTERCODE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder has already rejected a null tag.
   * Each case requires the exact tag string for its layout and either constructs that layout's
   * binding class from the given component and root view or throws; an id without a case leaves
   * the switch and reaches the final null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on internalId, a value already translated from the resource id, so the case
    // labels are the fixed constants and stay valid whichever values the resource build assigns.
    switch(internalId) {
      // Every case block ends in a return or a throw, so no case falls through into the next one,
      // even though none has a break.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // gives false and reaches the throw. A root view tagged "layout/activity_agreement_0" but
        // arriving with id 1 also fails here, because the strings differ.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding object is constructed on each call, and this method keeps no cache, so
          // two calls for the same view yield two separate objects.
          return new ActivityAboutBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked and nothing in this class catches it, so it leaves
        // getDataBinder and reaches that method's caller. The message names the layout without the
        // layout/ prefix and _0 suffix, then appends the tag as received.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        // Matching is exact and case-sensitive: "layout/Activity_agreement_0", or the right text
        // with a trailing space, fails and reaches the throw.
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIR2DOWN: {
        // The tag is compared in full, including the _0 at the end; a tag ending in any other
        // suffix is rejected like a wrong layout.
        if ("layout/activity_air2_down_0".equals(tag)) {
          return new ActivityAir2DownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air2_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIR2DOWNSETTINS: {
        if ("layout/activity_air2_down_settins_0".equals(tag)) {
          return new ActivityAir2DownSettinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air2_down_settins is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOCATIONWIFI: {
        // Every case passes the same two arguments to its constructor, the component unchanged
        // from the caller and the root view whose tag was just checked.
        if ("layout/activity_allocation_wi_fi_0".equals(tag)) {
          return new ActivityAllocationWiFiBindingImpl(component, view);
        }
        // The received tag is joined into the message through string concatenation, which calls
        // its toString, so a tag of another type appears in printed form.
        throw new IllegalArgumentException("The tag for activity_allocation_wi_fi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOCATIONWIFILOAD: {
        if ("layout/activity_allocation_wi_fi_load_0".equals(tag)) {
          return new ActivityAllocationWiFiLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allocation_wi_fi_load is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARI2TRANSFER: {
        if ("layout/activity_ari2_transfer_0".equals(tag)) {
          return new ActivityAri2TransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ari2_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKUPWXTIIPS: {
        if ("layout/activity_backup_wx_tiips_0".equals(tag)) {
          return new ActivityBackupWxTiipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backup_wx_tiips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKUPEILLUSTRATE: {
        if ("layout/activity_backupe_illustrate_0".equals(tag)) {
          return new ActivityBackupeIllustrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backupe_illustrate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKUPS: {
        // For id 10 the tag must be exactly "layout/activity_backups_0". The tag of
        // activity_backups_linkman begins with the same text but is longer, so equals fails and
        // the exception below is thrown.
        if ("layout/activity_backups_0".equals(tag)) {
          return new ActivityBackupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backups is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKUPSLINKMAN: {
        // Id 11. A view tagged "layout/activity_backups_0" that reaches this case fails the test,
        // even though its layout is the id just before.
        if ("layout/activity_backups_linkman_0".equals(tag)) {
          return new ActivityBackupsLinkmanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backups_linkman is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKUPSSETTING: {
        if ("layout/activity_backups_setting_0".equals(tag)) {
          // The result is typed as ViewDataBinding, so callers receive the general type and must
          // cast to use layout-specific members.
          return new ActivityBackupsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backups_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAIDULOGIN: {
        if ("layout/activity_bai_du_login_0".equals(tag)) {
          return new ActivityBaiDuLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bai_du_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAIDUDOWNPATHSELECT: {
        if ("layout/activity_baidu_down_path_select_0".equals(tag)) {
          return new ActivityBaiduDownPathSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baidu_down_path_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAIDUDOWNTIPS: {
        if ("layout/activity_baidu_down_tips_0".equals(tag)) {
          return new ActivityBaiduDownTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baidu_down_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAIDUFILEBROWSE: {
        if ("layout/activity_baidu_file_browse_0".equals(tag)) {
          return new ActivityBaiduFileBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baidu_file_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAIDUTRANSFER: {
        if ("layout/activity_baidu_transfer_0".equals(tag)) {
          return new ActivityBaiduTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baidu_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAIDUUPFILESELECT: {
        if ("layout/activity_baidu_up_file_select_0".equals(tag)) {
          return new ActivityBaiduUpFileSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baidu_up_file_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAIDUUPFOLDER: {
        if ("layout/activity_baidu_up_folder_0".equals(tag)) {
          return new ActivityBaiduUpFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baidu_up_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCLOUD: {
        if ("layout/activity_bind_cloud_0".equals(tag)) {
          return new ActivityBindCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOXAPPPHOTO: {
        if ("layout/activity_box_app_photo_0".equals(tag)) {
          return new ActivityBoxAppPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_box_app_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOXAPPSELECTPHOTOPATH: {
        if ("layout/activity_box_app_select_photo_path_0".equals(tag)) {
          // Id 22. This tag and the one for activity_box_app_photo at id 21 share their opening
          // words; only the full string decides.
          return new ActivityBoxAppSelectPhotoPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_box_app_select_photo_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOXUPGRADETIPSN3: {
        if ("layout/activity_box_upgrade_tips_n3_0".equals(tag)) {
          return new ActivityBoxUpgradeTipsN3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_box_upgrade_tips_n3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSEFILEHTTP: {
        // Id 24. activity_browse_file_http and activity_browse_files (id 25) differ inside the
        // string, so each tag matches only its own case.
        if ("layout/activity_browse_file_http_0".equals(tag)) {
          return new ActivityBrowseFileHttpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_file_http is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSEFILES: {
        if ("layout/activity_browse_files_0".equals(tag)) {
          return new ActivityBrowseFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBTSERVER: {
        if ("layout/activity_btserver_0".equals(tag)) {
          return new ActivityBtserverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_btserver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPSW: {
        // The expected tag keeps the layout's underscores between single letters. It also has to
        // equal the key "layout/activity_change_p_s_w_0" in InnerLayoutIdLookup, or a tag accepted
        // here would not be found by getLayoutId.
        if ("layout/activity_change_p_s_w_0".equals(tag)) {
          return new ActivityChangePSWBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_p_s_w is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNCLOUD: {
        if ("layout/activity_conn_cloud_0".equals(tag)) {
          return new ActivityConnCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conn_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTINCOULD: {
        if ("layout/activity_connectin_could_0".equals(tag)) {
          return new ActivityConnectinCouldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connectin_could is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDLNACONTROL: {
        if ("layout/activity_dlna_control_0".equals(tag)) {
          return new ActivityDlnaControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dlna_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDLNAACTIVITY: {
        if ("layout/activity_dlnaactivity_0".equals(tag)) {
          return new ActivityDlnaactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dlnaactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOC: {
        if ("layout/activity_doc_0".equals(tag)) {
          return new ActivityDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTEND: {
        if ("layout/activity_extend_0".equals(tag)) {
          return new ActivityExtendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTENDDETAIL: {
        // activity_extend_detail shares its opening with activity_extend (id 33). A view tagged
        // for this layout that arrives with id 33 is rejected in that case.
        if ("layout/activity_extend_detail_0".equals(tag)) {
          return new ActivityExtendDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extend_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTENDSUB: {
        // Same prefix as the two extend cases before it; id 35 accepts only the _sub tag.
        if ("layout/activity_extend_sub_0".equals(tag)) {
          return new ActivityExtendSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extend_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTSAFEBOX: {
        // Id 37. The binding is built only after the tag check succeeds, so a mismatched view
        // never reaches the constructor.
        if ("layout/activity_first_safe_box_0".equals(tag)) {
          return new ActivityFirstSafeBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_safe_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGET: {
        if ("layout/activity_forget_0".equals(tag)) {
          // Id 38 in the first group; the constructor here is the one for activity_forget and no
          // other.
          return new ActivityForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMATLOADING: {
        // Id 39. Its neighbour activity_format_tips (id 40) shares the prefix
        // "layout/activity_format_", and the two diverge right after it.
        if ("layout/activity_format_loading_0".equals(tag)) {
          return new ActivityFormatLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_format_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMATTIPS: {
        if ("layout/activity_format_tips_0".equals(tag)) {
          return new ActivityFormatTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_format_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEEYE: {
        if ("layout/activity_image_eye_0".equals(tag)) {
          return new ActivityImageEyeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_eye is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESAFEBOX: {
        // Compare activity_safebox_image, id 87, in the next helper: the two tags hold the same
        // words in a different order, and each case accepts only its own.
        if ("layout/activity_image_safebox_0".equals(tag)) {
          return new ActivityImageSafeboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_safebox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTRUMENT: {
        if ("layout/activity_instrument_0".equals(tag)) {
          return new ActivityInstrumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instrument is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTRUMENTDUPLICATECHECKLOAD: {
        // Id 44, the longest tag in this group. It shares a prefix with activity_instrument (43)
        // and activity_instrument_list (45), and is still accepted only as a whole.
        if ("layout/activity_instrument_duplicate_check_load_0".equals(tag)) {
          return new ActivityInstrumentDuplicateCheckLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instrument_duplicate_check_load is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTRUMENTLIST: {
        if ("layout/activity_instrument_list_0".equals(tag)) {
          return new ActivityInstrumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instrument_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONCODEIMAGE: {
        if ("layout/activity_invitationcodeimage_0".equals(tag)) {
          return new ActivityInvitationcodeimageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitationcodeimage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKDOWN: {
        if ("layout/activity_link_down_0".equals(tag)) {
          // Id 47. The tag of activity_link_down_transfer (48) starts the same way but is longer,
          // so it fails this check.
          return new ActivityLinkDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKDOWNTRANSFER: {
        if ("layout/activity_link_down_transfer_0".equals(tag)) {
          return new ActivityLinkDownTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_down_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        // The tag of activity_login_and_register also begins with "layout/activity_login", but it
        // ends differently and fails here; that layout is reached through id 227 in the last
        // helper.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Last case of the first group. An id above 50 arriving here would match no case and fall to
      // the null below.
      case  LAYOUT_ACTIVITYLOGO: {
        if ("layout/activity_logo_0".equals(tag)) {
          return new ActivityLogoBindingImpl(component, view);
        }
        // Reached when a view with the logo layout's id carries any other tag. The message reads
        // "The tag for activity_logo is invalid. Received: " followed by that tag.
        throw new IllegalArgumentException("The tag for activity_logo is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and every one of them has a case above, so
    // through that path this line is not reached; it is what the method returns for any other id.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100 by the same rule as the first helper: one exact tag
   * string per case, a new binding on a match, an exception on a mismatch, and null for an id
   * without a case.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids here run from LAYOUT_ACTIVITYMAIN (51) to LAYOUT_ACTIVITYSHAREAGREEMENT (100).
    // getDataBinder routes exactly that range here because (51 - 1) / 50 and (100 - 1) / 50 both
    // equal 1.
    switch(internalId) {
      // First case of the group; 51 is the smallest id for which the division gives 1.
      case  LAYOUT_ACTIVITYMAIN: {
        // The fragment layout fra_main has a separate id (198) and the tag "layout/fra_main_0", so
        // it never matches here even though both names end in main.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPSTORAGE: {
        if ("layout/activity_map_storage_0".equals(tag)) {
          return new ActivityMapStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECLOUD: {
        // Id 53. Seven more cases for layouts whose tags begin "layout/activity_mine_cloud_"
        // follow, and each accepts only its own full string.
        if ("layout/activity_mine_cloud_0".equals(tag)) {
          return new ActivityMineCloudBindingImpl(component, view);
        }
        // Thrown, for example, when a view tagged "layout/activity_mine_cloud_user_0" arrives with
        // id 53: the shorter expected string is a prefix of it, but equals does not accept
        // prefixes.
        throw new IllegalArgumentException("The tag for activity_mine_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECLOUDCAPACITY: {
        if ("layout/activity_mine_cloud_capacity_0".equals(tag)) {
          return new ActivityMineCloudCapacityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_cloud_capacity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECLOUDHARDDISK: {
        if ("layout/activity_mine_cloud_hard_disk_0".equals(tag)) {
          return new ActivityMineCloudHardDiskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_cloud_hard_disk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECLOUDNET: {
        // Id 56, not to be confused with activity_mine_net (63). The two tags differ by the cloud_
        // part in the middle.
        if ("layout/activity_mine_cloud_net_0".equals(tag)) {
          return new ActivityMineCloudNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_cloud_net is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECLOUDOPT: {
        if ("layout/activity_mine_cloud_opt_0".equals(tag)) {
          return new ActivityMineCloudOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_cloud_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECLOUDPRODUCTINFO: {
        if ("layout/activity_mine_cloud_productinfo_0".equals(tag)) {
          return new ActivityMineCloudProductinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_cloud_productinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECLOUDSETTINS: {
        if ("layout/activity_mine_cloud_settins_0".equals(tag)) {
          return new ActivityMineCloudSettinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_cloud_settins is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECLOUDUSER: {
        if ("layout/activity_mine_cloud_user_0".equals(tag)) {
          return new ActivityMineCloudUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_cloud_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEMODIFYPHONE: {
        if ("layout/activity_mine_modify_phone_0".equals(tag)) {
          return new ActivityMineModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_modify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEMODIFYPWD: {
        // Id 62. The _code variant of this layout goes to the last helper with id 228, and its
        // longer tag fails this check.
        if ("layout/activity_mine_modify_pwd_0".equals(tag)) {
          return new ActivityMineModifyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_modify_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINENET: {
        // Id 63. Its tag is the short form next to activity_mine_cloud_net; exact matching keeps
        // them apart.
        if ("layout/activity_mine_net_0".equals(tag)) {
          return new ActivityMineNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_net is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINENICKNAME: {
        if ("layout/activity_mine_nickname_0".equals(tag)) {
          return new ActivityMineNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEPERMISSIONLIST: {
        if ("layout/activity_mine_permission_list_0".equals(tag)) {
          return new ActivityMinePermissionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_permission_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEPWD: {
        // Id 66. Tags of the other pwd layouts in this group, such as activity_mine_modify_pwd,
        // contain this text too but are not equal to it.
        if ("layout/activity_mine_pwd_0".equals(tag)) {
          return new ActivityMinePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINESETTINS: {
        if ("layout/activity_mine_settins_0".equals(tag)) {
          return new ActivityMineSettinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_settins is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEUSERINFO: {
        if ("layout/activity_mine_userinfo_0".equals(tag)) {
          return new ActivityMineUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSG: {
        // Id 69. A view tagged for activity_msg_detail (70) fails this check because of the extra
        // _detail.
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGDETAIL: {
        // Id 70, accepted only with the _detail tag.
        if ("layout/activity_msg_detail_0".equals(tag)) {
          return new ActivityMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICLIST: {
        if ("layout/activity_music_list_0".equals(tag)) {
          return new ActivityMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICPLAYER: {
        if ("layout/activity_music_player_0".equals(tag)) {
          return new ActivityMusicPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLDER: {
        if ("layout/activity_my_folder_0".equals(tag)) {
          return new ActivityMyFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPTFILECMD: {
        if ("layout/activity_opt_file_cmd_0".equals(tag)) {
          return new ActivityOptFileCmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opt_file_cmd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPTFILECMDFINISHED: {
        if ("layout/activity_opt_file_cmd_finished_0".equals(tag)) {
          return new ActivityOptFileCmdFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opt_file_cmd_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPTOFFLINECMD: {
        if ("layout/activity_opt_offline_cmd_0".equals(tag)) {
          return new ActivityOptOfflineCmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opt_offline_cmd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIC: {
        // Id 77. activity_select_pic (97) ends in _pic_0 as well, but its full string differs, so
        // only the id and tag of this layout pass.
        if ("layout/activity_pic_0".equals(tag)) {
          return new ActivityPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEFILE: {
        if ("layout/activity_receive_file_0".equals(tag)) {
          return new ActivityReceiveFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEFILEUPLOAD: {
        if ("layout/activity_receive_file_upload_0".equals(tag)) {
          return new ActivityReceiveFileUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_file_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENT: {
        if ("layout/activity_recent_0".equals(tag)) {
          return new ActivityRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLEBIN: {
        if ("layout/activity_recycle_bin_0".equals(tag)) {
          // Id 81. Other recycle-bin layouts, such as fra_recycle_bin at 203, use a different tag
          // and reach a different helper.
          return new ActivityRecycleBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_bin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFEBOX: {
        // Id 83, first of four tags beginning "layout/activity_safe_box"; the shortest one, this,
        // must not be mistaken for a prefix match.
        if ("layout/activity_safe_box_0".equals(tag)) {
          return new ActivitySafeBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFEBOXINPUTPWD: {
        // Id 84. The input_pwd, reset_pwd and set_pwd tags at 84 to 86 differ only in their middle
        // word.
        if ("layout/activity_safe_box_input_pwd_0".equals(tag)) {
          return new ActivitySafeBoxInputPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_box_input_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFEBOXRESETPWD: {
        if ("layout/activity_safe_box_reset_pwd_0".equals(tag)) {
          return new ActivitySafeBoxResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_box_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFEBOXSETPWD: {
        if ("layout/activity_safe_box_set_pwd_0".equals(tag)) {
          return new ActivitySafeBoxSetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_box_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFEBOXIMAGE: {
        // Id 87. Its twin activity_image_safebox is handled in the first helper with id 42.
        if ("layout/activity_safebox_image_0".equals(tag)) {
          return new ActivitySafeboxImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safebox_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNING: {
        if ("layout/activity_scanning_0".equals(tag)) {
          return new ActivityScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFILE: {
        if ("layout/activity_search_file_0".equals(tag)) {
          return new ActivitySearchFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECFILEPATH: {
        // The tag uses selec with no t, as in the layout name, so a tag spelled with select would
        // fail here.
        if ("layout/activity_selec_file_path_0".equals(tag)) {
          return new ActivitySelecFilePathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selec_file_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTALLFILE: {
        // Id 91. The select_ tags from 91 to 98 share their opening, and each case compares its
        // full string.
        if ("layout/activity_select_all_file_0".equals(tag)) {
          return new ActivitySelectAllFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_all_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTAUDIO: {
        if ("layout/activity_select_audio_0".equals(tag)) {
          return new ActivitySelectAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCLOUD: {
        if ("layout/activity_select_cloud_0".equals(tag)) {
          return new ActivitySelectCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCLOUDFILE: {
        if ("layout/activity_select_cloud_file_0".equals(tag)) {
          return new ActivitySelectCloudFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_cloud_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDOC: {
        if ("layout/activity_select_doc_0".equals(tag)) {
          return new ActivitySelectDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDOWNLINKPATH: {
        if ("layout/activity_select_down_link_path_0".equals(tag)) {
          return new ActivitySelectDownLinkPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_down_link_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPIC: {
        if ("layout/activity_select_pic_0".equals(tag)) {
          return new ActivitySelectPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTVIDEO: {
        if ("layout/activity_select_video_0".equals(tag)) {
          return new ActivitySelectVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        // Id 99. Tags of the longer share_ layouts that follow, such as activity_share_agreement,
        // are not equal to this one.
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREAGREEMENT: {
        // Id 100, the last case of the second group; (100 - 1) / 50 = 1 is the largest id routed
        // here.
        if ("layout/activity_share_agreement_0".equals(tag)) {
          return new ActivityShareAgreementBindingImpl(component, view);
        }
        // Reached for id 100 with any tag other than the share_agreement one, for instance the tag
        // of activity_share at 99.
        throw new IllegalArgumentException("The tag for activity_share_agreement is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 51 to 100 here, and each has a case above, so through that path
    // this line is not reached.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150. This range holds the last activity_ layouts of
   * the alphabetical run and the first dialog_ ones, checked the same way: exact tag, new binding
   * or exception.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Reached from getDataBinder only when (id - 1) / 50 equals 2, which holds for 101 up to and
    // including 150.
    switch(internalId) {
      // First case of the group: (101 - 1) / 50 = 2.
      case  LAYOUT_ACTIVITYSHAREEXLPLAIN: {
        if ("layout/activity_share_exlplain_0".equals(tag)) {
          return new ActivityShareExlplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_exlplain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREGOLD: {
        if ("layout/activity_share_gold_0".equals(tag)) {
          return new ActivityShareGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARELOG: {
        if ("layout/activity_share_log_0".equals(tag)) {
          return new ActivityShareLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREMETODIR: {
        // Id 104. activity_share_me_to_folder (105) shares everything up to _to_, and the
        // remainder decides the match.
        if ("layout/activity_share_me_to_dir_0".equals(tag)) {
          return new ActivityShareMeToDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_me_to_dir is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREMETOFOLDER: {
        // Id 105, accepted only with the _folder tag.
        if ("layout/activity_share_me_to_folder_0".equals(tag)) {
          return new ActivityShareMeToFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_me_to_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPLAN: {
        if ("layout/activity_share_plan_0".equals(tag)) {
          return new ActivitySharePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARETOFRIENDS: {
        if ("layout/activity_share_to_friends_0".equals(tag)) {
          return new ActivityShareToFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_to_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFER: {
        // Id 108. fra_transfer_down, fra_transfer_up and others are different layouts with their
        // own ids and tags, so they never match here.
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADTO: {
        if ("layout/activity_upload_to_0".equals(tag)) {
          return new ActivityUploadToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_to is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLIST: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSELECTDIC: {
        if ("layout/activity_video_select_dic_0".equals(tag)) {
          return new ActivityVideoSelectDicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_select_dic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVLCPALYER: {
        if ("layout/activity_vlcpalyer_0".equals(tag)) {
          return new ActivityVlcpalyerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vlcpalyer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXBIND: {
        if ("layout/activity_wx_bind_0".equals(tag)) {
          return new ActivityWxBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_bind is invalid. Received: " + tag);
      }
      // First dialog case. It sits in this helper only because 115 falls between 101 and 150;
      // nothing else sets dialogs apart.
      case  LAYOUT_DIALOGAIR2DOWNTIPS: {
        if ("layout/dialog_air2_down_tips_0".equals(tag)) {
          return new DialogAir2DownTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_air2_down_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAIR2OPENFILE: {
        if ("layout/dialog_air2_open_file_0".equals(tag)) {
          return new DialogAir2OpenFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_air2_open_file is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARIA2BTSHARE: {
        if ("layout/dialog_aria2_bt_share_0".equals(tag)) {
          return new DialogAria2BtShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aria2_bt_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKUPSSIGNALL: {
        if ("layout/dialog_backups_signall_0".equals(tag)) {
          return new DialogBackupsSignallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_backups_signall is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBAIDUDOWNTIPS: {
        if ("layout/dialog_baidu_down_tips_0".equals(tag)) {
          return new DialogBaiduDownTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_baidu_down_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBAIDUFILECHECK: {
        if ("layout/dialog_baidu_file_check_0".equals(tag)) {
          return new DialogBaiduFileCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_baidu_file_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBAIDUUPNEWFOLDER: {
        if ("layout/dialog_baidu_up_new_folder_0".equals(tag)) {
          return new DialogBaiduUpNewFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_baidu_up_new_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBAIDUUPTIPS: {
        if ("layout/dialog_baidu_up_tips_0".equals(tag)) {
          return new DialogBaiduUpTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_baidu_up_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOXUPGRADE: {
        // Id 123, tag with box and upgrade as separate words. The two following cases use
        // boxupgrade as one word, so none of the three tags equals another.
        if ("layout/dialog_box_upgrade_0".equals(tag)) {
          return new DialogBoxUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOXUPGRADETIPS: {
        // Id 124. A tag ending _tips_n3_0 belongs to 125 and fails here.
        if ("layout/dialog_boxupgrade_tips_0".equals(tag)) {
          return new DialogBoxupgradeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_boxupgrade_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOXUPGRADETIPSN3: {
        // Id 125, the longest of the three upgrade-related tags.
        if ("layout/dialog_boxupgrade_tips_n3_0".equals(tag)) {
          return new DialogBoxupgradeTipsN3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_boxupgrade_tips_n3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDEDITNAME: {
        if ("layout/dialog_cloud_edit_name_0".equals(tag)) {
          return new DialogCloudEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDMORE: {
        if ("layout/dialog_cloud_more_0".equals(tag)) {
          return new DialogCloudMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDRENAME: {
        if ("layout/dialog_cloud_rename_0".equals(tag)) {
          return new DialogCloudRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDUNBIND: {
        if ("layout/dialog_cloud_unbind_0".equals(tag)) {
          return new DialogCloudUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_unbind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIFFPRGS: {
        if ("layout/dialog_diff_prgs_0".equals(tag)) {
          return new DialogDiffPrgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diff_prgs is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXTENDCOPY: {
        if ("layout/dialog_extend_copy_0".equals(tag)) {
          return new DialogExtendCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_extend_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEDEL: {
        // Id 132. dialog_file_del_and_local (133) starts with this tag minus the _0, which is not
        // enough for equals.
        if ("layout/dialog_file_del_0".equals(tag)) {
          return new DialogFileDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_del is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEDELANDLOCAL: {
        // Id 133, accepted only with its own longer tag.
        if ("layout/dialog_file_del_and_local_0".equals(tag)) {
          return new DialogFileDelAndLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_del_and_local is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEDETAIL: {
        // Id 134. dialog_files_detail (141) differs by one letter, and that single letter is
        // enough to reject the view.
        if ("layout/dialog_file_detail_0".equals(tag)) {
          return new DialogFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEDOWN: {
        if ("layout/dialog_file_down_0".equals(tag)) {
          return new DialogFileDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_down is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEOPT: {
        if ("layout/dialog_file_opt_0".equals(tag)) {
          return new DialogFileOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEORDER: {
        if ("layout/dialog_file_order_0".equals(tag)) {
          return new DialogFileOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILERENAME: {
        if ("layout/dialog_file_rename_0".equals(tag)) {
          return new DialogFileRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILETOSAFEBOX: {
        // Id 139. The layouts with safe_box in their names are spread across groups; this one is
        // reached through id 139 only.
        if ("layout/dialog_file_to_safe_box_0".equals(tag)) {
          return new DialogFileToSafeBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_to_safe_box is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEUSBDEL: {
        if ("layout/dialog_file_usb_del_0".equals(tag)) {
          return new DialogFileUsbDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_usb_del is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILESDETAIL: {
        // Id 141. Tag files with an s; the singular form belongs to id 134.
        if ("layout/dialog_files_detail_0".equals(tag)) {
          return new DialogFilesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_files_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORMATTIPS: {
        if ("layout/dialog_format_tips_0".equals(tag)) {
          return new DialogFormatTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_format_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMGDEL: {
        if ("layout/dialog_img_del_0".equals(tag)) {
          return new DialogImgDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_img_del is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMGDETAIL: {
        if ("layout/dialog_img_detail_0".equals(tag)) {
          return new DialogImgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_img_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMGSHARE: {
        if ("layout/dialog_img_share_0".equals(tag)) {
          return new DialogImgShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_img_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMIANPARTISIONCONFIRM: {
        // The tag keeps the layout's own spelling, mian_partision; any other spelling fails the
        // check and reaches the throw.
        if ("layout/dialog_mian_partision_confirm_0".equals(tag)) {
          return new DialogMianPartisionConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mian_partision_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINECLOUDREMOVE: {
        if ("layout/dialog_mine_cloud_remove_0".equals(tag)) {
          return new DialogMineCloudRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_cloud_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINECLOUDSHARE: {
        if ("layout/dialog_mine_cloud_share_0".equals(tag)) {
          return new DialogMineCloudShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_cloud_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINECLOUDUSERADD: {
        // Id 149. The user_ dialogs continue into the next helper from 150 on (150 itself is still
        // here), since 151 / 50 would already put 152 in group 3.
        if ("layout/dialog_mine_cloud_user_add_0".equals(tag)) {
          return new DialogMineCloudUserAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_cloud_user_add is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINECLOUDUSERDEL: {
        // Id 150, the last case of the third group: (150 - 1) / 50 = 2.
        if ("layout/dialog_mine_cloud_user_del_0".equals(tag)) {
          return new DialogMineCloudUserDelBindingImpl(component, view);
        }
        // Reached for id 150 with any other tag, such as the one for dialog_mine_cloud_user_friend
        // (151).
        throw new IllegalArgumentException("The tag for dialog_mine_cloud_user_del is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 101 to 150 here, and each has a case above, so through that
    // path this line is not reached.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 200, covering the remaining dialog_ layouts and the
   * first fra_ ones, with the same exact-tag rule as the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Reached from getDataBinder only when (id - 1) / 50 equals 3, that is, for 151 through 200.
    switch(internalId) {
      // First case of the group: (151 - 1) / 50 = 3, the smallest id routed here.
      case  LAYOUT_DIALOGMINECLOUDUSERFRIEND: {
        if ("layout/dialog_mine_cloud_user_friend_0".equals(tag)) {
          return new DialogMineCloudUserFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_cloud_user_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINECLOUDUSERMORE: {
        if ("layout/dialog_mine_cloud_user_more_0".equals(tag)) {
          return new DialogMineCloudUserMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_cloud_user_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWDISKFORMAT: {
        // Id 153. The construction happens only after the string comparison succeeds.
        if ("layout/dialog_new_disk_format_0".equals(tag)) {
          return new DialogNewDiskFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_disk_format is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNTFSFORMATNOTICE: {
        if ("layout/dialog_ntfs_format_notice_0".equals(tag)) {
          return new DialogNtfsFormatNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ntfs_format_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNTFSNOTICE: {
        if ("layout/dialog_ntfs_notice_0".equals(tag)) {
          return new DialogNtfsNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ntfs_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPTOFFLINETASK: {
        // Id 156. dialog_opt_task (157) is a shorter tag that does not equal this one, and this
        // one does not equal it.
        if ("layout/dialog_opt_offline_task_0".equals(tag)) {
          return new DialogOptOfflineTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_opt_offline_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPTTASK: {
        // Id 157. The tag of 156 contains the extra word offline_, so it fails here.
        if ("layout/dialog_opt_task_0".equals(tag)) {
          return new DialogOptTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_opt_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUPNTFS: {
        if ("layout/dialog_pupntfs_0".equals(tag)) {
          return new DialogPupntfsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pupntfs is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAMBATIPS: {
        if ("layout/dialog_samba_tips_0".equals(tag)) {
          return new DialogSambaTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_samba_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETINTERDISKMAINPARTITION: {
        if ("layout/dialog_set_inter_disk_main_partition_0".equals(tag)) {
          return new DialogSetInterDiskMainPartitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_inter_disk_main_partition is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        // Id 161. Tags for the other share dialogs, such as dialog_share_friends, begin with this
        // text but are longer and are rejected.
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREEDITFRIENDS: {
        // Id 162, accepted only with the edit_friends tag; dialog_share_friends at 163 differs by
        // the missing edit_.
        if ("layout/dialog_share_edit_friends_0".equals(tag)) {
          return new DialogShareEditFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_edit_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREFRIENDS: {
        // Id 163. The tag of 162 contains edit_ in the middle, so the two never match each other.
        if ("layout/dialog_share_friends_0".equals(tag)) {
          return new DialogShareFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREGOLDACTIVITY: {
        if ("layout/dialog_share_gold_activity_0".equals(tag)) {
          return new DialogShareGoldActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_gold_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREPLANAGREEMENT: {
        if ("layout/dialog_share_plan_agreement_0".equals(tag)) {
          return new DialogSharePlanAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_plan_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREPLANEARNINGTIPS: {
        if ("layout/dialog_share_plan_earning_tips_0".equals(tag)) {
          return new DialogSharePlanEarningTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_plan_earning_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREPLANSTORAGE: {
        if ("layout/dialog_share_plan_storage_0".equals(tag)) {
          return new DialogSharePlanStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_plan_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPS: {
        // Id 168. A view tagged for dialog_tips_limt_height (169) arriving with 168 fails here and
        // gets the exception below.
        if ("layout/dialog_tips_0".equals(tag)) {
          return new DialogTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPSLIMTHEIGHT: {
        // Id 169. The tag keeps the layout's own spelling limt; another spelling reaches the
        // throw.
        if ("layout/dialog_tips_limt_height_0".equals(tag)) {
          return new DialogTipsLimtHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips_limt_height is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSFERUPFINISH: {
        if ("layout/dialog_transfer_up_finish_0".equals(tag)) {
          return new DialogTransferUpFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_up_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPHEADER: {
        // Id 171. Tags for the up_ dialogs at 171 to 173 share "layout/dialog_up_" and differ in
        // the word after it.
        if ("layout/dialog_up_header_0".equals(tag)) {
          return new DialogUpHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPNEWFOLDER: {
        if ("layout/dialog_up_new_folder_0".equals(tag)) {
          return new DialogUpNewFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_new_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPSELECT: {
        if ("layout/dialog_up_select_0".equals(tag)) {
          return new DialogUpSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        // Id 174. dialog_update_tips (175) begins with this tag minus _0, which equals does not
        // accept.
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATETIPS: {
        // Id 175, accepted only with the _tips tag.
        if ("layout/dialog_update_tips_0".equals(tag)) {
          return new DialogUpdateTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERPERAMISSION: {
        if ("layout/dialog_user_peramission_0".equals(tag)) {
          return new DialogUserPeramissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_peramission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVLCAUDIO: {
        if ("layout/dialog_vlc_audio_0".equals(tag)) {
          return new DialogVlcAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vlc_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVLCSUBTITLE: {
        if ("layout/dialog_vlc_subtitle_0".equals(tag)) {
          return new DialogVlcSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vlc_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWXSELECT: {
        if ("layout/dialog_wx_select_0".equals(tag)) {
          return new DialogWxSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYQM: {
        // Id 180, the last dialog_ case. Its tag is checked like every other: exact string, then
        // construction.
        if ("layout/dialog_yqm_0".equals(tag)) {
          return new DialogYqmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yqm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAAIR2ADDLINK: {
        // Id 181, the first fra_ case, in this helper because (181 - 1) / 50 = 3.
        if ("layout/fra_air2_add_link_0".equals(tag)) {
          return new FraAir2AddLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_air2_add_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAAIR2DOWN: {
        if ("layout/fra_air2_down_0".equals(tag)) {
          return new FraAir2DownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_air2_down is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAALBUM: {
        // Id 183. fra_album_folder and fra_album_pic follow at 184 and 185 with longer tags that
        // fail this check.
        if ("layout/fra_album_0".equals(tag)) {
          return new FraAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAALBUMFOLDER: {
        // Id 184, accepted only with the _folder tag.
        if ("layout/fra_album_folder_0".equals(tag)) {
          return new FraAlbumFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_album_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAALBUMPIC: {
        // Id 185. fra_select_album_pic at 208 ends the same way but belongs to the last helper and
        // has its own tag.
        if ("layout/fra_album_pic_0".equals(tag)) {
          return new FraAlbumPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_album_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAARIA2TRANSFER: {
        if ("layout/fra_aria2_transfer_0".equals(tag)) {
          return new FraAria2TransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_aria2_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAARIA2TRANSFERDOWNFINISHED: {
        if ("layout/fra_aria2_transfer_down_finished_0".equals(tag)) {
          return new FraAria2TransferDownFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_aria2_transfer_down_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_FRABAIDUTRANSFER: {
        if ("layout/fra_baidu_transfer_0".equals(tag)) {
          return new FraBaiduTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_baidu_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRABAIDUTRANSFERDOWN: {
        if ("layout/fra_baidu_transfer_down_0".equals(tag)) {
          return new FraBaiduTransferDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_baidu_transfer_down is invalid. Received: " + tag);
      }
      case  LAYOUT_FRACLOUDNEW: {
        if ("layout/fra_cloud_new_0".equals(tag)) {
          return new FraCloudNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_cloud_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADOC: {
        if ("layout/fra_doc_0".equals(tag)) {
          return new FraDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADOWNLOAD: {
        if ("layout/fra_download_0".equals(tag)) {
          return new FraDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRALINKDOWNFINISH: {
        if ("layout/fra_link_down_finish_0".equals(tag)) {
          return new FraLinkDownFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_link_down_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRALINKDOWNTRANSFERDOWN: {
        if ("layout/fra_link_down_transfer_down_0".equals(tag)) {
          return new FraLinkDownTransferDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_link_down_transfer_down is invalid. Received: " + tag);
      }
      case  LAYOUT_FRALOGIN: {
        // Id 195. The tags of fra_login_code and fra_login_pwd (196 and 197) extend this one and
        // are rejected here.
        if ("layout/fra_login_0".equals(tag)) {
          return new FraLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRALOGINCODE: {
        // Id 196, accepted only with the _code tag.
        if ("layout/fra_login_code_0".equals(tag)) {
          return new FraLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_login_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRALOGINPWD: {
        // Id 197, accepted only with the _pwd tag.
        if ("layout/fra_login_pwd_0".equals(tag)) {
          return new FraLoginPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_login_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAIN: {
        // Id 198. The activity layout with a similar name is id 51 in the second helper, with tag
        // "layout/activity_main_0".
        if ("layout/fra_main_0".equals(tag)) {
          return new FraMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMINE: {
        if ("layout/fra_mine_0".equals(tag)) {
          return new FraMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMSGLIST: {
        // Id 200, the last case of the fourth group: (200 - 1) / 50 = 3.
        if ("layout/fra_msg_list_0".equals(tag)) {
          return new FraMsgListBindingImpl(component, view);
        }
        // Reached for id 200 with any tag other than "layout/fra_msg_list_0".
        throw new IllegalArgumentException("The tag for fra_msg_list is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 151 to 200 here, and each has a case above, so through that
    // path this line is not reached.
    return null;
  }

  /**
   * Handles internal ids 201 to 231. A new layout numbered 232 to 250 belongs in this method. Id
   * 251 gives (251 - 1) / 50 = 5, which has no helper or dispatch branch, so it would come back as
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are listed in id order from 201 to 231, one for each id, so every value getDataBinder
    // can pass here has a case.
    switch(internalId) {
      // First case of the group: (201 - 1) / 50 = 4.
      case  LAYOUT_FRAOPTOFFLINECMD: {
        if ("layout/fra_opt_offline_cmd_0".equals(tag)) {
          return new FraOptOfflineCmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_opt_offline_cmd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAOPTOFFLINERUNCMD: {
        if ("layout/fra_opt_offline_run_cmd_0".equals(tag)) {
          return new FraOptOfflineRunCmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_opt_offline_run_cmd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRARECYCLEBIN: {
        if ("layout/fra_recycle_bin_0".equals(tag)) {
          return new FraRecycleBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_recycle_bin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAREGISTER: {
        // Id 204. fra_register_code (231) has a longer tag and fails here; it has its own case at
        // the end of this switch.
        if ("layout/fra_register_0".equals(tag)) {
          return new FraRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASEARCH: {
        if ("layout/fra_search_0".equals(tag)) {
          return new FraSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASEARCHPIC: {
        if ("layout/fra_search_pic_0".equals(tag)) {
          return new FraSearchPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_search_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASELECTALBUM: {
        // Id 207. The tags of fra_select_album_pic (208) and fra_select_album_pic_date (209) start
        // with this text, and equals rejects them.
        if ("layout/fra_select_album_0".equals(tag)) {
          return new FraSelectAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_select_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASELECTALBUMPIC: {
        // Id 208, itself a prefix of the tag for 209, so a view of 209 arriving with 208 is
        // rejected.
        if ("layout/fra_select_album_pic_0".equals(tag)) {
          return new FraSelectAlbumPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_select_album_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASELECTALBUMPICDATE: {
        // Id 209, the longest of the three select_album tags.
        if ("layout/fra_select_album_pic_date_0".equals(tag)) {
          return new FraSelectAlbumPicDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_select_album_pic_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASELECTPICDATE: {
        // Id 210. Its tag has no album_, which separates it from 209.
        if ("layout/fra_select_pic_date_0".equals(tag)) {
          return new FraSelectPicDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_select_pic_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASELECTPICYM: {
        // Id 211. The tag keeps the single letters y and m between underscores, as in the layout
        // name.
        if ("layout/fra_select_pic_y_m_0".equals(tag)) {
          return new FraSelectPicYMBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_select_pic_y_m is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASHAREMETO: {
        // Id 212. fra_share_to_me (213) uses the same words in a different order, and each case
        // accepts only its own order.
        if ("layout/fra_share_me_to_0".equals(tag)) {
          return new FraShareMeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_share_me_to is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASHARETOME: {
        // Id 213, the word-order partner of 212.
        if ("layout/fra_share_to_me_0".equals(tag)) {
          return new FraShareToMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_share_to_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASTARPIC: {
        if ("layout/fra_star_pic_0".equals(tag)) {
          return new FraStarPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_star_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATIMELINE: {
        // Id 215. The tags for 216 and 217 extend this one with _all and _year_month_day and are
        // rejected here.
        if ("layout/fra_timeline_0".equals(tag)) {
          return new FraTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATIMELINEALL: {
        // Id 216, accepted only with the _all tag.
        if ("layout/fra_timeline_all_0".equals(tag)) {
          return new FraTimelineAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_timeline_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATIMELINEYEARMONTHDAY: {
        // Id 217, accepted only with the _year_month_day tag.
        if ("layout/fra_timeline_year_month_day_0".equals(tag)) {
          return new FraTimelineYearMonthDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_timeline_year_month_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATRANSFERDOWN: {
        // Id 218. The tag of fra_transfer_down_and_up_finish (219) starts with this text and fails
        // here.
        if ("layout/fra_transfer_down_0".equals(tag)) {
          return new FraTransferDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_transfer_down is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATRANSFERDOWNANDUPFINISH: {
        // Id 219, accepted only with its full tag.
        if ("layout/fra_transfer_down_and_up_finish_0".equals(tag)) {
          return new FraTransferDownAndUpFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_transfer_down_and_up_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATRANSFERUP: {
        // Id 220. fra_transfer_up is shorter than neither neighbour's tag, and exact matching
        // keeps all three apart.
        if ("layout/fra_transfer_up_0".equals(tag)) {
          return new FraTransferUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_transfer_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBTSERVER: {
        // Id 221. The item_ prefix makes no difference to dispatch; (221 - 1) / 50 = 4 alone sends
        // it here.
        if ("layout/item_btserver_0".equals(tag)) {
          return new ItemBtserverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_btserver is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONDIALOGLAYOUT: {
        // Id 222. permissions_item at 223 begins with permission as well, but the two tags diverge
        // right after it.
        if ("layout/permission_dialog_layout_0".equals(tag)) {
          return new PermissionDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONSITEM: {
        // Id 223, accepted only with the permissions_item tag.
        if ("layout/permissions_item_0".equals(tag)) {
          return new PermissionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permissions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIDEOMENU: {
        // Id 224, the last id in alphabetical order; the cases after it follow the constants'
        // values, not their names.
        if ("layout/pop_videomenu_0".equals(tag)) {
          return new PopVideomenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_videomenu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATE: {
        // Id 225, an activity_ layout handled here because (225 - 1) / 50 = 4.
        if ("layout/activity_certificate_0".equals(tag)) {
          return new ActivityCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCKER: {
        if ("layout/activity_docker_0".equals(tag)) {
          return new ActivityDockerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_docker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINANDREGISTER: {
        // Id 227. The shorter activity_login tag belongs to id 49 in the first helper and fails
        // here.
        if ("layout/activity_login_and_register_0".equals(tag)) {
          return new ActivityLoginAndRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_and_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEMODIFYPWDCODE: {
        // Id 228, the _code partner of id 62 in the second helper; only the longer tag passes.
        if ("layout/activity_mine_modify_pwd_code_0".equals(tag)) {
          return new ActivityMineModifyPwdCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_modify_pwd_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEVERCODE: {
        if ("layout/activity_mine_ver_code_0".equals(tag)) {
          // Id 229, handled here because (229 - 1) / 50 = 4.
          return new ActivityMineVerCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_ver_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWTBS: {
        if ("layout/activity_web_view_tbs_0".equals(tag)) {
          return new ActivityWebViewTbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_tbs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAREGISTERCODE: {
        // Id 231, the last case and the highest id any table holds.
        if ("layout/fra_register_code_0".equals(tag)) {
          // Constructed only when the tag ends in register_code_0; the shorter fra_register tag
          // fails here.
          return new FraRegisterCodeBindingImpl(component, view);
        }
        // Reached for id 231 with any other tag, such as "layout/fra_register_0".
        throw new IllegalArgumentException("The tag for fra_register_code is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 231.
    return null;
  }

  /**
   * Main entry point for a single root view. It returns a new binding when the layout is mapped
   * and the tag matches, and null when the layout id has no row. It throws RuntimeException for a
   * null tag and, from a helper, IllegalArgumentException for another layout's tag. Example:
   * R.layout.activity_main with tag "layout/activity_main_0" gives 51, then (51 - 1) / 50 = 1,
   * then ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource id to internal id; a layout belonging to another module, or any unknown int, comes
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only mapped layouts go further. For an unmapped one the view's tag is never read, so an
    // untagged view of some other layout still gets a plain null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares against the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag would also fail each helper's equals test, but it would surface there as an
        // IllegalArgumentException naming the layout; this check gives the null case its own
        // message first.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the helper methods in groups of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // and id 231 gives 230 / 50 = 4.
      if (methodIndex == 0) {
        // Ids 1 to 50, for example LAYOUT_ACTIVITYLOGO = 50, since 49 / 50 = 0.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }

      // Ids 51 to 100; for example 87 gives 86 / 50 = 1.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }

      // Ids 101 to 150; for example 133 gives 132 / 50 = 2.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }

      // Ids 151 to 200; for example 168 gives 167 / 50 = 3.
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }

      // Ids 201 to 231; for example 225 gives 224 / 50 = 4, even though its name begins with
      // activity_ like the ids of the first groups.
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for layouts not in INTERNAL_LAYOUT_ID_LOOKUP. It is also returned for any
    // methodIndex above 4, which ids from 1 to 231 never produce.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. A null or empty array gives null, and an
   * unmapped layout gives null. A mapped layout whose first view has no tag throws, and a mapped
   * layout with a tag still gives null, since no case here builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form; 0 means the layout has no row.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as in the single-view form, so callers see one error text for a missing tag
        // either way.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Shared result for every path that does not throw.
    return null;
  }

  /**
   * Reverse of the tag check, from a tag string such as "layout/activity_main_0" to
   * R.layout.activity_main. It returns 0 for a null or unknown tag, the same not-found value
   * SparseIntArray.get gives for the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also keeps a null tag from causing InnerLayoutIdLookup to be loaded and
    // filled.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer, so the 231-entry map
    // is built on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional avoids unboxing a null Integer, which would throw NullPointerException for
    // an unknown tag such as "layout/activity_main_1".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id. The table holds only id 0, so 0 gives "_all" and any other id,
   * say 5, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key; no default is supplied, and that null is
    // passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one mapper from androidx.databinding, one from
   * com.chad.library and one from com.selrenex.common.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of adds below, so the list never grows; the order of the adds
    // is the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // A new mapper object is constructed for each element, so no element is shared with a list
    // from an earlier call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selrenex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static initializer runs only when convertBrIdToString first reads sKeys, so
   * the table is not built if that method is never called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only binding-variable id this module names.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. As a separate class, it is initialized
   * at the first access of sKeys, not when INTERNAL_LAYOUT_ID_LOOKUP is filled.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for 231 rounds up to 256 buckets. With the default load factor of 0.75 the
     * threshold is 192, so inserting the 231 entries below grows the table once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);

    static {
      // Each key is the full tag string its helper case compares against, and each value is the
      // key used in INTERNAL_LAYOUT_ID_LOOKUP, so a tag can go to a layout id here and then to a
      // binding. Example: "layout/activity_about_0" gives R.layout.activity_about, whose row holds
      // 1, handled in the first helper.
      sKeys.put("layout/activity_about_0", com.selrenex.box.R.layout.activity_about);
      // HashMap ignores insertion order for lookups, so rows could be listed in any order. Keys
      // must be unique, since a repeated key would overwrite the earlier value.
      sKeys.put("layout/activity_agreement_0", com.selrenex.box.R.layout.activity_agreement);
      sKeys.put("layout/activity_air2_down_0", com.selrenex.box.R.layout.activity_air2_down);
      sKeys.put("layout/activity_air2_down_settins_0", com.selrenex.box.R.layout.activity_air2_down_settins);
      sKeys.put("layout/activity_allocation_wi_fi_0", com.selrenex.box.R.layout.activity_allocation_wi_fi);
      sKeys.put("layout/activity_allocation_wi_fi_load_0", com.selrenex.box.R.layout.activity_allocation_wi_fi_load);
      sKeys.put("layout/activity_ari2_transfer_0", com.selrenex.box.R.layout.activity_ari2_transfer);
      sKeys.put("layout/activity_backup_wx_tiips_0", com.selrenex.box.R.layout.activity_backup_wx_tiips);
      sKeys.put("layout/activity_backupe_illustrate_0", com.selrenex.box.R.layout.activity_backupe_illustrate);
      // Key for activity_backups. getLayoutId matches only this exact string, so the longer
      // linkman and setting keys below do not shadow it.
      sKeys.put("layout/activity_backups_0", com.selrenex.box.R.layout.activity_backups);
      sKeys.put("layout/activity_backups_linkman_0", com.selrenex.box.R.layout.activity_backups_linkman);
      sKeys.put("layout/activity_backups_setting_0", com.selrenex.box.R.layout.activity_backups_setting);
      sKeys.put("layout/activity_bai_du_login_0", com.selrenex.box.R.layout.activity_bai_du_login);
      sKeys.put("layout/activity_baidu_down_path_select_0", com.selrenex.box.R.layout.activity_baidu_down_path_select);
      sKeys.put("layout/activity_baidu_down_tips_0", com.selrenex.box.R.layout.activity_baidu_down_tips);
      sKeys.put("layout/activity_baidu_file_browse_0", com.selrenex.box.R.layout.activity_baidu_file_browse);
      sKeys.put("layout/activity_baidu_transfer_0", com.selrenex.box.R.layout.activity_baidu_transfer);
      sKeys.put("layout/activity_baidu_up_file_select_0", com.selrenex.box.R.layout.activity_baidu_up_file_select);
      sKeys.put("layout/activity_baidu_up_folder_0", com.selrenex.box.R.layout.activity_baidu_up_folder);
      sKeys.put("layout/activity_bind_cloud_0", com.selrenex.box.R.layout.activity_bind_cloud);
      sKeys.put("layout/activity_box_app_photo_0", com.selrenex.box.R.layout.activity_box_app_photo);
      sKeys.put("layout/activity_box_app_select_photo_path_0", com.selrenex.box.R.layout.activity_box_app_select_photo_path);
      sKeys.put("layout/activity_box_upgrade_tips_n3_0", com.selrenex.box.R.layout.activity_box_upgrade_tips_n3);
      sKeys.put("layout/activity_browse_file_http_0", com.selrenex.box.R.layout.activity_browse_file_http);
      sKeys.put("layout/activity_browse_files_0", com.selrenex.box.R.layout.activity_browse_files);
      sKeys.put("layout/activity_btserver_0", com.selrenex.box.R.layout.activity_btserver);
      // The key keeps the single letters between underscores; a tag accepted by the case for id 27
      // is found here only because the two strings are identical.
      sKeys.put("layout/activity_change_p_s_w_0", com.selrenex.box.R.layout.activity_change_p_s_w);
      sKeys.put("layout/activity_conn_cloud_0", com.selrenex.box.R.layout.activity_conn_cloud);
      sKeys.put("layout/activity_connectin_could_0", com.selrenex.box.R.layout.activity_connectin_could);
      sKeys.put("layout/activity_dlna_control_0", com.selrenex.box.R.layout.activity_dlna_control);
      sKeys.put("layout/activity_dlnaactivity_0", com.selrenex.box.R.layout.activity_dlnaactivity);
      sKeys.put("layout/activity_doc_0", com.selrenex.box.R.layout.activity_doc);
      sKeys.put("layout/activity_extend_0", com.selrenex.box.R.layout.activity_extend);
      sKeys.put("layout/activity_extend_detail_0", com.selrenex.box.R.layout.activity_extend_detail);
      sKeys.put("layout/activity_extend_sub_0", com.selrenex.box.R.layout.activity_extend_sub);
      sKeys.put("layout/activity_feedback_0", com.selrenex.box.R.layout.activity_feedback);
      sKeys.put("layout/activity_first_safe_box_0", com.selrenex.box.R.layout.activity_first_safe_box);
      sKeys.put("layout/activity_forget_0", com.selrenex.box.R.layout.activity_forget);
      sKeys.put("layout/activity_format_loading_0", com.selrenex.box.R.layout.activity_format_loading);
      sKeys.put("layout/activity_format_tips_0", com.selrenex.box.R.layout.activity_format_tips);
      sKeys.put("layout/activity_image_eye_0", com.selrenex.box.R.layout.activity_image_eye);
      sKeys.put("layout/activity_image_safebox_0", com.selrenex.box.R.layout.activity_image_safebox);
      sKeys.put("layout/activity_instrument_0", com.selrenex.box.R.layout.activity_instrument);
      sKeys.put("layout/activity_instrument_duplicate_check_load_0", com.selrenex.box.R.layout.activity_instrument_duplicate_check_load);
      sKeys.put("layout/activity_instrument_list_0", com.selrenex.box.R.layout.activity_instrument_list);
      sKeys.put("layout/activity_invitationcodeimage_0", com.selrenex.box.R.layout.activity_invitationcodeimage);
      sKeys.put("layout/activity_link_down_0", com.selrenex.box.R.layout.activity_link_down);
      sKeys.put("layout/activity_link_down_transfer_0", com.selrenex.box.R.layout.activity_link_down_transfer);
      sKeys.put("layout/activity_login_0", com.selrenex.box.R.layout.activity_login);
      // Round trip for id 50: this key gives R.layout.activity_logo, the static row turns that
      // into 50, and (50 - 1) / 50 = 0 leads back to the case whose literal is this same key.
      sKeys.put("layout/activity_logo_0", com.selrenex.box.R.layout.activity_logo);
      // Key for id 51. fra_main has its own key further down with a different resource value.
      sKeys.put("layout/activity_main_0", com.selrenex.box.R.layout.activity_main);
      sKeys.put("layout/activity_map_storage_0", com.selrenex.box.R.layout.activity_map_storage);
      sKeys.put("layout/activity_mine_cloud_0", com.selrenex.box.R.layout.activity_mine_cloud);
      sKeys.put("layout/activity_mine_cloud_capacity_0", com.selrenex.box.R.layout.activity_mine_cloud_capacity);
      sKeys.put("layout/activity_mine_cloud_hard_disk_0", com.selrenex.box.R.layout.activity_mine_cloud_hard_disk);
      sKeys.put("layout/activity_mine_cloud_net_0", com.selrenex.box.R.layout.activity_mine_cloud_net);
      sKeys.put("layout/activity_mine_cloud_opt_0", com.selrenex.box.R.layout.activity_mine_cloud_opt);
      sKeys.put("layout/activity_mine_cloud_productinfo_0", com.selrenex.box.R.layout.activity_mine_cloud_productinfo);
      sKeys.put("layout/activity_mine_cloud_settins_0", com.selrenex.box.R.layout.activity_mine_cloud_settins);
      sKeys.put("layout/activity_mine_cloud_user_0", com.selrenex.box.R.layout.activity_mine_cloud_user);
      sKeys.put("layout/activity_mine_modify_phone_0", com.selrenex.box.R.layout.activity_mine_modify_phone);
      sKeys.put("layout/activity_mine_modify_pwd_0", com.selrenex.box.R.layout.activity_mine_modify_pwd);
      sKeys.put("layout/activity_mine_net_0", com.selrenex.box.R.layout.activity_mine_net);
      sKeys.put("layout/activity_mine_nickname_0", com.selrenex.box.R.layout.activity_mine_nickname);
      sKeys.put("layout/activity_mine_permission_list_0", com.selrenex.box.R.layout.activity_mine_permission_list);
      sKeys.put("layout/activity_mine_pwd_0", com.selrenex.box.R.layout.activity_mine_pwd);
      sKeys.put("layout/activity_mine_settins_0", com.selrenex.box.R.layout.activity_mine_settins);
      sKeys.put("layout/activity_mine_userinfo_0", com.selrenex.box.R.layout.activity_mine_userinfo);
      // Key for activity_msg. Asking for "layout/activity_msg_detail_0" gets the next row's value,
      // not this one's.
      sKeys.put("layout/activity_msg_0", com.selrenex.box.R.layout.activity_msg);
      sKeys.put("layout/activity_msg_detail_0", com.selrenex.box.R.layout.activity_msg_detail);
      sKeys.put("layout/activity_music_list_0", com.selrenex.box.R.layout.activity_music_list);
      sKeys.put("layout/activity_music_player_0", com.selrenex.box.R.layout.activity_music_player);
      sKeys.put("layout/activity_my_folder_0", com.selrenex.box.R.layout.activity_my_folder);
      sKeys.put("layout/activity_opt_file_cmd_0", com.selrenex.box.R.layout.activity_opt_file_cmd);
      sKeys.put("layout/activity_opt_file_cmd_finished_0", com.selrenex.box.R.layout.activity_opt_file_cmd_finished);
      sKeys.put("layout/activity_opt_offline_cmd_0", com.selrenex.box.R.layout.activity_opt_offline_cmd);
      sKeys.put("layout/activity_pic_0", com.selrenex.box.R.layout.activity_pic);
      sKeys.put("layout/activity_receive_file_0", com.selrenex.box.R.layout.activity_receive_file);
      sKeys.put("layout/activity_receive_file_upload_0", com.selrenex.box.R.layout.activity_receive_file_upload);
      sKeys.put("layout/activity_recent_0", com.selrenex.box.R.layout.activity_recent);
      sKeys.put("layout/activity_recycle_bin_0", com.selrenex.box.R.layout.activity_recycle_bin);
      sKeys.put("layout/activity_register_0", com.selrenex.box.R.layout.activity_register);
      sKeys.put("layout/activity_safe_box_0", com.selrenex.box.R.layout.activity_safe_box);
      sKeys.put("layout/activity_safe_box_input_pwd_0", com.selrenex.box.R.layout.activity_safe_box_input_pwd);
      sKeys.put("layout/activity_safe_box_reset_pwd_0", com.selrenex.box.R.layout.activity_safe_box_reset_pwd);
      sKeys.put("layout/activity_safe_box_set_pwd_0", com.selrenex.box.R.layout.activity_safe_box_set_pwd);
      // Key for activity_safebox_image; the word-order twin activity_image_safebox has its own key
      // above.
      sKeys.put("layout/activity_safebox_image_0", com.selrenex.box.R.layout.activity_safebox_image);
      sKeys.put("layout/activity_scanning_0", com.selrenex.box.R.layout.activity_scanning);
      sKeys.put("layout/activity_search_file_0", com.selrenex.box.R.layout.activity_search_file);
      // The key spells selec exactly as the layout name does; getLayoutId for a select-spelled tag
      // gets 0.
      sKeys.put("layout/activity_selec_file_path_0", com.selrenex.box.R.layout.activity_selec_file_path);
      sKeys.put("layout/activity_select_all_file_0", com.selrenex.box.R.layout.activity_select_all_file);
      sKeys.put("layout/activity_select_audio_0", com.selrenex.box.R.layout.activity_select_audio);
      sKeys.put("layout/activity_select_cloud_0", com.selrenex.box.R.layout.activity_select_cloud);
      sKeys.put("layout/activity_select_cloud_file_0", com.selrenex.box.R.layout.activity_select_cloud_file);
      sKeys.put("layout/activity_select_doc_0", com.selrenex.box.R.layout.activity_select_doc);
      sKeys.put("layout/activity_select_down_link_path_0", com.selrenex.box.R.layout.activity_select_down_link_path);
      sKeys.put("layout/activity_select_pic_0", com.selrenex.box.R.layout.activity_select_pic);
      sKeys.put("layout/activity_select_video_0", com.selrenex.box.R.layout.activity_select_video);
      // Key for activity_share. The HashMap compares whole keys with equals, so longer share_ tags
      // never retrieve this value.
      sKeys.put("layout/activity_share_0", com.selrenex.box.R.layout.activity_share);
      // Key for id 100, the last layout sent to the second helper.
      sKeys.put("layout/activity_share_agreement_0", com.selrenex.box.R.layout.activity_share_agreement);
      // Key for id 101, the first layout sent to the third helper.
      sKeys.put("layout/activity_share_exlplain_0", com.selrenex.box.R.layout.activity_share_exlplain);
      sKeys.put("layout/activity_share_gold_0", com.selrenex.box.R.layout.activity_share_gold);
      sKeys.put("layout/activity_share_log_0", com.selrenex.box.R.layout.activity_share_log);
      sKeys.put("layout/activity_share_me_to_dir_0", com.selrenex.box.R.layout.activity_share_me_to_dir);
      sKeys.put("layout/activity_share_me_to_folder_0", com.selrenex.box.R.layout.activity_share_me_to_folder);
      sKeys.put("layout/activity_share_plan_0", com.selrenex.box.R.layout.activity_share_plan);
      sKeys.put("layout/activity_share_to_friends_0", com.selrenex.box.R.layout.activity_share_to_friends);
      sKeys.put("layout/activity_transfer_0", com.selrenex.box.R.layout.activity_transfer);
      sKeys.put("layout/activity_upload_to_0", com.selrenex.box.R.layout.activity_upload_to);
      sKeys.put("layout/activity_video_list_0", com.selrenex.box.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_select_dic_0", com.selrenex.box.R.layout.activity_video_select_dic);
      sKeys.put("layout/activity_vlcpalyer_0", com.selrenex.box.R.layout.activity_vlcpalyer);
      sKeys.put("layout/activity_web_view_0", com.selrenex.box.R.layout.activity_web_view);
      sKeys.put("layout/activity_wx_bind_0", com.selrenex.box.R.layout.activity_wx_bind);
      // First dialog_ key. Keys of every kind share one map, so a tag string alone identifies the
      // layout.
      sKeys.put("layout/dialog_air2_down_tips_0", com.selrenex.box.R.layout.dialog_air2_down_tips);
      sKeys.put("layout/dialog_air2_open_file_0", com.selrenex.box.R.layout.dialog_air2_open_file);
      sKeys.put("layout/dialog_aria2_bt_share_0", com.selrenex.box.R.layout.dialog_aria2_bt_share);
      sKeys.put("layout/dialog_backups_signall_0", com.selrenex.box.R.layout.dialog_backups_signall);
      sKeys.put("layout/dialog_baidu_down_tips_0", com.selrenex.box.R.layout.dialog_baidu_down_tips);
      sKeys.put("layout/dialog_baidu_file_check_0", com.selrenex.box.R.layout.dialog_baidu_file_check);
      sKeys.put("layout/dialog_baidu_up_new_folder_0", com.selrenex.box.R.layout.dialog_baidu_up_new_folder);
      sKeys.put("layout/dialog_baidu_up_tips_0", com.selrenex.box.R.layout.dialog_baidu_up_tips);
      sKeys.put("layout/dialog_box_upgrade_0", com.selrenex.box.R.layout.dialog_box_upgrade);
      // Key with boxupgrade as one word; the dialog_box_upgrade key above differs in the
      // underscore.
      sKeys.put("layout/dialog_boxupgrade_tips_0", com.selrenex.box.R.layout.dialog_boxupgrade_tips);
      sKeys.put("layout/dialog_boxupgrade_tips_n3_0", com.selrenex.box.R.layout.dialog_boxupgrade_tips_n3);
      sKeys.put("layout/dialog_cloud_edit_name_0", com.selrenex.box.R.layout.dialog_cloud_edit_name);
      sKeys.put("layout/dialog_cloud_more_0", com.selrenex.box.R.layout.dialog_cloud_more);
      sKeys.put("layout/dialog_cloud_rename_0", com.selrenex.box.R.layout.dialog_cloud_rename);
      sKeys.put("layout/dialog_cloud_unbind_0", com.selrenex.box.R.layout.dialog_cloud_unbind);
      sKeys.put("layout/dialog_diff_prgs_0", com.selrenex.box.R.layout.dialog_diff_prgs);
      sKeys.put("layout/dialog_extend_copy_0", com.selrenex.box.R.layout.dialog_extend_copy);
      // Key for dialog_file_del. The longer del_and_local key in the next row is separate.
      sKeys.put("layout/dialog_file_del_0", com.selrenex.box.R.layout.dialog_file_del);
      sKeys.put("layout/dialog_file_del_and_local_0", com.selrenex.box.R.layout.dialog_file_del_and_local);
      sKeys.put("layout/dialog_file_detail_0", com.selrenex.box.R.layout.dialog_file_detail);
      sKeys.put("layout/dialog_file_down_0", com.selrenex.box.R.layout.dialog_file_down);
      sKeys.put("layout/dialog_file_opt_0", com.selrenex.box.R.layout.dialog_file_opt);
      sKeys.put("layout/dialog_file_order_0", com.selrenex.box.R.layout.dialog_file_order);
      sKeys.put("layout/dialog_file_rename_0", com.selrenex.box.R.layout.dialog_file_rename);
      sKeys.put("layout/dialog_file_to_safe_box_0", com.selrenex.box.R.layout.dialog_file_to_safe_box);
      sKeys.put("layout/dialog_file_usb_del_0", com.selrenex.box.R.layout.dialog_file_usb_del);
      // Key for dialog_files_detail; dialog_file_detail is a different key above.
      sKeys.put("layout/dialog_files_detail_0", com.selrenex.box.R.layout.dialog_files_detail);
      sKeys.put("layout/dialog_format_tips_0", com.selrenex.box.R.layout.dialog_format_tips);
      sKeys.put("layout/dialog_img_del_0", com.selrenex.box.R.layout.dialog_img_del);
      sKeys.put("layout/dialog_img_detail_0", com.selrenex.box.R.layout.dialog_img_detail);
      sKeys.put("layout/dialog_img_share_0", com.selrenex.box.R.layout.dialog_img_share);
      sKeys.put("layout/dialog_mian_partision_confirm_0", com.selrenex.box.R.layout.dialog_mian_partision_confirm);
      sKeys.put("layout/dialog_mine_cloud_remove_0", com.selrenex.box.R.layout.dialog_mine_cloud_remove);
      sKeys.put("layout/dialog_mine_cloud_share_0", com.selrenex.box.R.layout.dialog_mine_cloud_share);
      sKeys.put("layout/dialog_mine_cloud_user_add_0", com.selrenex.box.R.layout.dialog_mine_cloud_user_add);
      sKeys.put("layout/dialog_mine_cloud_user_del_0", com.selrenex.box.R.layout.dialog_mine_cloud_user_del);
      sKeys.put("layout/dialog_mine_cloud_user_friend_0", com.selrenex.box.R.layout.dialog_mine_cloud_user_friend);
      sKeys.put("layout/dialog_mine_cloud_user_more_0", com.selrenex.box.R.layout.dialog_mine_cloud_user_more);
      sKeys.put("layout/dialog_new_disk_format_0", com.selrenex.box.R.layout.dialog_new_disk_format);
      sKeys.put("layout/dialog_ntfs_format_notice_0", com.selrenex.box.R.layout.dialog_ntfs_format_notice);
      sKeys.put("layout/dialog_ntfs_notice_0", com.selrenex.box.R.layout.dialog_ntfs_notice);
      sKeys.put("layout/dialog_opt_offline_task_0", com.selrenex.box.R.layout.dialog_opt_offline_task);
      sKeys.put("layout/dialog_opt_task_0", com.selrenex.box.R.layout.dialog_opt_task);
      sKeys.put("layout/dialog_pupntfs_0", com.selrenex.box.R.layout.dialog_pupntfs);
      sKeys.put("layout/dialog_samba_tips_0", com.selrenex.box.R.layout.dialog_samba_tips);
      sKeys.put("layout/dialog_set_inter_disk_main_partition_0", com.selrenex.box.R.layout.dialog_set_inter_disk_main_partition);
      sKeys.put("layout/dialog_share_0", com.selrenex.box.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_edit_friends_0", com.selrenex.box.R.layout.dialog_share_edit_friends);
      sKeys.put("layout/dialog_share_friends_0", com.selrenex.box.R.layout.dialog_share_friends);
      sKeys.put("layout/dialog_share_gold_activity_0", com.selrenex.box.R.layout.dialog_share_gold_activity);
      sKeys.put("layout/dialog_share_plan_agreement_0", com.selrenex.box.R.layout.dialog_share_plan_agreement);
      sKeys.put("layout/dialog_share_plan_earning_tips_0", com.selrenex.box.R.layout.dialog_share_plan_earning_tips);
      sKeys.put("layout/dialog_share_plan_storage_0", com.selrenex.box.R.layout.dialog_share_plan_storage);
      // Key for dialog_tips. A lookup of "layout/dialog_tips_limt_height_0" retrieves the next
      // row's value instead.
      sKeys.put("layout/dialog_tips_0", com.selrenex.box.R.layout.dialog_tips);
      sKeys.put("layout/dialog_tips_limt_height_0", com.selrenex.box.R.layout.dialog_tips_limt_height);
      sKeys.put("layout/dialog_transfer_up_finish_0", com.selrenex.box.R.layout.dialog_transfer_up_finish);
      sKeys.put("layout/dialog_up_header_0", com.selrenex.box.R.layout.dialog_up_header);
      sKeys.put("layout/dialog_up_new_folder_0", com.selrenex.box.R.layout.dialog_up_new_folder);
      sKeys.put("layout/dialog_up_select_0", com.selrenex.box.R.layout.dialog_up_select);
      sKeys.put("layout/dialog_update_0", com.selrenex.box.R.layout.dialog_update);
      sKeys.put("layout/dialog_update_tips_0", com.selrenex.box.R.layout.dialog_update_tips);
      sKeys.put("layout/dialog_user_peramission_0", com.selrenex.box.R.layout.dialog_user_peramission);
      sKeys.put("layout/dialog_vlc_audio_0", com.selrenex.box.R.layout.dialog_vlc_audio);
      sKeys.put("layout/dialog_vlc_subtitle_0", com.selrenex.box.R.layout.dialog_vlc_subtitle);
      sKeys.put("layout/dialog_wx_select_0", com.selrenex.box.R.layout.dialog_wx_select);
      // Key for id 180, the last dialog_ layout.
      sKeys.put("layout/dialog_yqm_0", com.selrenex.box.R.layout.dialog_yqm);
      // Key for id 181, the first fra_ layout.
      sKeys.put("layout/fra_air2_add_link_0", com.selrenex.box.R.layout.fra_air2_add_link);
      sKeys.put("layout/fra_air2_down_0", com.selrenex.box.R.layout.fra_air2_down);
      sKeys.put("layout/fra_album_0", com.selrenex.box.R.layout.fra_album);
      sKeys.put("layout/fra_album_folder_0", com.selrenex.box.R.layout.fra_album_folder);
      sKeys.put("layout/fra_album_pic_0", com.selrenex.box.R.layout.fra_album_pic);
      sKeys.put("layout/fra_aria2_transfer_0", com.selrenex.box.R.layout.fra_aria2_transfer);
      sKeys.put("layout/fra_aria2_transfer_down_finished_0", com.selrenex.box.R.layout.fra_aria2_transfer_down_finished);
      sKeys.put("layout/fra_baidu_transfer_0", com.selrenex.box.R.layout.fra_baidu_transfer);
      sKeys.put("layout/fra_baidu_transfer_down_0", com.selrenex.box.R.layout.fra_baidu_transfer_down);
      sKeys.put("layout/fra_cloud_new_0", com.selrenex.box.R.layout.fra_cloud_new);
      sKeys.put("layout/fra_doc_0", com.selrenex.box.R.layout.fra_doc);
      sKeys.put("layout/fra_download_0", com.selrenex.box.R.layout.fra_download);
      // The 193rd entry. Size becomes 193, passing the threshold of 192 that 256 buckets give at
      // load factor 0.75, so this put doubles the table to 512 buckets with a new threshold of
      // 384.
      sKeys.put("layout/fra_link_down_finish_0", com.selrenex.box.R.layout.fra_link_down_finish);
      // The first entry stored after that resize.
      sKeys.put("layout/fra_link_down_transfer_down_0", com.selrenex.box.R.layout.fra_link_down_transfer_down);
      sKeys.put("layout/fra_login_0", com.selrenex.box.R.layout.fra_login);
      sKeys.put("layout/fra_login_code_0", com.selrenex.box.R.layout.fra_login_code);
      sKeys.put("layout/fra_login_pwd_0", com.selrenex.box.R.layout.fra_login_pwd);
      // Key for fra_main. Its value is a different resource from activity_main's, and the static
      // row maps it to 198.
      sKeys.put("layout/fra_main_0", com.selrenex.box.R.layout.fra_main);
      sKeys.put("layout/fra_mine_0", com.selrenex.box.R.layout.fra_mine);
      sKeys.put("layout/fra_msg_list_0", com.selrenex.box.R.layout.fra_msg_list);
      sKeys.put("layout/fra_opt_offline_cmd_0", com.selrenex.box.R.layout.fra_opt_offline_cmd);
      sKeys.put("layout/fra_opt_offline_run_cmd_0", com.selrenex.box.R.layout.fra_opt_offline_run_cmd);
      sKeys.put("layout/fra_recycle_bin_0", com.selrenex.box.R.layout.fra_recycle_bin);
      // Key for fra_register. The fra_register_code key at the end of the block is a separate
      // entry.
      sKeys.put("layout/fra_register_0", com.selrenex.box.R.layout.fra_register);
      sKeys.put("layout/fra_search_0", com.selrenex.box.R.layout.fra_search);
      sKeys.put("layout/fra_search_pic_0", com.selrenex.box.R.layout.fra_search_pic);
      sKeys.put("layout/fra_select_album_0", com.selrenex.box.R.layout.fra_select_album);
      sKeys.put("layout/fra_select_album_pic_0", com.selrenex.box.R.layout.fra_select_album_pic);
      sKeys.put("layout/fra_select_album_pic_date_0", com.selrenex.box.R.layout.fra_select_album_pic_date);
      sKeys.put("layout/fra_select_pic_date_0", com.selrenex.box.R.layout.fra_select_pic_date);
      sKeys.put("layout/fra_select_pic_y_m_0", com.selrenex.box.R.layout.fra_select_pic_y_m);
      sKeys.put("layout/fra_share_me_to_0", com.selrenex.box.R.layout.fra_share_me_to);
      sKeys.put("layout/fra_share_to_me_0", com.selrenex.box.R.layout.fra_share_to_me);
      sKeys.put("layout/fra_star_pic_0", com.selrenex.box.R.layout.fra_star_pic);
      // Key for fra_timeline. Lookups for the _all and _year_month_day tags get the next two rows'
      // values.
      sKeys.put("layout/fra_timeline_0", com.selrenex.box.R.layout.fra_timeline);
      sKeys.put("layout/fra_timeline_all_0", com.selrenex.box.R.layout.fra_timeline_all);
      sKeys.put("layout/fra_timeline_year_month_day_0", com.selrenex.box.R.layout.fra_timeline_year_month_day);
      sKeys.put("layout/fra_transfer_down_0", com.selrenex.box.R.layout.fra_transfer_down);
      sKeys.put("layout/fra_transfer_down_and_up_finish_0", com.selrenex.box.R.layout.fra_transfer_down_and_up_finish);
      sKeys.put("layout/fra_transfer_up_0", com.selrenex.box.R.layout.fra_transfer_up);
      // Key for item_btserver, which leads to id 221 in the last helper.
      sKeys.put("layout/item_btserver_0", com.selrenex.box.R.layout.item_btserver);
      sKeys.put("layout/permission_dialog_layout_0", com.selrenex.box.R.layout.permission_dialog_layout);
      sKeys.put("layout/permissions_item_0", com.selrenex.box.R.layout.permissions_item);
      // Key for id 224, the last in alphabetical order.
      sKeys.put("layout/pop_videomenu_0", com.selrenex.box.R.layout.pop_videomenu);
      // Key for id 225. Keys after this one are not in name order, which a HashMap does not need.
      sKeys.put("layout/activity_certificate_0", com.selrenex.box.R.layout.activity_certificate);
      sKeys.put("layout/activity_docker_0", com.selrenex.box.R.layout.activity_docker);
      // Key for activity_login_and_register. The shorter activity_login key is a separate entry
      // with its own value.
      sKeys.put("layout/activity_login_and_register_0", com.selrenex.box.R.layout.activity_login_and_register);
      sKeys.put("layout/activity_mine_modify_pwd_code_0", com.selrenex.box.R.layout.activity_mine_modify_pwd_code);
      sKeys.put("layout/activity_mine_ver_code_0", com.selrenex.box.R.layout.activity_mine_ver_code);
      sKeys.put("layout/activity_web_view_tbs_0", com.selrenex.box.R.layout.activity_web_view_tbs);
      // The 231st and last entry. The final size of 231 stays below the threshold of 384, so the
      // map does not resize a second time.
      sKeys.put("layout/fra_register_code_0", com.selrenex.box.R.layout.fra_register_code);
    }
  }
}
