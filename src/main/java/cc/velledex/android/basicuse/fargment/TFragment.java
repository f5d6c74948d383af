package cc.velledex.android.basicuse.fargment;

/**
 * Fragment that knows the container it is placed in, so UIActivity.addFragment can add it there.
 */
public abstract class TFragment extends BaseFragment {

    /** Id of the activity view this fragment is added to. */
    public abstract int getContainerId();
}
