package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Bean.RentingListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * boss 出租管理
 */

public interface IBossRentingLogic {

    //获取出租
    @GET("v2/renting/findRentListV3")
    Call<AppBeanForRecords<RentingListBean>> getRentingList(@Query("PageIndex") int PageIndex,
                                                            @Query("PageSize") int PageSize);


    //updatePaydayTime
    @FormUrlEncoded
    @POST("bossCompanies/updatePaydayTime")
    Call<AppBean<String>> updatePaydayTime(@Field("companyId") int companyId,
                                           @Field("payday") int payday);


    //addRentingInfo 添加和更新旧接口
    @FormUrlEncoded
    @POST("renting/addRentingInfo")
    Call<AppBean<String>> addRentingInfo(@Field("companyName") String companyName);
    //addRentingInfo 添加和更新一体接口
    @FormUrlEncoded
    @POST("v2/renting/addRentingInfo")
    Call<AppBean<String>> SecondaddRentingInfo(@Field("companyName") String companyName,
                                               @Field("payday") int payday);

    //添加和更新旧接口
    @FormUrlEncoded
    @POST("renting/updateRentingInfo")
    Call<AppBean<String>> updateRentingInfo(@Field("landlordId") String landlordId,
                                            @Field("floor") String floor,
                                            @Field("houseId") String houseId,
                                            @Field("companyId") long companyId,
                                            @Field("companyName") String companyName);

    //添加和更新二代
    @FormUrlEncoded
    @POST("v2/renting/updateRentingInfo")
    Call<AppBean<String>> SecondupdateRentingInfo(@Field("address") String address,
                                                  @Field("companyId") long companyId,
                                                  @Field("companyName") String companyName,
                                                  @Field("floor") String floor,
                                                  @Field("houseId") String houseId,
                                                  @Field("landlordId") String landlordId);

    //添加和更新三代
    @FormUrlEncoded
    @POST("v2/renting/updateRentingInfoV3")
    Call<AppBean<String>> ThirdupdateRentingInfo(@Field("address") String address,
                                                 @Field("companyId") long companyId,
                                                 @Field("companyName") String companyName,
                                                 @Field("houseId") String houseId,
                                                 @Field("cityCode") String cityCode,
                                                 @Field("countyCode") String countyCode,
                                                 @Field("villageCode") String villageCode,
                                                 @Field("townCode") String townCode,
                                                 @Field("workshopRegisterStatus") int workshopRegisterStatus);
}
