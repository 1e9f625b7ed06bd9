/*
 * Stand-in for the phone: Robolectric plays the device. Run as `mvn -q test -Dtest=Phone`, optionally with
 * -Dstart="-n com.pelsator.sankalpamroli/.activitys.X -e key value ..." as `am start` takes it; without it
 * the manifest's launcher starts. It brings up the web-service stand-in, lets the screen settle, prints
 * the texts on it and saves it as target/phone/<Activity>.png. Surefire's default includes skip it.
 */
package stubs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    @Test
    public void start() throws Exception {
        SchoolWebService service = SchoolWebService.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String[] args = System.getProperty("start", "").trim().split("\\s+");
        // am start also takes options such as -a or --ei; this loop reads only -n and -e and
        // passes over every other token one at a time. An -e without both a key and a value after
        // it is ignored, and every value is added as a string, as with am start's -e.
        for (int i = 0; i < args.length - 1; i++) {
            if (args[i].equals("-n")) {
                intent = new Intent().setComponent(ComponentName.unflattenFromString(args[++i]));
            } else if (args[i].equals("-e") && i + 2 < args.length) {
                intent.putExtra(args[i + 1], args[i + 2]);
                i += 2;
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        String texts = "";
        for (int round = 0, still = 0; round < 100 && still < 10; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            String now = texts(decor, new StringBuilder()).toString();
            still = now.equals(texts) ? still + 1 : 0;
            texts = now;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("== " + screen.getName() + "\n" + texts);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/phone/" + screen.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
        service.stop();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (!view.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
