/*
 * Declares Retrofit GET endpoints for task orders and salary settlement, each returning an
 * unexecuted Call that the caller must execute or enqueue. List endpoints are paged through the
 * PageIndex and PageSize query parameters and wrap their results in AppBeanForRecords, while
 * single-item lookups and deletion wrap theirs in AppBean. Every path is relative, so it resolves
 * against the base URL of the Retrofit instance that creates this interface.
 */
package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Bean.SecondStaffTaskListBean;
import org.torlador.android.sahar.ui.boss.Bean.SecondTaskListBean;
import org.torlador.android.sahar.ui.boss.Bean.SettlementDetailEntity;
import org.torlador.android.sahar.ui.boss.Bean.TaskDetailBean;
import org.torlador.android.sahar.ui.boss.Bean.TaskListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The boss task list is declared twice with the same query parameters: the v2 path yields
 * SecondTaskListBean records and the unversioned path yields TaskListBean, so the method a caller
 * picks decides the bean shape. Deletion is sent as a GET with orderCode as a query parameter, not
 * as a form body.
 */
public interface IBossTaskLogic {

    /**
     * 任务列表
     */
    @GET("v2/bossTaskOrders/findTaskOrderList")
    Call<AppBeanForRecords<SecondTaskListBean>> getSecondTaskList(@Query("PageIndex") int PageIndex,
                                                               @Query("PageSize") int PageSize,
                                                               @Query("companyId") long companyId,
                                                               @Query("orderStatus") int orderStatus);
    /**
     * 员工端-任务列表
     */
    @GET("v2/userTaskOrders/pageMyTaskOrder")
    Call<AppBeanForRecords<SecondStaffTaskListBean>> getSecondStaffTaskList(@Query("PageIndex") int PageIndex,
                                                                 @Query("PageSize") int PageSize,
                                                                 @Query("status") int status);

    /**
     * 任务列表
     */
    @GET("bossTaskOrders/findTaskOrderList")
    Call<AppBeanForRecords<TaskListBean>> getTaskList(@Query("PageIndex") int PageIndex,
                                                           @Query("PageSize") int PageSize,
                                                           @Query("companyId") long companyId,
                                                           @Query("orderStatus") int orderStatus);
    /**
     * 任务列表- 删除任务
     */
    @GET("bossTaskOrders/delete")
    Call<AppBean<String>> getTaskDel(@Query("orderCode") long orderCode);
    /**
     * 员工端 - 任务详情
     */
    @GET("userTaskOrders/detail")
    Call<AppBean<TaskDetailBean>> getTaskDetail(@Query("param") long param);

    /**
     * 工人结算 - 工资结算单详情
     */
    @GET("userSalaryStatements/getSettlementDetails")
    Call<AppBean<SettlementDetailEntity>> getSettlementDetails(@Query("statementCode") long statementCode);

}
