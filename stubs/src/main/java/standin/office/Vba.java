/*
 * Maps a VBA project's components and their code onto files, and writes each line edit and rename
 * straight to disk.
 */
package standin.office;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for a document's VBA project (see stubs/ in the README): each *.bas (standard
 * module), *.cls (class module) and *.frm (form) file in the document's folder is a component,
 * its lines the code. A file VBAProject.locked means the project is password protected.
 */
class Vba {
	private static final String[]	EXTENSIONS	= { "", ".bas", ".cls", ".frm" };
	private static final String[]	NEW_NAMES	= { "", "Module", "Class", "UserForm" };

	static class Project extends ComObject {
		private final File mDir;

		Project(final App pApp, final Object pParent, final File pDir) {
			super(pApp, pParent);
			mDir = pDir;
		}

		@Override
		protected Object member(final String pKey, final Object[] pArgs) {
			if (!pKey.equals("VBComponents/0")) return super.member(pKey, pArgs);
			if (new File(mDir, "VBAProject.locked").exists()) throw fail("Programmatic access to the VBA project is denied: it is password protected");
			return new Components(this);
		}
	}

	static class Components extends Coll {
		private final File mDir;

		Components(final Project pProject) {
			super(pProject.app(), pProject, null);
			mDir = pProject.mDir;
		}

		@Override
		protected List<Component> items() {
			return OfficeStandIn.list(mDir, false, Arrays.copyOfRange(EXTENSIONS, 1, 4)).stream().map(f -> new Component(this, f)).toList();
		}

		@Override
		protected Object member(final String pKey, final Object[] pArgs) {
			switch (pKey) {
			case "VBE/0":
				return new Doc.Named(app(), this, "Microsoft Visual Basic for Applications");
			case "Add/1":
				final int type = intArg(pArgs[0]);
				if (type < 1 || type > 3) throw fail("Component type " + type + " cannot be added");
				final Set<String> taken = new HashSet<>();
				for (final Component c : items()) taken.add(OfficeStandIn.baseName(c.mFile).toLowerCase());
				int n = 1;
				while (taken.contains((NEW_NAMES[type] + n).toLowerCase())) n++;
				final File f = new File(mDir, NEW_NAMES[type] + n + EXTENSIONS[type]);
				Component.write(f, new ArrayList<>());
				return new Component(this, f);
			case "Remove/1":
				if (!(pArgs[0] instanceof Component) || !((Component) pArgs[0]).mFile.delete()) throw fail("Component cannot be removed: " + pArgs[0]);
				return null;
			default:
				return super.member(pKey, pArgs);
			}
		}
	}

	static class Component extends ComObject {
		private File mFile;

		Component(final Components pParent, final File pFile) {
			super(pParent.app(), pParent);
			mFile = pFile;
		}

		List<String> read() {
			return OfficeStandIn.readLines(mFile);
		}

		static void write(final File pFile, final List<String> pLines) {
			try {
				Files.write(pFile.toPath(), pLines);
			} catch (final IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		@Override
		protected Object member(final String pKey, final Object[] pArgs) {
			switch (pKey) {
			case "Name/0":
				return OfficeStandIn.baseName(mFile);
			case "Type/0":
				return Arrays.asList(EXTENSIONS).indexOf(mFile.getName().substring(mFile.getName().lastIndexOf('.')));
			case "CodeModule/0":
				return new CodeModule(this);
			default:
				return super.member(pKey, pArgs);
			}
		}

		/**
		 * Name renames the file.
		 */
		@Override
		protected boolean set(final String pName, final Object pValue) {
			if (!pName.equals("Name")) return false;
			final File to = new File(mFile.getParentFile(), pValue + mFile.getName().substring(mFile.getName().lastIndexOf('.')));
			if (!mFile.renameTo(to)) throw fail("Component cannot be renamed to '" + pValue + "'");
			mFile = to;
			return true;
		}
	}

	/**
	 * Lines count from 1. Every change rewrites the component's file at once.
	 */
	static class CodeModule extends ComObject {
		private static final Pattern	PROC	= Pattern.compile("(?i)^\\s*(?:(?:public|private|friend)\\s+)?(?:static\\s+)?(?:sub|function|property\\s+(?:get|let|set))\\s+(\\w+)");
		private static final Pattern	END		= Pattern.compile("(?i)^\\s*end\\s+(?:sub|function|property)\\b");
		private final Component			mComponent;

		CodeModule(final Component pComponent) {
			super(pComponent.app(), pComponent);
			mComponent = pComponent;
		}

		@Override
		protected Object member(final String pKey, final Object[] pArgs) {
			final List<String> lines = mComponent.read();
			switch (pKey) {
			case "CountOfLines/0":
				return lines.size();
			case "Lines/2":
				final int start = intArg(pArgs[0]);
				final int count = intArg(pArgs[1]);
				checkRange(lines, start, count);
				return String.join("\r\n", lines.subList(start - 1, start - 1 + count));
			case "ProcOfLine/2":
				// In the VBA editor, ProcOfLine's second argument receives the procedure's kind,
				// but this stub ignores it and never sets it.
				final int line = intArg(pArgs[0]);
				checkRange(lines, line, 1);
				for (int i = line - 1; i >= 0; i--) {
					final Matcher m = PROC.matcher(lines.get(i));
					if (m.find()) return m.group(1);
					if (i < line - 1 && END.matcher(lines.get(i)).find()) break;
				}
				return "";
			case "DeleteLines/2":
				final int from = intArg(pArgs[0]);
				final int n = intArg(pArgs[1]);
				checkRange(lines, from, n);
				lines.subList(from - 1, from - 1 + n).clear();
				Component.write(mComponent.mFile, lines);
				return null;
			case "InsertLines/2":
				final int at = intArg(pArgs[0]);
				checkRange(lines, at, 0);
				if (pArgs[1] != null) lines.addAll(at - 1, Arrays.asList(pArgs[1].toString().split("\r\n|\n|\r", -1)));
				Component.write(mComponent.mFile, lines);
				return null;
			default:
				return super.member(pKey, pArgs);
			}
		}

		private static void checkRange(final List<String> pLines, final int pStart, final int pCount) {
			if (pStart < 1 || pCount < 0 || pStart - 1 + pCount > pLines.size()) throw fail("Lines " + pStart + " (" + pCount + ") out of range");
		}
	}
}
