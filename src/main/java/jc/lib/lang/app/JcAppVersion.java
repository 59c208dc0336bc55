/*
 * Holds major, minor and patch numbers with a release state; toString gives them as "1.2.3 BETA",
 * the form JcApp's own toString appends to the name.
 */
package jc.lib.lang.app;

public class JcAppVersion {
	public enum ReleaseState {
		ALPHA, BETA, RELEASE
	}

	private final int			mMajor;
	private final int			mMinor;
	private final int			mPatch;
	private final ReleaseState	mState;

	public JcAppVersion(final int pMajor, final int pMinor, final int pPatch, final ReleaseState pState) {
		mMajor = pMajor;
		mMinor = pMinor;
		mPatch = pPatch;
		mState = pState;
	}

	@Override
	public String toString() {
		return mMajor + "." + mMinor + "." + mPatch + " " + mState;
	}
}
