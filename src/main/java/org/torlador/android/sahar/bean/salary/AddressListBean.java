/*
 * Keeps one delivery address record as plain data. It has a default flag, a boxed numeric id, the
 * receiver's name and phone, and a pin time. Province, city and county each come as a code plus a
 * name, followed by a detail line, creator and last-editor audit fields, and a deletion marker.
 * Every field is public, and every getter and setter only reads or writes its own field with no
 * checks or conversion, so direct field access and the accessors behave the same. The class
 * implements Serializable, and each field is a primitive, a String or a Long, all of which
 * serialize by themselves.
 */
package org.torlador.android.sahar.bean.salary;

import java.io.Serializable;

/**
 * 地址列表
 */

public class AddressListBean implements Serializable {
    /**
     * 是否默认地址
     */
    public int s_isdefault;
    /**
     * id
     */
    public Long id;
    /**
     * 收货人姓名
     */
    public String s_receiver;
    /**
     * 收货人联系电话
     */

    public String s_tel;
    /**
     * 置顶时间
     */

    public String s_toptime;
    /**
     * 省份编码
     */

    public String s_provicecode;
    /**
     * 省份
     */

    public String s_provicename;
    /**
     * 市编码
     */

    public String s_citycode;
    /**
     * 市
     */

    public String s_cityname;
    /**
     * 区编码
     */

    public String s_countycode;
    /**
     * 区
     */

    public String s_countyname;
    /**
     * 详细地址
     */

    public String s_address;
    /**
     * 创建人
     */

    public String create_user;
    /**
     * 创建时间
     */

    public String create_time;
    /**
     * 最后更新人
     */

    public String last_modify_user;
    /**
     * 最后更新时间
     */

    public String last_modify_time;
    /**
     * 物理删除 Thickening：是 Status：是 ValueType：int MARK:是否删除 type：
     * 0：否；>0:是
     */

    public int is_deleted;

    /**
     * The flag is a raw int, and an instance never given a value reads 0, the Java default for int
     * fields.
     */
    public int getS_isdefault() {
        return s_isdefault;
    }

    public void setS_isdefault(int s_isdefault) {
        this.s_isdefault = s_isdefault;
    }

    /**
     * The id is a boxed Long, so it stays null until set, and unboxing it into a long at a call
     * site would then throw NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getS_receiver() {
        return s_receiver;
    }

    public void setS_receiver(String s_receiver) {
        this.s_receiver = s_receiver;
    }

    public String getS_tel() {
        return s_tel;
    }

    public void setS_tel(String s_tel) {
        this.s_tel = s_tel;
    }

    /**
     * The pin time is kept as an unparsed String with no format enforced, so comparing two values
     * as strings orders them by characters, not by time.
     */
    public String getS_toptime() {
        return s_toptime;
    }

    public void setS_toptime(String s_toptime) {
        this.s_toptime = s_toptime;
    }

    /**
     * Each province, city and county code is set independently of its name, and nothing here keeps
     * a code and its name in agreement.
     */
    public String getS_provicecode() {
        return s_provicecode;
    }

    public void setS_provicecode(String s_provicecode) {
        this.s_provicecode = s_provicecode;
    }

    public String getS_provicename() {
        return s_provicename;
    }

    public void setS_provicename(String s_provicename) {
        this.s_provicename = s_provicename;
    }

    public String getS_citycode() {
        return s_citycode;
    }

    public void setS_citycode(String s_citycode) {
        this.s_citycode = s_citycode;
    }

    public String getS_cityname() {
        return s_cityname;
    }

    public void setS_cityname(String s_cityname) {
        this.s_cityname = s_cityname;
    }

    public String getS_countycode() {
        return s_countycode;
    }

    public void setS_countycode(String s_countycode) {
        this.s_countycode = s_countycode;
    }

    public String getS_countyname() {
        return s_countyname;
    }

    public void setS_countyname(String s_countyname) {
        this.s_countyname = s_countyname;
    }

    public String getS_address() {
        return s_address;
    }

    public void setS_address(String s_address) {
        this.s_address = s_address;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLast_modify_user() {
        return last_modify_user;
    }

    public void setLast_modify_user(String last_modify_user) {
        this.last_modify_user = last_modify_user;
    }

    public String getLast_modify_time() {
        return last_modify_time;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    /**
     * An instance never given a value reads 0, which by the field's own rule counts as not
     * deleted.
     */
    public int getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }
}
