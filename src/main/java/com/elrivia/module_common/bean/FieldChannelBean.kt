/*
 * Gives an ArrayList of FieldChannelBeanItem its own type name without adding members.
 */
package com.elrivia.module_common.bean

class FieldChannelBean : ArrayList<FieldChannelBeanItem>()
