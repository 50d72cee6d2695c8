/*
 * Turns one template input into an editable field: the input's name becomes the EditText hint, its
 * format code picks the keyboard, and its id is kept. Callers can then match the text read through
 * getEditText() to the id from getmId().
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

public class QuickBackToneHolder extends BaseHolder<TemplateInfo.TplListBean.InputsBean> {

    EditText editText;
    TextView hashKey;
    private String mId;



    public QuickBackToneHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(TemplateInfo.TplListBean.InputsBean data, int position) {

        Observable.just(data.getIoName())
                .subscribe(RxTextView.hint(editText));
        //相当于用这个id作为 标识
        this.mId = data.getId();
        // hashKey is made visible on every bind before one id hides it, so a recycled row that was
        // hidden for that id shows the label again for any other input.
        hashKey.setVisibility(View.VISIBLE);
        // A switch on a null String would throw NullPointerException, hence the separate null
        // branch that falls back to plain text input.
        if (data.getIoFormat() != null) {
            // Codes "1", "2" and "4" give a text keyboard with the person-name variation, "3"
            // gives a phone keypad, and "5" and "6" give plain text. Any other non-null code
            // leaves the input type unchanged.
            switch (data.getIoFormat()) {
                case "1":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                    break;
                case "2":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                    break;
                case "3":
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case "4":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                    break;
                case "5":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "6":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
            }
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if("1170518160542137000".equals(data.getId())) {
            hashKey.setVisibility(View.INVISIBLE);
        }
    }


    public EditText getEditText() {
        return editText;
    }


    public String getmId() {
        return mId;
    }
}
