/*
 * The start command (host, not a test; its name keeps it out of surefire's default run):
 *   mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="同意|..."
 * Starts the content service stand-in, launches the app as Android would (the Application from the
 * manifest, then LauncherActivity), taps the texts of `taps` (|-separated; "#id" for an icon, "@back"
 * for Back) in order, prints the screen after each step and saves the last one to target/last-screen.png.
 */
package contentservice;

import com.seldelix.new_tool_157.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("content service: http://127.0.0.1:" + Host.server().port() + " serving " + ContentServer.dataFolder());
        Host host = new Host().launch(LauncherActivity.class);
        host.print("launch");
        for (String tap : System.getProperty("taps", "").split("\\|")) {
            if (tap.isBlank()) continue;
            host.tap(tap.trim());
            host.print("tap " + tap.trim());
        }
        File shot = host.screenshot(new File("target/last-screen.png"));
        System.out.println(shot == null ? "the app has closed: no last screen" : "last screen: " + shot);
    }
}
