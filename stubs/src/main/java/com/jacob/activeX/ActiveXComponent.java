package com.jacob.activeX;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import standin.office.OfficeStandIn;

/**
 * Stand-in for JACOB's ActiveXComponent (see stubs/ in the README): an Office program of the
 * stand-in, by its ProgID.
 */
public class ActiveXComponent extends Dispatch {
	/**
	 * Starts the program.
	 */
	public ActiveXComponent(final String pProgramId) {
		super(OfficeStandIn.start(pProgramId));
	}

	public ActiveXComponent(final Dispatch pDispatch) {
		super(pDispatch);
	}

	/**
	 * The running program, or null when it does not run.
	 */
	public static ActiveXComponent connectToActiveInstance(final String pProgramId) {
		final Dispatch app = OfficeStandIn.connect(pProgramId);
		return app == null ? null : new ActiveXComponent(app);
	}

	public Variant getProperty(final String pName) {
		return Dispatch.get(this, pName);
	}

	public void setProperty(final String pName, final boolean pValue) {
		Dispatch.put(this, pName, pValue);
	}

	public Variant invoke(final String pName, final Variant... pArgs) {
		return Dispatch.call(this, pName, (Object[]) pArgs);
	}
}
