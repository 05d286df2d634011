/*
 * Holds a JSON-RPC call as protocol version, method name, positional params and id.
 */
package com.selrenex.box.bean

/**
 * Params is List<Any>, so entries of mixed types can share one call.
 */
data class Aria2JsonBean(
    val id: String,
    val jsonrpc: String,
    val method: String,
    val params: List<Any>
)
