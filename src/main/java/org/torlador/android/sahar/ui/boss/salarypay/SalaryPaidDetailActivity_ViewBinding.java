/*
 * Connects the views of the payment detail layout to the fields of SalaryPaidDetailActivity, and
 * releases them again. Each lookup finds a view by id under the given root and casts it to the
 * field's type. unbind first clears its reference to the activity and then nulls every bound
 * field, so calling unbind a second time throws.
 */
package org.torlador.android.sahar.ui.boss.salarypay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class SalaryPaidDetailActivity_ViewBinding implements Unbinder {

    private SalaryPaidDetailActivity target;

    @UiThread
    public SalaryPaidDetailActivity_ViewBinding(SalaryPaidDetailActivity activity) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // before this constructor runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SalaryPaidDetailActivity_ViewBinding(SalaryPaidDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view has another type, so dropping any of these ids from the layout
        // breaks the screen at bind time.
        target.total_money_tv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'total_money_tv'", TextView.class);


        target.pdf_tv = Utils.findRequiredViewAsType(source, R.id.pdf_tv, "field 'pdf_tv'", TextView.class);


        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", ValueTextView.class);


        target.tv_salary_code = Utils.findRequiredViewAsType(source, R.id.tv_salary_code, "field 'tv_salary_code'", ValueTextView.class);


        target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", ValueTextView.class);


        target.tv_add_money = Utils.findRequiredViewAsType(source, R.id.tv_add_money, "field 'tv_add_money'", ValueTextView.class);


        target.tv_delete_money = Utils.findRequiredViewAsType(source, R.id.tv_delete_money, "field 'tv_delete_money'", ValueTextView.class);


        target.tv_belong_month = Utils.findRequiredViewAsType(source, R.id.tv_belong_month, "field 'tv_belong_month'", ValueTextView.class);

        target.tv_hesuan_time = Utils.findRequiredViewAsType(source, R.id.tv_hesuan_time, "field 'tv_hesuan_time'", ValueTextView.class);


        target.rv_prof = Utils.findRequiredViewAsType(source, R.id.rv_prof, "field 'rv_prof'", RecyclerView.class);


        target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);




    }

    @CallSuper
    @Override
    public void unbind() {
        SalaryPaidDetailActivity target = this.target;
        // Guards against a double unbind; the check reads this.target, which the next line clears.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity must not touch these fields, since each now holds null.
        target.total_money_tv = null;
        target.pdf_tv = null;
        target.tv_company_name = null;
        target.tv_salary_code = null;
        target.tv_all_money = null;
        target.tv_add_money = null;
        target.tv_delete_money = null;
        target.tv_belong_month = null;
        target.tv_hesuan_time = null;
        target.rv_prof = null;
        target.btn_ok = null;


    }
}
