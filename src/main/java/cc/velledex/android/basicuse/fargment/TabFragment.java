/*
 * A tab page that asks a shared State whether it is the current tab; its tab hooks are empty for
 * subclasses to override.
 */
package cc.velledex.android.basicuse.fargment;

public abstract class TabFragment extends TFragment {

	private State state;

	public void setState(State state) {
		this.state = state;
	}

	public void onCurrent() {
	}

	public void onCurrentTabClicked() {
	}

	public void onCurrentTabDoubleTap() {
	}

	public void onCurrentScrolled() {
	}

	public void onLeave() {
	}

	protected final boolean isCurrent() {
		// setState must have been called first, since state is not set anywhere else.
		return this.state.isCurrent(this);
	}

	public interface State {
		boolean isCurrent(TabFragment fragment);
	}

}
