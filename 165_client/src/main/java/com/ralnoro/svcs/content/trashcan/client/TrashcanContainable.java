/*
 * Marker interface that adds no members beyond Referenceable.
 */
package com.ralnoro.svcs.content.trashcan.client;

import com.ralnoro.svcs.common.client.Referenceable;

public interface TrashcanContainable extends Referenceable {

}
