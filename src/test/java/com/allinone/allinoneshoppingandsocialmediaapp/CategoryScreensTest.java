/*
 * Robolectric checks of the category list and the item grid: a sub-category tap opens its grid at
 * once with no dialog, tiles whose image is missing still bind, and an item tap shows a progress
 * dialog, waits for the ad, then starts WebViewActivity with the list's extras.
 */
package com.allinone.allinoneshoppingandsocialmediaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.CategoryListAdapter;
import app.shop.adapter.ItemGridAdapter;
import app.shop.model.ShopItem;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * Returns the view holder at position in the activity's recyclerView, or null if that row is
     * not laid out.
     */
    private static RecyclerView.ViewHolder holder(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void shoppingListsItsSubCategoriesAndATapOpensItemsAtOnce() {
        Intent fromTile = new Intent().putExtra("header", "Shopping");
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, fromTile).setup().get();
        assertEquals("Shopping", activity.getTitle());
        CategoryListAdapter adapter = (CategoryListAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        assertEquals("Fashion", adapter.items.get(0).title);
        assertEquals("Electronics", adapter.items.get(1).title);
        ((CategoryListAdapter.CategoryListViewHolder) holder(activity, 0)).image.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecycleViewItemsDisplayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Shopping", intent.getStringExtra("categoryName"));
        assertEquals("Fashion", intent.getStringExtra("header"));
        // No dialog means this path skips the ad.
        assertNull(ShadowDialog.getLatestDialog());
        // An unknown key yields an empty list, not an exception.
        assertTrue(ShopItem.load(activity, "Unknown").isEmpty());
    }

    @Test
    public void tilesWithoutDrawableStillBind() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        ShopItem item = new ShopItem();
        item.title = "Books";
        // A name with no drawable resource must bind with an empty image rather than fail.
        item.imageName = "no_such_image";
        ArrayList<ShopItem> items = new ArrayList<>();
        items.add(item);
        CategoryListAdapter adapter = new CategoryListAdapter(activity, items);
        RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(viewHolder, 0);
        assertNull(((CategoryListAdapter.CategoryListViewHolder) viewHolder).image.getDrawable());
        ItemGridAdapter grid = new ItemGridAdapter(activity, items, 0);
        RecyclerView.ViewHolder gridHolder = grid.onCreateViewHolder(new FrameLayout(activity), 0);
        grid.onBindViewHolder(gridHolder, 0);
        assertNull(((ItemGridAdapter.GridItemViewHolder) gridHolder).image.getDrawable());
    }

    /**
     * Opens the item grid with the given extras, taps its first tile and returns the intent
     * started after the ad closes, asserting that the dialog is up during the wait and down
     * afterwards.
     */
    private static Intent tapFirstItem(Intent extras) throws InterruptedException {
        RecycleViewItemsDisplayActivity activity = Robolectric.buildActivity(RecycleViewItemsDisplayActivity.class, extras).setup().get();
        ItemGridAdapter adapter = (ItemGridAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        ItemGridAdapter.GridItemViewHolder first = (ItemGridAdapter.GridItemViewHolder) holder(activity, 0);
        // The first tile's image is not set at bind time; this polls up to 50 rounds, each
        // advancing the looper 100 ms and sleeping 10 ms of real time, so about 5 s of looper time
        // in all before the assertion below fails.
        for (int i = 0; i < 50 && first.image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertNotNull(first.image.getDrawable());
        first.container.performClick();
        assertTrue(adapter.progressDialog.isShowing());
        // The start is deferred until idle() runs the load callback that loadAd posted.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(adapter.progressDialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void itemTapOpensItsPageWithTheListsExtrasOnceTheAdIsClosed() throws Exception {
        // "Social"/"General" is the list the first launcher tile opens; its first site and all
        // three extras must come through unchanged.
        Intent intent = tapFirstItem(new Intent().putExtra("categoryName", "Social").putExtra("header", "General").putExtra("check", "1"));
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.facebook.com", intent.getStringExtra("url"));
        assertEquals("General", intent.getStringExtra("header"));
        assertEquals("Social", intent.getStringExtra("categoryName"));
        assertEquals("1", intent.getStringExtra("check"));
    }

    @Test
    public void itemTapWithoutCheckPassesZero() throws Exception {
        // With no "check" extra sent, the forwarded value must be the string "0", not null.
        Intent intent = tapFirstItem(new Intent().putExtra("categoryName", "Shopping").putExtra("header", "Fashion"));
        assertEquals("https://www.zara.com", intent.getStringExtra("url"));
        assertEquals("0", intent.getStringExtra("check"));
    }
}
