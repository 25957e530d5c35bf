/*
 * Checks that ConnectionCheck.checkConnection returns true when either mobile or wifi is
 * connected, and otherwise shows a toast and returns false. The static helper network sets
 * Robolectric's connectivity manager for both types and its active network. The tests of other
 * screens call it to switch the network off or back on.
 */
package in.zenrevia.lotterysambad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectionCheckTest {

    /** Sets which networks are connected; the active one is the first connected. */
    static void network(boolean mobile, boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = info(ConnectivityManager.TYPE_MOBILE, mobile);
        NetworkInfo wifiInfo = info(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobileInfo);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiInfo);
        // Mobile wins over wifi, and with neither connected the active network is null:
        // network(false, true) makes wifi active, and network(false, false) leaves none.
        shadowOf(cm).setActiveNetworkInfo(mobile ? mobileInfo : wifi ? wifiInfo : null);
    }

    private static NetworkInfo info(int type, boolean connected) {
        // The detailed and the plain state are set to agree, so a check on either gives the same
        // answer.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void trueWhenMobileOrWifiIsConnectedElseToastAndFalse() {
        Context context = RuntimeEnvironment.getApplication();

        network(true, false);
        assertTrue(ConnectionCheck.checkConnection(context));
        network(false, true);
        assertTrue(ConnectionCheck.checkConnection(context));
        // Neither of the two true cases may have shown a toast.
        assertNull(ShadowToast.getLatestToast());

        network(false, false);
        assertFalse(ConnectionCheck.checkConnection(context));
        assertEquals("NO INTERNET CONNECTION!", ShadowToast.getTextOfLatestToast());
    }
}
