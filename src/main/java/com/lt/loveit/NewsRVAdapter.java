/*
 * Binds the home list's News items to item_news rows: each row shows the title and, when the item
 * has an icon, loads its file URL with Glide. A tap stores that item in the static
 * MyApplication.news and starts NewsXiangQingActivity, which reads the item from there and not
 * from the Intent. Callers fill the public list; the adapter keeps no other copy.
 */
package com.lt.loveit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目：LoveIt
 * 描述：首页新闻列表RecyclerView的适配器
 */

public class NewsRVAdapter extends RecyclerView.Adapter<NewsRVAdapter.MyHolder> {
    /**
     * Read on every bind and count, so a change only reaches the screen after the usual adapter
     * notification.
     */
    public List<News> list = new ArrayList<>();
    Activity activity;
    public NewsRVAdapter(Activity activity){
        this.activity=activity;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(activity).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Final so the click listener below captures this row's item, not whatever position the
        // recycled holder shows later.
        final News news = list.get(position);
        holder.tvTitle.setText(news.title); //标题
        // Rows are recycled, so a row whose item has no icon must clear the Glide request and
        // picture left by its previous item, or the old image would stay.
        if (news.icon != null) {
            Glide.with(activity).load(news.icon.getFileUrl()).into(holder.ivIcon); //图标
        } else {
            Glide.clear(holder.ivIcon);
        }
        // 点击进入详情页
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item goes through a static field, not Intent extras; the detail screen
                // toasts and closes when it finds null there.
                MyApplication.news = news;
                activity.startActivity(new Intent(activity, NewsXiangQingActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private final ImageView ivIcon;
        private final TextView tvTitle;

        public MyHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
