/*
 * Moves media and files between content URIs, the app cache directory and the network for chat
 * messages. Camera and picker launchers return result codes or URIs. initFile and initCacheFile
 * then read the picked item's name, size and MIME type, apply size limits, and either copy it into
 * IM.CacheDir through UriToCacheFile or hand it to MessageApi to build a message. Voice clips and
 * file attachments are looked up locally first and downloaded through HttpClient otherwise, with
 * downloadStatus marking file downloads in progress by UUID. Most work runs on RxJava io
 * schedulers, and initFile and initCacheFile deliver their Result callbacks on the main thread.
 */
package com.zalvibex.message.tools;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Pair;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.hw.videoprocessor.VideoProcessor;
import com.zalvibex.message.IM;
import com.zalvibex.message.network.HttpClient;
import com.vincent.videocompressor.VideoCompress;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnFileUploadProgressListener;
import io.openim.android.sdk.models.FileElem;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.SoundElem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ResourceApi {
    /**
     * Name of the subdirectory mkCacheDir uses under the external cache directory.
     */
    private static final String ResourceDir = "resource";
    /**
     * Keys are file UUIDs and the values are unused. A key is present only while downloadFile has
     * a download running for that file, which stops a second download of the same file from
     * starting.
     */
    private static final Map<String, String> downloadStatus = new HashMap<>();

    /**
     * Returns the absolute path of the resource directory under the app's external cache
     * directory, calling mkdir when it is missing; the path is returned whether or not mkdir
     * succeeds.
     */
    public static String mkCacheDir() {
        /*获取外部储存的缓存路径*/
        File rootDir = IM.app.getExternalCacheDir();
        File cacheDir = new File(rootDir, ResourceDir);
        if (cacheDir.exists()) {
            if (!cacheDir.isDirectory()) cacheDir.mkdir();
        } else {
            cacheDir.mkdir();
        }
        return cacheDir.getAbsolutePath();
    }
    /**
     * 下载并获取一个语音,(优先使用本地)
     * */
    public static Single<String> SoundResource(Message message, boolean islog) {
        // A local hit is wrapped in an already-successful Single, so callers subscribe the same
        // way whether or not a download happens.
        String path = checkSound(message, islog);
        if (path != null) {
            return Single.create(emitter -> emitter.onSuccess(path));
        }
        return Single.create(emitter -> {
            SoundElem sound = message.getSoundElem();
            // The UUID becomes the cache file name, so checkSound finds a downloaded clip next
            // time without another request.
            String cacheFile = cacheFileOf(sound.getUuid());
            if (cacheFile == null) {
                emitter.onError(new IOException("invalid file name"));
                return;
            }
            HttpClient.download(sound.getSourceUrl(), cacheFile).subscribe(new Observer<String>() {
                Disposable disposable;
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(@NonNull String s) {
                    // The first value from the download counts as success whatever its content.
                    // The subscription is then disposed so no later events reach the finished
                    // emitter.
                    emitter.onSuccess(cacheFile);
                    disposable.dispose();
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    IMLog.e(e);
                    emitter.onError(e);
                    disposable.dispose();
                }

                @Override
                public void onComplete() {

                }
            });
        });
    }

    /**
     * 首先查找本地, 其次查看本地缓存
     * @param isLog : 为true时优先使用消息中的本地文件路径
     * @return 语音的本地路径, 若返回空,表示本地没有,需要下载
     * */
    private static String checkSound(Message message, boolean isLog) {
        SoundElem sound = message.getSoundElem();
        String path = sound.getSoundPath();
        File file = new File(path);
        // With isLog false, the message's own path is skipped even if that file exists, so only
        // the UUID-named cache copy counts.
        if (isLog && file.exists()) {
            return path;
        }
        // A UUID that resolves outside the cache directory yields null here, and SoundResource
        // then fails with its invalid-name error.
        String cacheFile = cacheFileOf(sound.getUuid());
        if (cacheFile == null) {
            return null;
        }
        file = new File(cacheFile);
        if (file.exists()) {
            return cacheFile;
        }
        return null;
    }

    /**
     * 生成缓存目录下的文件路径, 若路径不在缓存目录内则返回空
     * */
    private static String cacheFileOf(String name) {
        String cacheFile = IM.CacheDir + File.separator + name;
        try {
            // Both paths are made canonical so that .. segments and symbolic links are resolved
            // before the prefix test; for example, a name of ../x resolves to the cache
            // directory's parent and returns null.
            String base = new File(IM.CacheDir).getCanonicalPath();
            String target = new File(cacheFile).getCanonicalPath();
            // Appending the separator stops a sibling directory whose name merely starts with the
            // cache directory's name from passing the test. The length check rejects a target that
            // is the directory prefix itself.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            if (!target.startsWith(prefix) || target.length() == prefix.length()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return cacheFile;
    }

    /**
     * 创建一个拍摄图片的地址
     * */
    public static String createPhotoFile() {
        String photoFile = String.valueOf(System.currentTimeMillis());
        File cacheDir = new File(IM.CacheDir);
        try {
            // createTempFile puts random digits between the timestamp prefix and the suffix and
            // creates the empty file, so two calls in the same millisecond still get distinct
            // paths. Null means the file could not be created.
            File file = File.createTempFile(photoFile, ".jpg", cacheDir);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
    /**
     * 创建一个拍摄视频的地址
     * */
    public static String createVideoFile() {
        String photoFile = String.valueOf(System.currentTimeMillis());
        File cacheDir = new File(IM.CacheDir);
        try {
            // Same scheme as createPhotoFile, with an .mp4 suffix.
            File file = File.createTempFile(photoFile, ".mp4", cacheDir);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The launcher's input is the destination path, such as one from createPhotoFile. The camera
     * writes the photo there and the callback gets only the activity result code, so callers
     * compare it with RESULT_OK before reading the file.
     */
    public static ActivityResultLauncher<String> makePhoto(ActivityResultCaller caller,
                                            ActivityResultCallback<Integer> callback) {
        ActivityResultContract<String, Integer> contract;
        contract = new ActivityResultContract<String, Integer>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, String input) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // getUriForFile throws IllegalArgumentException unless the file lies under a path
                // configured for the FileProvider with this authority.
                Uri imageUri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".openim",
                        new File(input));
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                return takePictureIntent;
            }

            @Override
            public Integer parseResult(int resultCode, @Nullable Intent intent) {
                return resultCode;
            }
        };
        return caller.registerForActivityResult(contract, callback);
    }

    public static ActivityResultLauncher<String> makeVideo(ActivityResultCaller caller,
                                            ActivityResultCallback<Integer> callback) {
        ActivityResultContract<String, Integer> contract;
        contract = new ActivityResultContract<String, Integer>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, String input) {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                String authority = context.getPackageName() + ".openim";
                Uri uri = FileProvider.getUriForFile(context,authority, new File(input));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Recording stops at 30 seconds or 100 MiB (104857600 bytes). The size is a long
                // literal because this extra is read as a long.
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100L * 1024 * 1024);
                return intent;
            }

            @Override
            public Integer parseResult(int resultCode, @Nullable Intent intent) {
                return resultCode;
            }
        };
        return caller.registerForActivityResult(contract, callback);
    }

    /**
     * 从相册选择图片或视频
     * */
    public static ActivityResultLauncher<Void> imagePick(ActivityResultCaller caller, ActivityResultCallback<Uri> callback) {
        ActivityResultContract<Void, Uri> contract;
        contract = new ActivityResultContract<Void, Uri>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void unused) {
                Intent i = new Intent(Intent.ACTION_PICK);
                i.setType("*/*");
                i.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*","video/*"});
                return i;
            }

            @Override
            public Uri parseResult(int i, @Nullable Intent intent) {
                if (i == Activity.RESULT_OK) {
                    return intent.getData();
                }
                return null;
            }
        };
        return caller.registerForActivityResult(contract, callback);
    }

    /**
     * 上传文件
     * */
    public static void upload(String file, Result<Pair<Integer, String>> result) {
        // Progress is ignored. The callback receives (Result.OK, url) on success or the SDK's
        // error code and message on failure, so callers tell the two apart by the first value.
        OpenIMClient.getInstance().uploadFile(new OnFileUploadProgressListener() {
            @Override
            public void onProgress(long total) {
            }

            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                result.observe(new Pair<>(code, error));
            }

            @Override
            public void onSuccess(String url) {
                result.observe(new Pair<>(Result.OK, url));
            }
        }, file);
    }

    public static Single<String> zipVideo(Uri source, String out) {
        // The processor runs synchronously on an io thread with a bitrate value of 5 * 1024 * 1024
        // = 5242880. An exception thrown by process() becomes the Single's error because
        // Single.create forwards exceptions thrown inside it.
        return Single.<String>create(emitter -> {
            VideoProcessor.processor(IM.app)
                    .input(source)
                    .output(out)
                    .bitrate(5 * 1024 * 1024)
                    .process();
            emitter.onSuccess(out);
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
    public static Single<String> zipVideo(String source, String out) {
        return Single.<String>create(emitter -> {
            // The output path is emitted only from the compressor's onSuccess; the other listener
            // callbacks do nothing.
            VideoCompress.compressVideoLow(source, out, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess() {
                    emitter.onSuccess(out);
                }

                @Override
                public void onFail() {

                }

                @Override
                public void onProgress(float percent) {

                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
    public static ActivityResultLauncher<Void> selectFile(ActivityResultCaller caller,
                                                          ActivityResultCallback<Uri> callback) {
        ActivityResultContract<Void, Uri> contract;
        contract = new ActivityResultContract<Void, Uri>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void unused) {
                Intent fileSelect = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                fileSelect.setType("*/*");
                return fileSelect;
            }

            @Override
            public Uri parseResult(int i, @Nullable Intent intent) {
                if (i == Activity.RESULT_OK) {
                    return intent.getData();
                }
                return null;
            }
        };
        return caller.registerForActivityResult(contract, callback);
    }

    /** The picked file's display name and size, or null when the cursor has no row; closes it. */
    private static Pair<String, Long> nameAndSize(Cursor cursor) {
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndexOrThrow throws if the provider lacks either column. The finally block
            // still closes the cursor, and the exception reaches the calling Single as an error.
            return Pair.create(cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        } finally {
            cursor.close();
        }
    }

    /**
     * Turns a picked URI into a ready Message. Errors appear as a toast showing their message
     * rather than being passed on, so callback runs only on success.
     */
    public static void initFile(Uri uri, Result<Message> callback) {
        Single.<Message>create(emitter -> {
            ContentResolver resolver = IM.app.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor == null) {
                emitter.onError(new Throwable("选择文件出错,请重试"));
                return;
            }
            Pair<String, Long> file = nameAndSize(cursor);
            if (file == null) {
                emitter.onError(new Throwable("选择文件出错,请重试"));
                return;
            }
            /*以时间戳为前缀生成缓存文件名*/
            String appendName = System.currentTimeMillis() + "_" + file.first;
            long fileSize = file.second;
            String type = resolver.getType(uri);
            // A provider that reports no MIME type sends the item down the plain-file branch.
            if (type == null) type = "";
            // Limits are in bytes: 1 GiB for anything, then 50 MiB for images and 100 MiB for
            // other files, while videos face only the 1 GiB check. For example, a 60 MiB image
            // fails, but a 60 MiB application/pdf file is copied.
            if (fileSize > 1024 * 1024 * 1024) {
                emitter.onError(new Throwable("所选文件太大了"));
                return;
            }
            // contains matches MIME types such as video/mp4 or image/png.
            if (type.contains("video")) {
                MessageApi.generateVideoMsg(uri, emitter::onSuccess);
            } else if (type.contains("image")) {
                /*图片最大50M*/
                if (fileSize > 50 * 1024 * 1024){
                    emitter.onError(new Throwable("所选文件太大了"));
                    return;
                }
                MessageApi.generateImageMsg(uri, type, emitter::onSuccess);
            } else {
                if (fileSize > 100 * 1024 * 1024) {
                    emitter.onError(new Throwable("所选文件太大"));
                    return;
                }
                // UriToCacheFile emits the bare file name, and that name is what generateFileMsg
                // receives.
                UriToCacheFile(uri, appendName).subscribe(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String s) {
                        emitter.onSuccess(MessageApi.generateFileMsg(s));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        emitter.onError(e);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Message>() {
                    @Override
                    public void onSuccess(@NonNull Message data) {
                        if (callback != null) {
                            callback.observe(data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e == null) return;
                        Tools.toast(e.getMessage());
                    }
                });
    }

    /**
     * Copies a picked URI into IM.CacheDir under a timestamp-prefixed name and passes that name to
     * callback on the main thread. Each failure reaches callback as null: no cursor, an empty
     * cursor, an oversized file or a failed copy.
     */
    public static void initCacheFile(Uri uri, Result<String> callback) {
        Single.<String>create(emitter -> {
            ContentResolver resolver = IM.app.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor == null) {
                emitter.onError(null);
                return ;
            }
            Pair<String, Long> file = nameAndSize(cursor);
            if (file == null) {
                emitter.onError(null);
                return;
            }
            /*以时间戳为前缀生成缓存文件名*/
            String uName = System.currentTimeMillis() + "_" + file.first;
            long fileSize = file.second;
            String type = resolver.getType(uri);
            if (type == null) type = "";
            // Videos may be up to 1 GiB (1073741824 bytes) and everything else up to 100 MiB.
            if (type.contains("video")) {
                if (fileSize > 1024 * 1024 * 1024) {
                    Tools.toast("所选文件太大");
                    emitter.onError(null);
                    return;
                }
            } else {
                if (fileSize > 100 * 1024 * 1024) {
                    Tools.toast("所选文件太大");
                    emitter.onError(null);
                    return;
                }
            }
            UriToCacheFile(uri, uName).subscribe(new DisposableSingleObserver<String>() {
                @Override
                public void onSuccess(@NonNull String s) {
                    emitter.onSuccess(s);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    emitter.onError(null);
                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String s) {
                        if (callback != null) {
                            callback.observe(s);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (callback != null) {
                            callback.observe(null);
                        }
                    }
                });
    }

    /**
     * Copies the stream into IM.CacheDir/fileName in 1 KiB chunks, truncating any existing file of
     * that name, and emits fileName rather than the full path. I/O exceptions escape the lambda
     * and become the Single's error.
     */
    public static Single<String> UriToCacheFile(Uri uri, String fileName) {
        return Single.<String>create(emitter -> {
            ContentResolver resolver = IM.app.getContentResolver();
            InputStream is = resolver.openInputStream(uri);
            if (is == null) {
                emitter.onError(null);
                return;
            }
            try {
                FileOutputStream os = new FileOutputStream(IM.CacheDir + File.separator + fileName);
                // The nested finally blocks close the output before the input, and the input is
                // closed even when the copy or the output close throws.
                try {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                } finally {
                    os.close();
                }
            } finally {
                is.close();
            }
            emitter.onSuccess(fileName);
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * Reports state as integers through result: 100 when the file is present, 1 while it
     * downloads, 0 when isAlways is false and nothing is cached, -2 when there is no source URL
     * and -1 when the download fails. A cached file counts only if its length equals fileElem's
     * size, so a partial copy is downloaded again.
     */
    public static void downloadFile(FileElem fileElem, Result<Integer> result, boolean isAlways) {
        // The cache name is the last segment of the sender's file path; for example, a path ending
        // in docs/report.pdf is cached as report.pdf.
        String[] split = fileElem.getFilePath().split("/");
        String uName = split[split.length - 1];
        File cacheFile = new File(IM.CacheDir + File.separator + uName);
        if (cacheFile.exists() && cacheFile.length() == fileElem.getFileSize()) {
            if (result != null) result.observe(100);
            return ;
        }
        if (downloadStatus.containsKey(fileElem.getUuid())) {
            if (result != null) result.observe(1);
            return ;
        }
        if (!isAlways) {
            /*无需自动下载*/
            if (result != null) result.observe(0);
            return ;
        }
        // 1 is reported before the URL check, so a caller can see 1 followed by -2.
        if (result != null) result.observe(1);
        if (TextUtils.isEmpty(fileElem.getSourceUrl())) {
            /*下载链接为空*/
            if (result != null) result.observe(-2);
            return;
        }
        // The UUID is marked before the request starts and cleared in both onNext and onError, so
        // a repeat call in the meantime reports 1 instead of downloading again.
        downloadStatus.put(fileElem.getUuid(), "");
        HttpClient.download(fileElem.getSourceUrl(), cacheFile.getPath())
                .subscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(@NonNull String s) {
                        downloadStatus.remove(fileElem.getUuid());
                        // Only the value ok from HttpClient counts as success here, unlike in
                        // SoundResource.
                        if ("ok".equals(s)) {
                            if (result != null) result.observe(100);
                        } else {
                            if (result != null) result.observe(-1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        downloadStatus.remove(fileElem.getUuid());
                        if (result != null) result.observe(-1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
