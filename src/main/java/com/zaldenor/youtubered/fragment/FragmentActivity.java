/*
 * Shows a list of six question titles and their matching answers in the saved language, with a
 * banner ad under it. onCreateView finds the views and opens the locale preference. loadLocale
 * then reads the stored language and hands it to updateTexts. updateTexts applies the language to
 * the resources, refills both lists, and builds the adapter on first use, before eventHandler
 * attaches it. The banner is paused, resumed and destroyed along with the fragment.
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

public class FragmentActivity extends Fragment {

    /**
     * Static reference to the fragment whose view was created last, so callers such as a language
     * switcher can reach it; it stays null until onCreateView runs.
     */
    private static FragmentActivity instance = null;
    /**
     * Created once by updateTexts and kept across view recreation, so later language changes only
     * notify it.
     */
    private AdapterYoutubeList adapter;
    /**
     * Filled by updateTexts in matching order with six entries each; the adapter is built over
     * these same list objects, so they are cleared and refilled rather than replaced.
     */
    private ArrayList listTitleQuestion, listAnsDescription;

    private ListView listMainYoutube;
    private Button btnLanguages;
    private AdView adsViewBanner;

    /**
     * Shared preference to save locale (language)
     */
    private static final String Locale_Preference = "Locale Preference";
    private static final String Locale_KeyValue = "Saved Locale";
    /**
     * Static, so every instance shares the handles set by the latest getWidgetReferances;
     * FragmetSecond uses the same file name and key, so both fragments read and write one stored
     * language.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static Locale myLocale;

    private Resources res;

    public static FragmentActivity getInstance() {
        return instance;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, container, false);
        MobileAds.initialize(getContext(), getString(R.string.banner_ad_unit_id));



        getWidgetReferances(view);
        // Must follow getWidgetReferances, which creates the sharedPreferences, the editor and the
        // lists that loadLocale and updateTexts use.
        loadLocale();

        instance = this;

        // Runs after loadLocale so the adapter already exists; on a fresh fragment it would
        // otherwise attach null.
        eventHandler();
        return view;
    }

    private void eventHandler() {
        listMainYoutube.setAdapter(adapter);
    }

    private void getWidgetReferances(final View view) {
        // A recreated view keeps the lists that the kept adapter shows.
        if (adapter == null) {
            listTitleQuestion = new ArrayList<>();
            listAnsDescription = new ArrayList<>();
        }


        listMainYoutube = (ListView) view.findViewById(R.id.listMainYoutube);
        adsViewBanner = (AdView) view.findViewById(R.id.adsViewBanner);


        // The flag is only printed; the banner is shown and requested in every case.
        System.out.println("bannerAds::" + MainTabulerActivity.isBannerAds);

            adsViewBanner.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adsViewBanner.loadAd(adRequest);




        sharedPreferences = getContext().getSharedPreferences(Locale_Preference, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();


    }


    /**
     * Saves lang, sets it as the resources' locale and reloads all twelve strings. For lang "fr",
     * "fr" is stored and res.getString returns the French texts where such resources exist, else
     * the default ones.
     */
    public void updateTexts(String lang) {
        saveLocale(lang);
        myLocale = new Locale(lang);
        res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

        // Clearing first keeps each list at six entries however often the language changes.
        listTitleQuestion.clear();
        listTitleQuestion.add(res.getString(R.string.what_is_youtube_red));
        listTitleQuestion.add(res.getString(R.string.roots_of_yotube_red));
        listTitleQuestion.add(res.getString(R.string.youtube_red_when_and_where));
        listTitleQuestion.add(res.getString(R.string.what_does_it_cost_and_how_do_i_get_it));
        listTitleQuestion.add(res.getString(R.string.it_wont_impact_regular_viewers));
        listTitleQuestion.add(res.getString(R.string.then_what_is_the_youtube_music_app));

        listAnsDescription.clear();
        listAnsDescription.add(res.getString(R.string.Ans_what_is_youtube_red));
        listAnsDescription.add(res.getString(R.string.Ans_roots_of_yotube_red));
        listAnsDescription.add(res.getString(R.string.Ans_youtube_red_when_and_where));
        listAnsDescription.add(res.getString(R.string.Ans_what_does_it_cost_and_how_do_i_get_it));
        listAnsDescription.add(res.getString(R.string.Ans_it_wont_impact_regular_viewers));
        listAnsDescription.add(res.getString(R.string.Ans_then_what_is_the_youtube_music_app));

        // On the first call from a new fragment the adapter is null, so it is built over the
        // filled lists; listMainYoutube is not touched on that path, which lets this run before
        // eventHandler.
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
        // With nothing saved yet, "en" is used, and updateTexts then stores it.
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
