/*
 * Reads information maps through the query metadata service, using the user's metadata server and
 * the session context, and caches each map under the URL string it was asked for.
 * getInformationMap first resolves the string to a PathUrl, trying it as a path URL and then as an
 * absolute path. It wraps every failure in a CitationIQException and caches only maps that were
 * found. getCube and getTable go to PhysicalResourceLoader on every call and turn repository
 * errors or null answers into CitationIQException. The static walk visits a map folder tree depth
 * first.
 */
package com.ralnoro.apps.citation.model.iq;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.VisitorInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.MapFolder;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads information maps through the query metadata service with the session's credentials, and
 * keeps each map once read, so later reports on it don't read it again. Cubes and tables are
 * looked up on their servers each time.
 */
public class InfoMapManager implements InfoMapManagerInterface
{
    /**
     * The session is held weakly, so this manager does not keep it from being collected; get()
     * then yields null.
     */
    private final WeakReference<SessionScopeManager> _session;
    /**
     * Keys are the URL strings exactly as callers pass them, so two spellings of one map are read
     * and cached separately. Nothing in this class removes an entry.
     */
    private final Map _maps = new HashMap();

    InfoMapManager(SessionScopeManager session)
    {
        _session = new WeakReference<SessionScopeManager>(session);
    }

    /**
     * The method is synchronized, so the cache check, the read and the put happen as one step;
     * concurrent calls are serialised and a map is read only once.
     */
    public synchronized InformationMap getInformationMap(String url) throws CitationIQException
    {
        if (url == null)
        {
            throw new CitationIQException(null, "No information map location was given.");
        }
        InformationMap map = (InformationMap) _maps.get(url);
        if (map != null)
        {
            return map;
        }
        try
        {
            ServerInterface server = _session.get().getUserContext().getAuthServer();
            if (server == null)
            {
                throw new CitationIQException(null, "The user has no metadata server to read " + url + " from.");
            }
            PathUrl pathUrl;
            try
            {
                // A string that is not in path URL form makes the PathUrl constructor throw
                // IllegalArgumentException, and the string is then resolved as an absolute path
                // below.
                pathUrl = PathUrl.newPathUrlFromExistingUrl(server, new PathUrl(url));
            }
            catch (IllegalArgumentException notAPathUrl)
            {
                pathUrl = PathUrl.newPathUrlFromAbsolutePath(server, url);
            }
            if (pathUrl == null)
            {
                throw new CitationIQException(null, "There is no information map at " + url + ".");
            }
            IntelligentQueryMetadataServiceInterface service = IntelligentQueryMetadataServiceFactory.newService();
            map = service.getInformationMap(_session.get().getSessionContext(), pathUrl);
        }
        catch (CitationIQException ciqExc)
        {
            // The class's own exceptions are rethrown as they are, so the generic catch below does
            // not wrap them a second time.
            throw ciqExc;
        }
        catch (Exception exc)
        {
            // Every other failure is wrapped here, including a NullPointerException raised when
            // the session has already been collected.
            throw new CitationIQException(exc, "The information map " + url + " could not be read.");
        }
        if (map == null)
        {
            throw new CitationIQException(null, "There is no information map at " + url + ".");
        }
        // Only a map that was found is cached, so a failed lookup is tried again on the next call.
        _maps.put(url, map);
        return map;
    }

    public Cube getCube(String url) throws CitationIQException
    {
        Cube cube;
        try
        {
            cube = PhysicalResourceLoader.getCube(new CitationUrl(url), _session.get());
        }
        catch (CitationRepositoryException crExc)
        {
            throw new CitationIQException(crExc, "The cube " + url + " could not be read.");
        }
        if (cube == null)
        {
            throw new CitationIQException(null, "There is no cube at " + url + ".");
        }
        return cube;
    }

    public Table getTable(String url) throws CitationIQException
    {
        Table table;
        try
        {
            table = PhysicalResourceLoader.getTable(new CitationUrl(url), _session.get());
        }
        catch (CitationRepositoryException crExc)
        {
            throw new CitationIQException(crExc, "The table " + url + " could not be read.");
        }
        if (table == null)
        {
            throw new CitationIQException(null, "There is no table at " + url + ".");
        }
        return table;
    }

    /**
     * Visits a map folder, then its items in order, then each subfolder the same way (depth first).
     */
    public static void walk(MapFolder folder, VisitorInterface visitor)
    {
        if (folder == null)
        {
            return;
        }
        // The folder itself is visited first, then its items in list order, then each subfolder in
        // full before the next one. For example, folder A holding x and y with subfolder B holding
        // z is visited as A, x, y, B, z.
        visitor.visit(folder);
        List items = folder.getItems();
        if (items != null)
        {
            for (Iterator it = items.iterator(); it.hasNext();)
            {
                visitor.visit(it.next());
            }
        }
        List subfolders = folder.getSubfolders();
        if (subfolders != null)
        {
            for (Iterator it = subfolders.iterator(); it.hasNext();)
            {
                // The cast requires every subfolder entry to be a MapFolder; any other element
                // throws ClassCastException.
                walk((MapFolder) it.next(), visitor);
            }
        }
    }
}
