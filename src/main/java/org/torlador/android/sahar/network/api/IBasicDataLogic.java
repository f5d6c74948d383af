/*
 * Declares Retrofit POST calls for reference data (regions, work types, groups, dictionaries, and
 * company employees or groups), each parsed into an AppListBean list of the matching bean. The
 * form-encoded methods send their arguments as form fields.
 */
package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.bean.basicdata.CompanyEmployeesBean;
import org.torlador.android.sahar.bean.basicdata.CompanyGroupBean;
import org.torlador.android.sahar.bean.basicdata.DictBean;
import org.torlador.android.sahar.bean.basicdata.NewRegionBean;
import org.torlador.android.sahar.bean.basicdata.RegionBean;
import org.torlador.android.sahar.bean.basicdata.WorkGroupBean;
import org.torlador.android.sahar.bean.basicdata.WorkTypeBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getRegion and getNewRegion hit the same endpoint with the same parentcode field; they differ
 * only in the bean type the response is parsed into.
 */
public interface IBasicDataLogic {

    /**
     * 获取所有地区
     */
    @POST("hw.xld.basicdata.allregion.r")
    Call<AppListBean<RegionBean>> getAllRegion();

    /**
     * 获取工种
     */
    @POST("ousu.salarypay.basicdata.worktype.get")
    Call<AppListBean<WorkTypeBean>> getWorkType();

    /**
     * 获取班组
     */
    @POST("ousu.salarypay.basicdata.group.get")
    Call<AppListBean<WorkGroupBean>> getWorkGroup();

    /**
     * 获取字典
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.basicdata.dict.get")
    Call<AppListBean<DictBean>> getDict(@Field("type") String type);

    /**
     * 获取地区
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.basicdata.region.get")
    Call<AppListBean<RegionBean>> getRegion(@Field("parentcode") String parentcode);

    /**
     * 获取地区
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.basicdata.region.get")
    Call<AppListBean<NewRegionBean>> getNewRegion(@Field("parentcode") String parentcode);

    /**
     * 获取公司员工
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.basicdata.company.employees.get")
    Call<AppListBean<CompanyEmployeesBean>> getCompanyEmployees(@Field("cid") String cid);

    /**
     * Sends cid, search and key as form fields; Retrofit leaves out a field whose argument is
     * null.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.basicdata.companygroup.get")
    Call<AppListBean<CompanyGroupBean>> getCompanyGroup(@Field("cid") String cid, @Field("search") String search, @Field("key") String key);
}
