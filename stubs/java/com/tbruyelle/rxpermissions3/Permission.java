// Stand-in for RxPermissions' Permission (com.github.tbruyelle:rxpermissions 0.12, package
// com.tbruyelle.rxpermissions3), which no registry here serves: the answer for one permission.
package com.tbruyelle.rxpermissions3;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
