/*
 * Lists the verses of one chapter, chosen by the ChapterID extra from ChapterClickListener.
 * onCreate loads a banner ad, parses the whole JSON asset, filters the verses by chapterId and
 * binds the matches to a KuralAdapter. Taps go to KuralClickListener, which reads that adapter
 * back through getAdapter.
 */
package com.mivaza.thirukkural;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;

import app.kural.data.Kural;
import app.kural.data.KuralAdapter;
import app.kural.data.KuralClickListener;
import app.kural.data.ThirukkuralData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class KuralActivity extends Activity {

    public AdView adView;
    public KuralAdapter adapter;

    /**
     * KuralClickListener reaches the adapter through this; it stays null until onCreate assigns
     * it.
     */
    public static KuralAdapter getAdapter(KuralActivity activity){
        return activity.adapter;
    }

    /**
     * Reads thirukkural.json fully into a UTF-8 string, with the buffer sized from available(). It
     * returns null after printing the trace if an IOException occurs.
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
        setContentView(R.layout.activity_kural);

        // Ad setup and one banner request come before the asset is parsed.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        String jsonFileString = loadJson();
        ThirukkuralData jsonFileObject = new Gson().fromJson(jsonFileString, ThirukkuralData.class);

        Intent intent = getIntent();
        // The chapter name is used only as the action bar title; the ID drives the filter.
        String chapterId = intent.getStringExtra("ChapterID");
        String chapterName = intent.getStringExtra("ChapterName");

        ActionBar actionBar = getActionBar();
        actionBar.setTitle(chapterName);
        actionBar.setIcon(R.mipmap.ic_launcher_logo_round);
        actionBar.setDisplayShowHomeEnabled(true);

        // This cast depends on Gson creating an ArrayList for a List field.
        ArrayList<Kural> kuralObject = (ArrayList<Kural>) jsonFileObject.kurals;
        ArrayList<Kural> kuralCollection = new ArrayList<Kural>();

        kuralCollection.clear();

        // Collects every verse whose chapterId equals the passed ID, ignoring case, in file order.
        for (Kural item: kuralObject) {
            if (item.chapterId.toLowerCase().equalsIgnoreCase(chapterId)){
                kuralCollection.add(item);
            }
        }

        // The field is assigned before the click listener is created, because each tap reads it
        // back through getAdapter.
        adapter = new KuralAdapter(kuralCollection, this);

        ListView listView = this.findViewById(R.id.lViewKural);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new KuralClickListener(this));
    }
}
