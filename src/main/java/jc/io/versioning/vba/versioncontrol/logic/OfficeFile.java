package jc.io.versioning.vba.versioncontrol.logic;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import jc.io.versioning.vba.versioncontrol.utils.Utils;
import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.container.iterable.JcUIterable;
import jc.lib.gui.window.dialog.JcUDialog;
import jc.lib.interop.com.office.vba.VBProjectContainerIf;
import jc.lib.interop.com.office.vba.VbComponent;
import jc.lib.interop.com.office.vba.VbComponentType;
import jc.lib.interop.com.office.vba.VbComponents;
import jc.lib.lang.JcUFile;
import jc.lib.lang.thread.event.JcEvent;

/**
 * Collects the modules of one document, loaded either from an open project or from a repository
 * folder whose subfolders are modules; isSVN tells the two apart by which field is set. getChanges
 * pairs the modules of two instances by name. updateModule copies one selected module's text from
 * the other side to the side this instance represents, creating or deleting it as needed, then
 * fires EVENT_CHANGED.
 */
public class OfficeFile {

    /**
     * Fired by updateModule after a successful update, with this instance as the argument.
     */
    public final JcEvent< OfficeFile > EVENT_CHANGED = new JcEvent<>();

    private final ArrayList< Module >   		mModules;
    private final VBProjectContainerIf  		mVbProjectContainer;
    private final File                  		mRepositoryDir;


    public OfficeFile( VBProjectContainerIf pWorkBook ) {
        mModules = new ArrayList<>();
        mVbProjectContainer = pWorkBook;
        mRepositoryDir = null;
        final VbComponents comps = mVbProjectContainer.getVbProject().getVBComponents();
        for (final VbComponent c : comps) {
            // Only component types that Utils accepts become modules; the rest are ignored.
            if (Utils.isInterestingModuleType(c.getType()) == false) continue;
            final Module m = new Module(this, c);
            mModules.add(m);
        }
    }

    public OfficeFile( File pRepositoryDir ) throws UnsupportedEncodingException, FileNotFoundException, IOException {
        mModules            = new ArrayList<>();
        mVbProjectContainer = null;
        mRepositoryDir      = pRepositoryDir;
        // A missing folder is created, so a new repository starts with no modules.
        if (mRepositoryDir.exists() == false) mRepositoryDir.mkdirs();
        final File dirs[] = mRepositoryDir.listFiles();
        for (final File dir : dirs) {
            // Plain files in the root are ignored; each subfolder is read as a module and needs a
            // TYPE file.
            if (dir.isDirectory() == false) continue;
            final Module m = new Module(this, dir);
            mModules.add(m);
        }
    }


    private void printStatistics() {
        // Continuation prefix so multi-line method text stays indented under its header.
        final String NL = "\n\t\t\t\t*";
        System.out.println("OfficeFile "+(this.isSVN() ? "SVN" : "VBA"));
        for (final Module mod : mModules) {
            System.out.println("\t"+mod.getName());
            for (final Method meth : mod.getMethods()) {
                final String text = meth.getText().replace("\n", NL);
                System.out.println("\t\t" + meth.getStartLine()+"-"+meth.getEndLine()+"\t" + meth.getMethodTPL()+"\t"+meth.getName()+NL+ text);
            }
        }
    }


    public VBProjectContainerIf getVbProjectContainer() {
        return mVbProjectContainer;
    }

    public ArrayList< Module > getModules() {
        final ArrayList< Module > ret = new ArrayList<>(mModules.size());
        // Modules marked deleted are left out here, though getModule still finds them.
        for (final Module m : mModules) if (m.isDeleted() == false) ret.add(m);
        return ret;
    }

    public File getRepositoryDir() {
        return mRepositoryDir;
    }

    public Module getModule( String pName ) {
        for (final Module m : mModules) {
            // Exact, case-sensitive name match over all modules, deleted ones included; null when
            // none matches.
            if (m.getName().equals(pName)) return m;
        }
        return null;
    }


	public ArrayList<JcExtendedListDelta<Module>> getChanges(OfficeFile pOtherFile) {
		// This file is the old side and pOtherFile the new side; modules are paired by name.
		return JcUIterable.getExtendedDelta(this.getModules(), pOtherFile.getModules(), true, p -> p.getName());
	}


    public boolean isSVN() {
        // True only for an instance built from a repository folder.
        if ((mVbProjectContainer == null) && (mRepositoryDir != null)) return true;
        return false;
    }


	public void updateModule(OfficeFile pSVN, OfficeFile pVBA, JcExtendedListDelta<Module> pSelectedModule) throws IOException {
		final String moduleName = pSelectedModule.getValue().getName();
		final Module svnModule = pSVN.getModule(moduleName);
		final Module vbaModule = pVBA.getModule(moduleName);
		// The target side is chosen by this.isSVN(), not by the arguments; either looked-up module
		// may be null when it exists on one side only.
		if (this.isSVN()) {
			//Write data to svn module
			final String newText = vbaModule == null ? null : vbaModule.getText();

			// When the module is gone from the project, newText is null and setText marks the
			// repository module deleted.
			if (svnModule == null) {
				//Create svn Module
				if (vbaModule == null) throw new IllegalStateException();
				final File newDir = new File(pSVN.getRepositoryDir(), moduleName);
				newDir.mkdirs();
				if (newDir.exists() == false) throw new IOException("Directory '" + newDir + "' cannot be created!");

				// A new repository module starts at version 1 with its TYPE file. pSVN's module
				// list is not updated, so it only shows up once the repository is loaded again.
				final File newFile = new File(newDir, "" + 1);
				JcUFile.writeString(newFile, newText);

				final File typeFile = new File(newDir, Module.TYPE);
				// The type is stored as its numeric value, which readType reads back.
				JcUFile.writeString(typeFile, "" + vbaModule.getType().mValue);
			} else {
				// Change svn Module
				svnModule.setText(newText);
			}
		} else {
			//Write data to vba module
			final String newText = svnModule == null ? null : svnModule.getText();


			// When the module is gone from the repository, newText is null and setText removes the
			// component.
			if (vbaModule == null) {
				//Create vba Module
				if (svnModule == null) throw new IllegalStateException();
				// A form component is not created here: the warning is shown and the method
				// returns without firing EVENT_CHANGED.
				if (svnModule.getType() == VbComponentType.vbext_ct_MSForm) {
					JcUDialog.showWarning(null, "I cannot create a complete Form module! Please drag it in first, then update the code!");
					return;
				}
				final VbComponent newComponent = pVBA.getVbProjectContainer().getVbProject().getVBComponents().add(svnModule.getType());
				// setName returns the name the component ends up with, which is only printed.
				final String newName = newComponent.setName(svnModule.getName());
				System.out.println("NN: "+newName);
				// The wrapper exists only to write the text into the new component; pVBA's module
				// list is not updated.
				final Module newModule = new Module(pVBA, newComponent);
				newModule.setText(svnModule.getText());
			} else {
				//Change vba Module
				vbaModule.setText(newText);
			}

		}

		// Reached only when no exception was thrown and the form case did not return early.
		EVENT_CHANGED.trigger(this);
	}
}
