/*
 * Shows a grid of category icons taken from the parallel arrays headers and icons. A tap builds an
 * Intent for the next screen, shows a progress dialog and starts loading an interstitial ad. The
 * ad listener then decides when that Intent runs: when the ad is dismissed, or at once if loading
 * fails. The click handler and the listener share the intent, progressDialog and interstitialAd
 * fields, so each tap must assign intent before it calls loadAd.
 */
package app.shop.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allinone.allinoneshoppingandsocialmediaapp.CategoryActivity;
import com.allinone.allinoneshoppingandsocialmediaapp.R;
import com.allinone.allinoneshoppingandsocialmediaapp.RecycleViewItemsDisplayActivity;
import com.allinone.allinoneshoppingandsocialmediaapp.StartActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class CategoryGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The tag is taken from StartActivity's simple name, so this adapter's log lines appear under
     * that screen's tag.
     */
    public final String logTag = StartActivity.class.getSimpleName();
    public Intent intent;
    public ProgressDialog progressDialog;

    /**
     * headers and icons are read with the same adapter position. getItemCount uses headers.length,
     * so icons needs at least as many entries, or binding throws ArrayIndexOutOfBoundsException.
     */
    public String[] headers;
    public int[] icons;
    public InterstitialAd interstitialAd;

    public CategoryGridAdapter(Context context, String[] headers,int[] icons) {
        this.context = context;
        this.headers = headers;
        this.icons=icons;
        // One dialog is created per adapter and reused by every tap. The click handler shows it,
        // and onAdLoaded or onError dismisses it.
        progressDialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Advertisement Loading...");
    }

    //loading interstitial ad
    public void loadAd() {
        // Every call destroys the previous ad and replaces the ad field with a new one. onAdLoaded
        // shows whatever the field holds when it fires, so the latest tap's ad is the one shown.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The ad unit id is read from the interstitial_id string resource each time a new ad is
        // built.
        interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.interstitial_id));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(logTag, "Interstitial ad dismissed.");
                // Starts whatever Intent the field holds when the callback fires, which is the one
                // set by the most recent tap.
                context.startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // When the ad fails to load, the user still reaches the target screen, and the
                // dialog is closed if it is still up.
                context.startActivity(intent);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        });

        // Loading is asynchronous and returns at once; the listener above receives the result
        // later.
        interstitialAd.loadAd();
    }

    /**
     * Assigned in the constructor and used to build ads and intents and to start activities.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return headers.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_categoery_display, parent, false);
        return new CategoryGridViewHolder(mainView);
    }

    public static class CategoryGridViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;

        public CategoryGridViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgDisplay);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {

        // onCreateViewHolder only ever returns CategoryGridViewHolder, so this cast holds.
        CategoryGridViewHolder categoryViewHolder = (CategoryGridViewHolder) viewHolder;
        categoryViewHolder.image.setBackgroundResource(icons[position]);
        // The listener captures position at bind time and is replaced each time the holder is
        // bound again.
        categoryViewHolder.image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Positions 0, 2, 3, 4 and 5 open the item list directly; all others open a sub-category screen
                if(position==4){
                    progressDialog.show();
                    // Position 4 sends categoryName "Mail" with the fixed header "General" rather
                    // than headers[4].
                    intent = new Intent(context, RecycleViewItemsDisplayActivity.class);
                    intent.putExtra("categoryName","Mail");
                    intent.putExtra("header","General");
                    intent.putExtra("check","1");
                }
                else if(position==3) {
                    progressDialog.show();
                    intent = new Intent(context, RecycleViewItemsDisplayActivity.class);
                    intent.putExtra("categoryName","Social");
                    intent.putExtra("header",headers[position]);
                    intent.putExtra("check","1");
                }
                else if(position==0){
                    progressDialog.show();
                    intent = new Intent(context, RecycleViewItemsDisplayActivity.class);
                    // Like position 4, position 0 sends the fixed header "General" rather than its
                    // own header.
                    intent.putExtra("categoryName","Social");
                    intent.putExtra("header","General");
                    intent.putExtra("check","1");
                }
                else if(position==5){
                    progressDialog.show();
                    intent = new Intent(context, RecycleViewItemsDisplayActivity.class);
                    intent.putExtra("categoryName","Social");
                    intent.putExtra("header",headers[position]);
                    intent.putExtra("check","1");
                }
                else if(position==2) {
                    progressDialog.show();
                    intent = new Intent(context, RecycleViewItemsDisplayActivity.class);
                    intent.putExtra("categoryName","Social");
                    intent.putExtra("header",headers[position]);
                    intent.putExtra("check","1");
                }
                else {
                    progressDialog.show();
                    // For example, position 1 or 6 opens CategoryActivity, and the only extra it
                    // passes is the header.
                    intent = new Intent(context, CategoryActivity.class);
                    intent.putExtra("header", headers[position]);
                }
                // This call comes after the Intent is assigned, because the ad callbacks start
                // whatever the intent field holds.
                loadAd();
            }
        });
    }
}
