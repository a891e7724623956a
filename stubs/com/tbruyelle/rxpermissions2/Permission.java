/*
 * Three final fields set once; no equals or hashCode, unlike the library's Permission.
 */
package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for RxPermissions' Permission (see RxPermissions): one permission's answer.
 */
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
