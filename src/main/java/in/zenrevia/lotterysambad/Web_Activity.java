package in.zenrevia.lotterysambad;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows a results page in a WebView below a banner ad, with a progress bar until the page
 * finishes loading. The page and the title come from the intent extras url and title.
 */
public class Web_Activity extends AppCompatActivity {

    ProgressBar progressBar;
    private WebView webView;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity);

        setUpToolbar(this, getPageTitle());

        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webview);

        //admob code
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });

        if (ConnectionCheck.checkConnection(this)) {
            webView.loadUrl(getPageUrl());
        }
    }

    // The toolbar is the action bar, with a back arrow that finishes the screen.
    static void setUpToolbar(final AppCompatActivity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.backbutton);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activity.finish();

            }
        });
        activity.setTitle(title);
    }

    String getPageTitle() {
        return getIntent().getStringExtra("title");
    }

    String getPageUrl() {
        return getIntent().getStringExtra("url");
    }
}
