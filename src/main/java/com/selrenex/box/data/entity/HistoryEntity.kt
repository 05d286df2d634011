/*
 * Stores one history key string per row; Room generates the id when it is zero.
 */
package com.selrenex.box.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
data class HistoryEntity(@PrimaryKey(autoGenerate = true) var id: Int = 0, var key: String = "")
