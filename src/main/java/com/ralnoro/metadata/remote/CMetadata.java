package com.ralnoro.metadata.remote;

import java.rmi.Remote;

/**
 * The type every metadata object of this package is reached through (Root and all types below
 * it). It declares no members of its own beyond those of MdObjectBaseXML. Implemented by
 * impl.CMetadataImpl.
 */
public interface CMetadata extends MdObjectBaseXML, Remote {
}
