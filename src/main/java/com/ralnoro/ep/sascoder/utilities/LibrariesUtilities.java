package com.ralnoro.ep.sascoder.utilities;

import com.ralnoro.ep.sascoder.rest.representations.Libref;
import com.ralnoro.ep.sascoder.rest.representations.LibrefConcat;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import java.util.Properties;
import java.util.Vector;

/**
 * Libref operations on a workspace the caller already holds (the session-id based forms are in
 * {@link LibnameUtilities}): list, describe with levels, assign and deassign librefs.
 */
public class LibrariesUtilities {

	/** Library attribute codes returned by the workspace for each level. */
	private static final int ATTR_USER_CREATED = 0;
	private static final int ATTR_READ_ONLY = 1;
	private static final int ATTR_SEQUENTIAL = 2;
	private static final int ATTR_TEMP = 4;

	private LibrariesUtilities() {
	}

	/**
	 * The librefs assigned in the workspace, with their levels when verbose. A libref whose levels
	 * can't be read is listed without them.
	 */
	public static Vector<Libref> getLibnames(IWorkspace sasWs, boolean verbose) throws Exception {
		Vector<Libref> librefs = new Vector<Libref>();
		StringSeqHolder refs = new StringSeqHolder();
		// ListLibrefs fills refs.value with the assigned names.
		sasWs.DataService().ListLibrefs(refs);
		for (int i = 0; i < refs.value.length; i++) {
			String name = refs.value[i];
			Libref librefObj = new Libref(name);
			// The id is the libref name itself.
			librefObj.setId(name);
			if (verbose) {
				// A failure for one libref is swallowed so the rest of the list is still returned.
				try {
					ILibref libref = sasWs.DataService().UseLibref(name);
					librefObj.setConcats(getLibrefConcats(libref));
				} catch (Exception e) {
					// listed without levels
				}
			}
			librefs.add(librefObj);
		}
		return librefs;
	}

	/** The libref of the given name with its levels. */
	public static Libref getLibnameWithConcats(IWorkspace sasWs, String name) throws Exception {
		Libref librefObj = new Libref(name);
		librefObj.setId(name);
		// Unlike getLibnames, a failure to use the libref is thrown to the caller here.
		ILibref libref = sasWs.DataService().UseLibref(name);
		librefObj.setConcats(getLibrefConcats(libref));
		return librefObj;
	}

	/** The levels of a libref: engine, path, attributes and information properties of each. */
	public static Vector<LibrefConcat> getLibrefConcats(ILibref libref) throws Exception {
		Vector<LibrefConcat> concats = new Vector<LibrefConcat>();
		boolean[] mask = { true, true, true, true, true, true };
		StringSeqHolder engineName = new StringSeqHolder();
		VariableArray2dOfLongHolder engineAttrs = new VariableArray2dOfLongHolder();
		LongSeqHolder libraryAttrs = new LongSeqHolder();
		StringSeqHolder physicalName = new StringSeqHolder();
		VariableArray2dOfStringHolder infoPropertyNames = new VariableArray2dOfStringHolder();
		VariableArray2dOfStringHolder infoPropertyValues = new VariableArray2dOfStringHolder();

		libref.LevelInfo(mask, engineName, engineAttrs, libraryAttrs, physicalName, infoPropertyNames, infoPropertyValues);

		// Every array is indexed by the same j, so each one is read once per level, up to the
		// number of engine names.
		for (int j = 0; j < engineName.value.length; j++) {
			LibrefConcat concat = new LibrefConcat();
			concat.setEngineName(engineName.value[j]);
			concat.setEngineAttrs(engineAttrs.value[j]);
			concat.setPhysicalName(physicalName.value[j]);
			// The code is compared as a whole value, not tested as bits. A level gets at most one
			// of the four flags, and any other code sets none.
			switch (libraryAttrs.value[j]) {
			case ATTR_TEMP: concat.isTemp(true); break;
			case ATTR_SEQUENTIAL: concat.isSequential(true); break;
			case ATTR_READ_ONLY: concat.setReadOnly(true); break;
			case ATTR_USER_CREATED: concat.setUserCreated(true); break;
			default: break;
			}
			Properties infoProperties = new Properties();
			// Names and values are paired by position k, and a repeated name keeps its last value.
			// Properties is a Hashtable, so a null name or value throws NullPointerException.
			for (int k = 0; k < infoPropertyNames.value[j].length; k++)
				infoProperties.put(infoPropertyNames.value[j][k], infoPropertyValues.value[j][k]);
			concat.setInfoProperties(infoProperties);
			concats.add(concat);
		}
		return concats;
	}

	/** Assigns a libref and returns it with its levels. */
	public static Libref newLibname(IWorkspace sasWs, String name, String engine, String path, String options) throws Exception {
		// The libref is assigned before its levels are read, so it stays assigned when reading
		// them throws.
		ILibref libref = sasWs.DataService().AssignLibref(name, engine, path, options);
		Libref librefObj = new Libref(name);
		librefObj.setId(name);
		librefObj.setConcats(getLibrefConcats(libref));
		return librefObj;
	}

	public static void deassignLibname(IWorkspace sasWs, String name) throws Exception {
		sasWs.DataService().DeassignLibref(name);
	}
}
