/*
 * Shows the platform's classification list as plain titles, passes the tapped entry to the
 * callback handed to StartActivity, then closes. The callback sits in a static field, so
 * StartActivity must set it before the screen opens, and the last caller's callback is the one
 * used.
 */
package com.lc.qiyumao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.PlatformClassifyPost;
import com.lc.qiyumao.recycler.item.ClassilyItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a store's main project from the platform's list; the choice goes back through the
 * callback given to StartActivity.
 */
public class MainProjectActivity extends BaseActivity {

    public interface CompanyCallBack {
        void onProject(ClassilyItem project);
    }

    /**
     * Shared by every instance; StartActivity overwrites it on each call.
     */
    private static CompanyCallBack companyCallBack;

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, MainProjectActivity.class));
    }

    private ListView listView;
    private List<ClassilyItem> list = new ArrayList<>();

    private PlatformClassifyPost platformClassifyPost = new PlatformClassifyPost(new AsyCallBack<List<ClassilyItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<ClassilyItem> classilyItems) throws Exception {
            // Titles are built in the same order as list, so a ListView position indexes straight
            // into list on click.
            list = classilyItems;
            List<String> titles = new ArrayList<>();
            for (ClassilyItem item : list) {
                titles.add(item.title);
            }
            listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_store_picker);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.main_project));
        listView = findViewById(R.id.store_picker_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hands back the entry at the tapped position from the latest response.
                companyCallBack.onProject(list.get(position));
                finish();
            }
        });
        platformClassifyPost.execute(this, true);
    }
}
