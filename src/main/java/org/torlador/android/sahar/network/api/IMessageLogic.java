/*
 * Declares the message-list, message-detail and social-circle requests as a Retrofit service. Each
 * method posts a form-encoded body and returns an unexecuted Call whose reply is parsed into
 * AppBean or AppListBean.
 */
package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.bean.message.MessageBean;
import org.torlador.android.sahar.bean.message.NewMessageListBean;
import org.torlador.android.sahar.bean.message.SocialCircleContactsBean;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IMessageLogic {
    /**
     * The Java names and the wire keys are crossed here: type is sent as info_group and style is
     * sent as type. page_no and page_size are primitives and are always sent.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.interview.list")
    Call<AppListBean<MessageBean>> messageList(@Field("info_group") int type,
                                               @Field("type") int style,
                                               @Field("page_no") int page_no,
                                               @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("ousu.salarypay.interview.info")
    Call<AppBean<MessageBean>> messageInfo(@Field("id") String id);

    @FormUrlEncoded
    @POST("ousu.salarypay.personnel.GetSocialCircleList")
    Call<AppListBean<NewMessageListBean>> messageListInfo(@Field("uid") long uid,
                                                          @Field("id_card_no") String id_card_no);

    @FormUrlEncoded
    @POST("ousu.salarypay.personnel.GetSocialCircleContactList")
    Call<AppBean<SocialCircleContactsBean>> messageDetailInfo(@Field("id") long id);
}
