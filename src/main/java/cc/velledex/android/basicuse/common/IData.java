/*
 * Contract through which the app gives this library its shared services and settings. These cover
 * the JSON and HTTP clients, debug flags, server and image paths, image resources, the token, size
 * limits and an invalid-token callback.
 */
package cc.velledex.android.basicuse.common;

import android.content.Context;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;

import com.google.gson.Gson;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public interface IData {


    Gson getGson();

    Context getApplicationContext();

    Retrofit getRetrofit();

    Interceptor getInterceptor();

    boolean isDebug();

    boolean isTesting();

    String getExternalPathImages();

    String getMobileServer();

    /**
     * ImageHelper passes every URL through this before loading, except in loadImage2.
     */
    String convertImageUrl(String url);

    int getImgAvatarDefault();

    int getImgPlaceHolder();

    String getToken();

    int getImageMaxSize();

    int getImageCropMaxSize();

    LayoutInflater.Factory2 getLayoutInflaterFactory(AppCompatDelegate appCompatDelegate);

    void onTokenInvalid(Context context);
}
