package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.QualifiedColumn;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.Table;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The physical objects of a stored information map as read back: they keep the names, label, type
 * and format stored (for a column, its table's name in its library; for a table, its library's
 * libref), and are unresolved (so items
 * reading them are not usable in queries) until {@link MetadataResolver} finds the objects again
 * in the metadata and resolves them to those.
 */
public final class PhysicalPlaceholders {

    /**
     * These strings are what kindOf writes and make reads back; make throws on any kind it does
     * not know, so renaming one makes objects stored under the old string fail to read back.
     */
    static final String COLUMN = "COLUMN";
    static final String MEASURE = "MEASURE";
    static final String HIERARCHY = "HIERARCHY";

    private PhysicalPlaceholders() {
    }

    /** @return the kind stored for a physical object, or null for a kind that is not stored */
    static String kindOf(PhysicalResource resource) {
        // Measure and Hierarchy are tested before Column, so an object that also implements Column
        // is stored under the narrower kind. Tables and other objects give null.
        if (resource instanceof Measure) {
            return MEASURE;
        } else if (resource instanceof Hierarchy) {
            return HIERARCHY;
        } else if (resource instanceof Column) {
            return COLUMN;
        }
        return null;
    }

    /**
     * This is the inverse of kindOf. Any other kind, null included, throws. A hierarchy keeps no
     * type or format, so those arguments are dropped for it.
     */
    static PhysicalResource make(String kind, String name, String label, int type, String format) {
        if (MEASURE.equals(kind)) {
            return new UnresolvedMeasure(name, label, type, format);
        } else if (HIERARCHY.equals(kind)) {
            return new UnresolvedHierarchy(name, label);
        } else if (COLUMN.equals(kind)) {
            return new UnresolvedColumn(name, label, type, format);
        }
        throw new IllegalArgumentException("Unknown physical object kind " + kind);
    }

    /**
     * These are the state shared by the placeholders. Until resolve is called, every answer comes
     * from the stored values alone.
     */
    abstract static class Base implements PhysicalResource, Serializable {
        private static final long serialVersionUID = 1L;
        final String _name;
        final String _label;
        final int _type;
        final String _format;
        PhysicalResource _resolved;

        Base(String name, String label, int type, String format) {
            _name = name;
            _label = label;
            _type = type;
            _format = format;
        }

        /** @return the object found for this one, or null while none is */
        PhysicalResource getResolved() {
            return _resolved;
        }

        /**
         * This may be called again to point at another object; null makes the placeholder
         * unresolved again.
         */
        void resolve(PhysicalResource resolved) {
            _resolved = resolved;
        }

        public boolean isUnresolved() {
            // Resolving to an object that is itself unresolved does not count: both must be
            // resolved.
            return _resolved == null || _resolved.isUnresolved();
        }

        public String getLabel() {
            return _label;
        }

        public int getExpressionType() {
            return _type;
        }

        public List getResources(Class type, int searchFlags) {
            // A placeholder refers to no resources, even once resolved.
            return Collections.EMPTY_LIST;
        }

        public String getDescription() {
            return null;
        }

        public String getSasFormat() {
            return _format;
        }

        public String toString() {
            return _name;
        }
    }

    static final class UnresolvedColumn extends Base implements Column {
        private static final long serialVersionUID = 1L;
        /** the library name of the column's table, when known */
        String _table;

        UnresolvedColumn(String name, String label, int type, String format) {
            super(name, label, type, format);
        }

        public String getDbmsName() {
            return _name;
        }

        public String getSasName() {
            return _name;
        }

        public boolean isUniqueKey() {
            return false;
        }

        public boolean isForeignKey() {
            return false;
        }
    }

    static final class UnresolvedMeasure extends Base implements Measure {
        private static final long serialVersionUID = 1L;

        UnresolvedMeasure(String name, String label, int type, String format) {
            super(name, label, type, format);
        }

        public String getUniqueName() {
            return _name;
        }

        public Dimension getOwningDimension() throws MetadataException {
            // This is null until resolved. Afterwards the cast expects resolve to have been given
            // a Measure, else it throws ClassCastException.
            return _resolved == null ? null : ((Measure) _resolved).getOwningDimension();
        }

        public boolean isInMeasureDimension() {
            return true;
        }

        public String getMeasureCaption() {
            return _label;
        }

        public String getDimensionName() {
            // This is fixed and matches isInMeasureDimension, which is always true for a measure
            // placeholder.
            return "Measures";
        }
    }

    static final class UnresolvedHierarchy extends Base implements Hierarchy {
        private static final long serialVersionUID = 1L;

        UnresolvedHierarchy(String name, String label) {
            super(name, label, 3, null);
        }

        public String getUniqueName() {
            return _name;
        }

        public Dimension getOwningDimension() throws MetadataException {
            return _resolved == null ? null : ((Hierarchy) _resolved).getOwningDimension();
        }

        public boolean isInMeasureDimension() {
            return false;
        }

        /** The label stored with the name, else the caption of the hierarchy found for it. */
        public String getHierarchyCaption() throws MetadataException {
            // Once resolved, a stored label still wins. Only a null label falls back to the found
            // hierarchy's caption, and that caption stays null before resolution.
            return _label != null || _resolved == null ? _label : ((Hierarchy) _resolved).getHierarchyCaption();
        }

        /** The first part of the unique name: [Time].[Calendar] is in Time. */
        public String getDimensionName() {
            int end = _name.indexOf(']');
            // A name that does not start with "[" or has no "]" is returned whole, so Time stays
            // Time.
            return _name.startsWith("[") && end > 0 ? _name.substring(1, end) : _name;
        }

        public List getLevels() throws MetadataException {
            return _resolved == null ? Collections.EMPTY_LIST : ((Hierarchy) _resolved).getLevels();
        }
    }

    /** A table source's table: its name in its library, and the library's libref. */
    static final class UnresolvedTable extends Base implements Table {
        private static final long serialVersionUID = 1L;
        final String _libref;

        UnresolvedTable(String libref, String name, String label) {
            // A null label falls back to the name, so getLabel, and nameOf through it, give the
            // name.
            super(name, label == null ? name : label, 0, null);
            _libref = libref;
        }

        public String getDbmsName() throws MetadataException {
            // Before resolution the stored library name stands in for the DBMS name. getSasName
            // keeps the stored name either way.
            return _resolved == null ? _name : ((Table) _resolved).getDbmsName();
        }

        public String getSasName() {
            return _name;
        }

        /** @return the columns of the table found, none while it is not found */
        public List getColumns() throws MetadataException {
            return _resolved == null ? Collections.EMPTY_LIST : ((Table) _resolved).getColumns();
        }

        public String getLibref() {
            return _libref;
        }
    }

    /** @return the library name of a column's table, or null when it is not known */
    static String tableOf(PhysicalResource resource) throws MetadataException {
        if (resource instanceof UnresolvedColumn) {
            return ((UnresolvedColumn) resource)._table;
        } else if (resource instanceof QualifiedColumn) {
            // For a column found in the metadata, this is the SAS name of its data source's table.
            return ((QualifiedColumn) resource).getDataSource().getTable().getSasName();
        }
        return null;
    }

    /** @return the name stored for a physical object */
    static String nameOf(PhysicalResource resource) throws MetadataException {
        if (resource instanceof Measure) {
            return ((Measure) resource).getUniqueName();
        } else if (resource instanceof Hierarchy) {
            return ((Hierarchy) resource).getUniqueName();
        } else if (resource instanceof Column) {
            return ((Column) resource).getSasName();
        }
        // Objects of no stored kind, tables among them, fall back to their label.
        return resource.getLabel();
    }
}
