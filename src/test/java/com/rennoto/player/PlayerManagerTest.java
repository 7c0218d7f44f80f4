/*
 * Tests PlayerManager's channels against Robolectric's MediaPlayer. setUp registers four media
 * paths with fixed durations and records the shadow of every player created, so a test can find
 * the player for a path and read its state or volume. PlayerManager plays on its own thread, so
 * tests alternate between two helpers: await, which polls in real time until a condition holds,
 * and advance, which moves the simulated clock so registered media can finish. The cases cover a
 * level-2 ("high") prompt over a level-0 ("low") one under the pause, lower-volume and break
 * mixing models, interruptible prompts, local TTS, and TTS audio served over HTTP.
 */
package com.rennoto.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * J6: PlayerManager's channels. Robolectric's MediaPlayer plays the media registered here in
 * simulated time; the test moves that clock on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerManagerTest {
    private final List<String> completed = new CopyOnWriteArrayList<>();
    /**
     * Records each finished prompt's content in completion order. A prompt that is cut short or
     * stopped is recorded too.
     */
    private final OnPlayCompletedListener listener = (id, content) -> completed.add(content);
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        // Durations are low1 1000 ms, low2 200 ms, high1 300 ms and high2 300 ms. The advance
        // calls below are sized from these.
        media("low1", 1000);
        media("low2", 200);
        media("high1", 300);
        media("high2", 300);
        // Every MediaPlayer created during the test adds its shadow here. player() searches this
        // list.
        ShadowMediaPlayer.setCreateListener((MediaPlayer mp, ShadowMediaPlayer shadow) -> players.add(shadow));
        PlayerManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws InterruptedException {
        PlayerManager.destroy();
        // Polls up to about 2 s until getmPlayerTtsHigh reports null, before the next test starts.
        for (int i = 0; i < 200 && PlayerManager.getmPlayerTtsHigh() != null; i++) {
            Thread.sleep(10);
        }
        // The mixing model is static, so it is put back to lower-volume. The interruptible test
        // sets no model and expects that behaviour.
        PlayerManager.setMixingModel(PlayerManager.MIXING_MODEL_LOWER_VOLUME);
    }

    @Test
    public void highPromptPausesTheLowChannelAndALaterLowPromptWaits() throws Exception {
        PlayerManager.setMixingModel(PlayerManager.MIXING_MODEL_PAUSE);
        // Under the pause model, high1 pauses low1, while low2, sent during high1, waits its turn.
        PlayerManager.playMedia("low1", 0, listener);
        await(() -> state("low1") == ShadowMediaPlayer.State.STARTED);
        PlayerManager.playMedia("high1", 2, listener);
        PlayerManager.playMedia("low2", 0, listener);
        await(() -> state("high1") == ShadowMediaPlayer.State.STARTED);
        assertEquals(ShadowMediaPlayer.State.PAUSED, state("low1"));
        // After 300 ms high1 ends and low1 resumes. After low1's 1000 ms, low2 starts and needs
        // 200 ms more, so completion order is high1, low1, low2.
        advance(300);
        await(() -> state("low1") == ShadowMediaPlayer.State.STARTED);
        assertEquals(Arrays.asList("high1"), completed);
        advance(1000);
        await(() -> state("low2") == ShadowMediaPlayer.State.STARTED);
        advance(200);
        await(() -> completed.size() == 3);
        assertEquals(Arrays.asList("high1", "low1", "low2"), completed);
    }

    @Test
    public void interruptiblePromptGivesWayAndOthersQueue() throws Exception {
        // The true argument makes high1 interruptible, so high2 replaces it at once, while high2
        // (false) plays out in full.
        PlayerManager.playMedia("high1", 2, true, listener);
        await(() -> state("high1") == ShadowMediaPlayer.State.STARTED);
        PlayerManager.playMedia("high2", 2, false, listener);
        PlayerManager.playMedia("low1", 0, listener);
        await(() -> state("high2") == ShadowMediaPlayer.State.STARTED && state("low1") == ShadowMediaPlayer.State.STARTED);
        // high1 is cut short; high2 is not interruptible and plays out, low1 plays under it lowered
        assertEquals(Arrays.asList("high1"), completed);
        // Under the lower-volume model, low1 plays under high2 at left volume 0.2. It returns to 1
        // once high2 ends.
        assertEquals(0.2f, player("low1").getLeftVolume(), 1e-6);
        advance(300);
        await(() -> completed.size() == 2);
        assertEquals(Arrays.asList("high1", "high2"), completed);
        await(() -> player("low1").getLeftVolume() == 1f);
    }

    @Test
    public void breakModeStopsTheLowChannel() throws Exception {
        // The break model stops low1 outright when high1 arrives, and low1 is reported finished at
        // once.
        PlayerManager.setMixingModel(PlayerManager.MIXING_MODEL_BREAK);
        PlayerManager.playMedia("low1", 0, listener);
        await(() -> state("low1") == ShadowMediaPlayer.State.STARTED);
        PlayerManager.playMedia("high1", 2, listener);
        await(() -> state("high1") == ShadowMediaPlayer.State.STARTED);
        assertEquals(Arrays.asList("low1"), completed);
        advance(300);
        await(() -> completed.size() == 2);
        assertEquals(Arrays.asList("low1", "high1"), completed);
    }

    @Test
    public void breakModeHoldsALowPromptWhileAHighOnePlays() throws Exception {
        PlayerManager.setMixingModel(PlayerManager.MIXING_MODEL_BREAK);
        PlayerManager.playMedia("high1", 2, listener);
        await(() -> state("high1") == ShadowMediaPlayer.State.STARTED);
        PlayerManager.playMedia("low2", 0, listener);
        // 200 ms of real time gives the player thread the chance to start low2. A null state means
        // no player for low2 was created at all.
        Thread.sleep(200);
        assertEquals(null, state("low2"));
        advance(300);
        await(() -> state("low2") == ShadowMediaPlayer.State.STARTED);
        advance(200);
        await(() -> completed.size() == 2);
        assertEquals(Arrays.asList("high1", "low2"), completed);
    }

    @Test
    public void localTtsChannelSpeaksThroughItsEngine() throws Exception {
        // The Sound reports its own text on completion, about 3 s of real time allowed.
        PlayerManager.playTTS(new Sound("请系好安全带", listener));
        for (int i = 0; i < 300 && completed.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("请系好安全带"), completed);
    }

    @Test
    public void playUrlPlaysWhatTheSynthesisEndpointReturns() throws Exception {
        // The provider gives a duration only for URLs under the backend's /uploads/ path whose
        // bytes it holds. It returns null for anything else.
        BackendServer backend = BackendServer.startForApp();
        List<String> played = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            // only audio the stand-in serves can play: a WAV of 16 bytes a millisecond
            String url = ReflectionHelpers.getField(ds, "dataSource");
            String prefix = backend.url() + "/uploads/";
            byte[] wav = url.startsWith(prefix) ? backend.uploaded(url.substring(prefix.length())) : null;
            if (wav == null) {
                return null;
            }
            played.add(url);
            // The 44 header bytes are dropped, then 16 bytes make 1 ms. For example, 16044 bytes
            // play for 1000 ms.
            return new ShadowMediaPlayer.MediaInfo((wav.length - 44) / 16, 0);
        });
        try {
            AppConfig.init(RuntimeEnvironment.getApplication());
            int id = PlayerManager.playTTS("请起步", (soundId, content) -> completed.add(soundId + ":" + content));
            // Each round also advances the simulated clock 10 ms, so the downloaded audio can
            // finish playing.
            for (int i = 0; i < 300 && completed.isEmpty(); i++) {
                Thread.sleep(10);
                advance(10);
            }
            assertEquals(Arrays.asList(id + ":请起步"), completed);
            // Exactly one uploaded URL was played for the one request.
            assertEquals(1, played.size());
        } finally {
            backend.stop();
            // Clearing backend.url keeps this server's address out of later tests.
            System.clearProperty("backend.url");
        }
    }

    private void media(String path, int millis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /**
     * Keeps the last matching shadow, so a path played again resolves to its newest player. It
     * returns null if the path was never loaded.
     */
    private ShadowMediaPlayer player(String path) {
        DataSource ds = DataSource.toDataSource(path);
        ShadowMediaPlayer found = null;
        for (ShadowMediaPlayer p : players) {
            if (ds.equals(p.getDataSource())) {
                found = p;
            }
        }
        return found;
    }

    private ShadowMediaPlayer.State state(String path) {
        ShadowMediaPlayer p = player(path);
        return p == null ? null : p.getState();
    }

    /** Waits (in real time) for the player's thread to get there. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 300 times at 10 ms, about 3 s, then asserts on one last evaluation of the
        // condition.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Moves the simulated clock that Robolectric's MediaPlayer plays by. */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
