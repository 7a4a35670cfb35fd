/*
 * Result hints for a stored process package saved on a WebDAV server: callers set the server, its
 * base path and the collection under that path, then call determineResultsLocation. The result URL
 * joins the server URL, base path and collection with single slashes through URLUtil.concat. For a
 * new instance, free leaf names under that URL are probed over HTTP through UniqueNameGenerator.
 * Probe credentials come only from the user context and the server's first domain, which is looked
 * up once and cached.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.text.Message;

import java.net.HttpURLConnection;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Just like the superclass, but with extra info about the destination on the server
 * <p>
  **/

public class WebDAVPackageDAVServerResultHints extends ResultHints {  
  
  static final long serialVersionUID = -2826120673050442697L;
  /**
   * Must be set before determineResultsLocation, getProxyURL or getDomain, since each of them
   * calls methods on it.
   */
  private HttpServerInterface _davServer;
  private String _collectionUnderDAVServerBasePath;
  private String _DAVServerBasePath;
  /**
   * Domain cache for getDomain; the flag makes the server query happen once, whatever it returns.
   */
  private String _domain;
  private boolean attemptedToGetDomain;
  
  
  WebDAVPackageDAVServerResultHints() {
    super();
  }
  
  /** Set the WebDAV server where the location will be saved. */
  public void setDAVServer(HttpServerInterface davServer) { _davServer = davServer; }

  /** get the WebDAV server where the location will be saved. */   public HttpServerInterface getDAVServer() { return _davServer; }
  /** set the collection path under the WebDAV server base path */
  public void setCollectionUnderDAVServerBasePath(String collectionUnderDAVServerBasePath) {
    _collectionUnderDAVServerBasePath = collectionUnderDAVServerBasePath;
  }
  /** get the collection path under the WebDAV server base path */
   public String getCollectionUnderDAVServerBasePath() {
     return _collectionUnderDAVServerBasePath; 
   }
   
   /**
    * Returns null when the server raises a ServiceException for its proxy URL.
    */
   String getProxyURL() throws RemoteException {
     String result = null;
     try {
       result = _davServer.getProxyUrl();
     } catch (ServiceException ex) {
       result = null;
     }
     return result;
   }

   void validate() throws InternalUseException {
     // An existing instance is addressed by the collection path alone, so that path must be
     // non-empty; a new instance may have an empty collection because a generated leaf name is
     // appended.
     if (!isNewInstanceCreated()) {
       if (_collectionUnderDAVServerBasePath == null ||
           _collectionUnderDAVServerBasePath.length() == 0) {
         throw new InternalUseException(RB.getStringResource("WPCOMRH.noColl.ex.txt"));
       }
     }
   }
   
   void determineResultsLocation(String suggestedName, final LoggerInterface logger, 
                                final UserContextInterface userContext, String loggingId) throws ServiceException, RemoteException {
     String URLOfServerAndBasePath = URLUtil.concat(_davServer.getUrl(), _DAVServerBasePath);
     String resultURL = URLUtil.concat(URLOfServerAndBasePath, _collectionUnderDAVServerBasePath);
     // Probing works as for a bare collection URL: up to 100 probes, each generated name also
     // tried with the current time in milliseconds appended. A 404 selects the URL, a 200 moves
     // on, and any other status aborts.
     if (isNewInstanceCreated()) {
       final String finalAbsolutePathToInstance = new StringBuffer()
                                                      .append(resultURL)
                                                      .append('/')
                                                      .toString();
       UniqueNameGenerator.Callback callback = new UniqueNameGenerator.Callback() {
         public Object isUnique(String leafName) throws Exception {
           Credentials credentials = getCredentials(logger, userContext);  
           String userName = credentials._userName;
           String password = credentials._password;
           String nameToTry = new StringBuffer().append(finalAbsolutePathToInstance).append(leafName).toString();
           DAVResource r = new DAVResource(nameToTry, userName, password, null);
           int statusCode = r.getStatusCode();
           r.close();
           if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
             return nameToTry;
           } else if (statusCode == HttpURLConnection.HTTP_OK) {
             return null;  // not unique, try again
           } else {
             String msg = Message.format(RB.getResources(), "WPDSRH.srvrErr.ex.fmt.txt", Integer.toString(statusCode), r.getStatusMessage(), nameToTry);
             throw new ServiceException(msg);
           }
         }
         public String metadataTypeForErrorMessage() {
           return RB.getStringResource("UNG.pkgTyp.txt.notrans");
         }
         public String repositoryForErrorMessage() {
           return finalAbsolutePathToInstance;
         }
       };
       try {
         resultURL = (String)UniqueNameGenerator.find(suggestedName, 100, true, callback, logger, loggingId);
       } catch (ServiceException se) {
         throw se;
       } catch (RemoteException re) {
         throw re;
       } catch (Exception e) {
         throw new ServiceException(e, RB.getStringResource("COM.noUniq.ex.txt"));
       }
     }
     setResultLocation(resultURL);
   }
   
   Credentials getCredentials(LoggerInterface logger, UserContextInterface userContext) throws RemoteException    
   {
     // There is no consumer-supplied userid and no metadata authentication branch here; with no
     // user context or no domain, the probes get a null user name and password.
     Credentials credentials = new Credentials();
     
     if (userContext != null) {
       String domain = getDomain(logger);
       if (domain != null) {
         credentials._userIdentity = GetIdentityByDomainAction.getIdentity(userContext, domain, logger);
         if (credentials._userIdentity != null) {
           credentials._userName = (String) credentials._userIdentity.getPrincipal();
           credentials._password = (String) credentials._userIdentity.getCredential();
         }
       }
     }
     if (logger != null && logger.isDebugEnabled()) {
       if (credentials._userIdentity == null) {
         logger.debug(RB.getStringResource("WPDSRH.credNull.txt"));
       } else {
         if (credentials._userName == null) {
           logger.debug(RB.getStringResource("WPDSRH.userNameNull.txt"));
         }
         if (credentials._password == null) {
           logger.debug(RB.getStringResource("WPDSRH.passwd.txt"));
         }
       }
     }
     return credentials;
   }
   
   String getDomain(LoggerInterface logger) throws RemoteException  
   {
     // A ServiceException from the server is logged as a warning and leaves the cached domain
     // null; later calls return null without asking again.
     if (!attemptedToGetDomain) {
       attemptedToGetDomain = true;
       try {
         List domains = _davServer.getDomains();
         if (domains.size() > 0) {
           if (domains.size() > 1 && logger != null) {
             String msg = Message.format(RB.getResources(), "WPDSRH.mulDoms.fmt.txt", _davServer.getName()); 
             logger.warn(msg);
           }
           _domain = (String) domains.get(0);
         }
       } catch (ServiceException ex) {
         if (logger != null) {
           logger.warn(ex.getMessage(), ex);
         }
       }
     }
     return _domain;
   }


  /** get the WebDAV server base path */
   public String getDAVServerBasePath() {
    return _DAVServerBasePath;
  }
   
  /** set the WebDAV server base path */
  public void setDAVServerBasePath(String DAVServerBasePath) {
    _DAVServerBasePath = DAVServerBasePath; 
  }
}
