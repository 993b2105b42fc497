/*
 * Stand-in for the LayaAir engine's bridge to the game's JS side. The engine is not part of this
 * project: RunJS writes the script it was given to the log under the tag "ConchJNI".
 */
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", "RunJS " + script);
    }
}
