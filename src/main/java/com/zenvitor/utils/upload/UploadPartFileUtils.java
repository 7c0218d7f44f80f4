/*
 * Uploads a file in pieces of 2,097,152 bytes. `postSplitUploadFile` splits the file into a
 * temporary sibling directory and computes its MD5. It then calls `Api.uploadFileInit` with the
 * piece count, piece size and MD5. After that succeeds, `uploadAllPartFile` sends one piece per
 * request, starting each one from the previous piece's success callback. The last piece's response
 * data becomes the caller's result, and empty data is reported as failure. The temporary directory
 * is deleted when the chain ends in success or failure.
 */
package com.zenvitor.utils.upload;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.zenvitor.network.http.Api;
import com.zenvitor.network.http.entity.BaseApiEntity;
import com.zenvitor.network.http.request.RequestCallback;
import com.zenvitor.utils.FileUtil;

import java.io.File;
import java.util.List;

/**
 * 分片上传文件工具类
 */
public class UploadPartFileUtils {

    private static UploadPartFileUtils install;
    private static final String TAG = "UploadFileTool";

    /**
     * Creates the shared instance on first call.
     */
    public static UploadPartFileUtils getInstall() {
        if (install == null) {
            synchronized (UploadPartFileUtils.class) {
                install = new UploadPartFileUtils();
            }
        }
        return install;
    }


    /**
     * 上传分片文件
     */
    public <T, V> void postSplitUploadFile(File file, RequestCallback<T, V> callback) {
        // A missing file is reported before any directory is created or request sent.
        if (file == null || !file.exists()) {
            if (callback != null) {
                callback.onFailed("上传文件不存在!");
            }
            return;
        }
        // This value (1024 × 1024 × 2 = 2,097,152 bytes) is both the split size sent to the server
        // and the per-piece offset in the progress formula.
        long SPLIT_SMALL_FILE_SIZE = 1024 * 1024 * 2L;
        File tempDirFile = null;
        int fileSize = 0;
        try {
            // An empty file gives `fileSize` 0, which `uploadAllPartFile` rejects as a parameter
            // error.
            fileSize = (int) file.length();
            String fileNameTmp = file.getName();
            // For example, `/data/logs.zip` gives `/data/tmp_logs`. A name with no dot makes
            // `lastIndexOf` return -1, so `substring` throws and the `Throwable` catch reports it.
            String tempDir = file.getParent() + File.separator + "tmp_" + fileNameTmp.substring(0, fileNameTmp.lastIndexOf("."));
            File oldTempDirFile = new File(tempDir);
            // A leftover directory from an earlier run is removed, so old pieces are not mixed
            // into the new split.
            if (oldTempDirFile.exists()) {
                FileUtil.deleteFile(oldTempDirFile);
                SystemClock.sleep(100);
            }
            tempDirFile = new File(tempDir);
            tempDirFile.mkdirs();
            // The position of each piece path in the list becomes the index sent with that piece.
            List<String> splitList = FileUtil.split(file, tempDir, SPLIT_SMALL_FILE_SIZE);
            // This MD5 covers the whole file and goes to the init call. Each piece gets its own
            // MD5 when it is sent.
            String md5 = FileUtil.getFileMD5(file.getAbsolutePath());
            //初始化上传文件
            File finalTempDirFile = tempDirFile;
            int finalFileSize = fileSize;
            Api.getInstance()
                    .uploadFileInit(splitList.size(), SPLIT_SMALL_FILE_SIZE, md5, new RequestCallback<BaseApiEntity<String>, String>() {
                        @Override
                        public void onSuccess(String msg, String data) {
                            Log.i(TAG, "onSuccess: 初始化成功");
                           // The piece chain starts at index 0 only after the server accepts the
                           // init request.
                           uploadAllPartFile(file.getName(),finalFileSize,
                                   splitList,0,SPLIT_SMALL_FILE_SIZE,new RequestCallback<BaseApiEntity<String>,String>(){
                                       @Override
                                       public void onSuccess(String msg, String data) {
                                           Log.i(TAG, "onSuccess: "+data);
                                           try {
                                               // Empty data from the last piece leaves the caller
                                               // without a URL, so it is reported as a failure.
                                               if (TextUtils.isEmpty(data)){
                                                   if (null != callback){
                                                       callback.onFailed("msg:"+msg+"data:"+data);
                                                   }
                                               }else{
                                                   if (null != callback){
                                                       callback.onSuccess(msg,(V) data);
                                                   }
                                               }
                                               // The pieces are removed after the caller is
                                               // notified, on both the success and the empty-data
                                               // paths.
                                               if (null != finalTempDirFile && finalTempDirFile.exists()) {
                                                   FileUtil.deleteFile(finalTempDirFile);
                                               }
                                           } catch (Exception e) {
                                               if (null != finalTempDirFile && finalTempDirFile.exists()) {
                                                   FileUtil.deleteFile(finalTempDirFile);
                                               }
                                               if (callback != null) {
                                                   callback.onFailed(Log.getStackTraceString(e));
                                               }
                                               e.printStackTrace();
                                           }
                                       }

                                       @Override
                                       public void onStart() {
                                           if (null != callback){
                                               callback.onStart();
                                           }
                                       }

                                       @Override
                                       public void onFailed(String msg) {
                                           if (null != callback){
                                               callback.onFailed(msg);
                                           }
                                           if (null != finalTempDirFile && finalTempDirFile.exists()) {
                                               FileUtil.deleteFile(finalTempDirFile);
                                           }
                                       }

                                       @Override
                                       public void upProgress(long complete, long total, float progress, long networkSpeed) {
                                           if (callback != null) {
                                               callback.upProgress(complete, total, progress, networkSpeed);
                                           }
                                       }
                                   });
                        }

                        @Override
                        public void onStart() {
                            if (null != callback){
                                callback.onStart();
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            if (null != callback){
                                callback.onFailed(msg);
                            }
                            if (null != finalTempDirFile && finalTempDirFile.exists()) {
                                FileUtil.deleteFile(finalTempDirFile);
                            }
                        }
                    });
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFailed(Log.getStackTraceString(e));
            }
            if (null != tempDirFile && tempDirFile.exists()) {
                FileUtil.deleteFile(tempDirFile);
            }
            e.printStackTrace();
        }

    }

    /**
     * Sends one piece and returns. The next index is started from that piece's success callback,
     * so pieces upload strictly in order, and a failure stops the chain at that piece. Invalid
     * arguments or a missing piece file fail at once.
     */
    private <T, V> void uploadAllPartFile(String fileName,int fileSize,List<String> splitList,int index,long splitSmallFileSize,RequestCallback<T, V> callback){
        Log.i(TAG, "uploadItmeFile:["+index+"/"+splitList.size()+"]");
        if (fileSize == 0||splitList == null || index < 0 || index >= splitList.size()||TextUtils.isEmpty(splitList.get(index))){
            if (null != callback){
                callback.onFailed("上传参数错误~");
            }
            return;
        }
        String path = splitList.get(index);
        File file = new File(path);
        if (!file.exists()){
            if (null != callback){
                callback.onFailed("文件不存在:"+path);
            }
            return;
        }
        String md5 = FileUtil.getFileMD5(path);
        Api.getInstance().uploadPartFile(fileName, index, md5, file,new RequestCallback<BaseApiEntity<String>,String>(){
            @Override
            public void onSuccess(String msg, String data) {
                Log.i(TAG, "onSuccess: "+msg+" "+data);
                // The data from the last piece's response is what the whole upload returns.
                if ((index+1) == splitList.size()) {
                    callback.onSuccess(msg,(V) data);
                } else {
                    uploadAllPartFile(fileName,fileSize,splitList,index+1,splitSmallFileSize,callback);
                }
            }

            @Override
            public void onStart() {
                // This fires once per piece, so the caller's `onStart` can run several times
                // during one upload.
                callback.onStart();
            }

            @Override
            public void onFailed(String msg) {
                Log.e(TAG, "onFailed: "+msg);
                if (null != callback){
                    callback.onFailed(msg);
                }
            }

            @Override
            public void upProgress(long complete, long total, float progress, long networkSpeed) {
                Log.i(TAG, "upProgress: "+complete+"/"+total+" networkSpeed:"+networkSpeed);
                if (null != callback){
                    // Rescales per-piece progress to the whole file. For example, with a
                    // 5,000,000-byte file at index 1 with progress 0.5, the result is (2,097,152 +
                    // 2,097,152 × 0.5) / 5,000,000 ≈ 0.629. `complete` and `total` still describe
                    // only the current piece.
                    float prog = ((index*splitSmallFileSize)+(file.length()*progress))/fileSize;
                    callback.upProgress(complete, total, prog, networkSpeed);
                }
            }
        });
    }
}
