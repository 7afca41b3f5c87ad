/*
 * Shows a fullscreen policy screen whose OK button opens MainTabulerActivity and may also show an
 * interstitial ad from Facebook Audience Network, Google AdMob or both. A Firebase Realtime
 * Database listener on the root sets two flags that decide which networks are allowed to show. If
 * the read is cancelled, both networks are allowed. onStart creates both interstitials and starts
 * loading them. On click, a short delayed task starts the main screen, finishes this activity,
 * then shows each ad whose flag is set and which has finished loading.
 */
package com.zaldenor.youtubered.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.zaldenor.youtubered.R;
import com.zaldenor.youtubered.constants.APIConstants;
import com.zaldenor.youtubered.models.firebase_daa.FirebaseDataSucess;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class PolicySplash extends AppCompatActivity {

    private Button btnSplaceOk;

    private DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference();
    private ValueEventListener mValueEventListener;
    private FirebaseDataSucess firebaseDataSucess;
    /**
     * Both flags start false, so no ad can show until the database reports a value or an error.
     */
    private boolean isAdsMob = false;
    private boolean isFbAds = false;

    private InterstitialAd mFacebookInterstitialAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_policy_splace);

        btnSplaceOk = (Button) findViewById(R.id.btnSplaceOk);

        // The listener stays attached to the whole database root until onDestroy, so each later
        // change re-reads both flags; a flag already set true is never cleared.
        mValueEventListener = mRootRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The whole root snapshot is mapped onto FirebaseDataSucess, and its Admob and
                // FbAds sections are read without a null check.
                firebaseDataSucess = dataSnapshot.getValue(FirebaseDataSucess.class);
                FirebaseDataSucess.Admob admobs = firebaseDataSucess.getAdmob();

                FirebaseDataSucess.FbAds fbAds = firebaseDataSucess.getFbAds();

                System.out.println("Polish Ads::"+admobs.getAdmob_2nd()+fbAds.getFacebook_2nd());
                // Only the "2nd" entry of each section controls this screen, and a false value
                // leaves the flag as it already was.
                if(fbAds.getFacebook_2nd()) {
                    isFbAds = true;
                }
                if(admobs.getAdmob_2nd()) {
                    isAdsMob = true;
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("Database Error:::"+databaseError.getMessage());
                // A cancelled read enables both networks, so whichever ad has loaded will still
                // show.
                isFbAds = true;
                isAdsMob = true;
            }
        });

        btnSplaceOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ad fields are dereferenced here; they are set in onStart, which Android
                // runs before the activity is visible and can be clicked.
                System.out.println("Policy flagcheck::"+isFbAds+isAdsMob+mInterstitialAd.isLoaded()+mFacebookInterstitialAd.isAdLoaded());
                gotoNextActivity();
            }
        });

    }

    private void gotoNextActivity() {
        System.out.println("Policy flagCheck:::"+isFbAds+isAdsMob+mFacebookInterstitialAd.isAdLoaded()+mInterstitialAd.isLoaded());
        // The handler is bound to the main looper, so the task runs on the UI thread about 10 ms
        // later, after this click has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(PolicySplash.this, MainTabulerActivity.class);
                startActivity(mainIntent);
                finish();
                // The ads are shown after the main screen is started and this activity is
                // finished. If both flags are set and both ads are loaded, both show() calls run
                // one after the other.
                if(isFbAds && mFacebookInterstitialAd.isAdLoaded()){
                    mFacebookInterstitialAd.show();
                }
                if(isAdsMob && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        }, 10);
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground, so each time new ad objects replace the
        // fields and new loads begin.
        facebookAds();
        adsMob();

    }


    @Override
    protected void onDestroy() {
        // Detaches the root listener so its callbacks stop once the activity is gone.
        mRootRef.removeEventListener(mValueEventListener);
        super.onDestroy();
    }

    private void adsMob() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(APIConstants.MobAddSplace2);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }
        });


        requestNewInterstitial();
    }

    private void facebookAds() {
        mFacebookInterstitialAd = new InterstitialAd(PolicySplash.this,APIConstants.FaceBookAdd2);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        mFacebookInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // A failed Facebook ad is destroyed, but the field still points to it and is
                // checked again in gotoNextActivity.
                mFacebookInterstitialAd.destroy();

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
        mFacebookInterstitialAd.loadAd();
    }

    private void requestNewInterstitial(){
        // The emulator is registered as an AdMob test device, so requests from it are served test
        // ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
}
