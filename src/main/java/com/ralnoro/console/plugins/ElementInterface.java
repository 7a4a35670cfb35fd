package com.ralnoro.console.plugins;

import com.ralnoro.metadata.remote.Root;

import java.util.List;

import javax.swing.Icon;

/** An item shown in a plug-in's list view: a node's child or a row of its table. */
public interface ElementInterface
{
    /** @return the tree node the element belongs to, or null */
    NodeInterface getNode();

    /** @return the element's icon at the given size in pixels */
    Icon getIcon(int size);

    /** @return the metadata object the element shows */
    Root getMetadataObject();

    /** Writes the element's changes back to its store. */
    void persist();

    /** Deletes the element. */
    void delete();

    /** @return the property tabs shown for the element */
    List getPropertyTabs();
}
