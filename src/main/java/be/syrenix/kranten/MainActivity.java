/*
 * Shows thirteen buttons that each open a site address from string resources in WebViewActivity,
 * plus a banner ad, a Plus One button and a Facebook share icon. onCreate inflates the layout,
 * reads the addresses into the site fields, binds views and click handlers with ButterKnife,
 * styles the toolbar, requests an ad and subscribes the device to a push channel. The lifecycle
 * callbacks pause, resume and destroy the ad view and refresh the Plus One button, and both share
 * paths use urlToShare.
 */
package be.syrenix.kranten;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.plus.PlusOneButton;
import com.orhanobut.logger.Logger;
import com.parse.ParseException;
import com.parse.ParsePush;
import com.parse.SaveCallback;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class MainActivity extends AppCompatActivity {

    /**
     * Filled once by getStrings during onCreate and read by the loadN handler with the same
     * number.
     */
    String site1;
    String site2;
    String site3;
    String site4;
    String site5;
    String site6;
    String site7;
    String site8;
    String site9;
    String site10;
    String site11;
    String site12;
    String site13;

    /**
     * Stays null when the layout has no adViewMain view, which is why every lifecycle method
     * checks it before use.
     */
    private AdView mAdView;

    /**
     * Shared by the Plus One button in onResume and by both Facebook share paths.
     */
    String urlToShare = "https://play.google.com/store/apps/details?id=com.example.kranten.be.armeniafree";

    @Bind(R.id.plus_one_button)
    PlusOneButton mPlusOneButton;

    /**
     * Request code handed to the Plus One button each time it is initialized.
     */
    private static final int PLUS_ONE_REQUEST_CODE = 0;

    private static final String TAG = MainActivity.class.getName();

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.txtToolbarTitle)
    TextView txtToolbarTitle;

    @OnClick(R.id.imgFacebook)
    public void shareFacebook(View view){
        shareAppLinkViaFacebook();
        Log.d(TAG, "Clicked shareFacebook");
    }

    /**
     * Each loadN opens the address held in siteN; the view argument is unused.
     */
    @OnClick(R.id.btn1)
    public void load1(View view) {
        loadNewsPaper("", site1);
    }
    @OnClick(R.id.btn2)
    public void load2(View view) {
        loadNewsPaper("", site2);
    }
    @OnClick(R.id.btn3)
    public void load3(View view) {
        loadNewsPaper("", site3);
    }
    @OnClick(R.id.btn4)
    public void load4(View view) {
        loadNewsPaper("", site4);
    }
    @OnClick(R.id.btn5)
    public void load5(View view) {
        loadNewsPaper("", site5);
    }
    @OnClick(R.id.btn6)
    public void load6(View view) {
        loadNewsPaper("", site6);
    }
    @OnClick(R.id.btn7)
    public void load7(View view) {
        loadNewsPaper("", site7);
    }
    @OnClick(R.id.btn8)
    public void load8(View view) {
        loadNewsPaper("", site8);
    }
    @OnClick(R.id.btn9)
    public void load9(View view) {
        loadNewsPaper("", site9);
    }
    @OnClick(R.id.btn10)
    public void load10(View view) {
        loadNewsPaper("", site10);
    }
    @OnClick(R.id.btn11)
    public void load11(View view) {
        loadNewsPaper("", site11);
    }
    @OnClick(R.id.btn12)
    public void load12(View view) {
        loadNewsPaper("", site12);
    }
    @OnClick(R.id.btn13)
    public void load13(View view) {
        loadNewsPaper("", site13);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it and throws if
        // a required one is missing.
        setContentView(R.layout.activity_main);
        getStrings();
        ButterKnife.bind(this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.primary));
        txtToolbarTitle.setText(getResources().getString(R.string.app_name));
        // The title font is read from the assets folder at this relative path, including the space
        // in the file name.
        txtToolbarTitle.setTypeface(TypefaceUtils.load(getAssets(), "fonts/Moon Bold.otf"));

        mAdView = (AdView) findViewById(R.id.adViewMain);
        if(mAdView != null) {
            // A default request with no targeting options; loading runs asynchronously and the
            // view fills itself when an ad arrives.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // Subscribes in the background; done gets a null exception on success, otherwise the
        // failure is only logged with its error code and the activity carries on.
        ParsePush.subscribeInBackground("armenia", new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    Logger.d("ParsePush.subscribeInBackground()");
                } else {
                    Logger.d("ParsePush.subscribeInBackground() fail " + e.getCode());
                }
            }
        });
    }

    /**
     * Starts WebViewActivity with the name and address as string extras under the keys
     * NEWSPAPERNAME and NEWSPAPERURL.
     */
    private void loadNewsPaper(String naam, String url){
        Intent intent = new Intent(MainActivity.this,WebViewActivity.class);
        intent.putExtra("NEWSPAPERNAME", naam);
        intent.putExtra("NEWSPAPERURL", url);
        startActivity(intent);
    }


    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The ad is paused before the superclass call, mirroring onResume, which resumes it only
        // after super.
        if(mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if(mAdView != null) {
            mAdView.resume();
        }
        // Initialized on every resume rather than once, so the button's state is refreshed
        // whenever the user comes back.
        mPlusOneButton.initialize(urlToShare, PLUS_ONE_REQUEST_CODE);
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if(mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Reads the thirteen site addresses from string resources; onCreate calls it before binding,
     * so the fields are set before any button can be clicked.
     */
    public void getStrings(){
        site1 = getResources().getString(R.string.site1);
        site2 = getResources().getString(R.string.site2);
        site3 = getResources().getString(R.string.site3);
        site4 = getResources().getString(R.string.site4);
        site5 = getResources().getString(R.string.site5);
        site6 = getResources().getString(R.string.site6);
        site7 = getResources().getString(R.string.site7);
        site8 = getResources().getString(R.string.site8);
        site9 = getResources().getString(R.string.site9);
        site10 = getResources().getString(R.string.site10);
        site11 = getResources().getString(R.string.site11);
        site12 = getResources().getString(R.string.site12);
        site13 = getResources().getString(R.string.site13);
    }

    /**
     * Tries the Facebook app's share handler first, through an explicit class name, with the link
     * as plain text. If startActivity throws, for example because that app is not installed, it
     * opens the web sharer in a browser instead.
     */
    private void shareAppLinkViaFacebook() {
        try {

            Intent intent = new Intent();
            intent.setClassName(
                    "com.facebook.katana",
                    "com.facebook.katana.activity.composer.ImplicitShareIntentHandler");
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, urlToShare);
            startActivity(intent);
        } catch (Exception e) {
            Log.d(TAG, "exception "+e.getMessage());

            String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + urlToShare;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse(sharerUrl));

            startActivity(intent);
        }
    }

}
