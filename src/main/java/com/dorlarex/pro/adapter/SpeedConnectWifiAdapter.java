/*
 * Lists scanned Wi-Fi networks from ScanResultsBean entries, showing each name, a signal icon
 * picked from four level bands, and a security badge. The adapter owns its list, which
 * setScanResults refills, plus an isConnect flag. When that flag is set, position 0 is drawn as
 * the connected network. moveItemToFirst can bring a named network to index 0 with a move
 * animation. Row taps go to ItemClickListener. Badge taps open SecurityDetectionActivity for the
 * connected row and go to FreeConnectionClickListener for any other row.
 */
package com.dorlarex.pro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.pro.R;
import com.dorlarex.pro.activity.SecurityDetectionActivity;
import com.dorlarex.pro.bean.ScanResultsBean;

import java.util.ArrayList;
import java.util.List;

public class SpeedConnectWifiAdapter extends RecyclerView.Adapter<SpeedConnectWifiAdapter.ViewHolder> {

    private final static String TAG = androidx.appcompat.app.core.internal.wb.a_2.a("hATn3ZgLstmuDeDymQm2+qIZ\n", "x2uJs/1oxo4=\n");

    private Context mContext;

    /**
     * setScanResults copies entries into this list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private List<ScanResultsBean> mScanResults = new ArrayList<>();//wifi数据数组

    private ItemClickListener itemOnClickListener;
    private FreeConnectionClickListener freeConnectionOnClick;

    /**
     * This only has an effect on the row at position 0.
     */
    private boolean isConnect = false;//是否连接了wifi

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView wifiStatusImg,securityDetectionImgStatus;
        public TextView deviceName,wifiStatusText,securityDetectionTextStatus;
        public ConstraintLayout securityDetectionLayout;
        public View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            wifiStatusImg = itemView.findViewById(R.id.wifi_status_img);
            securityDetectionImgStatus = itemView.findViewById(R.id.security_detection_img_status);
            deviceName = itemView.findViewById(R.id.device_name);
            wifiStatusText = itemView.findViewById(R.id.wifi_status_text);
            securityDetectionTextStatus = itemView.findViewById(R.id.security_detection_text_status);
            securityDetectionLayout = itemView.findViewById(R.id.security_detection_layout);
            divider = itemView.findViewById(R.id.view);

        }

    }

    public SpeedConnectWifiAdapter(Context context) {
        this.mContext = context;
    }

    public void setItemOnClickListener(ItemClickListener onClickListener) {
        itemOnClickListener = onClickListener;
    }

    //到列表首位置
    public void moveItemToFirst(String wifiName, int position) {
        // An out-of-range position returns without change. The name check below also skips the
        // move if the entry at that index is a different network.
        if (mScanResults.size() <= position) return;

        ScanResultsBean info = mScanResults.get(position);
        if (TextUtils.equals(info.getWifiname(), wifiName)) {

            //添加动画
            notifyItemMoved(position, 0);
            mScanResults.remove(position);
            mScanResults.add(0, info);
            notifyItemRangeChanged(0, position + 1);
        }
    }

    //设置扫描到的wifi列表
    @SuppressLint("NotifyDataSetChanged")
    public void setScanResults(List<ScanResultsBean> results) {
        // results must not be null, since addAll would throw on null.
        mScanResults.clear();
        mScanResults.addAll(results);
        notifyDataSetChanged();
    }

    /**
     * No notify happens here, so the new state appears only when rows are next bound.
     */
    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public void setFreeConnectionOnClick(FreeConnectionClickListener freeConnectionOnClick) {
        this.freeConnectionOnClick = freeConnectionOnClick;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final ScanResultsBean scanResultsBean = mScanResults.get(position);

        if (scanResultsBean == null) return;

        // The listener is read at bind time. Rows bound before setItemOnClickListener get no tap
        // handler until they are rebound.
        if(itemOnClickListener!=null){
            holder.itemView.setOnClickListener(v -> {
                Log.d(TAG, androidx.appcompat.app.core.internal.wb.a_2.a("QoynDZWaGFlIla0Ll5orQhfCiDeYnyBiSJGQCI+Nbg0N\n", "LeLlZPv+TjA=\n") + mScanResults.get(0).getWifiname());
                androidx.appcompat.app.core.internal.o0.NumberLogger.log("8zWRv/L0ANX5LJu58PQzzqZ7o7nv+SLV8zXz67w=\n", "nFvT1pyQVrw=\n",
                        new StringBuilder(), position, TAG);

                // The position is the one captured when the row was bound. The network name is
                // passed with it.
                itemOnClickListener.onItemClick(position, scanResultsBean.getWifiname());

            });
        }

        holder.deviceName.setText(scanResultsBean.getWifiname());

        //默认安全状态
        if(position <=3){
            holder.securityDetectionImgStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_adapter_security_detection_img));
            holder.securityDetectionTextStatus.setText(androidx.appcompat.app.core.internal.wb.a_2.a("7KVClXkMle2XxkHY\n", "CSDPfc21fVI=\n"));
            holder.securityDetectionLayout.setBackground(mContext.getResources().getDrawable(R.drawable.speed_connect_not_security_detection_shape));
            holder.securityDetectionLayout.setVisibility(View.VISIBLE);
        }else{
            holder.securityDetectionLayout.setVisibility(View.GONE);//默认隐藏
        }

        // The level is stored as a String. Text that is not an integer makes parseInt throw
        // NumberFormatException.
        int levelInt = Integer.parseInt(scanResultsBean.getLevel());

        //wifi连接状态
        if (position == 0 && isConnect) {

            // Bands run from 0 to -55 for four bars, then down to -67 for three, then down to -78
            // for two, and everything else for one. Shared edges match the earlier branch, so -55
            // gives four bars and -67 gives three. Further examples: -70 gives two bars, while -80
            // or a positive value gives one.
            if (levelInt <= 0 && levelInt >= -55) {
                holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_four_level));
            } else if (levelInt <= -55 && levelInt >= -67) {
                holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_three_level));
            } else if (levelInt <= -67 && levelInt >= -78) {
                holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_two_level));
            } else {
                holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_one_level));
            }

            holder.securityDetectionImgStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_adapter_security_detection_img));
            holder.securityDetectionTextStatus.setText(androidx.appcompat.app.core.internal.wb.a_2.a("i7IwaLaFjBTu+gwG\n", "bhy5jTMtarc=\n"));
            holder.securityDetectionLayout.setBackground(mContext.getResources().getDrawable(R.drawable.speed_connect_security_detection_shape));

            holder.wifiStatusText.setVisibility(View.VISIBLE);
            holder.securityDetectionLayout.setVisibility(View.VISIBLE);
        } else {
            // These are the same bands with the unconnected icons. Badge visibility is left as the
            // position rule set it.
            if (levelInt <= 0 && levelInt >= -55) {
                holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_four_level));
            } else if (levelInt <= -55 && levelInt >= -67) {
                holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_three_level));
            } else if (levelInt <= -67 && levelInt >= -78) {
                holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_two_level));
            } else {
                holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_one_level));
            }
            holder.wifiStatusText.setVisibility(View.GONE);
        }

        // This handler is set on every bind, and isConnect is read at tap time. A flag changed
        // after binding therefore decides where the tap goes.
        holder.securityDetectionLayout.setOnClickListener(v -> {
            if (position == 0 && isConnect) {//正在连接的wifi跳转到安全检测
                Intent intent = new Intent(mContext, SecurityDetectionActivity.class);
                mContext.startActivity(intent);
            }else{
                if(freeConnectionOnClick!=null){
                    freeConnectionOnClick.onClick(scanResultsBean.getWifiname());
                }
            }
        });

        // Logs the raw level text each time a row is bound.
        Log.d(androidx.appcompat.app.core.internal.wb.a_2.a("Ir93jVj1\n", "cuwk3gumjOs=\n"), androidx.appcompat.app.core.internal.wb.a_2.a("srDmW8P1xsy4qexdwfX11+f+11HM/8LArqvIRoP29dGRu9JXwbm5heD+\n", "3d6kMq2RkKU=\n") + scanResultsBean.getLevel());

        //消除最下面一个分割线
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.speed_adapter_connect_wifi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return (mScanResults == null) ? 0 : mScanResults.size();
    }

    /**
     * Called with the bind-time position and the name of the tapped network.
     */
    public interface ItemClickListener {

        void onItemClick(int position, String wifiName);

    }

    /**
     * Called when the badge of a row other than the connected row 0 is tapped, with that row's
     * network name.
     */
    public interface FreeConnectionClickListener{
        void onClick(String wifiName);
    }

}
