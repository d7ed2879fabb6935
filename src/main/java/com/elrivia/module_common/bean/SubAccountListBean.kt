/*
 * Gives a list of sub-account items its own type, without adding any members.
 */
package com.elrivia.module_common.bean

class SubAccountListBean : ArrayList<SubAccountListBeanItem>()
