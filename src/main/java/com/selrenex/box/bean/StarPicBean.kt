/*
 * Immutable holder of a file's id, name, type, size and two Int-typed time values.
 */
package com.selrenex.box.bean

data class StarPicBean(
	val FileCTime: Int,
	val FileId: Int,
	val FileMTime: Int,
	val FileName: String,
	val FileSize: Int,
	val FileType: Int
)
