/*
 * Runs the Wi-Fi collection box path end to end under Robolectric. The test enables BLE, gives the
 * Wi-Fi service a DHCP server address and a proxy that grants a local-only hotspot at once, then
 * starts SignalManager with parameters naming the box's BLE address. Once the collector opens a
 * GATT connection, the test offers it the box's service, connects it and checks the hotspot
 * details it wrote. It then joins the collector's TCP server as the box would and trades one
 * frame. tearDown closes that socket before stopping collection.
 */
package com.rennoto.signal.collectionbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.os.Looper;

import com.rennoto.signal.PtyPair;
import com.rennoto.signal.SignalManager;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.tools.parameter.Parameter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.util.UUID;

/**
 * G10: the Wi-Fi box. SignalManager starts a WlanCBoxCollector (as CBoxConnectServices sets it
 * up); the BLE handshake and the hotspot run on Robolectric's shadows, then the test plays the
 * box as a TCP client of the collector's server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WlanCBoxCollectorTest {
    private static final String BLE_ADDRESS = "00:11:22:33:44:55";
    private Socket mBox;

    @After
    public void tearDown() throws Exception {
        // The socket is still null when the test failed before connecting, hence the check.
        if (mBox != null) mBox.close();
        SignalManager.getInstance().stopCollect();
        // Stopping may post work to the main looper; idling runs it before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The platform's Wi-Fi service, answering a local-only hotspot request at once. */
    private static void hotspotAnswers(WifiManager wifiManager) throws Exception {
        // IWifiManager is a hidden platform interface, so it is loaded by name; the proxy below
        // implements it and replaces the manager's binder service.
        Class<?> iWifiManager = Class.forName("android.net.wifi.IWifiManager");
        SoftApConfiguration ap = new SoftApConfiguration.Builder().setSsid("AndroidShare_4821")
                .setPassphrase("box-pass1", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
        Object service = Proxy.newProxyInstance(iWifiManager.getClassLoader(), new Class<?>[]{iWifiManager},
                (proxy, method, args) -> {
                    // For startLocalOnlyHotspot the proxy finds the argument whose class is the
                    // hotspot callback and calls onHotspotStarted with the configuration above
                    // straight away, so the collector gets the SSID and passphrase inside its own
                    // call.
                    if (method.getName().equals("startLocalOnlyHotspot")) {
                        for (Object arg : args) {
                            if (arg != null && arg.getClass().getName().contains("LocalOnlyHotspotCallback")) {
                                Method started = arg.getClass().getMethod("onHotspotStarted", SoftApConfiguration.class);
                                started.invoke(arg, ap);
                            }
                        }
                    }
                    // Every call, the hotspot one included, then returns a default: false for
                    // boolean, 0 for int and long, and null for any other type, void included.
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return Boolean.FALSE;
                    if (type == int.class) return Integer.valueOf(0);
                    return type == long.class ? Long.valueOf(0) : null;
                });
        // WifiManager forwards its calls to mService, so from here on this proxy answers them.
        ReflectionHelpers.setField(wifiManager, "mService", service);
    }

    /**
     * Builds the GATT service that the collector's discovery must find: a primary service with a
     * notify characteristic carrying a writable descriptor, plus a writable characteristic.
     */
    private static BluetoothGattService boxGattService() {
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString("0000a002-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(
                UUID.fromString("0000c305-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        read.addDescriptor(new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(read);
        service.addCharacteristic(new BluetoothGattCharacteristic(
                UUID.fromString("0000c302-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        return service;
    }

    @Test
    public void boxConnectsOverWifiAndExchangesFrames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // All shadows and the hotspot proxy are prepared before startCollect, because the test
        // expects collection to lead to a GATT connection on its own.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.serverAddress = 0x012BA8C0; // 192.168.43.1
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        hotspotAnswers(wifiManager);
        AppDriver.bindServices();

        // The BLE address given here must be the one looked up on the adapter below;
        // SignalManager.init receives all three values.
        Parameter param = new Parameter();
        param.setParameterValue("SpeedSignalSource", 8);
        param.setParameterValue("EnableLowPrecisionSignal", 1);
        param.setParameterValue("CboxBluetoothBleAddress", BLE_ADDRESS);
        CollectionBoxSignal.init(app);
        SignalManager.init(app, param);
        CollectionBoxManager.getInstance().setContext(app);
        SignalManager.getInstance().startCollect();

        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BLE_ADDRESS);
        // The collector connects off the test thread, so the test polls up to 100 times at 20 ms,
        // about 2 seconds, for a GATT client to appear; get(0) below throws if none did.
        for (int i = 0; i < 100 && shadowOf(device).getBluetoothGatts().isEmpty(); i++) Thread.sleep(20);
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // The service is added before the connection is reported so that discovery after
        // connecting finds it; idling the main looper then runs the queued GATT callbacks and the
        // collector's write.
        shadowOf(gatt).addDiscoverableService(boxGattService());
        shadowOf(gatt).notifyConnection(BLE_ADDRESS);
        shadowOf(Looper.getMainLooper()).idle();

        // the Wi-Fi details went to the box over BLE; its collector's server now listens
        assertEquals("ssid=AndroidShare_4821&key=box-pass1&ip=127.0.0.1&port=22200",
                new String(shadowOf(gatt).getLatestWrittenBytes()));
        // The server starts asynchronously after the BLE write, and a refused connection is an
        // IOException, so the loop retries every 20 ms for about 2 seconds and leaves mBox null if
        // it never connects.
        for (int i = 0; i < 100 && mBox == null; i++) {
            try {
                mBox = new Socket("127.0.0.1", 22200);
            } catch (java.io.IOException notYet) {
                Thread.sleep(20);
            }
        }
        assertNotNull(mBox);
        mBox.getOutputStream().write(PtyPair.boxFrame(1, (byte) 0x10, (byte) 0x20));
        // A 5 second read timeout turns a missing reply into an exception instead of a hang.
        mBox.setSoTimeout(5000);
        InputStream in = mBox.getInputStream();
        byte[] request = new byte[7];
        // read can return fewer bytes than asked, so the loop gathers until all 7 are in; they
        // must equal the frame that PtyPair.boxFrame(0xF1) builds.
        for (int n = 0; n < 7; ) n += in.read(request, n, 7 - n);
        assertArrayEquals(PtyPair.boxFrame(0xF1), request);
    }
}
