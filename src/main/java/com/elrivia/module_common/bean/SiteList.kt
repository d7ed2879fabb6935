/*
 * Gives an ArrayList of SiteListItem entries its own named type.
 */
package com.elrivia.module_common.bean

class SiteList : ArrayList<SiteListItem>()
