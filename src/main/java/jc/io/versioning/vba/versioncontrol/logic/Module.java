/*
 * Represents one code module, either as a live project component or as a repository folder of
 * numbered version files. Both constructors fill the same fields from their source and split the
 * text into Method objects through ModuleAnalysis. setText writes a change back to whichever side
 * the parent OfficeFile is on; in the repository each save adds a file named by the next version
 * number, and a DELETED file marks deletion. getChanges and compareTo match methods by name to
 * find added, removed or changed ones.
 */
package jc.io.versioning.vba.versioncontrol.logic;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import jc.io.versioning.vba.versioncontrol.utils.ModuleAnalysis;
import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.collection.iterable.JcExtendedListDeltaType;
import jc.lib.container.iterable.JcUIterable;
import jc.lib.interop.com.office.vba.VbComponent;
import jc.lib.interop.com.office.vba.VbComponentType;
import jc.lib.lang.JcUFile;
import jc.lib.lang.JcUObject;
import jc.lib.lang.string.JcTextPositionLength;
import jc.lib.lang.string.JcUString;

public class Module implements Comparable<Module> {


	/**
	 * Fixed file names inside a module folder: the deletion marker and the file holding the
	 * numeric component type.
	 */
	public static final String	DELETED	= "DELETED";
	public static final String	TYPE	= "TYPE";

	private final VbComponent				mVbComponent;
	private final File						mDir;

	private final OfficeFile				mParent;

	private boolean							mDeleted;
	private final String					mName;
	private final VbComponentType			mType;
	/**
	 * -1 for project modules; for repository modules it is the highest numbered file name.
	 */
	private int								mVersion;

	private String							mText;
	private final ArrayList<Method>			mMethods;

	public Module( OfficeFile pParent, VbComponent pVbComponent ) {
		this.mVbComponent = pVbComponent;
		this.mDir = null;
		this.mParent = pParent;
		this.mName = this.mVbComponent.getName();
		this.mType = this.mVbComponent.getType();
		this.mVersion = -1;
		// Line breaks are normalised before parsing, so ModuleAnalysis gets text in the same form
		// from the project and from the repository.
		this.mText = JcUString.toNLineBreak(this.mVbComponent.getCodeModule().getText());
		this.mMethods = ModuleAnalysis.getMethods(this, this.mText);
	}
	public Module( OfficeFile pParent, File pModuleDir ) throws UnsupportedEncodingException, FileNotFoundException, IOException {
		this.mVbComponent = null;
		this.mDir = pModuleDir;
		this.mParent = pParent;
		this.mName = this.mDir.getName();
		// readType parses the TYPE file as an integer, so a missing or non-numeric TYPE file makes
		// the constructor throw.
		this.mType = this.readType();
		// The version must be set before the text is read, because getFile builds the file name
		// from it; with no numbered file the version is -1 and getFile points to a file named
		// "-1".
		this.mVersion = this.getHighestVersion();
		this.mText = JcUString.toNLineBreak(JcUFile.readString(this.getFile()));
		this.mMethods = ModuleAnalysis.getMethods(this, this.mText);
	}

	public OfficeFile getParent() {
		return this.mParent;
	}

	public String getName() {
		return this.mName;
	}


	public int getVersion() {
		return this.mVersion;
	}

	public VbComponentType getType() {
		return this.mType;
	}

	public ArrayList<Method> getMethods() {
		return this.mMethods;
	}


	@Override
	public boolean equals(Object pObj) {
		if (pObj instanceof Module == false) return false;
		final Module other = (Module) pObj;
		return JcUObject.equals(this.mName, other.mName);
	}

	@Override
	public int hashCode() {
		return this.mName.hashCode();
	}


	@Override
	public String toString() {
		// The asterisk follows the mDeleted field, which only setDeleted changes, so a module
		// already marked by a DELETED file from an earlier run prints without it.
		return this.mName + (this.mDeleted ? "*" : "");
	}

	public boolean isSVN() {
		return this.getParent().isSVN();
	}

	/**
	 * In the repository, null marks the module deleted and keeps all version files. Any other text
	 * becomes a new version one above the current, e.g. version 3 writes file "4", so older
	 * versions are never overwritten. The version must rise before getFile is called. In the
	 * project, null removes the component.
	 */
	public void setText( String pNewText ) throws IOException {
		this.mText = pNewText;
		if (this.isSVN()) {
			if (this.mText == null) {
				this.setDeleted(true);
			} else {
				this.setDeleted(false);
				this.mVersion++;
				final File file = this.getFile();
				// The new version goes to a new file; the DELETED marker was removed just before,
				// so a module deleted earlier comes back with this text.
				JcUFile.writeString(file, this.mText);
			}
		} else if (this.mText == null) {
			// In the project, the component is removed and mText stays null.
			this.mVbComponent.remove();
		} else {
			this.mVbComponent.getCodeModule().setText(this.mText);
		}
	}

	public String getText() {

		return this.mText;
	}


	public File getFile() {
		// The file name is the version in decimal, e.g. version 4 gives "<dir>/4", next to the
		// TYPE and DELETED files.
		return new File(this.mDir, "" + this.getVersion());
	}

	public int getHighestVersion() {
		final File[] files = this.mDir.listFiles();
		// listFiles gives null when the folder is missing or unreadable; both that and an empty
		// folder yield -1.
		if (files == null || files.length < 1) return -1;
		int max = Integer.MIN_VALUE;
		for (final File file : files) {
			final int val;
			try {
				val = Integer.parseInt(file.getName());
			} catch (final NumberFormatException e) {
				// Names that are not numbers, such as TYPE and DELETED, are skipped.
				continue;
			}
			if (max < val) max = val;
		}

		// The sentinel is left only when no numbered file exists, e.g. files "1", "3" and "TYPE"
		// give 3, while "TYPE" alone gives -1.
		if (max == Integer.MIN_VALUE) return -1;
		return max;
	}


	private File getDeletedFile() {
		return new File(this.mDir, DELETED);
	}

	public boolean isDeleted() {
		// Checks the file system on each call, so it sees deletion markers from earlier runs,
		// unlike toString.
		return this.getDeletedFile().exists();
	}

	private boolean setDeleted(boolean pDeleted) throws IOException {
		this.mDeleted = pDeleted;

		// createNewFile returns false if the marker already exists and delete returns false if it
		// is absent; setText ignores the result.
		if (pDeleted) return this.getDeletedFile().createNewFile();
		return this.getDeletedFile().delete();
	}

	public File getTypeFile() {
		return new File(this.mDir, TYPE);
	}

	private VbComponentType readType() throws UnsupportedEncodingException, FileNotFoundException, IOException {
		final String in = JcUFile.readString(this.getTypeFile());
		final int val = Integer.parseInt(in);
		return VbComponentType.resolve(val);
	}


	public ArrayList<JcTextPositionLength> getMethodPositions() {
		final ArrayList<JcTextPositionLength> ret = new ArrayList<>();
		// One position per parsed method, in the order of mMethods.
		for (final Method m : this.mMethods) {
			ret.add(m.getMethodTPL());
		}
		return ret;
	}


	/**
	 * Get added, removed or unchanged methods
	 */
	public ArrayList<JcExtendedListDelta<Method>> getChanges(Module pOther) {
		final ArrayList<Method> svnMethods = this.getMethods();
		final ArrayList<Method> vbaMethods = pOther.getMethods();
		// This module is the old side and pOther the new side of the delta; methods are paired by
		// name only.
		return JcUIterable.getExtendedDelta(svnMethods, vbaMethods, true, m -> m.getName());
	}


	/**
	 * Get added, removed or unchanged methods; currently the same as {@link #getChanges(Module)}
	 */
	public ArrayList<JcExtendedListDelta<Method>> getDeepChanges(Module pOther) {
		return this.getChanges(pOther);
	}


	@Override
	public int compareTo(Module pOther) {
		// Returns 1 at the first added or removed method, or at the first same-named pair whose
		// lower-cased full texts differ; otherwise 0. Unlike Method.compareTo, blank lines,
		// comments and indentation count here.
		final ArrayList<JcExtendedListDelta<Method>> diffs = this.getChanges(pOther);

		for (final JcExtendedListDelta<Method> listDelta : diffs) {
			final JcExtendedListDeltaType type = listDelta.mType;
			if (type != JcExtendedListDeltaType.EQUAL) return 1;
			final int diffIndex = JcUString.getDifferenceIndex(listDelta.mOldValue.getText().toLowerCase(), listDelta.mNewValue.getText().toLowerCase());
			// A negative index means the two texts do not differ.
			if (diffIndex <= -1) continue;
			System.out.println(listDelta.getValue().getName() + ": Delta at " + diffIndex);
			return 1;
		}
		return 0;
	}
}
