/*
 * Resolves the launcher intent through the package manager, starts the activity it names, and
 * checks the tab bar and the fragment shown before capturing the screen.
 */
package com.norvevik;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norvevik.ui.Main0Activity;
import com.norvevik.ui.fragment.Tab1Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The README's start command: the launcher opens on 首页; prints what it shows once the
 * jobs have arrived and saves that screen to target/main0.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestCase {

    @Test
    public void launcherOpensOnTheHomeTab() throws Exception {
        // setPackage limits resolution to this app's own launcher entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.norvevik");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(Main0Activity.class.getName(), info.activityInfo.name);
        // setup runs the activity through create, start and resume, so initData has already
        // checked the first tab and added Tab1Fragment.
        Main0Activity main = Robolectric.buildActivity(Main0Activity.class, launcher).setup().get();

        RadioGroup tabs = main.findViewById(R.id.rg_tab);
        assertEquals(7, tabs.getChildCount());
        assertTrue(((RadioButton) tabs.getChildAt(0)).isChecked());
        // The fragment in the fl_content container must be the first tab's, and not hidden.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(shown instanceof Tab1Fragment && shown.isVisible());

        // Waits until the loaded job list shows this title, so the capture is not of an empty
        // screen.
        shows(main, "超市促销员");
        View screen = main.getWindow().getDecorView();
        System.out.println("首页: " + texts(screen));
        // The native graphics mode set on the class makes drawing the decor view into this bitmap
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/main0.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
