/*
 * Interactive console tool for APK differential patches: it first prints the MD5 of two fixed
 * release APK files, then loops forever reading a menu choice from standard input. Choice 1 builds
 * a patch from an old and a new APK through DiffTool. Choice 2 rebuilds a target APK from the old
 * APK and a patch, passing an expected MD5. Any other token just shows the menu again.
 */
package com.galrovia.tools;

import java.io.File;
import java.util.Scanner;

public class Main {

    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);
        String apkName4 = "SProterminal-release1.1.2212.121136.apk";
        String firstMd5 = DiffTool.getMD5(new File("E:\\WorkSpace\\CompanyCode\\key\\h3_skws_proterminal_apks\\release\\" + apkName4));
        System.out.println("1  mad5===>" + firstMd5);
        String apkName2 = "SProterminal-release1.1.2304.171947.apk";
        String secondMd5 = DiffTool.getMD5(new File("E:\\WorkSpace\\CompanyCode\\key\\h3_skws_proterminal_apks\\release\\" + apkName2));
        System.out.println("1  mad5===>" + secondMd5);
        while (true) {
            System.out.println("1 为生成差分包 2为合并差分包");
            // Scanner.next reads one whitespace-delimited token, so file names containing spaces
            // cannot be entered.
            String next = scanner.next();
            if (next.equals("1")) {
                System.out.println("请按如下格式输入 newApkName;oldApkName;patchName");
                String input = scanner.next();
                // Expects exactly three fields, e.g. "new.apk;old.apk;p.patch". String.split drops
                // trailing empty fields, so "new.apk;old.apk;" counts as two and is rejected.
                if (input != null && input.split(";").length == 3) {
                    String[] split = input.split(";");
                    String newApkName = split[0];
                    String oldApkName = split[1];
                    String patchName = split[2];
                    try {
                        // The old APK comes first here, although the input lists the new one
                        // first.
                        DiffTool.createPatch(oldApkName, newApkName, patchName);
                        String newApkMd5 = DiffTool.getMD5(new File(newApkName));
                        String patchMd5 = DiffTool.getMD5(new File(patchName));
                        System.err.println("生成成功 newApkMd5:" + newApkMd5 + "  patchMd5:" + patchMd5);
                    } catch (Exception e) {
                        System.err.println("error while patching: " + e);
                    }
                } else {
                    System.out.println("输入错误");
                }
            } else if (next.equals("2")) {
                System.out.println("请按如下格式输入 oldApkName;targetApkName;patchName;newApkMd5");
                String input = scanner.next();
                if (input != null && input.split(";").length == 4) {
                    String[] split = input.split(";");
                    String oldApkName = split[0];
                    String targetApkName = split[1];
                    String patchName = split[2];
                    String newApkMd5 = split[3];
                    try {
                        // Failures are caught and printed, and the loop keeps running.
                        DiffTool.mergeApk(oldApkName, patchName, targetApkName, newApkMd5);
                        String md5 = DiffTool.getMD5(new File(targetApkName));
                        System.err.println("合成成功 newApkMd5:" + md5);
                    } catch (Exception e) {
                        System.err.println("error while patching: " + e);
                    }
                } else {
                    System.out.println("输入错误");
                }
            }
        }

    }
}
