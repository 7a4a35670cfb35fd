package com.ralnoro.svcs.querytransfer.client;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.InformationMap;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

/**
 * A connection to the query transfer service, version 1 of its protocol.
 */
public interface QueryTransferInterfaceV1 {

    /** The outcome of a call. */
    enum Status {
        SUCCESS,
        /**
         * The proxy returns this when the service speaks none of the desired protocol versions.
         */
        FAILURE_TERMINAL,
        FAILURE_AUTH,
        FAILURE_REPROMPT
    }

    /** Agrees with the service on a protocol version among the desired ones. */
    Response negotiateProtocol(List<Long> desiredVersions, String logUser) throws WebServiceException;

    /** @return the protocol version agreed on */
    long getVersion();

    /** @return the text sent, as the service echoes it */
    String echo(String text) throws WebServiceException;

    /** Ends the interaction; the connection is not used afterwards. */
    void interactionComplete() throws WebServiceException;

    /**
     * In the proxy these setters only record values; they reach the service when
     * interactionComplete hands the transfer over.
     */
    void setLocale(Locale locale);

    void setLogUser(String logUser);

    void setAuthUserName(String userName);

    void setAuthPassword(String password);

    void setAuthDomain(String domain);

    void setInformationMapURL(String url);

    /**
     * Reads the map's extended attributes at once, hence the exceptions; null means none.
     */
    void setIMapExtendedAttributes(InformationMap infoMap) throws MetadataException, RemoteException;

    void setUserSelectionContext(String userSelectionContext);
}
