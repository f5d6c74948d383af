/*
 * Carries one settlement record for a staff member and lets Android pass it between components as
 * a Parcelable. The Parcel constructor and writeToParcel move all sixteen fields in one fixed
 * sequence, and CREATOR is the entry point the framework uses to rebuild instances, so these three
 * must change together. Every field also has a plain getter and setter with no range or null
 * checks.
 */
package org.torlador.android.sahar.bean.staff;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 结算单笔数据
 */
public class PayDataEntity implements Parcelable {

    private String avatar;
    private String belongMonth;
    private String bonusRemark;
    private int calculateWay;
    private long companyId;
    private String credential;
    private double deductMoney;
    private String deductRemark;
    /**
     * employeeId is an int, while companyId and salaryCode are longs. The Parcel code must use
     * readInt/writeInt for this field and readLong/writeLong for those two, or every later field
     * is read from the wrong offset.
     */
    private int employeeId;
    private double payableMoney;
    private String phoneNumber;
    private double realMoney;
    private String realName;
    private double reward;
    private long salaryCode;
    private String workCode;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBelongMonth() {
        return belongMonth;
    }

    public void setBelongMonth(String belongMonth) {
        this.belongMonth = belongMonth;
    }

    public String getBonusRemark() {
        return bonusRemark;
    }

    public void setBonusRemark(String bonusRemark) {
        this.bonusRemark = bonusRemark;
    }

    public int getCalculateWay() {
        return calculateWay;
    }

    public void setCalculateWay(int calculateWay) {
        this.calculateWay = calculateWay;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public double getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(double deductMoney) {
        this.deductMoney = deductMoney;
    }

    public String getDeductRemark() {
        return deductRemark;
    }

    public void setDeductRemark(String deductRemark) {
        this.deductRemark = deductRemark;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public double getPayableMoney() {
        return payableMoney;
    }

    public void setPayableMoney(double payableMoney) {
        this.payableMoney = payableMoney;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public long getSalaryCode() {
        return salaryCode;
    }

    public void setSalaryCode(long salaryCode) {
        this.salaryCode = salaryCode;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel stores values
     * by position with no names. For example, swapping the reads of bonusRemark and calculateWay
     * would make readString consume the int and shift every following field. This is the only
     * constructor, so instances can only come from a Parcel, via CREATOR, this package or a
     * subclass.
     */
    protected PayDataEntity(Parcel in) {
        // Null strings survive the round trip because writeString records null and readString
        // returns it.
        avatar = in.readString();
        belongMonth = in.readString();
        bonusRemark = in.readString();
        calculateWay = in.readInt();
        companyId = in.readLong();
        credential = in.readString();
        deductMoney = in.readDouble();
        deductRemark = in.readString();
        employeeId = in.readInt();
        payableMoney = in.readDouble();
        phoneNumber = in.readString();
        realMoney = in.readDouble();
        realName = in.readString();
        reward = in.readDouble();
        salaryCode = in.readLong();
        workCode = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor, so the parcel needs no special-contents
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored and every field is written the same way each time. A new field
     * must be added here and in the Parcel constructor at the same position, or all later reads
     * shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(belongMonth);
        dest.writeString(bonusRemark);
        dest.writeInt(calculateWay);
        dest.writeLong(companyId);
        dest.writeString(credential);
        dest.writeDouble(deductMoney);
        dest.writeString(deductRemark);
        dest.writeInt(employeeId);
        dest.writeDouble(payableMoney);
        dest.writeString(phoneNumber);
        dest.writeDouble(realMoney);
        dest.writeString(realName);
        dest.writeDouble(reward);
        dest.writeLong(salaryCode);
        dest.writeString(workCode);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, which is why
     * the unused warning is suppressed. Renaming it or reducing its visibility breaks
     * unmarshalling.
     */
    @SuppressWarnings("unused")
    public static final Creator<PayDataEntity> CREATOR = new Creator<PayDataEntity>() {
        @Override
        public PayDataEntity createFromParcel(Parcel in) {
            return new PayDataEntity(in);
        }

        // Lets the framework allocate a typed array when it reads several of these records; every
        // element starts as null.
        @Override
        public PayDataEntity[] newArray(int size) {
            return new PayDataEntity[size];
        }
    };
}
