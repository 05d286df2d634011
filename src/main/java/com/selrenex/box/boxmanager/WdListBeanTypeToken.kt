/*
 * Gives Gson the full BoxAppWdListBean type as a reusable named TypeToken subclass.
 */
package com.selrenex.box.boxmanager

import com.google.gson.reflect.TypeToken
import com.selrenex.box.bean.BoxAppWdListBean

class WdListBeanTypeToken : TypeToken<BoxAppWdListBean>() {

}
