/*
 * Drives MainActivity end to end against the card object. Setup switches the card on with one
 * stored file, points the Wi-Fi link at the card's local port and writes a firmware file. It then
 * grants permissions and registers the bluetooth service for binding, all before the activity
 * starts. Each test connects and then uses press to click one button at a time, waiting until
 * logText gains the expected JSON fragments, so jobs run in the order a user would tap them. The
 * card and the two system properties are shared state and are reset after every test.
 */
package com.selmetix.pnote.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmetix.pnote.R;
import com.selmetix.pnote.service.WindBluetoothService;
import com.selmetix.pnote.util.FileUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import standin.card.StandInCard;

/**
 * The SDK's test screen, started under Robolectric with the stand-in card switched on: each test is
 * one job, run by the screen's buttons, and reads its results from logText. Each test leaves a dump
 * of the screen in target/pnote-test-screen/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PNoteTestScreenTest {
    private static final String CARD = "00:00:5E:00:53:01";
    private static final String STORED = "call20260111-152146.opus";

    private StandInCard card;
    private ServiceController<WindBluetoothService> service;
    private ActivityController<MainActivity> screen;

    @Before
    public void startTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        card = new StandInCard(CARD, "PNote-530001", "PN2026000153").switchOn();
        // 3000 bytes with time 95, the exact size and time the file-list expectations in
        // deviceControl look for.
        card.storeFile(STORED, 95L, bytes(3000, 7));
        // The card's Wi-Fi link on this machine instead of 192.168.1.1:27689.
        System.setProperty("pnote.wifi.host", "127.0.0.1");
        System.setProperty("pnote.wifi.port", String.valueOf(card.wifiPort()));
        // 2000 bytes of firmware, the total that the update's progress line must reach in
        // firmwareUpdate.
        Files.write(new File(FileUtil.getSavePath(app, "update.ufw")).toPath(), bytes(2000, 3));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The manifest's WindBluetoothService answers PNote.init's bindService.
        service = Robolectric.buildService(WindBluetoothService.class).create();
        // Registered before the activity is set up, so the bind made while the screen starts finds
        // this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WindBluetoothService.class),
                service.get().onBind(new Intent()));
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work setup posted to the main looper, so the screen is ready before any button
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopTheScreen() {
        // Teardown runs in reverse order of setup. Clearing the properties means the next test's
        // setup, not a stale port, decides the Wi-Fi target.
        screen.pause().stop().destroy();
        service.destroy();
        card.switchOff();
        System.clearProperty("pnote.wifi.host");
        System.clearProperty("pnote.wifi.port");
    }

    @Test
    public void deviceControl() throws Exception {
        connect();
        press(R.id.getRecordStateBtn, "\"recordState\":\"0\"");
        press(R.id.getVersionBtn, "\"version\":\"V1.0.6\"");
        press(R.id.getSnBtn, "\"sn\":\"PN2026000153\"");
        press(R.id.getFileListBtn, "\"finish\":\"1\"", "\"size\":\"3000\",\"time\":\"95\",\"name\":\"" + STORED + "\"");
        press(R.id.transferBtn, "\"name\":\"" + STORED + "\",\"record_file_state\":\"5\"");
        String started = press(R.id.startRecordBtn, "\"record_state\":\"1\",\"fileName\":\"");
        // The start line carries the new recording's generated name, pulled from the log by the
        // regex. It must be eight digits, a dash, six digits and .opus.
        String recording = started.replaceAll("(?s).*\"fileName\":\"([^\"]+)\".*", "$1");
        assertTrue(recording, recording.matches("\\d{8}-\\d{6}\\.opus"));
        // Lets the recording run briefly before it is ended.
        Thread.sleep(300);
        press(R.id.endRecordBtn, "\"record_state\":\"0\",\"fileName\":\"" + recording + "\"");
        // The new recording must now appear in the list.
        press(R.id.getFileListBtn, "\"finish\":\"1\"", "\"name\":\"" + recording + "\"");
        dump("device-control");
    }

    @Test
    public void wifiLink() throws Exception {
        connect();
        // The expected Wi-Fi states go 0 after opening, 2 once connected and 1 after closing.
        press(R.id.openWiFiBtn, "\"wifiName\":\"PNote-530001\",\"wifi_state\":\"0\"");
        press(R.id.connectWiFiBtn, "\"wifi_state\":\"2\"");
        // With a phone on its Wi-Fi the card sends files there: the whole transfer comes over it.
        press(R.id.transferBtn, "\"name\":\"" + STORED + "\",\"record_file_state\":\"5\"");
        press(R.id.closeWiFiBtn, "\"wifi_state\":\"1\"");
        dump("wifi-link");
    }

    @Test
    public void firmwareUpdate() throws Exception {
        connect();
        // The version code must read 106 before the update and 107 after the firmware file is
        // sent.
        press(R.id.getCode, "\"versionCode\":\"106\"");
        press(R.id.requestGotoMode, "\"prepareState\":\"1\"");
        press(R.id.sendOtaFile, "\"receiveState\":\"1\"", "\"progress\":\"2000\",\"total\":\"2000\"");
        press(R.id.getCode, "\"versionCode\":\"107\"");
        dump("ota");
    }

    private void connect() throws Exception {
        // The scan must report the card before connecting can succeed.
        press(R.id.startSreachBtn, "\"address\":\"" + CARD + "\"");
        press(R.id.connectBtn, "\"connect_state\":\"true\"");
    }

    /** Clicks a button and waits until the lines it adds to logText hold every expected text. */
    private String press(int button, String... expected) throws Exception {
        MainActivity activity = screen.get();
        TextView log = activity.findViewById(R.id.logText);
        int before = log.getText().length();
        activity.findViewById(button).performClick();
        // Polls for up to 15 s, idling the main looper every 20 ms so posted callbacks reach the
        // view.
        long deadline = System.currentTimeMillis() + 15000;
        String added = "";
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            CharSequence text = log.getText();
            // Takes the leading characters (current length minus old length) as the new text, so
            // this relies on new log lines going at the top of logText.
            added = text.subSequence(0, text.length() - before).toString();
            boolean all = true;
            // All fragments must appear in the same added text, in any order.
            for (String part : expected) {
                all &= added.contains(part);
            }
            if (all) {
                return added;
            }
            Thread.sleep(20);
        }
        // The message names the button's resource entry and shows everything logText gained.
        fail("logText after " + activity.getResources().getResourceEntryName(button) + " lacks "
                + String.join(" / ", expected) + "; it gained:\n" + added);
        return added;
    }

    /** What the screen holds: every view with its id and text. */
    private void dump(String name) throws Exception {
        StringBuilder out = new StringBuilder();
        dump(screen.get().getWindow().getDecorView(), "", out);
        // The path is relative to the working directory, and the parent folder is created on first
        // use.
        File file = new File("target/pnote-test-screen/" + name + ".txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes one line per view, indented two spaces per level, then recurses into the children in
     * order.
     */
    private void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // a framework view without a name
            }
        }
        if (view instanceof TextView) {
            // Line breaks inside a text are re-indented so continued lines stay under their view.
            out.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\n" + indent + "  ")).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static byte[] bytes(int length, int seed) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // Gives deterministic bytes from index and seed: for seed 7, index 10 gives 70 + 1 =
            // 71, and values past 127 wrap when cast.
            bytes[i] = (byte) (i * seed + i / 7);
        }
        return bytes;
    }
}
