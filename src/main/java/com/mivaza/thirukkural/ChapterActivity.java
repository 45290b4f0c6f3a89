/*
 * Shows the chapters of one section, chosen by the SectionID extra from SectionClickListener.
 * onCreate loads a banner ad, reads and parses the whole JSON asset, keeps the chapters whose
 * sectionId matches and binds them to a ChapterAdapter. Tapping a row goes through
 * ChapterClickListener, which reads the adapter back with getAdapter, so the adapter field must be
 * set before any click arrives.
 */
package com.mivaza.thirukkural;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;

import app.kural.data.Chapter;
import app.kural.data.ChapterAdapter;
import app.kural.data.ChapterClickListener;
import app.kural.data.ThirukkuralData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ChapterActivity extends Activity {

    public AdView adView;
    public ChapterAdapter adapter;

    /**
     * Lets ChapterClickListener reach the adapter; the result is null until onCreate has built it.
     */
    public static ChapterAdapter getAdapter(ChapterActivity activity){
        return activity.adapter;
    }

    /**
     * Reads the whole thirukkural.json asset into one UTF-8 string, with the buffer sized from
     * available(). On an IOException it prints the stack trace and returns null.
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
        setContentView(R.layout.activity_chapter);

        // The ad SDK is initialized and one banner request is loaded before the list is built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        String jsonFileString = loadJson();
        ThirukkuralData jsonFileObject = new Gson().fromJson(jsonFileString, ThirukkuralData.class);

        Intent intent = getIntent();
        // Both extras are set by SectionClickListener; sectionName is used only in the title.
        String sectionId = intent.getStringExtra("SectionID");
        String sectionName = intent.getStringExtra("SectionName");

        ActionBar actionBar = getActionBar();
        actionBar.setTitle(" "+sectionName +" - திருக்குறள்");
        actionBar.setIcon(R.mipmap.ic_launcher_logo_round);
        actionBar.setDisplayShowHomeEnabled(true);

        // Gson fills a List field with an ArrayList by default, which this cast relies on.
        ArrayList<Chapter> chapterObject = (ArrayList<Chapter>) jsonFileObject.chapters;
        ArrayList<Chapter> chapterCollection = new ArrayList<Chapter>();

        chapterCollection.clear();

        // Keeps only the chapters of the tapped section. The compare ignores case, so a stored
        // "A1" would match an extra of "a1".
        for (Chapter item: chapterObject) {
            if (item.sectionId.toLowerCase().equalsIgnoreCase(sectionId)){
                chapterCollection.add(item);
            }
        }

        // The adapter is stored in the field before the listener is attached, since the listener
        // reads it back on each tap.
        adapter = new ChapterAdapter(chapterCollection, this);

        ListView listView = this.findViewById(R.id.lViewChapter);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ChapterClickListener(this));
    }
}
