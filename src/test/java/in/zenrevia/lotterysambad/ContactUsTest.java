/*
 * Tests the Contact_Us screen in three ways. The home tile opens it on the contact page, titled
 * from the web page. Its page survives recreation through saved state. With no network, its dialog
 * either retries the load or finishes the screen. It leans on HomeTest for opening and the back
 * arrow, and on ConnectionCheckTest for the network.
 */
package in.zenrevia.lotterysambad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Test
    public void loadsTheContactPageAndTakesItsTitle() throws Exception {
        Activity screen = HomeTest.open(HomeTest.click(R.id.contactUs)).get();
        ShadowLooper.idleMainLooper();
        WebView webView = screen.findViewById(R.id.webview);
        assertEquals("http://lottery.example/contact_page.php", shadowOf(webView).getLastLoadedUrl());

        // Robolectric's WebView loads nothing, so the client's page-finished callback is called by
        // hand.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://lottery.example/contact_page.php");
        assertEquals(webView.getTitle(), screen.getTitle());
        assertEquals(View.GONE, screen.findViewById(R.id.progressbar).getVisibility());

        HomeTest.pressBackArrow(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void keepsThePageOverRecreation() {
        Bundle state = new Bundle();
        ActivityController<Contact_Us> first = Robolectric.buildActivity(Contact_Us.class).setup();
        ShadowLooper.idleMainLooper();
        // The shadow only records loads, so an entry is pushed for the saved state to carry.
        shadowOf((WebView) first.get().findViewById(R.id.webview)).pushEntryToHistory("http://lottery.example/contact_page.php");
        first.saveInstanceState(state);

        // A second activity built with the saved bundle plays the recreated screen.
        WebView webView = Robolectric.buildActivity(Contact_Us.class).setup(state).get().findViewById(R.id.webview);
        ShadowLooper.idleMainLooper();
        assertEquals("http://lottery.example/contact_page.php", webView.copyBackForwardList().getCurrentItem().getUrl());
    }

    @Test
    public void withNoNetworkTheDialogRetriesOnceANetworkIsBackAndItsExitFinishes() {
        ConnectionCheckTest.network(false, false);
        Activity screen = Robolectric.buildActivity(Contact_Us.class).setup().get();
        ShadowLooper.idleMainLooper();
        WebView webView = screen.findViewById(R.id.webview);
        assertNull(shadowOf(webView).getLastLoadedUrl());

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The network comes back before the retry button is pressed, so the retry should load the
        // page.
        ConnectionCheckTest.network(false, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://lottery.example/contact_page.php", shadowOf(webView).getLastLoadedUrl());

        ConnectionCheckTest.network(false, false);
        // Offline again, the retry shows a new dialog, reached as the latest one, whose negative
        // button should finish the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
