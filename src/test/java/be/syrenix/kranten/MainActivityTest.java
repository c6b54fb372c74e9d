/*
 * Drives MainActivity through Robolectric and checks the toolbar styling, the site buttons that
 * open WebViewActivity, the share fallback, the Parse push subscription as seen in the log, the +1
 * button set-up on resume, and the ad request. Each test starts from its own controller. The click
 * helper idles the main looper after a click and returns the next started intent, and logged
 * searches the captured log. tearDown lets the next test's application initialize Parse again.
 */
package be.syrenix.kranten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.parse.ParseReset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets an unused controller.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class);

    @After
    public void tearDown() {
        // Lets ButterKnife's debounced listeners enable clicks again, then clears Parse's statics.
        shadowOf(Looper.getMainLooper()).idle();
        ParseReset.reset();
    }

    /**
     * Idling runs work the click posted to the main looper before the started intent is read; the
     * result is null if no activity was started.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Matches on the end of the trimmed message, so extra text before the expected line still
     * counts; null messages are skipped.
     */
    private static boolean logged(String line) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.trim().endsWith(line)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void mainScreenShowsTitleInPrimaryAndTheFont() {
        MainActivity activity = controller.setup().get();
        assertEquals(activity.getResources().getColor(R.color.primary),
                ((ColorDrawable) activity.toolbar.getBackground()).getColor());
        assertEquals(activity.getString(R.string.app_name), activity.txtToolbarTitle.getText().toString());
        // assertSame passes only if the title holds the very Typeface object that load returns for
        // this asset path.
        Typeface font = TypefaceUtils.load(activity.getAssets(), "fonts/Moon Bold.otf");
        assertNotNull(font);
        assertSame(font, activity.txtToolbarTitle.getTypeface());
    }

    @Test
    public void siteButtonsOpenTheirSiteInWebViewActivity() {
        MainActivity activity = controller.setup().get();
        // btn1 and btn13 check both ends of the button range.
        Intent first = click(activity, R.id.btn1);
        assertEquals(WebViewActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(activity.getString(R.string.site1), first.getStringExtra("NEWSPAPERURL"));
        Intent last = click(activity, R.id.btn13);
        assertEquals(activity.getString(R.string.site13), last.getStringExtra("NEWSPAPERURL"));

        // Feeds the captured intent to a real WebViewActivity, so its extra goes through to
        // loadUrl.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, last).setup().get();
        ViewGroup content = (ViewGroup) page.findViewById(android.R.id.content);
        // The WebView is the only child of the content view because it was passed to
        // setContentView.
        WebView webView = (WebView) content.getChildAt(0);
        assertEquals(activity.getString(R.string.site13), shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }

    @Test
    public void facebookShareGoesToTheAppOrElseToTheWebSharer() {
        MainActivity activity = controller.setup().get();
        Intent share = click(activity, R.id.imgFacebook);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.facebook.katana", share.getComponent().getPackageName());
        assertEquals(activity.urlToShare, share.getStringExtra(Intent.EXTRA_TEXT));

        // The expected fallback address has urlToShare appended, unencoded, as the u parameter.
        String sharer = "https://www.facebook.com/sharer/sharer.php?u=" + activity.urlToShare;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(sharer)), browser);
        // From here on, starting an intent with no registered match fails. Only the sharer's
        // ACTION_VIEW is registered, so the second click must use the fallback.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = click(activity, R.id.imgFacebook);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(sharer, web.getDataString());
    }

    @Test
    public void subscribesToArmeniaOnTheParseServer() throws InterruptedException {
        controller.setup();
        // The subscription is logged from background work, so the loop polls up to 100 times,
        // about ten seconds, and stops early once the line appears.
        for (int i = 0; i < 100 && !logged("ParsePush.subscribeInBackground()"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(logged("ParsePush.subscribeInBackground()"));
    }

    @Test
    public void plusOneButtonIsSetUpOnEveryResume() {
        MainActivity activity = controller.setup().get();
        assertEquals(activity.urlToShare, activity.mPlusOneButton.url);
        assertEquals(0, activity.mPlusOneButton.activityRequestCode);
        // Clearing url shows that resume initializes the button again rather than keeping the
        // value set during setup.
        activity.mPlusOneButton.url = null;
        controller.pause().resume();
        assertEquals(activity.urlToShare, activity.mPlusOneButton.url);
    }

    @Test
    public void adBannerRequestsAnAdAndFollowsTheScreen() {
        controller.setup();
        // setup leaves the activity resumed, so the ad request must already be logged.
        assertTrue(logged("Starting ad request."));
        // Runs the rest of the lifecycle; the test fails only if one of these steps throws.
        controller.pause().resume().pause().stop().destroy();
    }
}
