/*
 * Pages recommended news from the backend into NewsRVAdapter, ten items per request. init loads
 * the first page, appends a page whenever scrolling stops on the last row, and swipe refresh
 * reloads from the start. number (the skip offset) and haveData are shared by the scroll listener,
 * the refresh listener and the async result in getData, which moves number back on failure or to 0
 * on a cleared reload. Back must be pressed twice within two seconds to leave.
 */
package com.lt.loveit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener {

    private ImageView iv;
    private RecyclerView rv;
    private SwipeRefreshLayout srl;
    private ProgressBar pb;
    private NewsRVAdapter newsRVAdapter;
    /**
     * 是否还有更多数据可以加载
     */
    private boolean haveData=true;
    /**
     * 已经加载过的数据条数（查询时跳过的条数）
     */
    private int number = 0;
    private long fastTime =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
    }

    private void init() {
        iv = findViewById(R.id.iv);
        rv = findViewById(R.id.rv);
        srl = findViewById(R.id.srl);
        pb = findViewById(R.id.pb);
        iv.setOnClickListener(this);

        final LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(llm);

        newsRVAdapter = new NewsRVAdapter(this);
        rv.setAdapter(newsRVAdapter);

        getData(false,number);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * Callback method to be invoked when the RecyclerView's scroll state changes
             * @param recyclerView The RecyclerView whose scroll state has changed.
             * @param newState     The updated scroll state. One of
             *                     {@link #SCROLL_STATE_IDLE},
             *                     {@link #SCROLL_STATE_DRAGGING} or {@link #SCROLL_STATE_SETTLING}.
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // RecyclerView已经停止滚动且滑到了最后一项
                if (newState== RecyclerView.SCROLL_STATE_IDLE &&llm.findLastVisibleItemPosition() + 1 == newsRVAdapter.getItemCount()){
                    if (haveData){
                        // Steps by 10 to match the page size in NewsData; after the first page,
                        // number goes from 0 to 10 and the query skips the ten rows already shown.
                        number+=10;
                        getData(false,number);
                    }else {
                        Toast.makeText(getApplicationContext(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                    }

                }
            }

        });


        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
              // Refresh resets paging once its first page arrives, so the next scroll to the end
              // asks for skip 10 again.
              haveData=true;
                getData(true,0); //是true
            }
        });
        // 设置刷新时动画的颜色
        srl.setColorSchemeResources(R.color.lan,R.color.lv,R.color.hong,R.color.huang,R.color.cheng);
    }

    private void getData(final boolean isClear, final int skip ) {
        NewsData<News> newNewsData = new NewsData<>();
        newNewsData.getTuiJianData(skip,new FindListener<News>() {
            @Override
            public void done(List<News> list, BmobException e) {
                if (e == null) {
                    if (list.size()==0){
                        // An empty page marks the end: later scrolls to the bottom only show the
                        // toast until a refresh sets haveData back to true. number keeps the step
                        // it was given.
                        haveData=false;
                    }
                    // The progress bar is hidden on the first successful result and not shown
                    // again here; after an error it stays.
                    pb.setVisibility(View.GONE);
                    if (isClear){
                        // A refresh result replaces the list, and number goes back to 0 so paging
                        // restarts after this first page.
                        newsRVAdapter.list.clear(); //是新的就先清空
                        number=0;
                    }
                    newsRVAdapter.list.addAll(list);
                    newsRVAdapter.notifyDataSetChanged();


                } else {
                    // On error the list stays unchanged and a failed next page is given back to the
                    // skip counter, so the next scroll asks for it again.
                    if (!isClear && skip>0){
                        // Example: with pages at skip 0 and 10 loaded, number is 10; the next
                        // scroll raises it to 20, and if that request fails it drops back to 10.
                        number-=10;
                    }
                    Log.i("lllttt", "ExampleUnitTest: " + e.getMessage() + ":" + e.getErrorCode());

                }
                // Runs on both paths so the refresh spinner stops whether or not the request
                // succeeded.
                srl.setRefreshing(false);
            }
        });
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv:
                startActivity(new Intent(this,SettingsActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {

        long now = System.currentTimeMillis();
        //延迟时间
        long delayTime = now-fastTime;

        // fastTime starts at 0, so the first press always gives a large difference and only shows
        // the hint; a second press within 2000 ms finishes the activity.
        if (delayTime<2000){
            //退出
            finish();
        }else {
            //不退出
            fastTime= now;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }


    }
}
