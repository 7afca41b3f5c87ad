/*
 * Shows a second set of six question titles with matching answers in the saved language, plus a
 * banner ad, on the same layout as FragmentActivity. onCreateView binds the views, requests the ad
 * and opens the preference, then loadLocale passes the stored language to updateTexts, which
 * localizes the resources, refills both lists and creates the adapter once. eventHandler attaches
 * that adapter and makes the banner visible. It shares the stored language with FragmentActivity
 * through the same preference file and key.
 */
package com.zaldenor.youtubered.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.zaldenor.youtubered.R;
import com.zaldenor.youtubered.adapter.AdapterYoutubeList;
import com.zaldenor.youtubered.ui.MainTabulerActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Locale;

public class FragmetSecond extends Fragment {
    /**
     * Set to the fragment whose view was created last; null before any onCreateView.
     */
    private static FragmetSecond instance = null;
    /**
     * Built once by updateTexts and kept across view recreation, so later language changes only
     * notify it.
     */
    private AdapterYoutubeList adapter;
    /**
     * Filled by updateTexts in matching order with six entries each; cleared and refilled because
     * the adapter holds these same objects.
     */
    private ArrayList listTitleQuestion, listAnsDescription;
    private ListView listMainYoutube;
    private AdView adsViewBanner;
    private Button btnLanguages;


    /**
     * Shared preference to save locale (language)
     */
    private static final String Locale_Preference = "Locale Preference";
    private static final String Locale_KeyValue = "Saved Locale";
    /**
     * Static handles shared by all instances; getWidgetReferances must set them before saveLocale
     * or loadLocale runs.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static Locale myLocale;

    Resources res;

    public static FragmetSecond getInstance() {
        return instance;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, container, false);
        MobileAds.initialize(getContext(), getString(R.string.banner_ad_unit_id));

        getWidgetReferances(view);
        // Must follow getWidgetReferances, which creates the preference handles and the lists used
        // here.
        loadLocale();
        instance = this;


        // Runs after loadLocale so the adapter exists when it is attached.
        eventHandler();
        return view;
    }

    private void eventHandler() {
        listMainYoutube.setAdapter(adapter);
        // The flag is only printed; the banner is made visible in every case.
        System.out.println("bannerAds::" + MainTabulerActivity.isBannerAds);
        adsViewBanner.setVisibility(View.VISIBLE);
    }


    private void getWidgetReferances(final View view) {
        // A recreated view keeps the lists that the kept adapter shows.
        if (adapter == null) {
            listTitleQuestion = new ArrayList<>();
            listAnsDescription = new ArrayList<>();
        }


        listMainYoutube = (ListView) view.findViewById(R.id.listMainYoutube);
        adsViewBanner = (AdView) view.findViewById(R.id.adsViewBanner);
        // As in FragmentActivity, the ad is requested here, before the locale is applied.
        AdRequest adRequest = new AdRequest.Builder().build();
        adsViewBanner.loadAd(adRequest);

        sharedPreferences = getContext().getSharedPreferences(Locale_Preference, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

    }

    /**
     * Stores lang, makes it the resources' locale and reloads the twelve strings. For lang "de",
     * "de" is saved and each getString returns German text if those resources exist, otherwise the
     * default text.
     */
    public void updateTexts(String lang) {
        saveLocale(lang);
        myLocale = new Locale(lang);
        res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

        // Clearing first keeps each list at exactly six entries however often the language
        // changes.
        listTitleQuestion.clear();
        listTitleQuestion.add(res.getString(R.string.why_did_music_key_convert_to_youtube_red));
        listTitleQuestion.add(res.getString(R.string.what_do_i_get_with_it));
        listTitleQuestion.add(res.getString(R.string.does_youtube_red_work_at_the_back));
        listTitleQuestion.add(res.getString(R.string.why_would_i_want_youtube_red));
        listTitleQuestion.add(res.getString(R.string.youtube_red_has_free_access_to_one_important_music_channel));
        listTitleQuestion.add(res.getString(R.string.will_it_harm_content_creators));


        listAnsDescription.clear();
        listAnsDescription.add(res.getString(R.string.Ans_why_did_music_key_convert_to_youtube_red));
        listAnsDescription.add(res.getString(R.string.Ans_what_do_i_get_with_it));
        listAnsDescription.add(res.getString(R.string.Ans_does_youtube_red_work_at_the_back));
        listAnsDescription.add(res.getString(R.string.Ans_why_would_i_want_youtube_red));
        listAnsDescription.add(res.getString(R.string.Ans_youtube_red_has_free_access_to_one_important_music_channel));
        listAnsDescription.add(res.getString(R.string.Ans_will_it_harm_content_creators));



        // On a new fragment the adapter is still null, so it is built here without touching
        // listMainYoutube, which lets this run before eventHandler.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
            listMainYoutube.deferNotifyDataSetChanged();
        }
        else
            adapter = new AdapterYoutubeList(getContext(), listTitleQuestion,listAnsDescription);


    }

    @Override
    public void onPause() {
        // The null checks cover a fragment whose view was never created.
        if (adsViewBanner != null) {
            adsViewBanner.pause();
        }
        super.onPause();
    }

    public void saveLocale(String langPref) {
        editor.putString(Locale_KeyValue, langPref);
        // commit writes synchronously, and its boolean result is ignored.
        editor.commit();
    }

    // This function gets user preference.
    public void loadLocale() {
        // Falls back to "en" when nothing is stored, and updateTexts then saves that value.
        String language = sharedPreferences.getString(Locale_KeyValue, "en");
        updateTexts(language);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adsViewBanner != null) {
            adsViewBanner.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adsViewBanner != null) {
            adsViewBanner.destroy();
        }
        super.onDestroy();
    }
}
