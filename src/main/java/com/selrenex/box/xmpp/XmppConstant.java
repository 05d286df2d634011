package com.selrenex.box.xmpp;

/**
 * Operation codes for messages exchanged with the box. Most modules have a base ending in 00, and
 * their operations count up from base plus one: 100 authentication, 200 transfer, 400 player, 500
 * thunder, 600 system, 700 aria2, 800 database notify, 900 service notify, 1100 system notify.
 * These are values shared with the other side, so renumbering breaks the exchange even when names
 * stay. As static final int primitives they are inlined into every class that reads them at
 * compile time, so after changing a value all users must be recompiled. Declaration order has no
 * effect, and some entries are listed out of numeric order: 139 comes after 140 and 141, and 318
 * after 319. Database operations have no base constant here. They run 301 to 324 and then 397 to
 * 399.
 */
public class XmppConstant {

    //系统common模块
    public static final int Message_Authentication = 100;
    /**
     * 同步盒子注册 合并 不允许操作
     * 返回创建用户是否成功，0为成功，1为用户名已经
     * 存在
     * 错误代码
     * 0x01 用户名已经存在
     * 0x02 加载用户barH2数据库失败
     * 0x03 创建用户文件夹目录失败
     */
    public static final int Authentication_Register = 101;
    /**
     * 同步盒子注册 合并 不允许操作
     * 返回创建用户是否成功，0为成功，1为用户名已经
     * 存在
     * 错误代码
     * 0x01 用户名已经存在
     * 0x02 加载用户barH2数据库失败
     * 0x03 创建用户文件夹目录失败
     */
    public static final int Authentication_RegisterBox = 102;
    /**
     * 用户登录 合并 不允许操作
     * 返回登陆成之后user结构体，如果登录不成功是错
     * 误提示（类型char*，是一段json）
     * 错误代码
     * 0x01 用户名不存在
     * 0x02 版本不匹配
     * 0x03 密码错误
     * 0x04 图形验证码过期
     * 0x05 密码格式错误
     */
    public static final int Authentication_Login = 103;
    /**
     * 后端落单 不检查时间戳定时更新登录状态
     * 登陆成之后user结构体
     */
    public static final int Authentication_LoginBox = 104;
    /**
     * 同步盒子增加用户接口 合并 不允许操作
     * 增加用户接口
     * 错误代码
     * 0x01 用户名已经存在
     * 0x02 用户barH2数据库存储失败
     * 0x03 版本不匹配
     * 0x04 json错误
     * 0x05 普通用户创建权限失败
     * 0x06 创建用户文件夹目录失败
     */
    public static final int Authentication_AddUser = 105;
    /**
     * 后端落单
     * 注销用户
     */
    public static final int Authentication_LogoutBox = 106;
    /**
     * 注销用户 合并 不允许操作
     */
    public static final int Authentication_Logout = 107;
    /**
     * 修改密码
     * 宽带客户登录通过queryMobile检查手机是否被修改
     * 错误代码
     * 0x01 用户barH2数据库存储失败
     * 0x02 用户barH2数据库读取失败
     * 0x03 修改用户密码，用户名不对
     * 0x04 修改用户密码，旧密码不匹配
     */
    public static final int Authentication_ChangePassword = 108;
    /**
     * 后端落单 不检查时间戳
     */
    public static final int Authentication_LostPassword = 109;
    /**
     * 没有处理
     */
    public static final int Authentication_RecoveryPassword = 110;
    /**
     * 查询手机号码绑定用户
     */
    public static final int Authentication_QueryMobile = 111;
    /**
     * 查询微信绑定用户 后端落单 不查数据库
     */
    public static final int Authentication_QueryUserName = 112;
    /**
     * 更改绑定关系 后端落单 不查数据库
     */
    public static final int Authentication_Bind = 113;
    /**
     * 更新好友列表(进入聊天列表页面首先调用该接口，如果该接口失败，再进入其他服务接口)
     * 错误代码
     * 0x01 用户barH2数据库读取失败
     * 0x00 初始化表不存在，但不是错误
     * 0x01 公司boxid与用户boxid不一致
     */
    public static final int Authentication_GetRoster = 114;
    /**
     * 后端 手机号码发送验证码 不检查手机号码
     */
    public static final int Authentication_ModifyMobile = 115;
    /**
     * 验证旧密码/修改手机前比较验证码
     * 错误代码
     * 用户名不一致=1，旧密码错误=2，更新密码失败=3，密码消息获取失败=4
     */
    public static final int Authentication_ModifyPassword = 116;
    //后端落单 后端会补齐昵称
    public static final int Authentication_ModifyNick = 117;
    //获取手机号码
    public static final int Authentication_GetMobile = 118;
    /**
     * 更新昵称udateNick调用, 增加/删除好友以后调用，更新getroster调用，删除好友以后给对方的好友消息也要调用
     * 错误代码
     * 0x01 用户barH2数据库读取失败
     * 0x02 用户barH2数据库存储失败
     * 0x03 该boxid不能管理自己
     * 0x04 同步更新好友列表时失败
     */
    public static final int Authentication_RosterChanged = 119;
    /**
     * 头像没有上传，后端直接更新avatar为null，不查数据库
     */
    public static final int Authentication_GetAvatar = 120;
    /**
     * 用户修改头像,如果头像改的是默认头像，ui传给后端NULL即可
     */
    public static final int Authentication_ModifyAvatar = 121;
    //获取用户的头像和昵称
    public static final int Authentication_GetUserName = 122;
    //该接口用于获取用户密钥确认信息
    public static final int Authentication_ShowSafeKey = 123;
    //后端落单 获取所有好友的头像信息
    public static final int Authentication_GetRosterAvatar = 124;
    /**
     * 删除好友，发送给好友的消息应当修改，重新登录时不必调用getroster
     * 错误代码
     * 0x01 用户barH2数据库读取失败
     * 0x02 用户barH2数据库存储失败
     * 0x03 该boxid不能管理自己
     * 0x04 同步删除好友失败
     */
    public static final int Authentication_RemoveRoster = 125;

    //升级cert
    public static final int Authentication_DownLoadCert = 126;

    //068模块 BoxModuleManager 接口
    public static final int Authentication_BoxStateChange = 127;

    //登录最新状态
    public static final int Authentication_GetLoginState = 128;
    /**
     * 查询samba 用户
     */
    public static final int Authentication_QuerySambaUser = 129;
    /**
     * 绑定宽带用户调用接口,同时调用dataBase_refreshsamba,实现samba路径随着用户变更
     * 错误代码
     * 0x06 获取用户目录失败
     * 0x07 更新用户信息失败
     * 0x08 更新密码失败
     * 0x09 部分samba目录挂载失败，目录信息错误或者用户无权限,或者共享目录和用户目录为同一目录
     * 注意服务器在这里没有把samba操作的错误返回
     */
    public static final int Authentication_AddSambaUser = 130;
    /**
     * 删除宽带用户调用接口10,同时调用dataBase_refreshsamba,实现samba路径随着操作更新
     * 删除宽带管家登录的用户，服务器收到后，删除数据库中samba用户状态X变成0
     * 错误代码
     * 0x01 用户名不存在
     * 0x02 更新用户信息失败
     */
    public static final int Authentication_DeleteSambaUser = 131;
    /**
     * 后端落单 第三方登录，同步主程序
     * 第三方账户登录fromname=1普通用户，2已经激活那么需要发送邮件确认，3为活动注册用户。0为第三方登录不允许使用
     * 暂不支持QQ登录，因为不知是否有唯一id
     */
    public static final int Authentication_Other_Login = 132;
    /**
     * 修改微信绑定
     */
    public static final int Authentication_ModifyWechat = 133;
    /**
     * 更改个人资料之前需要调用这一接口,pulluser的资料，修改password字段无效
     */
    public static final int Authentication_GetUsrinfo = 134;
    /**
     * 不需要调用这一接口
     * 根据id修改昵称（内部操作sharename同步）
     */
    public static final int Authentication_ModifyUserNick = 135;
    /**
     * 邮箱修改，邮箱校验码
     */
    public static final int Authentication_ModifyEmail = 136;
    /**
     * 点击发送按钮，发送验证码
     */
    public static final int Authentication_SendCaptcha = 137;

    /**
     * 添加用户名时需要调用这一接口，用服务器已经获得的表,判断管理关系
     */
    public static final int Authentication_Setadmin = 140;
    /**
     * 判断是否自己的管理员
     */
    public static final int Authentication_Getadmin = 141;
    /**
     * 设置为好友
     */
    public static final int Authentication_Setfriendship = 139;


    //DataBase模块

    /**
     * 盒子共享给云端或则其他盒子
     */
    public static final int DataBase_Share = 301;
    /**
     * 盒子移动文件路径
     */
    public static final int DataBase_Move = 302;
    /**
     * 盒子复制文件
     */
    public static final int DataBase_Copy = 303;
    /**
     * 盒子删除文件调deleteFileT，然后moveTofile，删除和保险丝一起做
     */
    public static final int DataBase_Delete = 304;
    /**
     * 新建文件调用mkDir，cp一个样例,顺带处理数据库的方法
     * 创建文件夹或则文件
     */
    public static final int DataBase_MakeDir = 305;
    /**
     * 结束共享 目前没有调取这个接口的业务逻辑
     * 取消共享
     */
    public static final int DataBase_UnShare = 306;
    /**
     * 添加标记/编辑标记
     */
    public static final int DataBase_SetLabel = 307;
    /**
     * 盒子备份备份到云端
     */
    public static final int DataBase_Backup = 308;
    /**
     * 盒子取消备份
     */
    public static final int DataBase_UnBackup = 309;
    /**
     * 盒子本地加密
     */
    public static final int DataBase_Encrypt = 310;
    /**
     * 盒子本地解密
     */
    public static final int DataBase_Decrypt = 311;
    /**
     * 盒子恢复回收站 remove数据库，cp数据库
     */
    public static final int DataBase_UnDelete = 312;
    /**
     * 盒子删除回收站slq和文件
     */
    public static final int DataBase_CleanTrash = 313;
    /**
     * 更改owner 先不处理
     * 更改文件owner
     */
    public static final int DataBase_ChangeOwner = 314;
    /**
     * 获取用户samba用户与盒子用户
     * 获取盒子权限数据
     */
    public static final int DataBase_GetUsers = 315;
    /**
     * 插入数据 后端不允许界面调用
     */
    public static final int DataBase_Insert = 316;
    /**
     * 根据传入的路径遍历目录，将当前目录下的所有文件刷到数据库中，等待同步器比对后再更新
     * 不会删除,把该路径下的子目录一路转换放到线程当中，走新流程，不做事务处理！
     * 刷新数据库
     */
    public static final int DataBase_Refresh = 317;
    //盒子设置安全密钥 接口不开放
    public static final int DataBase_SetSafeKey = 319;
    //盒子获取安全密钥 接口不开放
    public static final int DataBase_GetSafeKey = 318;
    //获取 磁盘信息 接口
    public static final int DataBase_GetDiskSpaceInfo = 320;
    //初始化/修改 指定磁盘的 全盘加密密钥
    public static final int DataBase_SetEncryptionKey = 321;
    //获取指定挂载磁盘的信息 接口
    public static final int DataBase_GetPartitionSpaceInfo = 322;
    /**
     * 列出标签
     */
    public static final int DataBase_ListLabels = 323;
    /**
     * 删除标签
     */
    public static final int DataBase_DelLabel = 397;
    /**
     * 彻底删除
     */
    public static final int DataBase_Delete_FOREVER = 398;
    /**
     * 重命名
     */
    public static final int DataBase_Rename = 399;

    /**
     * 刷新信任列表 需要推送 不允许接口调用 方法成员化和对外结合使用
     */
    public static final int DataBase_RefreshSamba = 324;

    /**
     * Base of the second-version group. Its operations are 1011 to 1016, below the 1100
     * system-notify block. VERSION2_Reboot is not in this range; it is 619 inside the system
     * block.
     */
    public static final int  VERSION2 = 1010;
    /**
     * boxid 查询服务器
     */
    public static final int VERSION2_SERVICE_IP = 1011;
    /**
     * 发送隐藏文件
     */
    public static final int VERSION2_Sendhiddenfile = 1012;
    /**
     * frpc 读秒
     */
    public static final int VERSION2_Frpc = 1013;
    /**
     * 获取首次收藏list
     */
    public static final int VERSION2_Gethisfriends = 1014;
    /**
     * 首次收藏，前端强制收藏
     */
    public static final int VERSION2_Filecollector = 1015;
    /**
     * 取消收藏  前端强制取消首次收藏
     */
    public static final int VERSION2_Filecancelcollector = 1016;

    //0x02 udpService UDP请求
    //系统传输模块
    public static final int Message_Transfer = 200;
    /**
     * 客户端发起传输文件给服务器
     */
    public static final int Transfer_SendFile = 201;
    /**
     * 客户端发起从服务器接收文件
     */
    public static final int Transfer_GetFile = 202;
    /**
     * 获取图标
     */
    public static final int Transfer_GetIcon = 203;
    /**
     * 停止发送文件
     */
    public static final int Transfer_StopSendFile = 204;
    /**
     * 停止接收文件
     */
    public static final int Transfer_StopRecvFile = 205;
    /**
     * 继续发送文件
     */
    public static final int Transfer_ContinueSendFile = 206;
    /**
     * 继续接受文件
     */
    public static final int Transfer_ContinueRecvFile = 207;
    /**
     * 开始加载
     */
    public static final int Transfer_StartLoading = 208;
    /**
     * 获取缩略图
     */
    public static final int Transfer_GetThumbnail = 209;
    /**
     * 结束加载回调
     */
    public static final int Transfer_SuccessLoading = 210;
    /**
     * 获取实时速度
     */
    public static final int Transfer_GetSpeed = 211;
    //获取接收包次
    public static final int Transfer_RecvStart = 212;
    //获取发送包次
    public static final int Transfer_SendStart = 213;
    //获取传输类型
    public static final int Transfer_GetTransferType = 214;
    //获取解密文件
    public static final int Transfer_GetDecryptFile = 215;
    //停止传输
    public static final int Transfer_StopTransfer = 216;
    //删除传输列表
    public static final int Transfer_DeleteTransfer = 217;
    /**
     * 发送盒子证书
     */
    public static final int Transfer_SendCert = 218;
    /**
     * 获取盒子证书
     */
    public static final int Transfer_GetCert = 219;

    //系统播放器模块
    public static final int Message_Player = 400;
    //系统创建播放器
    public static final int Player_CreatePlayerID = 401;
    //系统关闭播放器
    public static final int Player_ClosePlayerID = 402;
    //播放
    public static final int Player_Play = 403;
    //图片播放
    public static final int Player_ShowPicture = 404;
    //暂停
    public static final int Player_Pause = 405;
    //恢复
    public static final int Player_Resume = 406;
    //快进
    public static final int Player_FastForward = 407;
    //快退
    public static final int Player_FastRewind = 408;
    //获取总时间
    public static final int Player_GetTotalTime = 409;
    //获取当前时间
    public static final int Player_GetCurrentTime = 410;
    //设置音量
    public static final int Player_SetVolume = 411;
    //设置静音
    public static final int Player_SetMute = 412;
    //跳转到某时间
    public static final int Player_Seek = 413;
    //切换音效声道
    public static final int Player_SwitchAudioChannel = 414;
    //切换音轨
    public static final int Player_SwitchAudioTrack = 415;
    //切换字幕
    public static final int Player_SwitchSubtitle = 416;


    //系统模块二期
    public static final int Message_System = 600;
    //错误
    public static final int System_ServerError = 601;
    //格式化
    public static final int System_FormatDisk = 602;
    //检查设备和分区
    public static final int System_DeviceCheck = 603;
    //上传崩溃日志
    public static final int System_SubmitInformation = 604;
    //使用时间
    public static final int System_GetRunningTime = 605;
    //抄表坐标
    public static final int System_SetCoordinate = 606;
    //重做数据库
    public static final int System_RebuildDatabase = 607;
    //Samba ip
    public static final int System_Samba_Ip = 608;
    //异地登录
    public static final int Message_Location = 609;
    //云端库H2
    public static final int System_Cloud_Info_First_Page = 610;
    //云端生产类型
    public static final int System_Cloud_Info_Prodc_Type = 611;
    //软件迭代版本
    public static final int System_Cloud_Info_Prodc_User = 612;
    //分区信息
    public static final int System_Cloud_Info_Prodc_Size = 613;
    //分区使用信息
    public static final int System_Cloud_Info_Prodc_Disc = 614;
    //获取分区使用信息
    public static final int System_Cloud_Info_Prodc_Net = 615;
    //只能获取返回值为0  提交异常
    public static final int System_Cloud_Info_Crash_Log = 616;
    //只能获取返回值为0
    public static final int System_Rebuilding = 617;
    //备份路径 所有
    public static final int System_SetBackup_state = 618;
    //备份路径 获取
    public static final int System_GetBackup_state = 624;//占位
    //重启盒子
    public static final int VERSION2_Reboot = 619;
    //docker
    public static final int System_Docker_Add = 620;
    /**
     * Docker operations continue the system sequence after System_Docker_Add at 620.
     * System_eshell_refreshdisk takes the next value, 623.
     */
    public static final int System_Docker_Del = 621;
    public static final int System_Docker_Ps = 622;

    //刷新全盘samba信任列表权限
    public static final int System_eshell_refreshdisk = 623;

    //集成测试
    public static final int Message_Thunder = 500;
    /**
     * Operations 501 to 503 under Message_Thunder at 500. The block is labelled integration test.
     */
    public static final int Thunder_DeviceKey = 501;
    public static final int Thunder_GetUserName = 502;
    public static final int Thunder_Unbind = 503;

    //数据库通知模块
    public static final int Message_DataBaseNotify = 800;
    /**
     * Database notifications 801 to 803 sit under Message_DataBaseNotify at 800. They are separate
     * from the database operation codes in the 300s, so a handler keyed on 3xx values never sees
     * them.
     */
    public static final int DataBaseNotify_DiskScanCompleted = 801;
    public static final int DataBaseNotify_Share = 802;
    public static final int DataBaseNotify_DiskCopyCompleted = 803;

    //系统业务通知
    public static final int Message_ServiceNotify = 900;
    /**
     * The only code under Message_ServiceNotify at 900.
     */
    public static final int ServiceNotify_ServerNotice = 901;

    //device 系统通知模块
    public static final int Message_SystemNotify = 1100;
    /**
     * Notification codes 1101 to 1106 under Message_SystemNotify at 1100.
     */
    public static final int SystemNotify_BoxUpgraded = 1101;
    public static final int SystemNotify_DiskChange = 1102;
    public static final int SystemNotify_TDScanFinish = 1103;
    public static final int SystemNotify_AddUser = 1104;
    public static final int SystemNotify_BackupFailure = 1105;
    public static final int SystemNotify_BackupComplete = 1106;

    //快传    获取在线用户
    public static final int Message_Visit = 1111;
    /**
     * The visit module uses 1111 as its base, so 1111 and 1112 fall just above the 1101 to 1106
     * system notifications. A range check of 1100 to 1199 for system notifications would also
     * match the visit codes.
     */
    public static final int Visit_List = 1112;

    //aria2
    public static final int ARIA2 = 700;
    /**
     * Aria2 operations run 701 to 713 under base 700. 714 and 715 follow under the notification
     * heading, so a check for 714 and above selects only those two.
     */
    public static final int ARIA2_Set_Path = 701;
    public static final int ARIA2_Start_Url = 702;
    public static final int ARIA2_Start_FileOnBox = 703;
    public static final int ARIA2_Start_FileOnApp = 704;
    public static final int ARIA2_Pause = 705;
    public static final int ARIA2_Restart = 706;
    public static final int ARIA2_Delete = 707;
    public static final int ARIA2_GetDownLoadContent = 708;
    /**
     * Download info at 709 is followed by its finish and fail variants at 710 and 711. Handlers
     * that branch on the outcome rely on these three staying adjacent.
     */
    public static final int ARIA2_downLoadInfo = 709;
    public static final int ARIA2_downLoadInfo_Finish = 710;
    public static final int ARIA2_downLoadInfo_Fail = 711;
    /**
     * Reading the path uses 712 while setting it uses 701. The pair is not numbered adjacently, so
     * the get code cannot be derived from the set code.
     */
    public static final int ARIA2_Get_Path = 712;
    /**
     * Start failure at 713 is declared among the operations, ahead of the notification heading,
     * though its name marks a failure like 714.
     */
    public static final int ARIA2_Start_Fail = 713;

    //通知
    /**
     * 下载失败
     */
    public static final int ARIA2_Fail = 714;
    /**
     * 下载失败进行重试
     */
    public static final int ARIA2_Failed_Restart = 715;


}
