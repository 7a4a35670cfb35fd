/*
 * Works out where a package of results goes inside the MyResults folder of a personal repository
 * and later fetches it back. After setPersonalRepository, determineResultsLocation resolves the
 * MyResults folder and its base URL. It then either probes the WebDAV server for a leaf name not
 * yet in use or reuses the configured collection path, and records the base URL joined with that
 * relative path as the result location. getSmartObject depends on the folder and path that call
 * stored, and getCredentials reads the user's identity from the repository behind the same
 * personal repository.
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

/**
 * The createNewInstance flag handed to LocationHelper decides, in determineResultsLocation,
 * whether a fresh uniquely named resource is sought.
 */
class WebDAVPackagePRLocationHelper extends LocationHelper {

    private String _collectionInPR;
    /**
     * Set by determineResultsLocation; getSmartObject uses the same path as the item key, so that
     * call must come first.
     */
    private String _relativePathToResultInstance;
    private PersonalRepositoryInterface _personalRepository;
    private FolderInterface _myResults;

    WebDAVPackagePRLocationHelper(
        final String collectionInPR,
        final boolean createNewInstance)
    {
        super(createNewInstance);
        _collectionInPR = collectionInPR;
    }

    void setPersonalRepository(
        final PersonalRepositoryInterface personalRepository)
    {
        _personalRepository = personalRepository;
    }

    PackageInterface getSmartObject()
        throws ServiceException, RemoteException
    {
        // Refresh the MyResults folder before looking up the package.
        _myResults.refresh();

        // The lookup key is the relative path appended to the base URL for the result location, so
        // the two stay in step.
        PackageInterface pi =
            (PackageInterface)_myResults.getItem(_relativePathToResultInstance);
        if (pi == null) {
            String msg =
                Message.format(
                    RB.getResources(),
                    "COM.incon.ex.fmt.txt",
                    new StringBuffer()
                        .append('"')
                        .append(_relativePathToResultInstance)
                        .append("\" should have been found in the MyResults " +
                            "area of the PR")
                        .toString());
            throw new ServiceException(msg);
        }
        return pi;
    }

    void determineResultsLocation(
        final String suggestedName,
        final LoggerInterface logger,
        final String loggingId)
        throws ServiceException, RemoteException
    {
        // 3 selects the MyResults folder of the personal repository.
        _myResults =
            _personalRepository.getApplicationManager(3);
        // Base URL of MyResults derived from the folder's entity key; every candidate path and the
        // final result location are joined onto it.
        final String URLofPR =
            DAVRepository.getUrlFromEntityKey(_myResults.getEntityKey());
        if (isNewInstanceCreated()) {
            UniqueNameGenerator.Callback callback =
                new UniqueNameGenerator.Callback() {
                    public Object isUnique(String leafName) throws Exception {
                        // Construct the relative path if the resource were
                        // created with leafName as its name.
                        String relativePath;
                        if (_collectionInPR == null) {
                            // This is a first-level resource.
                            relativePath = leafName;
                        } else {
                            relativePath =
                                URLUtil.concat(_collectionInPR, leafName);
                        }

                        // Construct the URL corresponding to this path.
                        String urlToTry =
                            URLUtil.concat(URLofPR, relativePath);

                        // What's the correct path to search for?
                        URL url = new URL(urlToTry);
                        // Only the path part of the joined URL, without scheme, host or port,
                        // positions the DAV resource; a malformed joined URL makes isUnique throw.
                        String pathToTry = url.getPath();

                        // Check that the path exists.
                        DAVRepositoryInterface davRepository =
                            (DAVRepositoryInterface)_personalRepository.
                                getRepository();
                        // Declared outside the try so the finally block releases a connection only
                        // when one was obtained.
                        SharedResourceInterface sharedResourceInterface = null;
                        try {
                            sharedResourceInterface =
                                davRepository.getSharedResource();
                            DAVResourceInterface davRI =
                                sharedResourceInterface.getConnection();
                            davRI.setPath(pathToTry);
                            // A null return tells UniqueNameGenerator the name is taken; a
                            // non-null result becomes the chosen relative path.
                            if (davRI.exists()) {
                                // leafName is not unique.
                                return null;
                            } else {
                                // leafName is unique in the PR.
                                // Form a relative path to return.
                                relativePath =
                                    URLUtil.stripLeadingSlashes(relativePath);
                                // Leading slashes are removed so the stored path stays relative
                                // when joined onto the base URL and used as the folder item key.
                                return relativePath;
                            }
                        } finally {
                            if (sharedResourceInterface != null) {
                                sharedResourceInterface.releaseConnection();
                            }
                        }
                    }

                    public String metadataTypeForErrorMessage() {
                        return RB.
                            getStringResource("UNG.pkgTyp.txt.notrans");
                    }

                    public String repositoryForErrorMessage() {
                        return URLUtil.concat(URLofPR, _collectionInPR);
                    }
                };
            try {
                _relativePathToResultInstance =
                    (String) UniqueNameGenerator.find(
                        suggestedName,
                        100, // max trys
                        true,
                        callback,
                        logger,
                        loggingId);
            } catch (ServiceException se) {
                // ServiceException and RemoteException are caught before the general clause and
                // pass through unchanged; anything else, such as a malformed URL, is wrapped with
                // the no-unique-name message.
                throw se;
            } catch (RemoteException re) {
                throw re;
            } catch (Exception e) {
                throw new ServiceException(
                    e, RB.getStringResource("COM.noUniq.ex.txt"));
            }
        } else {
            // Without a new instance the result goes to the configured collection itself; a null
            // collection leaves this path null.
            _relativePathToResultInstance = _collectionInPR;
        }
        String resultURL = URLUtil.concat(URLofPR, _relativePathToResultInstance);
        setResultLocation(resultURL);
    }

    Credentials getCredentials(
        final LoggerInterface logger) throws RemoteException
    {
        // Fields stay unset when there is no user context or no identity in the repository's
        // domain, so callers get an empty Credentials, never null.
        Credentials credentials = new Credentials();

        // Look up the user's identity in the domain of the repository
        // associated with this PersonalRepository.
        final RepositoryInterface ri = _personalRepository.getRepository();
        UserContextInterface uc = ri.getUserContext();
        if (uc != null) {
            credentials._userIdentity =
                GetIdentityByDomainAction.getIdentity(
                    uc, ri.getDomain(), logger);
            if (credentials._userIdentity != null) {
                credentials._userName =
                    (String) credentials._userIdentity.getPrincipal();
                credentials._password =
                    (String) credentials._userIdentity.getCredential();
            }
        }
        return credentials;
    }
}
