/*
 * Drives each user job from LauncherActivity through Host, which starts the activities the app
 * asks for, taps visible texts and waits until the screen is steady. Tests read the app's own
 * state along the way: the stored agreement, the word database, the pager position, the player
 * field "playerUtil", WebView loads and row images. Each test starts from AppTestSupport's fresh
 * database singleton, and home() stores the agreement first so the launcher goes straight to
 * MainActivity.
 */
package com.seldelix.new_tool_157;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_tool_157.common.App;
import com.seldelix.new_tool_157.common.TypeProvider;
import com.seldelix.new_tool_157.dao.DatabaseManager;
import com.seldelix.new_tool_157.dao.EnglishWordDao;
import com.seldelix.new_tool_157.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_tool_157.ui.mime.main.MainActivity;
import com.seldelix.new_tool_157.ui.mime.main.one.EssayShowActivity;
import com.seldelix.new_tool_157.ui.mime.main.one.TeachListActivity;
import com.seldelix.new_tool_157.ui.mime.main.one.VideoShowActivity;
import com.seldelix.new_tool_157.ui.mime.main.three.ListenEssayShowActivity;
import com.seldelix.new_tool_157.ui.mime.main.two.StoryShowActivity;
import com.seldelix.new_tool_157.ui.mime.main.type.EnglishListActivity;
import com.seldelix.new_tool_157.ui.mime.main.type.EnglishShowActivity;
import com.seldelix.new_tool_157.utils.MediaPlayerUtil;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacyAgreementUtil;
import com.you.keci.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;
import contentservice.Host;

/** One test a job, each started from LauncherActivity as a user would. */
public class JobsTest extends AppTestSupport {

    /** The home screen of a user who agreed on an earlier start. */
    private static Host home() throws Exception {
        // Storing the agreement before the launch is what makes the launcher skip the privacy
        // prompt.
        agreed();
        return new Host().launch(LauncherActivity.class);
    }

    @Test
    public void privacyPromptOnFirstStartOnly() throws Exception {
        // No agreement is stored here, so the first launch must show the prompt with its "同意"
        // button.
        Host host = new Host().launch(LauncherActivity.class);
        assertTrue(host.texts().contains("同意"));
        host.tap("同意");
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(PrivacyAgreementUtil.isAgreed(host.top()));

        // A second Host in the same test sees the stored agreement, so it gets no dialog and lands
        // on MainActivity.
        Host later = new Host().launch(LauncherActivity.class);
        assertNull(later.dialog());
        assertTrue(later.top() instanceof MainActivity);
    }

    @Test
    public void disagreeExits() throws Exception {
        // Refusing finishes the launcher; Host drops finished activities, so an empty stack makes
        // top() null.
        Host host = new Host().launch(LauncherActivity.class).tap("不同意");
        assertNull(host.top());
        assertFalse(PrivacyAgreementUtil.isAgreed(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void linksOpenThePolicyPages() throws Exception {
        // The policy links sit inside the prompt dialog, and Host.tap searches the dialog's views
        // when one shows.
        Host host = new Host().launch(LauncherActivity.class).tap("《隐私政策》");
        assertTrue(host.top() instanceof UserPrivacyOrAgreementActivity);
        assertEquals(App.privacyUrl, loadedPage(host));
        // Back drops the policy page and the prompt is still showing, so its second link can be
        // tapped.
        host.tap("@back").tap("《用户协议》");
        assertEquals(App.termsUrl, loadedPage(host));
    }

    /**
     * The import's result is read straight from the DAO of the database singleton the launcher
     * opened.
     */
    @Test
    public void wordListImportedOnceOnFirstStart() throws Exception {
        new Host().launch(LauncherActivity.class);
        EnglishWordDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getEnglishWordDao();
        int imported = dao.getCountAll();
        // The data folder's word list yields 16 rows, for example.
        assertEquals(16, imported);

        // A second launch in the same test keeps the same singleton, so an unchanged count shows
        // the import ran once.
        new Host().launch(LauncherActivity.class);
        assertEquals(imported, dao.getCountAll());
    }

    /**
     * Tabs are tapped by label and checked by page index: "故事" is 1, "我的" is 3 and "首页" is 0.
     */
    @Test
    public void tabsAndBackTwiceExits() throws Exception {
        Host host = home();
        ViewPager2 pager = host.top().findViewById(R.id.main_page);
        host.tap("故事");
        assertEquals(1, pager.getCurrentItem());
        host.tap("我的");
        assertEquals(3, pager.getCurrentItem());
        host.tap("首页");
        assertEquals(0, pager.getCurrentItem());

        // The first Back only toasts and keeps MainActivity open; a second Back soon after
        // finishes it.
        host.top().onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(host.top().isFinishing());
        host.top().onBackPressed();
        assertTrue(host.top().isFinishing());
    }

    @Test
    public void vocabularyWordAndItsAudio() throws Exception {
        // A fresh start taps "同意" itself rather than using home(), so the prompt path also reaches
        // the vocabulary list.
        Host host = new Host().launch(LauncherActivity.class).tap("同意").tap("词汇学习").tap("高考英语");
        List<String> texts = host.texts();
        assertTrue(texts.contains("abandon") && texts.contains("ability"));
        // texts() holds only views that are visible on screen, so this check concerns what the
        // list shows there.
        assertFalse(texts.contains("accommodate"));
        host.tap("abandon");
        assertTrue(host.top() instanceof EnglishShowActivity);
        // The screen's MediaPlayerUtil is read by reflection to check whether playback is running.
        MediaPlayerUtil player = field(host.top(), "playerUtil");
        host.tap("英/əˈbændən/");
        assertTrue(player.isPlaying());
        // Tapping the soundmark again while it plays pauses the player.
        host.tap("英/əˈbændən/");
        assertFalse(player.isPlaying());
    }

    @Test
    public void spokenCategoryClipPlays() throws Exception {
        // The category is picked by the first name TypeProvider returns, so the test follows that
        // list's order.
        Host host = home().tap("口语学习").tap(TypeProvider.getTypeList().get(0).getType());
        assertTrue(host.top() instanceof EnglishListActivity);
        assertTrue(host.texts().containsAll(List.of("Good morning!", "早上好！")));
        // "#more" taps the first visible view with id more, which is row 0's.
        host.tap("#more");
        ImageView play = row(host, 0).findViewById(R.id.play);
        assertEquals(View.VISIBLE, play.getVisibility());
        // "#play" also hits row 0, the only row whose play button the more tap revealed.
        host.tap("#play");
        MediaPlayerUtil player = field(host.top(), "playerUtil");
        assertTrue(player.isPlaying());
        // While playing, row 0's play icon is aa_dh_ic20; after the pause it goes back to
        // aa_dh_ic19. The row is looked up anew after each tap rather than kept.
        assertImage(R.mipmap.aa_dh_ic20, row(host, 0).findViewById(R.id.play));
        host.tap("#play");
        assertFalse(player.isPlaying());
        assertImage(R.mipmap.aa_dh_ic19, row(host, 0).findViewById(R.id.play));
    }

    @Test
    public void proverbs() throws Exception {
        assertTrue(home().tap("经典谚语").texts().contains("Practice makes perfect."));
    }

    @Test
    public void workplaceEnglish() throws Exception {
        assertTrue(home().tap("职场英语").texts().contains("Could you send me the report by Friday?"));
    }

    @Test
    public void essayPage() throws Exception {
        Host host = home().tap("写作专题").tap("My Favourite Season");
        assertTrue(host.top() instanceof EssayShowActivity);
        assertTrue(host.texts().contains("My Favourite Season"));
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith("My favourite season is spring.")));
    }

    @Test
    public void teachingVideo() throws Exception {
        Host host = home().tap("课程教学").tap("Lesson 2: Numbers and Time");
        assertTrue(host.top() instanceof VideoShowActivity);
        // The video player is found by type anywhere in the window, depth first.
        JZVideoPlayerStandard player = find(host.top().getWindow().getDecorView(), JZVideoPlayerStandard.class);
        assertEquals("http://media.example/files/lesson.mp4", player.getCurrentUrl());
        assertEquals("Lesson 2: Numbers and Time", player.titleTextView.getText().toString());
        // The player is still preparing, since the check comes before any playback has started.
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);

        // Tapping another lesson on the same screen loads it into the player, shown by the changed
        // title.
        host.tap("Lesson 3: Asking the Way");
        assertEquals("Lesson 3: Asking the Way", find(host.top().getWindow().getDecorView(), JZVideoPlayerStandard.class).titleTextView.getText().toString());
        host.tap("#iv_title_back");
        assertTrue(host.top() instanceof TeachListActivity);
        // Leaving through the back icon returns to the list and leaves no current JZ player.
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
    }

    @Test
    public void storiesTab() throws Exception {
        Host host = home().tap("故事").tap("The Fox and the Grapes");
        assertTrue(host.top() instanceof StoryShowActivity);
        assertTrue(host.texts().contains("The Fox and the Grapes"));
        // The story page must show an image of type RoundedImageView within container_layout.
        assertTrue(find(host.top().findViewById(R.id.container_layout), RoundedImageView.class) != null);
    }

    @Test
    public void listeningPagePlaysItsAudio() throws Exception {
        Host host = home().tap("听力").tap("A Day at the Beach");
        assertTrue(host.top() instanceof ListenEssayShowActivity);
        MediaPlayerUtil player = field(host.top(), "playerUtil");
        // While playing, the button reads "暂停播放"; tapping it pauses the player.
        host.tap("播放音频");
        assertTrue(player.isPlaying());
        assertTrue(host.texts().contains("暂停播放"));
        host.tap("暂停播放");
        assertFalse(player.isPlaying());
    }

    @Test
    public void myTab() throws Exception {
        Host host = home().tap("我的");
        Switch personalised = host.top().findViewById(R.id.st_gxh);
        assertTrue(personalised.isChecked());
        // Tapping the label toggles the switch off, and the change is stored through CoreManager.
        host.tap("个性化推荐");
        assertFalse(CoreManager.getInstance().isPersonalized(host.top()));
        // A new MainActivity reads the stored setting, so its switch starts unchecked.
        assertFalse(new Host().launch(MainActivity.class).tap("我的").top().<Switch>findViewById(R.id.st_gxh).isChecked());

        host.tap("用户协议");
        assertEquals(App.termsUrl, loadedPage(host));
        host.tap("@back").tap("隐私政策");
        assertEquals(App.privacyUrl, loadedPage(host));
        assertTrue(host.tap("@back").tap("关于我们").top() instanceof AboutActivity);
        assertTrue(host.tap("@back").tap("意见反馈").top() instanceof FeedbackActivity);
    }

    /** The address that the policy page on top loaded. */
    private static String loadedPage(Host host) {
        // The first WebView in the top activity's window gives the address through Robolectric's
        // last-loaded record.
        return shadowOf(find(host.top().getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    static View row(Host host, int position) {
        RecyclerView list = find(host.top().getWindow().getDecorView(), RecyclerView.class);
        // The list has to be laid out with a holder at that position; otherwise the holder is null
        // and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void assertImage(int resId, ImageView view) {
        // Robolectric's drawable shadow gives the resource id the drawable was created from.
        assertEquals(resId, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
