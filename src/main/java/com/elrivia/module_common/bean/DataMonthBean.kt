/*
 * A plain ArrayList of DataMonthBeanItem entries that adds no members of its own.
 */
package com.elrivia.module_common.bean

class DataMonthBean : ArrayList<DataMonthBeanItem>()
