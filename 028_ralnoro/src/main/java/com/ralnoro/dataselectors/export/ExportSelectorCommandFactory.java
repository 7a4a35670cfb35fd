/*
 * Maps each export output type key to the fully qualified name of a command class, with one table
 * for relational exports and one for OLAP exports. It creates that class by reflection through a
 * caller-supplied class loader. Both lookup methods take the same path: reject a null type or
 * loader, look up the name, load and initialize the class, then call its no-argument constructor.
 * A miss or a caught failure yields null rather than an exception.
 */
package com.ralnoro.dataselectors.export;

import com.ralnoro.commands.export.OLAPExportCommandInterface;
import com.ralnoro.commands.export.RelationalExportCommandInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Default command factory class for constructing the appropriate subclass of
 * ExportToCommandInterface
 * 
 * 
 */
public class ExportSelectorCommandFactory {
    /**
     * Keys are matched exactly by HashMap lookup, so "csv" finds nothing. The keys match the
     * output type constants in ExportSelectorInterface.
     */
    private Map relationalExportCommandClassNames = new HashMap();
    private Map olapExportCommandClassNames;

    /**
     * Fills both tables for each instance, and nothing else in this class changes them afterward.
     */
    public ExportSelectorCommandFactory() {
        // Java Servlet API Request implementation
        this.relationalExportCommandClassNames
                .put("TSV", "com.ralnoro.servlet.commands.jdbc.export.ExportToTabSeparatedCommand");
        this.relationalExportCommandClassNames
                .put("CSV", "com.ralnoro.servlet.commands.jdbc.export.ExportToCSVCommand");
        this.relationalExportCommandClassNames
                .put("XML", "com.ralnoro.servlet.commands.jdbc.export.ExportToExcelXMLCommand");
        this.relationalExportCommandClassNames
                .put("HTML", "com.ralnoro.servlet.commands.jdbc.export.ExportToHTMLCommand");

        olapExportCommandClassNames = new HashMap();
        this.olapExportCommandClassNames
                .put("TSV", "com.ralnoro.servlet.commands.olap.export.OLAPExportToTabSeparatedCommand");
        this.olapExportCommandClassNames
                .put("CSV", "com.ralnoro.servlet.commands.olap.export.OLAPExportToCSVCommand");
        this.olapExportCommandClassNames
                .put("XML", "com.ralnoro.servlet.commands.olap.export.OLAPExportToExcelXMLCommand");
        this.olapExportCommandClassNames
                .put("HTML", "com.ralnoro.servlet.commands.olap.export.OLAPExportToHTMLCommand");
    }

    public RelationalExportCommandInterface getRelationalCommand(
            String outputType, ClassLoader classLoader) {
        RelationalExportCommandInterface reci = null;
        if (outputType != null) {
            if (classLoader != null) {
                if (relationalExportCommandClassNames.containsKey(outputType)) {
                    Class c = null;
                    try {
                        // Passing true initializes the class, so its static initializers run here.
                        c = Class.forName((String) relationalExportCommandClassNames
                                .get(outputType), true, classLoader);
                    } catch (ClassNotFoundException cnfe) {
                        return null;
                    }

                    // The cast is not guarded, so a named class that does not implement the
                    // expected interface throws ClassCastException to the caller. Exceptions
                    // thrown by the constructor itself also pass through.
                    try {
                        // If the class was not found, null has already been returned above.
                        // Access and instantiation failures are swallowed,
                        // leaving null.
                        reci = (RelationalExportCommandInterface) c
                                .newInstance();
                    } catch (IllegalAccessException iae) {
                    } catch (InstantiationException ie) {
                    }
                }
            }
        }
        return reci;
    }

    public OLAPExportCommandInterface getOLAPCommand(String outputType,
            ClassLoader classLoader) {
        OLAPExportCommandInterface olapeci = null;
        if (outputType != null) {
            if (classLoader != null) {
                if (olapExportCommandClassNames.containsKey(outputType)) {
                    Class c = null;

                    try {
                        // This is the same load-and-initialize step as the relational path, but it
                        // reads from the OLAP table.
                        c = Class.forName((String) olapExportCommandClassNames
                                .get(outputType), true, classLoader);
                    } catch (ClassNotFoundException cnfe) {
                        return null;
                    }

                    try {
                        // A class that failed to load has already returned null above.
                        olapeci = (OLAPExportCommandInterface) c.newInstance();
                    } catch (IllegalAccessException iae) {
                    } catch (InstantiationException ie) {
                    }

                }
            }
        }
        // Null when the type is null or unknown, when the loader is null, or when loading or
        // construction failed.
        return olapeci;
    }

}
