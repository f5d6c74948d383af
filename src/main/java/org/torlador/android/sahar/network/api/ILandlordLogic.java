package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.bean.landlord.housemanagement.HouseEntity;
import org.torlador.android.sahar.bean.landlord.housemanagement.HouseSimpleEntity;
import org.torlador.android.sahar.bean.landlord.selfEmployed.SelfEmployedEntity;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 房东
 *
 */

public interface ILandlordLogic {

    /**
     * 个体工商
     *
     * @param houseId new HouseEntity().getId()
     * @return 个体工商列表
     */
    @GET("homeownersCompanys/list")
    Call<AppBeanForRecords<SelfEmployedEntity>> getSelfEmployedList(@Query("houseId") String houseId);

    /**
     * 个体工商详情
     *
     * @param companyId new SelfEmployedEntity().getId()
     */
    @GET("homeownersCompanys/findHomeownersCompany")
    Call<AppBean<SelfEmployedEntity>> getSelfEmployedDetail(@Query("companyId") long companyId);

    /**
     * 获取有出租权的系统地址
     *
     * @param userId SaharSP.getInstance().getUserId()
     */
    @GET("homeownersRentalHouses/addressList")
    Call<AppBeanForRecords<HouseSimpleEntity>> getAddressList(@Query("userId") long userId);


    /**
     * 房屋列表
     *
     * @param userId SaharSP.getInstance().getUserId()
     */
    @GET("homeownersRentalHouses/list")
    Call<AppBeanForRecords<HouseEntity>> getHouseList(@Query("userId") long userId);


    /**
     * 房屋列表 分页
     *
     * @param userId SaharSP.getInstance().getUserId()
     */
    @GET("homeownersRentalHouses/list")
    Call<AppBeanForRecords<HouseEntity>> getHouseList(@Query("userId") long userId,@Query("PageIndex") int pageIndex,
                                                      @Query("PageSize") int pageSize);

    /**
     * 新增房屋信息
     *
     * @param address 地址信息
     * @param floor       楼层信息
     * @param houseId       服务器房屋id
     * @param cityCode       市标识
     * @param countyCode       县标识
     * @param townCode       镇
     * @param villageCode       村
     */
    @FormUrlEncoded
    @POST("homeownersRentalHouses/addHouseInfo2")
    Call<AppBeanForRecords<HouseEntity>> addHouseInfo(@Field("address") String address,
                                                      @Field("floor") int floor,
                                                      @Field("houseId") String houseId,
                                                      @Field("cityCode") String cityCode,
                                                      @Field("countyCode") String countyCode,
                                                      @Field("townCode") String townCode,
                                                      @Field("villageCode") String villageCode);


    /**
     * 是否可删除房屋
     *
     * @param houseId new HouseEntity().getId()
     */
    @GET("homeownersRentalHouses/isCanDeleteHouse")
    Call<AppBean<String>> isCanDeleteHouse(@Query("houseId") long houseId);

    /**
     * 删除房屋
     *
     * @param houseId new HouseEntity().getId()
     */
    @GET("homeownersRentalHouses/deleteHouse")
    Call<AppBean<String>> deleteHouse(@Query("houseId") long houseId);

}
