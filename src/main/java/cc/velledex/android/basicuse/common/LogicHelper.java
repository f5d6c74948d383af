/*
 * Static network helpers built on the IData held by DataTransfer. They create Retrofit services,
 * build an OkHttp client, expose Gson, check connectivity, and turn strings, files, byte arrays
 * and beans into OkHttp request bodies and multipart parts. Registration_register_V2 collects a
 * registration form into a map of named RequestBody parts; putParam drops null fields, and an
 * avatar file becomes a file part. Every method that reads DataTransfer.data() needs setData to
 * have run first.
 */
package cc.velledex.android.basicuse.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.TimeUtil;

import com.google.gson.Gson;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class LogicHelper {

    public static boolean isConnectedNetwork(){
        // Gets the connectivity service from the application context; when there is no active
        // network, the method returns false.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                DataTransfer.data().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return (info != null && info.isAvailable());
    }

    public static <T> T getLogic(Class<T> klass){
        // Creates a service proxy for the interface klass from the shared Retrofit instance held
        // by IData.
        return getRetrofit().create(klass);
    }

    public static OkHttpClient getOkHttpClient(){
        // Each call builds a new client with 60-second connect, read and write timeouts and the
        // interceptor supplied by IData.
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60,TimeUnit.SECONDS)
                .writeTimeout(60,TimeUnit.SECONDS)
                .addInterceptor(DataTransfer.data().getInterceptor())
                .build();
    }

    public static Gson getGson(){
        return DataTransfer.data().getGson();
    }

    public static Retrofit getRetrofit(){
        return DataTransfer.data().getRetrofit();
    }

    public static void initModuleCallback(){
    }

    public static RequestBody toRequestBody(String value) {
        // The value is sent as a text/plain body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    public static MultipartBody.Part toMultipartBodyPart(String name,File file) {
        // create RequestBody instance from file
        if (file == null || !file.exists() || !file.isFile()){
            return null;
        }
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData(name, file.getName(), requestFile);

        return body;
    }


    public static RequestBody beanToRequestBody(Object bean) {
        // A new default Gson is used here rather than the shared one from getGson, so settings on
        // the IData Gson do not apply.
        Gson gson = new Gson();
        RequestBody userBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(bean));
        return userBody;
    }

    public static MultipartBody.Part toMultipartBodyPart(byte[] buffer, String name, String fileName) {
        // The bytes are sent under the given form field name and file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), buffer);
        return MultipartBody.Part.createFormData(name, fileName, requestBody);

    }

    public static void putParam(Map<String,RequestBody> map,String key,Object value){
        // A null map, key or value adds nothing, so optional fields are left out of the form.
        if (map == null || key == null || value == null){
            return;
        }
        // Values are sent as their toString text; for example, an Integer height of 175 becomes
        // the text 175.
        map.put(key,toRequestBody(value.toString()));
    }


    public static Map<String, RequestBody> Registration_register_V2(String avatar, String nickName, int gender, String dateOfBirth, Integer cityId, String signature, String job, Integer height, String identifier,String jPushId,Double longitude,Double latitude, int customerSource){
        Map<String, RequestBody> fileUpload = new HashMap<>();
        // The avatar is a local file path. A blank path, or one that does not point to an existing
        // file, leaves the avatar part out.
        if (!StringUtils.isBlank(avatar)){
            File file = new File(avatar);
            if (file != null && file.exists() && file.isFile()) {

                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                // the part name carries the file name so the part is sent as a file
                fileUpload.put("avatar\"; filename=\"" + file.getName(), requestBody);
            }
        }
        putParam(fileUpload,"nickName",nickName);
        // gender and customerSource are ints, so they are always added. The Integer and Double
        // fields are left out when they are null.
        putParam(fileUpload,"gender",String.valueOf(gender));
        putParam(fileUpload,"dateOfBirth",dateOfBirth);
        putParam(fileUpload,"cityId",cityId);
        putParam(fileUpload,"signature",signature);
        putParam(fileUpload,"job",job);
        putParam(fileUpload,"height",height);
        putParam(fileUpload,"identifier",identifier);
        putParam(fileUpload,"jPushId",jPushId);
        putParam(fileUpload,"longitude",longitude);
        putParam(fileUpload,"latitude",latitude);
        putParam(fileUpload,"customerSource",customerSource);

        return fileUpload;
    }

    public static String formatDate(Date date){
        // Delegates to TimeUtil's server date-and-time formatting.
        return TimeUtil.getServerDateAndTime(date);
    }
}
