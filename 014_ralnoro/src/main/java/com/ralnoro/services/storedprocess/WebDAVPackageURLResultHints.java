/*
 * Hints for storing a result package in an explicit WebDAV collection URL, with an optional proxy
 * URL and optional login details. The collection URL is kept as the base class's result location.
 * validate requires that location and rejects creating a new instance. For credentials, an
 * explicit user name and password take priority over an identity looked up by domain.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

public class WebDAVPackageURLResultHints extends ResultHints
{
   WebDAVPackageURLResultHints() {
   }
   
   public void setCollectionURL(String collectionURL) {
      this.setResultLocation(collectionURL);
   }
   
   public String getCollectionURL() {
      // The cast holds because setCollectionURL stores a String.
      return (String) this.getResultLocation();
   }
   
   public void setProxyURL(String proxyURL) {
      _proxyURL = proxyURL;
   }
   
   public String getProxyURL() {
      return _proxyURL;
   }
   
   public void setCredentials(String userName, String password) {
      _userName = userName;
      _password = password;
   }
   
   public void setDomain(String domain) {
      _domainName = domain;
   }
   
   /* package */ String getDomain() {
      return _domainName;
   }

   @Override
   /* package */ void validate() throws InternalUseException { 
      String resultLocation = (String) getResultLocation();
      if (resultLocation==null || resultLocation.length()==0)
         throw new InternalUseException( RB.getStringResource("WPURLRH.noColl.ex.txt") );
      // This hint type only writes to an existing collection, so creating a new instance is
      // rejected.
      if (isNewInstanceCreated())
         throw new InternalUseException( RB.getStringResource("WPURLRH.noInstnc.ex.txt") );
   }
   
   /* package */ Credentials getCredentials(LoggerInterface logger,
         UserContextInterface userContext) throws RemoteException {
      Credentials credentials = new Credentials();
      // Both values must be set. If only one is set, the code falls through to the domain lookup.
      if (_userName!=null && _password!=null) {
         credentials._userName = _userName;
         credentials._password = _password;
      } else if (userContext!=null && _domainName!=null ) {
         credentials._userIdentity = GetIdentityByDomainAction.getIdentity(
               userContext, _domainName, logger);
         if (credentials._userIdentity!=null) {
            credentials._userName = (String) credentials._userIdentity.getPrincipal();
            credentials._password = (String) credentials._userIdentity.getCredential();
         }
      }
      return credentials;
   }


   String _proxyURL;
   String _userName; //user name for the logical server
   String _password; //password for the logical server
   String _domainName;
   
   static final long serialVersionUID = -48163079264756839L;

}
