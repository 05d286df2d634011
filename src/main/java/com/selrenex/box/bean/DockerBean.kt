/*
 * Holds three read-only String fields and a list of Container entries.
 */
package com.selrenex.box.bean

data class DockerBean(
    val Action: String,
    val Command: String,
    val Containers: List<Container>,
    val JID: String
)
