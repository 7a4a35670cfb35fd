/*
 * Builds Libref objects that describe SAS library references by querying the workspace of the
 * session registered under a uuid. Each workspace method looks up the RestSession, calls
 * connectReservedEx to get an IWorkspace, and then lists, uses, assigns or deassigns librefs
 * through its DataService. getLibnames, getLibnameWithConcats and newLibname all pass the libref
 * to getLibrefConcats, which turns the parallel arrays filled by LevelInfo into one LibrefConcat
 * per library level. makeLibrefConcats builds the same kind of list from LibraryLevels without a
 * workspace. No state is kept between calls.
 */
package com.ralnoro.ep.sascoder.utilities;

import com.ralnoro.ep.sascoder.rest.representations.Libref;
import com.ralnoro.ep.sascoder.rest.representations.LibrefConcat;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.paas.LibraryLevel;
import com.ralnoro.ep.sascoder.rest.representations.paas.LibraryLevels;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import java.util.Properties;
import java.util.Vector;

public class LibnameUtilities {

	/**
	 * Returns every libref that ListLibrefs reports, using the name as both name and id, and adds
	 * each one's levels when verbose is set. A failure while reading one libref's levels is
	 * ignored, so that libref is still added without concats. A failure while connecting or
	 * listing is printed, and the method returns whatever it collected so far, possibly an empty
	 * list.
	 */
	public static Vector<Libref> getLibnames(String uuid, boolean verbose)
			throws Exception {

		Vector<Libref> librefs = new Vector<Libref>();
		RestSession session = SessionManager.getSessionManager().getSession(uuid);

		StringSeqHolder refs = new StringSeqHolder();

		try {

			IWorkspace sasWs = session.connectReservedEx();

			// Return all the assigned librefs in the Workspace
			sasWs.DataService().ListLibrefs(refs);

			// For each libref object in list ...
			for (int i = 0; i < refs.value.length; i++) {

				String name = refs.value[i];
				Libref librefObj = new Libref(name);
				librefObj.setId(name);

				try {
					// verbose checks if concats need added:
					if (verbose) {
						ILibref libref = sasWs.DataService().UseLibref(name);
						librefObj.setConcats(getLibrefConcats(uuid, libref));
					}
				} catch (Exception e) {
				}
				librefs.add(librefObj);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return librefs;
	}

    /**
     * Unlike getLibnames, this lets errors reach the caller, and it does not set the id.
     */
    public static Libref getLibnameWithConcats(String uuid, String name) throws Exception {

        RestSession session = SessionManager.getSessionManager().getSession(uuid);
        Libref librefObj = null;

        IWorkspace sasWs = session.connectReservedEx();

        librefObj = new Libref(name);

        ILibref libref = sasWs.DataService().UseLibref(name);
        librefObj.setConcats(getLibrefConcats(uuid, libref));

        return librefObj;
    }

    /**
     * LevelInfo fills arrays indexed by level, so index j of engineName, engineAttrs,
     * physicalName, libraryAttrs and the property name and value rows all describe the same level.
     * The loop count comes from engineName.
     */
    public static Vector<LibrefConcat> getLibrefConcats(String uuid, ILibref libref)
            throws Exception {
        Vector<LibrefConcat> concats = new Vector<LibrefConcat>();
        StringSeqHolder datasets = new StringSeqHolder();

        libref.ListDataSets(datasets);

        boolean[] mask = { true, true, true, true, true, true };
        StringSeqHolder engineName = new StringSeqHolder();
        VariableArray2dOfLongHolder engineAttrs = new VariableArray2dOfLongHolder();
        LongSeqHolder libraryAttrs = new LongSeqHolder();
        StringSeqHolder physicalName = new StringSeqHolder();
        VariableArray2dOfStringHolder infoPropertyNames = new VariableArray2dOfStringHolder();
        VariableArray2dOfStringHolder infoPropertyValues = new VariableArray2dOfStringHolder();

        libref.LevelInfo(mask, engineName, engineAttrs, libraryAttrs,
                physicalName, infoPropertyNames, infoPropertyValues);

        for (int j = 0; j < engineName.value.length; j++) {
            LibrefConcat concat = new LibrefConcat();

            concat.setEngineName(engineName.value[j]);
            concat.setEngineAttrs(engineAttrs.value[j]);
            concat.setPhysicalName(physicalName.value[j]);

            // A flag is set only for the exact values 4, 2, 1 and 0, so a value such as 3 leaves
            // all four flags unset.
            int libAttr = libraryAttrs.value[j];

            if (libAttr == 4)
                concat.isTemp(true);
            if (libAttr == 2)
                concat.isSequential(true);
            if (libAttr == 1)
                concat.setReadOnly(true);
            if (libAttr == 0)
                concat.setUserCreated(true);

            // Names and values at the same k form a pair, and a repeated name keeps its last
            // value.
            Properties infoProperties = new Properties();

            for (int k = 0; k < infoPropertyNames.value[j].length; k++) {
                infoProperties.put(infoPropertyNames.value[j][k],
                        infoPropertyValues.value[j][k]);
            }

            concat.setInfoProperties(infoProperties);
            concats.add(concat);

        }

        return concats;
    }

    /* build concats from the given library levels */
    public static Vector<LibrefConcat> makeLibrefConcats(
            LibraryLevels libLevels) {

        // Only the engine and physical name are copied. Any exception, such as a level that is not
        // a LibraryLevel, stops the loop, and the levels converted up to that point are returned.
        Vector<LibrefConcat> concats = new Vector<LibrefConcat>();

        try {
            for (int j = 0; j < libLevels.getLevels().size(); j++) {

                LibrefConcat concat = new LibrefConcat();
                concat.setEngineName(((LibraryLevel) libLevels.getLevels().get(j)).getEngine());
                concat.setPhysicalName(((LibraryLevel) libLevels.getLevels().get(j))
                        .getPhysicalName());
                concats.add(concat);
            }
        } catch (Exception e) {

        }

        return concats;
    }

    /**
     * Assigns the libref with the given engine, path and options, then reads its levels back so
     * the returned object shows what the workspace reports.
     */
    public static Libref newLibname(String uuid, String name, String engine,
            String path, String options) throws Exception {

        Libref librefObj = null;
        RestSession session = SessionManager.getSessionManager().getSession(uuid);

        IWorkspace sasWs = session.connectReservedEx();
        ILibref libref = sasWs.DataService().AssignLibref(name, engine,
                path, options);

        librefObj = new Libref(name);
        librefObj.setId(name);
        librefObj.setConcats(getLibrefConcats(uuid, libref));

        return librefObj;
    }

    /**
     * Removes the named libref from the workspace; it returns nothing, and any failure reaches the
     * caller.
     */
    public static void deassignLibname(String uuid, String name) throws Exception {

        RestSession session = SessionManager.getSessionManager().getSession(uuid);

        IWorkspace sasWs = session.connectReservedEx();

        sasWs.DataService().DeassignLibref(name);
    }

}
