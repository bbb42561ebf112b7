/*
 * Runs FrameSelectionScreen under Robolectric and checks what it shows, where its buttons and keys
 * lead, and which analytics hits it sends. Each test gets a fresh activity from launch. Hits are
 * read back from the log lines that the Tracker used here writes under the tag Tracker, so whole
 * hit strings and their order are compared. A hit's keys appear in the order the screen set them,
 * after the type.
 */
package com.km.cityframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.km.cityframes.bean.Constants;
import com.km.cityframes.framework.FramesAndCordinateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameSelectionScreenTest {

    private FrameSelectionScreen screen;
    private ViewPager pager;

    @Before
    public void launch() {
        screen = Robolectric.setupActivity(FrameSelectionScreen.class);
        pager = screen.findViewById(R.id.pager);
    }

    /** What the analytics stand-in sent, oldest first. */
    private static List<String> hits() {
        List<String> hits = new ArrayList<String>();
        // Collects the Tracker log lines in the order they were written, so index 0 is the first
        // hit sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            hits.add(item.msg);
        }
        return hits;
    }

    private static void press(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<View>();
        // Matches views whose text contains the given string, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first match; if no view matches, get(0) throws and the test fails.
        views.get(0).performClick();
    }

    private int framePixel(int index) {
        int id = FramesAndCordinateManager.loadFrames(screen).get(index).getFrameId();
        // Decodes the frame's drawable straight from resources and reads its top-left pixel, as
        // the reference for what a page shows.
        return BitmapFactory.decodeResource(screen.getResources(), id).getPixel(0, 0);
    }

    @Test
    public void startShowsSevenFramesInBordersAndReportsTheScreen() {
        // Seven is the number of pages the adapter must report.
        assertEquals(7, pager.getAdapter().getCount());
        CustomPager page = (CustomPager) pager.getChildAt(0);
        // The page's bitmap is expected to be exactly as tall as the page.
        assertEquals(page.getHeight(), page.mBmp.getHeight());
        assertEquals(framePixel(0), page.mBmp.getPixel(0, 0));
        // The drawn rectangle sits 10 px inside the border on the left and 10 px inside it on the
        // bottom.
        assertEquals(page.border.getBounds().left + 10, page.dst.left);
        assertEquals(page.border.getBounds().bottom - 10, page.dst.bottom);
        TextView label = screen.findViewById(R.id.bottom_label);
        assertEquals("About Ads", label.getText().toString());
        // Span range 0 to 9 covers all nine characters of "About Ads", so exactly one underline
        // must cover the label.
        assertEquals(1, ((Spanned) label.getText()).getSpans(0, 9, UnderlineSpan.class).length);
        // The screen view is the very first hit and already carries the screen name.
        assertEquals("screen=FrameSelectionScreen {type=screenview}", hits().get(0));
    }

    @Test
    public void adServerAnswerSendsTheWaitAsTimingHitThenInitializesAds() {
        // Value may be any whole number of milliseconds; category, variable and label are fixed,
        // and the regex also fixes their order: category, value, variable, label.
        assertTrue(hits().get(1).matches("screen=FrameSelectionScreen \\{type=timing, category=Lumora, value=\\d+, "
                + "variable=LumoraServer, label=LumoraServer\\}"));
        // Any AdMobManager log line shows that initialize ran after the timing hit.
        assertFalse(ShadowLog.getLogsForTag("AdMobManager").isEmpty());
    }

    @Test
    public void nextAndPreviousWrapAround() {
        // Previous on item 0 wraps to the last item, 6; Next then wraps from 6 back to 0.
        press(screen, "Previous");
        assertEquals(6, pager.getCurrentItem());
        press(screen, "Next");
        assertEquals(0, pager.getCurrentItem());
        press(screen, "Next");
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void doneOpensTheCurrentFrameInTheEditor() {
        pager.setCurrentItem(3);
        screen.findViewById(R.id.txtView_done).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditLandscapeScreen.class.getName(), intent.getComponent().getClassName());
        // Done passes the current pager item as the frame index, here 3.
        assertEquals(3, intent.getIntExtra(Constants.EXTRA_FRAME_INDEX, -1));
        // Starting the editor with that same Intent checks that both screens read the same extra
        // key and show the same frame.
        EditLandscapeScreen editor = Robolectric.buildActivity(EditLandscapeScreen.class, intent).setup().get();
        ViewGroup content = editor.findViewById(android.R.id.content);
        assertEquals(framePixel(3), ((CustomPager) content.getChildAt(0)).mBmp.getPixel(0, 0));
    }

    @Test
    public void helpLoadsItsPageFromTheAssetsAndCloses() throws Exception {
        press(screen, "Help");
        Help help = Robolectric.buildActivity(Help.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        WebView wall = help.findViewById(R.id.helpWall);
        // The help page comes from the assets folder, not the network.
        assertEquals("file:///android_asset/photo.html", shadowOf(wall).getLastLoadedUrl());
        // Opening the asset proves photo.html exists; a missing file throws and fails the test.
        help.getAssets().open("photo.html").close();
        assertTrue(hits().contains("screen=Help {type=screenview}"));
        // Close finishes the Help activity.
        press(help, "Close");
        assertTrue(help.isFinishing());
    }

    @Test
    public void appButtonReportsThenOpensItsStorePage() {
        press(screen, "App 2");
        List<String> hits = hits();
        // The event is the second-to-last hit and still carries FrameSelectionScreen as its
        // screen, so the screen name changes to CrossPromote only after the event is sent.
        assertEquals("screen=FrameSelectionScreen {type=event, category=CrossPromotion, action=App2, label=App2}",
                hits.get(hits.size() - 2));
        assertEquals("screen=CrossPromote {type=screenview}", hits.get(hits.size() - 1));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the prefix up to and including the first & is checked; the rest of the query is
        // not.
        assertTrue(intent.getDataString().startsWith("market://details?id=com.km.textoverphoto&"));
        // The flags must equal NEW_TASK exactly, so no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void aboutAdsOpensTheAdChoicesPage() {
        screen.findViewById(R.id.bottom_label).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.lumora.example/adcross.html", intent.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void backOpensEndWallAndFinishesOtherKeysDoNot() {
        // Volume up is left unhandled, so the screen keeps running.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(screen.isFinishing());
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back starts EndWall and finishes this screen in the same step.
        assertEquals("com.dexati.adclient.EndWall", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
