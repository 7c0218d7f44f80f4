/*
 * Runs CBoxConnectServices under Robolectric with BLE enabled, a DHCP server address set, a Wi-Fi
 * service proxy that grants a hotspot at once, and saved parameters that select the Wi-Fi box,
 * then posts the reconnect event. The test then plays the box. It completes a GATT connection with
 * the box's service layout and reads the hotspot credentials and TCP address the app writes over
 * BLE. It connects to that port, sends one framed message and expects the configuration-request
 * frame back. Teardown closes the socket, posts a second event and destroys the service before
 * stopping the backend.
 */
package com.zalvibex.studentapp.service;

import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;

import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.event.CBoxServicesEvent;
import com.zalvibex.studentapp.ui.training.TrainingParameter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.util.UUID;

import backend.BackendServer;

/**
 * G10: CBoxConnectServices sets the signal stack up from the saved training parameters; its
 * reconnect event starts the Wi-Fi box: the box learns the hotspot over BLE, HotSpotService runs
 * the hotspot, and the box joins the collector's TCP server on this machine and exchanges frames.
 */
@RunWith(RobolectricTestRunner.class)
public class CBoxConnectServicesTest {
    private static final String BLE_ADDRESS = "00:11:22:33:44:66";
    private BackendServer backend;
    private ServiceController<CBoxConnectServices> service;
    private Socket box;

    @After
    public void tearDown() throws Exception {
        if (box != null) box.close();
        // Event 10002 is posted and given 200 ms of run time while the service still exists,
        // before destroy tears it down.
        EventBus.getDefault().post(new CBoxServicesEvent(10002));
        runFor(200);
        service.destroy();
        backend.stop();
        System.clearProperty("backend.url");
    }

    /** The platform's Wi-Fi service grants a local-only hotspot at once. */
    private static void hotspotAnswers(WifiManager wifiManager) throws Exception {
        // IWifiManager is a hidden platform interface, so it is loaded by name and implemented
        // with a dynamic proxy.
        Class<?> iWifiManager = Class.forName("android.net.wifi.IWifiManager");
        SoftApConfiguration ap = new SoftApConfiguration.Builder().setSsid("AndroidShare_7310")
                .setPassphrase("box-pass2", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
        Object wifi = Proxy.newProxyInstance(iWifiManager.getClassLoader(), new Class<?>[]{iWifiManager},
                (proxy, method, args) -> {
                    // Any argument whose class name contains LocalOnlyHotspotCallback gets
                    // onHotspotStarted with the fixed configuration, synchronously inside the
                    // call. Its SSID and passphrase reappear in the BLE write checked later.
                    if (method.getName().equals("startLocalOnlyHotspot")) {
                        for (Object arg : args) {
                            if (arg != null && arg.getClass().getName().contains("LocalOnlyHotspotCallback")) {
                                Method started = arg.getClass().getMethod("onHotspotStarted", SoftApConfiguration.class);
                                started.invoke(arg, ap);
                            }
                        }
                    }
                    // Every other binder call gets a default answer: false, 0, 0L, or null for
                    // object and void returns.
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return Boolean.FALSE;
                    if (type == int.class) return 0;
                    return type == long.class ? Long.valueOf(0) : null;
                });
        // Replacing WifiManager's mService sends all of its binder calls to the proxy.
        ReflectionHelpers.setField(wifiManager, "mService", wifi);
    }

    /** The box's GATT service: a notify characteristic it reports on, a write one it is told on. */
    private static BluetoothGattService boxGatt() {
        BluetoothGattService gatt = new BluetoothGattService(
                UUID.fromString("0000a002-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(
                UUID.fromString("0000c305-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // The notify characteristic carries the standard 0x2902 configuration descriptor, which a
        // client writes to turn notifications on.
        read.addDescriptor(new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        gatt.addCharacteristic(read);
        gatt.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000c302-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        return gatt;
    }

    /**
     * A frame is '*', the command, the data length, a byte left 0, the data, a 16-bit
     * little-endian sum of the bytes from command through data, then '#'. For example, frame(1,
     * 0x10, 0x20) is nine bytes with sum 1+2+0+0x10+0x20 = 0x33, so it ends 0x33, 0x00, '#'.
     */
    private static byte[] frame(int cmd, byte... data) {
        byte[] frame = new byte[data.length + 7];
        frame[0] = '*';
        frame[1] = (byte) cmd;
        frame[2] = (byte) data.length;
        System.arraycopy(data, 0, frame, 4, data.length);
        int sum = 0;
        for (int i = 1; i < data.length + 4; i++) sum += frame[i] & 0xff;
        frame[frame.length - 3] = (byte) sum;
        frame[frame.length - 2] = (byte) (sum >> 8);
        frame[frame.length - 1] = '#';
        return frame;
    }

    @Test
    public void theBoxJoinsOverWifiAfterTheReconnectEvent() throws Exception {
        AppDriver.freshInstall();
        backend = BackendServer.startForApp();
        AppDriver.consent();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.serverAddress = 0x012BA8C0; // 192.168.43.1
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        hotspotAnswers(wifiManager);
        AppDriver.bindServices();

        // what the training page saves when the user picks the Wi-Fi box
        TrainingParameter param = TrainingParameter.getInstance();
        param.setValue("SpeedSignalSource", 8);
        param.setValue("EnableLowPrecisionSignal", 1);
        param.setValue("CboxBluetoothBleAddress", BLE_ADDRESS);
        // create then startCommand(0, 1) delivers onStartCommand with flags 0 and start id 1,
        // after the parameters above were saved.
        service = Robolectric.buildService(CBoxConnectServices.class).create().startCommand(0, 1);
        EventBus.getDefault().post(new CBoxServicesEvent(10001));
        // 3.5 s of run time lets the service act on the event before the test looks for a GATT
        // connection.
        runFor(3500);

        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BLE_ADDRESS);
        assertTrue("BLE connect", runUntil(() -> !shadowOf(device).getBluetoothGatts().isEmpty(), 5000));
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // The shadow GATT has no services until one is added; adding the box's layout before
        // reporting the connection lets discovery find its characteristics.
        shadowOf(gatt).addDiscoverableService(boxGatt());
        shadowOf(gatt).notifyConnection(BLE_ADDRESS);
        runFor(200);
        // The last BLE write holds the proxy's hotspot credentials plus the address and port the
        // box is to join.
        assertEquals("ssid=AndroidShare_7310&key=box-pass2&ip=127.0.0.1&port=22200",
                new String(shadowOf(gatt).getLatestWrittenBytes()));

        // The TCP server may not be listening yet, so connecting is retried until it works or 5 s
        // pass; the socket is kept for teardown.
        assertTrue("TCP server", runUntil(() -> {
            try {
                box = new Socket("127.0.0.1", 22200);
                return true;
            } catch (java.io.IOException notYet) {
                return false;
            }
        }, 5000));
        box.getOutputStream().write(frame(1, (byte) 0x10, (byte) 0x20));
        box.setSoTimeout(5000);
        InputStream in = box.getInputStream();
        byte[] request = new byte[7];
        // read may return fewer bytes than asked, so this loops until all seven have arrived;
        // setSoTimeout limits each read to 5 s.
        for (int n = 0; n < 7; ) n += in.read(request, n, 7 - n);
        // the box's first real-time frame makes the manager ask for its configuration
        assertArrayEquals(frame(0xF1), request);
    }
}
