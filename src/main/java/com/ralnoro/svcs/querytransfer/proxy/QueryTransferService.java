package com.ralnoro.svcs.querytransfer.proxy;

import com.ralnoro.svcs.querytransfer.client.Response;

import java.util.List;

/**
 * The operations of the query transfer service as the proxy calls them: over HTTP at the
 * service's URL, each call a serialized request and answer (HTTP invoker).
 */
public interface QueryTransferService {

    /**
     * @param desiredVersions the protocol versions the client speaks
     * @param logUser the name the service logs the interaction under
     * @return the highest of the desired versions that the service speaks, or 0 for none
     */
    long negotiateProtocol(List<Long> desiredVersions, String logUser);

    /** @return the text sent */
    String echo(String text);

    /**
     * Accepts the transfer of an interaction: the query and the context it was set up in.
     *
     * @return SUCCESS when the service keeps it, a failure and why otherwise
     */
    Response transfer(Transfer transfer);
}
