/*
 * The host's hands on the app under Robolectric, as a user and Android would drive it: starts the
 * content service stand-in as the proxy, launches an activity, lets the app's requests and timers run,
 * starts the activities the app asks for (and drops finished ones), taps visible texts, lists what is
 * on screen and saves a picture of it. Used by AppStart and by tests.
 */
package contentservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class Host {
    private static ContentServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Boolean> resumed = new ArrayList<>();
    private int toasts;

    /** The content service stand-in, started once and set as the JVM's HTTP proxy. */
    public static synchronized ContentServer server() throws IOException {
        if (server == null) server = ContentServer.start(0).useAsProxy();
        return server;
    }

    public Host launch(Class<? extends Activity> cls) throws IOException {
        server();
        ShadowMediaPlayer.setMediaInfoProvider(Host::media);
        push(Robolectric.buildActivity(cls));
        settle();
        return this;
    }

    /** Robolectric plays no sound: a file of the data folder "plays" for its length (wav; else 10 s), others fail. */
    private static ShadowMediaPlayer.MediaInfo media(DataSource source) {
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            String url = (String) f.get(source);
            Path file = ContentServer.dataFolder().resolve(url.substring(url.lastIndexOf('/') + 1));
            if (!Files.isRegularFile(file)) return null;
            byte[] b = Files.readAllBytes(file);
            int rate = url.endsWith(".wav") ? ByteBuffer.wrap(b, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() : 0;
            return new ShadowMediaPlayer.MediaInfo(rate > 0 ? (int) ((b.length - 44) * 1000L / rate) : 10000, 100);
        } catch (ReflectiveOperationException | IOException e) {
            return null;
        }
    }

    /** Runs the app's main-thread work, timers and replies until the screen stays the same (1.5-6 s). */
    public void settle() {
        long start = System.currentTimeMillis(), last = start;
        String seen = null;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            String now = stack.size() + ":" + top() + dialog() + ShadowToast.shownToastCount() + texts();
            long t = System.currentTimeMillis();
            if (!now.equals(seen)) { seen = now; last = t; }
            if (stack.isEmpty() || t - start > 6000 || (t - start > 1500 && t - last > 1000)) return;
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private void push(ActivityController<? extends Activity> c) {
        int below = stack.size() - 1;
        if (below >= 0 && resumed.get(below)) stack.get(below).pause();
        stack.add(c);
        resumed.add(true);
        c.setup();
        if (below >= 0 && resumed.get(below)) { stack.get(below).stop(); resumed.set(below, false); }
    }

    /** Starts the activities the app started, drops finished ones and resumes the one beneath. */
    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) { System.out.println("(outside the app) " + next); continue; }
            try {
                push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            } catch (ClassNotFoundException e) { throw new RuntimeException(e); }
        }
        boolean topGone = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing() && !c.get().isDestroyed()) continue;
            if (!c.get().isDestroyed()) { if (resumed.get(i)) c.pause().stop(); c.destroy(); }
            topGone |= i == stack.size() - 1;
            stack.remove(i);
            resumed.remove(i);
        }
        int t = stack.size() - 1;
        if (topGone && t >= 0 && !resumed.get(t)) { stack.get(t).restart().resume(); resumed.set(t, true); }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The showing dialog of the top activity, if any. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && c == top() && c != null) return d;
        }
        return null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top() == null ? null : top().getWindow().getDecorView();
    }

    /** The visible texts on screen: the top dialog if one shows, else the top activity. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : visible(root(), new ArrayList<>())) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static List<View> visible(View v, List<View> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return out;
        if (v.getWidth() > 0 && v.getHeight() > 0 && !v.getGlobalVisibleRect(new Rect())) return out;
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) visible(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Taps the first visible view whose text is what (or its nearest clickable ancestor), then settles.
     * "#name" taps the first visible view with that id name (for icons); "@back" presses Back.
     */
    public Host tap(String what) {
        if (what.equals("@back")) {
            if (dialog() != null) dialog().onBackPressed(); else top().onBackPressed();
        } else {
            View hit = null;
            for (View v : visible(root(), new ArrayList<>())) {
                if (what.startsWith("#") ? what.substring(1).equals(idName(v))
                        : v instanceof TextView && what.contentEquals(((TextView) v).getText())) { hit = v; break; }
            }
            if (hit == null) throw new AssertionError("nothing visible reads \"" + what + "\" on " + describe() + ": " + texts());
            while (!hit.isClickable() && hit.getParent() instanceof View) hit = (View) hit.getParent();
            hit.performClick();
        }
        settle();
        return this;
    }

    private static String idName(View v) {
        try { return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId()); }
        catch (RuntimeException e) { return null; }
    }

    public String describe() {
        Dialog d = dialog();
        return top() == null ? "(no activity)" : top().getClass().getSimpleName() + (d != null ? " + " + d.getClass().getSimpleName() : "");
    }

    /** Prints the step, the screen, toasts shown since the last print and the visible texts ([x] checked). */
    public void print(String step) {
        System.out.println("== " + step + " -> " + describe());
        if (ShadowToast.shownToastCount() > toasts) System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        for (View v : visible(root(), new ArrayList<>())) {
            if (!(v instanceof TextView)) continue;
            String t = ((TextView) v).getText().toString().strip().replace("\n", " / ");
            if (v instanceof CompoundButton) t = (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + t;
            if (!t.isEmpty()) System.out.println("   " + t);
        }
    }

    /** Draws the top activity (and its dialog, over it dimmed) into a PNG file; null when the app has closed. */
    public File screenshot(File file) throws IOException {
        if (top() == null) return null;
        View decor = top().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        decor.draw(c);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            c.drawColor(0x99000000);
            c.translate((b.getWidth() - dv.getWidth()) / 2f, (b.getHeight() - dv.getHeight()) / 2f);
            dv.draw(c);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return file.getAbsoluteFile();
    }
}
