// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (public gms ads API, play-services-ads-api; not served). Plain: a load completes at once; a
// show displays nothing and plays the ad to its end: after the ad's length (posted on the main looper) it grants one reward through the listener and
// is dismissed through the callback the app set.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /** How long the stand-in's ad plays before its reward and dismissal. */
    private static final long AD_LENGTH_MS = 15_000L;

    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            listener.onUserEarnedReward(new RewardItem(1, ""));
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        }, AD_LENGTH_MS);
    }
}
