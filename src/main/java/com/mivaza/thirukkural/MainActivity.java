/*
 * The first list screen after the splash, showing every section from the JSON asset. onCreate
 * loads a banner ad, parses the whole asset and binds its sections list directly to a
 * SectionAdapter without filtering. A tap goes to SectionClickListener, which reads the adapter
 * back through getAdapter to open ChapterActivity for that section.
 */
package com.mivaza.thirukkural;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;

import app.kural.data.Section;
import app.kural.data.SectionAdapter;
import app.kural.data.SectionClickListener;
import app.kural.data.ThirukkuralData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends Activity {

    public AdView adView;
    public SectionAdapter adapter;

    /**
     * SectionClickListener gets the shown list's adapter through this; it is null until onCreate
     * has set it.
     */
    public static SectionAdapter getAdapter(MainActivity activity){
        return activity.adapter;
    }

    /**
     * Reads the full asset into one UTF-8 string with the buffer sized from available(). It prints
     * the trace and returns null on an IOException.
     */
    public String loadJson(){
        String json = null;
        try {
            InputStream is = getAssets().open("thirukkural.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The ad SDK is initialized and one banner loaded before the sections are read.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        String jsonFileString = loadJson();
        ThirukkuralData jsonFileObject = new Gson().fromJson(jsonFileString, ThirukkuralData.class);

        ActionBar actionBar = getActionBar();
        actionBar.setIcon(R.mipmap.ic_launcher_logo_round);
        actionBar.setDisplayShowHomeEnabled(true);

        // The parsed list is used as is. The cast relies on Gson creating an ArrayList for List
        // fields.
        ArrayList<Section> sectionCollection = (ArrayList<Section>) jsonFileObject.sections;
        // Assigned before the listener below, which reads this field on every tap.
        adapter = new SectionAdapter(sectionCollection, this);

        ListView listView = this.findViewById(R.id.lViewSection);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SectionClickListener(this));
    }
}
