/*
 * Backs a ListView with two parallel string lists. Each row shows the question at its position.
 * Tapping a row starts DescriptionYouTubeListActivity with that question as "title" and the entry
 * at the same position of the answer list as "description". When the host is the main screen, the
 * tap then also asks it for an interstitial.
 */
package com.zaldenor.youtubered.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldenor.youtubered.R;
import com.zaldenor.youtubered.ui.DescriptionYouTubeListActivity;
import com.zaldenor.youtubered.ui.MainTabulerActivity;

import java.util.List;

/**
 * One row a question. The lists are kept by reference, so refilling them in place and calling
 * notifyDataSetChanged shows the new texts.
 */
public class AdapterYoutubeList extends BaseAdapter {

    private Context context;
    private List<String> listTitleQuestion, listAnsDescription;

    public AdapterYoutubeList(Context context, List<String> listTitleQuestion, List<String> listAnsDescription) {
        this.context = context;
        this.listTitleQuestion = listTitleQuestion;
        this.listAnsDescription = listAnsDescription;
    }

    @Override
    public int getCount() {
        // Only the question list sets the count, so the answer list must hold at least as many
        // entries. Otherwise a tap on a later row throws IndexOutOfBoundsException at the answer
        // lookup.
        return listTitleQuestion.size();
    }

    @Override
    public Object getItem(int position) {
        return listTitleQuestion.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions and change when the lists are
        // refilled.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row skips the inflate, but its text and click listener are replaced below on
        // every call, so it never keeps the click target of its earlier position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_youtube_list, parent, false);
        }
        TextView tvQuestion = (TextView) convertView.findViewById(R.id.tvQuestion);
        tvQuestion.setText(listTitleQuestion.get(position));
        // The listener keeps the position and reads both lists at tap time, so a refill made
        // between drawing and tapping sends the new texts at that position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DescriptionYouTubeListActivity.class);
                intent.putExtra("title", listTitleQuestion.get(position));
                intent.putExtra("description", listAnsDescription.get(position));
                // The detail screen is started first. The ad request follows, and only when the
                // adapter's context is the main screen itself, because adMobs is a method of that
                // activity.
                context.startActivity(intent);
                // The list-click interstitial follows the remote ClickAds flag.
                if (MainTabulerActivity.isClickAds && context instanceof MainTabulerActivity) {
                    ((MainTabulerActivity) context).adMobs();
                }
            }
        });
        return convertView;
    }
}
