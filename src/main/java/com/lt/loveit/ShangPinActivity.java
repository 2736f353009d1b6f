/*
 * Shows a list whose rows are all banner ad slots from GDTRVAdapter, which holds no data and
 * reports count as its item count. Scrolling to rest on the last row adds 15 more rows, and pull
 * to refresh sets the list back to 15.
 */
package com.lt.loveit;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class ShangPinActivity extends AppCompatActivity {

    private GDTRVAdapter gdtAdapter;
    private RecyclerView rv;
    private SwipeRefreshLayout srl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_pin);
        init();




    }

    private void init() {
        srl = findViewById(R.id.srl);
        rv = findViewById(R.id.rv);
        //适配器列表初始化
        final LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(llm);
        gdtAdapter = new GDTRVAdapter(this);
        rv.setAdapter(gdtAdapter);
        //上拉加载
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && llm.findLastVisibleItemPosition() + 1 == gdtAdapter.getItemCount()) {
                    // Example: with 15 rows, the last visible position is 14, so 14 + 1 == 15 and
                    // count becomes 30.
                    gdtAdapter.count += 15;
                    gdtAdapter.notifyDataSetChanged();

                }
            }

        });
        // 设置刷新时动画的颜色
        srl.setColorSchemeResources(R.color.lan, R.color.lv, R.color.hong, R.color.huang, R.color.cheng);
        //下拉刷新
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Dropping to 0 and notifying before setting 15 empties the list first, so a
                // refresh always ends at 15 rows even after several loads; the spinner is stopped
                // right away because nothing is fetched.
                gdtAdapter.count = 0;  //清空
                gdtAdapter.notifyDataSetChanged();
                gdtAdapter.count = 15;  //刷新
                gdtAdapter.notifyDataSetChanged();
                srl.setRefreshing(false);
            }
        });


    }
}
