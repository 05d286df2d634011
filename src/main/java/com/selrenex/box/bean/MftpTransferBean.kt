/*
 * Pairs a transfer type and TransferState with the URLs and file id; as a plain class it compares
 * by identity.
 */
package com.selrenex.box.bean

import com.selrenex.box.state.TransferState

class MftpTransferBean(
    var type: Int,
    var state: TransferState,
    var appUrl: String,
    var boxUrl: String,
    var fileId: Long
) {
}
