/*
 * Shows one template from a list the presenter loads, chosen by the position extra, and lets the
 * user fill in an input form before moving to the order screen. initData requests the list with a
 * signed token map and keeps the scroll area invisible. notifyData then has the presenter insert
 * the input views, fills in the name, background, price and item labels, and shows the screen. A
 * photo picked for the face slot in the inserted form is displayed and passed to the presenter as
 * Base64. The selection button, throttled to one click per two seconds, forwards the chosen
 * template to OrderActivity once the presenter's check passes.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.CommonHelper;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerQuickBackToneComponent;
import com.rentenix.turingdata.jzweishi.di.module.QuickBackToneModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.QuickBackToneContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.presenter.QuickBackTonePresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.CardAdapter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.LabelItemAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions.RxPermissions;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class QuickBackToneActivity extends BaseActivity<QuickBackTonePresenter> implements QuickBackToneContract.View {
    @BindView(R.id.bt_selection)
    TextView btSelection;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.quick_input)
    LinearLayout quickInput;
    @BindView(R.id.version_name)
    TextView mName;
    @BindView(R.id.recycle_detail)
    RecyclerView recycleDetail;
    @BindView(R.id.version_money)
    TextView mMoney;
    @BindView(R.id.profile_image)
    RelativeLayout mIcon;
    @BindView(R.id.sv_child)
    ScrollView svChild;

    /**
     * Index of the template shown, read from the launching intent with a default of 0. It also
     * picks the template passed to OrderActivity and selects the background image.
     */
    private int position;
    /**
     * Created in initData and handed to the presenter through getRxPermissions, so it is null
     * until initData has run.
     */
    RxPermissions mRxPermissions;
    /**
     * The three backgrounds are reused in turn: position 4 gives 4 % 3 = 1, the second image.
     */
    private final int[] img = {R.mipmap.icon_background_1, R.mipmap.icon_background_2, R.mipmap.icon_background_3};

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerQuickBackToneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .quickBackToneModule(new QuickBackToneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_quick_back_tone, null, false);
    }

    @Override
    protected void initData() {
        //初始化控件
        mName = (TextView) findViewById(R.id.version_name);
        recycleDetail = (RecyclerView) findViewById(R.id.recycle_detail);
        mMoney = (TextView) findViewById(R.id.version_money);
        mIcon = (RelativeLayout) findViewById(R.id.profile_image);
        svChild = (ScrollView) findViewById(R.id.sv_child);
        mRxPermissions = new RxPermissions(this);
        // Hidden until notifyData fills the screen, so the half-built form is never shown;
        // INVISIBLE keeps its layout space.
        scrollView.setVisibility(View.INVISIBLE);
        //请求数据
        map = getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        // The sign is computed after the token is put, so it covers the token.
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.initTemplate(map);
        // position is set after initTemplate is called. notifyData reads it, so a response
        // delivered synchronously inside initTemplate would still see the default 0.
        position = this.getIntent().getIntExtra("position", 0);
        //跳转订单界面
        RxView.clicks(btSelection)
                .throttleFirst(2, TimeUnit.SECONDS)//2秒钟内不允许重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (mPresenter.checkTextView()) {
                            // setClass retargets this activity's own intent, so every extra it
                            // arrived with, position included, travels on to OrderActivity along
                            // with the chosen template.
                            Intent intent = getIntent().setClass(QuickBackToneActivity.this, OrderActivity.class);
                            // The selected template is cast to Serializable, so TplListBean must
                            // implement it or this cast throws.
                            intent.putExtra("TplListBean", (Serializable) mPresenter.getTpllist().get(position));
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void notifyData(List<TemplateInfo.TplListBean> tpllist) {
        // The presenter adds the input views to quickInput first; onActivityResult later looks up
        // iv_face, tv_upload and iv_icon inside quickInput, so those ids must come from these
        // inserted views.
        mPresenter.insertInputView(this, quickInput, position);
        scrollView.setVisibility(View.VISIBLE);
        //设置界面
        TemplateInfo.TplListBean tplListBean = tpllist.get(position);
        mName.setText(tplListBean.getTplName());
        mIcon.setBackgroundResource(img[position % 3]);
        // A trailing ".00" is dropped from the price: "128.00" becomes "128元", while "128.50"
        // stays "128.50元".
        String value = tplListBean.getChargeAmt();
        if (value.endsWith(".00")) {
            mMoney.setText(tplListBean.getChargeAmt().substring(0, tplListBean.getChargeAmt().length() - 3) + "元");
        } else {
            mMoney.setText(tplListBean.getChargeAmt() + "元");
        }
        // The labels show only the item names, three to a row.
        LabelItemAdapter labelItemAdapter = new LabelItemAdapter(getItemName(tplListBean.getItems(), tplListBean.getChildrenTemplate()));
        recycleDetail.setLayoutManager(new GridLayoutManager(BaseApplication.getContext(), 3));
        recycleDetail.setHasFixedSize(true);
        recycleDetail.setItemAnimator(new DefaultItemAnimator());
        recycleDetail.setAdapter(labelItemAdapter);
        labelItemAdapter.notifyDataSetChanged();
    }
    @Override
    public void setAdapter(CardAdapter infoAdapter) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = "";
        if (resultCode == RESULT_OK) {
            // 图片或视频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //必须要判断是否是裁剪过的，
            LocalMedia media = selectList.get(0);
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = selectList.get(0).getCutPath();
            } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                // 原图
                path = selectList.get(0).getPath();
            } else {
                // 压缩过
                path = selectList.get(0).getCompressPath();
            }
            //缓存Glide请求参数
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.bg_white_gray)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Only request code POSITIVI_CODE (the face image slot inside the inserted input form) is
            // handled; other codes do nothing.
            switch (requestCode) {
                case Config.POSITIVI_CODE:
                    ImageView imageView = (ImageView) quickInput.findViewById(R.id.iv_face);
                    TextView textView = (TextView) quickInput.findViewById(R.id.tv_upload);
                    ImageView icon = (ImageView) quickInput.findViewById(R.id.iv_icon);
                    // Hides the upload icon and prompt and shows the image view in their place.
                    icon.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    //加载所选图片
                    Glide.with(this)
                            .load(path)
                            .apply(options)
                            .into(imageView);
                    String temp = null;
                    // The picked file is encoded as Base64 for the presenter. A null result leaves
                    // the presenter's earlier value unchanged, even though the image view already
                    // shows the new pick.
                    temp = CommonHelper.imageToBase64(path);
                    if (temp != null) {
                        mPresenter.setFilePath(temp);
                    }
                    break;
            }
        }
    }

    /**
     * 获取很多项的名字
     */
    private ArrayList<String> getItemName(List<TemplateInfo.TplListBean.ItemsBean> items, String childTemplate) {
        // Keeps the items in order; an empty items list gives an empty label list.
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < items.size(); i++) {
            arrayList.add(items.get(i).getItemName());
        }
        return arrayList;
    }
}
