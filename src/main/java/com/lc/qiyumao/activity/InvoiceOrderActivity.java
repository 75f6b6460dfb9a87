/*
 * Confirms an invoice order and submits it. Layout init reads store_id, order_attach_id and type
 * from the launching intent, sets fixed fields on the confirm request, and fetches order info;
 * that response fills the adapter, sets the freight total and builds the pay type dialog. Tapping
 * submit reads an Address item and every OrderShopItem from the adapter, adds one store_set entry
 * per shop and runs the confirm request. A zero total calls the no-freight request, which opens
 * the success screen; any other total either opens the cashier or returns to the main screen.
 * Address change events update both requests and fetch order info again, so EventBus registration
 * in layout init is paired with unregistering in onDestroy.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.adapter.ConfirmOrderAdapter;
import com.lc.qiyumao.conn.ConfirmOrderInvoicePost;
import com.lc.qiyumao.conn.ConfirmOrderPost;
import com.lc.qiyumao.conn.InvoiceNoFrightGet;
import com.lc.qiyumao.dialog.ShopPayTypeDialog;
import com.lc.qiyumao.entity.Address;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.eventbus.ConfirmOrderChange;
import com.lc.qiyumao.eventbus.MainItem;
import com.lc.qiyumao.recycler.item.InvoiceOrderBottomItem;
import com.lc.qiyumao.recycler.item.OrderGoodItem;
import com.lc.qiyumao.recycler.item.OrderInfo;
import com.lc.qiyumao.recycler.item.OrderShopItem;
import com.lc.qiyumao.recycler.item.ShopPayTypeItem;
import com.lc.qiyumao.utils.ChangeUtils;
import com.lc.qiyumao.utils.MoneyUtils;
import com.lc.qiyumao.utils.TextUtil;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilFormat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/*
 *确认订单
 */
public class InvoiceOrderActivity extends BaseActivity {

    @BindView(R.id.invoice_confirm_order_rec)
    RecyclerView recyclerView;
    @BindView(R.id.invoice_confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;
    @BindView(R.id.invoice_confirm_order_price)
    TextView mConfirmOrderPrice;//合计

    public ConfirmOrderAdapter adapter;
    private ShopPayTypeDialog shopPayTypeDialog;
    /**
     * Set only by a successful order info response, and read by setBottomMoney and the pay type
     * dialog.
     */
    public OrderInfo currentInfo;
    /**
     * Reassigned for each shop inside the submit loop, so every store_set entry is a separate
     * object.
     */
    private JSONObject jsonObject = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not ready here; binding and setup happen in onAsyLayoutInit once the layout is
        // in place.
        setContentViewAsy(R.layout.activity_confirm_order_invoice);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The two onEvent handlers get events only between this call and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.confirm_order));
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));
        confirmOrderInvoicePost.store_id = getIntent().getStringExtra("store_id");
        invoiceNoFrightGet.order_attach_id = getIntent().getStringExtra("order_attach_id");

        confirmOrderPost.pay_channel = "1";
        confirmOrderPost.order_type = "1";
        // A type of "0" gives invoice_attr "2" and any other value gives "3"; equals is called on
        // the extra, so the intent must carry a type.
        confirmOrderPost.invoice_attr = getIntent().getStringExtra("type").equals("0") ? "2" : "3";
        // First order info fetch; later fetches come from address change events.
        confirmOrderInvoicePost.execute();
    }

    /**
     * The total shown is only the freight of the last list entry, which must be an
     * InvoiceOrderBottomItem or the cast throws.
     */
    private void setBottomMoney(OrderInfo orderInfo) {
        float freight = ((InvoiceOrderBottomItem) orderInfo.list.get(orderInfo.list.size() - 1)).freight;
        // Negative freight is shown as zero: -5.0 becomes 0 before formatting.
        if (freight <= 0)
            freight = 0;
        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: " + "¥" + UtilFormat.getInstance().formatPrice(freight), this));
    }

    public ConfirmOrderInvoicePost confirmOrderInvoicePost = new ConfirmOrderInvoicePost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int what, final OrderInfo info) throws Exception {
            // A non-zero code is ignored, so the previous list and total stay on screen.
            if (info.code == 0) {
                currentInfo = info;
                setBottomMoney(currentInfo);
                ChangeUtils.setTextColor(mConfirmOrderPrice);
                ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);
                // A new dialog is built on each successful fetch from that response's pay type
                // item, and it is shown by the ShopPayTypeItem event.
                shopPayTypeDialog = new ShopPayTypeDialog(InvoiceOrderActivity.this, currentInfo.shopPayTypeItem) {
                    @Override
                    public void onComplete(OrderShopItem item) {
                        // A null item leaves the list as it was; otherwise the list is redrawn and
                        // adapter.accounting is called.
                        if (item != null) {
                            adapter.notifyDataSetChanged();
                            adapter.accounting();
                        }
                    }
                };
                adapter.setList(currentInfo.list);
            }
        }
    });

    public InvoiceNoFrightGet invoiceNoFrightGet = new InvoiceNoFrightGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            if (info.code == 0) {
                // Only a what value of 0 leads to the success screen; the zero-total path in
                // confirmOrderPost passes 0 as the second argument.
                if (what == 0) {
                    context.startActivity(new Intent(context, InvoiceSuccessActivity.class));
                    setBroad(2);
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });
    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, Object payType, ConfirmOrderPost.Info info) throws Exception {
            if (info.code == 0) {
                // total_price arrives as a string; a value of exactly 0 skips payment, and a value
                // that is not a number makes Float.valueOf throw out of onSuccess.
                if (Float.valueOf(info.total_price).floatValue() == 0) {
                    ToastUtils.showShort(info.message);
                    invoiceNoFrightGet.execute(true, 0);
                } else {
                    // The pay type given to execute: "1" closes this screen and opens the cashier. Any
                    // other value switches the main screen to item 3.
                    if (payType.equals("1")) {
                        finish();
                        ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id, info.total_price, "7", "3", "1", "");
                    } else {
                        EventBus.getDefault().post(new MainItem(3));
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    }
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEvent(ConfirmOrderChange orderEvent) {
        // Events that carry no address are ignored.
        if (orderEvent.address != null) {
            confirmOrderPost.member_address_id = orderEvent.address.member_address_id;
            // Both requests get the new address id, so the reloaded order info and a later submit
            // agree.
            confirmOrderInvoicePost.member_address_id = orderEvent.address.member_address_id;
            confirmOrderInvoicePost.execute();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEvent(ShopPayTypeItem typeItem) {
        // Needs an order info response to have arrived first, since shopPayTypeDialog is created
        // only in that callback.
        shopPayTypeDialog.show();
    }

    @OnClick({R.id.invoice_confirm_order_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_confirm_order_submit_order:
                // A fresh array on each tap, so entries from an earlier tap are not sent again.
                confirmOrderPost.store_set = new JSONArray();
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>(0) {
                    @Override
                    public void onItem(Address item) {
                        // Submission stops here when the address has no id.
                        if (TextUtil.isNull(item.member_address_id)) {
                            ToastUtils.showShort("会员地址不可为空");
                            return;
                        }
                        confirmOrderPost.member_address_id = item.member_address_id;
                        // This callback receives the list of all OrderShopItem entries in the
                        // adapter.
                        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                            @Override
                            public void onItemList(List<OrderShopItem> list) {
                                try {
                                    for (int i = 0; i < list.size(); i++) {
                                        OrderShopItem orderShopItem = list.get(i);
                                        try {
                                            // Only the first good of each shop is read, and id_set
                                            // is overwritten on each pass, so after the loop it
                                            // holds the goods_id of the last shop's first good.
                                            OrderGoodItem orditem = (OrderGoodItem) orderShopItem.goods.get(0);    //一种商品
                                            confirmOrderPost.id_set = orditem.goods_id;
                                            // Each shop gets its own entry in store_set.
                                            jsonObject = new JSONObject();
                                            jsonObject.put("member_shop_coupon_id", "");
                                            jsonObject.put("store_id", orderShopItem.shop_id);
                                            jsonObject.put("pay_type", orderShopItem.payType);
                                            jsonObject.put("products_id", orderShopItem.products_id);
                                            jsonObject.put("goods_attr", orditem.goods_attr);
                                            jsonObject.put("quantity", orditem.number + "");
                                            InvoiceOrderBottomItem orderBottomItem = (InvoiceOrderBottomItem) orderShopItem.bottomItem;
                                            jsonObject.put("message", orderBottomItem.message);
                                            jsonObject.put("distribution_type", "3");
                                            jsonObject.put("take_id", "");
                                            jsonObject.put("invoice_order_id", getIntent().getStringExtra("order_attach_id"));
                                            jsonObject.put("is_invoice_template", "1");
                                            jsonObject.put("is_invoice", "0");
                                            // A bottom item paytype of "0" means no delivery
                                            // method: after the toast, return leaves onItemList,
                                            // so neither this shop nor any later one is added or
                                            // submitted.
                                            if (orderBottomItem.paytype.equals("0")) {
                                                ToastUtils.showShort(orditem.title + "暂无配送方式");
                                                return;
                                            }
                                            // store_set grows across the loop and execute runs
                                            // once per shop with that shop's pay type, so with
                                            // three shops the third request carries all three
                                            // entries.
                                            confirmOrderPost.store_set.put(jsonObject);
                                            Log.e("onItemList: ", confirmOrderPost.toString());
                                            confirmOrderPost.execute(orderShopItem.payType);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
