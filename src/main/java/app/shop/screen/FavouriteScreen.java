/*
 * Builds its rows from the "Favourite" key of res/raw/shop_items.json; ShopItem.load throws
 * IllegalStateException if that file cannot be read or parsed, so a broken file stops this screen
 * on start.
 */
package app.shop.screen;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.ItemListAdapter;
import app.shop.model.ShopItem;

import com.allinone.allinoneshoppingandsocialmediaapp.R;

/**
 * The favourite sites, each opening in WebViewActivity behind an ad.
 */
public class FavouriteScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing "Favourite" key yields an empty list rather than an error.
        recyclerView.setAdapter(new ItemListAdapter(this, ShopItem.load(this, "Favourite"), 0));
    }
}
