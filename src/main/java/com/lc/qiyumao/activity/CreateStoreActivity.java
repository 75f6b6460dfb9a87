/*
 * Form screen for opening a store: name, main project, area and address. The area comes first from
 * saved preferences and can be changed through a picker, and the main project comes from a picker.
 * Every edit or pick runs check(), which sets isCanCreate and restyles the create button. A create
 * tap only sends CreateStorePost when isCanCreate is true, and a success closes this screen and
 * the shop admission screen. The hotline row fades in on start and opens a confirm dialog that
 * leads to the dialer.
 */
package com.lc.qiyumao.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.CreateStorePost;
import com.lc.qiyumao.dialog.AffirmDialog;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.recycler.item.ClassilyItem;
import com.lc.qiyumao.recycler.item.ExpressAddressItem;
import com.lc.qiyumao.utils.ChangeUtils;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CreateStoreActivity extends BaseActivity {
    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    @BindView(R.id.create_store_mainproject)
    RelativeLayout mCreateStoreMainproject;
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;
    @BindView(R.id.create_store_ckxq)
    TextView mCreateStoreCkxq;
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;

    /**
     * Set only by check(); the create tap reads it, so a request goes out only after every field
     * has passed.
     */
    private boolean isCanCreate = false;

    /**
     * One request object serves the whole screen: the area and category fields are filled as the
     * user picks, and the rest just before execute().
     */
    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 counts as created: setBroad(4) is called, any ShopAdmissionActivity on
            // the stack is finished, then this screen; other codes leave the form open after the
            // toast.
            if (info.code == 0) {
                setBroad(4);
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_create_store);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.create_store));
        // Child 1 of the area row is its text label; check() compares that text with the
        // placeholder string, so the label itself records whether an area is chosen.
        TextView mCreateStoreAreaT = (TextView) mCreateStoreArea.getChildAt(1);
        createStorePost.province = BaseApplication.BasePreferences.readProvince();
        createStorePost.city = BaseApplication.BasePreferences.readCity();
        createStorePost.area = BaseApplication.BasePreferences.readDistrict();
        // The parts are joined without separators; province "A", city "B", area "C" shows "ABC".
        // With no saved area the placeholder stays, so check() still asks for one.
        if (!(createStorePost.province + createStorePost.city + createStorePost.area).isEmpty())
        mCreateStoreAreaT.setText(new StringBuffer(createStorePost.province).append(createStorePost.city).append(createStorePost.area).toString());

        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Setting the filtered text fires this watcher again, but the second pass finds
                // the text already filtered, so only one rewrite happens; e.g. "ab#c" becomes
                // "abc" with the cursor at 3.
                String text = mCreateStoreName.getText().toString();
                String filtered = stringFilter(text);//过滤字符特殊符号
                if (!text.equals(filtered)) {
                    mCreateStoreName.setText(filtered);
                    mCreateStoreName.setSelection(filtered.length());//设置新的光标所在位置
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the whole form on each edit, so the create button's look follows the
                // name field.
                check();
            }
        });

        mCreateStoreAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = mCreateStoreAddress.getText().toString();
                String filtered = stringFilter(text);//过滤字符特殊符号
                if (!text.equals(filtered)) {
                    mCreateStoreAddress.setText(filtered);
                    mCreateStoreAddress.setSelection(filtered.length());//设置新的光标所在位置
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });

        // Shows the saved login phone; the same preference value is sent with the request.
        tv_phone.setText(BaseApplication.BasePreferences.getPhone());

        ChangeUtils.setTextColor(mCreateStoreFwxy);
        ChangeUtils.setTextColor(tv_hot);

        tv_hot.setText(BaseApplication.BasePreferences.readContact());

        // A label that no longer shows its placeholder gets the filled-in colour.
        if (!((TextView) mCreateStoreMainproject.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzzyxm)))
            ((TextView) mCreateStoreMainproject.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.b28));
        if (!((TextView) mCreateStoreArea.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzszdq)))
            mCreateStoreAreaT.setTextColor(ContextCompat.getColor(context, R.color.b28));

        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        // Fades the hotline row in from fully transparent to opaque over 1000 ms.
        ObjectAnimator oa = ObjectAnimator.ofFloat(ll_hot, "alpha", 0.0f, 1.0f);
        oa.setDuration(1000); // 动画时间
        oa.start();
    }

    /**
     * Opens the dialer only after confirmation; ACTION_DIAL fills in the number but the user still
     * places the call.
     */
    private void showDialog() {
        AffirmDialog dialog = new AffirmDialog(CreateStoreActivity.this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Commas in the shown hotline text are stripped, so "400,123" becomes
                // "tel:400123".
                Uri data = Uri.parse("tel:" + tv_hot.getText().toString().replaceAll(",", ""));
                intent.setData(data);
                startActivity(intent);
            }
        };
        dialog.setAffirmText("拨打");
        dialog.show();
    }

    /**
     * 返回
     * 1：名称未填，2：未选择主营，3：未选择地区，4：未填地址，6：可创建
     */
    private int check() {
        // Checks run in a fixed order and return at the first failure, so an empty name returns 1
        // even if every other field is missing too. Each failing branch also clears isCanCreate
        // and sets the grey background.
        if (mCreateStoreName.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        }

        // Main project and area count as unset while their labels still equal the placeholder
        // strings.
        if (((TextView) mCreateStoreMainproject.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzzyxm))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;
        }

        if (((TextView) mCreateStoreArea.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzszdq))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        }

        if (mCreateStoreAddress.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;
        }

        // Reached only when all four checks pass; the button gets the active background, then
        // ChangeUtils.setViewColor restyles it.
        isCanCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ChangeUtils.setViewColor(mCreateStoreCreate);

        return 6;
    }

    /**
     * 过滤特殊字符，只保留字母、数字和汉字
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // The negated class matches anything that is not an ASCII letter, a digit or in U+4E00 to
        // U+9FA5, so spaces and punctuation are removed; e.g. "A 店-1!" becomes "A店1".
        Pattern p = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    @OnClick({R.id.create_store_mainproject, R.id.create_store_area, R.id.create_store_ckxq, R.id.create_store_create,
            R.id.create_store_fwxy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_store_mainproject:
                // A non-null pick puts its title in place of the placeholder, which lets check()
                // pass step 2, and its id goes into the request; a null pick changes nothing.
                MainProjectActivity.StartActivity(context, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onProject(ClassilyItem project) {
                        if (project != null) {
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setText(project.title);
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.category = project.id;

                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_area:
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem district) {
                        // All three levels must come back, or the pick is ignored; the names are
                        // joined without separators, the same way as in onAsyLayoutInit.
                        if (province != null && city != null && district != null) {
                            ((TextView) mCreateStoreArea.getChildAt(1)).setText(province.name + city.name + district.name);
                            ((TextView) mCreateStoreArea.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.province = province.name;
                            createStorePost.city = city.name;
                            createStorePost.area = district.name;

                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_ckxq:
                WebActivity.startActivitys(this,"主营类目","https://shop.example/v2.0/html/article_view?article_id=35");
                break;
            case R.id.create_store_create:
                // Taps on an incomplete form do nothing. Name and address are trimmed, and the
                // phone is read from preferences at send time.
                if (isCanCreate) {
                    createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                    createStorePost.phone = BaseApplication.BasePreferences.getPhone();
                    createStorePost.execute();
                }
                break;
            case R.id.create_store_fwxy:
                WebActivity.startActivitys(context, getString(R.string.store_service_agreement), "https://shop.example/v2.0/html/article_view?article_id=34");
                break;
        }
    }

}
