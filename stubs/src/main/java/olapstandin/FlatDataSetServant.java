/*
 * Stands in for a flattened result set of the OLAP server (outside code that no package registry
 * serves): the servant of IFlatDataSet_1_2 that answers the fact rows a DRILLTHROUGH statement
 * found under a cell, each column of the cube's fact table a cell of the row.
 */
package olapstandin;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.SASMDX.CellValueFormat;
import com.ralnoro.iom.SASMDX.IFlatDataSet_1_2POA;

import olapstandin.Cube.Member;

/**
 * A measure's column is numeric (type 2, its values in the double sequence, formatted with the
 * measure's pattern, format BEST12.), an empty one missing (type 0, 32); every other column is
 * text (type 1, its values in the string sequence, format $CHARw. with w its longest value).
 */
class FlatDataSetServant extends IFlatDataSet_1_2POA
{
    private static final byte MISSING = 32;

    private final SessionServant session;
    private final Cube cube;
    private final List<String[]> rows;

    FlatDataSetServant(SessionServant session, Cube cube, List<String[]> rows)
    {
        this.session = session;
        this.cube = cube;
        this.rows = rows;
    }

    /** The measure whose fact column is the column, or null. */
    private Member measure(int column)
    {
        for (Member m : cube.measures)
        {
            if (m.column == column)
            {
                return m;
            }
        }
        return null;
    }

    public synchronized int ReadRows_2(int startRow, int numRows, CellValueFormat format,
        VariableArray2dOfStringHolder formattedValues, VariableArray2dOfLongHolder dataTypes, VariableArray2dOfOctetHolder missing,
        DoubleSeqHolder doubleValues, StringSeqHolder stringValues, LongSeqHolder longValues, VariableArray2dOfStringHolder formatStrings)
    {
        int first = Math.max(0, startRow);
        int n = Math.max(0, Math.min(numRows, rows.size() - first));
        int columns = rows.isEmpty() ? 0 : rows.get(0).length;
        String[] formats = new String[columns];
        for (int c = 0; c < columns; c++)
        {
            int width = 1;
            for (String[] row : rows)
            {
                width = Math.max(width, row[c].length());
            }
            formats[c] = measure(c) != null ? "BEST12." : "$CHAR" + width + ".";
        }
        formattedValues.value = new String[n][];
        dataTypes.value = new int[n][];
        missing.value = new byte[n][];
        formatStrings.value = new String[n][];
        List<Double> doubles = new ArrayList<Double>();
        List<String> strings = new ArrayList<String>();
        for (int i = 0; i < n; i++)
        {
            String[] row = rows.get(first + i);
            formattedValues.value[i] = new String[columns];
            dataTypes.value[i] = new int[columns];
            missing.value[i] = new byte[columns];
            formatStrings.value[i] = formats;
            for (int c = 0; c < columns; c++)
            {
                Member m = measure(c);
                String text = row[c].trim();
                if (m == null)
                {
                    dataTypes.value[i][c] = 1;
                    strings.add(row[c]);
                    formattedValues.value[i][c] = row[c];
                    continue;
                }
                try
                {
                    double v = Double.parseDouble(text);
                    dataTypes.value[i][c] = 2;
                    doubles.add(v);
                    String pattern = m.format != null ? m.format : "#,##0.##";
                    formattedValues.value[i][c] = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(session.getLocale())).format(v);
                }
                catch (NumberFormatException e)
                {
                    missing.value[i][c] = MISSING;
                    formattedValues.value[i][c] = "";
                }
            }
        }
        doubleValues.value = new double[doubles.size()];
        for (int i = 0; i < doubles.size(); i++)
        {
            doubleValues.value[i] = doubles.get(i);
        }
        stringValues.value = strings.toArray(new String[strings.size()]);
        longValues.value = new int[0];
        return n;
    }
}
