/*
 * Feeds a RecyclerView with seller rows built from a list of DataSeller records and swaps some
 * positions for banner ads. getItemViewType decides for each position whether the row is an ad or
 * content. onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder either
 * loads an ad or fills the texts and image. The list passed in is kept as the same reference, so
 * the item count and the ad positions follow its current size.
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

public class AdapterSeller extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    DataSeller current;
    int currentPos = 0;
    private final int AD_VIEW = 1;
    private  final int CONTENT = 0;
    private AdRequest adRequest;


    //creating a list of sellers
    List<DataSeller> data;

    //creating the constructor
    public AdapterSeller(Context ctx, List<DataSeller> data){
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
                // getItemViewType never returns anything but CONTENT or AD_VIEW, so this adapter
                // does not reach this branch.
                viewHolder = null;
                break;

        }
        return viewHolder;
    }

    //binding the values
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The item is looked up for every position, ad rows included. An ad row therefore takes
        // the place of the seller at that index, and that seller is not shown. The position must
        // be below data.size().
        DataSeller collection = data.get(position);
        switch (holder.getItemViewType()){

            case AD_VIEW:
                viewHolderAdView viewHolderAdView = (viewHolderAdView) holder;
                // Each time an ad row is bound, Mobile Ads is initialized with the app id from
                // string resources. A fresh default request is then built and loaded into that
                // row's banner.
                MobileAds.initialize(context, context.getString(R.string.admob_app_id));

                adRequest = new AdRequest.Builder().build();

                viewHolderAdView.mAdView.loadAd(adRequest);
                break;

            case CONTENT:
                MyHolder myHolder = (MyHolder) holder;
                myHolder.textWinName.setText(collection.winName);
                // String concatenation turns a null field into the text "null", while winName is
                // passed straight to setText.
                myHolder.textWinNumber.setText(""+collection.winNum);
                myHolder.textWinAdd.setText(""+collection.winAdd);
                myHolder.textDrawTime.setText(""+collection.drawTime);
                myHolder.textPrice.setText("Rs. "+collection.price);
                myHolder.textPrice.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));


                // The image URL is the seller image folder plus winImage. error_img shows while
                // the image loads and also if the load fails.
                Glide.with(context)
                        .load("http://lottery.example/winner_img/seller/"+collection.winImage)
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


        // With at least three rows, ads go at index 1 and at size-2. With 5 rows that gives
        // positions 1 and 3. With 3 rows both tests hit position 1, so only one ad shows.
        if (this.data.size() >= 3) {

            if (position == 1 || position == this.data.size() - 2) {
                return AD_VIEW;
            }


        } else {
            // With fewer than three rows, only position 1 is an ad. Two rows give one ad at index
            // 1, and a single row gives none.
            if (position == 1) {
                return AD_VIEW;
            }

        }
        return CONTENT;
    }


    /**
     * Holds the views of one container_seller row. They are looked up once when the holder is
     * created, so binding does not search the layout again.
     */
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

    public class viewHolderAdView extends RecyclerView.ViewHolder {
        public AdView mAdView;
        public viewHolderAdView(@NonNull View itemView) {
            super(itemView);
            // Gets the ad view defined in layout/adview_banner.xml
            mAdView = itemView.findViewById(R.id.adView);
        }
    }
}
