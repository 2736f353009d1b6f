/*
 * Shows one news item read from the static MyApplication.news rather than from the intent. With no
 * item it shows a toast and closes itself two seconds later; otherwise it fills title, text and
 * image, skipping each part that is empty or null so the layout content stays.
 */
package com.lt.loveit;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

public class NewsXiangQingActivity extends AppCompatActivity {

    private TextView tvTitle;
    private TextView tvNeirong;
    private ImageView iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_xiang_qing);
        //初始话控件
        tvTitle = findViewById(R.id.tv_title);
        tvNeirong = findViewById(R.id.tv_neirong);
        iv = findViewById(R.id.iv);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Null happens when nothing set the field before this screen opened, or after an earlier
        // detail screen cleared it on finishing.
        if (MyApplication.news==null){
            Toast.makeText(this, "数据加载失败,请返回重试", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },2000);
        }else {
            if (!TextUtils.isEmpty(MyApplication.news.title)){
                tvTitle.setText(MyApplication.news.title); //标题
            }
            if (!TextUtils.isEmpty(MyApplication.news.xiangqing)){
                tvNeirong.setText(MyApplication.news.xiangqing); //详情
            }
            if (MyApplication.news.icon!=null){
                // Glide loads the stored file's URL into the image view, tied to this activity's
                // lifecycle.
                Glide.with(this).load(MyApplication.news.icon.getFileUrl()).into(iv); //图标
            }
        }


        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is reset once the screen is closed, not when a rotation recreates it, so a
        // later open without a newly set item takes the failure path instead of showing this item again.
        if (isFinishing()){
            MyApplication.news=null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled above only closes this screen, the same as back.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
