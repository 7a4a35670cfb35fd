/*
 * Resolves an information map's unresolved physical references against a metadata repository and
 * wraps the metadata objects it finds as physical resources. resolve first walks the map's data
 * sources, resolving cube and table sources and collecting every cube, and only then matches the
 * business items' placeholders. Measure and hierarchy placeholders are looked up only among those
 * collected cubes, while column placeholders are searched in the repository. Every repository
 * lookup goes through search, whose condition values are escaped by quote. The nested Physical
 * subclasses copy names, types and child lists once at construction, and their getters only return
 * those stored fields.
 */
package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModelResourceReferencer;
import com.ralnoro.iquery.metadata.physical.AccessPathToOlapData;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Level;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.OlapSchema;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.SASOlapServer;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Finds again, in the metadata, the physical objects a map read back names: each cube source's
 * cube (by its label, in the schema of the schema label), the measures and hierarchies of those
 * cubes by unique name, the tables of table sources by their name in the library of the libref
 * stored with them, and columns by their name in the library (in the table whose library
 * name is stored with them). The map's cube and table sources and placeholders are resolved to what is
 * found; what is not found stays unresolved.
 */
public final class MetadataResolver {

    /**
     * Passed unchanged as the flags of every subset search.
     */
    private static final int FLAGS = 8588;

    private MetadataResolver() {
    }

    /**
     * @param store object store on the metadata connection
     * @param reposId the id of the repository searched
     * @throws MetadataException if the metadata cannot be searched
     */
    public static void resolve(InformationMapImpl map, MdObjectStore store, String reposId) throws MetadataException {
        // A MetadataException thrown inside passes through as it is, and any other exception from
        // the metadata calls is wrapped in a new one.
        try {
            // Holds the cubes of all cube sources, both those resolved earlier and those resolved
            // in this loop; the second pass matches against this list, so it must run after this
            // loop ends.
            List cubes = new ArrayList();
            for (Iterator it = map.getDataSources().iterator(); it.hasNext();) {
                Object source = it.next();
                // Only sources that have no cube yet are searched, and a cube that is not found
                // leaves the source unchanged.
                if (source instanceof DataSourceCubeImpl && ((DataSourceCubeImpl) source).getCube() == null) {
                    DataSourceCubeImpl cubeSource = (DataSourceCubeImpl) source;
                    Cube cube = findCube(store, reposId, cubeSource.getCubeLabel(), cubeSource.getSchemaLabel());
                    if (cube != null) {
                        cubeSource.resolve(cube);
                    }
                }
                // This check comes after the resolve above, so a cube found in this same iteration
                // is collected too.
                if (source instanceof DataSourceCubeImpl && ((DataSourceCubeImpl) source).getCube() != null) {
                    cubes.add(((DataSourceCubeImpl) source).getCube());
                }
                // Only a table still held as an UnresolvedTable is looked up, and only while that
                // placeholder has no resolved target.
                if (source instanceof DataSourceTableImpl && ((DataSourceTableImpl) source).getTable() instanceof PhysicalPlaceholders.UnresolvedTable) {
                    PhysicalPlaceholders.UnresolvedTable table = (PhysicalPlaceholders.UnresolvedTable) ((DataSourceTableImpl) source).getTable();
                    PhysicalResource found = table.getResolved() == null ? findTable(store, reposId, table._name, table._libref) : null;
                    if (found != null) {
                        table.resolve(found);
                    }
                }
            }
            List items = map.getObjects(false, BusinessItem.class);
            for (Iterator it = items.iterator(); it.hasNext();) {
                List physical = ((BusinessItem) it.next()).getResources(PhysicalResource.class,
                    BusinessModelResourceReferencer.SEARCH_ALL);
                for (Iterator p = physical.iterator(); p.hasNext();) {
                    Object o = p.next();
                    if (o instanceof PhysicalPlaceholders.Base && ((PhysicalPlaceholders.Base) o).getResolved() == null) {
                        PhysicalPlaceholders.Base placeholder = (PhysicalPlaceholders.Base) o;
                        // A column placeholder is searched in the repository by its name and its
                        // stored table name. Any other placeholder is matched by unique name
                        // against the collected cubes' measures or hierarchies, so it stays
                        // unresolved when no cube was collected.
                        PhysicalResource found = o instanceof Column ? findColumn(store, reposId, placeholder._name,
                            ((PhysicalPlaceholders.UnresolvedColumn) o)._table) : findInCubes(cubes, placeholder);
                        if (found != null) {
                            placeholder.resolve(found);
                        }
                    }
                }
            }
        } catch (MetadataException e) {
            throw e;
        } catch (Exception e) {
            throw new MetadataException(e, null);
        }
    }

    /**
     * Gives each cube source that names its cube by labels the access path to its cube: the OLAP
     * server of the source's server label on which the schema of its schema label is deployed
     * (either label may be missing). A source whose server is not among them keeps none.
     *
     * @param olapServers the {@link SASOlapServer}s of the metadata
     */
    public static void resolveAccessPaths(InformationMapImpl map, List olapServers) throws MetadataException {
        for (Iterator it = map.getDataSources().iterator(); it.hasNext();) {
            Object source = it.next();
            // Skips sources that are not cube sources and cube sources that already have an access
            // path.
            if (!(source instanceof DataSourceCubeImpl) || ((DataSourceCubeImpl) source).getAccessPath() != null) {
                continue;
            }
            DataSourceCubeImpl cube = (DataSourceCubeImpl) source;
            // Both loops stop once the source has an access path, so the first server and schema
            // that fit win. For example, with neither label set, the first schema of the first
            // server that has schemas is taken.
            for (int i = 0; i < olapServers.size() && cube.getAccessPath() == null; i++) {
                SASOlapServer server = (SASOlapServer) olapServers.get(i);
                // A null server label lets every server through.
                if (cube.getServerLabel() != null && !cube.getServerLabel().equals(server.getLabel())) {
                    continue;
                }
                List schemas = server.getOlapSchemas();
                // A server whose schema list is null is passed over.
                for (int j = 0; schemas != null && j < schemas.size() && cube.getAccessPath() == null; j++) {
                    OlapSchema schema = (OlapSchema) schemas.get(j);
                    // A null schema label accepts any schema, and a label that is given must equal
                    // the schema's label exactly, including case.
                    if (cube.getSchemaLabel() == null || cube.getSchemaLabel().equals(schema.getLabel())) {
                        cube.resolve(new AccessPathToOlapData(server, schema));
                    }
                }
            }
        }
    }

    /**
     * Wraps the condition in an XMLSELECT search over all objects of the type, written as
     * *[condition], inside a double-quoted XML attribute. Any value placed in the condition must
     * therefore go through quote first.
     */
    private static List search(MdObjectStore store, String reposId, String type, String condition) throws Exception {
        return store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, reposId, type, FLAGS,
            "<XMLSELECT search=\"*[" + condition + "]\"/>");
    }

    private static String quote(String value) {
        // Escapes &, the double quote and < so the value can stand inside the double-quoted
        // attribute. & is replaced first so that the entities added after it are not escaped
        // again. A null value becomes an empty string.
        String v = value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
        // The value is delimited with single quotes unless it contains one, and then with &quot;,
        // which reads as a double quote once the attribute is parsed. For example, it's gives
        // &quot;it's&quot;.
        return v.indexOf('\'') < 0 ? "'" + v + "'" : "&quot;" + v + "&quot;";
    }

    /**
     * Searches cubes whose Name equals the label and returns the first one with an associated OLAP
     * schema of that name. A null schema accepts the first cube found, and the method returns null
     * when no cube fits.
     */
    private static Cube findCube(MdObjectStore store, String reposId, String label, String schema) throws Exception {
        for (Iterator it = search(store, reposId, "Cube", "@Name=" + quote(label)).iterator(); it.hasNext();) {
            com.ralnoro.metadata.remote.Cube cube = (com.ralnoro.metadata.remote.Cube) it.next();
            boolean inSchema = schema == null;
            // The loop stops at the first schema whose name matches, and the comparison is
            // case-sensitive.
            for (Iterator s = cube.getAssociatedOLAPSchemas().iterator(); !inSchema && s.hasNext();) {
                inSchema = schema.equals(((CMetadata) s.next()).getName());
            }
            if (inSchema) {
                return new MetadataCube(cube);
            }
        }
        return null;
    }

    /**
     * Goes through the cubes in list order and returns the first candidate whose unique name
     * equals the placeholder's name, ignoring case.
     */
    private static PhysicalResource findInCubes(List cubes, PhysicalPlaceholders.Base placeholder) throws MetadataException {
        for (Iterator it = cubes.iterator(); it.hasNext();) {
            Cube cube = (Cube) it.next();
            List candidates = new ArrayList();
            // A Measure placeholder is compared with the cube's measures and any other placeholder
            // with the hierarchies of all its dimensions, so dimensions and levels are never
            // candidates.
            if (placeholder instanceof Measure) {
                candidates.addAll(cube.getMeasures());
            } else {
                for (Iterator d = cube.getDimensions().iterator(); d.hasNext();) {
                    candidates.addAll(((Dimension) d.next()).getHierarchies());
                }
            }
            for (Iterator c = candidates.iterator(); c.hasNext();) {
                PhysicalResource candidate = (PhysicalResource) c.next();
                String unique = candidate instanceof Measure ? ((Measure) candidate).getUniqueName() : ((Hierarchy) candidate).getUniqueName();
                if (placeholder._name.equalsIgnoreCase(unique)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /** @return the column of the name, in the table of the table name when given; null when none or several are found */
    private static PhysicalResource findColumn(MdObjectStore store, String reposId, String name, String table) throws Exception {
        // Every match is kept so that an ambiguous name can be detected. For example, two tables
        // that both have a column of that name, with no table name given, yield null.
        List found = new ArrayList();
        for (Iterator it = search(store, reposId, "Column", "@SASColumnName=" + quote(name)).iterator(); it.hasNext();) {
            com.ralnoro.metadata.remote.Column column = (com.ralnoro.metadata.remote.Column) it.next();
            boolean inTable = table == null;
            for (Iterator t = column.getTables().iterator(); !inTable && t.hasNext();) {
                Object owner = t.next();
                // Only PhysicalTable owners count, compared by SAS table name ignoring case. A
                // null table name accepts the column without looking at its owners.
                inTable = owner instanceof com.ralnoro.metadata.remote.PhysicalTable
                    && table.equalsIgnoreCase(((com.ralnoro.metadata.remote.PhysicalTable) owner).getSASTableName());
            }
            if (inTable) {
                found.add(new MetadataColumn(column));
            }
        }
        return found.size() == 1 ? (PhysicalResource) found.get(0) : null;
    }

    /** @return the table of the name in the library of the libref (any library when none is given), or null */
    private static PhysicalResource findTable(MdObjectStore store, String reposId, String name, String libref) throws Exception {
        for (Iterator it = search(store, reposId, "PhysicalTable", "@SASTableName=" + quote(name)).iterator(); it.hasNext();) {
            com.ralnoro.metadata.remote.PhysicalTable table = (com.ralnoro.metadata.remote.PhysicalTable) it.next();
            Object library = table.getTablePackage();
            // The libref is taken from the table's package only when that package is a SASLibrary,
            // and is otherwise null. A null libref never matches a given one, but it is still
            // stored in the wrapper when any library is accepted.
            String tableLibref = library instanceof com.ralnoro.metadata.remote.SASLibrary
                ? ((com.ralnoro.metadata.remote.SASLibrary) library).getLibref() : null;
            // The first table that fits is returned, with librefs compared ignoring case.
            if (libref == null || libref.equalsIgnoreCase(tableLibref)) {
                return new MetadataTable(table, tableLibref);
            }
        }
        return null;
    }

    /** A physical object read from a metadata object. */
    abstract static class Physical implements PhysicalResource, Serializable {
        private static final long serialVersionUID = 1L;
        final String _label;
        final String _description;

        /**
         * Copies the name and description at construction; the getters return these copies.
         */
        Physical(CMetadata object) throws Exception {
            _label = object.getName();
            _description = object.getDesc();
        }

        public String getLabel() {
            return _label;
        }

        public String getDescription() {
            return _description;
        }

        /**
         * Always false, because these wrappers are the objects that placeholders are resolved to.
         */
        public boolean isUnresolved() {
            return false;
        }

        /**
         * A wrapper has no resources of its own, whatever the type or flags.
         */
        public List getResources(Class type, int searchFlags) {
            return Collections.EMPTY_LIST;
        }

        public String toString() {
            return _label;
        }
    }

    static final class MetadataCube extends Physical implements Cube {
        private static final long serialVersionUID = 1L;
        private final String _cubeName;
        private final String _cubeType;
        private final List _dimensions = new ArrayList();
        private final List _measures = new ArrayList();

        MetadataCube(com.ralnoro.metadata.remote.Cube cube) throws Exception {
            super(cube);
            // A null or empty cube name falls back to the label.
            _cubeName = cube.getCubeName() == null || cube.getCubeName().length() == 0 ? _label : cube.getCubeName();
            _cubeType = cube.getCubeType();
            // Dimensions and measures are wrapped eagerly, which in turn builds their hierarchies
            // and levels, so findCube reads the whole cube tree before it returns.
            for (Iterator it = cube.getDimensions().iterator(); it.hasNext();) {
                _dimensions.add(new MetadataDimension((com.ralnoro.metadata.remote.Dimension) it.next()));
            }
            for (Iterator it = cube.getMeasures().iterator(); it.hasNext();) {
                _measures.add(new MetadataMeasure((com.ralnoro.metadata.remote.Measure) it.next()));
            }
        }

        public String getCubeName() {
            return _cubeName;
        }

        public String getCubeType() {
            return _cubeType;
        }

        public List getDimensions() {
            return _dimensions;
        }

        public List getMeasures() {
            return _measures;
        }

        /**
         * Always null, because no schema is kept in the wrapper.
         */
        public OlapSchema getOwningOlapSchema() {
            return null;
        }
    }

    static final class MetadataDimension extends Physical implements Dimension {
        private static final long serialVersionUID = 1L;
        private final String _uniqueName;
        private final int _type;
        private final List _hierarchies = new ArrayList();

        MetadataDimension(com.ralnoro.metadata.remote.Dimension dimension) throws Exception {
            super(dimension);
            String unique = dimension.getUniqueName();
            // Without a stored unique name the label is put in brackets, so the label Time gives
            // [Time].
            _uniqueName = unique == null || unique.length() == 0 ? "[" + _label + "]" : unique;
            // String.valueOf turns a null type into the text null, which falls through to
            // TYPE_REGULAR. TIME and MEASURES are matched ignoring case.
            String type = String.valueOf(dimension.getDimensionType());
            _type = "TIME".equalsIgnoreCase(type) ? TYPE_TIME : "MEASURES".equalsIgnoreCase(type) ? TYPE_MEASURES : TYPE_REGULAR;
            for (Iterator it = dimension.getHierarchies().iterator(); it.hasNext();) {
                // Passes this dimension, so its hierarchies and their levels all refer back to the
                // same wrapper.
                _hierarchies.add(new MetadataHierarchy((com.ralnoro.metadata.remote.Hierarchy) it.next(), this));
            }
        }

        public String getUniqueName() {
            return _uniqueName;
        }

        /**
         * A dimension is its own owning dimension.
         */
        public Dimension getOwningDimension() {
            return this;
        }

        public boolean isInMeasureDimension() {
            return _type == TYPE_MEASURES;
        }

        public int getDimensionType() {
            return _type;
        }

        public List getHierarchies() {
            return _hierarchies;
        }
    }

    static final class MetadataHierarchy extends Physical implements Hierarchy {
        private static final long serialVersionUID = 1L;
        private final MetadataDimension _dimension;
        private final List _levels = new ArrayList();

        MetadataHierarchy(com.ralnoro.metadata.remote.Hierarchy hierarchy, MetadataDimension dimension) throws Exception {
            super(hierarchy);
            _dimension = dimension;
            for (Iterator it = hierarchy.getLevels().iterator(); it.hasNext();) {
                // Levels are given the dimension rather than this hierarchy.
                _levels.add(new MetadataLevel((com.ralnoro.metadata.remote.Level) it.next(), dimension));
            }
        }

        /** "[Dimension].[Hierarchy]" */
        public String getUniqueName() {
            // Built from the dimension's label, not from its unique name, so a dimension Geo with
            // a hierarchy Region gives [Geo].[Region] whatever unique name Geo has stored.
            // findInCubes matches hierarchy placeholders against this string.
            return "[" + _dimension.getLabel() + "].[" + _label + "]";
        }

        public Dimension getOwningDimension() {
            return _dimension;
        }

        public boolean isInMeasureDimension() {
            return false;
        }

        public String getHierarchyCaption() {
            return _label;
        }

        public String getDimensionName() {
            return _dimension.getLabel();
        }

        public List getLevels() {
            return _levels;
        }

        public int getExpressionType() {
            return 3;
        }
    }

    static final class MetadataLevel extends Physical implements Level {
        private static final long serialVersionUID = 1L;
        private final String _uniqueName;
        private final MetadataDimension _dimension;

        MetadataLevel(com.ralnoro.metadata.remote.Level level, MetadataDimension dimension) throws Exception {
            super(level);
            // Kept as stored, with no fallback, so it may be null.
            _uniqueName = level.getUniqueName();
            _dimension = dimension;
        }

        public String getLevelName() {
            return _label;
        }

        public String getLevelUniqueName() {
            return _uniqueName;
        }

        public String getUniqueName() {
            return _uniqueName;
        }

        public Dimension getOwningDimension() {
            return _dimension;
        }

        public boolean isInMeasureDimension() {
            return false;
        }
    }

    static final class MetadataMeasure extends Physical implements Measure {
        private static final long serialVersionUID = 1L;
        private final String _uniqueName;

        MetadataMeasure(com.ralnoro.metadata.remote.Measure measure) throws Exception {
            super(measure);
            String unique = measure.getUniqueName();
            // Without a stored unique name the measure's label is used, so the label Sales gives
            // [Measures].[Sales]. findInCubes matches measure placeholders against this string.
            _uniqueName = unique == null || unique.length() == 0 ? "[Measures].[" + _label + "]" : unique;
        }

        public String getUniqueName() {
            return _uniqueName;
        }

        public Dimension getOwningDimension() {
            // Null, because a measure is not tied to any of the cube's dimension wrappers.
            return null;
        }

        public boolean isInMeasureDimension() {
            return true;
        }

        public String getMeasureCaption() {
            return _label;
        }

        public String getDimensionName() {
            return "Measures";
        }

        public String getSasFormat() {
            return null;
        }

        public int getExpressionType() {
            return 2;
        }
    }

    static final class MetadataTable extends Physical implements Table {
        private static final long serialVersionUID = 1L;
        private final String _sasName;
        private final String _dbmsName;
        private final String _libref;
        private final List _columns = new ArrayList();

        MetadataTable(com.ralnoro.metadata.remote.PhysicalTable table, String libref) throws Exception {
            super(table);
            _sasName = table.getSASTableName();
            // A null or empty DBMS name falls back to the SAS table name.
            _dbmsName = table.getTableName() == null || table.getTableName().length() == 0 ? _sasName : table.getTableName();
            // The libref is passed in because findTable reads it from the table's library.
            _libref = libref;
            // Columns are wrapped eagerly, each as its own MetadataColumn.
            for (Iterator it = table.getColumns().iterator(); it.hasNext();) {
                _columns.add(new MetadataColumn((com.ralnoro.metadata.remote.Column) it.next()));
            }
        }

        public String getDbmsName() {
            return _dbmsName;
        }

        public String getSasName() {
            return _sasName;
        }

        public List getColumns() {
            return _columns;
        }

        public String getLibref() {
            return _libref;
        }
    }

    static final class MetadataColumn extends Physical implements Column {
        private static final long serialVersionUID = 1L;
        private final String _sasName;
        private final int _type;

        MetadataColumn(com.ralnoro.metadata.remote.Column column) throws Exception {
            super(column);
            _sasName = column.getSASColumnName();
            // The column type C, in any case, maps to 3, and every other value, including null,
            // maps to 2.
            _type = "C".equalsIgnoreCase(column.getSASColumnType()) ? 3 : 2;
        }

        public String getDbmsName() {
            // The metadata name serves as the DBMS name.
            return _label;
        }

        public String getSasName() {
            return _sasName;
        }

        public String getSasFormat() {
            return null;
        }

        public boolean isUniqueKey() {
            return false;
        }

        public boolean isForeignKey() {
            return false;
        }

        public int getExpressionType() {
            return _type;
        }
    }
}
