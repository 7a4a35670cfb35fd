/*
 * Stands in for a session of the OLAP server (outside code that no package registry serves): the
 * servant of ISession_1_1, which runs MDX queries and drill-through statements on the server's cubes and answers the schema
 * rowsets (schemas, cubes, dimensions, hierarchies, levels, measures, members, properties) the
 * program's OLAP metadata reads.
 */
package olapstandin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.omg.CORBA.IntHolder;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASMDX.EmptySet;
import com.ralnoro.iom.SASMDX.ICubeSet;
import com.ralnoro.iom.SASMDX.ICubeSetHelper;
import com.ralnoro.iom.SASMDX.IDimSet;
import com.ralnoro.iom.SASMDX.IDimSetHelper;
import com.ralnoro.iom.SASMDX.IFlatDataSet;
import com.ralnoro.iom.SASMDX.IFlatDataSetHelper;
import com.ralnoro.iom.SASMDX.IHierSet;
import com.ralnoro.iom.SASMDX.IHierSetHelper;
import com.ralnoro.iom.SASMDX.ILvlSet;
import com.ralnoro.iom.SASMDX.ILvlSetHelper;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.IMDDataSetHelper;
import com.ralnoro.iom.SASMDX.IMeasureSet;
import com.ralnoro.iom.SASMDX.IMeasureSetHelper;
import com.ralnoro.iom.SASMDX.IMemSet;
import com.ralnoro.iom.SASMDX.IMemSetHelper;
import com.ralnoro.iom.SASMDX.IPropSet;
import com.ralnoro.iom.SASMDX.IPropSetHelper;
import com.ralnoro.iom.SASMDX.ISchemaSet;
import com.ralnoro.iom.SASMDX.ISchemaSetHelper;
import com.ralnoro.iom.SASMDX.ISession_1_1POA;
import com.ralnoro.iom.SASMDX.InvalidMask;
import com.ralnoro.iom.SASMDX.MemType;
import com.ralnoro.iom.SASMDX.PropType;
import com.ralnoro.iom.SASMDX.ResultSetType;
import com.ralnoro.iom.SASMDX.ResultSetTypeSeqHolder;
import com.ralnoro.iom.orb.ORBBase;

/**
 * A session: its queries' result sets stay open until closed, or until the session is. Each
 * failure reaches the client as a GenericError with the reason.
 */
class SessionServant extends ISession_1_1POA
{
    private final OLAPServer server;
    private final ORBBase orb;
    private final Locale locale;
    private final UUID id = newId();
    private final List<DataSetServant> open = new ArrayList<DataSetServant>();

    SessionServant(OLAPServer server, ORBBase orb, String locale)
    {
        this.server = server;
        this.orb = orb;
        String[] parts = (locale == null ? "" : locale).split("_");
        this.locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : parts[0].length() > 0 ? new Locale(parts[0]) : Locale.getDefault();
    }

    static UUID newId()
    {
        java.util.UUID u = java.util.UUID.randomUUID();
        long high = u.getMostSignificantBits();
        byte[] rest = new byte[8];
        for (int i = 0; i < 8; i++)
        {
            rest[i] = (byte) (u.getLeastSignificantBits() >>> (56 - 8 * i));
        }
        return new UUID((int) (high >>> 32), (short) (high >>> 16), (short) high, rest);
    }

    static boolean same(UUID a, UUID b)
    {
        return a != null && b != null && a.Data1 == b.Data1 && a.Data2 == b.Data2 && a.Data3 == b.Data3
            && java.util.Arrays.equals(a.Data4, b.Data4);
    }

    Locale getLocale()
    {
        return locale;
    }

    public UUID UniqueIdentifier()
    {
        return id;
    }

    public IMDDataSet MDXQuery(String query, IntHolder numAxes) throws GenericError
    {
        OLAPServer.LOG.fine("MDXQuery " + query);
        Mdx.Result result;
        try
        {
            result = Mdx.run(query, server.getCubes());
        }
        catch (Mdx.MdxException e)
        {
            OLAPServer.LOG.fine("  failed: " + e.getMessage());
            throw new GenericError(e.getMessage());
        }
        catch (RuntimeException e)
        {
            OLAPServer.LOG.fine("  failed: " + e);
            GenericError error = new GenericError("The query could not be run: " + e);
            error.initCause(e);
            throw error;
        }
        DataSetServant dataSet = new DataSetServant(this, result);
        synchronized (open)
        {
            open.add(dataSet);
        }
        numAxes.value = result.axes.size() + 1;
        return IMDDataSetHelper.narrow(OLAPServer.activate(orb, dataSet));
    }

    /** Called by a result set as it closes. */
    void closed(DataSetServant dataSet)
    {
        synchronized (open)
        {
            open.remove(dataSet);
        }
    }

    /**
     * Runs a DRILLTHROUGH statement (DRILLTHROUGH SELECT ... FROM [cube] [WHERE ...]): the fact rows
     * under the cell its axes name (the first tuple of each) and under its slicer; numRows is set
     * to their count. Only drill-through statements are flattened.
     */
    public IFlatDataSet MDXQueryFlat(String query, IntHolder numRows) throws GenericError
    {
        OLAPServer.LOG.fine("MDXQueryFlat " + query);
        String select = query.trim();
        if (!select.regionMatches(true, 0, "DRILLTHROUGH", 0, 12))
        {
            throw new GenericError("Only DRILLTHROUGH statements are flattened by this OLAP server.");
        }
        Mdx.Result result;
        try
        {
            result = Mdx.run(select.substring(12), server.getCubes());
        }
        catch (Mdx.MdxException e)
        {
            throw new GenericError(e.getMessage());
        }
        List<Cube.Member> cell = new ArrayList<Cube.Member>();
        for (List<Cube.Member[]> axis : result.axes)
        {
            if (!axis.isEmpty())
            {
                cell.addAll(java.util.Arrays.asList(axis.get(0)));
            }
        }
        List<String[]> rows = result.cube.facts(cell, result.slicer);
        numRows.value = rows.size();
        return IFlatDataSetHelper.narrow(OLAPServer.activate(orb, new FlatDataSetServant(this, result.cube, rows)));
    }

    public ISchemaSet SchemaMetadata(String catalogName, String schemaName, String schemaOwner, boolean[] fieldInclusion)
        throws GenericError, InvalidMask, EmptySet
    {
        return ISchemaSetHelper.narrow(OLAPServer.activate(orb, Rowsets.schemas(server, catalogName, schemaName)));
    }

    public ICubeSet CubeMetadata(String catalogName, String schemaName, String cubeName, boolean[] fieldInclusion)
        throws GenericError, InvalidMask, EmptySet
    {
        return ICubeSetHelper.narrow(OLAPServer.activate(orb, Rowsets.cubes(server, catalogName, schemaName, cubeName)));
    }

    public IDimSet DimMetadata(String catalogName, String schemaName, String cubeName, String dimensionName,
        String uniqueDimensionName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
    {
        return IDimSetHelper.narrow(OLAPServer.activate(orb,
            Rowsets.dimensions(server, catalogName, schemaName, cubeName, dimensionName, uniqueDimensionName)));
    }

    public IHierSet HierMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName,
        String hierarchyName, String uniqueHierarchyName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
    {
        return IHierSetHelper.narrow(OLAPServer.activate(orb,
            Rowsets.hierarchies(server, catalogName, schemaName, cubeName, uniqueDimensionName, hierarchyName, uniqueHierarchyName)));
    }

    public ILvlSet LvlMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName,
        String uniqueHierarchyName, String levelName, String uniqueLevelName, boolean[] fieldInclusion)
        throws GenericError, InvalidMask, EmptySet
    {
        return ILvlSetHelper.narrow(OLAPServer.activate(orb, Rowsets.levels(server, catalogName, schemaName, cubeName,
            uniqueDimensionName, uniqueHierarchyName, levelName, uniqueLevelName)));
    }

    public IMeasureSet MeasureMetadata(String catalogName, String schemaName, String cubeName, String measureName,
        String uniqueMeasureName, boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
    {
        return IMeasureSetHelper.narrow(OLAPServer.activate(orb,
            Rowsets.measures(server, catalogName, schemaName, cubeName, measureName, uniqueMeasureName)));
    }

    public IMemSet MemMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName,
        String uniqueHierarchyName, String uniqueLevelName, int levelNumber, String memberName, String uniqueMemberName,
        String memberCaption, MemType memberType, int treeOperator, boolean[] fieldInclusion)
        throws GenericError, InvalidMask, EmptySet
    {
        return IMemSetHelper.narrow(OLAPServer.activate(orb, Rowsets.members(server, catalogName, schemaName, cubeName,
            uniqueDimensionName, uniqueHierarchyName, uniqueLevelName, levelNumber, memberName, uniqueMemberName, memberCaption,
            memberType == null ? 0 : memberType.value(), treeOperator)));
    }

    public IPropSet PropMetadata(String catalogName, String schemaName, String cubeName, String uniqueDimensionName,
        String uniqueHierarchyName, String uniqueLevelName, String uniqueMemberName, String propertyName, PropType propertyType,
        boolean[] fieldInclusion) throws GenericError, InvalidMask, EmptySet
    {
        return IPropSetHelper.narrow(OLAPServer.activate(orb, Rowsets.properties()));
    }

    public void Close() throws GenericError
    {
        List<DataSetServant> sets;
        synchronized (open)
        {
            sets = new ArrayList<DataSetServant>(open);
        }
        for (DataSetServant d : sets)
        {
            d.Close();
        }
        server.closed(this);
    }

    public void ListQueries(StringSeqHolder queries, ResultSetTypeSeqHolder types, BooleanSeqHolder running,
        LongSeqHolder sizes) throws GenericError
    {
        List<DataSetServant> sets = openSets();
        queries.value = new String[sets.size()];
        types.value = new ResultSetType[sets.size()];
        running.value = new boolean[sets.size()];
        sizes.value = new int[sets.size()];
        for (int i = 0; i < sets.size(); i++)
        {
            queries.value[i] = sets.get(i).getQuery();
            types.value[i] = ResultSetType.ResultSetTypeMultidimensional;
            sizes.value[i] = sets.get(i).getCellCount();
        }
    }

    public void ListQueries_2(UUIDSeqHolder queryIDs, StringSeqHolder queries, ResultSetTypeSeqHolder types,
        StringSeqHolder lastUpdateTimes, LongSeqHolder sizes, LongSeqHolder totalCells, LongSeqHolder readCells)
        throws GenericError
    {
        List<DataSetServant> sets = openSets();
        queryIDs.value = new UUID[sets.size()];
        queries.value = new String[sets.size()];
        types.value = new ResultSetType[sets.size()];
        lastUpdateTimes.value = new String[sets.size()];
        sizes.value = new int[sets.size()];
        totalCells.value = new int[sets.size()];
        readCells.value = new int[sets.size()];
        for (int i = 0; i < sets.size(); i++)
        {
            DataSetServant d = sets.get(i);
            queryIDs.value[i] = d.getId();
            queries.value[i] = d.getQuery();
            types.value[i] = ResultSetType.ResultSetTypeMultidimensional;
            lastUpdateTimes.value[i] = d.getLastUpdate();
            sizes.value[i] = d.getCellCount();
            totalCells.value[i] = d.getCellCount();
            readCells.value[i] = d.getCellsRead();
        }
    }

    public void CloseResultSet(UUID resultSetID) throws GenericError
    {
        for (DataSetServant d : openSets())
        {
            if (same(d.getId(), resultSetID))
            {
                d.Close();
                return;
            }
        }
        throw new GenericError("No result set of that identifier is open in this session.");
    }

    private List<DataSetServant> openSets()
    {
        synchronized (open)
        {
            return new ArrayList<DataSetServant>(open);
        }
    }
}
