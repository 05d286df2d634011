/*
 * Holds five mutable String fields, so even readings like temperature stay text rather than
 * numbers.
 */
package com.selrenex.box.bean

data class HDDINFO(
    var device_model: String,
    var form_factor: String,
    var rotation_rate: String,
    var serial_number: String,
    var temperature_celsius: String
)
