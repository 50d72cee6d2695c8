/*
 * Drives a form screen built from server templates: initTemplate loads the template list and
 * account balance, insertInputView turns the chosen template's inputs into views inside a
 * LinearLayout, and checkTextView validates what was typed and writes it back into those inputs.
 * The three share state, so their order matters. A template response must have filled tpllist
 * before insertInputView is called with an index into it, and checkTextView reads the views and
 * input list left by the latest insertInputView. An image input is filled from the gallery or
 * camera through getPictureSelectionModel, and its encoded result must arrive through setFilePath
 * before validation.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.widget.LinearLayout;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PermissionUtil;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.QuickBackToneContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.ui.customview.DyamicEditTextView;
import com.rentenix.turingdata.jzweishi.mvp.ui.customview.InputImageView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@ActivityScope
public class QuickBackTonePresenter extends BasePresenter<QuickBackToneContract.Model, QuickBackToneContract.View> {

    /**
     * Passed to every subscriber and permission request made here; onDestroy nulls it, so no new
     * request should start after that.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Holds the templates from the last response whose list was non-empty; insertInputView picks
     * one by position, so an index past its size throws, and onDestroy sets the field to null.
     */
    private ArrayList<TemplateInfo.TplListBean> tpllist = new ArrayList<>();
    /**
     * Balance from the same response that filled tpllist; it stays null until then, and getAcctBal
     * reports null as 0.00.
     */
    private String acctBal;
    /**
     * Maps an input id to the text view built for it by the latest insertInputView; the image
     * input and the two filtered ids get no entry, and checkTextView skips any input without one.
     */
    private final Map<String, DyamicEditTextView> quickQuerymap;
    /**
     * Encoded image handed in through setFilePath; checkTextView needs it to be non-empty whenever
     * the chosen template has the image input.
     */
    private String imageToBase64;
    /**
     * After insertInputView this is the very list object held by the chosen template, so the
     * values checkTextView sets land in that template's inputs.
     */
    private List<TemplateInfo.TplListBean.InputsBean> inputsBean;

    /**
     * The map and list start empty, so checkTextView returns true if it is called before any form
     * is built.
     */
    @Inject
    public QuickBackTonePresenter(QuickBackToneContract.Model model, QuickBackToneContract.View rootView, RxErrorHandler handler, Application app) {
        super(model, rootView);
        this.mErrorHandler = handler;
        quickQuerymap = new HashMap<>();
        inputsBean = new ArrayList<>();

    }


    /**
     * Fetches templates through the loading variant of the scheduler transformer. tpllist is
     * cleared first, so an empty response leaves it empty, keeps the earlier acctBal and sends
     * nothing to the view; a non-empty one refills the list, updates the balance and passes the
     * list to notifyData.
     */
    public void initTemplate(Map<String, String> map) {
        mModel.requestTemplate(map)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<TemplateInfo>>(mErrorHandler) {

                    @Override
                    public void _next(BaseResponse<TemplateInfo> data) {
                        tpllist.clear();
                        if (!data.getData().getTplList().isEmpty()) {
                            tpllist.addAll(data.getData().getTplList());
                            acctBal = data.getData().getAcctBal();
                            mRootView.notifyData(data.getData().getTplList());
                        }


                    }
                });
    }

    public void insertInputView(final Activity activity, final LinearLayout view, int index) {
        // The first check already requires getInputs() to be non-null, so the null branch below is
        // never taken.
        if (tpllist.get(index).getInputs() != null && inputsBean != null && quickQuerymap != null) {
            // Clearing both the layout and the map first keeps the views and entries of a
            // previously chosen template from mixing with the new ones.
            view.removeAllViews();
            quickQuerymap.clear();
            if (tpllist.get(index).getInputs() == null) {
                tpllist.get(index).setInputs(inputsBean);
            }
            // A template that the server sends without inputs gets these two fields, name (format
            // "1") and mobile (format "3").
            TemplateInfo.TplListBean.InputsBean bean = new TemplateInfo.TplListBean.InputsBean();
            bean.setId("1170325144050945000");
            bean.setIoCode("name");
            bean.setIoFormat("1");
            bean.setIoName("姓名");
            TemplateInfo.TplListBean.InputsBean bean1 = new TemplateInfo.TplListBean.InputsBean();
            bean1.setId("1170325163049506001");
            bean1.setIoCode("mobile");
            bean1.setIoFormat("3");
            bean1.setIoName("手机号码");
            // The defaults go only into an empty inputs list, and into that template's own list,
            // so choosing the same template again finds them already there and does not add them
            // twice.
            if (tpllist.get(index).getInputs().isEmpty()) {
                tpllist.get(index).getInputs().add(bean);
                tpllist.get(index).getInputs().add(bean1);
            }

            // From here on the validator works on this list; building the form for another index
            // replaces it.
            inputsBean = tpllist.get(index).getInputs();
            // Inputs with either of these two ids get no view and no map entry but stay in
            // inputsBean; checkTextView then leaves them alone because it finds no view for them.
            Observable.from(inputsBean).filter(new Func1<TemplateInfo.TplListBean.InputsBean, Boolean>() {
                @Override
                public Boolean call(TemplateInfo.TplListBean.InputsBean inputsBean) {
                    if ("1170518160542137000".equals(inputsBean.getId())) {
                        return false;
                    }
                    if ("1170325162944640000".equals(inputsBean.getId())) {
                        return false;
                    }
                    return true;
                }
            }).subscribe(new Action1<TemplateInfo.TplListBean.InputsBean>() {
                @Override
                public void call(TemplateInfo.TplListBean.InputsBean inputsBean) {
                    // 人脸图片输入项
                    if (inputsBean.getId().equals("201810230000126090")) {
                        // The image input shows a picker instead of a text field and is not put in
                        // quickQuerymap, because its value comes from imageToBase64 rather than
                        // from typed text.
                        InputImageView inputImageView = new InputImageView(activity.getApplicationContext());
                        inputImageView.setOnClickView(new InputImageView.onClickView() {
                            @Override
                            public void onClick() {
                                // The gallery opens only after storage permission is granted; on
                                // refusal nothing happens.
                                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                                    @Override
                                    public void onRequestPermissionSuccess() {
                                        // POSITIVI_CODE is the request code the activity must match in
                                        // onActivityResult to receive the picked image.
                                        getPictureSelectionModel(activity).forResult(Config.POSITIVI_CODE);
                                    }

                                    @Override
                                    public void onRequestPermissionFail() {

                                    }
                                }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
                            }
                        });
                        view.addView(inputImageView);
                    } else {
                        // Every other input becomes a text field whose hint is the input's display
                        // name passed through trimToEmpty.
                        DyamicEditTextView editTextView = new DyamicEditTextView(activity.getApplicationContext());
                        editTextView.getInput().setHint(StringUtils.trimToEmpty(inputsBean.getIoName()));
                        // The map is keyed by id, so two inputs sharing an id both get a view, but
                        // only the later one is read during validation.
                        quickQuerymap.put(inputsBean.getId(), editTextView);
                        view.addView(editTextView);
                    }
                }
            });

        }

    }

    /**
     * Walks inputsBean in order and stops at the first problem, showing one message and returning
     * false; when it returns true, every input it checked has its ioValue set. With no form built
     * yet, or an empty list, it returns true at once.
     */
    public boolean checkTextView() {
        List<TemplateInfo.TplListBean.InputsBean> inputsBeans = inputsBean;
        if (inputsBeans == null || inputsBeans.isEmpty()) {
            return true;
        }
        for (int index = 0; index < inputsBeans.size(); index++) {
            String id = inputsBeans.get(index).getId();
            String value = inputsBeans.get(index).getIoFormat();
            // The image input is checked before the map lookup because it has no text view; its
            // value is the encoded image.
            if ("201810230000126090".equals(id)) {
                if (StringUtils.isEmpty(imageToBase64)) {
                    mRootView.showMessage("请添加人脸图片");
                    return false;
                } else {
                    Log.d("imageToBase64", imageToBase64);
                    inputsBeans.get(index).setIoValue(imageToBase64);
                }
                continue;
            }
            if (quickQuerymap.get(id) != null) {
                // The trimmed text is written into ioValue before it is checked, so a failed check
                // still leaves that text in the template.
                String text = quickQuerymap.get(id).getInput().getText().toString().trim();
                inputsBeans.get(index).setIoValue(text);
                // An empty field fails here for every id but this one, with a message naming the
                // field when it has a name.
                if (StringUtils.isEmpty(text) && !"1170518160542137000".equals(id)) {
                    if (StringUtils.isEmpty(inputsBeans.get(index).getIoName())) {
                        mRootView.showMessage("请将表单填写完整");
                    } else {
                        mRootView.showMessage("请输入" + inputsBeans.get(index).getIoName());
                    }
                    return false;
                }
                // ioFormat chooses the pattern, and a blank format means only the non-empty check
                // above applies.
                if (!StringUtils.isEmpty(value)) {
                    switch (value) {
                        case "1":
                            if (StringUtils.isEmpty(text)) {
                                mRootView.showMessage("姓名格式不正确");
                                return false;
                            }
                            break;
                        case "2":
                            // isRegex returns true when the text does not fit the pattern, so
                            // the message shows for a malformed value.
                            if (StringUtils.isRegex(text, "((11|12|13|14|15|21|22|23|31|32|33|34|35|36|37|41|42|43|44|45|46|50|51|52|53|54|61|62|63|64|65)[0-9]{4})(([1|2][0-9]{3}[0|1][0-9][0-3][0-9][0-9]{3}"
                                    + "[Xx0-9])|([0-9]{2}[0|1][0-9][0-3][0-9][0-9]{3}))")) {
                                mRootView.showMessage("身份证号格式不正确");
                                return false;
                            }

                            break;
                        case "3":
                            if (StringUtils.isRegex(text, "(^(13\\d|14[57]|15[^4,\\D]|17[135678]|18\\d)\\d{8}|170[^346,\\D]\\d{7})$")) {
                                mRootView.showMessage("手机号码格式不正确");
                                return false;
                            }
                            break;
                        case "4":
                            // The pattern describes 16 to 19 digits: text of 19 digits fits it,
                            // while 15 digits or any letter does not.
                            if (StringUtils.isRegex(text, "^(\\d{16}|\\d{17}|\\d{18}|\\d{19})$")) {
                                mRootView.showMessage("银行卡号格式不正确");
                                return false;
                            }
                            break;
                        case "5":
                            // The pattern describes exactly 17 letters or digits, so a
                            // 17-character mix of capitals and numbers fits it and 16 characters
                            // do not.
                            if (StringUtils.isRegex(text, "^[a-zA-Z0-9]{17}$"
                            )) {
                                mRootView.showMessage("车架号格式不正确");
                                return false;
                            }
                            break;
                        case "6":
                            // The pattern describes one CJK character followed by six letters or
                            // digits, seven characters in all.
                            if (StringUtils.isRegex(text, "^[\\u4E00-\\u9FA5][\\da-zA-Z]{6}$"
                            )) {
                                mRootView.showMessage("车牌号格式不正确");
                                return false;
                            }
                            break;
                        // Any other format code needs only non-empty text.
                        default:
                            if (StringUtils.isEmpty(text)) {
                                mRootView.showMessage("请将表单填写完整");
                                return false;
                            }
                            break;
                    }
                }
            }

        }
        return true;
    }

    /**
     * Builds the picker but does not start it: one image, with a camera button, a square crop
     * frame that can be dragged, and compression. The caller launches it with forResult.
     */
    public PictureSelectionModel getPictureSelectionModel(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressMode(2)// 压缩方式
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true);//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选择);
    }

    /**
     * Returns 0.00 before any template response with entries arrives, and after onDestroy.
     */
    public String getAcctBal() {
        if (acctBal == null) {
            return "0.00";
        }
        return acctBal;
    }


    /**
     * Hands out the live list rather than a copy, so a caller's changes alter what insertInputView
     * indexes.
     */
    public ArrayList<TemplateInfo.TplListBean> getTpllist() {
        return tpllist;
    }

    /**
     * Drops the handler, templates and balance; after this, insertInputView would hit a null list
     * and getTpllist returns null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.tpllist = null;
        this.acctBal = null;
    }


    /**
     * Must be called with the encoded image before checkTextView for any template that has the
     * image input, or validation stops with the message asking for a face image.
     */
    public void setFilePath(String imageToBase64) {
        this.imageToBase64 = imageToBase64;
    }

}
