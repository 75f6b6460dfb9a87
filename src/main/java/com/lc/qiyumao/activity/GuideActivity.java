/*
 * Shows a three-page guide and, when the user reaches its end, records that the guide was seen,
 * opens MainActivity and closes itself.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.view.GuideView;
import com.zcx.helper.pager.Guide;

public class GuideActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewAsy(R.layout.activity_guide);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        GuideView view = findViewById(R.id.guide_guide_view);

        view.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three);

        view.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {

                // The flag is stored before navigation, so it is saved even though this activity
                // finishes right after.
                BaseApplication.BasePreferences.saveIsGuide(true);

                startVerifyActivity(MainActivity.class);

                // Finishing removes the guide from the back stack, so Back from MainActivity does
                // not return here.
                GuideActivity.this.finish();
            }
        });

    }
}
