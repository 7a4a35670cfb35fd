package com.ralnoro.app;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The plugins found in the "plugins" directory of an eclipse directory on the local file system.
 * Each entry of that directory (a plugin directory with a META-INF/MANIFEST.MF, or a plugin jar)
 * is read into a {@link FilePluginData}; a chain of these repositories is searched in the order of
 * the eclipse directories given to {@link #newChain(File[], boolean, RepositoryOptions)}.
 */
final class PluginsDirRepository extends Repository
{
    /** The eclipse directory given, reported by getLocation. */
    private final File m_eclipseDir;

    /** Its plugins directory. */
    private final File m_plugins;

    /** File name in the plugins directory -> its FilePluginData. */
    private final Map m_data;

    /** Plugin id name -> List of its FilePluginData, newest version first. */
    private final Map m_byName;

    /** Newest modification time of the plugins directory and its entries. */
    private final long m_timestamp;

    /**
     * @param  eclipseDirs  a file for each eclipse directory (the parent of a plugins directory),
     *         searched in this order.
     * @param  behaviorDevLookThrough  true if look through behavior is enabled.
     * @return  the chain of repositories.
     * @throws  IllegalArgumentException  when
     *          <code>eclipseDirs == null || eclipseDirs.length == 0</code>
     * @throws  RepositoryException  when an eclipse directory is null or not a directory.
     */
    static Repository newChain(File[] eclipseDirs, boolean behaviorDevLookThrough)
        throws IllegalArgumentException, RepositoryException
    {
        return newChain(eclipseDirs, behaviorDevLookThrough, null);
    }

    static Repository newChain(File[] eclipseDirs, boolean behaviorDevLookThrough,
                               RepositoryOptions options)
        throws IllegalArgumentException, RepositoryException
    {
        if (eclipseDirs == null)
            throw Util.illegalNull("eclipseDirs");
        if (eclipseDirs.length == 0)
            throw Util.illegalArgument("eclipseDirs", "[]");

        // The first directory is searched first, so it is the head of the chain.
        Repository rc = null;
        // The chain is built from the last directory back, each new repository taking the previous
        // one as parent. For {a, b}, b is built first and a ends as the head, with parent b.
        for (int i = eclipseDirs.length - 1; i >= 0; i--)
        {
            File eclipseDir = eclipseDirs[i];
            // One bad directory fails the whole call, even after the directories later in the
            // array were built.
            if (eclipseDir == null || !eclipseDir.isDirectory())
                throw new RepositoryException("Not a plugins directory location: " + eclipseDir);
            rc = new PluginsDirRepository(rc, behaviorDevLookThrough, options, eclipseDir, null);
        }
        return rc;
    }

    /**
     * @param  old  the data of an earlier index of the same directory, reused for the entries
     *         that did not change; or null.
     */
    private PluginsDirRepository(Repository parent, boolean behaviorDevLookThrough,
                                 RepositoryOptions options, File eclipseDir, Map old)
    {
        super(parent, behaviorDevLookThrough, options);
        m_eclipseDir = eclipseDir;
        // getLocation reports eclipseDir as given, not the Util.canonical result that the plugins
        // directory is built from.
        m_plugins = new File(Util.canonical(eclipseDir), "plugins");
        m_data = new HashMap();
        m_byName = new HashMap();

        long timestamp = Util.lastMod(m_plugins);
        // File.list returns null for a missing or unreadable directory, which leaves both maps
        // empty.
        String[] names = m_plugins.list();
        FilePluginData.AttrScanner scanner = new FilePluginData.AttrScanner();
        for (int i = 0; names != null && i < names.length; i++)
        {
            String name = names[i];
            File f = new File(m_plugins, name);
            // plugins are directories or jars
            if (!f.isDirectory() && !name.toLowerCase().endsWith(".jar"))
                continue;
            // The entry of the same name from the old index is handed over, so refresh can reuse
            // it when the entry is unchanged.
            FilePluginData data = FilePluginData.refresh(m_plugins, name,
                old == null ? null : (FilePluginData) old.get(name), scanner);
            // An entry without a plugin id or version goes into neither map and adds nothing to
            // the timestamp.
            if (data.m_idName == null || data.m_version == null)
                continue;
            m_data.put(name, data);
            List versions = (List) m_byName.get(data.m_idName);
            if (versions == null)
                m_byName.put(data.m_idName, versions = new ArrayList());
            versions.add(data);
            // The timestamp starts from the directory's own time and takes the newest of the
            // accepted entries.
            timestamp = Math.max(timestamp, Util.lastMod(f));
        }
        // localFind and localFindAll rely on this order, newest first. The first version in range
        // is taken as the newest.
        for (Iterator it = m_byName.values().iterator(); it.hasNext(); )
            Collections.sort((List) it.next());
        m_timestamp = timestamp;
    }

    protected File getLocation()
    {
        return m_eclipseDir;
    }

    /**
     * @return  this repository when nothing in its plugins directory is newer than timestamp,
     *          else a new index of the directory (chained to the reindexed parent).
     */
    public Repository reindex(long timestamp)
    {
        Repository parent = getParent();
        Repository newParent = parent == null ? null : parent.reindex(timestamp);
        // This repository is reused only if the parent chain came back unchanged, nothing is newer
        // than timestamp, and the entry set is the same. Otherwise it is rebuilt, passing m_data
        // for reuse.
        if (newParent == parent && localGetTimestamp() <= timestamp && !isChanged())
            return this;
        return new PluginsDirRepository(newParent, isDevLookThrough(), getOptions(), m_eclipseDir, m_data);
    }

    /**
     * True when the plugins directory now holds other entries than when it was read.
     */
    private boolean isChanged()
    {
        // A null listing leaves n at 0, which counts as changed whenever anything was indexed.
        String[] names = m_plugins.list();
        int n = 0;
        for (int i = 0; names != null && i < names.length; i++)
        {
            // New plugin-like entries return at once, while files that are neither directories nor
            // jars are ignored.
            if (m_data.containsKey(names[i]))
                n++;
            else if (new File(m_plugins, names[i]).isDirectory() || names[i].toLowerCase().endsWith(".jar"))
                return true;
        }
        // A lower count means an indexed entry was removed. For example, 5 indexed entries with
        // one deleted gives n = 4, so the directory is reindexed.
        return n != m_data.size();
    }

    /**
     * The newest plugin of the requested name within the requested version range.
     */
    protected Plugin localFind(PluginRequest request)
        throws IllegalArgumentException
    {
        if (request == null)
            throw Util.illegalNull("request");
        List versions = (List) m_byName.get(request.getName());
        // The name is not in this directory.
        if (versions == null)
            return null;
        VersionSpec range = request.getRange();
        for (int i = 0; i < versions.size(); i++)
        {
            FilePluginData data = (FilePluginData) versions.get(i);
            // A null range accepts every version.
            if (range == null || range.includes(data.m_version))
            {
                Plugin p = data.toPlugin(m_plugins);
                // When toPlugin gives null, the search goes on to the next older version in range.
                if (p != null)
                    return p;
            }
        }
        return null;
    }

    /**
     * Every plugin of the requested name within the requested version range, newest first.
     */
    protected Plugin[] localFindAll(PluginRequest request)
        throws IllegalArgumentException
    {
        if (request == null)
            throw Util.illegalNull("request");
        List versions = (List) m_byName.get(request.getName());
        if (versions == null)
            return Plugin.ZERO_PLUGINS;
        VersionSpec range = request.getRange();
        List rc = new ArrayList();
        for (int i = 0; i < versions.size(); i++)
        {
            FilePluginData data = (FilePluginData) versions.get(i);
            if (range == null || range.includes(data.m_version))
            {
                Plugin p = data.toPlugin(m_plugins);
                if (p != null)
                    rc.add(p);
            }
        }
        // With no match, the shared ZERO_PLUGINS is returned instead of a new empty array.
        return rc.isEmpty() ? Plugin.ZERO_PLUGINS : (Plugin[]) rc.toArray(new Plugin[rc.size()]);
    }

    /**
     * Puts each plugin of the directory under its NameVersion.
     */
    protected void localPutAllPlugins(Map map)
        throws IllegalArgumentException
    {
        if (map == null)
            throw Util.illegalNull("map");
        // Every indexed version goes in under its own name and version. An equal key already in
        // the map is overwritten.
        for (Iterator it = m_data.values().iterator(); it.hasNext(); )
        {
            FilePluginData data = (FilePluginData) it.next();
            Plugin p = data.toPlugin(m_plugins);
            if (p != null)
                map.put(new NameVersion(data.m_idName, data.m_version), p);
        }
    }

    protected long localGetTimestamp()
    {
        return m_timestamp;
    }

    public String toString()
    {
        return "PluginsDirRepository[" + m_plugins + "]";
    }
}
