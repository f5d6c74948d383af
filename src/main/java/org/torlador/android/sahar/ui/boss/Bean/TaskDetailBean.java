/*
 * Holds scalar values, four String lists and one list of nested TaskOrdersParamsBean items, all
 * read through getters only. With no setters and no constructor, each field keeps its default
 * (null, 0 or 0.0) unless assigned from outside these methods. Each list getter returns the stored
 * list itself, so a caller that changes it changes the bean's state.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.util.List;

/**
 * 任务详情BEAN
 */

public class TaskDetailBean {

    /**
     * acceptDate : acceptDate
     * address : address
     * avatar : avatar
     * bossName : bossName
     * companyId : 0
     * companyName : companyName
     * contactName : contactName
     * contactPhone : contactPhone
     * createTime : createTime
     * deductSalary : 0
     * id : 0
     * orderCode : 0
     * payStatus : 0
     * phoneNumber : phoneNumber
     * photo : photo
     * piece : piece
     * price : 0
     * realName : realName
     * realSalary : 0
     * remark : remark
     * requirement : requirement
     * salary : 0
     * status : 0
     * stylesNum : 0
     * userId : 0
     * userName : userName
     * workType : workType
     * incompletePrice : 0
     * incompleteNum : 1
     * salaryCode : 0
     */

    private String acceptDate;
    private String address;
    private String avatar;
    private String bossName;
    private long companyId;
    private String companyName;
    private String contactName;
    private String contactPhone;
    private String createTime;
    private double deductSalary;
    private long id;
    private long orderCode;
    /**
     * payStatus is an int, not an Integer, so an unset value reads 0 and cannot be told apart from
     * a real 0; the same holds for status, stylesNum, salaryPiece and salaryConfirmation.
     */
    private int payStatus;
    private String phoneNumber;
    private String photo;
    private String piece;
    private double price;
    private String realName;
    /**
     * realSalary, salary and deductSalary are separate stored doubles; nothing here derives one
     * from another.
     */
    private double realSalary;      //实际应发
    private String remark;
    private String requirement;
    private double salary;
    /**
     * salaryCode is a long here, while PayListBean keeps a field of the same name as an Integer,
     * so moving a value from here to there narrows it from long to int.
     */
    private long salaryCode;
    /**
     * stylesNum is an int while salaryStylesNum below is a String; they are separate fields and
     * nothing keeps them in step.
     */
    private int stylesNum;
    private long userId;
    private String userName;
    /**
     * workType here is a String, whereas TaskOrdersParamsBean.workType is an Integer, so values
     * from the two cannot be compared directly.
     */
    private String workType;
    private double incompletePrice;
    /**
     * incompleteNum is a String while incompletePrice is a double, so any arithmetic that combines
     * them must parse the text first and deal with null.
     */
    private String incompleteNum;

    private int status;              //任务订单状态
    private String statementCode;    //结算单号
    private String settlementDate;   //结算日期
    private String salaryStylesNum;   //款数
    private double salaryPrice;      //计件单价
    private int salaryPiece;         //计件数量
    private String salaryDate;       //发薪日期
    private int salaryConfirmation;              //是否确认结算
    //结算单签字确认凭证
    private List<String> credentials;

    //结算凭证
    private List<String> salaryToAccountCerts;

    //不完整产品确认凭证
    private List<String> imCompleteCerts;

    //产品款式参数
    private List<TaskOrdersParamsBean> taskOrdersParams;

    /**
     * Like the other list getters, this returns null when the field was never assigned, so check
     * before iterating; an empty list and null are distinct states.
     */
    public List<String> getImCompleteCerts() {
        return imCompleteCerts;
    }

    public List<String> getSalaryToAccountCerts() {
        return salaryToAccountCerts;
    }

    public List<String> getCredentials() {
        return credentials;
    }

    public int getSalaryConfirmation() {
        return salaryConfirmation;
    }

    public String getUserName() {
        return userName;
    }

    public String getStatementCode() {
        return statementCode;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getSalaryStylesNum() {
        return salaryStylesNum;
    }

    public double getSalaryPrice() {
        return salaryPrice;
    }

    public int getSalaryPiece() {
        return salaryPiece;
    }

    public String getSalaryDate() {
        return salaryDate;
    }

    public long getSalaryCode() {
        return salaryCode;
    }

    public double getSalary() {
        return salary;
    }

    public double getRealSalary() {
        return realSalary;
    }

    public double getIncompletePrice() {
        return incompletePrice;
    }

    public String getIncompleteNum() {
        return incompleteNum;
    }

    public double getDeductSalary() {
        return deductSalary;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBossName() {
        return bossName;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public long getOrderCode() {
        return orderCode;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPiece() {
        return piece;
    }

    public double getPrice() {
        return price;
    }

    public String getRealName() {
        return realName;
    }


    public String getRemark() {
        return remark;
    }

    public String getRequirement() {
        return requirement;
    }

    public int getStatus() {
        return status;
    }

    public int getStylesNum() {
        return stylesNum;
    }

    public String getWorkType() {
        return workType;
    }

    public long getUserId() {
        return userId;
    }

    public List<TaskOrdersParamsBean> getTaskOrdersParams() {
        return taskOrdersParams;
    }

    /**
     * A static nested class, so instances need no outer TaskDetailBean; it has only getters, price
     * defaults to 0.0, and workType is a boxed Integer that may be null, so unboxing it to int can
     * throw.
     */
    public static class TaskOrdersParamsBean {
        private String ordersStyleId;
        private String workCodeName;
        private String modelName;
        private String piece;
        private double price;
        private Integer workType;

        public String getOrdersStyleId() {
            return ordersStyleId;
        }

        public String getWorkCodeName() {
            return workCodeName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getPiece() {
            return piece;
        }

        public double getPrice() {
            return price;
        }

        public Integer getWorkType() {
            return workType;
        }
    }
}
