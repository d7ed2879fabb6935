/*
 * Holds the settings the share handlers read: where share images are saved, their compression
 * quality, the image downloader, the executor for background work and per-platform settings. A
 * Builder collects the values from the caller, and build() copies them into the configuration
 * through the private constructor. The image directory is resolved lazily. If none was set, the
 * first getImageDirectory call derives one from the context's external storage and keeps it in the
 * field for later calls.
 */
package com.elrivia.module_common.core.share.core;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.elrivia.module_common.core.share.download.ImageDownloader;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import share.ShareType;

/**
 * 分享配置类.
 * 一些基础的默认配置
 */

public class HYShareConfiguration {
    /**
     * 分享图片保存的位置
     */
    private String imageDirectory;

    /**
     * 分享图片的压缩质量，0~100
     * @see Builder#setImageQuality(int)
     */
    private int imageQuality;

    /**
     * 图片下载器
     */
    private ImageDownloader downloader;

    /**
     * task的执行者，默认使用Executors.newCachedThreadPool();
     */
    private Executor executor;

    /**
     * 各个平台的配置信息，比如appid等
     */
    private PlatformConfig platformConfig;

    public int getImageQuality() {
        return imageQuality;
    }

    /**
     * TextUtils.isEmpty also treats null as empty. When neither external directory exists,
     * createImageDirectory returns null, and each later call tries again.
     */
    public String getImageDirectory(Context context) {
        if (TextUtils.isEmpty(imageDirectory)) {
            imageDirectory = Builder.createImageDirectory(context);
        }
        return imageDirectory;
    }

    public ImageDownloader getDownloader() {
        return downloader;
    }

    public PlatformConfig getPlatformConfig() {
        return platformConfig;
    }

    public Executor getExecutor() {
        return executor;
    }

    private HYShareConfiguration(Builder builder) {
        this.imageDirectory = builder.imageDirectory;
        this.imageQuality = builder.imageQuality;
        this.downloader = builder.downloader;
        // Each built configuration gets its own new cached thread pool. The Builder has no setter
        // that changes this executor.
        this.executor = Executors.newCachedThreadPool();
        this.platformConfig = builder.platformConfig;
    }


    public static class Builder {

        public static final String IMAGE_DIR_NAME = "shareImage";

        private Context context;
        private String imageDirectory;
        private ImageDownloader downloader = new ImageDownloader();
        //分享图片的压缩质量，默认-1,0~100
        private int imageQuality = -1;
        /**
         * Starts empty, so hasConfig is false until a setter such as setWeChatAppId adds a
         * platform.
         */
        private PlatformConfig platformConfig = new PlatformConfig();


        public Builder(Context context) {
            // Only the application context is kept, so the Builder does not hold a passed
            // Activity.
            this.context = context.getApplicationContext();
        }

        /**
         * Tries the external cache dir first and falls back to the external Pictures files dir,
         * then appends the folder name with a trailing separator, e.g. <cacheDir>/shareImage/. The
         * path is returned whether or not mkdirs succeeds.
         */
        private static String createImageDirectory(Context context) {
            String imagePath = null;
            File cacheDir = context.getExternalCacheDir();

            if (cacheDir == null) {
                cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            }

            if (cacheDir != null) {
                imagePath = cacheDir.getAbsolutePath() + File.separator + IMAGE_DIR_NAME + File.separator;
                new File(imagePath).mkdirs();
            }
            return imagePath;
        }

        public HYShareConfiguration build() {
            return new HYShareConfiguration(this);
        }



        /**
         * If this is never called, the default -1 stays. Values are stored as given, with no range
         * check.
         */
        public Builder setImageQuality(int imageQuality) {
            this.imageQuality = imageQuality;
            return this;
        }


        public Builder setImageDirectory(String imageDirectory) {
            this.imageDirectory = imageDirectory;
            return this;
        }


        public Builder setWeChatAppId(String appId) {
            // Each call replaces the whole WEIXIN map, so afterwards that map holds only the app
            // id.
            platformConfig.setConfig(ShareType.WEIXIN, PlatformConfig.KEY_APP_ID, appId);
            return this;
        }


    }

}
