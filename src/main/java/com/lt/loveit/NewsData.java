/*
 * Builds paged backend queries filtered by a leibie value: getNewsData asks for 0 and
 * getTuiJianData for 1, each with page size number (10) and the caller's skip, sorted by id
 * descending. Results come back only through the given FindListener.
 */
package com.lt.loveit;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;

/**
 * 项目：LoveIt
 * 描述：新闻和推荐数据的访问
 */

public class NewsData<T> {
    /**
     * 每页多少条数据
     */
    public int number = 10;

    public void getNewsData(int skip, FindListener<T> findListener) {
        chaxunshuju(0,skip,number,findListener);
    }
    public void getTuiJianData(int skip, FindListener<T> findListener) {
        chaxunshuju(1,skip,number,findListener);
    }

    /**
     * 查询数据
     * @param findListener 查询结果回调
     */
    private void chaxunshuju(int leibie,int skip,int limit,FindListener<T> findListener ) {
        BmobQuery<T> bmobQuery = new BmobQuery<>();
        bmobQuery.addWhereEqualTo("leibie", leibie);//查询类别
        //根据id降序来反过来判断数据更新先后
        bmobQuery.order("-id");
        // 设置每页多少条数据
        bmobQuery.setLimit(limit);
        bmobQuery.setSkip(skip);
        // 执行查询方法
        bmobQuery.findObjects(findListener);

    }

}
