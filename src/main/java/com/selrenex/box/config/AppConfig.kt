package com.selrenex.box.config

/**
 * The app's shared run-time state and the addresses of the account server.
 *
 * Each address is built when it is read, from the Java system property selrenex.account.url, the
 * account server's base URL (the address the app names when it is not set). A request's path is
 * the member's name, e.g. userinfo -> <base>/userinfo.
 */
object AppConfig {
    private const val ACCOUNT_URL = "selrenex.account.url"

    private fun account(path: String) = System.getProperty(ACCOUNT_URL, "http://api.cloudservice.example") + path

    /** A file the app names by its whole address; with the setting, the account server's same path. */
    private fun named(address: String, path: String) = System.getProperty(ACCOUNT_URL)?.let { it + path } ?: address

    /**
     * A port of the box that the box link maps to a port of this phone (relay mode), as the code
     * names it; the Java system property selrenex.box.port.<port> points it elsewhere on this machine.
     */
    @JvmStatic fun mappedPort(port: String): String = System.getProperty("selrenex.box.port.$port", port)

    /** The service's public MQTT broker; the system property selrenex.account.mqtt.url points it at this machine. */
    val PUBLIC_MQTT get() = System.getProperty("selrenex.account.mqtt.url", "tcp://mqtt.example:11883")

    /** The box answers on the local network (its address found by GETBOXID), not through the relay. */
    @JvmField var isLAN = false

    /** Mount dir of the box's current disk partition; "" until the disk list is read. */
    @JvmField var mntDir = ""

    /** Router hops to this phone's public address (Util.ttl2rn of a ping's ttl), told to the relay at login. */
    @JvmField var TTL = 0

    /** Local port of a link download's relay mapping, unless srvStartLinkMap holds one for the box. */
    @JvmField var LINK_LOCAL_PORT = 8090

    /** Local port of the relay mapping started for each box (by its jid). */
    @JvmField val srvStartLinkMap = HashMap<String, Int>()

    /** Results of the last relay login and start for a link download. */
    @JvmField var LINK_SRV_LOGIN = 0
    @JvmField var LINK_SRV_START = 0

    /** Pause, in milliseconds, between two transfers of one queue and before a retry. */
    @JvmField var MFTP_INTERVAL = 1000L

    /** XMPP: logins tried again after an error, the login state (XmppLoginState ordinal), and whether its tips show. */
    @JvmField var LOGIN_COUNT = 0
    @JvmField var XMPP_LOGIN_STATE = 0
    @JvmField var isShowTips = true

    // app version, download and web pages
    val HTTP_URL get() = named("http://update.example/app/android/versions.json", "/app/android/versions.json")
    val HTTP_APK get() = named("http://download.example/app/android/app.apk", "/app/android/app.apk")
    val WIN_DOWNLINK get() = account("/WIN_DOWNLINK")
    val HELP get() = account("/HELP")
    val MORE_PRODUCT get() = account("/MORE_PRODUCT")
    val PRODUCT_BOOK get() = account("/PRODUCT_BOOK")
    val GoldStore get() = account("/GoldStore")
    val BOX_CONFIG get() = account("/BOX_CONFIG")
    val BLACKLIST_CONFIG get() = account("/BLACKLIST_CONFIG")

    // Baidu netdisk (a sign-in service): its file API and its web sign-in; the Java system property
    // selrenex.baidu.url, when set, is the base of both (a stand-in on this machine)
    val BAIDU_FILE_URL get() = System.getProperty("selrenex.baidu.url", "https://pan.baidu.com") + "/rest/2.0/xpan/file"
    val BAIDU_LOGIN_URL get() = System.getProperty("selrenex.baidu.url", "https://openapi.baidu.com") + "/oauth/2.0/authorize"

    // account
    val LoginSendCode get() = account("/LoginSendCode")
    val SendCode get() = account("/SendCode")
    val CheckMailServlet get() = account("/CheckMailServlet")
    val mailOrPhone get() = account("/mailOrPhone")
    val resetPwd get() = account("/resetPwd")
    val registerMobile get() = account("/registerMobile")
    val registerEmail get() = account("/registerEmail")
    /** The page that tells this phone's public address; with the setting, the account server's /myip. */
    val MY_IP get() = named("http://myip.ipip.net/", "/myip")
    /** The box's eshell while the phone is on the box's own Wi-Fi (its setup hotspot); selrenex.box.url points it at this machine. */
    val BOX_AP_ESHELL get() = System.getProperty("selrenex.box.url")?.let { "$it/eshell" } ?: "http://192.168.150.1:6900/eshell"
    /** The box's Wi-Fi set-up socket (host:port) on its hotspot; the Java system property selrenex.box.ap.wifi points it at this machine. */
    val BOX_AP_WIFI get() = System.getProperty("selrenex.box.ap.wifi", "192.168.150.1:9003")
    @JvmStatic val transitAuthCheck get() = account("/transitAuthCheck")
    val transitAuthLogout get() = account("/transitAuthLogout")
    val cancel get() = account("/cancel")
    val userinfo get() = account("/userinfo")
    val modifyPwd get() = account("/modifyPwd")
    val modifyNick get() = account("/modifyNick")
    val modifyMail get() = account("/modifyMail")
    val modifyMobile get() = account("/modifyMobile")
    val modifyWechat get() = account("/modifyWechat")
    val avatar get() = account("/avatar")
    val modifyAvatar get() = account("/modifyAvatar")
    val sendAdvice get() = account("/sendAdvice")
    val deviceInfo get() = account("/deviceInfo")
    val deviceVersion get() = account("/deviceVersion")

    // boxes and their users
    val friends get() = account("/friends")
    val queryBoxCode get() = account("/queryBoxCode")
    val modifybox get() = account("/modifybox")
    val diskInfo get() = account("/diskInfo")
    val admin get() = account("/admin")
    val modifyAdmin get() = account("/modifyAdmin")
    val boxRoster get() = account("/boxRoster")
    val createRoster get() = account("/createRoster")
    val removeRoster get() = account("/removeRoster")
    val modifyBoxRosterNick get() = account("/modifyBoxRosterNick")
    val changeShared get() = account("/changeShared")
    val boxGoldDailyInfo get() = account("/boxGoldDailyInfo")

    // messages
    val userMessages get() = account("/userMessages")
    val unreadMessage get() = account("/unreadMessage")
    val modifyMesState get() = account("/modifyMesState")
    val modifyStateByType get() = account("/modifyStateByType")
    val deleteMessage get() = account("/deleteMessage")
}
