package com.seldelix.new_tool_157;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_tool_157.common.TypeProvider;
import com.seldelix.new_tool_157.entitys.EnglishWordEntity;
import com.seldelix.new_tool_157.entitys.TypeEntity;
import com.seldelix.new_tool_157.ui.mime.launcher.LauncherPresenterImpl;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.EnglishPresenterImpl;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.EssayPresenterImpl;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.ProverbPresenterImpl;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.TeachPresenterImpl;
import com.seldelix.new_tool_157.ui.mime.main.three.presenter.ListenEssayPresenter;
import com.seldelix.new_tool_157.ui.mime.main.two.presenter.StoryPresenter;
import com.seldelix.new_tool_157.ui.mime.main.type.EnglishListActivity;
import com.seldelix.new_tool_157.ui.mime.main.type.EnglishShowActivity;
import com.seldelix.new_tool_157.ui.mime.main.type.english.EnglishPresenter;
import com.seldelix.new_tool_157.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_tool_157.utils.MediaPlayerUtil;
import com.sun.net.httpserver.HttpServer;
import com.you.keci.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import contentservice.ContentServer;
import contentservice.Host;

/** The rules and error paths that the jobs rest on. */
public class RulesTest extends AppTestSupport {

    /** Every presenter's first request, as its screen starts it. */
    private static final List<Runnable> FIRST_REQUESTS = List.of(
            () -> new LauncherPresenterImpl(null).fetchOssUrl(),
            () -> new EnglishPresenterImpl(null).fetchEnglishUrl(),
            () -> new ProverbPresenterImpl(null).fetchProverbUrl(),
            () -> new EssayPresenterImpl(null).fetchEssayUrl(),
            () -> new TeachPresenterImpl(null).fetchTeachUrl(),
            () -> new ListenEssayPresenter(null).requestEssayUrl(),
            () -> new StoryPresenter(null).requestStoryUrl(),
            () -> new EnglishPresenter(null, TypeProvider.getTypeList().get(0).getType()).fetchOssUrl());

    /**
     * Each presenter is built with a null view, as FIRST_REQUESTS does. The toast count taken
     * before the request tells a new toast from an earlier one, and the latest toast must start
     * with the expected text.
     */
    private static void assertEachPresenterToasts(String expectedStart) {
        for (Runnable request : FIRST_REQUESTS) {
            int before = ShadowToast.shownToastCount();
            request.run();
            await(() -> ShadowToast.shownToastCount() > before);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(expectedStart));
        }
    }

    @Test
    public void serviceMessageIsToastedWhenItsListIsMissing() throws Exception {
        // The empty folder is only read when the server starts, so the property is cleared at once
        // and later servers use the default folder again.
        System.setProperty("content.data", Files.createTempDirectory("no-lists").toString());
        ContentServer empty = ContentServer.start(0).useAsProxy();
        System.clearProperty("content.data");
        try {
            assertEachPresenterToasts("没有数据: ");
        } finally {
            empty.stop();
            Host.server().useAsProxy();
        }
    }

    @Test
    public void emptyMessageFallsBackToTheFixedText() throws Exception {
        // This server answers every path with code 40001 and an empty msg.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", ex -> {
            byte[] body = "{\"code\":40001,\"msg\":\"\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            // Closing after each reply keeps no connection open to a server that is about to stop.
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        failing.start();
        // Only the proxy port is set here, pointing the app's requests at this server.
        System.setProperty("http.proxyPort", String.valueOf(failing.getAddress().getPort()));
        try {
            // An empty service message must give way to the app's fixed failure text.
            assertEachPresenterToasts("数据请求失败,请重新打开app");
        } finally {
            failing.stop(0);
            Host.server().useAsProxy();
        }
    }

    @Test
    public void eachCategoryShowsItsOwnList() throws Exception {
        Host.server();
        Set<String> firstClips = new HashSet<>();
        for (TypeEntity category : TypeProvider.getTypeList()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnglishListActivity.class).putExtra("type", category.getType());
            EnglishListActivity screen = Robolectric.buildActivity(EnglishListActivity.class, intent).setup().get();
            RecyclerView list = screen.findViewById(R.id.data_rec);
            // The request is asynchronous: the test waits until row 0 has an attached holder
            // before reading its text.
            await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
            firstClips.add(((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text2)).getText().toString());
        }
        // Twelve distinct first clips mean twelve categories, each with a list of its own, for
        // example, and no two of them with the same first row.
        assertEquals(12, firstClips.size());
    }

    @Test
    public void moreShowsThePlayButtonOnOneRowOnly() throws Exception {
        agreed();
        Host host = new Host().launch(LauncherActivity.class).tap("口语学习").tap(TypeProvider.getTypeList().get(0).getType());
        host.tap("#more");
        // Row 1's more button is clicked directly, since Host.tap("#more") would hit row 0's
        // again.
        JobsTest.row(host, 1).findViewById(R.id.more).performClick();
        host.settle();
        assertEquals(View.GONE, JobsTest.row(host, 0).findViewById(R.id.play).getVisibility());
        assertEquals(View.VISIBLE, JobsTest.row(host, 1).findViewById(R.id.play).getVisibility());
    }

    @Test
    public void backAgainAfterTwoSecondsOnlyToastsAgain() throws Exception {
        agreed();
        Host host = new Host().launch(LauncherActivity.class);
        host.top().onBackPressed();
        // A real sleep passes 2.1 s of wall time, just beyond the two-second window, so the second
        // Back only toasts again.
        Thread.sleep(2100);
        host.top().onBackPressed();
        assertFalse(host.top().isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void leavingTheWordPagePausesAndTheNextTapPlaysAgain() {
        EnglishWordEntity word = new EnglishWordEntity();
        word.setEnglish("abandon");
        word.setAudio("http://media.example/files/tone_a.wav");
        // The screen is built without Host, so this registers a 4000 ms clip with
        // ShadowMediaPlayer; otherwise preparing the address would fail.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(word.getAudio()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnglishShowActivity.class).putExtra("data", word);
        ActivityController<EnglishShowActivity> screen = Robolectric.buildActivity(EnglishShowActivity.class, intent).setup();
        MediaPlayerUtil player = field(screen.get(), "playerUtil");
        View soundmark = screen.get().findViewById(R.id.ic_yb);

        soundmark.performClick();
        // Preparing is asynchronous, so the main looper is idled for the prepared callback to
        // start playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(player.isPlaying());
        // Pausing the activity must pause the player, and after resuming, one tap plays again.
        screen.pause();
        assertFalse(player.isPlaying());
        screen.resume();
        soundmark.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(player.isPlaying());
    }

    @Test
    public void listeningAudioEndsAndTheNextTapPlaysAgain() throws Exception {
        agreed();
        Host host = new Host().launch(LauncherActivity.class).tap("听力").tap("A Day at the Beach").tap("播放音频");
        // Idling 10 s lets the clip reach its end, after which the button reads "播放音频" again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(host.texts().contains("播放音频"));
        host.tap("播放音频");
        MediaPlayerUtil player = field(host.top(), "playerUtil");
        assertTrue(player.isPlaying());
    }
}
