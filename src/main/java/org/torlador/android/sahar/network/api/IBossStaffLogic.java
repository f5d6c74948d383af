package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.sign.DefultDate;
import org.torlador.android.sahar.ui.boss.Bean.CompanyListBean;
import org.torlador.android.sahar.ui.boss.Bean.PayRollListBean;
import org.torlador.android.sahar.ui.boss.Bean.StaffDetailBean;
import org.torlador.android.sahar.ui.boss.Bean.StaffListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 员工接口
 */

public interface IBossStaffLogic {

    //员工列表（带状态的）
    @GET("bossCompanies/queryEmployees")
    Call<AppBeanForRecords<StaffListBean>> getStaffList(@Query("companyId") long companyId,
                                                        @Query("status") int status,
                                                        @Query("PageIndex") int PageIndex,
                                                        @Query("PageSize") int PageSize);

    //查看指定
    @GET("bossCompanies/designatedEmployees")
    Call<AppBeanForRecords<StaffListBean>> getStaffListOfChoice(@Query("companyId") long companyId,
                                                                @Query("status") int status,
                                                                @Query("PageIndex") int PageIndex,
                                                                @Query("PageSize") int PageSize);

    //员工详情
    @GET("bossCompanies/getEmployeesInfo")
    Call<AppBean<StaffDetailBean>> getStaffDetail(@Query("employeId") long employeId,
                                                  @Query("companyId") long companyId);

    //agreeLeave
    @GET("userCompanys/agreeLeave")
    Call<AppBeanForRecords<String>> agreeLeave(@Query("companyId") long companyId,
                                               @Query("employeId") long employeId);

    //delete
    @GET("bossCompanies/deleteEmployees")
    Call<AppBeanForRecords<String>> deleteEmployees(@Query("companyId") long companyId,
                                                    @Query("employeId") long employeId);

    //员工审核  合同审核接口
    @FormUrlEncoded
    @POST("contract/audit")
    Call<AppBean<DefultDate>> examingStaff(@Field("id") Integer contractNum, //合同编号
                                           @Field("companyId") Integer companyId,  //公司编号
                                           @Field("employeeId") String employeeId,  //员工id
                                           @Field("employeeType") String employeeType);

    //查询公司列表
    @GET("bossCompanies/queryCompanies")
    Call<AppBeanForRecords<CompanyListBean>> getCompanyList();

    //Employees
    @GET("bossCompanies/queryPayrollList")
    Call<AppBeanForRecords<PayRollListBean>> getPayRollList(@Query("employeId") int companyId,
                                                            @Query("PageIndex") int PageIndex,
                                                            @Query("PageSize") int PageSize);

}
