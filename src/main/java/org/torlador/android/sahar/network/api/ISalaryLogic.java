/*
 * Declares the app's remote calls as a Retrofit service interface, where each method maps to an
 * HTTP POST on a relative path that Retrofit resolves against the base URL of the instance that
 * builds the implementation with Retrofit.create. Methods with arguments mostly send them as
 * form-encoded fields named by their @Field keys, two send a whole object through @Body, and
 * methods without arguments send no fields. Responses are decoded into AppBean for one result or
 * AppListBean for a list, typed by the bean in the generic argument. The interface holds no state,
 * and the caller must execute or enqueue each returned Call. A Call runs only once, so a repeated
 * request needs a fresh call or clone().
 */
package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.bean.recruitment.BodyAllTestBean;
import org.torlador.android.sahar.bean.recruitment.BodyTestBean;
import org.torlador.android.sahar.bean.salary.AddressListBean;
import org.torlador.android.sahar.bean.salary.AllMessageListBean;
import org.torlador.android.sahar.bean.salary.AppropriationBean;
import org.torlador.android.sahar.bean.salary.AttendanceBean;
import org.torlador.android.sahar.bean.salary.ClockInHistoryBean;
import org.torlador.android.sahar.bean.salary.ClockInRecordBean;
import org.torlador.android.sahar.bean.salary.CompanInfoBean;
import org.torlador.android.sahar.bean.salary.EmployeePerformanceBean;
import org.torlador.android.sahar.bean.salary.GoodsAddressBean;
import org.torlador.android.sahar.bean.salary.HealthyBean;
import org.torlador.android.sahar.bean.salary.InvitationBean;
import org.torlador.android.sahar.bean.salary.InvitationListBean;
import org.torlador.android.sahar.bean.salary.IsCheckPersonBean;
import org.torlador.android.sahar.bean.salary.MeetingDetailBean;
import org.torlador.android.sahar.bean.salary.MeetingListBean;
import org.torlador.android.sahar.bean.salary.MeetprojectHomeBean;
import org.torlador.android.sahar.bean.salary.MeetprojectListBean;
import org.torlador.android.sahar.bean.salary.MessageDetailBean;
import org.torlador.android.sahar.bean.salary.MessageListBean;
import org.torlador.android.sahar.bean.salary.MyClockInBean;
import org.torlador.android.sahar.bean.salary.MyJobSearchListBean;
import org.torlador.android.sahar.bean.salary.MyStaffAttendanceBean;
import org.torlador.android.sahar.bean.salary.NewMoneyBean;
import org.torlador.android.sahar.bean.salary.OrderDetailBean;
import org.torlador.android.sahar.bean.salary.OrderListBean;
import org.torlador.android.sahar.bean.salary.PayrollMonthBean;
import org.torlador.android.sahar.bean.salary.PerformanceBean;
import org.torlador.android.sahar.bean.salary.PersonCheckBean;
import org.torlador.android.sahar.bean.salary.PointListBean;
import org.torlador.android.sahar.bean.salary.PointNumBean;
import org.torlador.android.sahar.bean.salary.ProjectListBean;
import org.torlador.android.sahar.bean.salary.ProjectWarningListBean;
import org.torlador.android.sahar.bean.salary.ShopDetailBean;
import org.torlador.android.sahar.bean.salary.ShopListBean;
import org.torlador.android.sahar.bean.salary.SignHistroyBean;
import org.torlador.android.sahar.bean.salary.SignListBean;
import org.torlador.android.sahar.bean.salary.StaffPayrollsBean;
import org.torlador.android.sahar.bean.salary.TodoListDetailBean;
import org.torlador.android.sahar.bean.salary.TodoTexListBean;
import org.torlador.android.sahar.bean.salary.TodoTimeListBean;
import org.torlador.android.sahar.bean.salary.UserBeforePostionBean;
import org.torlador.android.sahar.bean.salary.WarningBean;
import org.torlador.android.sahar.bean.salary.WorkDetailBean;
import org.torlador.android.sahar.bean.salary.WorkListBean;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 网络请求接口
 */
public interface ISalaryLogic {
    //我的薪账通
    ////项目停工提醒
    @POST("ousu.salarypay.user.getadandwarning.get")
    Call<AppListBean<WarningBean>> getWarningList();

    /**
     * 打卡情况
     */
    //打卡记录
    ////我的考勤
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.clockin.get")
    Call<AppListBean<MyClockInBean>> getClockIn(@Field("pid") Long pid, @Field("year") Integer year, @Field("month") Integer month);

    /**
     * 获取每月工资
     */
    ////根据PID、年、月获取工资数据
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.payroll.get")
    Call<AppBean<NewMoneyBean>> getPayroll(@Field("pid") Long pid, @Field("year") Integer year, @Field("month") Integer month, @Field("batchno") String batchno);

    ////获取工资核对通知标记位，工资期间已产生工资
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.labourer.SalaryConfirm.get")
    Call<AppBean<Boolean>> postmoneySalary(@Field("type") Integer pid, @Field("year") Integer index, @Field("month") Integer size, @Field("busno") String size1);

    ////获取工资核对通知标志位
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.labourer.SalaryConfirm.get")
    Call<AppBean<Boolean>> postSalary(@Field("type") Integer pid, @Field("year") Integer index, @Field("month") Integer size);

    ////获取每日核对记录
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.clockin.getday ")
    Call<AppListBean<WorkDetailBean>> postWorkDetail(@Field("pid") Long pid, @Field("userid") Long index, @Field("year") Integer size, @Field("month") Integer size1, @Field("day") Integer size2);

    /**
     * 反馈投诉
     */
    ////新建申诉
    @POST("ousu.salarypay.feedback.add")
    @FormUrlEncoded
    Call<AppBean<String>> complaintAdd(@Field("CompanyName") String name, @Field("IndustryType") String type, @Field("Address") String address,
                                       @Field("ProjectName") String ProvincecodeName, @Field("Content") String content, @Field("Cid") long pid,
                                       @Field("Pid") long cid, @Field("ProvinceName") String logicName, @Field("CityName") String aria, @Field("AreaName") String shenfeang
            , @Field("Type") int name12, @Field("bus_id") String name1, @Field("year") int name2
            , @Field("month") int name3);

    // 地址详情
    @FormUrlEncoded
    @POST("ousu.xld.shippingaddress.myshippingaddressdetail")
    Call<AppBean<AddressListBean>> AddressDetail(@Field("Id") long Id);

    // 新建地址
    @FormUrlEncoded
    @POST("ousu.xld.shippingaddress.addorupdateshippingaddress")
    Call<AppBean<AddressListBean>> AddressAdd(@Field("Id") long Id, @Field("Receiver") String Receiver, @Field("Tel") String Tel, @Field("Provicecode") String Provicecode, @Field("Provicename") String Provicename,
                                              @Field("Citycode") String Citycode, @Field("Cityname") String Cityname, @Field("Countycode") String Countycode, @Field("Countyname") String Countyname, @Field("Address") String Address, @Field("Isdefault") int Isdefault);

    //地址列表
    @FormUrlEncoded
    @POST("ousu.xld.shippingaddress.myshippingaddresslist")
    Call<AppListBean<AddressListBean>> getAddressList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    //删除地址
    @FormUrlEncoded
    @POST("ousu.xld.shippingaddress.deleteaddress")
    Call<AppBean<String>> AddressDelete(@Field("Id") long Id);

    //确认收货
    @FormUrlEncoded
    @POST("ousu.xld.orders.confirmereceive")
    Call<AppBean<String>> conFirmeReceive(@Field("Oid") long Oid);

    //删除订单
    @FormUrlEncoded
    @POST("ousu.xld.orders.deleteorder")
    Call<AppBean<String>> Del(@Field("Oid") long Oid, @Field("Odid") long Odid);

    //默认地址
    @FormUrlEncoded
    @POST("ousu.xld.shippingaddress.updateaddresstodefault")
    Call<AppBean<String>> AddressDefault(@Field("Id") long Id);

    //兑换邀请码
    @FormUrlEncoded
    @POST("ousu.xld.integral.invitationtovalide")
    Call<AppBean<String>> InvitationCode(@Field("InviteCode") String InviteCode);

    //考勤打卡
    @POST("ousu.xld.checkin.addcheckinrecord")
    Call<AppBean<SignHistroyBean>> SignHistroy();

    //考勤详情
    @POST("ousu.xld.checkin.getcheckinrecord")
    Call<AppBean<SignListBean>> SignDetail();

    //我的邀请码
    @POST("ousu.xld.user.myinvitationcode")
    Call<AppBean<InvitationBean>> getInvitation();

    //邀请记录
    @FormUrlEncoded
    @POST("ousu.xld.integral.getrecommendrecord")
    Call<AppListBean<InvitationListBean>> getInvitationList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    //商品列表
    @FormUrlEncoded
    @POST("ousu.xld.goods.getgoodslist")
    Call<AppListBean<ShopListBean>> ShopList(@Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize);

    //积分总数
    @POST("ousu.xld.integral.getmyallintegralnum")
    Call<AppBean<PointNumBean>> PointNum();

    //积分明细
    @FormUrlEncoded
    @POST("ousu.xld.integral.getmyintegralrecordlist")
    Call<AppBean<PointListBean>> PointDetail(@Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize);

    //商品详情
    @FormUrlEncoded
    @POST("ousu.xld.goods.getgoodsdetail")
    Call<AppBean<ShopDetailBean>> ShopDetail(@Field("Id") long Id);

    //物品兑换
    @FormUrlEncoded
    @POST("ousu.xld.order.confirmexchangeorder")
    Call<AppBean<String>> ChangeOrder(@Field("AddressId") long AddressId, @Field("GoodsId") long GoodsId, @Field("Color") String Color
            , @Field("EcNum") int EcNum, @Field("AfterService") int AfterService, @Field("ShipMethod") int ShipMethod);


    //获取地址详情
    @FormUrlEncoded
    @POST("ousu.xld.goods.exchange.getgoodsaddressinfo")
    Call<AppBean<GoodsAddressBean>> GoodsAddressInfo(@Field("Id") long id);

    //员工考勤
    @FormUrlEncoded
    @POST("ousu.salarypay.approval.MyStafAttendance")
    Call<AppBean<MyStaffAttendanceBean>> myStaffAttendance(@Field("year") int year, @Field("month") int month, @Field("day") int day);

    //员工工资
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.staff")
    Call<AppBean<StaffPayrollsBean>> staff(@Field("cid") Long cid, @Field("year") int year, @Field("month") int month);

    ////月份工资汇总
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.payrollage.get")
    Call<AppListBean<PayrollMonthBean>> getPayrollAge(@Field("userid") Long userid, @Field("year") Integer year);

    //考勤记录
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.clockin.history")
    Call<AppBean<ClockInHistoryBean>> clockInHistory(@Field("userid") long userid, @Field("year") Integer year);

    //考勤情况
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.clockin.search")
    Call<AppBean<ClockInRecordBean>> searchClockIn(@Field("userid") Long userid, @Field("year") Integer year, @Field("month") Integer month,
                                                   @Field("day") Integer day);

    /**
     * Fetches one CompanInfoBean by numeric id, sent under the lowercase key "id". The parameter
     * is a primitive long, so it is always present in the body, and a caller with no id would send
     * 0 as "id=0".
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.compan.info")
    Call<AppBean<CompanInfoBean>> companInfo(@Field("id") long id);

    //单位列表
    @POST("ousu.salarypay.salary.compan.list")
    Call<AppListBean<AppropriationBean>> companList();

    ////是否已完成个人认证
    @FormUrlEncoded
    @POST("hw.xld.econtract.ischeckpersonalauth")
    Call<AppBean<IsCheckPersonBean>> isCheckPerson(@Field("product_no") String product_no);

    //个人实名认证
    @FormUrlEncoded
    @POST("hw.xld.econtract.personalcertification")
    Call<AppBean<PersonCheckBean>> personAlcertIfication(@Field("product_no") String product_no);

    //参与项目列表
    @FormUrlEncoded
    @POST("ousu.salarypay.project.labourer.list")
    Call<AppListBean<MeetprojectListBean>> getMeetProject(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("project_name") String project_name);

    //新建会议记录
    @FormUrlEncoded
    @POST("ousu.xld.meeting.meetrecordcreate")
    Call<AppBean<MeetingDetailBean>> getmeetingrecorddetail(@Field("avatar") String avatar, @Field("join_name") String join_name, @Field("phone") String phone,
                                                            @Field("mid") String mid, @Field("pid") String pid, @Field("pname") String pname);

    //会议流水列表查询
    @FormUrlEncoded
    @POST("ousu.xld.meeting.getmeetingrecordlist")
    Call<AppListBean<MeetingListBean>> getMeetingList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    //会议详情
    @FormUrlEncoded
    @POST("ousu.xld.meeting.getmeetingrecorddetail")
    Call<AppBean<MeetingDetailBean>> getMeetingDetail(@Field("mr_id") long mr_id);

    //用户点击统计
    @FormUrlEncoded
    @POST("ousu.xld.user.userclickstatistics")
    Call<AppBean<Boolean>> userclickstatistics(@Field("modular") int modular, @Field("source_from") int source_from);

    @FormUrlEncoded
    @POST("ousu.salarypay.labourerncov.isregister.get")
    Call<AppBean<Boolean>> getIsRegister(@Field("uid") long id);

    /**
     * Sends phone plus eight int flags, each written as decimal text, so is_health 1 and is_cough
     * 0 yield "is_health=1&is_cough=0" in the body. It shares its endpoint with firstAllRegister,
     * which sends more fields, so the server receives either field set at the same path. The phone
     * value comes from the parameter named name, and Retrofit leaves it out of the body when it is
     * null rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.labourerncov.firstregister.get")
    Call<AppBean<Boolean>> firstRegister(@Field("phone") String name, @Field("is_health") int is_health, @Field("is_cough") int is_cough, @Field("is_go_out") int is_go_out,
                                         @Field("is_go_hb") int is_go_hb, @Field("is_relatives_health") int is_relatives_health,
                                         @Field("is_contact_hb") int is_contact_hb, @Field("is_contact_cough") int is_contact_cough,
                                         @Field("return_status") int return_status);

    @POST("ousu.salarypay.user.getlabourerhealthinfo.list")
    Call<AppListBean<HealthyBean>> getHealthList();

    /**
     * Extends firstRegister on the same endpoint, adding uid first and four return fields at the
     * end, and fields are written to the body in parameter order. The phone and the three String
     * return fields are dropped when null, but the ints are always sent, so a return_status of 0
     * still goes out as "return_status=0".
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.labourerncov.firstregister.get")
    Call<AppBean<Boolean>> firstAllRegister(@Field("uid") long id, @Field("phone") String name, @Field("is_health") int is_health, @Field("is_cough") int is_cough, @Field("is_go_out") int is_go_out,
                                            @Field("is_go_hb") int is_go_hb, @Field("is_relatives_health") int is_relatives_health,
                                            @Field("is_contact_hb") int is_contact_hb, @Field("is_contact_cough") int is_contact_cough,
                                            @Field("return_status") int return_status, @Field("return_plan_date") String return_plan_date, @Field("return_traffic") String return_traffic,
                                            @Field("return_county_code") String return_county_code, @Field("return_address") String return_address);

    /**
     * Posts a location for uid, with lng and lat as primitive doubles converted to text, so 120.5
     * and 30.25 travel as "lng=120.5&lat=30.25". The four String address parts are omitted when
     * null, and the result is an AppBean<Boolean>.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.labourerncov.labourerlocation.get")
    Call<AppBean<Boolean>> addLocation(@Field("uid") long id, @Field("lng") double lng, @Field("lat") double lat, @Field("location_province") String location_province,
                                       @Field("location_city") String location_city, @Field("location_county") String location_county, @Field("location_address") String location_address);

    @FormUrlEncoded
    @POST("ousu.salarypay.labourerncov.registerretest.get")
    Call<AppBean<Boolean>> getFirstRegistReTest(@Field("uid") long id, @Field("phone") String name, @Field("is_fever") int is_fever, @Field("is_relative_fever") int is_relative_fever, @Field("is_coworker_fever") int is_coworker_fever);

    /**
     * Form variant that puts the three fever flags and the same location keys addLocation uses
     * (lng, lat and four String address parts) into one request. Keys are sent exactly as written,
     * including case.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.labourerncov.registerretest.get")
    Call<AppBean<Boolean>> getRegistAllNoReTest(@Field("uid") long id, @Field("phone") String name, @Field("is_fever") int is_fever, @Field("is_relative_fever") int is_relative_fever, @Field("is_coworker_fever") int is_coworker_fever
            , @Field("lng") double lng, @Field("lat") double lat, @Field("location_province") String location_province, @Field("location_city") String location_city,
                                                @Field("location_county") String location_county, @Field("location_address") String location_address);

    @POST("ousu.salarypay.labourerncov.registerretest.get")
    Call<AppBean<Boolean>> getRegistAllReTest(@Body BodyAllTestBean bean);

    /**
     * Uses the same endpoint and body mechanism as getRegistAllReTest but with the smaller
     * BodyTestBean, so the body holds whatever that bean's fields serialise to.
     */
    @POST("ousu.salarypay.labourerncov.registerretest.get")
    Call<AppBean<Boolean>> getRegistReTest(@Body BodyTestBean bean);

    /**
     * Posts uid and reads back a String wrapped in AppBean.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.labourerncov.phone.get")
    Call<AppBean<String>> getPhone(@Field("uid") long uid);

    /**
     * Sends id, tip_time, text_tip and a level, where the Java parameter level goes under the key
     * "urgent_level", so id 7 with level 2 ends the body with "urgent_level=2". tip_time is a
     * String passed through as given, so its format is entirely the caller's choice.
     */
    @FormUrlEncoded
    @POST("xld.todoitem.textdata.cu")
    Call<AppBean<String>> todolistAdd(@Field("id") long id, @Field("tip_time") String tip_time, @Field("text_tip") String text_tip, @Field("urgent_level") int level);

    /**
     * Lists text entries for one day with paging, using the capitalised keys "PageIndex" and
     * "PageSize" rather than the lowercase "pageIndex" and "pageSize" used elsewhere. Keys go on
     * the wire exactly as written, so the two spellings differ in the request.
     */
    @FormUrlEncoded
    @POST("xld.todoitem.textdatalist.r")
    Call<AppListBean<TodoTexListBean>> TodoTexList(@Field("year") int year, @Field("month") int month, @Field("day") int day
            , @Field("PageIndex") int index, @Field("PageSize") int size);

    /**
     * Returns time entries for a whole month, and because no day or paging field is sent, the
     * request places no limit on how many entries come back.
     */
    @FormUrlEncoded
    @POST("xld.todoitem.onemonthlist.r")
    Call<AppListBean<TodoTimeListBean>> TodoTimeList(@Field("year") int year, @Field("month") int month);

    @FormUrlEncoded
    @POST("xld.todoitem.textdatainfo.r")
    Call<AppBean<TodoListDetailBean>> todolistDetail(@Field("id") long id);

    /**
     * Sends only the id to the setfinish path and reads a String wrapped in AppBean.
     */
    @FormUrlEncoded
    @POST("xld.todoitem.setfinish.u")
    Call<AppBean<String>> todolistOver(@Field("id") long id);

    @FormUrlEncoded
    @POST("xld.todoitem.setdelete.u")
    Call<AppBean<String>> todolistDel(@Field("id") long id);

    @FormUrlEncoded
    @POST("xld.todoitem.setornottotop.u")
    Call<AppBean<String>> todolistTop(@Field("id") long id, @Field("top") int level);

    /**
     * Pages project warning entries for one InfoId using capitalised keys. All three parameters
     * are primitives, so every request includes InfoId, PageIndex and PageSize.
     */
    @FormUrlEncoded
    @POST("xld.informations.projectwarninginfoforjava.r")
    Call<AppListBean<ProjectWarningListBean>> getProjectWarningList(@Field("InfoId") long id, @Field("PageIndex") int index, @Field("PageSize") int size);

    //简历相关

    @FormUrlEncoded
    @POST("ousu.xld.resume.mysubmitresumelist.r")
    Call<AppListBean<MyJobSearchListBean>> getMyJobSearchList(@Field("PageIndex") int index, @Field("PageSize") int size);

    // 查询工资核对记录
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.labourer.SalaryConfirm.serch")
    Call<AppListBean<WorkListBean>> getWorkList(@Field("confirmstatus") int index, @Field("year") int index1, @Field("pageIndex") int index2, @Field("pageSize") int index3);

    // 切换角色
    @FormUrlEncoded
    @POST("xld.role.switchroletocache.ud")
    Call<AppBean<Boolean>> changeBackgroundPerson(@Field("role_flag") int path);

    ////工资申诉
    @FormUrlEncoded
    @POST("xld.feedbackpay.feedbackpaydata.cu")
    Call<AppBean<String>> moneycomplaintAdd(@Field("id") long id, @Field("batchNo") String batchNo, @Field("underMonth") int underMonth,
                                            @Field("underYear") int underYear, @Field("pid") long pid, @Field("cid") long cid,
                                            @Field("remark") String remark, @Field("projectName") String projectName,
                                            @Field("companyName") String companyName, @Field("provinceName") String provinceName,
                                            @Field("provinceCode") String provinceCode, @Field("cityName") String cityName, @Field("cityCode") String cityCode,
                                            @Field("areaName") String areaName, @Field("areaCode") String areaCode, @Field("address") String address,
                                            @Field("dataSource") int dataSource, @Field("money") String money);

    /**
     * Fetches a PerformanceBean for pid, year and month. Unlike getClockIn, pid is a String here,
     * so a null pid is left out of the body and any text the caller passes goes through unchanged.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.performance.get")
    Call<AppBean<PerformanceBean>> getPerformance(@Field("pid") String pid, @Field("year") int year, @Field("month") int month);

    /**
     * Sends the token as a form field named "token" in the request body and reads a
     * UserBeforePostionBean.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.GetUserEmpType")
    Call<AppBean<UserBeforePostionBean>> getbeforePerson(@Field("token") String token);

    /**
     * Lists attendance for a given year, month and day, sent as plain numbers, so month 3 becomes
     * "month=3" with no zero padding.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.approval.AttendanceList")
    Call<AppBean<AttendanceBean>> attendanceList(@Field("year") int year, @Field("month") int month, @Field("day") int day);

    /**
     * Posts wf_apply_id and audit_comment to the adopt path. refuseApproval sends exactly the same
     * two keys, so the path alone separates the two actions.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.approval.adopt")
    Call<AppBean<Boolean>> adoptApproval(@Field("wf_apply_id") long wf_apply_id, @Field("audit_comment") String audit_comment);

    /**
     * Counterpart of adoptApproval on the refuse path. A null audit_comment is dropped from the
     * body, while wf_apply_id, a primitive long, is always sent.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.approval.refuse")
    Call<AppBean<Boolean>> refuseApproval(@Field("wf_apply_id") long wf_apply_id, @Field("audit_comment") String audit_comment);

    ////员工绩效列表
    @FormUrlEncoded
    @POST("ousu.salarypay.employeeperformance.list")
    Call<AppBean<EmployeePerformanceBean>> employeePerformanceList(@Field("pid") String pid, @Field("year") int year, @Field("month") int month);
    ////我的项目
    @FormUrlEncoded
    @POST("ousu.salarypay.project.labourer.list")
    Call<AppListBean<ProjectListBean>> getProjectList(@Field("pageIndex") int index, @Field("pageSize") int size);

    ////获取会议首页信息
    @FormUrlEncoded
    @POST("ousu.xld.meeting.getmeetingindex")
    Call<AppBean<MeetprojectHomeBean>> getMeetProjecthome(@Field("mid") String mid);

    /**
     * Overload of getMessageList with no parameters and no form body, which hits a different path
     * from the three-argument version and returns AllMessageListBean items. The compiler picks the
     * endpoint by the number of arguments at the call site.
     */
    @POST("ousu.xld.informations.infoplatetips")
    Call<AppListBean<AllMessageListBean>> getMessageList();

    /**
     * Pages messages of one InfoType with lowercase "pageIndex" and "pageSize" keys. type, index
     * and size are primitives, so all three are always sent.
     */
    @FormUrlEncoded
    @POST("ousu.xld.informations.getinfopagelist")
    Call<AppListBean<MessageListBean>> getMessageList(@Field("InfoType") int type, @Field("pageIndex") int index, @Field("pageSize") int size);

    //信息详情
    @FormUrlEncoded
    @POST("ousu.xld.informations.getinformationdetail")
    Call<AppBean<MessageDetailBean>> getRed(@Field("InfoId") long InfoId);

    /**
     * Pages orders filtered by Otype, sending parameters p and s under "PageIndex" and "PageSize",
     * so getOrderList(1, 2, 10) posts "Otype=1&PageIndex=2&PageSize=10".
     */
    @FormUrlEncoded
    @POST("ousu.xld.orders.getorderlist")
    Call<AppListBean<OrderListBean>> getOrderList(@Field("Otype") int OType, @Field("PageIndex") int p, @Field("PageSize") int s);

    /**
     * Loads one order detail by Odid, the same key that Del sends alongside Oid.
     */
    @FormUrlEncoded
    @POST("ousu.xld.orders.getorderdetail")
    Call<AppBean<OrderDetailBean>> getOrderDetail(@Field("Odid") long Odid);

}
