package com.ralnoro.services.storedprocess;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 * Specifies results should be saved to a WebDAV repository.
 */
public class WebDAVPackageURLResultHints extends ResultHints {
    static final long serialVersionUID = -48163079264756839L;

    /**
     * These fields are package-private, so they can be read directly within this package.
     */
    String _proxyURL;
    String _userName;
    String _password;
    String _domainName;

    WebDAVPackageURLResultHints() {
    }

    /**
     * @param collectionURL the URL of the collection residing on the
     *  WebDAV server.
     */
    public void setCollectionURL(final String collectionURL) {
        // The collection URL is stored as the result location itself. It has no separate field.
        setResultLocation(collectionURL);
    }

    /**
     * @return the URL of the collection residing on the WebDAV server.
     */
    public String getCollectionURL() {
        return (String) getResultLocation();
    }

    /**
     * @param proxyURL address of proxy server to be used for this
     *  WebDAV connection, 
     *  ie: http://<proxyname>:[proxyport]
     */
    public void setProxyURL(final String proxyURL)
    {
        _proxyURL = proxyURL;
    }

    /**
     * @return the proxyURL
     */
    public String getProxyURL()
    {
        return _proxyURL;
    }

    /**
     * @param userName the user name.
     * @param password the password.
     */
    public void setCredentials(
        final String userName,
        final String password)
    {
        _userName = userName;
        _password = password;
    }

    /**
     * Use this method to supply the domain of the credentials supplied via
     * setCredentials().
     * @param domainName the name of the repository having a domain that is
     *  being used to supply user credentials.
     */
    public void setDomain(final String domainName) {
        _domainName = domainName;
    }

    /**
     * Obtains the domain supplied by setDomain().
     * @return the domain.
     */
    String getDomain() {
        return _domainName;
    }

    /**
     * A collection URL is required. Creating new instances is rejected because this variant only
     * writes to the given collection.
     */
    void validate() throws InternalUseException {
        String resultLocation = (String)getResultLocation();
        if (resultLocation == null || resultLocation.length() == 0) {
            throw new InternalUseException(
                RB.getStringResource("WPURLRH.noColl.ex.txt"));
        } else if (isNewInstanceCreated()) {
            throw new InternalUseException(
                RB.getStringResource("WPURLRH.noInstnc.ex.txt"));
        }
    }

    Credentials getCredentials(
        final LoggerInterface logger,
        final UserContextInterface userContext) throws RemoteException
    {
        Credentials credentials = new Credentials();

        // Explicitly supplied credentials take precedence over an identity
        // looked up in the given domain.
        if (_userName != null && _password != null) {
            credentials._userName = _userName;
            credentials._password = _password;
        } else {
            // When neither a user context nor a domain is available, the returned credentials stay
            // empty.
            if (userContext != null && _domainName != null) {
                credentials._userIdentity =
                    GetIdentityByDomainAction.getIdentity(
                        userContext, _domainName, logger);
                if (credentials._userIdentity != null) {
                    credentials._userName =
                        (String) credentials._userIdentity.getPrincipal();
                    credentials._password =
                        (String) credentials._userIdentity.getCredential();
                }
            }
        }
        return credentials;
    }
}
