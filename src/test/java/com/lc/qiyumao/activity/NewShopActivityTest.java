/*
 * Checks the shop home screen and the store article request against the shop server. The shop
 * screen opens with integral_order_id "1" and waits for the store name from the server. Its
 * details and category buttons must then pass that id on, as store_id and as integral_order_id.
 * The article request runs directly with an AsyCallBack that stores the bean, which the test
 * polls.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.ArticleListPost;
import com.lc.qiyumao.entity.ArticleListBean;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;

public class NewShopActivityTest extends AppTest {

    @Test
    public void shopPageOpensItsProfileAndCategories() throws Exception {
        NewShopActivity page = start(NewShopActivity.class, new Intent().putExtra("integral_order_id", "1"));
        await(() -> ((TextView) page.findViewById(R.id.shopdetail_tv_shopName)).getText().toString().equals("企鱼猫自营旗舰店"));
        click(page, R.id.new_shop_details);
        Intent profile = shadowOf(page).getNextStartedActivity();
        // Class name and extra are joined into one string, so a single assertion reports both when
        // either one differs.
        assertEquals(ShopDetailsActivity.class.getName() + " 1", profile.getComponent().getClassName() + " " + profile.getStringExtra("store_id"));
        click(page, R.id.new_shop_classify);
        Intent classes = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopClassilyActivity.class.getName() + " 1", classes.getComponent().getClassName() + " " + classes.getStringExtra("integral_order_id"));
    }

    @Test
    public void storeArticlesAndShopLicences() throws Exception {
        // The one-element array lets the anonymous callback hand back its bean, and the await
        // polls it until onSuccess has run.
        ArticleListBean[] page = new ArticleListBean[1];
        ArticleListPost post = new ArticleListPost(new AsyCallBack<ArticleListBean>() {
            @Override
            public void onSuccess(String toast, int type, ArticleListBean bean) {
                page[0] = bean;
            }
        });
        post.store_id = "1";
        post.execute();
        await(() -> page[0] != null);
        // Store 1's list on the server has a total of 2, and this is the title of its second
        // article.
        assertEquals("2 夏季新品上市", page[0].result.total + " " + page[0].result.data.get(1).title);

        ShopIdentificationActivity licences = start(ShopIdentificationActivity.class);
        assertEquals("证照信息", ((TextView) licences.findViewById(R.id.title_name)).getText().toString());
    }
}
