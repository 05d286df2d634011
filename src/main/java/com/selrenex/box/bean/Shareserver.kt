/*
 * Mutable holder of one share server's name, created and running flags, and storage_gb.
 */
package com.selrenex.box.bean

data class Shareserver(var created: Boolean, var name: String, var running: Boolean, var storage_gb: Int) {
}
