/*
 * Checks that the games-played count starts at 0, that addGamesPlayed returns the new total, and
 * that the total is saved under "games_played" in "shared_prefs".
 */
package studio.solrivel.liedetectorsimulator;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void countsGamesFromZeroAndKeepsThem() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, Prefs.getGamesPlayed(context));
        assertEquals(1, Prefs.addGamesPlayed(context));
        assertEquals(2, Prefs.addGamesPlayed(context));
        // Renaming that file or key would lose saved counts.
        assertEquals(2, context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).getInt("games_played", 0));
    }
}
