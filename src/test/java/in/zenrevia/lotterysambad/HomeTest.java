/*
 * Tests the home screen's tiles and the web page screens they open, and holds helpers the other
 * tests share. click builds MainActivity, clicks one tile and returns the intent it asked to
 * start, without starting it. open then builds the activity that intent names, passing the intent
 * so its extras arrive. pressBackArrow presses the toolbar's navigation button.
 */
package in.zenrevia.lotterysambad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Clicks a home tile and returns the intent it started. */
    static Intent click(int tile) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        // This is null when the click started nothing, which makes open fail.
        return shadowOf(main).getNextStartedActivity();
    }

    static void pressBackArrow(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation icon is an ImageButton child, so this presses the back
            // arrow; any other ImageButton in the toolbar would be pressed too.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    @Test
    public void eachPageTileOpensAScreenWithItsTitleAndPage() throws Exception {
        // Each row holds the R.id field name of a tile, the expected title (compared exactly,
        // spaces included) and the page under the results site.
        String[][] pages = {
                {"todayResults", " আজকের ফলাফল", "today_results.php"},
                {"yesterdayResults", "গতকালের ফলাফল", "yesterday_results.php"},
                {"yesvsPrev", "গতকাল VS আগেরদিন ফলাফল", "yesvsprev_results.php"},
                {"oldResults", "পুরানো ফলাফল", "old_results.php"},
                {"privacyApp", "এপ প্রাইভেসী", "privacy_page.php"},
                {"claimForm", "ক্লেইম ফর্ম", "claim_form.php"},
                {"luckyNum", "লাকি নাম্বার", "lucky_number.php"},
                {"specialR", "স্পেশাল ও বাম্পার ফলাফল", "bumper_results.php"}};
        for (String[] page : pages) {
            // Reflection turns the field name into the id; getInt(null) reads the static field,
            // and a wrong name throws and fails the test.
            Activity screen = open(click(R.id.class.getField(page[0]).getInt(null))).get();
            // The tile name is the failure message, telling which row broke.
            assertEquals(page[0], page[1], ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
            WebView webView = screen.findViewById(R.id.webview);
            assertEquals("http://lottery.example/" + page[2], shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void theMoreAppsTileOpensTheStorePage() {
        Intent store = click(R.id.moreApp);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", store.getDataString());
    }

    @Test
    public void aPageScreenHidesItsProgressWhenThePageFinishesAndItsBackArrowFinishes() throws Exception {
        Activity screen = open(click(R.id.claimForm)).get();
        WebView webView = screen.findViewById(R.id.webview);
        ProgressBar progressBar = screen.findViewById(R.id.progressbar);
        // The bar stays visible until the page-finished callback, which is called by hand because
        // Robolectric loads nothing.
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, progressBar.getVisibility());

        pressBackArrow(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoNetworkAPageScreenShowsTheToastAndLoadsNothing() throws Exception {
        // The tile is clicked while the network is still up, so only the page screen meets the
        // dead network.
        Intent intent = click(R.id.todayResults);
        ConnectionCheckTest.network(false, false);
        Activity screen = open(intent).get();
        assertNull(shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("NO INTERNET CONNECTION!", ShadowToast.getTextOfLatestToast());
    }
}
