/*
 * Shows an about screen with a studio line, the app name and its installed version name, then
 * loads an interstitial ad that is shown as soon as it arrives. If the package lookup fails, the
 * stack trace is printed and the text view keeps its layout content.
 */
package com.lt.loveit;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;

public class GuanYuWoMenActivity extends AppCompatActivity {

    private TextView tv;
    private InterstitialAD iad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guan_yu_wo_men);
        tv = findViewById(R.id.tv);
        try {
            tv.setText("it工作室" +"\n"+getString(R.string.app_name) + ":" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName );
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        tanChaPing();
    }

    private void tanChaPing() {
        iad = new InterstitialAD(this, getString(R.string.tengxun_id), getString(R.string.tengxun_chaping));
        iad.setADListener(new AbstractInterstitialADListener() {
            // 广告是否接收,收到广告后展现广告
            @Override
            public void onADReceive() {
                // iad is assigned before the listener is registered, so it is already set when
                // this callback runs.
                iad.show();
            }

            @Override
            public void onNoAD(int errorCode) {
                // A failed load is only logged; nothing else on the screen changes.
                Log.i("lllttt", "LoadInterstitialAd Fail:" + errorCode);
            }
        });
        iad.loadAD();

    }
}
