/*
 * Shows the user's saved invoice details and routes them to an editor to add or change them.
 * initData reads an optional "type" from the launch extras and, when online, calls requestData,
 * which signs a request map and hands it to the presenter. The presenter answers through message,
 * showError or showEmpty. message fills one of two invoice layouts, sets isEmpty so the options
 * menu offers either add or alter, and, when type is 2, writes title, style and entity into the
 * same bundle that the home button returns as the result. Retries go through the state view
 * controller, a delayed post and the isloading flag.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerInvoiceInfoManagerComponent;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceInfoManagerModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceInfoManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceInfoManagerPresenter;

public class InvoiceInfoManagerActivity extends BaseActivity<InvoiceInfoManagerPresenter>
    implements InvoiceInfoManagerContract.View {


  @BindView(R.id.tv_invoice_type)
  TextView tvInvoiceType;
  @BindView(R.id.tv_invoiceinfo_title)
  TextView tvInvoiceinfoTitle;
  @BindView(R.id.invoiceinfo_peoplename)
  TextView invoiceinfoTitle;
  @BindView(R.id.linear_head)
  LinearLayout linearHead;
  @BindView(R.id.tv_invoiceinfo_companyname)
  TextView tvInvoiceinfoCompanyname;
  @BindView(R.id.tv_invoiceinfo_addressname)
  TextView tvInvoiceinfoAddressname;
  @BindView(R.id.tv_invoiceinfo_phonename)
  TextView tvInvoiceinfoPhonename;
  @BindView(R.id.tv_invoiceinfo_bankname)
  TextView tvInvoiceinfoBankname;
  @BindView(R.id.tv_invoiceinfo_bankidname)
  TextView tvInvoiceinfoBankidname;
  @BindView(R.id.tv_invoiceinfo_peoplename)
  TextView tvInvoiceinfoPeoplename;
  @BindView(R.id.linear_isvisable)
  LinearLayout linearIsvisable;
  @BindView(R.id.linear_two)
  LinearLayout linearTwo;
  @BindView(R.id.tv_invoiceinfozhuan_typename)
  TextView tvInvoiceinfozhuanTypename;
  @BindView(R.id.rl_main)
  RelativeLayout rl_main;

  /**
   * Launch extras stored under key "bundle", or null. Whenever type is 2 this is non-null, because
   * type is only read from it. It is then reused as the result data returned on home.
   */
  private Bundle bundle;
  /**
   * Stays 0 when there are no extras. Only the value 2 changes behaviour: results are written into
   * bundle and handed back as the activity result.
   */
  private int type;
  /**
   * Created in initData around rl_main. It overlays loading, error and empty states on the
   * content.
   */
  private StateViewHelperController mStateViewHelperController;
  /**
   * Latest result from the presenter, possibly null. It is passed as "entity" to
   * AddChangeInvoiceActivity.
   */
  private InvoiceInfo invoiceInfo;
  /**
   * Drives which menu item is visible. It starts false, so "alter" shows until the first reply
   * says otherwise.
   */
  private boolean isEmpty;
  /**
   * Set true only inside delayed retry runnables. The next message call clears it and restores the
   * content from the loading overlay. A first request made directly from initData leaves it false,
   * so no restore happens then.
   */
  private boolean isloading;


  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // inject fills mPresenter, which requestData and every retry runnable call into.
    DaggerInvoiceInfoManagerComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .invoiceInfoManagerModule(new InvoiceInfoManagerModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected View initView() {
    return LayoutInflater.from(this).inflate(R.layout.activity_invoice_info_manager, null, false);
  }

  @Override
  protected void initData() {
    // Without extras, type keeps its default of 0 and bundle stays null.
    bundle = getIntent().getBundleExtra("bundle");
    if (bundle != null) {
      type = bundle.getInt("type");
    }
    mStateViewHelperController = new StateViewHelperController(new StateReplaceHeplerImpl(rl_main));

    // When offline, the error view's click retries only if the network has come back since.
    // Otherwise the click does nothing and the error stays.
    if (DeviceUtils.netIsConnected(this)) {
      requestData();
    } else {
      mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (DeviceUtils.netIsConnected(InvoiceInfoManagerActivity.this)) {
            mStateViewHelperController
                .showStateLoading(getResources().getString(R.string.data_load));
            // The request runs after the inherited time delay on handler. isloading is set inside
            // the runnable, so the reply to this request restores the content view.
            handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                isloading = true;
                requestData();
              }
            }, time);
          }
        }
      });
    }
  }

  /**
   * Rebuilds map from getMap() on each call and keeps it in the field that the retries in message
   * reuse.
   */
  public void requestData() {
    map = getMap();

    // The token must be added before signing so the sign covers it. A missing stored token puts
    // null into the map.
    map.put("token", PrefUtils.getString(this, "token", null));
    // sign is computed before it is added, so it is not part of its own input.
    map.put("sign", SignUtil.getSignByOrder(map));
    mPresenter.getinvoiceinfor(map);
  }

  /**
   * Retries if online when clicked. Otherwise it swaps to a network error view whose click retries
   * only once connectivity is back.
   */
  @Override
  public void showError() {

    mStateViewHelperController.showStateError(getResources().getString(R.string.data_fail),
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (DeviceUtils.netIsConnected(getApplication())) {
              mStateViewHelperController
                  .showStateLoading(getResources().getString(R.string.data_load));
              handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                  isloading = true;
                  requestData();
                }
              }, time);
            } else {
              mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (DeviceUtils.netIsConnected(getApplication())) {
                    mStateViewHelperController
                        .showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                        isloading = true;
                        requestData();
                      }
                    }, time);
                  }
                }
              });
            }
          }
        });
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every branch still falls through to super.onOptionsItemSelected after handling.
    switch (item.getItemId()) {
      case android.R.id.home:
        // With type 2, the extras bundle, already filled by message with style, title and entity,
        // goes back as an OK result. Any other type just closes.
        if (type == 2) {
          Intent intent = new Intent();
          intent.putExtras(bundle);
          setResult(RESULT_OK, intent);
          finish();
        } else {
          finish();
        }
        break;
      // Add and alter both open AddChangeInvoiceActivity with the current invoiceInfo, which is
      // null when nothing was loaded, and then close this screen.
      case R.id.action_add:
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("entity", invoiceInfo);
        ActivityHelper.init(this).startActivity(AddChangeInvoiceActivity.class, bundle1);
        finish();
        break;
      case R.id.action_alter:
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("entity", invoiceInfo);
        ActivityHelper.init(this).startActivity(AddChangeInvoiceActivity.class, bundle2);
        finish();
        break;
      default:
        break;
    }

    return super.onOptionsItemSelected(item);

  }


  @Override
  public void message(int code, Object message) {
    // For code INVOICEINFOR, message is cast to InvoiceInfo and a null result is handled as "no invoice".
    // Code EMPTY always takes the empty path. Other codes are ignored.
    switch (code) {
      case Config.INVOICEINFOR:
        // Restore only follows a retry, since only retries set isloading and show the loading
        // overlay.
        if (isloading) {
          isloading = false;
          mStateViewHelperController.restore();
        }
        invoiceInfo = (InvoiceInfo) message;

        if (invoiceInfo != null) {
          isEmpty = false;
          // Triggers onPrepareOptionsMenu so that "alter" replaces "add".
          invalidateOptionsMenu();

          rl_main.setVisibility(View.VISIBLE);
          linearHead.setVisibility(View.VISIBLE);

          // invReleaseType 1 shows the linearIsvisable section with the company, address, phone,
          // bank, account and tax number, and uses the company name as the title. Type 2 shows
          // linearTwo with the header as the title and the tax number in invoiceinfoTitle. Any
          // other value only makes the head visible and leaves the bundle untouched.
          if (invoiceInfo.getInvReleaseType() == 1) {
            linearIsvisable.setVisibility(View.VISIBLE);
            linearTwo.setVisibility(View.GONE);
            tvInvoiceinfozhuanTypename.setText("增值税专用发票");
            tvInvoiceinfoCompanyname.setText(invoiceInfo.getCorpName());
            tvInvoiceinfoTitle.setText(invoiceInfo.getCorpName());
            tvInvoiceinfoAddressname.setText(invoiceInfo.getCorpAddress());
            tvInvoiceinfoPhonename.setText(invoiceInfo.getCorpMobile());
            tvInvoiceinfoBankname.setText(invoiceInfo.getOpenBank());
            tvInvoiceinfoBankidname.setText(invoiceInfo.getBankAccount());
            tvInvoiceinfoPeoplename.setText(invoiceInfo.getPayTaxNo());
            // type 2 guarantees bundle is non-null here.
            if(type==2){
              bundle.putString("style","增值税专用发票");
              bundle.putString("title",invoiceInfo.getCorpName());
              bundle.putSerializable("entity",invoiceInfo);
            }

          } else if (invoiceInfo.getInvReleaseType() == 2) {

            linearIsvisable.setVisibility(View.GONE);
            linearTwo.setVisibility(View.VISIBLE);
            tvInvoiceType.setText("增值税普通发票");
            tvInvoiceinfoTitle.setText(invoiceInfo.getInvHeader());
            invoiceinfoTitle.setText(invoiceInfo.getPayTaxNo());
            if(type==2){
              bundle.putString("style","增值税普通发票");
              bundle.putString("title",invoiceInfo.getInvHeader());
              bundle.putSerializable("entity",invoiceInfo);
            }

          }
             } else {
          // A null result flips the menu to "add". When type is 2, it records a "no invoice" title
          // with an empty style for the caller.
          isEmpty = true;
          invalidateOptionsMenu();
          if(type==2){
              bundle.putString("title","无发票");
              bundle.putString("style","");
          }
          mStateViewHelperController
              .showStateEmpty("暂无发票信息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (DeviceUtils.netIsConnected(InvoiceInfoManagerActivity.this)) {
                    mStateViewHelperController
                        .showStateLoading("正在加载...");
                    handler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                        isloading = true;
                        // These retries call the presenter with the existing map rather than
                        // requestData, so the token and sign from the last build are sent again.
                        mPresenter.getinvoiceinfor(map);
                      }
                    }, time);
                  } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        if (DeviceUtils.netIsConnected(InvoiceInfoManagerActivity.this)) {
                          mStateViewHelperController
                              .showStateLoading("正在加载...");
                          handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                              isloading = true;
                              mPresenter.getinvoiceinfor(map);
                            }
                          }, time);
                        }
                      }
                    });
                  }
                }
              });
        }
        break;
      case Config.EMPTY:
        // Same outcome as a null INVOICEINFOR reply, except isEmpty and the menu are updated before the
        // loading overlay is cleared.
        isEmpty = true;
        invalidateOptionsMenu();
        if (isloading) {
          isloading = false;
          mStateViewHelperController.restore();
        }
        if(type==2){
          bundle.putString("title","无发票");
          bundle.putString("style","");
        }
        mStateViewHelperController
            .showStateEmpty("暂无发票信息", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (DeviceUtils.netIsConnected(InvoiceInfoManagerActivity.this)) {
                  mStateViewHelperController
                      .showStateLoading("正在加载...");
                  handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      isloading = true;
                      mPresenter.getinvoiceinfor(map);
                    }
                  }, time);
                } else {
                  mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      if (!DeviceUtils.netIsConnected(InvoiceInfoManagerActivity.this)) {
                        return;
                      }
                      mStateViewHelperController
                          .showStateLoading("正在加载...");
                      handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                          isloading = true;
                          mPresenter.getinvoiceinfor(map);
                        }
                      }, time);
                    }
                  });
                }
              }
            });
        break;
    }
  }

  /**
   * Unlike the empty branch of message, these retries rebuild the signed map through requestData.
   * Neither isEmpty nor the result bundle is changed.
   */
  @Override
  public void showEmpty() {
    mStateViewHelperController
        .showStateEmpty("暂无发票信息", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (DeviceUtils.netIsConnected(InvoiceInfoManagerActivity.this.getApplication())) {
              mStateViewHelperController
                  .showStateLoading("正在加载...");
              handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                  isloading = true;
                  requestData();
                }
              }, time);
            } else {
              mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (DeviceUtils.netIsConnected(InvoiceInfoManagerActivity.this.getApplication())) {
                    mStateViewHelperController
                        .showStateLoading("正在加载...");
                    handler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                        isloading = true;
                        requestData();
                      }
                    }, time);
                  }
                }
              });
            }
          }
        });
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The menu holds both action_add and action_alter. Returning true makes it show.
    getMenuInflater().inflate(R.menu.menu_actionbar, menu);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Exactly one of the two items is visible at a time. This runs again after each
    // invalidateOptionsMenu call in message.
    if (isEmpty) {
      menu.findItem(R.id.action_add).setVisible(true);
      menu.findItem(R.id.action_alter).setVisible(false);
    } else {
      menu.findItem(R.id.action_add).setVisible(false);
      menu.findItem(R.id.action_alter).setVisible(true);
    }
    return super.onPrepareOptionsMenu(menu);
  }
}
