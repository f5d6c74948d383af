package org.torlador.android.sahar.network.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.torlador.android.sahar.bean.common.UploadBean;
import org.torlador.android.sahar.network.bean.AppBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 通用接口
 */
public interface ICommonLogic {
    /**
     * 上传文件
     */
    @Multipart
    @POST("upload")
    Call<UploadBean> upload(@Part("uploadType") RequestBody uploadType, @Part MultipartBody.Part file);

    /**
     * 提交投诉
     */
    @FormUrlEncoded
    @POST("userComplaints/add")
    Call<AppBean<String>> complaints(@Field("respondentName") String respondentName,
                                     @Field("content") String content);

    /**
     * 下载文件
     * @param fileUrl 文件地址
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String fileUrl);

    /**
     * 会议签到
     * @param mr_id 会议记录id
     */
    @FormUrlEncoded
    @POST("ousu.xld.meeting.submitcheck")
    Call<AppBean<String>> meetcheck(@Field("mr_id") long mr_id);

    /**
     * 删除会议记录附件
     */
    @FormUrlEncoded
    @POST("ousu.xld.meeting.deleterecordattrs")
    Call<UploadBean> meetdelete(@Field("mr_id") long mr_id,
                                @Field("flag") String flag,
                                @Field("join_name") String join_name,
                                @Field("attrs") String attrs);


}
