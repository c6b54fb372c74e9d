package be.syrenix.kranten;

import android.app.Application;

import com.parse.Parse;

/**
 * Initializes Parse, from the settings in string resources, before MainActivity subscribes.
 */
public class KrantenApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server))
                .build());
    }
}
