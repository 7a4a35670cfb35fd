/*
 * Result hints asking for a package to be saved into the MyResults folder of a personal repository
 * on a WebDAV server. The caller sets the collection path, and validate rejects a missing or empty
 * collection unless a new instance is to be created. setPersonalRepository must precede
 * determineResultsLocation, which resolves MyResults and its base URL, picks either a free leaf
 * name found by probing the server or the collection itself, and stores the joined URL as the
 * result location. getSmartObject and getCredentials then read the folder, relative path and
 * repository set up earlier.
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
 * Specifies results should be saved to a WebDAV repository.  The
 * WebDAV server must be specified within a Personal Repository.
 */
public class WebDAVPackagePRResultHints extends ResultHints {
    /**
     * Fixed serialization identifier, so serialized hints stay compatible while the serialized
     * fields are unchanged.
     */
    static final long serialVersionUID = 5449483917663245494L;

    /**
     * Path relative to the MyResults base URL; null places a new resource directly under the base.
     */
    private String _collectionInPR;
    /**
     * Filled in by determineResultsLocation and used as the item key by getSmartObject.
     */
    private String _relativePathToResultInstance;
    private PersonalRepositoryInterface _personalRepository;
    /**
     * Null until determineResultsLocation runs, so getSmartObject must be called after it.
     */
    private FolderInterface _myResults;

    /**
     * Package-private, so hints of this kind are created only within this package.
     */
    WebDAVPackagePRResultHints() {
    }

    /**
     * @param collectionInPR the name of the collection residing on the
     *  Personal Repository associated with the WebDAV server.
     */
    public void setCollectionInPR(final String collectionInPR) {
        _collectionInPR = collectionInPR;
    }

    /**
     * @return the name of the extant collection residing on the
     *  Personal Repository associated with the WebDAV server.
     */
    public String getCollectionInPR() {
        return _collectionInPR;
    }

    /**
     * A collection may be absent only when a new instance is requested, because a generated leaf
     * name can then sit directly under the base; reusing an existing resource needs a non-empty
     * collection to point at.
     */
    void validate() throws InternalUseException {
        if (!isNewInstanceCreated()
                && (_collectionInPR == null
                    || _collectionInPR.length() == 0)) {
            throw new InternalUseException(
                RB.getStringResource("WPCOMRH.noColl.ex.txt"));
        }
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

        // The cast assumes the MyResults item at this path is a package; a null item is reported
        // below as an inconsistency with the path quoted.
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
        // Every candidate path and the final result location are joined onto this base URL taken
        // from the MyResults entity key.
        final String URLofPR =
            DAVRepository.getUrlFromEntityKey(_myResults.getEntityKey());
        // A new instance means probing the server for an unused leaf name; otherwise the
        // collection itself is the target.
        if (isNewInstanceCreated()) {
            UniqueNameGenerator.Callback callback =
                new UniqueNameGenerator.Callback() {
                    public Object isUnique(String leafName) throws Exception {
                        // Construct the relative path if the resource were
                        // created with leafName as its name.
                        String relativePath;
                        // With collection reports and leaf name run, the candidate becomes reports
                        // joined with run, and only the path part of the full URL is checked on
                        // the server.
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
                        String pathToTry = url.getPath();

                        // Check that the path exists.
                        DAVRepositoryInterface davRepository =
                            (DAVRepositoryInterface)_personalRepository.
                                getRepository();
                        // Kept null until obtained so the finally block skips the release when
                        // getSharedResource itself fails.
                        SharedResourceInterface sharedResourceInterface = null;
                        try {
                            sharedResourceInterface =
                                davRepository.getSharedResource();
                            DAVResourceInterface davRI =
                                sharedResourceInterface.getConnection();
                            davRI.setPath(pathToTry);
                            // An existing resource makes the callback return null, which the
                            // generator treats as a clash and moves to another candidate.
                            if (davRI.exists()) {
                                // leafName is not unique.
                                return null;
                            } else {
                                // leafName is unique in the PR.
                                // Form a relative path to return.
                                relativePath =
                                    URLUtil.stripLeadingSlashes(relativePath);
                                return relativePath;
                            }
                        } finally {
                            if (sharedResourceInterface != null) {
                                // Runs after either return and after exceptions, so each probe
                                // gives its connection back.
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
                // These two types are rethrown as they are; only other exceptions are wrapped in a
                // ServiceException with the no-unique-name message.
                throw se;
            } catch (RemoteException re) {
                throw re;
            } catch (Exception e) {
                throw new ServiceException(
                    e, RB.getStringResource("COM.noUniq.ex.txt"));
            }
        } else {
            // validate makes this path non-empty when it has run, because this branch is taken
            // only without a new instance.
            _relativePathToResultInstance = _collectionInPR;
        }
        // The stored location is the base URL joined with the relative path, matching the key
        // getSmartObject later looks up.
        String resultURL = URLUtil.concat(URLofPR, _relativePathToResultInstance);
        setResultLocation(resultURL);
    }

    Credentials getCredentials(
        final LoggerInterface logger) throws RemoteException
    {
        Credentials credentials = new Credentials();

        // Look up the user's identity in the domain of the repository
        // associated with this PersonalRepository.
        final RepositoryInterface ri = _personalRepository.getRepository();
        UserContextInterface uc = ri.getUserContext();
        // Without a user context, or when no identity is found in the repository's domain, the
        // returned Credentials keeps its fields unset.
        if (uc != null) {
            credentials._userIdentity =
                GetIdentityByDomainAction.getIdentity(
                    uc, ri.getDomain(), logger);
            if (credentials._userIdentity != null) {
                // The identity's principal and credential are cast to String to become the user
                // name and password.
                credentials._userName =
                    (String) credentials._userIdentity.getPrincipal();
                credentials._password =
                    (String) credentials._userIdentity.getCredential();
            }
        }
        return credentials;
    }
}
