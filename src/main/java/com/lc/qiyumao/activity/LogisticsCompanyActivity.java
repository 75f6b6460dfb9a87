/*
 * Loads the courier companies with ExpressListPost and shows each as a padded TextView row in a
 * LinearLayout. Tapping a row passes its Company to the CompanyCallBack set by StartActivity and
 * finishes the screen. The callback sits in a static field between StartActivity and the tap, and
 * onDestroy clears it.
 */
package com.lc.qiyumao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.ExpressListPost;
import com.lc.qiyumao.recycler.item.Company;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Picks a courier company from the server's list; the tapped one goes to the caller's CompanyCallBack.
 */
public class LogisticsCompanyActivity extends BaseActivity {

    public interface CompanyCallBack {
        void onCompany(Company company);
    }

    /**
     * Static because the callback cannot travel in the Intent; only one pending caller is held,
     * and a later StartActivity replaces it.
     */
    private static CompanyCallBack companyCallBack;

    /**
     * Stores the callback before starting the screen. Opening it any other way leaves the stored
     * callback as it was, and it is null after an earlier instance's onDestroy.
     */
    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, LogisticsCompanyActivity.class));
    }

    private LinearLayout list;

    private ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<List<Company>>() {
        @Override
        public void onSuccess(String toast, int type, List<Company> companies) throws Exception {
            // Cleared first, so a repeated response does not add the rows twice.
            list.removeAllViews();
            for (final Company company : companies) {
                TextView row = new TextView(context);
                row.setText(company.name);
                // Padding is in pixels, as setPadding takes, so rows look tighter on denser
                // screens.
                row.setPadding(36, 36, 36, 36);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Null when no caller registered or the field was cleared; the screen
                        // still closes either way.
                        if (companyCallBack != null) {
                            companyCallBack.onCompany(company);
                        }
                        finish();
                    }
                });
                list.addView(row);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_plain_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.logistics_company));
        list = findViewById(R.id.order_plain_list);
        expressListPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference, so the caller's callback is not kept after this screen is
        // destroyed.
        companyCallBack = null;
    }
}
