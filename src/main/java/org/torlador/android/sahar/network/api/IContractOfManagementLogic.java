package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.bean.conTractOfManagement.ContractListBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 合同的管理  的查询
 *
 */

public interface IContractOfManagementLogic {
    //合同统计列表
    @FormUrlEncoded
    @POST("xld.contract.contractstatisticslist.r")
    Call<AppListBean<ContractListBean>> getContractList(@Field("PageIndex") int PageIndex,
                                                        @Field("PageSize") int PageSize);

    //获取个人签约列表直聘类型的
    @FormUrlEncoded
    @POST("xld.contract.personcontractsignlist.r")
    Call<AppListBean<ContractListBean>> getContractPersonSignList(@Field("PageIndex") int PageIndex,
                                                        @Field("PageSize") int PageSize);

}
