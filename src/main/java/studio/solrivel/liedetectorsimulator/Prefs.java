/*
 * Keeps a played-games counter in private SharedPreferences, defaulting to 0.
 */
package studio.solrivel.liedetectorsimulator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    private static final String SHARED_PREFS = "shared_prefs";
    private static final String GAMES_PLAYED_KEY = "games_played";

    /**
     * Reads, increments and writes back the count, returning the new value, so the first call
     * returns 1; apply writes to disk asynchronously.
     */
    public static int addGamesPlayed(Context context) {
        int gamesPlayed = getGamesPlayed(context);
        getSharedPrefs(context).edit().putInt(GAMES_PLAYED_KEY,
                ++ gamesPlayed).apply();
        return gamesPlayed;
    }

    public static int getGamesPlayed(Context context) {
        return getSharedPrefs(context).getInt(GAMES_PLAYED_KEY, 0);
    }

    private static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(SHARED_PREFS, Activity.MODE_PRIVATE);
    }
}
