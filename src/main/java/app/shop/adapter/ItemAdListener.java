/*
 * Handles interstitial ad callbacks for an ItemListAdapter by acting on that adapter's public
 * fields. When the ad loads, it closes the owner's dialog and shows the ad. When the ad is
 * dismissed or fails, it starts the owner's pending Intent, and on failure it also closes the
 * dialog. Each field is read when the callback fires, so these values come from the latest tap.
 */
package app.shop.adapter;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class ItemAdListener implements InterstitialAdListener {
    public final ItemListAdapter owner;

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(owner.logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(owner.logTag, "Interstitial ad dismissed.");
        // Starts the Intent that the adapter's click handler stored in owner.intent before it
        // loaded the ad.
        owner.context.startActivity(owner.intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(owner.logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
        // A failed load still opens the web screen, so the tap is never lost. The dialog is closed
        // afterwards.
        owner.context.startActivity(owner.intent);
        if (owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(owner.logTag, "Interstitial ad is loaded and ready to be displayed!");
        if (owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
        // Shows the ad held in owner.interstitialAd, which the latest tap replaced and set
        // loading.
        owner.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(owner.logTag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(owner.logTag, "Interstitial ad impression logged!");
    }

    public ItemAdListener(ItemListAdapter owner) {
        this.owner = owner;
    }
}
