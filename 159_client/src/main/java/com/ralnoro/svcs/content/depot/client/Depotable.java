/*
 * Marker for depot types; adds nothing beyond TrashcanContainable.
 */
package com.ralnoro.svcs.content.depot.client;

import com.ralnoro.svcs.content.trashcan.client.TrashcanContainable;

public interface Depotable extends TrashcanContainable {
}
