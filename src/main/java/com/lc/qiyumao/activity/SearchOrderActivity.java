/*
 * Shows the saved order-search history as tappable tags and opens OrderSearchResaultActivity with
 * a keyword. onCreate binds the views and calls setHistory. setHistory builds the tag adapter from
 * the history stored under the key in order and shows or hides the clear icon. A tag tap and the
 * search button both save the keyword to that history and forward the incoming "status" extra
 * along with it. The clear icon wipes the history and redraws the tags.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.utils.TextUtil;
import com.lc.qiyumao.view.flowlayout.MyFlowLayout;
import com.lc.qiyumao.view.flowlayout.MyTagAdapter;
import com.lc.qiyumao.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class SearchOrderActivity extends BaseActivity {
    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;
    /**
     * Preferences key for this screen's history; every getHistory, putHistory and clearHistory
     * call here passes it.
     */
    public String order = "order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        setHistory();
    }

    /**
     * Can be called repeatedly: each call sets a new adapter that re-reads the stored history,
     * which is how the search and clear handlers refresh the tags.
     */
    private void setHistory() {
        mSearchOrderList.setAdapter(new MyTagAdapter<String>(BaseApplication.BasePreferences.getHistory(order)) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int type) {
                // Each tag is a plain TextView with padding 18, 9, 18, 9 and text size 24, all
                // converted through the screen scale helper, over a rounded background.
                TextView textView = new TextView(SearchOrderActivity.this.context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                textView.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                textView.setTextColor(getResources().getColor(R.color.s20));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                textView.setText(s);
                return textView;
            }
        });
        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // Reads the keyword back from the tapped view, which works because getView only
                // ever returns a TextView.
                String keyword = ((TextView) view).getText().toString();
                // Saves the tapped keyword again but does not call setHistory, so the shown tags
                // are not rebuilt on this path.
                BaseApplication.BasePreferences.putHistory(keyword, order, 20);
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class)
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", keyword));
                return true;
            }
        });
        // The clear icon is GONE while the stored history is empty and VISIBLE otherwise, so it
        // can only be tapped when there is something to clear.
        mSearchOrderDelete.setVisibility(BaseApplication.BasePreferences.getHistory(order).size() == 0 ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.search_order_search, R.id.search_order_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_order_search:
                String key = mSearchOrderEd.getText().toString();
                // Only the trimmed text is tested, but the untrimmed key is what gets stored and
                // sent; for example, "  shoes " is saved with its spaces, while "   " is not saved
                // at all.
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    BaseApplication.BasePreferences.putHistory(key, order, 20);
                    setHistory();
                }
                // Runs whether or not the key was saved, so a blank search still opens the result
                // screen with that blank keyword.
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class)
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", key));
                break;
            case R.id.search_order_delete:
                BaseApplication.BasePreferences.clearHistory(order);
                setHistory();
                break;
        }
    }


}
