/*
 * Declares Retrofit endpoints for task order details, salary accounting details and cancellation,
 * salary settlement and edits, payroll history, pay lists, payment and staff confirmation. The
 * three methods returning AppBeanForRecords all take PageIndex and PageSize query parameters,
 * whose capitalized names are sent exactly as written. Several lookups send their key as a query
 * parameter named param regardless of the Java name, so getPayDataDetail(42) requests
 * getSalaryAccountingDetails?param=42. payment serializes a PayMentBean as the body, and
 * updateSalary repeats wageSettlement's form fields and adds id and salaryCode.
 */
package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Bean.ChildEntity;
import org.torlador.android.sahar.ui.boss.Bean.PayDataDetailBean;
import org.torlador.android.sahar.ui.boss.Bean.PayDataStaffDetailBean;
import org.torlador.android.sahar.ui.boss.Bean.PayDetail;
import org.torlador.android.sahar.ui.boss.Bean.PayListBean;
import org.torlador.android.sahar.ui.boss.Bean.PayMentBean;
import org.torlador.android.sahar.ui.boss.Bean.SecondTaskDetailBean;
import org.torlador.android.sahar.ui.boss.Bean.StaffPayDataDetailBean;
import org.torlador.android.sahar.ui.boss.Bean.TaskDetailBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * boss 薪酬支付
 */

public interface IBossPayLogic {

    //  只针对任务发单支付
    @GET("userTaskOrders/detail")
    Call<AppBean<TaskDetailBean>> getTaskNoPayDetail(@Query("param") long orderId);

    // 任务发单支付(含考勤)
    @GET("v2/salaryStatements/getSalaryAccountingDetails")
    Call<AppBean<PayDataDetailBean>> getPayDataDetail(@Query("param") long salarysCode);

    // 任务发单（不含考勤）
    @GET("v2/userTaskOrders/detail")
    Call<AppBean<SecondTaskDetailBean>> getSecondTaskDetail(@Query("param") long orderCode);

    // 取消计算
    @GET("v2/salaryStatements/cancelSalaryAccounting")
    Call<AppBean<String>> cancelPayDataDetail(@Query("param") long salarysCode);

    // 账号查看自己的薪酬扣发或奖发
    @GET("v2/salaryStatements/viewEmployeePayroll")
    Call<AppBeanForRecords<ChildEntity>> viewEmployeePayroll(@Query("companyId") long companyId,
                                                             @Query("employeId") long employeId,
                                                             @Query("PageIndex") long PageIndex,
                                                             @Query("PageSize") long PageSize);

    //结算薪酬（新建）
    @FormUrlEncoded
    @POST("userSalaryStatements/wageSettlement")
    Call<AppBean<String>> wageSettlement(@Field("payableMoney") String payableMoney,
                                         @Field("deductMoney") String deductMoney,
                                         @Field("realMoney") String realMoney,
                                         @Field("companyId") long companyId,
                                         @Field("employeId") long employeId,//员工id
                                         @Field("orderCode") long orderCode,
                                         @Field("certUrl") String certUrl,
                                         @Field("pieceNumber") String pieceNumber,
                                         @Field("rejectNumber") String rejectNumber,
                                         @Field("rejectPrice") String rejectPrice,
                                         @Field("remark") String remark,
                                         @Field("stylesNum") String stylesNum);

    //修改薪酬
    @FormUrlEncoded
    @POST("userSalaryStatements/updateSalary")
    Call<AppBean<String>> updateSalary(@Field("payableMoney") String payableMoney,
                                       @Field("deductMoney") String deductMoney,
                                       @Field("realMoney") String realMoney,
                                       @Field("companyId") long companyId,
                                       @Field("employeId") long employeId,//员工id
                                       @Field("orderCode") long orderCode,
                                       @Field("certUrl") String certUrl,
                                       @Field("pieceNumber") String pieceNumber,
                                       @Field("rejectNumber") String rejectNumber,
                                       @Field("rejectPrice") String rejectPrice,
                                       @Field("remark") String remark,
                                       @Field("stylesNum") String stylesNum,
                                       @Field("id") long id,
                                       @Field("salaryCode") long salaryCode);

    //staffViewEmployeePayroll
    @GET("employee/myResumePayrollV2")
    Call<AppBeanForRecords<ChildEntity>> staffviewEmployeePayroll(@Query("companyCode") long companyCode,
                                                                  @Query("employeeId") long employeeId,
                                                                  @Query("entryTime") String entryTime,
                                                                  @Query("PageIndex") long PageIndex,
                                                                  @Query("PageSize") long PageSize);

    //带状态获取待支付 和已支付
    @GET("userSalaryStatements/querySalaryPayment")
    Call<AppBeanForRecords<PayListBean>> getPayList(@Query("companyId") long companyId,
                                                    @Query("PageIndex") int PageIndex,
                                                    @Query("PageSize") int PageSize);


    //获取薪酬详情
    @GET("userSalaryStatements/salaryPaymentDetails")
    Call<AppBean<PayDetail>> getPayDetail(@Query("salaryCode") long salaryCode);

    //salaryPayment
    @GET("v2/userSalaryStatements/salaryPaymentDetails")
    Call<AppBean<PayDataDetailBean>> salaryPaymentDetails(@Query("param") long param);


    /**
     * Uses the same userSalaryStatements/salaryPaymentDetails path as getPayDetail and also
     * decodes into PayDetail, but selects the record by belongMonth, companyId and employeId with
     * paging instead of by salaryCode. Query pairs follow parameter order, so companyId 5,
     * employeId 9, PageIndex 1 and PageSize 20 append
     * companyId=5&employeId=9&PageIndex=1&PageSize=20 after belongMonth. Retrofit leaves a null
     * belongMonth out of the query, while the four long parameters are always sent because they
     * cannot be null.
     */
    @GET("userSalaryStatements/salaryPaymentDetails")
    Call<AppBean<PayDetail>> getPersonPayDetail(@Query("belongMonth") String belongMonth,
                                                @Query("companyId") long companyId,
                                                @Query("employeId") long employeId,
                                                @Query("PageIndex") long PageIndex,
                                                @Query("PageSize") long PageSize);

    // 立即支付
    @POST("v2/userSalaryStatements/payment")
    Call<AppBean<String>> payment(@Body PayMentBean payMentBean);

    //staff确认工单
    @GET("v2/userTaskOrders/confirmation")
    Call<AppBean<String>> staffconfirmation(@Query("param") long param);

    //确认工资
    @GET("employeeSalary/confirmSalary")
    Call<AppBean<String>> StaffconfirmSalary(@Query("salaryCode") long param,@Query("salaryConfirmation") int salaryConfirmation);
    // 获取员工薪酬详情
    @GET("employeeSalary/salaryPayDetail")
    Call<AppBean<StaffPayDataDetailBean>> PayDataStaffDetail(@Query("param") long salarysCode);

    //未确认的工资详情
    @GET("employeeSalary/unConfirmDetail")
    Call<AppBean<PayDataStaffDetailBean>> getPayDataStaffDetail(@Query("param") long salarysCode);
}
