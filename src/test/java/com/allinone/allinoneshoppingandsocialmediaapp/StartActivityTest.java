/*
 * Robolectric checks of the launcher: six tiles and the favourites button, the screen and extras
 * each tile position opens, and that the target still opens and the dialog closes when the ad
 * fails.
 */
package com.allinone.allinoneshoppingandsocialmediaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.CategoryGridAdapter;
import app.shop.screen.FavouriteScreen;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private StartActivity activity;
    private RecyclerView grid;
    private CategoryGridAdapter adapter;

    /**
     * Each test gets a freshly created launcher, so an intent started in one test cannot leak into
     * the next.
     */
    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(StartActivity.class);
        grid = activity.findViewById(R.id.recyclerView);
        adapter = (CategoryGridAdapter) grid.getAdapter();
    }

    private void tapTile(int position) {
        ((CategoryGridAdapter.CategoryGridViewHolder) grid.findViewHolderForAdapterPosition(position)).image.performClick();
    }

    @Test
    public void showsOneTilePerHeaderAndOpensFavourites() {
        // getChildCount counts laid-out views, so this relies on all six tiles fitting on the test
        // screen.
        assertEquals(6, grid.getChildCount());
        assertEquals("Music", adapter.headers[5]);
        activity.findViewById(R.id.btnFavourites).performClick();
        assertEquals(FavouriteScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void socialTileOpensItemsOnceTheAdIsClosed() {
        tapTile(0);
        assertTrue(adapter.progressDialog.isShowing());
        // The start waits for the ad: idle() runs the posted load callback, after which the ad is
        // shown and closed at once.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecycleViewItemsDisplayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Social", intent.getStringExtra("categoryName"));
        assertEquals("General", intent.getStringExtra("header"));
        assertEquals("1", intent.getStringExtra("check"));
        assertFalse(adapter.progressDialog.isShowing());
    }

    @Test
    public void otherTilesOpenTheirTargets() {
        // Expected categoryName and header for positions 2 to 5, indexed by position - 2; for
        // example, position 4 maps to "Mail"/"General".
        String[][] expected = {{"Social", "News"}, {"Social", "Video"}, {"Mail", "General"}, {"Social", "Music"}};
        for (int position = 2; position <= 5; position++) {
            tapTile(position);
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(RecycleViewItemsDisplayActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(expected[position - 2][0], intent.getStringExtra("categoryName"));
            assertEquals(expected[position - 2][1], intent.getStringExtra("header"));
            assertEquals("1", intent.getStringExtra("check"));
        }
        // The second tile opens CategoryActivity instead of a grid, and sends only the header,
        // with no "check".
        tapTile(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Shopping", intent.getStringExtra("header"));
        // Exactly one extra is expected, so any additional extra sent to CategoryActivity fails
        // this.
        assertEquals(1, intent.getExtras().size());
    }

    @Test
    public void failedAdStillOpensTheTargetAndClosesTheDialog() throws Exception {
        tapTile(0);
        // Reaches the ad's private "listener" field by name, so renaming that field breaks this
        // test.
        Field listener = adapter.interstitialAd.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        ((InterstitialAdListener) listener.get(adapter.interstitialAd)).onError(adapter.interstitialAd, new AdError("No fill"));
        assertEquals(RecycleViewItemsDisplayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(adapter.progressDialog.isShowing());
    }
}
