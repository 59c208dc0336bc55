/*
 * Connects to Word over COM, either by attaching to a running instance or by starting one, and
 * records which path was taken so release only disposes instances it started. getDocuments reads
 * the Documents collection afresh on each call.
 */
package jc.lib.interop.com.office.word;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

import jc.lib.interop.com.office.util.interfaces.ApplicationIf;
import jc.lib.interop.com.util.ApplicationIdentifiers;

public class Word implements ApplicationIf {
	public static final Word getRunningInstance() {
		final ActiveXComponent axcomp = ActiveXComponent.connectToActiveInstance(ApplicationIdentifiers.WORD.OleAddress);
		if (axcomp == null) return null;
		return new Word(axcomp, false);
	}

	public static Word createNewInstance() { return new Word(new ActiveXComponent(ApplicationIdentifiers.WORD.OleAddress), true); }

	/**
	 * Prefers the running instance; a new one is started only when attaching returns null.
	 */
	public static final Word getInstance() {
		final Word inst = Word.getRunningInstance();
		if (inst != null) return inst;
		return Word.createNewInstance();
	}

	private final ActiveXComponent	mAXComponent;
	/**
	 * True only when built by createNewInstance, so release leaves a Word that was already running
	 * open.
	 */
	private final boolean			mCreated;

	private Word(final ActiveXComponent pAXComp, final boolean pCreated) {
		this.mAXComponent = pAXComp;
		this.mCreated = pCreated;
	}

	@Override
	public void release() {
		if (this.mCreated) this.dispose();
	}

	@Override
	public ActiveXComponent getAXComponent() {
		return this.mAXComponent;
	}

	public Documents getDocuments() {
		final Dispatch docs = Dispatch.get(this.mAXComponent, "Documents").toDispatch();
		return new Documents(this, docs);
	}
}
