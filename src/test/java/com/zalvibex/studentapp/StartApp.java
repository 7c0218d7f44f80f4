package com.zalvibex.studentapp;

import static com.zalvibex.studentapp.AppDriver.bindServices;
import static com.zalvibex.studentapp.AppDriver.nextStarted;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runningTask;
import static com.zalvibex.studentapp.AppDriver.settle;
import static com.zalvibex.studentapp.AppDriver.screenshot;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.texts;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.BackendServer;

/**
 * The app's start command (README): not a test. It starts the backend stand-in, does a device's
 * part (the app's bound services hand over their binders, its task is the running one), boots the
 * manifest's launcher activity under Robolectric and lets the app run its flow as a first-time
 * user sees it: the privacy popup, "agree", the splash fall-back and its countdown, then
 * MainActivity and each of its four tabs. For each screen it prints the visible texts and saves a
 * screenshot in the folder given by -Dstart.screens (default target/start-screens).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private File dir;
    private int count;

    @Test
    public void run() throws Exception {
        dir = new File(System.getProperty("start.screens", "target/start-screens"));
        BackendServer backend = BackendServer.startForApp();
        System.out.println("backend stand-in: " + backend.url());
        bindServices();
        runningTask();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launcher);
            runFor(1000);
            show("launcher-privacy-popup");

            tap(R.id.btn_submit);
            runFor(1500);
            show("splash");
            Intent main = null;
            for (int i = 0; i < 100 && main == null; i++) {
                runFor(100);
                main = nextStarted();
            }
            if (main == null) {
                throw new AssertionError("the launcher started nothing");
            }
            open(main);
            settle(3000);
            show("main-home");
            int[] tabs = {R.id.tabWelfare, R.id.tabLife, R.id.tabMine};
            String[] names = {"main-reservation", "main-life", "main-mine"};
            for (int i = 0; i < tabs.length; i++) {
                tap(tabs[i]);
                settle(1500);
                show(names[i]);
            }
        } finally {
            backend.stop();
        }
    }

    private void show(String name) throws Exception {
        File file = new File(dir, String.format("%02d-%s.png", ++count, name));
        screenshot(file);
        System.out.println("== screen " + name + " (" + file + ")");
        for (String text : texts()) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
