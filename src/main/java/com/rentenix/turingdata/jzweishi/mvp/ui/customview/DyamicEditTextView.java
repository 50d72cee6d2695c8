/*
 * Wraps one row from the recycle_quick_back_tone layout, which holds a text input and a hash_key
 * label, in an auto-scaling frame built only in code. The constructor inflates the row, keeps both
 * children in fields and adds the row as this frame's child. getInput and hashKeyInvisible then
 * return or change those kept views.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rentenix.turingdata.jzweishi.R;
import com.zhy.autolayout.AutoFrameLayout;

public class DyamicEditTextView extends AutoFrameLayout {
    View view;
    Context context;
    EditText etInput;
    TextView hashKey;
    public DyamicEditTextView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the row's root layout attributes are not applied; the
        // row joins this frame only through addView below.
        view= inflater.inflate(R.layout.recycle_quick_back_tone, null);
        etInput=(EditText)view.findViewById(R.id.edit_text);
        hashKey=(TextView)view.findViewById(R.id.hash_key);
        etInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cursor and focus are switched on at tap time and focus is requested, so typing
                // goes into this field after a tap.
                etInput.setCursorVisible(true);
                etInput.setFocusable(true);
                etInput.setFocusableInTouchMode(true);
                etInput.requestFocus();
            }
        });
        addView(view);
    }
    public EditText getInput(){
        // The constructor always sets etInput; this fallback would inflate a separate row that is
        // never added to this frame.
        if(etInput==null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view= inflater.inflate(R.layout.recycle_quick_back_tone, null);
            etInput=(EditText)view.findViewById(R.id.edit_text);
        }
        return etInput;
    }

    public void hashKeyInvisible() {
        // As in getInput, a row inflated here is separate from the one shown in this frame.
        if(hashKey==null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view= inflater.inflate(R.layout.recycle_quick_back_tone, null);
            hashKey=(TextView)view.findViewById(R.id.hash_key);
            hashKey.setVisibility(View.INVISIBLE);
        }
        if(hashKey!=null){
            hashKey.setVisibility(View.INVISIBLE);
        }

    }
}
