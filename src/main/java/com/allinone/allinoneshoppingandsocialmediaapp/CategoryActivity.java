/*
 * Shows the sub-categories stored under the header named in the launching intent as a vertical
 * list, and keeps that header in a static field so a tapped row can pass it on as "categoryName"
 * to RecycleViewItemsDisplayActivity.
 */
package com.allinone.allinoneshoppingandsocialmediaapp;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.CategoryListAdapter;
import app.shop.model.ShopItem;

/**
 * Sub-categories of one header. CategoryListAdapter reads header when a sub-category is tapped.
 */
public class CategoryActivity extends Activity {
    public static String header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field is overwritten by each new instance, so the most recently created
        // screen decides what a tap sends.
        header = getIntent().getStringExtra("header");
        setTitle(header);
        setContentView(R.layout.activity_list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CategoryListAdapter(this, ShopItem.load(this, header)));
    }
}
