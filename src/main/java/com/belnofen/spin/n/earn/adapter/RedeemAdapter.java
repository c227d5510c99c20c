/*
 * Shows a list of redeem records in a RecyclerView, one data-bound row per item.
 * onCreateViewHolder inflates a row binding and wraps it in a ViewHolder. onBindViewHolder takes
 * the item at that position, stores it on the binding, and writes three labels: the post date, the
 * mobile number with type, and the coin count with status. The adapter keeps the list reference it
 * was given, and dataSetChanged refills that list in place before redrawing every row.
 */
package com.belnofen.spin.n.earn.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.databinding.RedeemRowBinding;
import com.belnofen.spin.n.earn.model.RedeemModal;

import java.util.ArrayList;
import java.util.List;

public class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.ViewHolder> {
    private final Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<RedeemModal.Redeem> item;

    public RedeemAdapter(Context context, List<RedeemModal.Redeem> item) {
        this.item = item;
        mContext = context;

    }


    @Override
    public RedeemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RedeemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.redeem_row, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedeemModal.Redeem m = item.get(position);
        holder.bind(m);

        holder.binding.lbl1.setText(m.post_date);
        // Labels two and three each join two values with a newline, e.g. coin 50 and status
        // "Pending" show as "Coin- 50" above "Pending".
        holder.binding.lbl2.setText(m.mobile_number + "\n" + m.type);
        holder.binding.lbl3.setText("Coin- " + m.coin + "\n" + m.status);


    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }


    /**
     * Clears and refills the list object passed to the constructor, so any other holder of that
     * reference sees the new contents too.
     */
    public void dataSetChanged(ArrayList<RedeemModal.Redeem> i) {
        item.clear();
        item.addAll(i);
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RedeemRowBinding binding;

        public ViewHolder(View v, RedeemRowBinding binding) {
            super(v);
            this.binding = binding;
        }

        @UiThread
        public void bind(RedeemModal.Redeem item) {
            binding.setRedeem(item);
        }

        @Override
        public void onClick(View v) {


        }

    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);

        void onJobTake(View takeJob, int position, RedeemModal.Redeem item);

        void onViewClick(View viewBtn, int position, RedeemModal.Redeem item);
    }
}
