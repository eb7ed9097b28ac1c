/*
 * Loads one page into a WebView in onCreate; the URL is AppConfig.appPrivacyUrl followed by the
 * package name and ".html".
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * Shows the privacy-policy web page named after the package.
 */
public class PrivacyActivity extends Activity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // The connection is checked only once, here; one that comes up later does not reveal the
        // view until the activity is created again.
        WebView webView = (WebView) findViewById(R.id.webView);
        // Offline, the web view is hidden and no URL is loaded.
        if (AppConfig.isNetworkAvailable(getApplicationContext())) {
            webView.getSettings().setJavaScriptEnabled(true);
            // Overview mode with a wide viewport fits the page width to the screen.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.loadUrl(AppConfig.appPrivacyUrl + getPackageName() + ".html");
        } else {
            webView.setVisibility(View.GONE);
        }
    }
}
