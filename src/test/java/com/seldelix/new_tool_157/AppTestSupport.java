package com.seldelix.new_tool_157;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.seldelix.new_tool_157.dao.DatabaseManager;
import com.viterbi.common.utils.PrivacyAgreementUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the app's tests, run under Robolectric with the content service stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestSupport {

    /** Each test starts on a fresh install: the database singleton of an earlier test is dropped. */
    @Before
    public void freshInstall() throws Exception {
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        if (f.get(null) != null) ((DatabaseManager) f.get(null)).close();
        f.set(null, null);
    }

    /** The user agreed on an earlier start. */
    static void agreed() {
        PrivacyAgreementUtil.setAgreed(RuntimeEnvironment.getApplication(), true);
    }

    /** Runs the main thread until the condition holds (the app's requests run on other threads). */
    static void await(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(8).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** The first view of that type under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T hit = find(((ViewGroup) root).getChildAt(i), type);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
