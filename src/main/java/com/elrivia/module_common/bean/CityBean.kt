/*
 * A list type that holds CityBeanItem entries and can be used directly as an ArrayList.
 */
package com.elrivia.module_common.bean

class CityBean : ArrayList<CityBeanItem>()
