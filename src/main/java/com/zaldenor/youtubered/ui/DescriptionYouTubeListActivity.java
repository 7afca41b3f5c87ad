/*
 * Shows one question's title and answer in a screen with a collapsing toolbar. The launching
 * intent's extras supply the title, which fills both the collapsing header and the expanded
 * question label, and the description, which fills the body text. The floating button opens this
 * app's store listing. Back and the toolbar up arrow both return to the main tab screen.
 */
package com.zaldenor.youtubered.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.zaldenor.youtubered.R;

/**
 * this class show the description of details of question with YouTube Activity
 */
public class DescriptionYouTubeListActivity extends AppCompatActivity {

    /**
     * Views are looked up once in onCreate and used only there, so each one must exist in the
     * layout or the lookup returns null and the next call on it throws.
     */
    private FloatingActionButton fbShare;
    private Toolbar toolbar;
    private TextView tvYoutubeDescribtion;
    /**
     * Title and Ans come from the "title" and "description" extras; a missing key leaves the field
     * null, which is then passed to setText.
     */
    private String Title, Ans;
    private TextView tvExpandedQuestion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.description_youtubelist_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Youtube Red");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setSupportActionBar(toolbar);
        // getExtras() is called without a check, so the activity must be started with an intent
        // that carries extras, or this line throws.
        Title = getIntent().getExtras().getString("title");
        Ans = getIntent().getExtras().getString("description");
        tvYoutubeDescribtion = (TextView) findViewById(R.id.tvYoutubeDescribtion);
        fbShare = (FloatingActionButton) findViewById(R.id.fbShare);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        // The same title is set twice: on the collapsing bar, which draws it with the expanded and
        // collapsed styles below, and on the label inside the header.
        collapsingToolbar.setTitle(Title);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        tvExpandedQuestion = (TextView) collapsingToolbar.findViewById(R.id.tvExpandedQuestion);
        tvExpandedQuestion.setText(Title);
        tvYoutubeDescribtion.setText(Ans);
        fbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite the button's id, the click only opens the store page for this package
                // through whatever handles a view intent.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(browserIntent);
            }
        });
    }

    /**
     * back to previous activity by default, then bring the main screen to the front
     */
    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the main tab screen under this one is
        // brought back rather than started again.
        super.onBackPressed();
        Intent intent = new Intent(DescriptionYouTubeListActivity.this,MainTabulerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow is consumed here and reported as handled; every other item falls through to
        // the default handling and its result is returned.
        boolean returnValue ;
        switch (item.getItemId()) {
            // The up arrow brings back the main tab screen, which clears this activity above it.
            case android.R.id.home:
                Intent intent = new Intent(DescriptionYouTubeListActivity.this, MainTabulerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                returnValue=true;
                break ;

            default :
                returnValue=super.onOptionsItemSelected(item);
                break ;

        }

        return returnValue ;

    }
}
