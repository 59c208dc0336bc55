/*
 * Exposes Word's Documents collection: count and indexed dispatch lookup come from ItemIterable's
 * defaults, and each getItem call wraps the result in a new Document.
 */
package jc.lib.interop.com.office.word;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.util.ItemIterable;

public class Documents implements ItemIterable<Document> {
	private final Word		mParent;
	private final Dispatch	mAXD;

	public Documents(final Word pParent, final Dispatch pAXD) {
		this.mParent = pParent;
		this.mAXD = pAXD;
	}

	@Override
	public Dispatch getCOMDispatch() { return this.mAXD; }

	@Override
	public Document getItem(final int pIndex) { return new Document(this.mParent, this.getItemDispatch(pIndex)); }
}
