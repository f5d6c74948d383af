/*
 * Lets a fragment supply a title string through getFragmentTitle.
 */
package cc.velledex.android.basicuse.fargment;

public interface FragmentTitle {
    String getFragmentTitle();
}
