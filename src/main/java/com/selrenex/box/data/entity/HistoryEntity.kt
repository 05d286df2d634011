package com.selrenex.box.data.entity

/**
 * Equality includes id, so identical keys with different ids are unequal.
 */
data class HistoryEntity(var id: Int = 0, var key: String = "")
