package MITI.statistics;

import MITI.util.Exec;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;
import java.util.TreeMap;

/**
 * Counters of what a bridge run met, by folder, model and kind (e.g. 5 tables, 4 columns),
 * written to a file when asked with the option "-stat FILE".
 */
public class Statistics
{
    private final String name;
    private final Map<String, Integer> counters = new TreeMap<String, Integer>();

    public Statistics(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /** True when the options ask for statistics; the file name is then put in fileName. */
    public static boolean isStatisticsOn(String options, StringBuilder fileName)
    {
        Map<String, String> args = Exec.getArguments(options);
        String file = args.get("-stat");
        if (file == null)
            return false;
        fileName.setLength(0);
        fileName.append(file.isEmpty() ? "statistics.txt" : file);
        return true;
    }

    public synchronized void incModelCounter(String folder, String model, short kind, int count)
    {
        String key = folder + "\t" + model + "\t" + kind;
        Integer value = counters.get(key);
        counters.put(key, (value != null ? value : 0) + count);
    }

    public synchronized int getModelCounter(String folder, String model, short kind)
    {
        Integer value = counters.get(folder + "\t" + model + "\t" + kind);
        return value != null ? value : 0;
    }

    /** Writes the counters, one "folder, model, kind, count" line each. */
    public synchronized void save(String fileName) throws IOException
    {
        PrintWriter out = new PrintWriter(new FileWriter(fileName));
        try
        {
            out.println("# " + name);
            for (Map.Entry<String, Integer> e : counters.entrySet())
                out.println(e.getKey() + "\t" + e.getValue());
        }
        finally
        {
            out.close();
        }
    }
}
