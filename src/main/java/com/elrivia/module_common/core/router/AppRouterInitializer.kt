/*
 * Registers the route tables through ARouter's register method by reflection, then initialises
 * ARouter; this must run before any navigation.
 */
package com.elrivia.module_common.core.router

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts ARouter. ARouter finds its route tables by scanning the APK's dex files, which finds
 * nothing outside a device (on the JVM under Robolectric), so every known table is handed to
 * ARouter by class name before init. Tables whose class is not in the build are skipped.
 */
object AppRouterInitializer {
    private const val ROUTES_PACKAGE = "com.alibaba.android.arouter.routes."

    // The app's root tables, and arouter-api's own (its autowired and interceptor services).
    private val routeTables = listOf(
        "ARouter\$\$Root\$\$app",
        "ARouter\$\$Root\$\$module_common",
        "ARouter\$\$Root\$\$module_main",
        "ARouter\$\$Root\$\$module_mine",
        "ARouter\$\$Root\$\$module_data",
        "ARouter\$\$Root\$\$arouterapi",
        "ARouter\$\$Providers\$\$arouterapi"
    )

    @JvmStatic
    fun init(application: Application) {
        // LogisticsCenter.register(String) is what ARouter's register plugin calls for each table.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        // Opened in case the method is not public, since getDeclaredMethod finds it regardless of
        // visibility.
        register.isAccessible = true
        for (table in routeTables) {
            val className = ROUTES_PACKAGE + table
            try {
                // Loading the class first lets absent tables be skipped before they reach
                // register.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                continue
            }
            // register is static, hence the null receiver.
            register.invoke(null, className)
        }
        // Runs after registration, so init finds the tables already loaded.
        ARouter.init(application)
    }
}
