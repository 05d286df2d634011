/*
 * Holds byte and packet counters for relay and p2p traffic, each split into sent and received.
 */
package com.selrenex.box.bean

data class P2PBean( var relay_bytes_tx:Long,var p2p_bytes_tx:Long,var p2p_packet_tx_sum:Long,var p2p_packet_tx_retry_sum:Long,var relay_bytes_rx:Long,var p2p_bytes_rx:Long,var p2p_packet_rx_sum:Long,var p2p_packet_rx_useless_sum:Long)
