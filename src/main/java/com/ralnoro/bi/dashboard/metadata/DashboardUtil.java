package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInstantiatorInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

import java.io.File;
import java.util.Locale;

/**
 * Helpers for the dashboard objects kept in the metadata repository: the metadata public type
 * each kind of stored object is filed under (it also ends the object's repository path, as in
 * "Sales.idx(Indicator)"), and the entry kind of a dashboard file, told by its extension.
 */
public final class DashboardUtil
{
    /** The kinds of stored dashboard objects whose metadata public type is asked for. */
    public static enum TYPE_KEY
    {
        /**
         * Each text is the public type that stored objects are filed under and that ends their
         * paths. Changing one would hide objects already stored.
         */
        DASHBOARD("Dashboard"),
        DASHBOARDCOMPONENT("DashboardComponent"),
        DASHBOARDDISPLAYDEFINITION("DashboardDisplayDefinition"),
        INDICATOR("Indicator"),
        INDICATORCONFIGURATION("IndicatorConfiguration"),
        INDICATORDATA("IndicatorData"),
        INDICATORDATASOURCE("IndicatorDataSource"),
        RANGE("Range"),
        ALERTEMAILTEMPLATE("AlertEmailTemplate"),
        DASHBOARDDISPLAYENVIRONMENT("DashboardDisplayEnvironment"),
        DASHBOARDTEMPLATE("DashboardTemplate"),
        INDICATORGAUGEDEFINITION("IndicatorGaugeDefinition"),
        INDICATORGRAPHICSHANDLER("IndicatorGraphicsHandler"),
        INDICATORVIEWDEFINITION("IndicatorViewDefinition");

        private final String publicType;

        TYPE_KEY(String publicType)
        {
            this.publicType = publicType;
        }
    }

    /**
     * Public because extryExists is an instance method; tryCreateEntry makes a new instance on
     * each call.
     */
    public DashboardUtil()
    {
    }

    /** @return the metadata public type of the stored object kind, e.g. "Indicator" */
    public static String getPublicType(TYPE_KEY key)
    {
        // A null key gives null.
        return (key == null) ? null : key.publicType;
    }

    /**
     * Tells whether a file is of a dashboard entry kind, by its extension: ".dcx" dashboards, ".ddx"
     * display definitions, ".idx" indicators, ".icx" indicator configurations, ".imx" indicator
     * data (models), ".dsx" data sources, ".rdx" ranges.
     *
     * @param omrid the repository the entries go to
     * @param path the file's path or name
     * @return the instantiator of that kind's entries, or null when the file is of no dashboard kind
     */
    public EntryInstantiatorInterface extryExists(OMRID omrid, String path)
    {
        if (path == null)
            return null;
        // Only the part after the last dot counts, so "a.b.idx" is an indicator. A name with no
        // dot gets "", which matches no kind.
        int dot = path.lastIndexOf('.');
        // Lowercased with the English locale so that "Sales.IDX" matches ".idx" under any default
        // locale, including Turkish, where "I" would become a dotless i.
        String ext = (dot < 0) ? "" : path.substring(dot).toLowerCase(Locale.ENGLISH);
        // Dashboards and indicator configurations get their own entry classes; the other kinds get
        // a general entry with their public type.
        if (".dcx".equals(ext))
            return new OMRDashboardEntry(omrid);
        if (".icx".equals(ext))
            return new OMRIndicatorConfigurationEntry(omrid);
        TYPE_KEY key = null;
        if (".ddx".equals(ext))
            key = TYPE_KEY.DASHBOARDDISPLAYDEFINITION;
        else if (".idx".equals(ext))
            key = TYPE_KEY.INDICATOR;
        else if (".imx".equals(ext))
            key = TYPE_KEY.INDICATORDATA;
        else if (".dsx".equals(ext))
            key = TYPE_KEY.INDICATORDATASOURCE;
        else if (".rdx".equals(ext))
            key = TYPE_KEY.RANGE;
        // For example, ".rdx" gives a general entry of public type "Range", and ".txt" gives null.
        return (key == null) ? null : new OMRGeneralEntry(omrid, getPublicType(key));
    }

    /**
     * Creates the entry for a dashboard file in a directory, of the kind told by the entry name's
     * extension.
     *
     * @param file the source file
     * @param name the entry name
     * @return the new entry, or null when the name is of no dashboard kind or the entry could not be
     *         created (the name is taken, the directory refused it)
     */
    public static EntryInterface tryCreateEntry(OMRID omrid, DirectoryInterface dir, File file, String name)
    {
        // A given name decides the kind instead of the file's own name: file "upload.tmp" with
        // name "Sales.idx" becomes an indicator.
        EntryInstantiatorInterface ei = new DashboardUtil().extryExists(omrid, name != null ? name : file.getName());
        // With no kind or no directory, nothing is attempted.
        if (ei == null || dir == null)
            return null;
        try
        {
            return dir.createEntry(name != null ? name : file.getName(), ei);
        }
        catch (Exception e)
        {
            // Any failure gives null, and its cause is not kept.
            return null;
        }
    }
}
