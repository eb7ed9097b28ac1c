/*
 * When the network is available, loads a web page whose URL is a base URL from AppConfig plus the
 * package name and ".html". It also wires an exit button and a rate button to their own listener
 * classes.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class HtmlPageActivity extends Activity {

    @SuppressLint("SetJavaScriptEnabled")
    private ImageView rateButton;
    @SuppressLint("SetJavaScriptEnabled")
    private ImageView exitButton;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.k7531_34);


        // Any exception while setting up the web view is swallowed, so the two buttons below are
        // still wired.
        try {
            webView = (WebView) findViewById(R.id.webView);

            if(AppConfig.isNetworkAvailable(getApplicationContext())) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setDomStorageEnabled(true);

                // The URL is AppConfig.appExitUrl, then the package name, then ".html".
                webView.loadUrl(AppConfig.appExitUrl + getPackageName() + ".html");
                webView.setBackgroundColor(Color.TRANSPARENT);

                webView.setVisibility(View.VISIBLE);
            }else{
                // Offline, the web view is taken out of the layout and loads nothing.
                webView.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }

        exitButton = (ImageView) findViewById(R.id.Exitapps);
        rateButton = (ImageView) findViewById(R.id.Reteunsapps);

        exitButton.setOnClickListener(new ExitClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));
    }

}
