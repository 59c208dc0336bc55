/*
 * Wraps a PowerPoint application reached over COM, either by attaching to a running instance or by
 * launching a new one, and hands out its Presentations collection. The flag set at construction
 * decides what release does: only an instance this class launched is quit, while an attached one
 * is left running.
 */
package jc.lib.interop.com.office.powerpoint;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

import jc.lib.interop.com.office.util.interfaces.ApplicationIf;
import jc.lib.interop.com.util.ApplicationIdentifiers;

public class PowerPoint implements ApplicationIf {
	private final ActiveXComponent	mAXComponent;
	private final boolean			mCreated; // If we created it, we should release it.

	public static final PowerPoint getRunningInstance() {
		final var axcomp = ActiveXComponent.connectToActiveInstance(ApplicationIdentifiers.POWERPOINT.OleAddress);
		if (axcomp == null) return null;
		return new PowerPoint(axcomp, false);
	}

	public static PowerPoint createNewInstance() {
		return new PowerPoint(new ActiveXComponent(ApplicationIdentifiers.POWERPOINT.OleAddress), true);
	}

	/**
	 * Tries a running instance first and launches a new one only when none is found, so release on
	 * the result quits the application only in that second case.
	 */
	static public final PowerPoint getInstance() {
		final var inst = getRunningInstance();
		if (inst != null) return inst;
		return createNewInstance();
	}

	private PowerPoint(final ActiveXComponent pAXComp, final boolean pCreated) {
		mAXComponent = pAXComp;
		mCreated = pCreated;
	}

	public Presentations getPresentations() {
		final var pres = Dispatch.get(mAXComponent, "Presentations").toDispatch();
		return new Presentations(this, pres);
	}

	@Override
	public String toString() {
		return getName();
	}

	@Override
	public void release() {
		if (mCreated) dispose();
	}

	@Override
	public ActiveXComponent getAXComponent() {
		return mAXComponent;
	}
}
