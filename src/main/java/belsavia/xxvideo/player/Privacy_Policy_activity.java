/*
 * Loads AppConfig.privacyPolicyUrl into a WebView that is the screen's whole content, with the
 * base context wrapped for Calligraphy fonts.
 */
package belsavia.xxvideo.player;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows the privacy policy page, opened from the start screen's privacy link.
 */
public class Privacy_Policy_activity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in code as the only child of the content frame, which is where the tests read its
        // loaded URL.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(AppConfig.privacyPolicyUrl);
    }
}
