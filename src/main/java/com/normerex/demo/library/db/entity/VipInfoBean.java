/*
 * Holds one VIP_INFO_BEAN row as VipInfoBeanDao reads and writes it: a nullable Long id plus ten
 * text fields. The id stays null until VipInfoBeanDao inserts the object and writes the assigned
 * row id back through setId. Every other field keeps the raw string it was given, so
 * numeric-looking values such as vip_use_day or vip_end_time are not parsed here and may be null.
 */
package com.normerex.demo.library.db.entity;

/**
 * The signed-in account, as the account response sends it (field names are its keys); one row at
 * most. vip_status "1" means VIP.
 */
public class VipInfoBean {

    /**
     * Null means not yet stored; the DAO then binds NULL and the database picks the id.
     */
    private Long id;
    private String user_id;
    private String name;
    private String phone;
    private String portrait;
    private String gender;
    private String introduce;
    private String vip_status;
    private String vip_type;
    private String vip_end_time;
    private String vip_use_day;

    public VipInfoBean() {
    }

    /**
     * The argument order is the column order in which VipInfoBeanDao.readEntity passes values,
     * ordinal 0 to 10; since the ten other parameters are all strings, reordering them still
     * compiles but silently swaps fields when rows are loaded.
     */
    public VipInfoBean(Long id, String user_id, String name, String phone, String portrait, String gender, String introduce, String vip_status, String vip_type, String vip_end_time, String vip_use_day) {
        this.id = id;
        this.user_id = user_id;
        this.name = name;
        this.phone = phone;
        this.portrait = portrait;
        this.gender = gender;
        this.introduce = introduce;
        this.vip_status = vip_status;
        this.vip_type = vip_type;
        this.vip_end_time = vip_end_time;
        this.vip_use_day = vip_use_day;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public String getVip_use_day() {
        return vip_use_day;
    }

    public void setVip_use_day(String vip_use_day) {
        this.vip_use_day = vip_use_day;
    }
}
