/*
 * Full-screen launch screen that requests a splash ad into the rl container with a 3000 ms fetch
 * delay and then moves on to MainActivity. The ad SDK drives the flow through the SplashADListener
 * callbacks this activity implements: a dismissed ad or a failed load both start MainActivity and
 * finish this screen, while present, click and tick only log or do nothing. Back and Home key
 * events are consumed so the ad can finish showing.
 */
package com.lt.loveit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

public class SplashActivity extends AppCompatActivity implements SplashADListener {

    private SplashAD splashAD;
    private RelativeLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();

        initTengXun();
    }

    private void initTengXun() {
        container = findViewById(R.id.rl);
        // This activity is passed both as the host and as the listener, so the callbacks below
        // receive the ad's events.
        fetchSplashAD(this, container, getString(R.string.tengxun_id), getString(R.string.tengxun_kaiping), this, 3000);
    }


    /**
     * 拉取广告
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, String appId, String posId, SplashADListener adListener, int fetchDelay) {
        splashAD = new SplashAD(activity, adContainer, appId, posId, adListener, fetchDelay);
    }

    /**
     * 广告被关闭的时候才进入
     */
    @Override
    public void onADDismissed() {
        Log.i("lllttt", "广告被关闭");

        startActivity(new Intent(this,MainActivity.class));
        // Finishing removes the splash from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }

    /**
     * 没有出现广告就失败了
     */
    @Override
    public void onNoAD(int errorCode) {
        Log.i("lllttt", "失败:" + errorCode);
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    /**
     * 反正只要出现广告就不跳转
     */
    @Override
    public void onADPresent() {
        Log.i("lllttt", "开屏成功");
    }

    /**
     * 广告被点击
     */
    @Override
    public void onADClicked() {
        Log.i("lllttt", "开屏被点击");
    }

    @Override
    public void onADTick(long l) {

    }

    /**
     * 当回退或者回到主页屏蔽按钮以便让广告可以正常展示下来
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode,event);
        }
    }

}
