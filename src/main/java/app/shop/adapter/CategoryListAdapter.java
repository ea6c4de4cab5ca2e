/*
 * Lists ShopItem entries as images in a RecyclerView. A tap opens the item list screen for that
 * entry at once, with no ad or dialog. It passes CategoryActivity's static header as the category
 * name and the item's title as the header.
 */
package app.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.model.ShopItem;

import com.allinone.allinoneshoppingandsocialmediaapp.CategoryActivity;
import com.allinone.allinoneshoppingandsocialmediaapp.R;
import com.allinone.allinoneshoppingandsocialmediaapp.RecycleViewItemsDisplayActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Intent intent;

    public Context context;
    /**
     * The list is stored as passed. getItemCount and onBindViewHolder read it directly, so any
     * change to it needs a notify call on the adapter.
     */
    public ArrayList<ShopItem> items;

    public CategoryListAdapter(Context context, ArrayList<ShopItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_all_category, parent, false);
        return new CategoryListViewHolder(mainView);
    }

    public static class CategoryListViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;

        public CategoryListViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgDisplayCategory);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {

        CategoryListViewHolder categoryListViewHolder = (CategoryListViewHolder) viewHolder;
        // Declared final so that the click listener below can capture this row's item.
        final ShopItem item = items.get(position);
        // getIdentifier returns 0 when no drawable has this name; the image call is then skipped
        // and the reused row's image cleared.
        int idresource = context.getResources().getIdentifier(item.imageName,"drawable",context.getPackageName());
        if (idresource != 0){
            // Picasso loads the drawable resource id into the row's image, with no completion
            // callback.
            Picasso.with(context).load(idresource).into(categoryListViewHolder.image, null);
        } else {
            categoryListViewHolder.image.setImageDrawable(null);
        }
        categoryListViewHolder.image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                intent = new Intent(context, RecycleViewItemsDisplayActivity.class);
                // The static CategoryActivity.header is read when the row is clicked, not when it
                // is bound.
                intent.putExtra("categoryName",CategoryActivity.header);
                intent.putExtra("header",item.title);
                // The screen starts immediately, since this adapter shows no ad before it
                // navigates.
                context.startActivity(intent);
            }
        });
    }
}
