/*
 * Builds the option lists a selector shows for a metabase and a multidimensional model. Databases
 * and SAS/EIS applications come from the metabase, while levels, dimensions, measures and
 * statistics come from the model held by the base class. Every list getter builds a fresh HList of
 * label, index and value entries, stores it in the matching field and returns it, so each call
 * replaces the previous result. A missing metabase or model yields an empty list rather than an
 * error, and a table error ends a listing early with whatever was built so far. Most model names
 * are URL-encoded with the request's input character encoding so they can travel as request
 * values.
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.StaticStringListInterface;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.sasserver.mdtable.Dimension;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.LevelTable;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;

public class SelectorModel extends BaseMDSelector {
    /**
     * Last list built by getDatabases; it is rebuilt on each call.
     */
    private HList databases;

    private HList eisdata;

    private HList axis;

    private HList measures;

    /**
     * Shared by both getStatistics overloads, so it holds whichever of them ran last.
     */
    private HList statistics;

    /**
     * Source for getDatabases and getEISData; the model-only constructor leaves it null, which
     * makes both of them return empty lists.
     */
    private MetabaseListInterface metabase = null;

    static final String RB_KEY = "Common.";

    /*-----------------------------------*/
    /**
     * Constructor for metabase and multidim models
     * 
     * @param metabase
     *            the metabase to use for SAS/EIS data and MD Databases listing
     * @param multidim
     *            the MD Database
     */
    public SelectorModel(MetabaseListInterface metabase, MultidimensionalTableV3Interface multidim) {
        // The metabase is stored even when null, while a null multidim leaves the model unset, so
        // the model-based getters then return empty lists.
        setMetabase(metabase);
        if (multidim != null) {
            setModel(multidim);
        }
    }

    /*-----------------------------------*/
    /**
     * Constructor for a multidim model only
     * 
     * @param multidim
     *            the MD Database
     */
    public SelectorModel(MultidimensionalTableV3Interface multidim) {
        if (multidim != null) {
            setModel(multidim);
        }
    }

    /**
     * Lists the databases of every metabase, each value being "metabase,database".
     * 
     * @return the list of databases
     */
    public HList getDatabases() throws IOException {
        // Each entry's value joins metabase and database with a comma, e.g. metabase SALES with
        // database CUBE1 gives "SALES,CUBE1".
        databases = new HList();
        MetabaseListInterface metabaseModel = getMetabase();
        if (metabaseModel == null)
            return databases;

        StaticStringListInterface metabaseValues = metabaseModel.getMetabaseNames();
        StaticStringListInterface values;
        Enumeration nameEnum;
        String metaname;
        Enumeration metabaseNameEnum = metabaseValues.getItems();
        Enumeration descEnum = null;
        // The descriptions from getItems are consumed in step with the database names across all
        // metabases, so the n-th database overall gets the n-th description; once they run out the
        // label is empty.
        descEnum = metabaseModel.getItems();
        while (metabaseNameEnum.hasMoreElements()) {
            metaname = (String) metabaseNameEnum.nextElement();
            values = metabaseModel.getDatabaseNames(metaname);
            nameEnum = values.getItems();
            while (nameEnum.hasMoreElements()) {
                String s = "" + nameEnum.nextElement();
                String desc = "";
                if (desc == null) {
                    desc = s;
                }
                if (descEnum.hasMoreElements())
                    desc = (String) descEnum.nextElement();
                else
                    desc = "";
                databases.addItem(desc, -1, metaname + "," + s);
            }
        }
        return databases;
    }

    /**
     * Lists the SAS/EIS applications of type MULTI and GRAPHS.
     * 
     * @return the list of applications
     */
    public HList getEISData() throws IOException
    {
        eisdata = new HList();
        MetabaseListInterface metabaseModel = getMetabase();
        if (metabaseModel == null)
            return eisdata;

        // Only applications of these two types are requested; each entry is labelled by its
        // DESCRIPT value and carries its CATLOC value.
        String[] filter = { "MULTI", "GRAPHS" };
        HListInterface applications = metabaseModel.getApplications(null, filter);
        // The loop runs over every application returned; with zero applications the list stays
        // empty.
        for (int j = 0; j < applications.count(); j++) {
            HListInterface sublist = applications.getList(j);
            String s = sublist.getString("CATLOC");
            String desc = sublist.getString("DESCRIPT");
            eisdata.addItem(desc, -1, s);
        }
        return eisdata;
    }

    /**
     * Lists the levels and the dimensions of the model.
     * 
     * @param heir
     *            whether the dimension is appended to each value
     * @return the list of levels and dimensions
     */
    public HList getAxis(boolean heir) throws IOException {
        axis = new HList();
        MultidimensionalTableV3Interface model = getModel();
        if (model == null)
            return axis;

        try {
            // First pass: one entry per level whose dimension exists and has a type other than 1;
            // i numbers only those accepted levels.
            Dictionary levelIDs = model.getAllLevels();
            String s;
            int i = 0;
            if (levelIDs != null) {
                Enumeration enumer = levelIDs.getKeys();
                while (enumer.hasMoreElements()) {
                    Level l = (Level) levelIDs.get(enumer.nextElement());
                    LevelTable level = new LevelTable(l);
                    Dimension dim = (Dimension) l.getDimension();
                    if (dim != null && dim.getType() != 1) {
                        String desc = "";
                        try {
                            // With heir set, the value is the encoded level name, "##", then the
                            // encoded dimension string, e.g. level Year in a dimension whose
                            // string form is Time gives "Year##Time"; without heir it is only the
                            // level name. An encoding failure drops the entry, but i still
                            // advances.
                            s = URLEncoder.encode(level.getName(), BaseUtil.getInputCharacterEncoding(getRequest()));
                            desc = level.getLabel();
                            if (heir) {
                                axis.addItem(desc, i, s + "##"
                                        + URLEncoder.encode(dim.toString(), BaseUtil.getInputCharacterEncoding(getRequest())));
                            } else {
                                axis.addItem(desc, i, s);
                            }
                        } catch (UnsupportedEncodingException e) {
                        }
                        i++;
                    }
                }
            }
        } catch (TableException te) {
        }

        // Second pass runs even if the level pass failed: each dimension is appended with the
        // label suffix " (hier)" and indexed by its position j, so these indices restart at 0 and
        // can repeat level indices. With heir the name appears on both sides of "##", e.g.
        // "Time##Time".
        String[] dim = new String[0];
        String s;
        try {
            dim = model.getDimensions();
            for (int j = 0; j < dim.length; j++) {
                s = dim[j];
                try {
                    if (heir) {
                        axis.addItem(s + " (hier)", j,
                                URLEncoder.encode(s, BaseUtil.getInputCharacterEncoding(getRequest())) + "##"
                                        + URLEncoder.encode(s, BaseUtil.getInputCharacterEncoding(getRequest())));
                    } else {
                        axis.addItem(s + " (hier)", j, URLEncoder.encode(s, BaseUtil.getInputCharacterEncoding(getRequest())));
                    }
                } catch (UnsupportedEncodingException e) {
                }
            }
        } catch (TableException te) {
        }
        return axis;
    }

    /**
     * Lists the measures of the model that are not computed values.
     * 
     * @return the list of measures
     */
    public HList getMeasures() throws IOException {
        measures = new HList();
        MultidimensionalTableV3Interface model = getModel();
        if (model == null)
            return measures;
        try {
            MemberInterface[] measure = model.getMeasureMembers();
            Member m;
            int j = 0;
            // Computed measures are skipped and j counts only the kept ones: for measures A
            // (computed), B and C, B gets index 0 and C index 1. If encoding fails the value stays
            // empty, but the entry is still added.
            for (int i = 0; i < measure.length; i++) {
                m = (Member) measure[i];
                if (m.isComputedValue())
                    continue;
                String s = "";
                String desc = "";
                desc = m.getLabel();
                try {
                    s = java.net.URLEncoder.encode(m.getName(), BaseUtil.getInputCharacterEncoding(getRequest()));
                } catch (UnsupportedEncodingException e) {
                }
                measures.addItem(desc, j, s);
                j++;
            }
        } catch (TableException te) {
        }
        return measures;
    }

    /**
     * Lists the statistics of the model.
     * 
     * @return the list of statistics
     */
    public HList getStatistics() throws IOException {
        statistics = new HList();
        MultidimensionalTableV3Interface model = getModel();
        if (model == null)
            return statistics;

        try {
            // Each entry's index is its position in the returned array; a failed encoding leaves
            // an empty value for that entry.
            MemberInterface[] stat = model.getStatisticMembers();

            MemberInterface m;
            for (int i = 0; i < stat.length; i++) {
                m = (MemberInterface) stat[i];
                String s = "";
                String desc = "";
                try {
                    s = java.net.URLEncoder.encode(m.getName(), BaseUtil.getInputCharacterEncoding(getRequest()));
                } catch (UnsupportedEncodingException e) {
                }
                desc = m.getLabel();
                statistics.addItem(desc, i, s);
            }
        } catch (TableException te) {
        }
        return statistics;
    }

    /**
     * Lists the statistics of the given measure.
     * 
     * @param measure
     *            the measure name
     * @return the list of statistics
     */
    public HList getStatistics(String measure) throws IOException {
        statistics = new HList();
        MultidimensionalTableV3Interface model = getModel();
        if (model == null)
            return statistics;

        try {
            MemberInterface[] stat = model.getStatistics(measure);
            MemberInterface m;
            for (int i = 0; i < stat.length; i++) {
                m = (MemberInterface) stat[i];
                String s = "";
                String desc = "";
                // Unlike the no-argument overload, names here are used as they are, without URL
                // encoding.
                s = m.getName();
                desc = m.getLabel();
                statistics.addItem(desc, i, s);
            }
        } catch (TableException te) {
        }
        return statistics;
    }

    public void setMetabase(MetabaseListInterface value) {
        metabase = value;
    }

    public MetabaseListInterface getMetabase() {
        return metabase;
    }

}
