/*
 * Wraps Google Mobile Ads. The constructor creates an interstitial, starts loading it and sets a
 * listener that loads a new one after each close. showBanner builds a smart-size banner, requests
 * an ad for it and returns the view for the caller to place. Every request is built with the test
 * device constant. mAdView is assigned only in showBanner, so hideBanner needs showBanner to have
 * run first.
 */
package com.peltelio.Computer_Quiz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Adsmanager {
    private Context context;
    private Activity activity;

    private InterstitialAd interstitial;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    public static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";

    private AdView mAdView;

    public Adsmanager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(INTERSTITIAL_ID);

        requestNewInterstitial();

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

    }


    /**
     * This replaces the listener set in the constructor, so from then on the interstitial is shown
     * as soon as an ad finishes loading, and closing it no longer requests a new one.
     */
    public void showAdmobInterstitial() {
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
    }



    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        interstitial.loadAd(adRequest);
    }


    @SuppressLint("MissingPermission")
    public View showBanner() {
        mAdView = new AdView(context);

        mAdView.setAdSize(AdSize.SMART_BANNER);

        mAdView.setAdUnitId(BANNER_ID);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null)
            mAdView.loadAd(adRequest);
        return mAdView;
    }

    public void hideBanner() {
        mAdView.setVisibility(View.GONE);
    }


}
