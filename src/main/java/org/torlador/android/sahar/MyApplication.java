/*
 * Sets up the app when the process starts. It publishes the application context and singleton and
 * applies a saved server override. Then, in the main process only, it registers the IData
 * callbacks that library code reads through DataTransfer and initialises the crash, screen, toast,
 * preference, user-cache and logging helpers. Resource lookups are held to the default font scale,
 * and MultiDex is installed before onCreate.
 */
package org.torlador.android.sahar;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;

import cc.velledex.android.basicuse.common.DataTransfer;
import cc.velledex.android.basicuse.common.IData;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.common.StackApplication;
import cc.velledex.android.basicuse.util.CrashHandler;
import cc.velledex.android.basicuse.util.L;
import cc.velledex.android.basicuse.util.PreferencesUtil;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.UnderFrameLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.torlador.android.sahar.common.Constants;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.AppInterceptor;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;
import org.torlador.android.sahar.util.CommonUtil;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends StackApplication {


  public static boolean isGuide;
  /**
   * Set in onCreate and null before then, so getContext() and getInstance() must not be called
   * earlier.
   */
  public static Context CONTEXT;
  private static MyApplication _INSTANCE;

  public static final String secretKey = " ";

  public static final String DB_NAME = "app.db";

  private long time1;
  private long time2;

  public static Context getContext() {
    return CONTEXT;
  }


  public static MyApplication getInstance() {
    return _INSTANCE;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    _INSTANCE = this;
    CONTEXT = this.getApplicationContext();

    //设置空的 VmPolicy，不对 file:// Uri 的暴露做检测处理
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    StrictMode.setVmPolicy(builder.build());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      builder.detectFileUriExposure();
    }

    String debugUrl = PreferencesUtil.getString("debugUrl", null);
    if(debugUrl != null) {
      Constants.MOBILE_SERVER = debugUrl + "/rest/";
    }

    // A process whose name differs from the package name returns here and skips everything below,
    // so DataTransfer and the helpers are never initialised in that process.
    String mainProcessName = CommonUtil.getCurProcessName(this);//当前进程名
    if (!"org.torlador.android.sahar".equals(mainProcessName)) {
      return;
    }

    //初始化数据传输对象及回调
    DataTransfer.setData(new IData() {

      // Library code reaches these callbacks through DataTransfer.data(). Each getter reads its
      // source when it is called, not when it is registered.
      @Override
      public Context getApplicationContext() {
        return CONTEXT;
      }

      @Override
      public String getToken() {
        return UserCache.getToken();
      }

      @Override
      public String getMobileServer() {
        return Constants.MOBILE_SERVER;
      }

      @Override
      public String getExternalPathImages() {
        return Constants.EXTERNAL_PATH_IMAGES;
      }

      @Override
      public Retrofit getRetrofit() {
        // Each call builds a new OkHttpClient and Retrofit with 60-second connect, read and write
        // timeouts and a new AppInterceptor. The base URL is read through DataTransfer, so it
        // reflects MOBILE_SERVER at that moment.
        OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(getInterceptor())
            .build();
        return new Retrofit.Builder()
            .baseUrl(DataTransfer.data().getMobileServer())
            .addConverterFactory(GsonConverterFactory.create(getGson()))
            .client(client)
            .build();
      }

      @Override
      public Gson getGson() {
        // Each call returns a new Gson that reads and writes JSON dates as year-month-day
        // hour:minute:second.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
      }

      @Override
      public Interceptor getInterceptor() {
        return new AppInterceptor();
      }

      @Override
      public String convertImageUrl(String src) {
        // Null becomes an empty string. Full http or https URLs, and absolute paths under
        // EXTERNAL_PATH_BASE, are returned unchanged.
        if (src == null) {
          return "";
        }

        if (src.startsWith("http://") || src.startsWith("https://")) {
          return src;
        }

        if (src.startsWith("/")) {
          if (src.startsWith(Constants.EXTERNAL_PATH_BASE)) {
            return src;
          }
          return "https://files.example/app/" + src;
        }

        return "https://files.example/app//" + src;
      }

      @Override
      public void onTokenInvalid(Context context) {
        // Clears the stored login, then opens LoginActivity with NEW_TASK and CLEAR_TASK, which
        // empties the existing task so Back cannot return to logged-in screens. NEW_TASK is needed
        // because the activity is started through the application object. A null context falls
        // back to the application context.
        ToastUtil.showToast("登录信息已失效，请重新登录!");
        UserCache.outLogin();

        Intent intent;
        if(context == null) {
          intent = new Intent(getApplicationContext(), LoginActivity.class)
              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);//显示指定目标对象
        }else {
          intent = new Intent(context, LoginActivity.class)
              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);//显示指定目标对象
        }
        MyApplication.this.startActivity(intent);
      }

      @Override
      public LayoutInflater.Factory2 getLayoutInflaterFactory(AppCompatDelegate activity) {
        return null;
      }

      @Override
      public int getImgPlaceHolder() {
        return 0;
      }

      @Override
      public int getImgAvatarDefault() {
        return R.drawable.icon_avatar;
      }

      @Override
      public int getImageCropMaxSize() {
        return 1080;
      }

      @Override
      public int getImageMaxSize() {
        return 1080;
      }


      @Override
      public boolean isDebug() {
        return BuildConfig.DEBUG;
      }

      @Override
      public boolean isTesting() {
        return BuildConfig.TEST;
      }
    });

    //崩溃日志处理init
    CrashHandler.getInstance()
        .init(this)
        .setWriterPath(Constants.EXTERNAL_PATH + "Crash/");
    // Crash logs go to the Crash/ folder under EXTERNAL_PATH. The helpers below are given the
    // application before any activity runs.
    ScreenUtil.init(this);
    ToastUtil.init(this);
    PreferencesUtil.init(this);
    UserCache.setContext(this);

    LogicHelper.initModuleCallback();

    // Every debug switch follows BuildConfig.DEBUG, while the testing flag is read through the
    // IData registered above.
    L.DEBUG = BuildConfig.DEBUG;
    UnderFrameLayout.setDebugMode(BuildConfig.DEBUG);
    UnderFrameLayout.setTesting(DataTransfer.data().isTesting());
    // In a release build DEBUG is false, so the adapter rejects every priority and Logger prints
    // nothing.
    Logger.addLogAdapter(new AndroidLogAdapter(){
      @Override public boolean isLoggable(int priority, String tag) {
        return BuildConfig.DEBUG;
      }
    });
  }

  /**
   * 当前进程是否为主进程
   */
  public boolean isMainProcess(){
    // Finds this pid among the running processes and compares that process's name with the package
    // name. If no entry matches, the name stays empty and the result is false.
    int pid = android.os.Process.myPid();
    String process = "";
    ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
      if (appProcess.pid == pid) {
        process = appProcess.processName;
        break;
      }
    }
    return getApplicationInfo().packageName.equals(process)?true:false;
  }


  /**
   * 配置改变时，若字体缩放不是默认值则重置为默认
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // getResources() is called for its side effect of resetting the font scale before the
    // framework applies the new configuration.
    if(newConfig.fontScale != 1){
      getResources();
    }
    super.onConfigurationChanged(newConfig);
  }


  /**
   * 将字体缩放重置为默认值，使应用字体不随系统字体大小变化
   */
  @Override
  public Resources getResources() {
    Resources resources = super.getResources();
    // Any non-default scale, such as one from a large system font, is replaced by a default
    // Configuration, so text keeps the same size whatever the system setting.
    if (resources.getConfiguration().fontScale != 1){
      Configuration configuration = new Configuration();
      configuration.setToDefaults();
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    return resources;
  }

  /**
   * 进程中有activity运行
   */
  @Override
  public void onActivityResumed(Activity activity) {
    super.onActivityResumed(activity);
  }

  /**
   * 进程中有activity暂停运行
   */
  @Override
  public void onActivityPaused(Activity activity) {
    super.onActivityPaused(activity);
  }


  @Override
  public void onTerminate() { //程序终止不一定被调用
    // Clears the type-two entry of UserCache. Because this callback may not run, other code cannot
    // rely on this clear.
    UserCache.setTypeTwoData(null);
    super.onTerminate();
  }

  /**
   * MultiDex.install runs after the base context is attached and before onCreate, so classes in
   * secondary dex files can be loaded during onCreate.
   */
  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }
}
