/*
 * Generic list adapter that creates each row view once, stores a subclass-made holder of type V in
 * the row's tag, and passes the row, holder and model to setData on every getView call. Subclasses
 * supply the layout id, the holder and the binding, and can override the two-argument
 * getItemViewType to choose a view type from the model. setItemChildClick wires a row's child
 * views to one shared OnItemChildClickListener. That listener has to be set first, because wiring
 * is skipped without it.
 */
package cc.velledex.android.basicuse.android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class T2BaseAdapter<T,V> extends BaseAdapter{
    protected List<T> mList;
    private Context mContext;
    private LayoutInflater inflater;
    private OnItemChildClickListener<T> mOnItemChildClickListener;


    public T2BaseAdapter(Context context,List<T> list) {
        this.mList = list;
        // A null list is swapped for an empty one, so getCount and getView can read mList without
        // a null check.
        if (mList == null){
            mList = new ArrayList<T>();
        }
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    public void removeItem(int index) {
        // An index at or past the end is ignored. A negative index is not caught here and goes on
        // to List.remove.
        if (mList == null || mList.size() <= index) {
            return;
        } else {
            mList.remove(index);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Routes to the two-argument overload so subclasses can decide the type from the model; by
        // default it falls back to BaseAdapter's value.
        return getItemViewType(position,mList.get(position));
    }

    public int getItemViewType(int position, T model) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T model = mList.get(position);
        V viewHolder;
        // A recycled row already carries the holder that was stored in its tag when it was created
        // below, so it is not inflated again.
        if (convertView != null) {
            viewHolder = (V)convertView.getTag();
        } else {
            int layoutId = getLayoutId(position, model);
            // A layout id of zero or less means there is no layout resource, so getLayoutView
            // builds the row instead; by default that is an empty FrameLayout.
            if (layoutId > 0) {
                convertView = inflater.inflate(layoutId, parent, false);
            }  else {
                convertView = getLayoutView();
            }
            viewHolder = getViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Binding runs for both new and recycled rows, so setData has to set every view it uses,
        // or a recycled row keeps the old values.
        setData(mContext, convertView, viewHolder, position, model);
        return convertView;
    }

    public View getLayoutView() {
        return new FrameLayout(mContext);
    }

    public abstract int getLayoutId(int position, T model);

    public abstract V getViewHolder(View view);

    public abstract void setData(Context context, View convertView , V viewHolder, int position, T model);

    public void setOnItemChildClickListener(OnItemChildClickListener<T> onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    public void setItemChildClick(final View parent,final int position,View ... childsView){
        // Nothing is wired when there are no child views, when the position is outside the list or
        // when no listener is set yet.
        if (childsView == null || childsView.length == 0 || position < 0 || position >= mList.size() || mOnItemChildClickListener == null){
            return;
        }
        for (int i = 0; i< childsView.length;i++){
            childsView[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again at click time because the listener field can be replaced with
                    // null after the views were wired.
                    if (mOnItemChildClickListener == null){
                        return;
                    }
                    // The model is read from the list by the captured position at click time, so
                    // the item currently at that index is reported.
                    mOnItemChildClickListener.onItemChildClick(parent,mList.get(position),position,v,v.getId());
                }
            });
        }
    }

    public String getString(Object value) {
        if (value == null) {
            return "";
        } else {
            return value.toString();
        }
    }


    public String getStringResId(int resId){
        if (mContext == null) return "";
        return mContext.getResources().getString(resId);
    }

    public Context getThis(){
        return mContext;
    }
}
