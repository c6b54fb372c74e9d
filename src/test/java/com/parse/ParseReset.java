package com.parse;

/** Clears Parse's static state, since Robolectric makes a new Application for each test. */
public final class ParseReset {

    public static void reset() {
        try {
            Parse.destroy();
        } catch (NullPointerException e) {
            // Parse.destroy stops a service that Robolectric never ran.
        }
        ParseCorePlugins.getInstance().reset();
        ParsePlugins.reset();
    }
}
