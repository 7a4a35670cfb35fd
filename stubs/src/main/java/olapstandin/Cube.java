/*
 * Stands in for a cube of the OLAP server (outside code that no package registry serves): a fact
 * table read from a CSV file of the server's data folder, whose dimension columns make the
 * hierarchies' levels and whose numeric columns are the measures, described by a properties file
 * of the same name. Every member and every value the server answers is computed from these rows.
 */
package olapstandin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * A cube: NAME.csv (first line the column names, then one fact row a line) and NAME.properties:
 * <pre>
 * schema=Sales Schema                  the OLAP schema the cube is in (default: Default)
 * caption=Sales                        optional
 * dimension.Time=Calendar              a dimension and its hierarchies (comma-separated)
 * dimension.Time.type=TIME             optional: TIME, else a regular dimension
 * hierarchy.Time.Calendar=Year,Quarter the hierarchy's levels, top first, each a CSV column
 * measures=Revenue,Units               the measures, each a numeric CSV column
 * measure.Units.aggregator=SUM         optional: SUM (default), COUNT, MIN, MAX or AVG
 * measure.Revenue.format=#,##0.00      optional: the pattern values are formatted with
 * </pre>
 * Unique names: dimension [Time], hierarchy [Time].[Calendar], levels [Time].[Calendar].[(All)] and
 * [Time].[Calendar].[Year], members [Time].[Calendar].[All Calendar], [Time].[Calendar].[2023] and
 * [Time].[Calendar].[2023].[Q1]; the measures are the members [Measures].[Revenue] of the level
 * [Measures].[MeasuresLevel]. Members come in the order of their first fact row.
 */
final class Cube
{
    static final int DIMENSION_TIME = 1;
    static final int DIMENSION_MEASURES = 2;
    static final int DIMENSION_OTHER = 3;

    static final int MEMBER_REGULAR = 1;
    static final int MEMBER_ALL = 2;
    static final int MEMBER_MEASURE = 3;
    static final int MEMBER_FORMULA = 4;

    static final int AGGREGATE_SUM = 1;
    static final int AGGREGATE_COUNT = 2;
    static final int AGGREGATE_MIN = 3;
    static final int AGGREGATE_MAX = 4;
    static final int AGGREGATE_AVG = 5;

    final String name;
    final String caption;
    final String schema;
    final long modified;
    final List<Dimension> dimensions = new ArrayList<Dimension>();
    final List<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
    final List<Level> levels = new ArrayList<Level>();
    final List<Member> measures = new ArrayList<Member>();
    final Hierarchy measuresHierarchy;
    private final List<String[]> rows = new ArrayList<String[]>();
    private final Map<String, Object> byUniqueName = new LinkedHashMap<String, Object>();

    static final class Dimension
    {
        String name;
        String uniqueName;
        int type;
        int ordinal;
        final List<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
    }

    static final class Hierarchy
    {
        Dimension dimension;
        String name;
        String uniqueName;
        final List<Level> levels = new ArrayList<Level>();
        /** The all member, or null for the measures. */
        Member all;
        /** Every member, parents before their children. */
        final List<Member> members = new ArrayList<Member>();

        Member defaultMember()
        {
            return all != null ? all : members.isEmpty() ? null : members.get(0);
        }
    }

    static final class Level
    {
        Hierarchy hierarchy;
        String name;
        String uniqueName;
        int number;
        /** The fact column of the level, -1 for the all level and the measures level. */
        int column = -1;
        final List<Member> members = new ArrayList<Member>();
    }

    static final class Member
    {
        Level level;
        String name;
        String caption;
        String uniqueName;
        Member parent;
        int type;
        /** Place among the hierarchy's members, parents first. */
        int order;
        final List<Member> children = new ArrayList<Member>();
        /** The values of the level columns from the top level down to this member's. */
        String[] path = new String[0];
        /** For a measure: its fact column, aggregator and format. */
        int column = -1;
        int aggregator = AGGREGATE_SUM;
        String format;
        /** For a calculated member: its expression (an Mdx node). */
        Object formula;

        Hierarchy hierarchy()
        {
            return level.hierarchy;
        }

        int depth()
        {
            return level.number;
        }

        boolean isAncestorOf(Member m)
        {
            for (Member p = m.parent; p != null; p = p.parent)
            {
                if (p == this)
                {
                    return true;
                }
            }
            return false;
        }

        /** Whether the fact row lies under this member. */
        boolean covers(String[] row)
        {
            if (formula != null || type == MEMBER_MEASURE)
            {
                return true;
            }
            for (int i = 0; i < path.length; i++)
            {
                Level l = hierarchy().levels.get(i + 1);
                if (!path[i].equals(row[l.column]))
                {
                    return false;
                }
            }
            return true;
        }

        public String toString()
        {
            return uniqueName;
        }
    }

    private Cube(String name, Properties p, List<String> header, List<String[]> facts, long modified) throws IOException
    {
        this.name = name;
        this.caption = p.getProperty("caption", name);
        this.schema = p.getProperty("schema", "Default");
        this.modified = modified;
        this.rows.addAll(facts);

        Dimension measuresDimension = new Dimension();
        measuresDimension.name = "Measures";
        measuresDimension.uniqueName = "[Measures]";
        measuresDimension.type = DIMENSION_MEASURES;
        dimensions.add(measuresDimension);
        measuresHierarchy = new Hierarchy();
        measuresHierarchy.dimension = measuresDimension;
        measuresHierarchy.name = "Measures";
        measuresHierarchy.uniqueName = "[Measures]";
        measuresDimension.hierarchies.add(measuresHierarchy);
        Level measuresLevel = new Level();
        measuresLevel.hierarchy = measuresHierarchy;
        measuresLevel.name = "MeasuresLevel";
        measuresLevel.uniqueName = "[Measures].[MeasuresLevel]";
        measuresHierarchy.levels.add(measuresLevel);
        for (String m : list(p.getProperty("measures")))
        {
            Member measure = new Member();
            measure.level = measuresLevel;
            measure.name = m;
            measure.caption = m;
            measure.uniqueName = "[Measures]." + bracket(m);
            measure.type = MEMBER_MEASURE;
            measure.column = column(header, m, name);
            measure.aggregator = aggregator(p.getProperty("measure." + m + ".aggregator", "SUM"), m);
            measure.format = p.getProperty("measure." + m + ".format");
            measure.order = measures.size();
            measuresLevel.members.add(measure);
            measuresHierarchy.members.add(measure);
            measures.add(measure);
        }
        if (measures.isEmpty())
        {
            throw new IOException("The cube " + name + " names no measures (property measures).");
        }

        for (String key : p.stringPropertyNames())
        {
            if (!key.startsWith("dimension.") || key.indexOf('.', "dimension.".length()) >= 0)
            {
                continue;
            }
            Dimension d = new Dimension();
            d.name = key.substring("dimension.".length());
            d.uniqueName = bracket(d.name);
            d.type = "TIME".equalsIgnoreCase(p.getProperty(key + ".type")) ? DIMENSION_TIME : DIMENSION_OTHER;
            for (String h : list(p.getProperty(key)))
            {
                d.hierarchies.add(hierarchy(d, h, list(p.getProperty("hierarchy." + d.name + "." + h)), header));
            }
            dimensions.add(d);
        }
        // the dimensions in the order of their first level column
        Collections.sort(dimensions.subList(1, dimensions.size()), (a, b) -> firstColumn(a) - firstColumn(b));
        for (int i = 0; i < dimensions.size(); i++)
        {
            Dimension d = dimensions.get(i);
            d.ordinal = i;
            register(d.uniqueName, d);
            for (Hierarchy h : d.hierarchies)
            {
                hierarchies.add(h);
                register(h.uniqueName, h);
                for (Level l : h.levels)
                {
                    levels.add(l);
                    register(l.uniqueName, l);
                }
                for (Member m : h.members)
                {
                    register(m.uniqueName, m);
                }
            }
        }
    }

    private static int firstColumn(Dimension d)
    {
        for (Hierarchy h : d.hierarchies)
        {
            if (h.levels.size() > 1)
            {
                return h.levels.get(1).column;
            }
        }
        return Integer.MAX_VALUE;
    }

    private Hierarchy hierarchy(Dimension d, String hierarchyName, List<String> levelColumns, List<String> header) throws IOException
    {
        if (levelColumns.isEmpty())
        {
            throw new IOException("The hierarchy " + d.name + "." + hierarchyName + " of the cube " + name
                + " names no levels (property hierarchy." + d.name + "." + hierarchyName + ").");
        }
        Hierarchy h = new Hierarchy();
        h.dimension = d;
        h.name = hierarchyName;
        h.uniqueName = d.uniqueName + "." + bracket(hierarchyName);
        Level allLevel = new Level();
        allLevel.hierarchy = h;
        allLevel.name = "(All)";
        allLevel.uniqueName = h.uniqueName + ".[(All)]";
        h.levels.add(allLevel);
        for (String c : levelColumns)
        {
            Level l = new Level();
            l.hierarchy = h;
            l.name = c;
            l.uniqueName = h.uniqueName + "." + bracket(c);
            l.number = h.levels.size();
            l.column = column(header, c, name);
            h.levels.add(l);
        }
        Member all = new Member();
        all.level = allLevel;
        all.name = "All " + hierarchyName;
        all.caption = all.name;
        all.uniqueName = h.uniqueName + "." + bracket(all.name);
        all.type = MEMBER_ALL;
        allLevel.members.add(all);
        h.all = all;
        for (String[] row : rows)
        {
            Member parent = all;
            for (int i = 1; i < h.levels.size(); i++)
            {
                String value = row[h.levels.get(i).column];
                Member found = null;
                for (Member c : parent.children)
                {
                    if (c.name.equals(value))
                    {
                        found = c;
                        break;
                    }
                }
                if (found == null)
                {
                    found = new Member();
                    found.level = h.levels.get(i);
                    found.name = value;
                    found.caption = value;
                    found.uniqueName = (parent == all ? h.uniqueName : parent.uniqueName) + "." + bracket(value);
                    found.type = MEMBER_REGULAR;
                    found.parent = parent;
                    found.path = Arrays.copyOf(parent.path, parent.path.length + 1);
                    found.path[parent.path.length] = value;
                    parent.children.add(found);
                    found.level.members.add(found);
                }
                parent = found;
            }
        }
        addInOrder(h, all);
        return h;
    }

    private static void addInOrder(Hierarchy h, Member m)
    {
        m.order = h.members.size();
        h.members.add(m);
        for (Member c : m.children)
        {
            addInOrder(h, c);
        }
    }

    private void register(String uniqueName, Object o)
    {
        byUniqueName.put(uniqueName.toLowerCase(Locale.ROOT), o);
    }

    /** The dimension, hierarchy, level or member of the unique name (in any case), or null. */
    Object find(String uniqueName)
    {
        return byUniqueName.get(uniqueName.toLowerCase(Locale.ROOT));
    }

    Hierarchy hierarchyOf(Dimension d)
    {
        return d.hierarchies.isEmpty() ? null : d.hierarchies.get(0);
    }

    Member defaultMeasure()
    {
        return measures.get(0);
    }

    /**
     * The measure's aggregate over the fact rows under every member of the coordinates and under
     * at least one tuple of the slicer (when it has tuples); null when no row is.
     */
    Double aggregate(Member measure, List<Member> coordinates, List<Member[]> slicer)
    {
        double sum = 0;
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        int n = 0;
        for (String[] row : rows)
        {
            if (!under(row, coordinates) || !underAny(row, slicer))
            {
                continue;
            }
            double v;
            if (measure.aggregator == AGGREGATE_COUNT)
            {
                v = 1;
            }
            else
            {
                String text = row[measure.column].trim();
                if (text.length() == 0)
                {
                    continue;
                }
                try
                {
                    v = Double.parseDouble(text);
                }
                catch (NumberFormatException e)
                {
                    continue;
                }
            }
            sum += v;
            min = Math.min(min, v);
            max = Math.max(max, v);
            n++;
        }
        if (n == 0)
        {
            return null;
        }
        switch (measure.aggregator)
        {
            case AGGREGATE_MIN:
                return min;
            case AGGREGATE_MAX:
                return max;
            case AGGREGATE_AVG:
                return sum / n;
            default:
                return sum;
        }
    }

    private static boolean under(String[] row, List<Member> coordinates)
    {
        for (Member m : coordinates)
        {
            if (!m.covers(row))
            {
                return false;
            }
        }
        return true;
    }

    private static boolean underAny(String[] row, List<Member[]> slicer)
    {
        if (slicer == null || slicer.isEmpty())
        {
            return true;
        }
        for (Member[] tuple : slicer)
        {
            if (under(row, Arrays.asList(tuple)))
            {
                return true;
            }
        }
        return false;
    }

    int rowCount()
    {
        return rows.size();
    }

    /**
     * The fact rows under every member of the coordinates and under at least one tuple of the
     * slicer (when it has tuples), in file order.
     */
    List<String[]> facts(List<Member> coordinates, List<Member[]> slicer)
    {
        List<String[]> found = new ArrayList<String[]>();
        for (String[] row : rows)
        {
            if (under(row, coordinates) && underAny(row, slicer))
            {
                found.add(row);
            }
        }
        return found;
    }

    /** Reads the cube NAME of the folder from NAME.csv and NAME.properties. */
    static Cube load(File folder, String name) throws IOException
    {
        File csv = new File(folder, name + ".csv");
        File description = new File(folder, name + ".properties");
        Properties p = new Properties();
        Reader r = new InputStreamReader(new FileInputStream(description), StandardCharsets.UTF_8);
        try
        {
            p.load(r);
        }
        finally
        {
            r.close();
        }
        List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        if (lines.isEmpty())
        {
            throw new IOException("The file " + csv + " has no header line.");
        }
        List<String> header = csvLine(lines.get(0));
        List<String[]> facts = new ArrayList<String[]>();
        for (int i = 1; i < lines.size(); i++)
        {
            if (lines.get(i).trim().length() == 0)
            {
                continue;
            }
            List<String> values = csvLine(lines.get(i));
            while (values.size() < header.size())
            {
                values.add("");
            }
            facts.add(values.toArray(new String[values.size()]));
        }
        return new Cube(name, p, header, facts, Math.max(csv.lastModified(), description.lastModified()));
    }

    /** The cubes of the folder: each CSV file with a properties file of the same name. */
    static Map<String, Cube> loadAll(File folder) throws IOException
    {
        Map<String, Cube> cubes = new LinkedHashMap<String, Cube>();
        File[] files = folder.listFiles();
        if (files == null)
        {
            throw new IOException("The data folder " + folder + " cannot be read.");
        }
        Arrays.sort(files);
        for (File f : files)
        {
            String n = f.getName();
            if (n.endsWith(".csv") && new File(folder, n.substring(0, n.length() - 4) + ".properties").isFile())
            {
                Cube c = load(folder, n.substring(0, n.length() - 4));
                cubes.put(c.name.toLowerCase(Locale.ROOT), c);
            }
        }
        return cubes;
    }

    /** The fields of a CSV line: commas separate, double quotes enclose, a doubled quote is one. */
    static List<String> csvLine(String line)
    {
        List<String> fields = new ArrayList<String>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++)
        {
            char c = line.charAt(i);
            if (quoted)
            {
                if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"')
                {
                    field.append('"');
                    i++;
                }
                else if (c == '"')
                {
                    quoted = false;
                }
                else
                {
                    field.append(c);
                }
            }
            else if (c == '"')
            {
                quoted = true;
            }
            else if (c == ',')
            {
                fields.add(field.toString().trim());
                field.setLength(0);
            }
            else
            {
                field.append(c);
            }
        }
        fields.add(field.toString().trim());
        return fields;
    }

    private static int column(List<String> header, String column, String cube) throws IOException
    {
        for (int i = 0; i < header.size(); i++)
        {
            if (header.get(i).equalsIgnoreCase(column))
            {
                return i;
            }
        }
        throw new IOException("The cube " + cube + " has no column " + column + ".");
    }

    private static int aggregator(String name, String measure) throws IOException
    {
        String[] names = { "SUM", "COUNT", "MIN", "MAX", "AVG" };
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].equalsIgnoreCase(name.trim()))
            {
                return i + 1;
            }
        }
        throw new IOException("The measure " + measure + " has an unknown aggregator " + name + ".");
    }

    private static List<String> list(String value)
    {
        List<String> items = new ArrayList<String>();
        if (value != null)
        {
            for (String s : value.split(","))
            {
                if (s.trim().length() > 0)
                {
                    items.add(s.trim());
                }
            }
        }
        return items;
    }

    /** The name in MDX brackets, a closing bracket doubled. */
    static String bracket(String name)
    {
        return "[" + name.replace("]", "]]") + "]";
    }
}
