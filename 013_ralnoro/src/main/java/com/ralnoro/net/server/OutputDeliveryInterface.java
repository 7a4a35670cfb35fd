/*
 * Marker type that adds nothing beyond the inherited release method.
 */
package com.ralnoro.net.server;

public interface OutputDeliveryInterface extends ServerObjectInterface {
}
