/*
 * Reports whether the mobile or Wi-Fi network is connected, and tells the user with a short toast
 * when neither is.
 */
package in.zenrevia.lotterysambad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class ConnectionCheck {

    public static boolean checkConnection(Context context) {

        final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // a network type the device lacks is reported as null
        NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only the CONNECTED state counts. A network that is still connecting is treated as
        // offline and triggers the toast.
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {

            return true;
            //we are connected to a network
        } else {
            Toast.makeText(context,"NO INTERNET CONNECTION!",Toast.LENGTH_SHORT).show();
            return false;
        }

    }

}
