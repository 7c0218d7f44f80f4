/*
 * Loads a recorded track text file into a list of HisPoint objects and keeps the last list loaded
 * in a static field. Each line is split on commas, and its field count chooses the layout. Five or
 * six fields give time, x, y, angle, speed and an optional code. Fifteen or sixteen fields are
 * full signal lines, which are also decoded by ExamRecordInfo into a MixSignal. The file name
 * without ".txt" becomes the start time stamped on every point.
 */
package com.zalvibex.studentapp.mapback.common;

import android.text.TextUtils;

import com.zalvibex.studentapp.mapback.entity.CarSignal;
import com.zalvibex.studentapp.mapback.entity.HisPoint;
import com.zalvibex.studentapp.mapback.entity.MixSignal;
import com.zalvibex.studentapp.mapback.entity.RtkCarSignal;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class BackUpData {
    /**
     * List from the last call that had a non-empty path, shared by all callers; it becomes null
     * when the file is missing or reading fails.
     */
    private static List<HisPoint> HisData;

    public static List<HisPoint> GetHisData(String filepath) {
        // A null or empty path skips reading and returns the list loaded earlier, or null if
        // nothing was loaded.
        if (!TextUtils.isEmpty(filepath)) {
            HisData = ReadHisData(filepath);
        }
        return HisData;
    }

    private static List<HisPoint> ReadHisData(String filePath) {
        try {
            String startTime = "0";
            if (!TextUtils.isEmpty(filePath)) {
                // Example: "/data/rec/12345.txt" gives the file name "12345.txt" and the start
                // time "12345".
                String[] strings = filePath.split("/");
                if (strings != null && strings.length > 0) {
                    String fileName = strings[strings.length - 1];
                    String name = fileName.replace(".txt", "");
                    startTime = TextUtils.isEmpty(fileName) ? "0" : name;

                }
            }
            List<HisPoint> hisdata = new ArrayList<>();
            File file = new File(filePath);
            // A missing file gives null, not an empty list, so callers must check for null.
            if (!file.exists()) {
                return null;
            }
            try (FileReader read = new FileReader(file);
                 BufferedReader bufferedReader = new BufferedReader(read)) {
            String res = null;
            while ((res = bufferedReader.readLine()) != null) {
                String[] content = res.split(",");
                if (content == null) {
                    continue;
                }

                // Lines with any other field count are skipped without error; for example, a blank
                // line splits into one field.
                if (content.length == 5) {
                    HisPoint hisPoint = new HisPoint();
                    hisPoint.Time = content[0];
                    hisPoint.X_pos = Double.parseDouble(content[1]);
                    hisPoint.Y_pos = Double.parseDouble(content[2]);
                    hisPoint.Angle = Double.parseDouble(content[3]);
                    hisPoint.Speeh = Double.parseDouble(content[4]);
                    hisPoint.DeCode = "";
                    hisPoint.startTime = startTime;
                    hisdata.add(hisPoint);
                } else if (content.length == 6) {
                    HisPoint hisPoint = new HisPoint();
                    hisPoint.Time = content[0];
                    hisPoint.X_pos = Double.parseDouble(content[1]);
                    hisPoint.Y_pos = Double.parseDouble(content[2]);
                    hisPoint.Angle = Double.parseDouble(content[3]);
                    hisPoint.Speeh = Double.parseDouble(content[4]);
                    hisPoint.DeCode = content[5];
                    hisPoint.startTime = startTime;
                    hisdata.add(hisPoint);
                } else if (content.length == 15 || content.length == 16) {
                    HisPoint hisPoint = new HisPoint();
                    hisPoint.Time = content[0];
                    hisPoint.X_pos = Double.parseDouble(content[1]);
                    hisPoint.Y_pos = Double.parseDouble(content[2]);
                    hisPoint.Angle = Double.parseDouble(content[4]);
                    hisPoint.Speeh = Double.parseDouble(content[5]);
                    hisPoint.DeCode = content.length == 16 ? content[15] : "";
                    hisPoint.startTime = startTime;
                    // A start time that is not a whole number, such as one from "track.txt", makes
                    // Long.parseLong throw, and that ends the whole read with null.
                    MixSignal mixSignal = ExamRecordInfo.getMixSignalForSingalStr(Long.parseLong(startTime), res);
                    // If the full decode fails, a minimal MixSignal is built from the position,
                    // angle and speed already parsed, so every long-layout point carries a
                    // MixSignal.
                    if (mixSignal == null){
                        mixSignal = new MixSignal();
                        mixSignal.carSignal = new CarSignal();
                        mixSignal.rtkCarSignal = new RtkCarSignal();
                        mixSignal.rtkCarSignal.positionX = hisPoint.X_pos;
                        mixSignal.rtkCarSignal.positionY = hisPoint.Y_pos;
                        mixSignal.rtkCarSignal.angleWithNorth = hisPoint.Angle;
                        mixSignal.rtkCarSignal.speed = hisPoint.Speeh;
                    }
                    hisPoint.mixSignal = mixSignal;
                    hisdata.add(hisPoint);
                }


            }
            bufferedReader.close();
            read.close();
            return hisdata;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
