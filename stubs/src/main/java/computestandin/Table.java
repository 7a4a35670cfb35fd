/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): a table as the stand-in serves it, read from a CSV file of a library folder (its first
 * line names the columns) or made from the answer of a query.
 */
package computestandin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Columns and rows of a table. A column of a CSV file is numeric when each of its values that isn't
 * empty reads as a number (and one at least is there); its empty values are missing (null). The
 * length of a character column is that of its longest value, of a numeric one 8.
 */
final class Table
{
    /** The member name, in capitals. */
    final String name;
    final String[] columns;
    final boolean[] numeric;
    final int[] lengths;
    /** Each row: a Double or null (missing) for a numeric column, a String for a character one. */
    final List<Object[]> rows;
    /** When the table's file was last changed (or the query answered), in milliseconds. */
    final long modified;

    Table(String name, String[] columns, boolean[] numeric, List<Object[]> rows, long modified)
    {
        this.name = name;
        this.columns = columns;
        this.numeric = numeric;
        this.rows = rows;
        this.modified = modified;
        lengths = new int[columns.length];
        for (int c = 0; c < columns.length; c++)
        {
            lengths[c] = numeric[c] ? 8 : 1;
            for (Object[] row : rows)
            {
                if (!numeric[c] && row[c] != null)
                {
                    lengths[c] = Math.max(lengths[c], ((String) row[c]).length());
                }
            }
        }
    }

    /** The member name of a CSV file (its name without ".csv", in capitals), or null for another file. */
    static String memberName(File file)
    {
        String n = file.getName();
        if (!file.isFile() || !n.toLowerCase(Locale.ENGLISH).endsWith(".csv"))
        {
            return null;
        }
        n = n.substring(0, n.length() - 4);
        return n.matches("[A-Za-z_][A-Za-z0-9_]{0,31}") ? n.toUpperCase(Locale.ENGLISH) : null;
    }

    /** Reads a CSV file: the header names the columns, each further line is a row. */
    static Table read(File csv) throws IOException
    {
        List<String[]> lines;
        BufferedReader reader = Files.newBufferedReader(csv.toPath(), StandardCharsets.UTF_8);
        try
        {
            lines = parse(reader);
        }
        finally
        {
            reader.close();
        }
        if (lines.isEmpty())
        {
            throw new IOException("The file " + csv.getName() + " has no header line naming its columns.");
        }
        String[] header = lines.get(0);
        boolean[] numeric = new boolean[header.length];
        for (int c = 0; c < header.length; c++)
        {
            boolean any = false;
            boolean numbers = true;
            for (String[] line : lines.subList(1, lines.size()))
            {
                String v = c < line.length ? line[c].trim() : "";
                if (v.length() > 0)
                {
                    any = true;
                    numbers &= isNumber(v);
                }
            }
            numeric[c] = any && numbers;
        }
        List<Object[]> rows = new ArrayList<Object[]>();
        for (String[] line : lines.subList(1, lines.size()))
        {
            Object[] row = new Object[header.length];
            for (int c = 0; c < header.length; c++)
            {
                String v = c < line.length ? line[c] : "";
                row[c] = !numeric[c] ? v : v.trim().length() == 0 ? null : Double.valueOf(v.trim());
            }
            rows.add(row);
        }
        return new Table(memberName(csv), header, numeric, rows, csv.lastModified());
    }

    private static boolean isNumber(String v)
    {
        try
        {
            Double.parseDouble(v);
            return !v.endsWith("d") && !v.endsWith("D") && !v.endsWith("f") && !v.endsWith("F");
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    /**
     * The lines of CSV text, each a list of fields: fields are separated by commas, a field in
     * double quotes may hold commas, line breaks and doubled quotes; empty lines are skipped.
     */
    static List<String[]> parse(BufferedReader in) throws IOException
    {
        List<String[]> lines = new ArrayList<String[]>();
        List<String> fields = new ArrayList<String>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        boolean first = true;
        int c = in.read();
        if (c == '\uFEFF')
        {
            c = in.read();
        }
        for (; c != -1; c = in.read())
        {
            if (quoted)
            {
                if (c == '"')
                {
                    in.mark(1);
                    int next = in.read();
                    if (next == '"')
                    {
                        field.append('"');
                    }
                    else
                    {
                        quoted = false;
                        if (next == -1)
                        {
                            break;
                        }
                        in.reset();
                    }
                }
                else
                {
                    field.append((char) c);
                }
            }
            else if (c == '"' && field.length() == 0)
            {
                quoted = true;
                first = false;
            }
            else if (c == ',')
            {
                fields.add(field.toString());
                field.setLength(0);
                first = false;
            }
            else if (c == '\n' || c == '\r')
            {
                if (!first || field.length() > 0)
                {
                    fields.add(field.toString());
                    lines.add(fields.toArray(new String[fields.size()]));
                }
                fields.clear();
                field.setLength(0);
                first = true;
            }
            else
            {
                field.append((char) c);
                first = false;
            }
        }
        if (!first || field.length() > 0)
        {
            fields.add(field.toString());
            lines.add(fields.toArray(new String[fields.size()]));
        }
        return lines;
    }
}
