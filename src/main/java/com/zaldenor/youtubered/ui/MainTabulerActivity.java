/*
 * Runs the app's main screen: two tab fragments in a ViewPager, an options menu, a language picker
 * and a double-press exit. onCreate starts the third-party SDKs, finds the widgets, asks for
 * storage permissions and installs the tab listener, in that order. Between onStart and onStop a
 * listener on the Firebase root fills the public static ad flags and the shared settings object,
 * may post a reminder notification when the SessionManager's stored time has been reached, and may
 * show a promotional dialog once per process. The flags decide whether a tab change loads an
 * interstitial and whether back presses request the exit ad. Choosing a language stores its code
 * and pushes it to both fragments.
 */
package com.zaldenor.youtubered.ui;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldenor.youtubered.R;
import com.zaldenor.youtubered.constants.APIConstants;
import com.zaldenor.youtubered.fragment.FragmentActivity;
import com.zaldenor.youtubered.fragment.FragmetSecond;
import com.zaldenor.youtubered.models.firebase_daa.FirebaseDataSucess;
import com.zaldenor.youtubered.utility.SessionManager;
import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.oneaudience.sdk.OneAudience;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;
import io.presage.Presage;
import io.presage.utils.IADHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainTabulerActivity extends AppCompatActivity {

    /**
     * The request code links the permission request to the switch in onRequestPermissionsResult;
     * both must use the same value.
     */
    private static final int STORAGE_PERMISSION_CODE = 23;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Static, so the armed state is shared by all instances. One back press sets it and the
     * delayed task clears it two seconds later.
     */
    private static boolean exit = false;
    private SessionManager sm;
    /**
     * Static, so it outlives recreation of this activity; once set, the promotional dialog is not
     * shown again in this process.
     */
    private static boolean isAppOpenDialog = false;
    /**
     * These public static flags stay false until the first database read. onDataChange and
     * onCancelled then overwrite them.
     */
    public static boolean isNativeAds = false;

    public static boolean isTabAds = false;
    public static boolean isClickAds =false;
    public static boolean isSearchAndDownloadAds;
    public static boolean isBannerAds = false;
    private InterstitialAd mInterstitialAd;
    /**
     * Holds the latest mapped copy of the whole database root; it is null until the first
     * onDataChange.
     */
    public static FirebaseDataSucess firebaseDataSucess;
    private  DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference();
    private ValueEventListener mValueEventListener;
    /**
     * Unlike the static flags, this is per instance. It starts false and onCancelled leaves it
     * unchanged.
     */
    private boolean isExiteOugryAds = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crash, push, audience and Presage SDKs are started before the layout is set. Presage
        // gets the base context here, before any exit ad is requested from it.
        Fabric.with(this, new Crashlytics());
        OneSignal.startInit(this).init();
        OneAudience.init(this, "YOUR_ONEAUDIENCE_APP_KEY");
        setContentView(R.layout.activity_main);
        Presage.getInstance().setContext(getBaseContext());
        Presage.getInstance().start();
        // Must run before eventHandler, which uses tabLayout and viewPager. It also creates sm,
        // which onDataChange and the language dialog rely on.
        getWidgetReferances();
        requestStoragePermission();
        // isReadStorageAllowed needs both write and read storage granted; if either is still
        // missing, another request is sent.
        if (!isReadStorageAllowed()) {
            requestStoragePermission();
        }
        eventHandler();
    }

    private void eventHandler() {
     // Extending the pager's own tab listener and calling super keeps the page following the
     // selected tab. The interstitial runs only while isTabAds is true.
     tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager){
         @Override
         public void onTabSelected(TabLayout.Tab tab) {
             super.onTabSelected(tab);
             if(isTabAds)
             adMobs();

         }
     });
    }

    public void adMobs(){
            // A new InterstitialAd is built on each call, so every qualifying tab change makes a
            // fresh request. The ad shows as soon as onAdLoaded fires, and load failures do
            // nothing.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(APIConstants.MobListClick);
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                }
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                    }
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(errorCode);

                }

                });
    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);
        // Read the remote ad and notification settings while started; onStop removes the listener
        mValueEventListener = mRootRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The root must contain the notification, user-ad, admob and ogury nodes, because
                // each one is read through a chain of getters with no null check.
                firebaseDataSucess = dataSnapshot.getValue(FirebaseDataSucess.class);
                FirebaseDataSucess.Notific notific = firebaseDataSucess.getNotific();
                FirebaseDataSucess.Userad userad = firebaseDataSucess.getUserad();
                isNativeAds= firebaseDataSucess.getAdmob().getAdmob_Native();
                isTabAds = firebaseDataSucess.getAdmob().getTabAds();
                isClickAds = firebaseDataSucess.getAdmob().getClickAds();
                isBannerAds = firebaseDataSucess.getAdmob().getBannerAds();
                isExiteOugryAds = firebaseDataSucess.getOguryAd().getOguryad();
                System.out.println("banner native Error::;" + isNativeAds + isBannerAds);

                if(notific.getEnable()){
                    // Comparing the next app opening time with the current time, read after it so
                    // that the first run's default (the time of the read) counts as reached
                    if (sm.getAppTime() <= System.currentTimeMillis()) {
                        notificationGenerator(notific);
                        // getDays() is cast to long before multiplying, so the product is computed
                        // in long. For example, 30 days gives 2,592,000,000 ms, which is above the
                        // int maximum of 2,147,483,647.
                        sm.setAppTime((long) notific.getDays()*1000*60*60*24);
                    }
                }
                // The enable value is compared as the exact string "true". The static flag is set
                // before the dialog opens, so later data changes during this subscription cannot
                // open a second one.
                if(!isAppOpenDialog && userad.getEnable().equals("true")){
                    isAppOpenDialog = true;
                  dialogBoxNotification(userad);
                }

            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // If the read is cancelled, the four AdMob flags are switched on; the exit-ad flag
                // keeps its previous value.
                isNativeAds= true;
                isBannerAds = true;
                isClickAds=true;
                isTabAds = true;
                System.out.println("database Error::;" + databaseError.getMessage());
            }
        });
    }

  /**
   * Builds a titleless dialog from the user-ad node. Its width is the screen width minus 20 px, so
   * a 1080 px screen gives 1060. copyFrom keeps the window's other attributes.
   */
  public void dialogBoxNotification(final FirebaseDataSucess.Userad userad){
      final Dialog dialog = new Dialog(this);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.main_notification_dialogbox);
      WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
      Display display = wm.getDefaultDisplay();
      Point size = new Point();
      display.getSize(size);
      int width = size.x-20;
      WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
      lp.copyFrom(dialog.getWindow().getAttributes());
      lp.width = width;
      dialog.getWindow().setAttributes(lp);
      Button btnDiaOk = (Button) dialog.findViewById(R.id.btnDiaOk);
      Button btnDiaCancel = (Button) dialog.findViewById(R.id.btnDiaCancel);
      TextView tvDiaTitle = (TextView) dialog.findViewById(R.id.tvDiaTitle);
      TextView tvDiaMessage = (TextView) dialog.findViewById(R.id.tvDiaMessage);
      btnDiaOk.setText(userad.getYes());
      btnDiaCancel.setText(userad.getNo());
      tvDiaTitle.setText(userad.getTitle());
      tvDiaMessage.setText(userad.getMessage());
      // Not cancelable, so only the two buttons can close it. OK opens the node's URL with a view
      // intent; the other button only dismisses.
      dialog.setCancelable(false);
      dialog.show();
      btnDiaOk.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              dialog.dismiss();
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userad.getUrl()));
              startActivity(intent);
          }
      });
      btnDiaCancel.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              dialog.dismiss();
          }
      });
  }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the listener here pairs with adding it in onStart, so each start leaves exactly
        // one active listener.
        mRootRef.removeEventListener(mValueEventListener);
        FlurryAgent.onEndSession(this);
    }

    private void notificationGenerator(FirebaseDataSucess.Notific notific){
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_os_notification_fallback_white_24dp)
                        .setContentTitle(notific.getTitle())
                        .setTicker(notific.getTicker())
                        .setContentText(notific.getContent());
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 means a new reminder replaces an earlier one that is still showing.
        mNotificationManager.notify(1, mBuilder.build());
    }

    /**
     * this function check for permission
     */
    public boolean isReadStorageAllowed() {
        //Getting the permission status
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both checks must report granted for true; one denial returns false.
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        //If permission is granted returning true
        if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED)
            return true;
        //If permission is not granted returning false
        return false;
    }

    /**
     * this call request permsion if no persmission for android 6 and upper versions
     */
    private void requestStoragePermission() {
        // Both storage permissions are requested together under code 23, and the system reports
        // the outcome to onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Checking the request code of our request
        switch (requestCode) {
            case STORAGE_PERMISSION_CODE: {
                if (grantResults.length > 0) {
                }
            }
        }
    }

    /**
     * getWidgetReferances of all files in layout
     */
    private void getWidgetReferances() {
        toolbar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        // sm is created here, so the database callback and the language dialog depend on onCreate
        // having run first.
        sm = new SessionManager(this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * create view for the fragments
     */
    private void setupViewPager(ViewPager viewPager) {
        // Adding order fixes the tabs: the first fragment is position 0 and the second is position
        // 1, each titled by the string added with it.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new FragmentActivity(), "Youtube Red, What?");
        adapter.addFragment(new FragmetSecond(), "What is New?");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        exitFromApp();
    }

    /**
     * Exit from application from back press with contiunity double click
     */
    private void exitFromApp() {
        // The exit ad is requested before the double-press check, so while the flag is on, both
        // the arming press and the exiting press ask Presage for an interstitial.
        if(isExiteOugryAds){
            // show the pre-exit interstitial ad
            Presage.getInstance().adToServe("interstitial", new IADHandler() {
                @Override
                public void onAdNotFound() {
                    System.out.println("PRESAGEad not found");
                }
                @Override
                public void onAdFound() {
                    System.out.println("PRESAGEad found");
                }
                @Override
                public void onAdClosed() {
                    System.out.println("PRESAGEad closed");
                }
                @Override
                public void onAdError(int code) {
                    System.out.println("Error:::" + code);
                    Log.i("PRESAGE", String.format("error with code %d", code));
                }
                @Override
                public void onAdDisplayed() {
                    Log.i("PRESAGE", "ad displayed");
                }
            });
        }

        // exit is armed by the first press for two seconds and disarmed when the user is sent home,
        // so each exit asks twice.
        if (exit) {
            exit = false;

            // The home intent only moves the task to the background; this activity is not
            // finished.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Press Back again to Exit.",
                    Toast.LENGTH_SHORT).show();
            exit = true;
            // The Handler posts to the thread that created it. For example, a press at t=0 arms
            // exit, a second press at 1.5 s goes home, and a second press at 2.5 s shows the toast
            // again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exit = false;
                }
            }, 2000);
        }
    }

    /**
     * this call so inflate the menu when press menu key of mobile
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menuoption, menu);
        // Returning true makes the inflated menu display.
        return true;
    }

    /**
     * this is called when meu button items are clicked
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // The share and language ids are checked separately, and the selection is still passed to
        // super, whose result is returned.
        if (id == R.id.action_share) {
            shareInfo();
        }
        if (id == R.id.action_language) {
            dialogBox();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * this is used to open the store page of this application
     */
    private void shareInfo() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(browserIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * this is used to create a dailog box wth languaeg selection option
     */
    public void dialogBox(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.main_dialogbox);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // This dialog is the screen width minus 50 px, so a 1080 px screen gives 1030.
        int width = size.x-50;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);
        final TextView tvEnglish = (TextView) dialog.findViewById(R.id.tvEnglish);
        final TextView tvArabic = (TextView) dialog.findViewById(R.id.tvArabic);
        final TextView tvEndonez = (TextView) dialog.findViewById(R.id.tvEndonez);
        final TextView tvFrench = (TextView) dialog.findViewById(R.id.tvFrench);
        final TextView tvGerman = (TextView) dialog.findViewById(R.id.tvGerman);
        final TextView tvPortu = (TextView) dialog.findViewById(R.id.tvPortu);
        final TextView tvSpansh = (TextView) dialog.findViewById(R.id.tvSpansh);
        final TextView tvTurkish = (TextView) dialog.findViewById(R.id.tvTurkish);
        final TextView tvRuss = (TextView) dialog.findViewById(R.id.tvRuss);
        final TextView tvJapan = (TextView) dialog.findViewById(R.id.tvJapan);
        final TextView tvChinesh = (TextView) dialog.findViewById(R.id.tvChinesh);
        final TextView tvKorean = (TextView) dialog.findViewById(R.id.tvKorean);
        final TextView tvHindi = (TextView) dialog.findViewById(R.id.tvHindi);

        // Each label is read with its own locale, so every language name shows in that language.
        // Each call changes the shared Resources, which are set back to the app's language when
        // this block ends. The English label keeps its layout text.
        Locale appLocale = getResources().getConfiguration().locale;
        tvArabic.setText(getResorse("ar").getString(R.string.arabic));
        tvFrench.setText(getResorse("fr").getString(R.string.french));
        tvEndonez.setText(getResorse("in").getString(R.string.endonez));
        tvGerman.setText(getResorse("de").getString(R.string.german));
        tvPortu.setText(getResorse("pt").getString(R.string.portuguese));
        tvSpansh.setText(getResorse("es").getString(R.string.spansh));
        tvTurkish.setText(getResorse("tr").getString(R.string.turkish));
        tvRuss.setText(getResorse("ru").getString(R.string.russian));
        tvJapan.setText(getResorse("ja").getString(R.string.japanese));
        tvChinesh.setText(getResorse("zh").getString(R.string.chinese));
        tvKorean.setText(getResorse("ko").getString(R.string.korean));
        tvHindi.setText(getResorse("hi").getString(R.string.hindi));
        // Restoring uses only the language part, so an app locale of en_US comes back as plain
        // "en".
        getResorse(appLocale.getLanguage());

        // Every language handler follows the same three steps with its own code: close the dialog,
        // save the code in SessionManager, then push it to both fragments through their
        // getInstance accessors.
        tvEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("en");
                FragmentActivity.getInstance().updateTexts("en");
                FragmetSecond.getInstance().updateTexts("en");
            }
        });
        tvArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("ar");
                FragmentActivity.getInstance().updateTexts("ar");
                FragmetSecond.getInstance().updateTexts("ar");
            }
        });
        tvEndonez.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("in");
                FragmentActivity.getInstance().updateTexts("in");
                FragmetSecond.getInstance().updateTexts("in");
            }
        });
        tvFrench.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("fr");
                FragmentActivity.getInstance().updateTexts("fr");
                FragmetSecond.getInstance().updateTexts("fr");
            }
        });
        tvGerman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("de");
                FragmentActivity.getInstance().updateTexts("de");
                FragmetSecond.getInstance().updateTexts("de");
            }
        });
        tvPortu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("pt");
                FragmentActivity.getInstance().updateTexts("pt");
                FragmetSecond.getInstance().updateTexts("pt");
            }
        });
        tvSpansh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("es");
                FragmentActivity.getInstance().updateTexts("es");
                FragmetSecond.getInstance().updateTexts("es");
            }
        });
        tvTurkish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("tr");
                FragmentActivity.getInstance().updateTexts("tr");
                FragmetSecond.getInstance().updateTexts("tr");
            }
        });

        tvJapan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("ja");
                FragmentActivity.getInstance().updateTexts("ja");
                FragmetSecond.getInstance().updateTexts("ja");
            }
        });
        tvRuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("ru");
                FragmentActivity.getInstance().updateTexts("ru");
                FragmetSecond.getInstance().updateTexts("ru");
            }
        });
        tvChinesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("zh");
                FragmentActivity.getInstance().updateTexts("zh");
                FragmetSecond.getInstance().updateTexts("zh");
            }
        });
        tvKorean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("ko");
                FragmentActivity.getInstance().updateTexts("ko");
                FragmetSecond.getInstance().updateTexts("ko");
            }
        });
        tvHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setLanguageString("hi");
                FragmentActivity.getInstance().updateTexts("hi");
                FragmetSecond.getInstance().updateTexts("hi");
            }
        });
        dialog.show();
    }

    /**
     * this is used to change the langauge of application
     */
    private Resources getResorse(String lang) {
        // The locale is built from the language code alone and written into the shared
        // Configuration in place. The same Resources object is returned, so its strings must be
        // read before the next call changes the locale again.
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        return res;
    }

    //interstial ad's
    private void requestNewInterstitial() {
        // Requests from the emulator are marked as test traffic; real devices get normal ad
        // requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * pager adapter holding the tab fragments and their titles
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * The two lists are parallel: addFragment appends to both, so an index gives a fragment
         * and its title. A position outside them throws.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count is the number of fragments added, which is two in this screen.
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
