/*
 * Scans /dev for four fixed name prefixes, whereas the library reads /proc/tty/drivers and appends
 * each driver's name in getAllDevices.
 */
package android_serialport_api;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for android_serialport_api.SerialPortFinder (not served): lists the serial device nodes
 * of this machine (/dev/ttyS*, ttyUSB*, ttyACM*, ttyAMA*).
 */
public class SerialPortFinder {
    private static final String[] PREFIXES = {"ttyS", "ttyUSB", "ttyACM", "ttyAMA"};

    private List<File> find() {
        List<File> result = new ArrayList<>();
        File[] files = new File("/dev").listFiles();
        if (files == null) return result;
        Arrays.sort(files);
        for (File file : files) {
            for (String prefix : PREFIXES) {
                if (file.getName().startsWith(prefix)) {
                    result.add(file);
                    break;
                }
            }
        }
        return result;
    }

    public String[] getAllDevices() {
        List<File> files = find();
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) names[i] = files.get(i).getName();
        return names;
    }

    public String[] getAllDevicesPath() {
        List<File> files = find();
        String[] paths = new String[files.size()];
        for (int i = 0; i < paths.length; i++) paths[i] = files.get(i).getAbsolutePath();
        return paths;
    }
}
