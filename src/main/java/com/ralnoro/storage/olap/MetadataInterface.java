package com.ralnoro.storage.olap;

import java.util.Locale;

/**
 * The metadata of an OLAP server: its schemas, cubes, dimensions, hierarchies, levels, measures,
 * properties and members, each looked up by a {@link Filter} of restrictions.
 */
public interface MetadataInterface {

    MetadataPerformanceTuning getPerformanceTuning() throws OLAPException;

    /**
     * Sets how member lookups are cached: whether they use the cache, the read size, the
     * look-ahead and how many filters are kept.
     */
    void setPerformanceTuning(MetadataPerformanceTuning settings) throws OLAPException;

    Object getConnection() throws OLAPException;

    /**
     * Typed Object so this interface names no connection class; the implementation decides which
     * it accepts.
     */
    void setConnection(Object connection) throws OLAPException;

    Locale getLocale() throws OLAPException;

    void setLocale(Locale locale) throws OLAPException;

    SchemaInterface[] getSchemas() throws OLAPException;

    SchemaInterface[] getSchemas(Filter filter) throws OLAPException;

    /**
     * The singular lookups return one element for the restrictions, the plural ones every match.
     */
    SchemaInterface getSchema(Filter filter) throws OLAPException;

    CubeInterface[] getCubes(Filter restrictions) throws OLAPException;

    CubeInterface getCube(Filter restrictions) throws OLAPException;

    DimensionInterface[] getDimensions(Filter restrictions) throws OLAPException;

    DimensionInterface getDimension(Filter restrictions) throws OLAPException;

    HierarchyInterface[] getHierarchies(Filter restrictions) throws OLAPException;

    HierarchyInterface getHierarchy(Filter restrictions) throws OLAPException;

    LevelInterface[] getLevels(Filter restrictions) throws OLAPException;

    LevelInterface getLevel(Filter restrictions) throws OLAPException;

    MeasureInterface[] getMeasures(Filter restrictions) throws OLAPException;

    MeasureInterface getMeasure(Filter restrictions) throws OLAPException;

    PropertyInterface[] getProperties(Filter restrictions) throws OLAPException;

    PropertyInterface getProperty(Filter restrictions) throws OLAPException;

    /**
     * @param treeOp the tree operation relative to the member the restrictions name (0 for the
     *        member itself)
     * @param coordinateCount how many members to return at most
     */
    MemberInterface[] getMembers(Filter restrictions, int treeOp, int coordinateCount) throws OLAPException;
}
