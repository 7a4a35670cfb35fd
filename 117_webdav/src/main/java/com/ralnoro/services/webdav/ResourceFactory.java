/*
 * Static entry points that turn WebDAV URLs into Resource or Collection objects, create
 * collections with MKCOL, and run SEARCH queries. Each call builds a fresh DAVResource from
 * connection info, or re-paths and reuses the DAVResource inside an existing non-shared Resource
 * or Collection, or borrows the single DAVResourceInterface of a SharedResource between
 * getConnection and releaseConnection. Binding accepts success and 404 alike, so a path that does
 * not exist yet still yields an object. The object kind comes from isCollection or, in
 * bindResource(model, path, p), from the "{DAV:}resourcetype" map value. Shared resources of other
 * implementations are handed to their own bindResource or createCollectionRF.
 */
package com.ralnoro.services.webdav;

import com.ralnoro.text.Message;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.webdav.lib.Property;
import org.apache.webdav.lib.methods.OptionsMethod;
import org.apache.webdav.lib.methods.SearchMethod;

public class ResourceFactory
{

  /**
  * Runs a SEARCH request against the server and returns the found properties.
  */
  public static List search(String serverUrl, String searchString, String userName, String pwd)
    throws DAVException, RemoteException
  {
    // Results hold the properties of every response URL in one flat list, with nothing recording
    // which URL each property came from.
    ArrayList results = new ArrayList();
    URL serverURL = null;
    try
    {
      serverURL = new URL(serverUrl);
    }
    catch (MalformedURLException mue)
    {
      System.out.println(Message.format(RB.getResources(), "ResourceFactory.invalidurl.fmt.txt", serverUrl));
      // A malformed URL yields null, while a server without SEARCH yields an empty list, so
      // callers can tell the two cases apart.
      return null;
    }

    HttpClient client = new HttpClient();
    // Only host, port and scheme configure the client; the URL path is passed to each method below
    // instead.
    client.getHostConfiguration().setHost(serverURL.getHost(), serverURL.getPort(), serverURL.getProtocol());
    // User has passed in credentials
    if(userName != null && !userName.equals(""))
    {
      // Credentials are bound to this host and port with a null realm, which HttpClient's
      // AuthScope treats as any realm; with no user name the requests go out unauthenticated.
      client.getState().setCredentials(
                     new AuthScope(serverURL.getHost(), serverURL.getPort(), null),
                     new UsernamePasswordCredentials(userName,pwd));

    }

    //OPTIONS METHOD to retrieve allowed methods from the server
    OptionsMethod optMethod = new OptionsMethod(serverURL.getPath());
    // OPTIONS failures are printed and not thrown; the SEARCH check below then decides whether to
    // continue.
    try
    {
      client.executeMethod(optMethod);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      System.out.println(ex.getMessage());
    }

    //check if search is allowed on server
    if (!optMethod.isAllowed("SEARCH"))
    {
      System.out.println(RB.getStringResource("ResourceFactory.nosearch.txt"));
      return results;
    }

    //perform search only if allowed
    SearchMethod amethod =  new SearchMethod(serverURL.getPath(), searchString);
    try
    {
      // Protocol and I/O errors become DAVException with the cause kept; the HTTP status of the
      // SEARCH response is not checked here.
      client.executeMethod(amethod);
    }
    catch (HttpException e)
    {
      throw new DAVException(RB.getStringResource("ResourceFactory.searchhttperr.ex.txt"), e);
    }
    catch (IOException e)
    {
      throw new DAVException(RB.getStringResource("ResourceFactory.searchioerr.ex.txt"), e);
    }
    //get the results of the search..
    Enumeration e = amethod.getAllResponseURLs();
    // The outer loop walks each URL in the response, and the inner loop appends that URL's
    // properties in the order the library returns them.
    while ( e.hasMoreElements() )
    {
      String rurl = (String) e.nextElement();
      Enumeration e2 = amethod.getResponseProperties(rurl);
      while ( e2.hasMoreElements())
      {
        results.add(e2.nextElement());
      }
    }
    return results;
  }


  /**
   * Same contract as the string overload, but OPTIONS and SEARCH go through a DAVResource built
   * from the connection info: null for a malformed URL, an empty list when SEARCH is not allowed.
   */
  public static List search(ConnectionInfo cInfo, String searchString)
    throws DAVException, RemoteException
  {
    ArrayList results = new ArrayList();
    try
    {
      // The URL is parsed only to validate it; the object is discarded.
      new URL(cInfo.getUrl());
    }
    catch (MalformedURLException mue)
    {
      System.out.println(Message.format(RB.getResources(), "ResourceFactory.invalidurl.fmt.txt", cInfo.getUrl()));
      return null;
    }

    // Create a DAVResource using our current connection info
    DAVResource r = new DAVResource(cInfo, null);
    // Send OPTIONS to learn the allowed methods
    r.doOptions();

    // Determine if an OPTIONS call identified SEARCH as
    // 'allowed'
    String[] methods = r.getAllowedMethods();
    boolean searchOk = false;
    for (int i = 0; i<methods.length; i++)
    {
      // Example: allowed methods {"GET", "search"} set searchOk, because the match ignores case.
      if ("SEARCH".equalsIgnoreCase(methods[i]))
      {
        searchOk = true;
        break;
      }
    }

    //check if search is allowed on server
    if (!searchOk)
    {
      System.out.println(RB.getStringResource("ResourceFactory.nosearch.txt"));
      return results;
    }

    Property[] pp;
    //perform search only if allowed
    try
    {
      pp = r.search(searchString);
    }
    catch (IOException e)
    {
      // An IOException from the search becomes a DAVException with the cause kept.
      throw new DAVException(RB.getStringResource("ResourceFactory.searchioerr.ex.txt"), e);
    }
    //get the results of the search..
    for (int i = 0; i<pp.length; i++)
    {
      results.add(pp[i]);
    }
    return results;
  }


  /**
  * Returns a bound resource or collection, or null if the server reports a failure other than "not found".
  */
  public static ResourceInterface bindResource(String url)
    throws DAVException, RemoteException
  {
    return bindResource(new ConnectionInfo(url), null);
  }

  public static ResourceInterface bindResource(String url, Object logger)
    throws DAVException, RemoteException
  {
    return bindResource(new ConnectionInfo(url), logger);
  }

  public static ResourceInterface bindResource(String url, String user, String password)
    throws DAVException, RemoteException
  {
    return bindResource(new ConnectionInfo(url, user, password), null);
  }

  public static ResourceInterface bindResource(String url, String user, String password, Object logger)
    throws DAVException, RemoteException
  {
    return bindResource(new ConnectionInfo(url, user, password), logger);
  }

  public static ResourceInterface bindResource(ConnectionInfo cInfo, Object logger)
    throws DAVException, RemoteException
  {
    DAVResource r = new DAVResource(cInfo, logger);

    // A 404 still binds, so the returned object can stand for a path about to be created; any
    // other failing status returns null.
    if (r.SUCCEEDED() || r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
    {
      if (r.isCollection())
      {
        return new Collection(r);
      }
      else
      {
        return new Resource(r);
      }
    }
    return null;
  }

  public static ResourceInterface bindResource(ResourceInterface model, String path)
    throws DAVException, RemoteException
  {
    // For non-shared models the model's own DAVResource is re-pointed at path and reused, so the
    // returned object and the model share it and the model now refers to path as well.
    if (!model.isSharedResource())
    {
      DAVResource r = null;
      if (model instanceof Collection)
      {
        r = ((Collection)model)._resource;
      }
      else if (model instanceof Resource)
      {
        r = ((Resource)model)._resource;
      }
      // Locking on the DAVResource keeps setPath and the following status and type reads together
      // against other threads using the same object.
      synchronized (r)
      {
        r.setPath(path);

        if (r.SUCCEEDED() || r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
        {
          if (r.isCollection())
          {
            return new Collection(r);
          }
          else
          {
            return new Resource(r);
          }
        }
        return null;
      }
    }

    // For a SharedResource the URL string is captured while the connection is held, and the new
    // object is built from the shared resource plus that URL, not from the borrowed DAVResource.
    SharedResourceInterface sr = model.getSharedResource();
    if (sr instanceof SharedResource)
    {
      DAVResourceInterface r = null;
      String urlStr = null;
      try
      {
        r = sr.getConnection();
        r.setPath(path);
        urlStr = r.getURL().toString();
        if (r.SUCCEEDED() || r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
        {
          if (r.isCollection())
          {
            return new Collection(sr, urlStr);
          }
          else
          {
            return new Resource(sr, urlStr);
          }
        }
        return null;
      }
      finally
      {
        // This runs on every exit, including the returns inside try and any exception, so the
        // mutex taken by getConnection is freed.
        sr.releaseConnection(r);
        r = null;
      }
    }
    // Other implementations bind through their own method; SharedResource.bindResource calls back
    // into the SharedResourceInterface overload below with itself.
    return model.getSharedResource().bindResource(path);
  }

  public static ResourceInterface bindResource(ResourceInterface model, String path, PropertyMap p)
    throws DAVException, RemoteException
  {
    // The type comes from the caller's map, not from the server; any value other than
    // "COLLECTION", including a missing key, produces a Resource.
    String collection = (String)p.get("{DAV:}resourcetype");

    if (model.isSharedResource())
    {
      SharedResourceInterface sr = model.getSharedResource();
      if (sr instanceof SharedResource)
      {
        DAVResourceInterface r = null;
        String urlStr = null;
        try
        {
          r = sr.getConnection();
          r.setPath(path);
          // Only the URL is computed while the connection is held; it is released before the
          // object is built, and no status is checked.
          urlStr = r.getURL().toString();
        }
        finally
        {
          sr.releaseConnection(r);
          r = null;
        }
        if ("COLLECTION".equals(collection))
        {
          return new Collection(sr, urlStr);
        }
        else
        {
          return new Resource(sr, urlStr);
        }
      }
      // SharedResource.bindResource(path, p) calls back into bindResource(sr, path, p) below.
      return model.getSharedResource().bindResource(path, p);
    }

    DAVResource r = null;

    // Obtain the underlying DAVResource for this resource
    if (model instanceof Collection)
    {
      // As in the two-argument overload, the model's DAVResource is re-pointed and then shared
      // with the returned object.
      r = ((Collection)model)._resource;
      // set relative path
      r.setPath(path);
    }
    else if (model instanceof Resource)
    {
      r = ((Resource)model)._resource;
      // set relative path
      r.setPath(path);
    }
  
    if ("COLLECTION".equals(collection))
    {
      return new Collection(r);
    }
    else
    {
      return new Resource(r);
    }
  }

  /**
   * This is the overload SharedResource.bindResource(path) reaches; the server status decides
   * between an object and null.
   */
  public static ResourceInterface bindResource(SharedResourceInterface sr, String path)
    throws DAVException, RemoteException
  {
    if (sr instanceof SharedResource)
    {
      DAVResourceInterface r = null;
      try
      {
        r = sr.getConnection();
        r.setPath(path);
        String urlStr = r.getURL().toString();
        if (r.SUCCEEDED() || r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
        {
          if (r.isCollection())
          {
            return new Collection(sr, urlStr);
          }
          else
          {
            return new Resource(sr, urlStr);
          }
        }
        return null;
      }
      finally
      {
        sr.releaseConnection(r);
        r = null;
      }
    }

    return sr.bindResource(path);
  }

  public static ResourceInterface bindResource(SharedResourceInterface sr, String path, PropertyMap p)
    throws DAVException, RemoteException
  {
    // p is used only for delegation; for a SharedResource the type comes from isCollection after
    // the status check, not from the map.
    if (sr instanceof SharedResource)
    {
      DAVResourceInterface r = null;
      try
      {
        r = sr.getConnection();
        r.setPath(path);
        String urlStr = r.getURL().toString();
        if (r.SUCCEEDED() || r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
        {
          if (r.isCollection())
          {
            return new Collection(sr, urlStr);
          }
          else
          {
            return new Resource(sr, urlStr);
          }
        }
        return null;
      }
      finally
      {
        sr.releaseConnection(r);
        r = null;
      }
    }

    return sr.bindResource(path, p);
  }

  /**
  * Creates a collection at the given URL.
  */
  public static CollectionInterface createCollection(String url)
    throws DAVException, RemoteException
  {
    return createCollection(new ConnectionInfo(url), null);
  }

  public static CollectionInterface createCollection(String url, Object logger)
    throws DAVException, RemoteException
  {
    return createCollection(new ConnectionInfo(url), logger);
  }

  public static CollectionInterface createCollection(String url, String user, String password)
    throws DAVException, RemoteException
  {
    return createCollection(new ConnectionInfo(url, user, password), null);
  }

  public static CollectionInterface createCollection(String url, String user, String password, Object logger)
    throws DAVException, RemoteException
  {
    return createCollection(new ConnectionInfo(url, user, password), logger);
  }

  public static CollectionInterface createCollection(ConnectionInfo cInfo, Object logger)
    throws DAVException, RemoteException
  {
    DAVResource r = new DAVResource(cInfo, logger);

    r.makeCollection();

    // WebDAV servers answer MKCOL with 405 when the URL is already mapped; after the retry, the
    // second status is what SUCCEEDED checks, so a second 405 ends in the exception below.
    if (r.getStatusCode() == HttpStatus.SC_METHOD_NOT_ALLOWED)
    {
      // MKCOL was refused: delete whatever is there and retry once
      r.delete();
      r.makeCollection();
    }

    if (r.SUCCEEDED())
    {
      return new Collection(r);
    }

    // The message carries the final status code and the target URL.
    throw new DAVException(Message.format(RB.getResources(), "ResourceFactory.mkcolerr.ex.fmt.txt",
    String.valueOf(r.getStatusCode()), cInfo.getUrl()));
  }

  public static CollectionInterface createCollection(ResourceInterface model, String urlString)
    throws DAVException, RemoteException
  {
    String path = getPath(urlString);

    if (model.isSharedResource())
    {
      SharedResourceInterface sr = model.getSharedResource();
      if (sr instanceof SharedResource)
      {
        DAVResourceInterface r = null;
        int sc;
        try
        {
          r = sr.getConnection();
          r.setPath(path);

          r.makeCollection();

          if (r.getStatusCode() == HttpStatus.SC_METHOD_NOT_ALLOWED)
          {
            // MKCOL was refused: delete whatever is there and retry once
            r.delete();
            r.makeCollection();
          }
          // The status is copied before release so the check after finally does not touch the
          // borrowed connection.
          sc = r.getStatusCode();
        }
        finally
        {
          sr.releaseConnection(r);
          r = null;
        }
        if (DAVResource.SUCCEEDED(sc))
        {
          // The Collection is built from the shared resource alone; urlString is not passed on.
          return new Collection(sr);
        }
        throw new DAVException(Message.format(RB.getResources(), "ResourceFactory.mkcolerr.ex.fmt.txt", String.valueOf(sc), urlString));
      }
      // Other shared implementations create the collection through their own createCollectionRF.
      return sr.createCollectionRF(model, urlString);
    }

    DAVResource r = null;
    if (model instanceof Collection)
    {
      r = ((Collection)model)._resource;
    }
    else if (model instanceof Resource)
    {
      r = ((Resource)model)._resource;
    }
    int sc;
    // The lock covers re-pathing, MKCOL, the retry and the status read on the model's DAVResource,
    // which the returned Collection then shares.
    synchronized (r)
    {
      r.setPath(path);
      r.makeCollection();
      if (r.getStatusCode() == HttpStatus.SC_METHOD_NOT_ALLOWED)
      {
        // MKCOL was refused: delete whatever is there and retry once
        r.delete();
        r.makeCollection();
      }
      sc = r.getStatusCode();
    }
    if (DAVResource.SUCCEEDED(sc))
    {
      return new Collection(r);
    }
    throw new DAVException(Message.format(RB.getResources(), "ResourceFactory.mkcolerr.ex.fmt.txt",
    String.valueOf(sc), urlString));
  }

  public static CollectionInterface createCollection(SharedResourceInterface sr, String urlString)
    throws DAVException, RemoteException
  {
    // Unlike the model overload, there is no instanceof check: any SharedResourceInterface is
    // driven through getConnection here.
    String path = getPath(urlString);

    DAVResourceInterface r = null;
    int sc;
    try
    {
      r = sr.getConnection();
      r.setPath(path);
      r.makeCollection();
      if (r.getStatusCode() == HttpStatus.SC_METHOD_NOT_ALLOWED)
      {
        // MKCOL was refused: delete whatever is there and retry once
        r.delete();
        r.makeCollection();
      }
      sc = r.getStatusCode();
    }
    finally
    {
      sr.releaseConnection(r);
      r = null;
    }

    if (DAVResource.SUCCEEDED(sc))
    {
      return new Collection(sr);
    }
    throw new DAVException(Message.format(RB.getResources(), "ResourceFactory.mkcolerr.ex.fmt.txt",
    String.valueOf(sc), urlString));
  }

  private static String getPath(String urlStr)
  {
    String path = null;
    int p = urlStr.indexOf("://");
    if (p > 0)
    {
      p = urlStr.indexOf("/", p + 3);
      path = (p > 0) ? urlStr.substring(p) : "";
    }
    return path;
  }
}
