/*
 * Drives the app in Robolectric from the manifest's launcher intent through the splash, the
 * section list, the chapter list, the couplet list and the couplet detail screen, checking what
 * each screen shows and starts. The helpers chain together: launch builds the splash, start lets
 * its delay run out on the main looper, and tap clicks a list row and then calls follow, which
 * checks and builds the screen that was started. The text helper reads a row by building it from
 * the list's adapter, and share unwraps the chooser that the detail screen starts. The static
 * MobileAds.appId is shared between tests, so each check that reads it also resets it.
 */
package com.mivaza.thirukkural;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Each job, from the launcher activity on, tapping through the screens on the shipped asset. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Every shared text ends with this line, after a blank line.
     */
    private static final String LINK =
            "Content from app: https://play.google.com/store/apps/details?id=com.mivaza.thirukkural&hl=en";
    /**
     * Shared text is joined with the platform line separator, so the expected strings are built
     * with it rather than with a fixed newline.
     */
    private static final String NL = System.lineSeparator();

    /**
     * getNextStartedActivity removes the intent it returns, so each started screen can be followed
     * only once. The same intent is passed to setup so the next screen receives its extras.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /**
     * The click runs the screen's item listener, which must start an activity, or follow fails on
     * a null intent.
     */
    private static <T extends Activity> T tap(Activity from, int listId, int position, Class<T> next) {
        shadowOf((ListView) from.findViewById(listId)).performItemClick(position);
        return follow(from, next);
    }

    /**
     * Passing a null convertView makes the adapter build a new row, so no layout pass is needed.
     * The row must hold a TextView with viewId.
     */
    private static String text(Activity activity, int listId, int position, int viewId) {
        ListView list = activity.findViewById(listId);
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    /**
     * The controller is returned rather than the activity so that a caller can drive the splash's
     * lifecycle further.
     */
    private static ActivityController<SplashActivity> launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mivaza.thirukkural");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup();
    }

    private static MainActivity start() {
        SplashActivity splash = launch().get();
        // Three seconds is enough for the splash's delayed start to run; the first test pins that
        // delay at exactly 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        return follow(splash, MainActivity.class);
    }

    private static KuralnfoActivity openCouplet11() {
        // Section 1, then chapter 2, then the first couplet, which tappingAChapterListsItsCouplets
        // shows to be couplet 11.
        ChapterActivity chapters = tap(start(), R.id.lViewSection, 0, ChapterActivity.class);
        KuralActivity kurals = tap(chapters, R.id.lViewChapter, 1, KuralActivity.class);
        return tap(kurals, R.id.lViewKural, 0, KuralnfoActivity.class);
    }

    private static Intent share(KuralnfoActivity info) {
        info.findViewById(R.id.shareit).performClick();
        Intent chooser = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The SEND intent travels inside the chooser as EXTRA_INTENT, so it is unwrapped before
        // its type and extras are checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("திருக்குறள்", send.getStringExtra(Intent.EXTRA_SUBJECT));
        return send;
    }

    /** Checks that the screen started the ad stand-in with the app id and loaded its banner. */
    private static <T extends Activity> T adLoaded(T screen) {
        assertEquals("ca-app-pub-0000000000000000~0000000000", MobileAds.appId);
        assertEquals("Ad", ((TextView) screen.findViewById(R.id.adView)).getText().toString());
        // Clearing the id means the next screen must call initialize again, or the following check
        // would pass on a value left over from this screen.
        MobileAds.appId = null;
        return screen;
    }

    @Test
    public void startShowsTheSplashThenOpensMainAfterThreeSeconds() {
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = launch().get();
        View content = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("திருக்குறள்", ((TextView) content).getText().toString());
        // setup() moves the clock on a little after onCreate posts the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        // For example, if setup moved the clock on by 10 ms, idleFor gets 2989 ms and stops at
        // created + 2999. At that point nothing has started, and one more millisecond reaches the
        // 3000 ms delay.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        follow(splash, MainActivity.class);
    }

    @Test
    public void leavingTheSplashBeforeTheDelayOpensNothing() {
        ActivityController<SplashActivity> splash = launch();
        splash.get().onBackPressed();
        // After a back press and a full teardown, idling past the delay must start nothing, so the
        // pending start has to be dropped once the splash goes away.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
    }

    @Test
    public void sectionsAreListedInOrderWithTheIcon() {
        MainActivity main = start();
        String[] names = {"அறத்துப்பால்", "பொருட்பால்", "காமத்துப்பால்"};
        assertEquals(3, main.adapter.getCount());
        for (int i = 0; i < names.length; i++) {
            // Section ids are shown 1-based, so position 0 shows "1".
            assertEquals(String.valueOf(i + 1), text(main, R.id.lViewSection, i, R.id.sectionId));
            assertEquals(names[i], text(main, R.id.lViewSection, i, R.id.sectionName));
        }
        // The home icon is shown only when the DISPLAY_SHOW_HOME bit is set in the action bar's
        // display options.
        assertTrue((main.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
    }

    @Test
    public void tappingASectionListsOnlyItsChapters() {
        ChapterActivity chapters = tap(start(), R.id.lViewSection, 0, ChapterActivity.class);
        // The section arrives as string extras, not as an int id.
        assertEquals("1", chapters.getIntent().getStringExtra("SectionID"));
        assertEquals("அறத்துப்பால்", chapters.getIntent().getStringExtra("SectionName"));
        // The title begins with a space and ends with the app name.
        assertEquals(" அறத்துப்பால் - திருக்குறள்", chapters.getActionBar().getTitle());
        // The shipped asset has two chapters in section 1, and each chapter row repeats its
        // section id.
        assertEquals(2, chapters.adapter.getCount());
        assertEquals("கடவுள் வாழ்த்து", text(chapters, R.id.lViewChapter, 0, R.id.chapterName));
        assertEquals("2", text(chapters, R.id.lViewChapter, 1, R.id.chapterId));
        assertEquals("1", text(chapters, R.id.lViewChapter, 1, R.id.sectionId));
    }

    @Test
    public void tappingAChapterListsItsCouplets() {
        ChapterActivity chapters = tap(start(), R.id.lViewSection, 0, ChapterActivity.class);
        KuralActivity kurals = tap(chapters, R.id.lViewChapter, 1, KuralActivity.class);
        assertEquals("வான் சிறப்பு", kurals.getActionBar().getTitle());
        assertEquals(2, kurals.adapter.getCount());
        // Couplet ids are shown with a label prefix, not as bare numbers.
        assertEquals("குறள் எண்: 11", text(kurals, R.id.lViewKural, 0, R.id.KuralId));
        assertEquals("வான்நின்று உலகம் வழங்கி வருதலால்", text(kurals, R.id.lViewKural, 0, R.id.KuralLine1));
        assertEquals("குறள் எண்: 12", text(kurals, R.id.lViewKural, 1, R.id.KuralId));
        assertEquals("துப்பாய தூஉம் மழை.", text(kurals, R.id.lViewKural, 1, R.id.KuralLine2));
    }

    @Test
    public void tappingACoupletShowsItsDetail() {
        KuralnfoActivity info = openCouplet11();
        // The detail list holds only the one couplet whose id came in the intent.
        assertEquals(1, info.adapter.getCount());
        int list = R.id.lViewKural;
        assertEquals("குறள் எண்: 11", text(info, list, 0, R.id.KuralId));
        assertEquals("வான்நின்று உலகம் வழங்கி வருதலால்", text(info, list, 0, R.id.KuralLine1));
        assertEquals("தான்அமிழ்தம் என்றுணரற் பாற்று.", text(info, list, 0, R.id.KuralLine2));
        assertEquals("Rain keeps the world alive, so it is to be known as nectar.",
                text(info, list, 0, R.id.kalaignarTxt));
        assertEquals("Since the world lives on the rain, rain is the nectar of life.",
                text(info, list, 0, R.id.MuVaTxt));
        assertEquals("The falling rain sustains all, and so deserves the name of nectar.",
                text(info, list, 0, R.id.SolomenTxt));
    }

    @Test
    public void shareSendsTheCoupletAndTheLink() {
        Intent send = share(openCouplet11());
        assertEquals("வான்நின்று உலகம் வழங்கி வருதலால்" + NL + "தான்அமிழ்தம் என்றுணரற் பாற்று." + NL
                + "Explanation:" + NL + "Rain keeps the world alive, so it is to be known as nectar." + NL
                + NL + LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unmatchedCoupletShowsNothingAndSharesTheLinkAlone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KuralnfoActivity.class)
                .putExtra("KuralID", "0");
        KuralnfoActivity info = Robolectric.buildActivity(KuralnfoActivity.class, intent).setup().get();
        assertEquals(0, info.adapter.getCount());
        // With no couplet, the shared text drops the couplet part and keeps only the separator and
        // the link.
        assertEquals(NL + LINK, share(info).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void everyScreenButTheSplashLoadsAnAd() {
        // The id is cleared first so the next check proves that the splash itself does not call
        // initialize.
        MobileAds.appId = null;
        assertNull(launch().get().findViewById(R.id.adView));
        assertNull(MobileAds.appId);
        MainActivity main = adLoaded(start());
        ChapterActivity chapters = adLoaded(tap(main, R.id.lViewSection, 0, ChapterActivity.class));
        // Here chapter position 0 is used, so the ad check does not depend on which chapter is
        // opened.
        KuralActivity kurals = adLoaded(tap(chapters, R.id.lViewChapter, 0, KuralActivity.class));
        adLoaded(tap(kurals, R.id.lViewKural, 0, KuralnfoActivity.class));
    }
}
