package org.torlador.android.sahar.network.api;

import java.util.List;

import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.AddTypeBean;
import org.torlador.android.sahar.ui.boss.Bean.NewAddtypebean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * boss 发单
 */

public interface IBossPublishLogic {

    //发单
    @FormUrlEncoded
    @POST("bossTaskOrders/add")
    Call<AppBean<String>> publishTask(@Field("companyId") long companyId,
                                      @Field("employeId") String employeId,
                                      @Field("pieceCount") String pieceCount,
                                      @Field("priceCount") String priceCount,
                                      @Field("remark") String remark,
                                      @Field("requirement") String requirement,
                                      @Field("status") int status,
                                      @Field("stylesNum") String stylesNum,
                                      @Body List<AddTypeBean> templates,
                                      @Field("workCode") String workCode);

    // newpublishtask 新发单
    @POST("bossTaskOrders/add")
    Call<AppBean<String>> newpublishTask(@Body NewAddtypebean templates);

    // 任务发单（不含考勤）  v2/bossTaskOrders/addTaskOrders
    @POST("v2/bossTaskOrders/addTaskOrders")
    Call<AppBean<String>> SecondPublishTask(@Body NewAddtypebean templates);

    //发单
    @FormUrlEncoded
    @POST("bossTaskOrders/add")
    Call<AppBean<String>> publishTaskNoStyle(@Field("companyId") long companyId,
                                             @Field("employeId") String employeId,
                                             @Field("pieceCount") String pieceCount,
                                             @Field("priceCount") String priceCount,
                                             @Field("remark") String remark,
                                             @Field("requirement") String requirement,
                                             @Field("status") int status,
                                             @Field("stylesNum") String stylesNum,
                                             @Field("workCode") String workCode);
}
