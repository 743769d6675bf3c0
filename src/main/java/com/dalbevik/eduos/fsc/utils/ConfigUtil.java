/*
 * Startup configuration. initConfig copies values from the application's manifest meta-data into
 * the static fields of Constants and into WEB_SERVER, then passes the environment name to
 * ValueEnv. initImageLoader sets up the global Universal Image Loader. Both must run before code
 * that reads these constants or loads images, such as BbiUtils.getWebImg, which builds on
 * Constants.RES_URL.
 */
package com.dalbevik.eduos.fsc.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dalbevik.elos.fsc.mina.code.Constants;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.x16.cordova.plugin.ValueEnv;

public class ConfigUtil {
    /**
     * Empty until initConfig runs; it then holds the FSC_WEB_SERVER meta-data value, or null if
     * that key is absent.
     */
    public static String WEB_SERVER = "";

    public static void initConfig(Application application) {
        try {
            ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);

            Constants.APP_LOG = appInfo.metaData.getString("APP_LOG");
            Constants.APP_LOGIN_LOG = appInfo.metaData.getString("APP_LOGIN_LOG");
            Constants.APP_LOG_ICON = appInfo.metaData.getString("APP_LOG_ICON");
            Constants.APP_WELCOME = appInfo.metaData.getString("APP_WELCOME");

            Constants.SD_URL = appInfo.metaData.getString("FSC_SD_URL");
            Constants.RES_URL = appInfo.metaData.getString("FSC_RES_URL");
            Constants.SERVER_DEFAULT = appInfo.metaData.getString("FSC_SERVER_DEFAULT");
            // The port is stored as integer meta-data, so getInt is used; a missing key gives 0.
            Constants.SERVER_DEFAULT_PORT = appInfo.metaData.getInt("FSC_SERVER_DEFAULT_PORT");
            Constants.DOWNLOAD_URL = appInfo.metaData.getString("FSC_DOWNLOAD_URL");

            Constants.WX_APPID = appInfo.metaData.getString("FSC_WX_APPID");
            Constants.WX_APPSECRET = appInfo.metaData.getString("FSC_WX_APPSECRET");
            // The QQ app ID is also integer meta-data, converted to text, so a missing key becomes
            // the string 0.
            Constants.QQ_APPID = Integer.toString(appInfo.metaData.getInt("FSC_QQ_APPID"));
            Constants.QQ_APPSECRET = appInfo.metaData.getString("FSC_QQ_APPSECRET");

            Constants.APP_ENV = appInfo.metaData.getString("APP_ENV");
            WEB_SERVER = appInfo.metaData.getString("FSC_WEB_SERVER");

            // Runs after APP_ENV is set, so ValueEnv receives the same value.
            ValueEnv.env = Constants.APP_ENV;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the exception comes from the first call, before any
            // field is assigned, so every field keeps its earlier value and startup continues.
            e.printStackTrace();
        }
    }

    /**
     * Configures the singleton ImageLoader; the settings take effect only through the init call at
     * the end.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);

        //设置线程优先级
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        //不会在内存中缓存多份不同的大小的图片
        config.denyCacheImageMultipleSizesInMemory();
        //设置文件名md5
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        //设置缓存容量
        config.diskCacheSize(50 * 1024 * 1024);
        //设置图片加载顺序
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        //输出日志信息
        config.writeDebugLogs();

        // Applies the built configuration: a 52,428,800-byte (50 MB) disk cache, thread priority
        // NORM_PRIORITY - 2 = 3, and LIFO order, so the most recently requested image loads first.
        ImageLoader.getInstance().init(config.build());
    }
}
