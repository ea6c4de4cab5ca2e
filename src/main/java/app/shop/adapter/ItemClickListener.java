/*
 * Handles a click on an ItemGridAdapter row. It hides the soft keyboard, shows the owner's dialog
 * and builds a WebViewActivity Intent from the item's url and the list screen's static values. It
 * then loads a fresh interstitial ad, and a GridAdListener starts the Intent once that ad finishes
 * or fails. It writes the owner's intent and interstitialAd fields, which the listener reads
 * later.
 */
package app.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.shop.model.ShopItem;

import com.allinone.allinoneshoppingandsocialmediaapp.R;
import com.allinone.allinoneshoppingandsocialmediaapp.RecycleViewItemsDisplayActivity;
import com.allinone.allinoneshoppingandsocialmediaapp.WebViewActivity;
import com.facebook.ads.InterstitialAd;

public class ItemClickListener implements View.OnClickListener {
    public final ItemGridAdapter owner;
    public final ShopItem item;

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) owner.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard with no extra conditions, using the clicked view's window
        // token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        owner.progressDialog.show();
        owner.intent = new Intent(owner.context, WebViewActivity.class);
        owner.intent.putExtra("url", item.url);
        // header and categoryName are copied from RecycleViewItemsDisplayActivity's statics at
        // click time.
        owner.intent.putExtra("header", RecycleViewItemsDisplayActivity.header);
        owner.intent.putExtra("categoryName", RecycleViewItemsDisplayActivity.categoryName);
        // Pass on the "check" flag of the list screen, defaulting to "0"
        if (RecycleViewItemsDisplayActivity.check != null && RecycleViewItemsDisplayActivity.check.equals("1")) {
            owner.intent.putExtra("check", "1");
        } else {
            owner.intent.putExtra("check", "0");
        }
        // A new ad is made per click and replaces the one held in owner.interstitialAd, which is
        // destroyed first.
        if (owner.interstitialAd != null) {
            owner.interstitialAd.destroy();
        }
        owner.interstitialAd = new InterstitialAd(owner.context, owner.context.getResources().getString(R.string.interstitial_id));
        // The listener gets the owner rather than the ad, so its callbacks read whatever ad and
        // Intent the owner holds at that moment.
        owner.interstitialAd.setAdListener(new GridAdListener(owner));
        owner.interstitialAd.loadAd();
    }

    public ItemClickListener(ItemGridAdapter owner, ShopItem item) {
        this.owner = owner;
        this.item = item;
    }
}
