/*
 * Shows AppInfo entries as rows with an icon and a label, with a divider under every row except
 * the last. setAppInfoList swaps the list reference and redraws every row. With no list set, the
 * adapter reports zero rows. Rows are inflated from adapter_phone_cools, and the ViewHolder keeps
 * their child views so binding only sets content.
 */
package com.dorlarex.pro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.pro.R;
import com.dorlarex.pro.bean.AppInfo;

import java.util.List;

public class PhoneCoolsAdapter extends RecyclerView.Adapter<PhoneCoolsAdapter.ViewHolder> {

    private Context mContext;

    public static class  ViewHolder extends RecyclerView.ViewHolder{

        public ImageView icon;
        public TextView label;
        public View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            label = itemView.findViewById(R.id.label);
            divider = itemView.findViewById(R.id.view);

        }

    }

    public PhoneCoolsAdapter(Context context){
        this.mContext = context;
    }

    private List<AppInfo> appInfoList;

    @SuppressLint("NotifyDataSetChanged")
    public void setAppInfoList(List<AppInfo> list){
        appInfoList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final AppInfo appInfo = appInfoList.get(position);

        // A null entry returns before the divider is set, so that row keeps the divider state of
        // its previous use.
        if(appInfo ==null) return;

        holder.icon.setBackground(appInfo.icon);
        holder.label.setText(appInfo.label);

        // Both branches are needed because holders are recycled: a holder last used at the bottom
        // would otherwise keep a hidden divider when reused higher up. With 4 items, only position
        // 3 hides it. INVISIBLE keeps the divider's space in the layout.
        if(position == getItemCount()-1){
            holder.divider.setVisibility(View.INVISIBLE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.adapter_phone_cools, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setAppInfoList call, counts as empty.
        return appInfoList==null ? 0 : appInfoList.size();
    }
}
