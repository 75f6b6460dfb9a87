/*
 * Finishes registration: it takes a phone number and verification code from the intent, collects a
 * password, and registers. The calls run in a chain. RegisterPost runs first; on code 0 it stores
 * the member data and runs CombinePost with the new token. On code 0, CombinePost starts the
 * distributor lookup, calls connectWeb when a member id exists, posts a MachineEvent with the
 * credentials, calls setBroad(2) and passes an activity class to retainActivity. The phone,
 * password and member_id fields are shared between these callbacks. A second link requests
 * CALL_PHONE and opens the dialer with the stored contact number.
 */
package com.lc.qiyumao.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.CombinePost;
import com.lc.qiyumao.conn.DistributionInfomationPost;
import com.lc.qiyumao.conn.RegisterPost;
import com.lc.qiyumao.entity.DistriInfomationList;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.eventbus.MachineEvent;
import com.lc.qiyumao.utils.ChangeUtils;
import com.lc.qiyumao.utils.TextUtil;
import com.lc.qiyumao.view.MyPassWord;
import com.lc.qiyumao.view.VisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppCheck;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class SetPswActivity extends BaseActivity {

  @BindView(R.id.setpsw_ed_ma)
  MyPassWord mSetpswEdMa;
  @BindView(R.id.setpsw_visible)
  VisibleView mSetpswVisible;
  @BindView(R.id.setpsw_complete)
  LinearLayout mSetpswComplete;
  @BindView(R.id.setpsw_connect_kf)
  TextView mSetpswConnectKf;

  /**
   * These fields are filled in stages: phone in onAsyLayoutInit, password on the complete click,
   * and member_id in the register callback. CombinePost's callback reads all three to fill the
   * MachineEvent.
   */
  public String phone="";
  public String password="";
  public String member_id="";

  private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {

      @Override
      public void onSuccess(String toast, int type, Info info) throws Exception {
        if(info.code == 0){
          // The lookup uses the token saved by the register step, and its callback only writes the
          // distributor flags to preferences.
          distributionInfomationPost.refreshToken(BaseApplication.BasePreferences.getToken());
          distributionInfomationPost.execute(false);
          if(!TextUtils.isEmpty(member_id))
            connectWeb(member_id);
          // Subscribers receive status 1, type "0" and the phone, password and member id of the
          // new account.
          MachineEvent machineEvent = new MachineEvent();
          machineEvent.status = 1;
          machineEvent.type = "0";
          machineEvent.phone = phone;
          machineEvent.password = password;
          machineEvent.member_id= member_id;
          EventBus.getDefault().post(machineEvent);
          setBroad(2);
          // A static flag on GoodDeatilsActivity chooses the class passed to retainActivity. The
          // flag is reset here, so a later login falls back to MainActivity.
          if(GoodDeatilsActivity.receive_noLogin){
            BaseApplication.INSTANCE.retainActivity(GoodDeatilsActivity.class);
            GoodDeatilsActivity.receive_noLogin=false;
          }else{
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
          }
        }
      }
    });


  /**
   * 查询是否是分销商
   */
  private DistributionInfomationPost distributionInfomationPost=new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {

    @Override
    public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
      // A null cur saves the distributor flag as false and the id as "0". Otherwise the flag is
      // true and the id comes from cur.
      if(distriInfomationList.data.cur==null){
        BaseApplication.BasePreferences.saveIsDistribution(false);
        BaseApplication.BasePreferences.saveDistributionId("0");
      }else{
        BaseApplication.BasePreferences.saveIsDistribution(true);
        BaseApplication.BasePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);
      }
    }

    @Override
    public void onEnd(String toast, int type) throws Exception {
    }
  });

  /**
   * The server message is toasted whatever the code. On code 0 the id, avatar, phone, token and
   * nickname are saved, then CombinePost runs with the returned token. member_id is also kept in
   * the field for CombinePost's callback.
   */
  private RegisterPost registerPost = new RegisterPost(new AsyCallBack<RegisterPost.Info>() {
    @Override
    public void onSuccess(String toast, int type, RegisterPost.Info info) throws Exception {
      ToastUtils.showShort(info.message);
      if(info.code == 0){
        member_id = info.member_id;
        BaseApplication.BasePreferences.saveUid(info.member_id);
        BaseApplication.BasePreferences.saveMemberId(member_id);
        BaseApplication.BasePreferences.saveAvatar(info.avatar);
        BaseApplication.BasePreferences.savePhone(registerPost.phone);
        BaseApplication.BasePreferences.saveToken(info.token);
        BaseApplication.BasePreferences.saveNickname(info.nickname);
        combinePost.refreshToken(info.token);
        combinePost.execute();
      }
    }
  });

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewAsy(R.layout.activity_set_psw);

  }

  @Override
  public void onAsyLayoutInit(Bundle savedInstanceState) {
    ButterKnife.bind(this);

    setTitleName(getResources().getString(R.string.set_psw));
    ChangeUtils.setViewColor(mSetpswComplete);
    // Phone and code come from the previous screen's extras and go straight into the request, null
    // included.
    phone = getIntent().getStringExtra("phone");
    registerPost.phone = phone;
    registerPost.code = getIntent().getStringExtra("code");

    mSetpswVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
      @Override
      public void onCheckChange(View view, boolean isCheck) {
          // The toggle's state is inverted, so a checked toggle turns password mode off on the
          // field.
          mSetpswEdMa.isPassword(!isCheck);
      }
    });
  }

  @OnClick({R.id.setpsw_complete, R.id.setpsw_connect_kf})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.setpsw_complete:
          // Any exception while reading the input or starting the request is caught here. An empty
          // password has already shown the field's hint (getTextString); the catch adds no message.
          try {
              password = mSetpswEdMa.getTextString(null);
              registerPost.password = password;
              // The superior id stored in preferences is sent along with the registration.
              registerPost.superior = BaseApplication.BasePreferences.getSuperiorId();
              registerPost.execute(context, true);
          }catch (Exception e){

          }
        break;
      case R.id.setpsw_connect_kf:
          // The permission request is made only when a contact number is stored, and request code
          // 89 ties it to callPhone.
          if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
              PermissionGen.with(SetPswActivity.this)
                      .addRequestCode(89).permissions(Manifest.permission.CALL_PHONE)
                      .request();
          } else {
              ToastUtils.showShort("未设置联系电话");
          }
        break;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // Forwards the result to PermissionGen, which invokes the @PermissionSuccess method whose
      // code matches when the permission is granted.
      PermissionGen.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
  }

  @PermissionSuccess(requestCode = 89)
  public void callPhone(){
      Intent intent = new Intent(Intent.ACTION_DIAL);
      intent.setData(Uri.parse("tel:" + BaseApplication.BasePreferences.readContact()));
      startActivity(intent);
  }

}
