/*
 * Holds permission name strings for this application package as constants.
 */
package com.jy.mj.hzmj.baidu;

public final class Manifest { 
    public static final class permission {
        public static final String baidu="baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.jy.mj.hzmj.baidu";
        public static final String JPUSH_MESSAGE="com.jy.mj.hzmj.baidu.permission.JPUSH_MESSAGE";
    }
}
