/*
 * Shows ShopItem entries as image rows in a RecyclerView, using the same layout as the grid
 * adapter. A tap hides the keyboard, shows the dialog and stores a WebViewActivity Intent. It then
 * loads a new interstitial ad, and ItemAdListener starts that Intent once the ad is dismissed or
 * fails. The intent, progressDialog and interstitialAd fields are public so that ItemAdListener
 * can use them.
 */
package app.shop.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.model.ShopItem;
import app.shop.screen.FavouriteScreen;

import com.allinone.allinoneshoppingandsocialmediaapp.R;
import com.allinone.allinoneshoppingandsocialmediaapp.WebViewActivity;
import com.facebook.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The tag is taken from FavouriteScreen's simple name, and ItemAdListener logs under it.
     */
    public final String logTag = FavouriteScreen.class.getSimpleName();
    public ProgressDialog progressDialog;

    public Intent intent;

    public Context context;
    public ArrayList<ShopItem> items;
    public InterstitialAd interstitialAd;

    public ItemListAdapter(Context context, ArrayList<ShopItem> items,int num) {
        this.context = context;
        this.items = items;
        progressDialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Advertisement Loading...");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_items_display, parent, false);
        return new ItemListViewHolder(mainView);
    }

    public class ItemListViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;
        public LinearLayout container;
        public ItemListViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgImage);
            container=itemView.findViewById(R.id.linerLayout);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {

        // Declared final so the click listener can capture this row's item.
        final ShopItem item = items.get(position);
        ItemListViewHolder itemListViewHolder = (ItemListViewHolder) viewHolder;
        itemListViewHolder.image.setVisibility(View.VISIBLE);
        // An empty imageName skips the lookup. An unknown name gives 0; either way the image stays
        // cleared.
        itemListViewHolder.image.setImageDrawable(null);
        // imageName must not be null, or this equals call throws NullPointerException.
        if (!item.imageName.equals("")){
            int idresource = context.getResources().getIdentifier(item.imageName,"drawable",context.getPackageName());
            if (idresource != 0){
                Picasso.with(context).load(idresource).into(itemListViewHolder.image, null);
            }
        }
        itemListViewHolder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the dialog appears, using the tapped view's window
                // token.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                progressDialog.show();
                intent = new Intent(context, WebViewActivity.class);
                // The url goes under the key url_favrioute, unlike the url key that
                // ItemClickListener uses.
                intent.putExtra("url_favrioute", item.url);
                // A new ad is made on every tap and kept in interstitialAd so the listener can
                // call show() on it. The previous one is destroyed first.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.interstitial_id));
                // The listener gets this adapter, so its callbacks read the adapter's current ad
                // and Intent when they fire.
                interstitialAd.setAdListener(new ItemAdListener(ItemListAdapter.this));

                // Loading is asynchronous. Until a callback fires, the dialog stays up and no
                // screen is started.
                interstitialAd.loadAd();
            }
        });
    }

}
