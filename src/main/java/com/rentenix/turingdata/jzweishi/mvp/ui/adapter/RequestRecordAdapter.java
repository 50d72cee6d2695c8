/*
 * Lists Report records as swipeable rows from recycle_record_list, built on SwipeMenuAdapter, with
 * no click handling. Binding passes each Report to its holder's setData, which picks a status icon
 * and fills the completion time, template name, name, ID number, phone and initiator text. Only
 * status "4" gets the success icon; every other code gets the undone icon.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.utils.DateUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Report;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import rx.Observable;

public class RequestRecordAdapter extends SwipeMenuAdapter<RequestRecordAdapter.DefaultViewHolder> {

    /**
     * Held by reference; a null list reports zero rows.
     */
    private final List<Report> infos;

    public RequestRecordAdapter(List<Report> infos) {
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int ViewType) {
        // Inflated with attachToRoot false, so the row view itself is returned. All view types
        // share this layout.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_record_list, parent, false);
    }

    @Override
    public void onCompatBindViewHolder(DefaultViewHolder holder, int position, List<Object> payloads) {
        super.onCompatBindViewHolder(holder, position, payloads);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int ViewType) {
        // Creates a plain holder. Unlike ReproDetaillAdapter, there are no listeners to hand over.
        DefaultViewHolder holder = new DefaultViewHolder(realContentView);
        return holder;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        // The position must be a valid index into infos.
        holder.setData(infos.get(position), position);
    }

    /**
     * Finds its views once at creation and keeps the last bound Report in data.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_auth_name;
        TextView tv_version;
        TextView tv_date_time;
        TextView tvStatus;
        TextView tv_id_card;
        TextView tv_phone;
        ImageView iv_status;

        public DefaultViewHolder(View view) {
            super(view);

            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_auth_name = (TextView) view.findViewById(R.id.tv_auth_name);
            tv_version = (TextView) view.findViewById(R.id.tv_version);
            tv_id_card = (TextView) view.findViewById(R.id.tv_id_card);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_date_time = (TextView) view.findViewById(R.id.tv_date_time);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
        }

        Report data;

        public void setData(Report data, int adapterPosition) {
            this.data = data;

            // default is written first, but case order does not affect matching: "4" still reaches
            // its own case. A null status throws NullPointerException before either branch runs.
            switch(data.getStatus()){
                default:
                    iv_status.setImageResource(R.mipmap.icon_undone);
                    break;
                case "4":
                    iv_status.setImageResource(R.mipmap.icon_success);
                    break;
            }

            // Each field below is set from the record when non-null and cleared otherwise, so a
            // recycled row does not keep the previous row's text.
            if(data.getCompleteTime()!=null ){
                // completeTime is parsed as epoch milliseconds; a non-numeric string throws
                // NumberFormatException out of setData.
                Observable.just(DateUtil.formatdate(new Long(data.getCompleteTime()),
                        "yyyy-MM-dd HH:mm:ss"))
                        .subscribe(RxTextView.text(tv_date_time));
            } else {
                tv_date_time.setText("");
            }

            if(data.getTplName()!=null ){
                Observable.just(StringUtils.trimToEmpty(data.getTplName()))
                        .subscribe(RxTextView.text(tv_version));
            } else {
                tv_version.setText("");
            }

            if(data.getName()!=null ){
                Observable.just(StringUtils.trimToEmpty(data.getName()))
                        .subscribe(RxTextView.text(tv_name));
            } else {
                tv_name.setText("");
            }

            if(data.getIdNo()!=null ){
                Observable.just(StringUtils.trimToEmpty(data.getIdNo()))
                        .subscribe(RxTextView.text(tv_id_card));
            } else {
                tv_id_card.setText("");
            }

            if(data.getMobile()!=null ){
                Observable.just(StringUtils.trimToEmpty(data.getMobile()))
                        .subscribe(RxTextView.text(tv_phone));
            } else {
                tv_phone.setText("");
            }

            if (data.getAuthName() != null) {
                // Only this field gets a fixed label prefix. A null authName clears the text,
                // prefix included.
                Observable.just(StringUtils.trimToEmpty("发起人：" + data.getAuthName()))
                        .subscribe(RxTextView.text(tv_auth_name));
            } else {
                tv_auth_name.setText("");
            }

        }
    }

}
