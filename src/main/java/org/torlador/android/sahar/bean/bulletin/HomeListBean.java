/*
 * Groups several independent lists for one response, each element type coming from another bean,
 * together with two plain int values, type and postion. Each list has a bare getter and setter
 * that store and return the reference as is, with no copying or checks. Any list that is never set
 * stays null while others may be filled. Nothing here links the lists, type or postion to one
 * another.
 */
package org.torlador.android.sahar.bean.bulletin;

import java.util.List;

import org.torlador.android.sahar.bean.home.HomeItem;
import org.torlador.android.sahar.bean.recruitment.RecruitmentHotListBean;

public class HomeListBean {

    /**
     * 轮播预警
     */
    private List<HomeAdBean.SysDisasterWarning> warningList;

    public List<HomeAdBean.SysDisasterWarning> getWarningList() {
        return warningList;
    }

    public void setWarningList(List<HomeAdBean.SysDisasterWarning> warningList) {
        this.warningList = warningList;
    }

    /**
     * Home轮播广告
     */
    private List<HomeAdBean.SysAdvertising> homeAdBeans;

    public List<HomeAdBean.SysAdvertising> getHomeAdBeans() {
        return homeAdBeans;
    }

    /**
     * The parameter name differs from the field, but the setter simply stores it into homeAdBeans.
     */
    public void setHomeAdBeans(List<HomeAdBean.SysAdvertising> fotAdBeans) {
        this.homeAdBeans = fotAdBeans;
    }

    //健康
    private List<HomeHealthyBean> homeHealthyBeans;

    public List<HomeHealthyBean> getHomeHealthyBeans() {
        return homeHealthyBeans;
    }

    public void setHomeHealthyBeans(List<HomeHealthyBean> healthyBeans) {
        this.homeHealthyBeans = healthyBeans;
    }


    //工资
    private List<MoneyPayBean> moneyPayBeans;

    public List<MoneyPayBean> getMoneyPayBeans() {
        return moneyPayBeans;
    }

    public void setMoneyPayBeans(List<MoneyPayBean> moneyPayBeans) {
        this.moneyPayBeans = moneyPayBeans;
    }

    /**
     * 招聘热点
     */
    private List<RecruitmentHotListBean> recruitmentHotListBeans;

    public List<RecruitmentHotListBean> getRecruitmentHotListBeans() {
        return recruitmentHotListBeans;
    }

    public void setRecruitmentHotListBeans(List<RecruitmentHotListBean> recruitmentHotListBeans) {
        this.recruitmentHotListBeans = recruitmentHotListBeans;
    }

    //首页项目
    private List<HomeItem> homeItems;

    public List<HomeItem> getHomeItems() {
        return homeItems;
    }

    public void setHomeItems(List<HomeItem> homeItems) {
        this.homeItems = homeItems;
    }

    /**
     * type and postion are ints that read 0 until set; this class gives no meaning to their
     * values.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int postion;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
