/*
 * Couples a NetType with the isConn flag in one mutable value.
 */
package com.selrenex.box.bean

import com.selrenex.common.netlisterner.core.NetType

data class NetBean(var netType : NetType , var isConn : Boolean)
