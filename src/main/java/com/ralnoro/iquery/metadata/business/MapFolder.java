package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.NamedObjectInterface;

import java.util.List;

/**
 * A folder organizing the items of an information map for users.
 */
public interface MapFolder extends NamedObjectInterface {

    /** @return the {@link BusinessItem}s of the folder */
    List getItems();

    /** @return the folders in the folder */
    List getSubfolders();
}
