/*
 * Static entry points that turn a URL, with optional credentials, into WebDAV objects: running a
 * SEARCH query, binding a location to a Resource or Collection wrapper, and creating a collection
 * with MKCOL. The String overloads wrap their arguments in a ConnectionInfo and delegate to the
 * ConnectionInfo variants. The variants that take an existing Resource reuse its DAVResource and
 * repoint it with setPath inside a block synchronized on that DAVResource. Search returns null for
 * an unparsable URL and an empty list when the server does not offer SEARCH.
 */
package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.webdav.lib.Property;
import org.apache.webdav.lib.methods.OptionsMethod;
import org.apache.webdav.lib.methods.SearchMethod;

public class ResourceFactory {

/**
 * Holds the Class object of this class; createCollection fills it through classForName the first
 * time it checks whether debug output is enabled.
 */
static Class resourceFactoryClass;


/**************** GLOBAL SEARCH FUNCTIONS ******************/

     public static List search(String url, String query, String userid,
                               String password)
               throws DAVException, RemoteException {

        // Gathers the property objects from every response, in response order.
        ArrayList searchResults = new ArrayList();
        URL theURL = null;

        try { theURL = new URL(url); }
        catch (MalformedURLException e) {
            System.out.println(Message.format(RB.getResources(), "ResourceFactory.invalidurl.fmt.txt", url));
            // Null marks an unparsable URL, while an empty list marks a server without SEARCH, so
            // callers must handle both.
            return null;
        }
        HttpClient httpClient = new HttpClient();
        httpClient.startSession(theURL);
        // An empty user id is treated like null, so the session is sent without credentials.
        if (userid != null && !userid.equals(""))
            httpClient.setCredentials(new Credentials(userid, password));
        OptionsMethod options = new OptionsMethod(theURL.getPath());
        // An OPTIONS failure is only printed, and execution goes on to the isAllowed check, which
        // then decides from whatever the method object holds.
        try { httpClient.executeMethod(options); }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }
        // A server that does not list SEARCH among its allowed methods gives an empty result
        // rather than an exception.
        if (!options.isAllowed("SEARCH")) {
            System.out.println(RB.getStringResource("ResourceFactory.nosearch.txt"));
            return searchResults;
        }
        SearchMethod search = new SearchMethod(theURL.getPath(), query);
        try { httpClient.executeMethod(search); }
        catch (HttpException e) {
            // HTTP and I/O failures are wrapped in DAVException, each with its own message key.
            throw new DAVException(RB.getStringResource("ResourceFactory.searchhttperr.ex.txt"), e);
        }
        catch (IOException e) {
            throw new DAVException(RB.getStringResource("ResourceFactory.searchioerr.ex.txt"), e);
        }

        // Flattens the results: each response URL's properties are appended in turn, and the URLs
        // themselves are not kept in the list.
        Enumeration urls = search.getAllResponseURLs();

        while (urls.hasMoreElements()) {

            Enumeration props = search.getResponseProperties((String) urls.nextElement());

            while (props.hasMoreElements()) searchResults.add(props.nextElement());

        }

        return searchResults;

    }

    /**
     * Same contract as the string variant, but the allowed methods come from a DAVResource and are
     * compared without regard to case.
     */
    public static List search(ConnectionInfo ci, String query)
                   throws DAVException, RemoteException {
        ArrayList searchResults = new ArrayList();
        URL theURL = null;

        // The URL is parsed only as a check before any request is made.
        try { theURL = new URL(ci.getUrl()); }
        catch (MalformedURLException e) {
            System.out.println(Message.format(RB.getResources(), "ResourceFactory.invalidurl.fmt.txt", ci.getUrl()));
            return null;
        }

        DAVResource dr = new DAVResource(ci, null);
        dr.doOptions();
        String[] allowed = dr.getAllowedMethods();

        boolean match = false;
        // For example, with allowed {"GET", "search"} the loop sets match at i = 1 and stops.
        for (int i=0; i < allowed.length; i++)
            if ("SEARCH".equalsIgnoreCase(allowed[i])) {
                match = true;
                break;
            }

        if (!match) {
            System.out.println(RB.getStringResource("ResourceFactory.nosearch.txt"));
               return searchResults;
        }

        try {
            // Only IOException is wrapped here, using the same message key as the I/O failure in
            // the string variant.
            Property[] props = dr.search(query);
            for (int i=0; i < props.length; i++) searchResults.add(props[i]);
        }
        catch (IOException e) {
            throw new DAVException(RB.getStringResource("ResourceFactory.searchioerr.ex.txt"), e);
        }

        return searchResults;

    }


/**************** BIND RESOURCE FUNCTIONS ******************/



     /** Binds a Resource object to a specific URL location.<br>
       * This method is NOT synchronized, and should not be used in multithreaded
       * environments except for gets on the URL location.
       *
       * @param   ConnectionInfo
       * @param   LoggerInterface
       *
       * @return  ResourceInterface
       */
	public static ResourceInterface bindResource(ConnectionInfo ci, LoggerInterface debug)
               throws DAVException, RemoteException {

        DAVResource dav = new DAVResource(ci, debug);
        // A 404 still yields a wrapper, so a location that does not exist yet can be bound; any
        // other failing status returns null.
        if (!dav.SUCCEEDED() && (dav.getStatusCode() != 404)) return null;

         // The wrapper type follows isCollection, and both kinds wrap the same DAVResource.
         if (dav.isCollection())
            return new Collection(dav);

        return new Resource(dav);

    }

    /**
     * The String overloads build a ConnectionInfo from the URL and any credentials, and pass null
     * when no logger is given.
     */
    public static ResourceInterface bindResource(String url)
               throws DAVException, RemoteException {
        return bindResource(new ConnectionInfo(url), null);
    }

    public static ResourceInterface bindResource(String url, LoggerInterface debug)
               throws DAVException, RemoteException {
        return bindResource(new ConnectionInfo(url), debug);
    }

    public static ResourceInterface bindResource(String url, String userid, String password)
               throws DAVException, RemoteException {
        return bindResource(new ConnectionInfo(url, userid, password), null);
    }

    public static ResourceInterface bindResource(String url, String userid, String password, LoggerInterface debug)
               throws DAVException, RemoteException {
        return bindResource(new ConnectionInfo(url, userid, password), debug);
    }


     /** Binds a Resource object to a specific URL location.<br>
       * This method is synchronized, and can be safely used in multithreaded
       * environments.
       *
       * @param   com.ralnoro.services.webdav.Resource
       * @param   String
       *
       * @return  ResourceInterface
       */
	public static ResourceInterface bindResource(Resource r, String url)
               throws DAVException, RemoteException {

        // Reuses r's DAVResource, so after this call r and the returned wrapper share it and both
        // point at url.
        DAVResource dav = r._resource;

        // Locking on the shared DAVResource keeps the path change and the status check of one
        // thread from interleaving with another thread using the same object.
        synchronized (dav) {

            // The url is passed to setPath as given, whereas createCollection(Resource, String)
            // strips the scheme and host first.
            dav.setPath(url);
             if (!dav.SUCCEEDED() && (dav.getStatusCode() != 404)) return null;

             if (dav.isCollection())
                return new Collection(dav);

            return new Resource(dav);

        }

    }


/**************** CREATE COLLECTION FUNCTIONS ******************/


     /** Creates a Collection object and binds it to a specific URL location.<br>
       * This method is NOT synchronized, and should not be used in multithreaded
       * environments except for gets on the URL location.
       *
       * @param   ConnectionInfo
       * @param   LoggerInterface
       *
       * @return  CollectionInterface
       */
      public static CollectionInterface createCollection(ConnectionInfo ci, LoggerInterface debug)
                     throws DAVException, RemoteException {

        DAVResource dav = new DAVResource(ci, debug);
        dav.makeCollection();

        // A 405 from MKCOL leads to a DELETE of whatever is at the location, contents included,
        // and a single retry; a second failure ends in the exception below.
        if (dav.getStatusCode() == 405) {
            // Logs only when a logger is given and debug is enabled for this class's name; the
            // first evaluation fills resourceFactoryClass.
            if (debug != null && debug.isDebugEnabled((resourceFactoryClass == null ? (resourceFactoryClass = classForName("com.ralnoro.services.webdav.ResourceFactory")) : resourceFactoryClass).getName()))
                debug.debug(Message.format(RB.getResources(), "ResourceFactory.deletecollection.fmt.txt", ci.getUrl()));
            dav.delete();
            dav.makeCollection();
        }
        // Success is judged on the status of the last MKCOL.
        if (dav.SUCCEEDED())
            return new Collection(dav);
        else
            throw new DAVException(Message.format(RB.getResources(), "ResourceFactory.mkcolerr.ex.fmt.txt", String.valueOf(dav.getStatusCode()), ci.getUrl()));

    }

    public static CollectionInterface createCollection(String url)
               throws DAVException, RemoteException {
        return createCollection(new ConnectionInfo(url), null);
    }

    public static CollectionInterface createCollection(String url, LoggerInterface debug)
               throws DAVException, RemoteException {
        return createCollection(new ConnectionInfo(url), debug);
    }

    public static CollectionInterface createCollection(String url, String userid, String password)
               throws DAVException, RemoteException {
        return createCollection(new ConnectionInfo(url, userid, password), null);
    }

    public static CollectionInterface createCollection(String url, String userid, String password, LoggerInterface debug)
               throws DAVException, RemoteException {
        return createCollection(new ConnectionInfo(url, userid, password), debug);
    }


     /** Creates a Collection object and binds it to a specific URL location.<br>
       * This method is synchronized, and can be safely used in multithreaded
       * environments.
       *
       * @param   com.ralnoro.services.webdav.Resource
       * @param   String
       *
       * @return  CollectionInterface
       */
      public static CollectionInterface createCollection(Resource r, String url)
                     throws DAVException, RemoteException {

        DAVResource dav = r._resource;
        String path = null;
        int sep, sc;

          sep = url.indexOf("://");
        if (sep > 0) {
            sep = url.indexOf("/", sep+3);
            if (sep > 0) path = url.substring(sep);
            else path = "";
        }
        synchronized (dav) {

            dav.setPath(path);
            dav.makeCollection();

            if (dav.getStatusCode() == 405) {
                dav.delete();
                dav.makeCollection();
            }
            // The status is captured inside the lock, so the check below uses this thread's result
            // even if another thread reuses dav afterwards.
            sc = dav.getStatusCode();
        }

        if (DAVResource.SUCCEEDED(sc))
            return new Collection(dav);
        else
            throw new DAVException(Message.format(RB.getResources(), "ResourceFactory.mkcolerr.ex.fmt.txt", String.valueOf(sc), url));

    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the expression in
     * createCollection needs no try block.
     */
    static Class classForName(String className) {
       try {
          return Class.forName(className);
        } catch (ClassNotFoundException x) {
          throw new NoClassDefFoundError(x.getMessage());
        }
    }

}
