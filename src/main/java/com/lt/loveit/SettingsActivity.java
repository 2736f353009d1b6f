/*
 * Settings menu with two buttons that open the banner list screen and the about screen. Both
 * buttons share this activity as click listener, and onClick picks the target by view id; any
 * other id does nothing.
 */
package com.lt.loveit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    private Button btShangPinLieBiao;
    private Button btGuanYuWoMen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        btShangPinLieBiao = findViewById(R.id.bt_ShangPinLieBiao);
        btGuanYuWoMen = findViewById(R.id.bt_GuanYuWoMen);
        btGuanYuWoMen.setOnClickListener(this);
        btShangPinLieBiao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_ShangPinLieBiao:
                // Opens the list screen whose rows are banner ad slots.
                startActivity(new Intent(this,ShangPinActivity.class));
                break;
            case R.id.bt_GuanYuWoMen:
                startActivity(new Intent(this,GuanYuWoMenActivity.class));
                break;
        }
    }
}
