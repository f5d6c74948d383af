/*
 * Declares the project and task workflow requests as a Retrofit service: lists, details, accept,
 * refuse, complete and give-up actions, attachments, task creation and payrolls. Each method posts
 * a form-encoded body to a relative path and returns an unexecuted Call. Replies are parsed into
 * AppBean for single values and AppListBean for lists. Projects are addressed by pid, tasks by tid
 * and lists by cid, each a long except where a String is declared.
 */
package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.bean.project.DownProjectBean;
import org.torlador.android.sahar.bean.project.ProjectDetailsBean2;
import org.torlador.android.sahar.bean.project.ProjectEnclosureBean;
import org.torlador.android.sahar.bean.project.ProjectTaskBean;
import org.torlador.android.sahar.bean.project.TaskBean;
import org.torlador.android.sahar.bean.project.TaskDetailsBean;
import org.torlador.android.sahar.bean.project.TaskEnclosureBean;
import org.torlador.android.sahar.bean.project.TaskPayrollsBean;
import org.torlador.android.sahar.bean.project.TodoBean;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IProjectLogic {

    /**
     * type is a boxed Integer, so passing null leaves the type field out of the body entirely,
     * whereas a primitive would always send a number. The same holds for subProjectList.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.project.mytask.list")
    Call<AppListBean<TaskBean>> myTaskList(@Field("style") String style, @Field("type") Integer type);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.subproject.list")
    Call<AppListBean<TaskBean>> subProjectList(@Field("cid") long cid, @Field("type") Integer type);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.get")
    Call<AppBean<ProjectDetailsBean2>> getProject(@Field("pid") long pid, @Field("type") String type);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.task.get")
    Call<AppBean<TaskDetailsBean>> getTask(@Field("tid") long tid);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.todolist")
    Call<AppListBean<TodoBean>> todoList(@Field("cid") long cid);

    /**
     * acceptProject and refuseProject both send unit_cid alongside pid; refuseProject adds
     * objection and content strings.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.project.accept")
    Call<AppBean<Boolean>> acceptProject(@Field("pid") long pid, @Field("unit_cid") long unit_cid);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.task.accept")
    Call<AppBean<Boolean>> acceptTask(@Field("tid") long tid, @Field("status") int status);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.task.adopt")
    Call<AppBean<Boolean>> adoptTask(@Field("tid") long tid, @Field("audit_comment") String audit_comment);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.task.complete")
    Call<AppBean<Boolean>> completeTask(@Field("tid") long tid, @Field("apply_desc") String apply_desc);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.refuse")
    Call<AppBean<Boolean>> refuseProject(@Field("pid") long pid, @Field("unit_cid") long unit_cid,
                                         @Field("objection") String objection, @Field("content") String content);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.task.refuse")
    Call<AppBean<Boolean>> refuseTask(@Field("tid") long tid, @Field("audit_comment") String audit_comment,
                                      @Field("refuse_reason") String refuse_reason);

    /**
     * The reply payload is typed only as Object, unlike the Boolean replies of the other task
     * actions. status is a primitive int and is always sent.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.project.task.giveup")
    Call<AppBean<Object>> giveUpTask(@Field("tid") long tid, @Field("status") int status, @Field("objection") String objection, @Field("content") String content, @Field("enclosure") String enclosure);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.tasklist")
    Call<AppListBean<ProjectTaskBean>> projectTaskList(@Field("pid") long pid);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.enclosure")
    Call<AppListBean<ProjectEnclosureBean>> projectEnclosure(@Field("pid") long pid);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.task.enclosure")
    Call<AppListBean<TaskEnclosureBean>> taskEnclosure(@Field("tid") long tid);

    /**
     * Every field is a String, pid included, so the caller must convert numeric ids. A null
     * argument drops that field from the body, which lets unused letter and other_file entries be
     * skipped. The reply payload is a Long.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.project.task.add")
    Call<AppBean<Long>> addTask(@Field("task_name") String task_name, @Field("task_principal_name") String task_principal_name,
                                @Field("pid") String pid, @Field("description") String description, @Field("task_stage") String task_stage,
                                @Field("task_level") String task_level, @Field("start_time") String start_time, @Field("end_time") String end_time,
                                @Field("group_id") String group_id, @Field("auditor") String auditor, @Field("task_character") String task_character,
                                @Field("letter1") String letter1, @Field("letter2") String letter2, @Field("letter3") String letter3,
                                @Field("other_file1") String other_file1, @Field("other_file2") String other_file2);

    @FormUrlEncoded
    @POST("ousu.salarypay.project.task.down.get")
    Call<AppListBean<DownProjectBean>> getDownProject(@Field("cid") String cid, @Field("page_no") int page_no, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("ousu.salarypay.salary.payrolls.task")
    Call<AppListBean<TaskPayrollsBean>> taskPayrolls(@Field("tid") long tid);
}
