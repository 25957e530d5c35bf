/*
 * Builds the winner list for a RecyclerView from DataSeller records and mixes banner ad rows in
 * among them. It uses the same scheme as AdapterSeller: getItemViewType picks ad or content by
 * position, onCreateViewHolder inflates container_seller or adview_banner, and onBindViewHolder
 * loads an ad or fills the row. The only difference in behaviour is that images come from the
 * winner folder rather than the seller one.
 */
package in.zenrevia.lotterysambad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class AdapterWin extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    DataSeller current;
    int currentPos = 0;
    private final int AD_VIEW = 1;
    private  final int CONTENT = 0;
    private AdRequest adRequest;


    //creating a list of winners
    List<DataSeller> data;

    //creating the constructor
    public AdapterWin(Context ctx, List<DataSeller> data){
        context = ctx;

        inflater = LayoutInflater.from(ctx);

        this.data = data;
    }

    //inflating the row layout which we have created
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case CONTENT:
                View v1 = inflater.inflate(R.layout.container_seller, parent, false);
                viewHolder = new MyHolder(v1);

                break;

            case AD_VIEW:
                View adBanner = inflater.inflate(R.layout.adview_banner, parent, false);
                viewHolder = new viewHolderAdView(adBanner);

                break;

            default:
                // The holder is left null for unknown types. getItemViewType yields only CONTENT
                // or AD_VIEW, so this branch is not taken here.
                viewHolder = null;
                break;

        }
        return viewHolder;
    }

    //binding the values
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The record is fetched even when the row is an ad, so the winner at an ad index is left
        // out of the display. The position must be within data.
        DataSeller collection = data.get(position);
        switch (holder.getItemViewType()){

            case AD_VIEW:
                viewHolderAdView viewHolderAdView = (viewHolderAdView) holder;
                // Mobile Ads is initialized again on every ad bind, before a new default AdRequest
                // is loaded into the holder's AdView.
                MobileAds.initialize(context, context.getString(R.string.admob_app_id));

                adRequest = new AdRequest.Builder().build();

                viewHolderAdView.mAdView.loadAd(adRequest);
                break;

            case CONTENT:
                MyHolder myHolder = (MyHolder) holder;
                myHolder.textWinName.setText(collection.winName);
                // Concatenating with an empty string shows "null" for a missing value instead of
                // failing.
                myHolder.textWinNumber.setText(""+collection.winNum);
                myHolder.textWinAdd.setText(""+collection.winAdd);
                myHolder.textDrawTime.setText(""+collection.drawTime);
                myHolder.textPrice.setText("Rs. "+collection.price);
                myHolder.textPrice.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));


                // Loads winImage from the winner image folder into ivWin. error_img serves both as
                // the placeholder and as the image shown on failure.
                Glide.with(context)
                        .load("http://lottery.example/winner_img/winner/"+collection.winImage)
                        .placeholder(R.drawable.error_img)
                        .error(R.drawable.error_img)
                        .into(myHolder.ivWin);


                break;

        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {


        // With 6 winners, ads sit at positions 1 and 4. With exactly 3 winners, both tests point
        // at 1, giving a single ad.
        if (this.data.size() >= 3) {

            if (position == 1 || position == this.data.size() - 2) {
                return AD_VIEW;
            }


        } else {
            // Below three rows, only index 1 can be an ad, so a list with one winner has no ad at
            // all.
            if (position == 1) {
                return AD_VIEW;
            }

        }
        return CONTENT;
    }


    class MyHolder extends RecyclerView.ViewHolder {

        TextView textWinName, textWinNumber, textWinAdd, textDrawTime, textPrice;
        ImageView ivWin;


        //Initializing the views
        public MyHolder(View v) {
            super(v);

            textWinName = v.findViewById(R.id.textWinName);
            ivWin = v.findViewById(R.id.ivWin);

            textWinNumber = v.findViewById(R.id.textWinNumber);
            textWinAdd = v.findViewById(R.id.textWinAdd);
            textDrawTime = v.findViewById(R.id.textDrawTime);
            textPrice = v.findViewById(R.id.textPrice);

        }
    }

    /**
     * Holder for an ad row. The same banner view is reused across binds, and each bind issues a
     * fresh load.
     */
    public class viewHolderAdView extends RecyclerView.ViewHolder {
        public AdView mAdView;
        public viewHolderAdView(@NonNull View itemView) {
            super(itemView);
            // Gets the ad view defined in layout/adview_banner.xml
            mAdView = itemView.findViewById(R.id.adView);
        }
    }
}
