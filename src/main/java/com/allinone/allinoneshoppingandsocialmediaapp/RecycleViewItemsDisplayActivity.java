/*
 * Shows the sites stored under the key categoryName + "/" + header, for example "Social/General",
 * in a two-column grid; the three intent extras are copied into static fields that a tapped tile
 * forwards to WebViewActivity.
 */
package com.allinone.allinoneshoppingandsocialmediaapp;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.ItemGridAdapter;
import app.shop.model.ShopItem;

/**
 * Sites of one list, "categoryName/header". ItemClickListener reads the static fields when an item
 * is tapped.
 */
public class RecycleViewItemsDisplayActivity extends Activity {
    public static String header;
    public static String categoryName;
    public static String check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryName = getIntent().getStringExtra("categoryName");
        header = getIntent().getStringExtra("header");
        // Not every caller sends "check"; per CategoryScreensTest a tap then forwards "0".
        check = getIntent().getStringExtra("check");
        setTitle(header);
        setContentView(R.layout.activity_list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // A missing extra concatenates as "null", e.g. "null/General", which finds no list.
        recyclerView.setAdapter(new ItemGridAdapter(this, ShopItem.load(this, categoryName + "/" + header), 0));
    }
}
