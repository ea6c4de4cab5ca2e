/*
 * Shows ShopItem entries as image rows in a RecyclerView, with a dialog and an interstitial ad
 * slot shared across all rows. Binding loads each item's drawable by name and attaches an
 * ItemClickListener. On a click, that listener fills the intent and interstitialAd fields, and
 * GridAdListener reads them when the ad callbacks fire.
 */
package app.shop.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.model.ShopItem;

import com.allinone.allinoneshoppingandsocialmediaapp.R;
import com.allinone.allinoneshoppingandsocialmediaapp.RecycleViewItemsDisplayActivity;
import com.facebook.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ItemGridAdapter extends RecyclerView.Adapter {
    /**
     * The tag is taken from RecycleViewItemsDisplayActivity's simple name, and GridAdListener logs
     * under it.
     */
    public final String logTag = RecycleViewItemsDisplayActivity.class.getSimpleName();
    public ProgressDialog progressDialog;
    /**
     * Public because ItemClickListener writes this field and GridAdListener reads it later; only
     * one pending navigation is held at a time.
     */
    public Intent intent;
    public Context context;
    public InterstitialAd interstitialAd;
    public ArrayList<ShopItem> items;

    public ItemGridAdapter(Context context, ArrayList<ShopItem> items,int num) {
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
        return new GridItemViewHolder(mainView);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class GridItemViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;
        public LinearLayout container;
        public GridItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgImage);
            container=itemView.findViewById(R.id.linerLayout);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        GridItemViewHolder gridItemViewHolder = (GridItemViewHolder) viewHolder;
        ShopItem item = items.get(position);
        // Visibility is reset on every bind because rows are reused.
        gridItemViewHolder.image.setVisibility(View.VISIBLE);
        int idresource = context.getResources().getIdentifier(item.imageName,"drawable",context.getPackageName());
        if (idresource != 0){
            Picasso.with(context).load(idresource).into(gridItemViewHolder.image, null);
        } else {
            // getIdentifier returns 0 when no drawable has the item's name. The recycled image is
            // cleared here so it cannot show another item's picture.
            gridItemViewHolder.image.setImageDrawable(null);
        }
        // A new listener is created on every bind. It captures this adapter and the row's current
        // item.
        gridItemViewHolder.container.setOnClickListener(new ItemClickListener(ItemGridAdapter.this,item));
    }

}
