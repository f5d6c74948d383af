package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.boss.Bean.StaffListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * boss 进度管理
 */

public interface IBossOnGoingTaskLogic {

    //员工列表
    @GET("bossCompanies/queryEmployees")
    Call<AppListBean<StaffListBean>> getStaffList(@Query("bossId") String bossId,@Query("status") int status);

}
