/*
 * Handles interstitial ad callbacks for an ItemGridAdapter by acting on that adapter's public
 * fields. When the ad loads, it closes the owner's dialog and shows the ad. When the ad is
 * dismissed or fails, it starts the owner's pending Intent, and on failure it also closes the
 * dialog. Each field is read when the callback fires, so these values come from the latest click.
 */
package app.shop.adapter;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class GridAdListener implements InterstitialAdListener {
    public final ItemGridAdapter owner;

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(owner.logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(owner.logTag, "Interstitial ad dismissed.");
        // Starts the Intent that the most recent ItemClickListener stored in owner.intent.
        owner.context.startActivity(owner.intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(owner.logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
        // A failed load still takes the user to the web screen. The dialog is closed after
        // navigation starts.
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
        // Shows the ad held in owner.interstitialAd, which is the one this listener was attached
        // to unless a later click replaced it.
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

    public GridAdListener(ItemGridAdapter owner) {
        this.owner = owner;
    }
}
