package com.ralnoro.ep.sascoder.utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import com.ralnoro.ep.sascoder.rest.representations.FileReferenceObject;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * File reference (fileref) helpers: listing the ones a user sees, checking a new name.
 */
public class FileReferenceUtilities {

	/** Filerefs the output machinery assigns for itself; not shown to the user. */
	private static final Set<String> SYSTEM_FILEREFS = new HashSet<String>(Arrays.asList(
			"__xlsxml", "_pdfout", "_dataout", "_rtfout", "_gsfname", "_htmlout"));

	private FileReferenceUtilities() {
	}

	/**
	 * The filerefs of the workspace the user sees (not system ones: names starting with '#',
	 * no access method, or assigned by the output machinery), then the session's FTP filerefs not
	 * listed yet; each marked with the server name.
	 */
	public static ArrayList<FileReferenceObject> listFileReferences(RestSession session, IWorkspace sasWs, String serverName) throws Exception {
		boolean[] mask = new boolean[] { true, true, true, true };
		StringSeqHolder names = new StringSeqHolder();
		AssignmentContextSeqHolder contexts = new AssignmentContextSeqHolder();
		StringSeqHolder paths = new StringSeqHolder();
		StringSeqHolder methods = new StringSeqHolder();
		// The result arrays are parallel: entry i of each describes the same fileref.
		sasWs.FileService().ListFilerefs(mask, names, contexts, paths, methods);

		ArrayList<FileReferenceObject> list = new ArrayList<FileReferenceObject>();
		Set<String> listed = new HashSet<String>();
		for (int i = 0; i < names.value.length; i++) {
			String name = names.value[i];
			String method = methods.value[i] == null ? "" : methods.value[i];
			// A fileref without an access method is skipped like a system one.
			if (isSystem(name) || method.trim().length() == 0)
				continue;
			list.add(new FileReferenceObject(name, paths.value[i], method, serverName, ""));
			// Names are kept upper-cased so that a session FTP fileref with the same name in
			// another case isn't listed twice.
			listed.add(name.toUpperCase(Locale.ENGLISH));
		}
		if (session != null && session.getFtpFileRefs() != null) {
			for (FileReferenceObject ftp : session.getFtpFileRefs()) {
				// add() returns false for a name already listed, which also drops duplicates
				// within the FTP list.
				if (ftp.getName() != null && listed.add(ftp.getName().toUpperCase(Locale.ENGLISH))) {
					if (ftp.getServerName() == null || ftp.getServerName().length() == 0)
						ftp.setServerName(serverName);
					list.add(ftp);
				}
			}
		}
		return list;
	}

	private static boolean isSystem(String name) {
		// Compared lower-cased, so _PDFOUT counts as the same system name as _pdfout.
		return name == null || name.startsWith("#") || SYSTEM_FILEREFS.contains(name.toLowerCase(Locale.ENGLISH));
	}

	/**
	 * Checks a fileref name before it is assigned: one to eight characters, a letter or
	 * underscore first, then letters, digits or underscores. Exception with the reason when not.
	 * The file service is where it will be assigned.
	 */
	public static void validateFileRefInput(IFileService fileService, String name) throws Exception {
		if (name == null || name.length() == 0)
			throw new Exception("A file reference name is required.");
		// Length is checked before the pattern, so a long name gets the length message.
		if (name.length() > 8)
			throw new Exception("The file reference name " + name + " is longer than 8 characters.");
		if (!name.matches("[A-Za-z_][A-Za-z0-9_]*"))
			throw new Exception("The file reference name " + name + " must start with a letter or underscore and hold only letters, digits and underscores.");
		// E.g. _htmlout passes the length and pattern checks and is then refused as reserved.
		if (isSystem(name))
			throw new Exception("The file reference name " + name + " is reserved.");
	}
}
