package com.lt.loveit;

import android.app.Application;

/**
 * 项目：LoveIt
 * 描述：应用的Application
 */

public class MyApplication extends Application {
    /**
     * 列表中点击的条目，详情页关闭时清空
     */
    public static News news;
}
