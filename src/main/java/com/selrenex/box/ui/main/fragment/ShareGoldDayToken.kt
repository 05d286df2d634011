/*
 * Gson TypeToken subclass that carries the ShareGoldDay type for generic deserialization.
 */
package com.selrenex.box.ui.main.fragment

import com.google.gson.reflect.TypeToken
import com.selrenex.box.bean.ShareGoldDay

class ShareGoldDayToken : TypeToken<ShareGoldDay>() {}
