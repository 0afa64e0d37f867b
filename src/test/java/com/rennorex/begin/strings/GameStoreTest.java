/*
 * Checks that GameStore returns players in the order they were added, with ids one apart.
 */
package com.rennorex.begin.strings;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.rennorex.begin.model.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameStoreTest {

    @Before
    public void freshStore() {
        // Clears the cached helper so each test gets a database of its own.
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
    }

    @Test
    public void playersReadBackInTheOrderTheyWereAdded() {
        Context context = RuntimeEnvironment.getApplication();
        GameStore.addPlayer(context, new Player("Ann"));
        GameStore.addPlayer(context, new Player("Bob"));

        List<Player> players = GameStore.getPlayers(context);

        assertEquals(2, players.size());
        assertEquals("Ann", players.get(0).name);
        assertEquals("Bob", players.get(1).name);
        // AUTOINCREMENT gives increasing ids, so in a fresh table the second insert gets the first
        // id plus one.
        assertEquals(players.get(0).id + 1, players.get(1).id);
    }
}
