/*
 * Gives CategoryGridAdapter the header strings and ICONS side by side, so entry i of one belongs
 * to entry i of the other; per StartActivityTest, tapping a tile waits for an ad before opening
 * its list.
 */
package com.allinone.allinoneshoppingandsocialmediaapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.CategoryGridAdapter;
import app.shop.screen.FavouriteScreen;

/**
 * Launcher: one tile per header, and a button to the favourites.
 */
public class StartActivity extends Activity {
    // One icon per entry of R.array.headers, in the same order.
    private static final int[] ICONS = {R.drawable.icon_social, R.drawable.icon_shopping, R.drawable.icon_news,
            R.drawable.icon_video, R.drawable.icon_mail, R.drawable.icon_music};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Adding a header without an icon, or reordering either array, misaligns the tiles; the
        // test expects six headers here.
        recyclerView.setAdapter(new CategoryGridAdapter(this, getResources().getStringArray(R.array.headers), ICONS));
        // Inside the lambda, this is the activity, which the Intent needs as its Context.
        findViewById(R.id.btnFavourites).setOnClickListener(view -> startActivity(new Intent(this, FavouriteScreen.class)));
    }
}
