/*
 * Exists only to expose BaseWXCallBackActivity's behavior under this package and class name.
 */
package com.telmebex.lianmeng.wxapi

import com.elrivia.module_common.core.base.BaseWXCallBackActivity

class WXEntryActivity : BaseWXCallBackActivity()
