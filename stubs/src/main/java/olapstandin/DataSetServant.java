/*
 * Stands in for a multidimensional result set of the OLAP server (outside code that no package
 * registry serves): the servant of IMDDataSet_1_2 that answers the axes, tuples and cells of one
 * MDX query as Mdx computed them.
 */
package olapstandin;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASMDX.CellValueFormat;
import com.ralnoro.iom.SASMDX.DataType;
import com.ralnoro.iom.SASMDX.DataTypeSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet_1_2POA;

import olapstandin.Cube.Hierarchy;
import olapstandin.Cube.Member;

/**
 * The axes come first (COLUMNS, ROWS, ...), the slicer last. Each tuple element is read as five
 * strings (member unique name, caption, level unique name, level number, display information:
 * the children count, 0x10000 when the next tuple shows its children, 0x20000 when the previous
 * tuple's member here has the same parent) and the values of the properties the axis asked for.
 * Cell ordinals count the first axis fastest; an empty cell is marked missing (32).
 */
class DataSetServant extends IMDDataSet_1_2POA
{
    private static final String[] BUILT_IN = { "MEMBER_UNIQUE_NAME", "MEMBER_CAPTION", "LEVEL_UNIQUE_NAME", "LEVEL_NUMBER",
        "DISPLAY_INFO" };

    private static final byte MISSING = 32;

    private final SessionServant session;
    private final Mdx.Result result;
    private final UUID id = SessionServant.newId();
    private final String created = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    private int cellsRead;
    private boolean closed;

    DataSetServant(SessionServant session, Mdx.Result result)
    {
        this.session = session;
        this.result = result;
    }

    UUID getId()
    {
        return id;
    }

    String getQuery()
    {
        return result.text;
    }

    String getLastUpdate()
    {
        return created;
    }

    int getCellCount()
    {
        return result.cellCount();
    }

    synchronized int getCellsRead()
    {
        return cellsRead;
    }

    /** The tuples of axis i, the slicer's for the last. */
    private List<Member[]> axis(int i)
    {
        return i < result.axes.size() ? result.axes.get(i) : result.slicer;
    }

    private List<Hierarchy> hierarchies(int i)
    {
        return i < result.axes.size() ? result.axisHierarchies.get(i) : result.slicerHierarchies;
    }

    private List<String> properties(int i, Hierarchy h)
    {
        List<String> names = new ArrayList<String>();
        if (i < result.axes.size())
        {
            for (String p : result.axisProperties.get(i))
            {
                if (!p.startsWith("[") || p.toLowerCase(Locale.ROOT).startsWith(h.uniqueName.toLowerCase(Locale.ROOT) + "."))
                {
                    names.add(p);
                }
            }
        }
        return names;
    }

    private void check() throws GenericError
    {
        if (closed)
        {
            throw new GenericError("The result set is closed.");
        }
    }

    public synchronized void GetAxisInfo(LongSeqHolder axisNumDims, StringSeqHolder axisDimNames, LongSeqHolder axisNumHiers,
        StringSeqHolder axisHierNames, LongSeqHolder axisNumTuples, LongSeqHolder axisDimNumProps, StringSeqHolder axisDimPropNames,
        DataTypeSeqHolder axisDimPropTypes, LongSeqHolder axisMaxDimPropSize) throws GenericError
    {
        check();
        int n = result.axes.size() + 1;
        axisNumDims.value = new int[n];
        axisNumHiers.value = new int[n];
        axisNumTuples.value = new int[n];
        List<String> dimNames = new ArrayList<String>();
        List<String> hierNames = new ArrayList<String>();
        List<Integer> numProps = new ArrayList<Integer>();
        List<String> propNames = new ArrayList<String>();
        for (int i = 0; i < n; i++)
        {
            List<Hierarchy> hs = hierarchies(i);
            axisNumDims.value[i] = hs.size();
            axisNumHiers.value[i] = hs.size();
            axisNumTuples.value[i] = axis(i).size();
            for (Hierarchy h : hs)
            {
                dimNames.add(h.dimension.name);
                hierNames.add(h.uniqueName);
                List<String> props = properties(i, h);
                numProps.add(BUILT_IN.length + props.size());
                for (String b : BUILT_IN)
                {
                    propNames.add(b);
                }
                propNames.addAll(props);
            }
        }
        axisDimNames.value = dimNames.toArray(new String[dimNames.size()]);
        axisHierNames.value = hierNames.toArray(new String[hierNames.size()]);
        axisDimNumProps.value = new int[numProps.size()];
        for (int i = 0; i < numProps.size(); i++)
        {
            axisDimNumProps.value[i] = numProps.get(i);
        }
        axisDimPropNames.value = propNames.toArray(new String[propNames.size()]);
        axisDimPropTypes.value = new DataType[propNames.size()];
        axisMaxDimPropSize.value = new int[propNames.size()];
        for (int i = 0; i < propNames.size(); i++)
        {
            axisDimPropTypes.value[i] = DataType.DataTypeString;
            axisMaxDimPropSize.value[i] = 256;
        }
    }

    public synchronized void ReadTuples(int[] firstTuple, int[] maxTuples, boolean[] tuplePropInclusion,
        StringSeqHolder axisTupleProps, LongSeqHolder axisNumRead) throws GenericError
    {
        check();
        int n = result.axes.size() + 1;
        axisNumRead.value = new int[n];
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < n && i < firstTuple.length && i < maxTuples.length; i++)
        {
            List<Member[]> tuples = axis(i);
            int first = Math.max(0, firstTuple[i]);
            int end = maxTuples[i] < 0 ? tuples.size() : Math.min(tuples.size(), first + maxTuples[i]);
            for (int t = first; t < end; t++)
            {
                Member[] tuple = tuples.get(t);
                for (int p = 0; p < tuple.length; p++)
                {
                    Member m = tuple[p];
                    values.add(m.uniqueName);
                    values.add(m.caption);
                    values.add(m.level.uniqueName);
                    values.add(String.valueOf(m.depth()));
                    values.add(String.valueOf(displayInfo(tuples, t, p)));
                    for (String prop : properties(i, m.hierarchy()))
                    {
                        values.add(property(m, prop));
                    }
                }
            }
            axisNumRead.value[i] = Math.max(0, end - first);
        }
        axisTupleProps.value = values.toArray(new String[values.size()]);
    }

    private static int displayInfo(List<Member[]> tuples, int t, int p)
    {
        Member m = tuples.get(t)[p];
        int info = Math.min(m.children.size(), 0xFFFF);
        if (t + 1 < tuples.size() && sameBefore(tuples.get(t), tuples.get(t + 1), p) && tuples.get(t + 1)[p].parent == m)
        {
            info |= 0x10000;
        }
        if (t > 0 && m.parent != null && sameBefore(tuples.get(t), tuples.get(t - 1), p) && tuples.get(t - 1)[p].parent == m.parent)
        {
            info |= 0x20000;
        }
        return info;
    }

    private static boolean sameBefore(Member[] a, Member[] b, int p)
    {
        if (b.length != a.length)
        {
            return false;
        }
        for (int i = 0; i < p; i++)
        {
            if (a[i] != b[i])
            {
                return false;
            }
        }
        return true;
    }

    private static String property(Member m, String name)
    {
        String p = name.toUpperCase(Locale.ROOT);
        if (p.equals("MEMBER_NAME"))
        {
            return m.name;
        }
        if (p.equals("MEMBER_CAPTION"))
        {
            return m.caption;
        }
        if (p.equals("MEMBER_UNIQUE_NAME"))
        {
            return m.uniqueName;
        }
        if (p.equals("PARENT_UNIQUE_NAME"))
        {
            return m.parent == null ? "" : m.parent.uniqueName;
        }
        if (p.equals("LEVEL_NUMBER"))
        {
            return String.valueOf(m.depth());
        }
        if (p.equals("LEVEL_UNIQUE_NAME"))
        {
            return m.level.uniqueName;
        }
        if (p.equals("CHILDREN_CARDINALITY"))
        {
            return String.valueOf(m.children.size());
        }
        if (p.equals("MEMBER_TYPE"))
        {
            return String.valueOf(m.type);
        }
        return "";
    }

    public synchronized int ReadCells(int startCell, int endCell, CellValueFormat format, LongSeqHolder ordinals,
        DataTypeSeqHolder dataTypes, StringSeqHolder stringValues, LongSeqHolder longValues, DoubleSeqHolder doubleValues,
        OctetSeqHolder missing, StringSeqHolder formattedValues) throws GenericError
    {
        check();
        int count = result.cellCount();
        int first = Math.max(0, startCell);
        int last = endCell < 0 ? count - 1 : Math.min(endCell, count - 1);
        int n = Math.max(0, last - first + 1);
        ordinals.value = new int[n];
        dataTypes.value = new DataType[n];
        stringValues.value = new String[0];
        longValues.value = new int[0];
        doubleValues.value = new double[n];
        missing.value = new byte[n];
        formattedValues.value = new String[n];
        for (int i = 0; i < n; i++)
        {
            int ordinal = first + i;
            Double v = result.value(ordinal);
            ordinals.value[i] = ordinal;
            dataTypes.value[i] = DataType.DataTypeDouble;
            if (v == null)
            {
                missing.value[i] = MISSING;
                doubleValues.value[i] = 0;
                formattedValues.value[i] = "";
            }
            else
            {
                doubleValues.value[i] = v.doubleValue();
                formattedValues.value[i] = format(result.measure(ordinal), v.doubleValue());
            }
        }
        cellsRead += n;
        return n;
    }

    private String format(Member measure, double v)
    {
        String pattern = measure != null && measure.format != null ? measure.format : "#,##0.##";
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(session.getLocale())).format(v);
    }

    public synchronized void Close() throws GenericError
    {
        if (!closed)
        {
            closed = true;
            session.closed(this);
        }
    }

    public String CubeName()
    {
        return result.cube.name;
    }
}
