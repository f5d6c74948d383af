/*
 * Holds a contacts snapshot in three parts. NormalList is one nested NormalListBean that spreads
 * ListBean entries over 26 list fields named A to Z. AbnormalList and GroupOwnerList are flat
 * Lists of ListBean. Every accessor stores or returns the reference it is given, with no copying,
 * sorting or null replacement. To visit all entries, a caller walks the two flat lists and then
 * all 26 getters of NormalListBean, skipping any that return null.
 */
package org.torlador.android.sahar.bean.message;

import java.util.List;

public class SocialCircleContactsBean {
    /**
     * Unlike the other two fields, NormalList is a single object, not a list; its entries live
     * inside the lettered fields of NormalListBean.
     */
    private NormalListBean NormalList;

    /**
     * AbnormalList, GroupOwnerList and the lettered lists all share the ListBean element type, so
     * one handler can process rows from any of them.
     */
    private List<ListBean> AbnormalList;

    private List<ListBean> GroupOwnerList;

    public NormalListBean getNormalList() {
        return NormalList;
    }

    /**
     * Replaces the whole NormalListBean, so setting null drops every lettered list at once.
     */
    public void setNormalList(NormalListBean NormalList) {
        this.NormalList = NormalList;
    }

    public List<ListBean> getAbnormalList() {
        return AbnormalList;
    }

    public void setAbnormalList(List<ListBean> AbnormalList) {
        this.AbnormalList = AbnormalList;
    }

    public List<ListBean> getGroupOwnerList() {
        return GroupOwnerList;
    }

    public void setGroupOwnerList(List<ListBean> GroupOwnerList) {
        this.GroupOwnerList = GroupOwnerList;
    }

    /**
     * There is no list or map view of the 26 fields, so code that needs them in order must call
     * getA through getZ one by one. Adding or removing a field also means adding or removing its
     * pair of accessors.
     */
    public static class NormalListBean {
        /**
         * Each of the 26 fields starts as null, not empty, and iterating a null list throws
         * NullPointerException, so check before looping.
         */
        private List<ListBean> A;

        private List<ListBean> B;

        private List<ListBean> C;

        private List<ListBean> D;

        private List<ListBean> E;

        private List<ListBean> F;

        private List<ListBean> G;

        private List<ListBean> H;

        private List<ListBean> I;

        private List<ListBean> J;

        private List<ListBean> K;

        private List<ListBean> L;

        private List<ListBean> M;

        private List<ListBean> N;

        private List<ListBean> O;

        private List<ListBean> P;

        private List<ListBean> Q;

        private List<ListBean> R;

        private List<ListBean> S;

        private List<ListBean> T;

        private List<ListBean> U;

        private List<ListBean> V;

        private List<ListBean> W;

        private List<ListBean> X;

        private List<ListBean> Y;

        private List<ListBean> Z;

        /**
         * Returns the stored list itself; changes made through it alter this object.
         */
        public List<ListBean> getA() {
            return A;
        }

        /**
         * Keeps the given list without copying, so the caller and this object share the same
         * reference.
         */
        public void setA(List<ListBean> A) {
            this.A = A;
        }

        public List<ListBean> getB() {
            return B;
        }

        public void setB(List<ListBean> B) {
            this.B = B;
        }

        public List<ListBean> getC() {
            return C;
        }

        public void setC(List<ListBean> C) {
            this.C = C;
        }

        public List<ListBean> getD() {
            return D;
        }

        public void setD(List<ListBean> D) {
            this.D = D;
        }

        public List<ListBean> getE() {
            return E;
        }

        public void setE(List<ListBean> E) {
            this.E = E;
        }

        public List<ListBean> getF() {
            return F;
        }

        public void setF(List<ListBean> F) {
            this.F = F;
        }

        public List<ListBean> getG() {
            return G;
        }

        public void setG(List<ListBean> G) {
            this.G = G;
        }

        public List<ListBean> getH() {
            return H;
        }

        public void setH(List<ListBean> H) {
            this.H = H;
        }

        public List<ListBean> getI() {
            return I;
        }

        public void setI(List<ListBean> I) {
            this.I = I;
        }

        public List<ListBean> getJ() {
            return J;
        }

        public void setJ(List<ListBean> J) {
            this.J = J;
        }

        public List<ListBean> getK() {
            return K;
        }

        public void setK(List<ListBean> K) {
            this.K = K;
        }

        public List<ListBean> getL() {
            return L;
        }

        public void setL(List<ListBean> L) {
            this.L = L;
        }

        public List<ListBean> getM() {
            return M;
        }

        public void setM(List<ListBean> M) {
            this.M = M;
        }

        public List<ListBean> getN() {
            return N;
        }

        public void setN(List<ListBean> N) {
            this.N = N;
        }

        public List<ListBean> getO() {
            return O;
        }

        public void setO(List<ListBean> O) {
            this.O = O;
        }

        public List<ListBean> getP() {
            return P;
        }

        public void setP(List<ListBean> P) {
            this.P = P;
        }

        public List<ListBean> getQ() {
            return Q;
        }

        public void setQ(List<ListBean> Q) {
            this.Q = Q;
        }

        public List<ListBean> getR() {
            return R;
        }

        public void setR(List<ListBean> R) {
            this.R = R;
        }

        public List<ListBean> getS() {
            return S;
        }

        public void setS(List<ListBean> S) {
            this.S = S;
        }

        public List<ListBean> getT() {
            return T;
        }

        public void setT(List<ListBean> T) {
            this.T = T;
        }

        public List<ListBean> getU() {
            return U;
        }

        public void setU(List<ListBean> U) {
            this.U = U;
        }

        public List<ListBean> getV() {
            return V;
        }

        public void setV(List<ListBean> V) {
            this.V = V;
        }

        public List<ListBean> getW() {
            return W;
        }

        public void setW(List<ListBean> W) {
            this.W = W;
        }

        public List<ListBean> getX() {
            return X;
        }

        public void setX(List<ListBean> X) {
            this.X = X;
        }

        public List<ListBean> getY() {
            return Y;
        }

        public void setY(List<ListBean> Y) {
            this.Y = Y;
        }

        /**
         * Z closes a set of keys that is fixed at compile time: only A to Z have fields here.
         */
        public List<ListBean> getZ() {
            return Z;
        }

        public void setZ(List<ListBean> Z) {
            this.Z = Z;
        }
    }

    /**
     * ListBean has the same fields as NewMessageDetailBean.NormalListBean but is a separate class,
     * so neither can be passed where the other is expected; converting means copying field by
     * field.
     */
    public static class ListBean {
        /**
         * The lid value is a long; narrowing it to int can change values beyond int range.
         */
        private long lid;
        private String id_card_no;
        private String real_name;
        private String user_photo;
        /**
         * The is_phone_no flag is set independently of phone_no below; nothing here keeps them
         * consistent.
         */
        private boolean is_phone_no;
        private String phone_no;
        /**
         * Here code_status is a String, while NewMessageDetailListBean types the same-named field
         * as Object, so values moved between them need a type check.
         */
        private String code_status;
        private boolean is_admin;
        /**
         * Declared last, but its accessors come first in the class; short_phone_num is its own
         * text, not derived from phone_no.
         */
        private String short_phone_num;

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
         * Named isIs_phone_no because the is prefix is added to a field name that already starts
         * with is_; the same holds for isIs_admin.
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

        /**
         * Returns false for any instance whose is_admin was never set.
         */
        public boolean isIs_admin() {
            return is_admin;
        }

        public void setIs_admin(boolean is_admin) {
            this.is_admin = is_admin;
        }
    }
}
