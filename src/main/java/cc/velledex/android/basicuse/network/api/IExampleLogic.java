package cc.velledex.android.basicuse.network.api;

import cc.velledex.android.basicuse.network.bean.BaseBean;
import cc.velledex.android.basicuse.network.bean.BaseListBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * 实例网络接口声明，分类请求
 *
 */
public interface IExampleLogic {

    /*************普通请求***************/

    /**
     * 基本接口（请求返回根据项目定义）
     */
    @GET("/api/****/*****")
    Call<BaseBean> exampleData(@Query("paramName") String param);

    /**
     * 无参基本接口
     */
    @GET("/api/****/**********")
    Call<BaseBean> exampleString();

    /**
     * 返回具体业务实体
     */
    @FormUrlEncoded
    @POST("/api/****/**********")
    Call<BaseListBean<String>> exampleListData(@Field("paramName") String param);

    /***********特殊请求*************/

    /**
     * 上传图片
     *
     * @param photo "image\";filename=\"image.jpg";
     */
    @Multipart
    @Headers("Accept: application/json")
    @POST("/api/****/upload")
    Call<BaseBean> exampleUploadPhoto(@Part("image\";filename=\"image.jpg") RequestBody photo);

    /**
     * 带参注册请求
     */
    @Multipart
    @Headers("Accept: application/json")
    @POST("/api/****/register")
    Call<BaseBean> exampleRegister(@PartMap Map<String, RequestBody> partMap);
}
