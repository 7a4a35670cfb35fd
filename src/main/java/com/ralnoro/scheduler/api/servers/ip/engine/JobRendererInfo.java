package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * A snapshot of one job runner (the process that runs jobs for a cluster node): its ID, its name
 * and the properties it reported. The master server gathers these from its nodes in their
 * serialized form.
 */
public class JobRendererInfo
{
    private final String mID;
    private final String mName;
    private final Map mProperties; // String -> String, sorted by name

    public JobRendererInfo(String id, String name, Map properties)
    {
        mID = id != null ? id : "";
        mName = name != null ? name : "";
        // A sorted copy, so later changes to the caller's map do not show here. Keys must be
        // mutually comparable, as Strings are. Null gives an empty map.
        mProperties = new TreeMap(properties != null ? properties : Collections.EMPTY_MAP);
    }

    public String getID()
    {
        return mID;
    }

    public String getName()
    {
        return mName;
    }

    /** @return the reported properties, sorted by name (read-only) */
    public Map getProperties()
    {
        return Collections.unmodifiableMap(mProperties);
    }

    /** The snapshot as name=value lines: ID, Name, then each property prefixed with "p.". */
    public String serialize()
    {
        Properties p = new Properties();
        p.setProperty("ID", mID);
        p.setProperty("Name", mName);
        for (java.util.Iterator i = mProperties.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry e = (Map.Entry) i.next();
            // setProperty rejects null, so a null value is written as the text "null" and reads
            // back as that text.
            p.setProperty("p." + e.getKey(), String.valueOf(e.getValue()));
        }
        StringWriter w = new StringWriter();
        try
        {
            // The stored text's line order follows the Properties hash table, not the sorted map.
            p.store(w, null);
        }
        catch (IOException e)
        {
            // A StringWriter does not throw here; the checked exception is only rethrown to
            // satisfy store's signature.
            throw new IllegalStateException(e);
        }
        return w.toString();
    }

    /** @return the snapshot read from {@link #serialize()}, or null when the data has no ID */
    public static JobRendererInfo createFromData(String data) throws IOException
    {
        Properties p = new Properties();
        p.load(new StringReader(data != null ? data : ""));
        // Null, empty or ID-less data gives null. A missing Name becomes the empty string in the
        // constructor.
        if (p.getProperty("ID") == null)
            return null;
        Map props = new TreeMap();
        for (java.util.Iterator i = p.stringPropertyNames().iterator(); i.hasNext();)
        {
            String k = (String) i.next();
            // Only "p." keys become properties, so "p.cpu=4" gives cpu=4. Any other key besides ID
            // and Name is dropped.
            if (k.startsWith("p."))
                props.put(k.substring(2), p.getProperty(k));
        }
        return new JobRendererInfo(p.getProperty("ID"), p.getProperty("Name"), props);
    }
}
