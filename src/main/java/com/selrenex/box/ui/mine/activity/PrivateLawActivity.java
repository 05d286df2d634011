/*
 * Shows the privacy agreement screen from the activity_privatelaw layout, with a back button that
 * closes it.
 */
package com.selrenex.box.ui.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.selrenex.box.R;

public class PrivateLawActivity extends AppCompatActivity {
    private Context mContext;
    private Button mBtBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privatelaw);
        mContext = this;
        // The button is looked up in the layout set just above, so findViewById has to run after
        // setContentView or it returns null.
        mBtBack = findViewById(R.id.agreement_back);
        mBtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
