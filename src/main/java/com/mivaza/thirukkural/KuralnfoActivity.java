/*
 * Shows one verse in full, found by the KuralID extra from KuralClickListener, and lets the user
 * share it. onCreate loads a banner ad, parses the whole JSON asset, collects the matching verses
 * and builds shareContent from them before the share button is wired. ShareClickListener later
 * reads shareContent through getShareContent and sends it through share, so the text is fixed once
 * onCreate has run. The action bar title is not set here.
 */
package com.mivaza.thirukkural;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.Gson;

import app.kural.data.Kural;
import app.kural.data.KuralInfoAdapter;
import app.kural.data.ShareClickListener;
import app.kural.data.ThirukkuralData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class KuralnfoActivity extends Activity {
    public KuralInfoAdapter adapter;
    public AdView adView;
    public String shareContent;

    /**
     * Read by ShareClickListener on each tap; it holds the text built in onCreate.
     */
    public static String getShareContent(KuralnfoActivity activity){
        return activity.shareContent;
    }

    /**
     * Static entry point for ShareClickListener; it forwards to shareViaIntent on the given
     * activity.
     */
    public static void share(KuralnfoActivity activity, String content, String subject){
        activity.shareViaIntent(content, subject);
    }

    /**
     * Sends the text as plain-text ACTION_SEND wrapped in a chooser, so the user picks the target
     * app each time.
     */
    public final void shareViaIntent(String content, String subject){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Loads the whole thirukkural.json asset as UTF-8 into a buffer sized from available(); after
     * an IOException it prints the trace and returns null.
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
        setContentView(R.layout.activity_kuralnfo);

        // Ads are initialized and one banner request is loaded before the data is read.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        String jsonFileString = loadJson();
        ThirukkuralData jsonFileObject = new Gson().fromJson(jsonFileString, ThirukkuralData.class);

        Intent intent = getIntent();
        String kuralId = intent.getStringExtra("KuralID");

        ActionBar actionBar = getActionBar();
        actionBar.setIcon(R.mipmap.ic_launcher_logo_round);
        actionBar.setDisplayShowHomeEnabled(true);

        ArrayList<Kural> kuralObject = (ArrayList<Kural>) jsonFileObject.kurals;
        ArrayList<Kural> kuralCollection = new ArrayList<Kural>();

        kuralCollection.clear();

        // Keeps every verse whose kuralId equals the extra, ignoring case. If several records
        // shared an ID, all of them would be shown and shared.
        for (Kural item: kuralObject) {
            if (item.kuralId.toLowerCase().equalsIgnoreCase(kuralId)){
                kuralCollection.add(item);
            }
        }

        // For each match, the share text holds line one, line two, an "Explanation:" header and
        // the kalaignar explanation, each ending with the system line separator. The other two
        // explanations are shown in the list but not shared.
        StringBuilder sb = new StringBuilder();
        for (Kural item: kuralCollection) {
            sb.append(item.kuralLine1 + System.getProperty("line.separator"));
            sb.append(item.kuralLine2 + System.getProperty("line.separator"));
            sb.append("Explanation:" + System.getProperty("line.separator"));
            sb.append(item.kalaignarExplanation + System.getProperty("line.separator"));
        }
        // A fixed line with the app's store page is added once, after all verses, behind a blank
        // line.
        sb.append(System.getProperty("line.separator") + "Content from app: https://play.google.com/store/apps/details?id=com.mivaza.thirukkural&hl=en");
        shareContent = sb.toString();

        Button shareButton = findViewById(R.id.shareit);
        // The listener is attached only after shareContent is assigned, so any tap shares the
        // finished text.
        shareButton.setOnClickListener(new ShareClickListener(this));

        // The adapter is built from the same filtered list that the share text used, so the screen
        // and the shared text cover the same verses.
        adapter = new KuralInfoAdapter(kuralCollection, this);
        ListView listView = this.findViewById(R.id.lViewKural);
        listView.setAdapter(adapter);
    }
}
