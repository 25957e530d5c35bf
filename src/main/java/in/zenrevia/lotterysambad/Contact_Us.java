/*
 * Activity that shows the contact page in a WebView under a toolbar, with a banner ad; the
 * toolbar's back icon closes the activity. On a fresh start it posts loadWebsite, which loads the
 * page when a network is active and otherwise shows a retry dialog. When the activity is
 * recreated, the WebView state saved in onSaveInstanceState is restored instead of reloading the
 * page. The progress bar is shown at creation and hidden only when a page finishes, which also
 * sets the screen title to the page title.
 */
package in.zenrevia.lotterysambad;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Contact_Us extends AppCompatActivity {

    ProgressBar progressBar;
    private WebView webView;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
         setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.backbutton);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webview);

        //admob code
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        progressBar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new Browser_home());
        WebSettings webSettings = webView.getSettings();

        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // This is skipped on recreation because onRestoreInstanceState then restores the saved
        // WebView state, and loading here as well would replace it.
        if(savedInstanceState== null){
            // Posting defers the load to a later pass of the UI thread's message queue, after
            // onCreate has returned.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    loadWebsite();
                }
            });}
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    private void loadWebsite(){

        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Uses the active network and accepts a connecting state as well as a connected one,
        // whereas ConnectionCheck requires CONNECTED.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            webView.loadUrl("http://lottery.example/contact_page.php");
        }else {
            // No page load starts on this path, so the progress bar stays visible behind the
            // dialog.
            Alert_dialog_Net_Connection();
        }
    }


    class Browser_home extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }


        @Override
        public void onPageFinished(WebView view, String url) {
            setTitle(view.getTitle());
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }


    }

    //Shows a dialog when there is no internet connection
    private void Alert_dialog_Net_Connection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_no_internet)
                .setTitle("ইন্টারনেট বন্ধ আছে !")
                .setMessage("\"অনুগ্রহ করে ইন্টারনেট চালু করুন\"")
                .setPositiveButton("চেষ্টা করুন", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Retry runs the whole network check again, so a connection that is still
                        // missing opens a new dialog.
                        loadWebsite();
                    }
                })
                .setNegativeButton("বাহির", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        // The exit button closes the activity without loading anything.
                        finish();
                    }
                }).create().show();
    }

}
