/*
 * Holds an integer code and a nullable message; equality is by identity, not value.
 */
package com.elrivia.module_common.bean

class RequestFailBean(val code: Int, val message: String?)
