/*
 * Stands in for the schema rowsets of the OLAP server (outside code that no package registry
 * serves): the servants of ISchemaSet, ICubeSet, IDimSet, IHierSet, ILvlSet, IMeasureSet, IMemSet
 * and IPropSet, whose rows describe the server's cubes as Cube read them.
 */
package olapstandin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.omg.CORBA.ShortHolder;

import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.SASMDX.ICubeSetPOA;
import com.ralnoro.iom.SASMDX.IDimSetPOA;
import com.ralnoro.iom.SASMDX.IHierSetPOA;
import com.ralnoro.iom.SASMDX.ILvlSetPOA;
import com.ralnoro.iom.SASMDX.IMeasureSetPOA;
import com.ralnoro.iom.SASMDX.IMemSetPOA;
import com.ralnoro.iom.SASMDX.IPropSetPOA;
import com.ralnoro.iom.SASMDX.ISchemaSetPOA;

import olapstandin.Cube.Dimension;
import olapstandin.Cube.Hierarchy;
import olapstandin.Cube.Level;
import olapstandin.Cube.Member;

/**
 * The rows of each rowset, computed when the session asks for it. A restriction that is empty (or
 * null) matches every row; names match in any case, a dimension also by its unique name. The
 * catalog of a cube is its schema. Type codes: dimension 1 time, 2 measures, 3 other; level 1 all,
 * 0 regular; member 1 regular, 2 all, 3 measure, 4 calculated; aggregator 1 sum, 2 count, 3 min, 4
 * max, 5 average; a measure's data type 5 (double).
 */
final class Rowsets
{
    /** Member tree operators: children, siblings, parent, self, descendants, ancestors. */
    private static final int CHILDREN = 1;
    private static final int SIBLINGS = 2;
    private static final int PARENT = 4;
    private static final int SELF = 8;
    private static final int DESCENDANTS = 16;
    private static final int ANCESTORS = 32;

    private Rowsets()
    {
    }

    private static boolean matches(String restriction, String... values)
    {
        if (restriction == null || restriction.length() == 0)
        {
            return true;
        }
        for (String v : values)
        {
            if (v != null && v.equalsIgnoreCase(restriction))
            {
                return true;
            }
        }
        return false;
    }

    private static List<Cube> find(OLAPServer server, String catalog, String schema, String cube)
    {
        List<Cube> found = new ArrayList<Cube>();
        for (Cube c : server.getCubes().values())
        {
            if (matches(catalog, c.schema) && matches(schema, c.schema) && matches(cube, c.name))
            {
                found.add(c);
            }
        }
        return found;
    }

    /** The rows from start, count of them (-1: all). */
    private static <T> List<T> slice(List<T> rows, int start, int count)
    {
        int from = Math.min(Math.max(0, start), rows.size());
        int to = count < 0 ? rows.size() : Math.min(rows.size(), from + count);
        return rows.subList(from, to);
    }

    private static UUID[] ids(int n)
    {
        UUID[] ids = new UUID[n];
        for (int i = 0; i < n; i++)
        {
            ids[i] = new UUID(0, (short) 0, (short) 0, new byte[8]);
        }
        return ids;
    }

    private static String[] empty(int n)
    {
        String[] s = new String[n];
        java.util.Arrays.fill(s, "");
        return s;
    }

    // ---------------------------------------------------------------- schemas

    static ISchemaSetPOA schemas(OLAPServer server, String catalog, String schema)
    {
        final List<String> names = new ArrayList<String>();
        Set<String> seen = new LinkedHashSet<String>();
        for (Cube c : find(server, catalog, schema, ""))
        {
            if (seen.add(c.schema.toLowerCase(Locale.ROOT)))
            {
                names.add(c.schema);
            }
        }
        return new ISchemaSetPOA()
        {
            public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames,
                StringSeqHolder schemaOwners, StringSeqHolder descriptions, StringSeqHolder createdBy, StringSeqHolder updatedBy)
            {
                List<String> rows = slice(names, start, count);
                catalogNames.value = rows.toArray(new String[rows.size()]);
                schemaNames.value = rows.toArray(new String[rows.size()]);
                schemaOwners.value = empty(rows.size());
                descriptions.value = empty(rows.size());
                createdBy.value = empty(rows.size());
                updatedBy.value = empty(rows.size());
                return rows.size();
            }

            public void Close()
            {
            }
        };
    }

    // ---------------------------------------------------------------- cubes

    static ICubeSetPOA cubes(OLAPServer server, String catalog, String schema, String cube)
    {
        final List<Cube> found = find(server, catalog, schema, cube);
        return new ICubeSetPOA()
        {
            public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames,
                StringSeqHolder cubeNames, StringSeqHolder cubeTypes, UUIDSeqHolder cubeGUIDs, ShortHolder createdOnNull,
                DateTimeSeqHolder createdOn, StringSeqHolder createdBy, ShortHolder lastSchemaUpdateNull,
                DateTimeSeqHolder lastSchemaUpdates, StringSeqHolder schemaUpdatedBy, ShortHolder lastDataUpdateNull,
                DateTimeSeqHolder lastDataUpdates, StringSeqHolder dataUpdatedBy, StringSeqHolder descriptions,
                ShortSeqHolder drillthroughEnabled)
            {
                List<Cube> rows = slice(found, start, count);
                int n = rows.size();
                catalogNames.value = new String[n];
                schemaNames.value = new String[n];
                cubeNames.value = new String[n];
                cubeTypes.value = new String[n];
                createdOn.value = new long[n];
                lastSchemaUpdates.value = new long[n];
                lastDataUpdates.value = new long[n];
                descriptions.value = new String[n];
                for (int i = 0; i < n; i++)
                {
                    Cube c = rows.get(i);
                    catalogNames.value[i] = c.schema;
                    schemaNames.value[i] = c.schema;
                    cubeNames.value[i] = c.name;
                    cubeTypes.value[i] = "CUBE";
                    createdOn.value[i] = c.modified;
                    lastSchemaUpdates.value[i] = c.modified;
                    lastDataUpdates.value[i] = c.modified;
                    descriptions.value[i] = c.caption;
                }
                cubeGUIDs.value = ids(n);
                createdOnNull.value = 0;
                createdBy.value = empty(n);
                lastSchemaUpdateNull.value = 0;
                schemaUpdatedBy.value = empty(n);
                lastDataUpdateNull.value = 0;
                dataUpdatedBy.value = empty(n);
                drillthroughEnabled.value = new short[n];
                return n;
            }

            public void Close()
            {
            }
        };
    }

    // ---------------------------------------------------------------- dimensions

    static IDimSetPOA dimensions(OLAPServer server, String catalog, String schema, String cube, String name, String uniqueName)
    {
        final List<Object[]> found = new ArrayList<Object[]>();
        for (Cube c : find(server, catalog, schema, cube))
        {
            for (Dimension d : c.dimensions)
            {
                if (matches(name, d.name, d.uniqueName) && matches(uniqueName, d.uniqueName))
                {
                    found.add(new Object[] { c, d });
                }
            }
        }
        return new IDimSetPOA()
        {
            public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames,
                StringSeqHolder cubeNames, StringSeqHolder names, StringSeqHolder uniqueNames, UUIDSeqHolder guids,
                StringSeqHolder captions, LongSeqHolder ordinals, LongSeqHolder types, LongSeqHolder cardinalities,
                StringSeqHolder defaultHierarchies, StringSeqHolder descriptions)
            {
                List<Object[]> rows = slice(found, start, count);
                int n = rows.size();
                catalogNames.value = new String[n];
                schemaNames.value = new String[n];
                cubeNames.value = new String[n];
                names.value = new String[n];
                uniqueNames.value = new String[n];
                captions.value = new String[n];
                ordinals.value = new int[n];
                types.value = new int[n];
                cardinalities.value = new int[n];
                defaultHierarchies.value = new String[n];
                for (int i = 0; i < n; i++)
                {
                    Cube c = (Cube) rows.get(i)[0];
                    Dimension d = (Dimension) rows.get(i)[1];
                    catalogNames.value[i] = c.schema;
                    schemaNames.value[i] = c.schema;
                    cubeNames.value[i] = c.name;
                    names.value[i] = d.name;
                    uniqueNames.value[i] = d.uniqueName;
                    captions.value[i] = d.name;
                    ordinals.value[i] = d.ordinal;
                    types.value[i] = d.type;
                    int members = 0;
                    for (Hierarchy h : d.hierarchies)
                    {
                        members += h.members.size();
                    }
                    cardinalities.value[i] = members;
                    defaultHierarchies.value[i] = d.hierarchies.isEmpty() ? "" : d.hierarchies.get(0).uniqueName;
                }
                guids.value = ids(n);
                descriptions.value = empty(n);
                return n;
            }

            public void Close()
            {
            }
        };
    }

    // ---------------------------------------------------------------- hierarchies

    static IHierSetPOA hierarchies(OLAPServer server, String catalog, String schema, String cube, String uniqueDimension,
        String name, String uniqueName)
    {
        final List<Object[]> found = new ArrayList<Object[]>();
        for (Cube c : find(server, catalog, schema, cube))
        {
            for (Hierarchy h : c.hierarchies)
            {
                if (matches(uniqueDimension, h.dimension.uniqueName, h.dimension.name) && matches(name, h.name)
                    && matches(uniqueName, h.uniqueName))
                {
                    found.add(new Object[] { c, h });
                }
            }
        }
        return new IHierSetPOA()
        {
            public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames,
                StringSeqHolder cubeNames, StringSeqHolder uniqueDimensionNames, StringSeqHolder names,
                StringSeqHolder uniqueNames, UUIDSeqHolder guids, StringSeqHolder captions, LongSeqHolder dimensionTypes,
                LongSeqHolder cardinalities, StringSeqHolder defaultMembers, StringSeqHolder allMembers,
                StringSeqHolder descriptions, LongSeqHolder structures)
            {
                List<Object[]> rows = slice(found, start, count);
                int n = rows.size();
                catalogNames.value = new String[n];
                schemaNames.value = new String[n];
                cubeNames.value = new String[n];
                uniqueDimensionNames.value = new String[n];
                names.value = new String[n];
                uniqueNames.value = new String[n];
                captions.value = new String[n];
                dimensionTypes.value = new int[n];
                cardinalities.value = new int[n];
                defaultMembers.value = new String[n];
                allMembers.value = new String[n];
                for (int i = 0; i < n; i++)
                {
                    Cube c = (Cube) rows.get(i)[0];
                    Hierarchy h = (Hierarchy) rows.get(i)[1];
                    catalogNames.value[i] = c.schema;
                    schemaNames.value[i] = c.schema;
                    cubeNames.value[i] = c.name;
                    uniqueDimensionNames.value[i] = h.dimension.uniqueName;
                    names.value[i] = h.name;
                    uniqueNames.value[i] = h.uniqueName;
                    captions.value[i] = h.name;
                    dimensionTypes.value[i] = h.dimension.type;
                    cardinalities.value[i] = h.members.size();
                    Member m = h.defaultMember();
                    defaultMembers.value[i] = m == null ? "" : m.uniqueName;
                    allMembers.value[i] = h.all == null ? "" : h.all.uniqueName;
                }
                guids.value = ids(n);
                descriptions.value = empty(n);
                structures.value = new int[n];
                return n;
            }

            public void Close()
            {
            }
        };
    }

    // ---------------------------------------------------------------- levels

    static ILvlSetPOA levels(OLAPServer server, String catalog, String schema, String cube, String uniqueDimension,
        String uniqueHierarchy, String name, String uniqueName)
    {
        final List<Object[]> found = new ArrayList<Object[]>();
        for (Cube c : find(server, catalog, schema, cube))
        {
            for (Level l : c.levels)
            {
                Hierarchy h = l.hierarchy;
                if (matches(uniqueDimension, h.dimension.uniqueName, h.dimension.name) && matches(uniqueHierarchy, h.uniqueName)
                    && matches(name, l.name) && matches(uniqueName, l.uniqueName))
                {
                    found.add(new Object[] { c, l });
                }
            }
        }
        return new ILvlSetPOA()
        {
            public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames,
                StringSeqHolder cubeNames, StringSeqHolder uniqueDimensionNames, StringSeqHolder uniqueHierarchyNames,
                StringSeqHolder names, StringSeqHolder uniqueNames, UUIDSeqHolder guids, StringSeqHolder captions,
                LongSeqHolder levelNumbers, LongSeqHolder cardinalities, LongSeqHolder types, StringSeqHolder descriptions)
            {
                List<Object[]> rows = slice(found, start, count);
                int n = rows.size();
                catalogNames.value = new String[n];
                schemaNames.value = new String[n];
                cubeNames.value = new String[n];
                uniqueDimensionNames.value = new String[n];
                uniqueHierarchyNames.value = new String[n];
                names.value = new String[n];
                uniqueNames.value = new String[n];
                captions.value = new String[n];
                levelNumbers.value = new int[n];
                cardinalities.value = new int[n];
                types.value = new int[n];
                for (int i = 0; i < n; i++)
                {
                    Cube c = (Cube) rows.get(i)[0];
                    Level l = (Level) rows.get(i)[1];
                    catalogNames.value[i] = c.schema;
                    schemaNames.value[i] = c.schema;
                    cubeNames.value[i] = c.name;
                    uniqueDimensionNames.value[i] = l.hierarchy.dimension.uniqueName;
                    uniqueHierarchyNames.value[i] = l.hierarchy.uniqueName;
                    names.value[i] = l.name;
                    uniqueNames.value[i] = l.uniqueName;
                    captions.value[i] = l.name;
                    levelNumbers.value[i] = l.number;
                    cardinalities.value[i] = l.members.size();
                    types.value[i] = l.hierarchy.all != null && l.number == 0 ? 1 : 0;
                }
                guids.value = ids(n);
                descriptions.value = empty(n);
                return n;
            }

            public void Close()
            {
            }
        };
    }

    // ---------------------------------------------------------------- measures

    static IMeasureSetPOA measures(OLAPServer server, String catalog, String schema, String cube, String name, String uniqueName)
    {
        final List<Object[]> found = new ArrayList<Object[]>();
        for (Cube c : find(server, catalog, schema, cube))
        {
            for (Member m : c.measures)
            {
                if (matches(name, m.name) && matches(uniqueName, m.uniqueName))
                {
                    found.add(new Object[] { c, m });
                }
            }
        }
        return new IMeasureSetPOA()
        {
            public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames,
                StringSeqHolder cubeNames, StringSeqHolder names, StringSeqHolder uniqueNames, StringSeqHolder captions,
                UUIDSeqHolder guids, LongSeqHolder aggregators, LongSeqHolder dataTypes, ShortSeqHolder precisions,
                ShortSeqHolder scales, StringSeqHolder units, StringSeqHolder descriptions)
            {
                List<Object[]> rows = slice(found, start, count);
                int n = rows.size();
                catalogNames.value = new String[n];
                schemaNames.value = new String[n];
                cubeNames.value = new String[n];
                names.value = new String[n];
                uniqueNames.value = new String[n];
                captions.value = new String[n];
                aggregators.value = new int[n];
                dataTypes.value = new int[n];
                precisions.value = new short[n];
                scales.value = new short[n];
                for (int i = 0; i < n; i++)
                {
                    Cube c = (Cube) rows.get(i)[0];
                    Member m = (Member) rows.get(i)[1];
                    catalogNames.value[i] = c.schema;
                    schemaNames.value[i] = c.schema;
                    cubeNames.value[i] = c.name;
                    names.value[i] = m.name;
                    uniqueNames.value[i] = m.uniqueName;
                    captions.value[i] = m.caption;
                    aggregators.value[i] = m.aggregator;
                    dataTypes.value[i] = 5;
                    precisions.value[i] = 15;
                    scales.value[i] = 2;
                }
                guids.value = ids(n);
                units.value = empty(n);
                descriptions.value = empty(n);
                return n;
            }

            public void Close()
            {
            }
        };
    }

    // ---------------------------------------------------------------- members

    static IMemSetPOA members(OLAPServer server, String catalog, String schema, String cube, String uniqueDimension,
        String uniqueHierarchy, String uniqueLevel, int levelNumber, String name, String uniqueName, String caption, int type,
        int treeOperator)
    {
        final List<Object[]> found = new ArrayList<Object[]>();
        for (Cube c : find(server, catalog, schema, cube))
        {
            List<Member> candidates = new ArrayList<Member>();
            if (uniqueName != null && uniqueName.length() > 0)
            {
                Object o = c.find(uniqueName);
                if (o instanceof Member)
                {
                    candidates.addAll(related((Member) o, treeOperator == 0 ? SELF : treeOperator));
                }
            }
            else
            {
                for (Hierarchy h : c.hierarchies)
                {
                    candidates.addAll(h.members);
                }
            }
            for (Member m : candidates)
            {
                Hierarchy h = m.hierarchy();
                if (matches(uniqueDimension, h.dimension.uniqueName, h.dimension.name) && matches(uniqueHierarchy, h.uniqueName)
                    && matches(uniqueLevel, m.level.uniqueName) && (levelNumber < 0 || m.depth() == levelNumber)
                    && matches(name, m.name) && matches(caption, m.caption) && (type == 0 || m.type == type))
                {
                    found.add(new Object[] { c, m });
                }
            }
        }
        return new IMemSetPOA()
        {
            public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames,
                StringSeqHolder cubeNames, StringSeqHolder uniqueDimensionNames, StringSeqHolder uniqueHierarchyNames,
                StringSeqHolder uniqueLevelNames, LongSeqHolder levelNumbers, LongSeqHolder ordinals, StringSeqHolder names,
                StringSeqHolder uniqueNames, LongSeqHolder types, UUIDSeqHolder guids, StringSeqHolder captions,
                LongSeqHolder childrenCardinalities, LongSeqHolder parentLevels, StringSeqHolder parentUniqueNames,
                LongSeqHolder parentCounts, StringSeqHolder descriptions, LongSeqHolder propertyDataTypes,
                VariableArray2dOfStringHolder propertyValues)
            {
                List<Object[]> rows = slice(found, start, count);
                int n = rows.size();
                catalogNames.value = new String[n];
                schemaNames.value = new String[n];
                cubeNames.value = new String[n];
                uniqueDimensionNames.value = new String[n];
                uniqueHierarchyNames.value = new String[n];
                uniqueLevelNames.value = new String[n];
                levelNumbers.value = new int[n];
                ordinals.value = new int[n];
                names.value = new String[n];
                uniqueNames.value = new String[n];
                types.value = new int[n];
                captions.value = new String[n];
                childrenCardinalities.value = new int[n];
                parentLevels.value = new int[n];
                parentUniqueNames.value = new String[n];
                parentCounts.value = new int[n];
                for (int i = 0; i < n; i++)
                {
                    Cube c = (Cube) rows.get(i)[0];
                    Member m = (Member) rows.get(i)[1];
                    catalogNames.value[i] = c.schema;
                    schemaNames.value[i] = c.schema;
                    cubeNames.value[i] = c.name;
                    uniqueDimensionNames.value[i] = m.hierarchy().dimension.uniqueName;
                    uniqueHierarchyNames.value[i] = m.hierarchy().uniqueName;
                    uniqueLevelNames.value[i] = m.level.uniqueName;
                    levelNumbers.value[i] = m.depth();
                    ordinals.value[i] = m.order;
                    names.value[i] = m.name;
                    uniqueNames.value[i] = m.uniqueName;
                    types.value[i] = m.type;
                    captions.value[i] = m.caption;
                    childrenCardinalities.value[i] = m.children.size();
                    parentLevels.value[i] = m.parent == null ? 0 : m.parent.depth();
                    parentUniqueNames.value[i] = m.parent == null ? "" : m.parent.uniqueName;
                    parentCounts.value[i] = m.parent == null ? 0 : 1;
                }
                guids.value = ids(n);
                descriptions.value = empty(n);
                propertyDataTypes.value = new int[0];
                propertyValues.value = new String[0][];
                return n;
            }

            public void Close()
            {
            }
        };
    }

    /** The members the tree operator names from the member (the flags may be combined). */
    private static List<Member> related(Member m, int treeOperator)
    {
        List<Member> found = new ArrayList<Member>();
        if ((treeOperator & ANCESTORS) != 0)
        {
            List<Member> up = new ArrayList<Member>();
            for (Member p = m.parent; p != null; p = p.parent)
            {
                up.add(0, p);
            }
            found.addAll(up);
        }
        if ((treeOperator & PARENT) != 0 && m.parent != null && !found.contains(m.parent))
        {
            found.add(m.parent);
        }
        if ((treeOperator & SIBLINGS) != 0)
        {
            for (Member s : m.parent == null ? java.util.Collections.singletonList(m) : m.parent.children)
            {
                if (s != m || (treeOperator & SELF) != 0)
                {
                    found.add(s);
                }
            }
        }
        else if ((treeOperator & SELF) != 0)
        {
            found.add(m);
        }
        if ((treeOperator & CHILDREN) != 0 && (treeOperator & DESCENDANTS) == 0)
        {
            found.addAll(m.children);
        }
        if ((treeOperator & DESCENDANTS) != 0)
        {
            descendants(m, found);
        }
        return found;
    }

    private static void descendants(Member m, List<Member> found)
    {
        for (Member c : m.children)
        {
            found.add(c);
            descendants(c, found);
        }
    }

    // ---------------------------------------------------------------- properties

    /** The members of these cubes have no properties of their own: the rowset is empty. */
    static IPropSetPOA properties()
    {
        return new IPropSetPOA()
        {
            public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames,
                StringSeqHolder cubeNames, StringSeqHolder uniqueDimensionNames, StringSeqHolder uniqueHierarchyNames,
                StringSeqHolder uniqueLevelNames, StringSeqHolder uniqueMemberNames, LongSeqHolder propertyTypes,
                StringSeqHolder names, StringSeqHolder captions, LongSeqHolder dataTypes, LongSeqHolder characterMaximumLengths,
                LongSeqHolder characterOctetLengths, ShortSeqHolder numericPrecisions, ShortSeqHolder numericScales,
                StringSeqHolder descriptions)
            {
                catalogNames.value = new String[0];
                schemaNames.value = new String[0];
                cubeNames.value = new String[0];
                uniqueDimensionNames.value = new String[0];
                uniqueHierarchyNames.value = new String[0];
                uniqueLevelNames.value = new String[0];
                uniqueMemberNames.value = new String[0];
                propertyTypes.value = new int[0];
                names.value = new String[0];
                captions.value = new String[0];
                dataTypes.value = new int[0];
                characterMaximumLengths.value = new int[0];
                characterOctetLengths.value = new int[0];
                numericPrecisions.value = new short[0];
                numericScales.value = new short[0];
                descriptions.value = new String[0];
                return 0;
            }

            public void Close()
            {
            }
        };
    }
}
