/*
 * Renders a list of Report records as swipeable rows from recycle_reportdetail, built on
 * SwipeMenuAdapter. The four click listeners are stored on the adapter and copied into each
 * DefaultViewHolder when it is created, so they must be set before rows are created. A setter
 * called later reaches only holders made afterwards. Binding calls setData, which fills the text
 * views, chooses the status label, notes action and visible sections from the status code, and
 * then lets JSON values in metaInput replace name, ID number, phone and position. Each click
 * reports the Report last bound to that holder, together with its current adapter position.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Report;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 *  description: 报告列表
 */
public class ReproDetaillAdapter extends SwipeMenuAdapter<ReproDetaillAdapter.DefaultViewHolder> {

    /**
     * Held by reference, so the caller's list and this adapter see the same items.
     */
    private final List<Report> infos;
    /**
     * These listeners are read only in onCompatCreateViewHolder, which copies them into each new
     * holder.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnCollectClickListener mOnCollectClickListener;
    private OnNotesClickListener mOnNotesClickListener;
    private OnAuthClickListener mOnAuthClickListener;

    public ReproDetaillAdapter(List<Report> infos) {
        this.infos = infos;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setmOnCollectClickListener(OnCollectClickListener mOnCollectClickListener) {
        this.mOnCollectClickListener = mOnCollectClickListener;
    }

    public void setmOnNotesClickListener(OnNotesClickListener mOnNotesClickListener) {
        this.mOnNotesClickListener = mOnNotesClickListener;
    }

    public void setOnAuthClickListener(OnAuthClickListener onAuthClickListener) {
        this.mOnAuthClickListener = onAuthClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is requested.
        return infos == null ? 0 : infos.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int ViewType) {
        // Inflated with attachToRoot false, so the row view itself is returned rather than the
        // parent. One layout serves every view type.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_reportdetail, parent, false);
    }

    @Override
    public void onCompatBindViewHolder(DefaultViewHolder holder, int position, List<Object> payloads) {
        super.onCompatBindViewHolder(holder, position, payloads);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int ViewType) {
        // Each holder gets the four listeners as they are at this moment; holders created earlier
        // keep whatever they were given.
        DefaultViewHolder holder = new DefaultViewHolder(realContentView);
        holder.mOnItemClickListener = mOnItemClickListener;
        holder.mOnCollectClickListener = mOnCollectClickListener;
        holder.mOnNotesClickListener = mOnNotesClickListener;
        holder.mAuthClickListener = mOnAuthClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        // The position must be a valid index into infos. setData rewrites the views of a recycled
        // holder for the new record.
        holder.setData(infos.get(position), position);
    }

    /**
     * Finds its views once at creation and keeps the last bound Report in data, so click handlers
     * always report the current item.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvNotes;
        TextView tvMoney;
        TextView tvVersion;
        TextView tvContenttext;
        TextView tvDatetime;
        TextView tvPhone;
        TextView tvStatus;

        AutoLinearLayout itemLinearLayout;
        TextView collectLionetters;
        AutoRelativeLayout reportBottom;
        TextView tvAuth;
        TextView tvPosition;

        View line;
        OnItemClickListener mOnItemClickListener;
        OnCollectClickListener mOnCollectClickListener;
        OnNotesClickListener mOnNotesClickListener;
        OnAuthClickListener mAuthClickListener;


        public DefaultViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvNotes = (TextView) view.findViewById(R.id.tv_notes);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvVersion = (TextView) view.findViewById(R.id.tv_version);
            tvContenttext = (TextView) view.findViewById(R.id.tv_contenttext);
            tvDatetime = (TextView) view.findViewById(R.id.tv_datetime);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            tvPosition=(TextView)view.findViewById(R.id.tv_position);
            tvPhone= (TextView) view.findViewById(R.id.tv_phone);
            collectLionetters=(TextView)view.findViewById(R.id.collection_letters);
            itemLinearLayout=(AutoLinearLayout)view.findViewById(R.id.item_view);
            line=view.findViewById(R.id.line);
            tvAuth=(TextView)view.findViewById(R.id.tv_auth);
            reportBottom=(AutoRelativeLayout)view.findViewById(R.id.report_bottom);




            // Listeners are attached once per holder and read data and getAdapterPosition only
            // when clicked, so they follow rebinding. getAdapterPosition can return
            // RecyclerView.NO_POSITION while an update is pending.
            itemLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(data, getAdapterPosition());
                    }
                }
            });
            // The collect, notes and auth clicks below follow the same pattern: each has its own
            // listener and passes the same Report and position.
            collectLionetters.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnCollectClickListener != null) {
                        mOnCollectClickListener.onItemClick(data, getAdapterPosition());
                    }
                }
            });
            tvNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnNotesClickListener != null) {
                        mOnNotesClickListener.onItemClick(data, getAdapterPosition());
                    }
                }
            });
            tvAuth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAuthClickListener != null) {
                        mAuthClickListener.onItemClick(data, getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Stays null until setData first runs.
         */
        Report data;

        public void setData(Report data, int adapterPosition) {
            this.data = data;

            // The amount is formatted as "￥ <amount>"; a null amount shows the sign alone.
            Observable.just(StringUtils.trimToEmpty(getMoney(StringUtils.trimToEmpty(data.getOrderAmt()))))
                    .subscribe(RxTextView.text(tvMoney));

            // A switch on a String throws NullPointerException when the status is null, before any
            // case runs. Codes with no matching case fall to default.
            switch(data.getStatus()){
                case "1":
                    //催收状态
                    collectLionetters.setVisibility(View.VISIBLE);
                    reportBottom.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);

                    Drawable drawable = BaseApplication.getContext().getResources().getDrawable(R.mipmap.icon_collection);
                    // setCompoundDrawables uses the drawable's own bounds, unlike the
                    // WithIntrinsicBounds variant, so the bounds are set first, here to the
                    // drawable's minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    collectLionetters.setCompoundDrawables(drawable,null,null,null);
                    collectLionetters.setText("催候选人");
                    collectLionetters.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.text_bule));

                    reportBottom.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    // tvAuth starts hidden in the layout too, so fresh and recycled rows agree.
                    tvAuth.setVisibility(View.GONE);
                    tvNotes.setText("取消订单");

                    Observable.just("待授权")
                            .subscribe(RxTextView.text(tvStatus));
                    break;
                // Uses the same status label and notes text as status 1, but with a different
                // icon, collect text and text color.
                case "2":
                    //已催状态
                    Drawable dw = BaseApplication.getContext().getResources().getDrawable(R.mipmap.icon_urge_dis);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                    collectLionetters.setCompoundDrawables(dw,null,null,null);
                    collectLionetters.setText("已催候选人");
                    collectLionetters.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.pull_down));

                    collectLionetters.setVisibility(View.VISIBLE);
                    reportBottom.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    reportBottom.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    tvAuth.setVisibility(View.GONE);
                    tvNotes.setText("取消订单");
                    Observable.just("待授权")
                            .subscribe(RxTextView.text(tvStatus));
                    break;
                case "4":
                    //待收状态(已授权)
                    collectLionetters.setVisibility(View.GONE);
                    reportBottom.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    tvNotes.setText("删除订单");
                    // The first label is chosen only when reviewStatus is anything but "2" and
                    // socialRiskLevel exactly equals the literal shown. For example, reviewStatus
                    // "1" with that level gives the first label, while reviewStatus "2" always
                    // gives the second. A null reviewStatus throws NullPointerException. Because
                    // && stops early, socialRiskLevel is not read when reviewStatus is "2".
                    Observable.just((!data.getReviewStatus().equals("2") &&
                            data.getSocialRiskLevel().equals("无风险"))  ? "已完成" : "生成中")
                            .subscribe(RxTextView.text(tvStatus));
                    break;
                case "3":
                    //已取消状态
                    collectLionetters.setVisibility(View.GONE);
                    reportBottom.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    tvNotes.setText("删除订单");
                    Observable.just("已取消")
                            .subscribe(RxTextView.text(tvStatus));
                    break;
                // Same visibility as status 3; only the notes text and the status label differ.
                case "9":
                    //待完善信息
                    collectLionetters.setVisibility(View.GONE);
                    reportBottom.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    tvNotes.setText("取消订单");
                    Observable.just("待完善信息")
                            .subscribe(RxTextView.text(tvStatus));
                    break;
                default:
                    // Any unlisted code hides the collect button, shows the bottom bar and sets
                    // the status label to an empty string.
                    collectLionetters.setVisibility(View.GONE);
                    reportBottom.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    tvNotes.setText("删除订单");
                    Observable.just("")
                            .subscribe(RxTextView.text(tvStatus));
                    break;
            }

            // Without a create time the date text is cleared. The time is parsed as epoch
            // milliseconds, and a non-numeric string throws NumberFormatException.
            if(data.getCreateTime()!=null ){
                Observable.just(DateUtil.formatdate(new Long(data.getCreateTime()),
                        "yyyy-MM-dd HH:mm:ss"))
                        .subscribe(RxTextView.text(tvDatetime));
            } else {
                tvDatetime.setText("");
            }
            // These three views are set on every bind, so a recycled row never keeps the previous
            // row's template, name or ID text.
            Observable.just(StringUtils.trimToEmpty(data.getTplName()))
                    .subscribe(RxTextView.text(tvVersion));
            Observable.just(StringUtils.trimToEmpty(data.getName()))
                    .subscribe(RxTextView.text(tvName));
            Observable.just(StringUtils.trimToEmpty(data.getIdNo()))
                    .subscribe(RxTextView.text(tvContenttext));
            // Any exception thrown while reading the mobile value hides the phone view instead of
            // escaping setData.
            try {
                if (StringUtils.isEmpty(data.getMobile())) {
                    tvPhone.setVisibility(View.GONE);
                } else {
                    tvPhone.setVisibility(View.VISIBLE);
                    Observable.just(StringUtils.trimToEmpty(data.getMobile()))
                            .subscribe(RxTextView.text(tvPhone));
                }
            } catch (Exception e) {
                tvPhone.setVisibility(View.GONE);
            }
            // Same fallback as the phone block: any exception while reading the position hides
            // tvPosition.
            try {
                if (StringUtils.isEmpty(data.getPosition())) {
                    tvPosition.setVisibility(View.GONE);
                } else {
                    tvPosition.setVisibility(View.VISIBLE);
                    Observable.just(StringUtils.trimToEmpty(data.getPosition()))
                            .subscribe(RxTextView.text(tvPosition));
                }
            } catch (Exception e) {
                tvPosition.setVisibility(View.GONE);
            }

            // When metaInput is present, its JSON values overwrite name, ID number, phone and
            // position set above. If parsing fails, the earlier values remain.
            if (data.getMetaInput() != null && data.getMetaInput() != "") {
                try {
                    String metaInput = data.getMetaInput().replaceAll("'", "");
                    JSONObject metaInputJO = new JSONObject(data.getMetaInput());
                    // JSONObject.get throws JSONException for a missing key, and the outer catch
                    // then skips every later field. A missing "name" overwrites nothing, while a
                    // missing "idNo" overwrites the name only. toString renders non-string values,
                    // so a number 5 shows "5" and a JSON null shows "null".
                    Observable.just(StringUtils.trimToEmpty(metaInputJO.get("name").toString()))
                    .subscribe(RxTextView.text(tvName));
                    Observable.just(StringUtils.trimToEmpty(metaInputJO.get("idNo").toString()))
                    .subscribe(RxTextView.text(tvContenttext));
                    // Unlike name and idNo, a missing mobile key is caught here. It hides the
                    // phone view even if the plain mobile field showed it earlier, and the
                    // position check still runs.
                    try{
                        if (StringUtils.isEmpty( metaInputJO.get("mobile").toString())) {
                            tvPhone.setVisibility(View.GONE);
                        } else {
                            tvPhone.setVisibility(View.VISIBLE);
                             Observable.just(StringUtils.trimToEmpty(metaInputJO.get("mobile").toString()))
                                    .subscribe(RxTextView.text(tvPhone));
                        }
                    }catch (JSONException e){
                        tvPhone.setVisibility(View.GONE);
                    }
                    try{
                        if (StringUtils.isEmpty( metaInputJO.get("position").toString())) {
                            tvPosition.setVisibility(View.GONE);
                        } else {
                            tvPosition.setVisibility(View.VISIBLE);
                            Observable.just(StringUtils.trimToEmpty(metaInputJO.get("position").toString()))
                                    .subscribe(RxTextView.text(tvPosition));
                        }
                    }catch (JSONException e){
                        tvPosition.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    // Only logs the error; the row keeps whatever was set before the failure.
                    e.printStackTrace();
                }
            }
        }


        /**
         * Plain string formatting with no number parsing or rounding, so an amount of "12.5"
         * appears unchanged after the sign.
         */
        private String getMoney(String money) {
            return String.format("￥ %s", money);
        }
    }


    /**
     * The four listener interfaces share one signature. Each receives the holder's bound Report
     * and its adapter position at click time.
     */
    public interface OnItemClickListener {
        void onItemClick(Report item, int position);
    }

    public interface OnCollectClickListener {
        void onItemClick(Report item, int position);
    }

    public interface OnNotesClickListener {
        void onItemClick(Report item, int position);
    }

    public interface OnAuthClickListener {
        void onItemClick(Report item, int position);
    }

}
