/*
 * Robolectric checks of the favourites screen and the web page: a favourite tap must wait for the
 * ad to close before starting WebViewActivity, a row with no image name must bind with no
 * drawable, and the page must prefer "url" over "url_favrioute".
 */
package app.shop.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.ItemListAdapter;
import app.shop.model.ShopItem;

import com.allinone.allinoneshoppingandsocialmediaapp.R;
import com.allinone.allinoneshoppingandsocialmediaapp.WebViewActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouriteScreenTest {

    @Test
    public void favouriteTapOpensItsPageOnceTheAdIsClosed() {
        FavouriteScreen activity = Robolectric.setupActivity(FavouriteScreen.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ItemListAdapter adapter = (ItemListAdapter) list.getAdapter();
        // These two lines expect the raw file's "Favourite" order to be kept; reordering that
        // array breaks them.
        assertEquals("Amazon", adapter.items.get(0).title);
        assertEquals("eBay", adapter.items.get(1).title);
        ((ItemListAdapter.ItemListViewHolder) list.findViewHolderForAdapterPosition(1)).container.performClick();
        // Nothing starts on the click itself: the ad's load callback is posted to the main looper,
        // so the start comes only after idle() runs it and the ad is shown and dismissed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.ebay.com", intent.getStringExtra("url_favrioute"));
        // The progress dialog shown while waiting must be gone once the page opens.
        assertFalse(adapter.progressDialog.isShowing());
    }

    @Test
    public void itemWithEmptyImageNameBindsWithoutALookup() {
        FavouriteScreen activity = Robolectric.setupActivity(FavouriteScreen.class);
        ShopItem item = new ShopItem();
        item.title = "Plain";
        // An empty image name must skip the drawable lookup, leaving the image view empty.
        item.imageName = "";
        ArrayList<ShopItem> items = new ArrayList<>();
        items.add(item);
        ItemListAdapter adapter = new ItemListAdapter(activity, items, 0);
        // A bare FrameLayout is enough as the parent view for inflating a row.
        RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(viewHolder, 0);
        assertNull(((ItemListAdapter.ItemListViewHolder) viewHolder).image.getDrawable());
    }

    @Test
    public void webPageLoadsUrlOrElseTheFavouriteUrl() {
        // Both extras are set to prove that "url" wins; the second launch leaves it out to reach
        // the fallback.
        Intent fromGrid = new Intent().putExtra("url", "https://www.bbc.com/news").putExtra("url_favrioute", "https://www.ebay.com");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, fromGrid).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("https://www.bbc.com/news", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // A plain WebViewClient keeps link navigation inside the WebView instead of handing it to
        // another app.
        assertEquals(WebViewClient.class, shadowOf(webView).getWebViewClient().getClass());
        Intent fromFavourites = new Intent().putExtra("url_favrioute", "https://www.ebay.com");
        page = Robolectric.buildActivity(WebViewActivity.class, fromFavourites).setup().get();
        assertEquals("https://www.ebay.com", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
