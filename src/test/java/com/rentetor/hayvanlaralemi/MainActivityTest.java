/*
 * Runs MainActivity under Robolectric with every MediaPlayer faked as a 400 ms clip and recorded
 * as it is created. The tests check that the nine buttons carry the right words and are fully
 * visible, and that a tap plays only that button's sound. They also check that tapping after the
 * sound completes restarts it at position zero, and that destroying the activity releases every
 * player.
 */
package com.rentetor.hayvanlaralemi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Filled by the create listener, in creation order; JUnit builds a new instance for each test,
     * so the list starts empty each time.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Each clip lasts 400 ms with no preparation delay, so idling the main looper 400 ms
        // finishes a sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The hooks must be set before setup(), or the players made during creation go unrecorded.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void showsNineButtonsWholeBelowTheActionBar() {
        assertTrue(activity.getSupportActionBar().isShowing());
        int[] ids = {R.id.besek, R.id.bbulbul, R.id.baslan, R.id.bat, R.id.bkedi, R.id.bkoyun, R.id.bfil, R.id.bhoroz, R.id.binek};
        String[] words = {"eşek", "bülbül", "aslan", "at", "kedi", "koyun", "fil", "horoz", "inek"};
        for (int i = 0; i < ids.length; i++) {
            Button button = activity.findViewById(ids[i]);
            assertEquals(words[i], button.getText().toString());
            Rect seen = new Rect();
            assertTrue(button.getLocalVisibleRect(seen));
            // A visible rect equal to the full bounds means no part is clipped, for instance under
            // the action bar.
            assertEquals(new Rect(0, 0, button.getWidth(), button.getHeight()), seen);
        }
    }

    @Test
    public void tapPlaysItsOwnSoundOnceUntilItEnds() {
        int[][] buttonAndSound = {{R.id.bkedi, R.raw.skedi}, {R.id.bhoroz, R.raw.shoroz}};
        for (int[] pair : buttonAndSound) {
            activity.findViewById(pair[0]).performClick();
            DataSource sound = DataSource.toDataSource("android.resource://com.rentetor.hayvanlaralemi/" + pair[1]);
            // get() fails the test if no recorded player uses this raw resource's URI.
            MediaPlayer player = players.stream().filter(p -> shadowOf(p).getDataSource().equals(sound)).findFirst().get();
            assertTrue(player.isPlaying());
            assertEquals(1, players.stream().filter(MediaPlayer::isPlaying).count());
            // A tap during playback keeps the same player running and adds no new one.
            activity.findViewById(pair[0]).performClick();
            assertTrue(player.isPlaying());
            assertEquals(9, players.size());
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).getState());
            activity.findViewById(pair[0]).performClick();
            assertTrue(player.isPlaying());
            assertEquals(0, player.getCurrentPosition());
            // Finishing this clip keeps the next pair's playing count at one.
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void destroyReleasesAllNinePlayers() {
        controller.destroy();
        assertTrue(players.stream().allMatch(p -> shadowOf(p).getState() == ShadowMediaPlayer.State.END));
    }
}
