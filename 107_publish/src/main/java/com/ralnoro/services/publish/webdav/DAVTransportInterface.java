/*
 * Adds WebDAV connection settings to the publishing transport: credentials, server and proxy URLs,
 * namespace map, whether the URL names the collection or its parent, archive packaging, and how
 * existing resources are treated.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.publish.TransportInterface;

import java.util.Map;

public interface DAVTransportInterface extends TransportInterface {
    /**
     * These are the values for setURLRole.
     */
    public static final int COLLECTION_URL = 1;
    public static final int PARENT_URL = 2;
    /**
     * These are the values for setCreationMode. REPLACE equals COLLECTION_URL (both 1), so an int
     * alone does not show which group it came from.
     */
    public static final int REPLACE = 1;
    public static final int NOREPLACE = 2;
    public static final int UPDATE = 3;
    public static final int UPDATEANY = 4;

    String getUserName();

    void setUserName(String userName);

    void setPassword(String password);

    String getPassword();

    String getURL();

    String getDomain();

    Map getNamespaces();

    void setNamespaces(Map namespaces) throws IllegalArgumentException;

    String getProxyURL();

    void setProxyURL(String proxyURL);

    int getURLRole();

    void setURLRole(int urlRole) throws IllegalArgumentException;

    void asArchive(boolean archive);

    void setArchiveName(String archiveName);

    String getArchiveName();

    int getCreationMode();

    void setCreationMode(int creationMode) throws IllegalArgumentException;
}
