/*
 * Runs the search entry screen: a keyword field with a search button and keyboard action, a clear
 * button, and a tag list of past keywords kept in preferences under HISTORY. Each search records a
 * non-empty keyword, redraws the tags, then opens SearchResultActivity with the keyword as
 * goods_name.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.utils.TextUtil;
import com.lc.qiyumao.view.flowlayout.MyFlowLayout;
import com.lc.qiyumao.view.flowlayout.MyTagAdapter;
import com.lc.qiyumao.view.flowlayout.MyTagFlowLayout;

import java.util.List;

/**
 * Goods search: the keyword and the history of what was searched (newest first); a search or a tap
 * on a past one opens the results.
 */
public class SearchNearbyActivity extends BaseActivity {

    /**
     * Preferences key of this screen's history list; the same key is used to read, add and clear.
     */
    private static final String HISTORY = "goods";

    EditText title;
    ImageView ivDelete;
    MyTagFlowLayout mSearchHistoryList;
    ImageView mHistoryDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_nearby);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        findViewById(R.id.title_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(title.getText().toString().trim());
            }
        });
        // Only the keyboard's search action is consumed; other actions return false, so the
        // default handling runs.
        title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(title.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title.setText("");
            }
        });
        mHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A redraw follows the clear, so the tags and the delete icon update at once.
                BaseApplication.BasePreferences.clearHistory(HISTORY);
                setHistory();
            }
        });
        setHistory();
    }

    private void setHistory() {
        // Read fresh on every call. The click listener below captures this same list, so a tag's
        // position indexes the keyword it shows.
        final List<String> history = BaseApplication.BasePreferences.getHistory(HISTORY);
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(history) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int type) {
                TextView tag = new TextView(context);
                tag.setBackgroundResource(R.drawable.home_tag_bg);
                tag.setPadding(24, 8, 24, 8);
                tag.setText(s);
                return tag;
            }
        });
        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                search(history.get(position));
                return true;
            }
        });
        // The delete icon shows only when there is history.
        mHistoryDelete.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void search(String keyword) {
        // An empty keyword is not recorded, but the results screen still opens with it as
        // "goods_name".
        if (!TextUtil.isNull(keyword)) {
            BaseApplication.BasePreferences.putHistory(keyword, HISTORY, 20);
            setHistory();
        }
        startActivity(new Intent(this, SearchResultActivity.class).putExtra("goods_name", keyword));
    }
}
