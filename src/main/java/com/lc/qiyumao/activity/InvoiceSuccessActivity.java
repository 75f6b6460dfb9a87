/*
 * Shows the invoice-issued screen. Its one button posts an OrderItem event on the default EventBus
 * for any subscriber and then closes this screen. The title and button colours are set in layout
 * init.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qiyumao.R;
import com.lc.qiyumao.eventbus.OrderItem;
import com.lc.qiyumao.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

/*
 *开具发票成功
 */
public class InvoiceSuccessActivity extends BaseActivity {

    @BindView(R.id.invosucc_lookorder)
    TextView mInvosuccLookorder;
    @BindView(R.id.title_name)
    TextView mTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoice_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kjfp));
        ChangeUtils.setViewBackground(mInvosuccLookorder);
    }

    @OnClick({R.id.invosucc_lookorder})
    public void onClick() {
        // Posted before finish, while this screen is still open.
        EventBus.getDefault().post(new OrderItem());
        finish();
    }
}
