/*
 * Declares the staff-side HTTP endpoints as a Retrofit interface, whose implementation Retrofit
 * generates at runtime. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. Every endpoint is a GET whose arguments become URL query parameters,
 * and relative paths resolve against the Retrofit base URL. Paged lists take PageIndex and
 * PageSize and are wrapped in AppBeanForRecords, while single results and plain acknowledgements
 * are wrapped in AppBean. The two salaryToAccountConfirmation overloads hit different paths, and
 * Java picks between them by argument count: two arguments confirm one salary code, and three
 * fetch a page.
 */
package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.bean.staff.AccountConfirmationDetailEntity;
import org.torlador.android.sahar.bean.staff.InConfirmationEntity;
import org.torlador.android.sahar.bean.staff.PayDataEntity;
import org.torlador.android.sahar.bean.staff.PayDataNoPersonEntity;
import org.torlador.android.sahar.bean.staff.PayDataStaffEntity;
import org.torlador.android.sahar.bean.staff.PayRollEntity;
import org.torlador.android.sahar.bean.staff.ResumeEntity;
import org.torlador.android.sahar.bean.staff.Salary2ListEntity;
import org.torlador.android.sahar.bean.staff.SalaryListEntity;
import org.torlador.android.sahar.bean.staff.SalaryPayEntity;
import org.torlador.android.sahar.bean.staff.SalaryPayStaffEntity;
import org.torlador.android.sahar.bean.staff.TaskListOfStaffEntity;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.sign.ContractInfo;
import org.torlador.android.sahar.ui.boss.Bean.TaskDetailBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 员工业务接口
 **/
public interface IStaffLogic {
    /**
     * 我的任务
     **/
    @GET("userTaskOrders/pageMyTaskOrder")
    Call<AppBeanForRecords<TaskListOfStaffEntity>> getTaskList(@Query("PageIndex") int PageIndex,
                                                               @Query("PageSize") int PageSize,
                                                               @Query("employeeId") long employeeId,
                                                               @Query("status") int status);

    /**
     * 获取任务详情
     **/
    @GET("userTaskOrders/detail")
    Call<AppBean<TaskDetailBean>> getTaskDetail(@Query("param") long id);

    /**
     * 工资确认
     **/
    @GET("userTaskOrders/salaryConfirmation")
    Call<AppBean<String>> salaryConfirmation(@Query("orderCode") long orderCode,
                                             @Query("salaryConfirmation") long salaryConfirmation);

    /**
     * 确认任务
     **/
    @GET("userTaskOrders/confirmation")
    Call<AppBean<String>> taskConfirmation(@Query("param") long orderCode);

    /**
     * 接受任务
     **/
    @GET("userTaskOrders/acceptTask")
    Call<AppBean<String>> acceptTask(@Query("param") long orderCode);

    /**
     * 工资单
     **/
    @GET("employeeSalary/pageSalaryPay")
    Call<AppBeanForRecords<PayDataStaffEntity>> StaffpageSalaryPay(@Query("PageIndex") int PageIndex,
                                                                   @Query("PageSize") int PageSize);

    /**
     * 工资单关联信息
     **/
    @GET("userSalarys/pageTaskOrderSalaryConfirmation")
    Call<AppBeanForRecords<SalaryListEntity>> orderSalaryConfirmation(@Query("param") long id,
                                                                      @Query("PageIndex") long PageIndex,
                                                                      @Query("PageSize") long PageSize);

    /**
     * 未确认的发薪记录
     **/
    @GET("employeeSalary/pageUnConfirm")
    Call<AppBeanForRecords<SalaryPayStaffEntity>> pageTaskOrderSalaryConfirmation(@Query("param") long id,
                                                                      @Query("PageIndex") long PageIndex,
                                                                      @Query("PageSize") long PageSize);

    /**
     * 工资信息确认
     **/
    @GET("userSalarys/salaryToAccountConfirmation")
    Call<AppBean<String>> salaryToAccountConfirmation(@Query("salaryCode") long salaryCode,
                                                      @Query("salaryConfirmation") int salaryConfirmation);

    /**
     * 待发薪确认
     **/
    @GET("userSalarys/pageSalaryToAccountConfirmation")
    Call<AppBeanForRecords<Salary2ListEntity>> salaryToAccountConfirmation(@Query("param") long id,
                                                                           @Query("PageIndex") long PageIndex,
                                                                           @Query("PageSize") long PageSize);

    /**
     * 发薪确认详情
     **/
    @GET("userSalarys/salaryToAccountConfirmationDetail")
    Call<AppBean<AccountConfirmationDetailEntity>> salaryToAccountConfirmationDetail(@Query("salaryCode") long param);

    /**
     * 获取入职确认信息
     **/
    @GET("employee/confirmationInfo")
    Call<AppBean<InConfirmationEntity>> confirmationInfo(@Query("param") long param,
                                                            @Query("employeeType") int employeeType);

    /**
     * 员工确认入职
     **/
    @GET("employee/confirmation")
    Call<AppBean<String>> employeeConfirmation(@Query("companyId") long companyId,
                                               @Query("employeeId") long employeeId,
                                               @Query("workerId") long workerId,
                                               @Query("employeeType") int employeeType,
                                               @Query("fxsj") int fxsj,
                                               @Query("htjssj") String htjssj,
                                               @Query("htkssj") String htkssj,
                                               @Query("htqx") int htqx,
                                               @Query("salary") int salary,
                                               @Query("signatureUrl") String signatureUrl,
                                               @Query("updateTime") String updateTime);

    /**
     * Calls the same employee/confirmation path as the eleven-argument overload, but leaves the
     * fxsj and htjssj query parameters out of the URL. The overload is needed because fxsj is a
     * primitive int and can never be null, so the longer method always sends it. Retrofit drops a
     * String query parameter whose value is null. Passing null for htjssj on the longer overload
     * therefore removes only htjssj, not fxsj. Retrofit percent-encodes the String values such as
     * signatureUrl and the time strings by default. For example, a slash or colon in them is
     * escaped before the request goes out.
     */
    @GET("employee/confirmation")
    Call<AppBean<String>> employeeConfirmation(@Query("companyId") long companyId,
                                               @Query("employeeId") long employeeId,
                                               @Query("workerId") long workerId,
                                               @Query("employeeType") int employeeType,
                                               @Query("htkssj") String htkssj,
                                               @Query("htqx") int htqx,
                                               @Query("salary") int salary,
                                               @Query("signatureUrl") String signatureUrl,
                                               @Query("updateTime") String updateTime);

    /**
     * 员工离职
     **/
    @GET("employee/departure")
    Call<AppBeanForRecords<String>> departure(@Query("param") long param);

    /**
     * 拉取合同
     **/
    @GET("contract/boss-list")
    Call<AppBeanForRecords<ContractInfo>> getContractCheckList(@Query("PageIndex") int pageIndex,
                                                               @Query("PageSize") int pageSize,
                                                               @Query("PageTotal") int pageTotal,
                                                               @Query("status") int status);

    /**
     * 拉取合同
     **/
    @GET("contract/view")
    Call<AppBean<ContractInfo>> getContractPdf(@Query("id") int id);

    /**
     * v2接口 员工获取签发的工资条
     **/
    @GET("v2/salaryStatements/querysalaryStatementsPage")
    Call<AppBeanForRecords<PayDataEntity>> getPayDataList(@Query("PageIndex") int PageIndex,
                                                          @Query("PageSize") int PageSize,
                                                          @Query("companyId") long companyId,
                                                          @Query("status") int status);

    /**
     * v2接口 个人获取未签发的工资条
     **/
    @GET("v2/salaryStatements/queryPersonnelNotIssued")
    Call<AppBeanForRecords<PayDataNoPersonEntity>> getPayDataNoPersonList(@Query("PageIndex") int PageIndex,
                                                                          @Query("PageSize") int PageSize,
                                                                          @Query("param") long param);

    /**
     * 获取个人简历管理列表
     **/
    @GET("employee/myResume")
    Call<AppBeanForRecords<ResumeEntity>> getResumeList(@Query("param") long param);

    /**
     * 获取工资条列表
     *
     * @param pageIndex    页码
     * @param employeeId   员工id
     * @param currentYear  年
     * @param currentMonth 月
     * @param companyCode  公司id
     **/
    @GET("employee/myResumePayroll")
    Call<AppBeanForRecords<PayRollEntity>> getResumePayrollList(@Query("employeeId") long employeeId,
                                                                @Query("companyCode") long companyCode,
                                                                @Query("year") int currentYear,
                                                                @Query("mouth") int currentMonth,
                                                                @Query("PageIndex") int pageIndex,
                                                                @Query("PageSize") int pageSize);

    /**
     * 获取待发薪列表（员工）
     **/
    @GET("v2/userSalarys/querySalaryPayment")
    Call<AppBeanForRecords<SalaryPayEntity>> getSalaryPayList(@Query("PageIndex") int pageIndex,
                                                              @Query("PageSize") int pageSize,
                                                              @Query("companyId") long companyId,
                                                              @Query("payStatus") int status);
}
