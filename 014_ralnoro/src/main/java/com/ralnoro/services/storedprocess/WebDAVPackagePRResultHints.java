/*
 * Works out where a stored-process result package goes inside the MyResults area of a user's
 * personal repository, and later fetches that package back. setPersonalRepository must be called
 * before determineResultsLocation, which reads the repository. determineResultsLocation then sets
 * _myResults and _relativePathToResultInstance, and getSmartObject reads both. When a new instance
 * is created, a unique name is found by asking WebDAV whether each candidate path exists;
 * otherwise the configured collection itself is the result path. Credentials come from the
 * repository's user context and domain.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.SharedResourceInterface;
import com.ralnoro.text.Message;

import java.net.URL;
import java.rmi.RemoteException;

public class WebDAVPackagePRResultHints extends ResultHints
{
   WebDAVPackagePRResultHints() {
   }
   
   public void setCollectionInPR(String PRCollectionName) {
      this._collectionInPR = PRCollectionName;
   }
   
   public String getCollectionInPR() {
      return this._collectionInPR;
   }
   
   @Override
   /* package */ void validate() throws InternalUseException { 
      // A collection name is needed only when no new instance is created, because in that case the
      // collection itself becomes the result path.
      if ( !isNewInstanceCreated() && 
           (_collectionInPR==null || _collectionInPR.length()==0) )
         throw new InternalUseException( RB.getStringResource("COM.collNameReqd.ex.txt") );
   }
   
   /* package */ void setPersonalRepository(PersonalRepositoryInterface pr) {
      _personalRepository = pr;
   }
   
   /* package */ PackageInterface getSmartObject() throws ServiceException, RemoteException {
      _myResults.refresh();
      // The path comes from determineResultsLocation, so that method must have run first or
      // _myResults is still null.
      PackageInterface pi = (PackageInterface) _myResults.getItem(_relativePathToResultInstance);
      if (pi==null) {
         String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt",
               '"'+_relativePathToResultInstance+"\" should have been found in the MyResults area of the PR");
         throw new ServiceException( msg );
      }
      return pi;
   }
   
   /* package */ void determineResultsLocation(
         final String suggestedName, final LoggerInterface logger, final String loggingID)
      throws ServiceException, RemoteException {
      // 3 selects the MyResults area of the personal repository
      _myResults = _personalRepository.getApplicationManager(3);
      final String URLofPR = DAVRepository.getUrlFromEntityKey(_myResults.getEntityKey());
      if (isNewInstanceCreated()) {
         // For each candidate name the callback returns its relative path if no resource exists
         // there, and null if the name is taken.
         UniqueNameGenerator.Callback callback = new UniqueNameGenerator.Callback() {
            public Object isUnique(String candidateName) throws Exception {
               // For example, collection "reports" and candidate "sales" are joined under
               // "reports". With a null collection the candidate alone is used.
               String relativePath = _collectionInPR==null ? candidateName :
                  URLUtil.concat(_collectionInPR, candidateName);
               String urlToTry = URLUtil.concat(URLofPR, relativePath);
               // The DAV connection is addressed by path alone, so the scheme and host of the
               // built URL are dropped here.
               String pathToTry = (new URL(urlToTry)).getPath();
               DAVRepositoryInterface davRepository = (DAVRepositoryInterface)
                     _personalRepository.getRepository();
               SharedResourceInterface sharedResourceInterface = null;
               try {
                  sharedResourceInterface = davRepository.getSharedResource();
                  DAVResourceInterface davRI =
                        sharedResourceInterface.getConnection();
                  davRI.setPath(pathToTry);
                  // Leading slashes are stripped so the stored path stays relative when it is
                  // joined to the personal repository URL later.
                  if (!davRI.exists())
                     return URLUtil.stripLeadingSlashes(relativePath);
                  return null;
               } finally {
                  if (sharedResourceInterface!=null)
                     sharedResourceInterface.releaseConnection();
               }
            }
            public String metadataTypeForErrorMessage() {
               return "package";
            }
            public String repositoryForErrorMessage() {
               return URLUtil.concat(URLofPR, _collectionInPR);
            }
         };
         try {
            _relativePathToResultInstance = (String) UniqueNameGenerator.find(
                  suggestedName, 100, true, callback, logger, loggingID);
         } catch (ServiceException se) {
            throw se;
         } catch (RemoteException re) {
            throw re;
         } catch (Exception e) {
            throw new ServiceException(e, RB.getStringResource("COM.noUniq.ex.txt"));
         }
      } else {
         // With no new instance, the collection names the existing result directly.
         _relativePathToResultInstance = _collectionInPR;
      }
      // The final location is the personal repository URL joined with the relative path. It is
      // stored through the base class.
      String resultURL = URLUtil.concat(URLofPR, _relativePathToResultInstance);
      setResultLocation(resultURL);
   }
   
   /* package */ Credentials getCredentials(LoggerInterface logger) throws RemoteException {
      Credentials credentials = new Credentials();
      RepositoryInterface ri = _personalRepository.getRepository();
      UserContextInterface uc = ri.getUserContext();
      // With no user context, an empty Credentials is returned with every field unset.
      if (uc!=null) {
         credentials._userIdentity = GetIdentityByDomainAction.getIdentity(
               uc, ri.getDomain(), logger);
         // The identity lookup can return null, which also leaves the name and password unset.
         if (credentials._userIdentity!=null) {
            credentials._userName = (String) credentials._userIdentity.getPrincipal();
            credentials._password = (String) credentials._userIdentity.getCredential();
         }
      }
      return credentials;
   }
   
   private String _collectionInPR; //collection in the MyResults area of the PR
   private String _relativePathToResultInstance; //collection+leaf, relative to PR, of the result instance
   /**
    * Set by determineResultsLocation and refreshed by getSmartObject before each lookup.
    */
   private FolderInterface _myResults;
   private PersonalRepositoryInterface _personalRepository;
   
   static final long serialVersionUID = 5449483917663245494L;

}
