package com.lt.loveit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;

import java.util.HashMap;

/**
 * 项目：LoveIt
 * 描述：腾讯广联盟横幅广告RecyclerView的适配器
 */

public class GDTRVAdapter extends RecyclerView.Adapter<GDTRVAdapter.MyHolder> {
    /**
     * count is the only data this adapter has: there is no backing list, so the list shows exactly
     * count ad rows. ShangPinActivity changes this field directly and then calls
     * notifyDataSetChanged.
     */
    public int count = 15;
    public HashMap<String, String> map = new HashMap<>();
    Activity activity;
    public GDTRVAdapter(Activity activity){
        this.activity=activity;
    }
    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(ViewHolder, int, List)}. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(ViewHolder, int)
     */
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare FrameLayout. Its banner is added once in the MyHolder constructor,
        // not in onBindViewHolder, which binds nothing.
        FrameLayout fl = new FrameLayout(parent.getContext());
        return new MyHolder(fl);


    }


    /**
     * Called by RecyclerView to display the data at the specified position. This method
     * should update the contents of the {@link ViewHolder#itemView} to reflect the item at
     * the given position.
     * <p>
     * Note that unlike {@link ListView}, RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the <code>position</code> parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use {@link ViewHolder#getAdapterPosition()} which will
     * have the updated adapter position.
     * <p>
     * <p>
     * Override {@link #onBindViewHolder(ViewHolder, int, List)} instead if Adapter can
     * handle effcient partial bind.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // The value comes straight from count, so any change to count needs a notify call before
        // the list shows it.
        return count;
    }

    /**
     * One banner per holder. It is created with the holder and stays with it when the holder is
     * recycled, so the number of banners follows the number of holders created, not count.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private final FrameLayout fl;

        /**
         * Constructor for ViewHolder. Keeps the item view and adds a banner ad to it.
         *
         * @param itemView The View for item.
         */
        public MyHolder(View itemView) {
            super(itemView);
            fl = (FrameLayout) itemView;
            addGuangGao();

        }

        //创建广告
        private void addGuangGao() {
            String appid = fl.getContext().getString(R.string.tengxun_id);
            String posId = fl.getContext().getString(R.string.tengxun_hengfu);
            // The banner is built with the adapter's Activity rather than the row's context. The
            // app id and position id come from string resources.
            BannerView banner = new BannerView(activity, ADSize.BANNER, appid, posId);
            // 这里指定的刷新间隔为30秒，开发者可以根据需求指定作合理的刷新间隔
            banner.setRefresh(30);
            // None of these callbacks does more than the default, so a row whose banner fails to
            // load just stays an empty FrameLayout.
            banner.setADListener(new AbstractBannerADListener() {
                @Override
                public void onNoAD(int arg0) {
                }

                @Override
                public void onADReceiv() {
                }

                @Override
                public void onADClicked() {
                    super.onADClicked();
                }
            });
            // The banner is attached to the row before loading starts, so the loaded ad already
            // has its container.
            fl.addView(banner);
            banner.loadAD();


        }
    }
}
