package com.ralnoro.services.publish.requester;

import com.ralnoro.services.publish.TransportInterface;

/**
 * RequesterTransportInterface is used to requester content.
 *
 */
public interface RequesterTransportInterface extends TransportInterface {

}
