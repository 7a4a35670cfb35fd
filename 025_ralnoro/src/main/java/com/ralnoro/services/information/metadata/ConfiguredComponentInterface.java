/*
 * Makes a configured component a kind of ServerInterface, adding no methods.
 */
package com.ralnoro.services.information.metadata;

public interface ConfiguredComponentInterface extends ServerInterface {

}
