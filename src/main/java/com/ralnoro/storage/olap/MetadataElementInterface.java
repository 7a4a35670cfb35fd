package com.ralnoro.storage.olap;

import java.util.Date;

/**
 * A described metadata entity: its description and the dates it was created and last updated.
 */
public interface MetadataElementInterface extends MetadataEntityInterface {

    /**
     * A description beside the name and label that MetadataEntityInterface gives.
     */
    String getDescription() throws OLAPException;

    Date getCreationDateTime() throws OLAPException;

    Date getUpdateDateTime() throws OLAPException;
}
