package com.lt.loveit;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

/**
 * 项目：LoveIt
 */

public class News extends BmobObject{

    /**
     * 标题
     */
   public String title;
    /**
     * 引用的图片
     */
    public BmobFile icon;
    /**
     * 地址
     */
    public String url;
    /**
     * 详情
     */
    public String xiangqing;


}
