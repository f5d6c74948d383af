/*
 * Holds three contact lists: AbnormalList, GroupOwnerList and NormalList. Each is a List of the
 * nested NormalListBean record, and its accessors store and return the list reference unchanged.
 * This nested NormalListBean is a flat per-person record. It is a different type from
 * SocialCircleContactsBean.NormalListBean, which holds letter-named lists, so the two need
 * qualified names when used together.
 */
package org.torlador.android.sahar.bean.message;

import java.util.List;

public class NewMessageDetailBean {
    /**
     * Each of the three lists is null until set; the getters do not substitute an empty list.
     */
    private List<NormalListBean> AbnormalList;

    private List<NormalListBean> GroupOwnerList;

    private List<NormalListBean> NormalList;

    public List<NormalListBean> getAbnormalList() {
        return AbnormalList;
    }

    public void setAbnormalList(List<NormalListBean> AbnormalList) {
        this.AbnormalList = AbnormalList;
    }

    public List<NormalListBean> getGroupOwnerList() {
        return GroupOwnerList;
    }

    public void setGroupOwnerList(List<NormalListBean> GroupOwnerList) {
        this.GroupOwnerList = GroupOwnerList;
    }

    public List<NormalListBean> getNormalList() {
        return NormalList;
    }

    public void setNormalList(List<NormalListBean> NormalList) {
        this.NormalList = NormalList;
    }

    /**
     * Same fields as SocialCircleContactsBean.ListBean and close to NewMessageDetailListBean, but
     * code_status is a String here.
     */
    public static class NormalListBean {
        /**
         * Because lid is a long, values beyond int range are kept; narrowing it to int can change
         * the number.
         */
        private long lid;
        private String id_card_no;
        private String real_name;
        private String user_photo;
        /**
         * The is_phone_no flag sits beside the phone_no text, but nothing here ties the two
         * together; each is set and read on its own.
         */
        private boolean is_phone_no;
        private String phone_no;
        private String code_status;
        private boolean is_admin;
        private String short_phone_num;

        /**
         * The short_phone_num accessors come first although the field is declared last; it is a
         * separate String from phone_no, and neither is derived from the other.
         */
        public String getShort_phone_num() {
            return short_phone_num;
        }

        public void setShort_phone_num(String short_phone_num) {
            this.short_phone_num = short_phone_num;
        }

        public long getLid() {
            return lid;
        }

        public void setLid(long lid) {
            this.lid = lid;
        }

        public String getId_card_no() {
            return id_card_no;
        }

        public void setId_card_no(String id_card_no) {
            this.id_card_no = id_card_no;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        /**
         * The boolean getters are named isIs_phone_no and isIs_admin because the is prefix is
         * added to field names that already start with is_.
         */
        public boolean isIs_phone_no() {
            return is_phone_no;
        }

        public void setIs_phone_no(boolean is_phone_no) {
            this.is_phone_no = is_phone_no;
        }

        public String getPhone_no() {
            return phone_no;
        }

        public void setPhone_no(String phone_no) {
            this.phone_no = phone_no;
        }

        public String getCode_status() {
            return code_status;
        }

        public void setCode_status(String code_status) {
            this.code_status = code_status;
        }

        public boolean isIs_admin() {
            return is_admin;
        }

        public void setIs_admin(boolean is_admin) {
            this.is_admin = is_admin;
        }
    }
}
