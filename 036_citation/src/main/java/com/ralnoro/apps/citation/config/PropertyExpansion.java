package com.ralnoro.apps.citation.config;

import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.ResourceManager;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * processing of file and URL expansion for individual property values.
 */
public final class PropertyExpansion {

    private static final String _UNIT_TEST_FOLDER_PROP_NAME = "wrs.unittest.configFolder";

    private static final String _HOST = "";
    private static final String _FILE_URL = "file";

    private static final int _NO_EXPANSION = 0;
    static final int _FILE_EXPANSION = 1;
    static final int _URL_EXPANSION = 2;

    private int _expansion_type = _NO_EXPANSION;
    private boolean _vmWide = false;

    PropertyExpansion() {
    }

    PropertyExpansion(PropertyExpansion original) {
        // A null original yields the defaults: no expansion and not vm-wide.
        _expansion_type = (null == original) ? _NO_EXPANSION : original._expansion_type;
        _vmWide = ((null != original) && original._vmWide);
    }

    /**
     * set the expansion type (or the vm-wide flag) from an attribute, but only if the expansion wouldn't downgrade
     *
     * @return true if we handled the attribute name and value, otherwise false.
     */
    final boolean setExpansion(String attrName, String attrValue) {
        // A false or unrecognised value is reported as unhandled, so the caller may treat the
        // attribute some other way.
        if (CommonUtils.isTrue(attrValue)) {
            // Attribute names match in any case, lowered with a fixed locale so that the result
            // does not depend on the default locale.
            String lFlag = attrName.toLowerCase(Locale.US);
            if ("expand".equals(lFlag)) {
                setExpansion(_FILE_EXPANSION);
                return true;
            } else if ("expandasurl".equals(lFlag)) {
                setExpansion(_URL_EXPANSION);
                return true;
            } else if ("vmwide".equals(lFlag)) {
                this._vmWide = true;
                return true;
            }
        }

        return false;
    }

    /**
     * set the expansion type to the desired value, but only if it wouldn't downgrade
     */
    final void setExpansion(int expType) {
        // The numeric order of the constants is the ranking: URL beats file beats none, so once a
        // value is set, a lower type never replaces it.
        if (expType > this._expansion_type) {
            this._expansion_type = expType;
        }
    }

    /**
     * this method takes the given (raw) value and performs the expansion (if any) to build the final value
     * for the setting.
     *
     * @param propValue the suggested -- or perhaps intermediate -- property value
     * @return the final value to use in populating the property
     */
    final String executeExpansion(String propValue) {
        // Only one expansion runs; URL expansion itself performs the file lookup first.
        if (_FILE_EXPANSION == this._expansion_type) {
            return executeFileExpansion(propValue);
        } else if (_URL_EXPANSION == this._expansion_type) {
            return executeURLExpansion(propValue);
        } else {
            return propValue;
        }
    }

    /**
     * call file expansion, then convert it to a file URL
     * <p/>
     * NOTE: should we URLencode things?  If so, which portions?
     */
    private static String executeURLExpansion(String propValue) {
        String fileExpansion = executeFileExpansion(propValue);
        // A value that no folder resolves stays null here instead of becoming a URL.
        if (fileExpansion == null) {
            return null;
        }
        try {
            // The host is empty, so the result is a local file URL built around the absolute path.
            return new URL(_FILE_URL, _HOST, fileExpansion).toExternalForm();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * performs a file expansion lookup of propValue by building a list of folders, and searching within them.
     * This supports the USER, UNIT TEST, and RESOURCE override folders -- with preference given in that order.
     *
     * @param propValue the user specified value, which may contain relative path information
     * @return a FULL filename, with directory prefix if a value was found, otherwise null.
     */
    private static String executeFileExpansion(String propValue) {

        // if we find a file here, that's lucky.
        File trial = new File(propValue);
        // A path that already exists as given, relative to the working directory or absolute, wins
        // over every override folder.
        if (trial.exists()) {
            return trial.getAbsolutePath();
        }

        // otherwise perform a search in our resource and test locations
        List<String> folders = createOverrideFolderList();
        // Folders are tried in list order and the first hit is returned, so the list order sets
        // the precedence.
        for (String folder : folders) {
            trial = new File(new File(folder), propValue);
            if (trial.exists()) {
                return trial.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * fetch the folder list as a comma separated list.
     */
    public static String getOverrideFolderList() {

        StringBuilder builder = new StringBuilder();
        List<String> folders = createOverrideFolderList();

        boolean first = true;
        for (String folder : folders) {
            // The separator goes before every folder except the first, so the list has no trailing
            // comma.
            if (!first) {
                builder.append(", ");
            }
            builder.append(folder);
            first = false;
        }

        return builder.toString();
    }

    /**
     * fetch the folder list.
     * <p/>
     * In this case a min of one element (root resources folder).  If user and unit test folders are specified
     * they will be the initial elements of the list, with decreasing preference (the pass uses the earliest
     * match)
     */
    private static List<String> createOverrideFolderList() {
        List<String> folders = new ArrayList<String>();

        // customer dir (if there is one).  If this is present, use it first.
        String customerFolderName = PropertyManager.getServletProperties().get("wrs.customer.folder");
        // An empty customer folder name is still added, unlike the unit test folder below.
        if (customerFolderName != null) {
            folders.add(customerFolderName);
        }

        // unit test dir, if there is one
        String unitTestFolderName = getServletOrSystemProperty(_UNIT_TEST_FOLDER_PROP_NAME);
        // An empty value is skipped, so a blank property does not put an empty folder on the
        // search list.
        if ((null != unitTestFolderName) && (0 != unitTestFolderName.length())) {
            folders.add(unitTestFolderName);
        }

        // blind to on-disk vs in segments in the JAR
        folders.add(ResourceManager.getRootForDisplay());

        return folders;
    }

    /**
     * fetch a specified property, preferring servlet/context properties over system level
     */
    private static String getServletOrSystemProperty(String propName) {

        // we must be ultra cautious here, just in case the PropertyManager is the thing we are trying to initialize.
        // hence we cannot use getProperty() or any other interrelated method
        String rval = PropertyManager.getServletProperties().get(propName);
        // An empty servlet value counts as missing and falls through to the system property.
        if ((null != rval) && (0 != rval.length())) {
            return rval;
        }

        // look on the command line?
        return System.getProperty(propName);
    }

    /**
     * query
     */
    final boolean vmWide() {
        return this._vmWide;
    }

    /**
     * modifier
     */
    final void setVMWide(boolean val) {
        this._vmWide = val;
    }
}
