/*
 * Adapts the remote QueryTransferService to the client interface. The setters and
 * negotiateProtocol only fill the one Transfer this proxy holds, and only negotiateProtocol, echo
 * and interactionComplete reach the service. interactionComplete sends that Transfer in a single
 * call, so every setting meant to travel must be made before it. Spring's RemoteAccessException
 * from any remote call is turned into a WebServiceException by failed, with the operation name and
 * the URL in the message.
 */
package com.ralnoro.svcs.querytransfer.proxy;

import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.svcs.querytransfer.client.QueryTransferInterfaceV1;
import com.ralnoro.svcs.querytransfer.client.Response;
import com.ralnoro.svcs.querytransfer.client.WebServiceException;

import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.springframework.remoting.RemoteAccessException;

/**
 * A connection to the query transfer service at one URL: the settings of the interaction are
 * kept here and handed over to the service, as one transfer, when the interaction completes.
 */
class QueryTransferServiceProxy implements QueryTransferInterfaceV1 {

    private final String accessURL;
    private final QueryTransferService service;
    private final Log logger;
    /**
     * There is one Transfer per proxy. Its version stays 0 until negotiateProtocol stores the
     * service's answer, and getVersion reads the version from here.
     */
    private final Transfer transfer = new Transfer();

    QueryTransferServiceProxy(String accessURL, QueryTransferService service, Log logger) {
        this.accessURL = accessURL;
        this.service = service;
        this.logger = logger;
    }

    public Response negotiateProtocol(List<Long> desiredVersions, String logUser) throws WebServiceException {
        transfer.setLogUser(logUser);
        try {
            // The service answers 0 when it speaks none of the desired versions. That 0 is stored
            // as well, so getVersion reports it afterwards.
            transfer.setVersion(service.negotiateProtocol(desiredVersions, logUser));
        } catch (RemoteAccessException e) {
            throw failed("negotiateProtocol", e);
        }
        // A non-positive version gives a FAILURE_TERMINAL response rather than an exception, so
        // callers must check the status. For example, desired versions [2, 3] against a service
        // that answers 0 return that failure.
        if (transfer.getVersion() <= 0) {
            return new Response(Status.FAILURE_TERMINAL, "The query transfer service at " + accessURL
                + " speaks none of the protocol versions " + desiredVersions);
        }
        return new Response(Status.SUCCESS, "Protocol version " + transfer.getVersion());
    }

    public long getVersion() {
        return transfer.getVersion();
    }

    public String echo(String text) throws WebServiceException {
        try {
            return service.echo(text);
        } catch (RemoteAccessException e) {
            throw failed("echo", e);
        }
    }

    /** Hands the transfer over to the service; a refusal is reported as a WebServiceException. */
    public void interactionComplete() throws WebServiceException {
        Response response;
        try {
            response = service.transfer(transfer);
        } catch (RemoteAccessException e) {
            throw failed("transfer", e);
        }
        // A null answer also counts as a refusal, and the message then ends in "null". Only
        // SUCCESS gets past this check.
        if (response == null || response.getStatus() != Status.SUCCESS) {
            throw new WebServiceException("The query transfer service at " + accessURL + " refused the transfer: "
                + (response == null ? null : response.getStatusString()));
        }
        // The logger is optional; when there is none, a successful transfer logs nothing.
        if (logger != null) {
            logger.info("Transfer handed over to " + accessURL + ": " + response.getStatusString());
        }
    }

    public void setLocale(Locale locale) {
        transfer.setLocale(locale);
    }

    public void setLogUser(String logUser) {
        transfer.setLogUser(logUser);
    }

    public void setAuthUserName(String userName) {
        transfer.setAuthUserName(userName);
    }

    public void setAuthPassword(String password) {
        transfer.setAuthPassword(password);
    }

    public void setAuthDomain(String domain) {
        transfer.setAuthDomain(domain);
    }

    public void setInformationMapURL(String url) {
        transfer.setInformationMapURL(url);
    }

    /** Keeps the map's extended attributes (none for no map) as texts, by name. */
    public void setIMapExtendedAttributes(InformationMap infoMap) throws MetadataException, RemoteException {
        Map<String, String> attributes = new LinkedHashMap<String, String>();
        // No map, or a map without extended attributes, replaces the transfer's attributes with an
        // empty map rather than null.
        EntityInterface entity = infoMap == null ? null : infoMap.getExtendedAttributes();
        if (entity != null) {
            for (Object name : entity.getAttributes()) {
                // Names and values both go through String.valueOf, so a null value is stored as
                // the text "null". The LinkedHashMap keeps the order in which the entity lists the
                // names, and a repeated name keeps its last value.
                attributes.put(String.valueOf(name), String.valueOf(entity.getAttribute(String.valueOf(name), null)));
            }
        }
        transfer.setIMapExtendedAttributes(attributes);
    }

    public void setUserSelectionContext(String userSelectionContext) {
        transfer.setUserSelectionContext(userSelectionContext);
    }

    private WebServiceException failed(String operation, RemoteAccessException e) {
        return new WebServiceException("The call " + operation + " to the query transfer service at " + accessURL
            + " failed: " + e.getMessage(), e);
    }

    @Override
    public String toString() {
        return "query transfer service at " + accessURL;
    }
}
