/*
 * Holds one certification record as mutable fields, each defaulting to an empty string or zero, so
 * an instance can be built without arguments.
 */
package com.elrivia.module_common.bean

data class CerBean(
    var bank: String = "",
    var bank_cardno: String = "",
    var credit_code: String = "",
    var credit_img: String = "",
    var enterprise_name: String = "",
    var face_img: String = "",
    var idcard_img1: String = "",
    var idcard_img2: String = "",
    var idcard_number: String = "",
    var isrz: Int = 0,
    var name: String = "",
    var site_id: Int = 0,
    var state: Int = 0,
    var type: Int = 0
)
