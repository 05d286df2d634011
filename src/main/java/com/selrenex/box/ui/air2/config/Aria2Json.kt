/*
 * Builds the JSON-RPC 2.0 request bodies for an aria2 RPC endpoint, one function per aria2 method,
 * and returns each as a serialized string for the caller to send. Every function follows the same
 * steps. It starts a fresh params list whose first element is the "token:"-prefixed string that
 * aria2 checks before the method's own arguments. It then adds the positional arguments and
 * serializes an Aria2JsonBean, holding the fixed "1" and "2.0" strings, the method name and the
 * params, with Gson. The object keeps no state, so the functions can be called in any order. All
 * of them except tellActive and tellWaiting log the JSON through LogUtil.logd.
 */
package com.selrenex.box.ui.air2.config

import com.google.gson.Gson
import com.selrenex.box.bean.Aria2JsonBean
import com.selrenex.common.tools.LogUtil

object Aria2Json {

    /**
     * 新建下载任务
     */
    fun addUri(aria2Dir: String, downPath: String): String {
        // The params become [token, [downPath], {"dir": aria2Dir}]. aria2.addUri takes a list of
        // URIs for one download, so the single path is wrapped in a list, and the map sets the
        // save directory for this task only.
        val gson = Gson()
        val params: MutableList<Any> = mutableListOf()
        val uris: MutableList<String> = mutableListOf()
        val dirMap: MutableMap<String, String> = mutableMapOf()
        dirMap["dir"] = aria2Dir
        uris.add(downPath)
        params.add("token:ARIA2_RPC_SECRET")
        params.add(uris)
        params.add(dirMap)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.addUri", params)
        val json = gson.toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 新建下载任务
     */
    fun addTorrent(aria2Dir: String, file: String): String {
        // The params become [token, file, [], {"dir": aria2Dir}]. The empty list fills the
        // positional slot for extra URIs so that the options map lands where aria2 reads options.
        // file is passed through unchanged, so it must already be in the form the server expects.
        val gson = Gson()
        val params: MutableList<Any> = mutableListOf()
        val uris: MutableList<Any> = mutableListOf()
        val dirMap: MutableMap<String, String> = mutableMapOf()
        dirMap["dir"] = aria2Dir
        params.add("token:ARIA2_RPC_SECRET")
        params.add(file)
        params.add(uris)
        params.add(dirMap)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.addTorrent", params)
        val json = gson.toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 已停止任务
     */
    fun tellStopped(): String {
        // An offset of -1 with a count of 1000 asks aria2 for up to 1000 stopped entries, read
        // backwards from the end of its list, so the newest results come first.
        val params: MutableList<Any> = mutableListOf()
        params.add("token:ARIA2_RPC_SECRET")
        params.add(-1)
        params.add(1000)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.tellStopped", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }


    /**
     * 删除下载任务
     */
    fun tellRemove(gid: String): String {
        // aria2.remove only stops an active or waiting download by gid. The entry then stays in
        // the stopped list until tellRemoveDownloadResult or purgeDownloadResult clears it.
        val params: MutableList<Any> = mutableListOf()
        params.add("token:ARIA2_RPC_SECRET")
        params.add(gid)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.remove", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 删除下载结果任务
     */
    fun tellRemoveDownloadResult(gid: String): String {
        // Removes one finished entry by gid from the stopped list that tellStopped reads. It does
        // not stop a running download.
        val params: MutableList<Any> = mutableListOf()
        params.add("token:ARIA2_RPC_SECRET")
        params.add(gid)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.removeDownloadResult", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 正在下载,做种任务
     */
    fun tellActive(): String {
        // Only the token is needed, because aria2.tellActive takes no paging arguments and returns
        // every active download.
        val params: MutableList<Any> = mutableListOf()
        params.add("token:ARIA2_RPC_SECRET")
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.tellActive", params)
        return Gson().toJson(aria2JsonBean)
    }

    /**
     * 等待中的任务
     */
    fun tellWaiting(): String {
        val params: MutableList<Any> = mutableListOf()
        params.add("token:ARIA2_RPC_SECRET")
        // An offset of 0 and a count of 1000 request the first 1000 entries from the front of the
        // waiting queue, and any beyond that are not returned.
        params.add(0)
        params.add(1000)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.tellWaiting", params)
        return Gson().toJson(aria2JsonBean)
    }

    /**
     * 暂停下载任务
     */
    fun tellPause(gid: String): String {
        // The gid must name an active or waiting task. tellUnpause reverses this for the same gid.
        val params: MutableList<Any> = mutableListOf()
        params.add("token:ARIA2_RPC_SECRET")
        params.add(gid)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.pause", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }


    /**
     * 继续下载任务
     */
    fun tellUnpause(gid: String): String {
        val params: MutableList<Any> = mutableListOf()
        params.add("token:ARIA2_RPC_SECRET")
        params.add(gid)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.unpause", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 获取全局配置
     */
    fun getGlobalOption(): String {
        // The reply holds the server's current global options, including the ones the
        // changeGlobalOption builders below set.
        val params: MutableList<Any> = mutableListOf()
        params.add("token:ARIA2_RPC_SECRET")
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.getGlobalOption", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 更改全局配置bt-tracker
     */
    fun changeGlobalOptionBtTrackList(tracker: String): String {
        val params: MutableList<Any> = mutableListOf()
        val options: MutableMap<String, String> = mutableMapOf()
        // The tracker string is sent as given and replaces the whole global bt-tracker value,
        // which aria2 reads as a comma-separated list.
        options["bt-tracker"] = tracker
        params.add("token:ARIA2_RPC_SECRET")
        params.add(options)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.changeGlobalOption", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 更改全局分享比
     */
    fun changeGlobalOptionSeedRadio(seedRatio: String): String {
        val params: MutableList<Any> = mutableListOf()
        val options: MutableMap<String, String> = mutableMapOf()
        // seedRatio here and seedTime below are passed through without validation, so the caller
        // must supply values aria2 accepts.
        options["seed-ratio"] = seedRatio
        params.add("token:ARIA2_RPC_SECRET")
        params.add(options)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.changeGlobalOption", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 更改全局限制做种时间
     */
    fun changeGlobalOptionSeedTime(seedTime: String): String {
        val params: MutableList<Any> = mutableListOf()
        val options: MutableMap<String, String> = mutableMapOf()
        options["seed-time"] = seedTime
        params.add("token:ARIA2_RPC_SECRET")
        params.add(options)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.changeGlobalOption", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 更改全局下载限速
     */
    fun changeGlobalOption(speed: String): String {
        val params: MutableList<Any> = mutableListOf()
        val options: MutableMap<String, String> = mutableMapOf()
        // The "K" suffix makes the number kibibytes per second: a speed of "512" becomes "512K",
        // and "0" becomes "0K", which aria2 treats as no limit.
        options["max-overall-download-limit"] = speed +"K"
        params.add("token:ARIA2_RPC_SECRET")
        params.add(options)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.changeGlobalOption", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 将会话信息保存到文件中
     */
    fun saveSession(): String {
        // aria2 writes its session file only if the server was started with one configured, and
        // restored tasks come from that file on restart.
        val params: MutableList<Any> = mutableListOf()
        params.add("token:ARIA2_RPC_SECRET")
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.saveSession", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 关闭Aria2RPC
     */
    fun shutdown(): String {
        // Once the server handles this request it stops, so any later request built here fails
        // until aria2 is started again.
        val params: MutableList<Any> = mutableListOf()
        params.add("token:ARIA2_RPC_SECRET")
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.shutdown", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }

    /**
     * 清除已完成/已删除的下载任务
     */
    fun purgeDownloadResult(): String {
        // Clears every entry from the stopped list at once, the bulk form of
        // tellRemoveDownloadResult.
        val params: MutableList<Any> = mutableListOf()
        params.add("token:ARIA2_RPC_SECRET")
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.purgeDownloadResult", params)
        val json = Gson().toJson(aria2JsonBean)
        LogUtil.logd(json)
        return json
    }
}
