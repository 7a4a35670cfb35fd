package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.MapFolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A folder of an information map, holding items and folders in the order added.
 */
public class MapFolderImpl implements MapFolder, Serializable {

    private static final long serialVersionUID = 1L;

    private String _label;
    private final List _items = new ArrayList();
    private final List _subfolders = new ArrayList();

    public MapFolderImpl(String label) {
        _label = label;
    }

    public String getLabel() {
        return _label;
    }

    public void setLabel(String label) {
        _label = label;
    }

    public List getItems() {
        // Callers get a read-only view, so changes go through addItem and removeItem.
        return Collections.unmodifiableList(_items);
    }

    public void addItem(BusinessItem item) {
        // An item is held at most once per folder, as judged by equals. Adding it again keeps its
        // first position.
        if (!_items.contains(item)) {
            _items.add(item);
        }
    }

    /** Removes the item from this folder and the folders in it. */
    public void removeItem(BusinessItem item) {
        _items.remove(item);
        // Removal reaches the whole subtree. The cast holds because subfolders are only made by
        // getOrAddSubfolder.
        for (int i = 0; i < _subfolders.size(); i++) {
            ((MapFolderImpl) _subfolders.get(i)).removeItem(item);
        }
    }

    public List getSubfolders() {
        return Collections.unmodifiableList(_subfolders);
    }

    /** @return the folder with this label in this one, made when missing */
    public MapFolderImpl getOrAddSubfolder(String label) {
        for (int i = 0; i < _subfolders.size(); i++) {
            MapFolderImpl f = (MapFolderImpl) _subfolders.get(i);
            // The match is exact and case-sensitive, so labels differing only in case give
            // separate folders.
            if (f.getLabel().equals(label)) {
                return f;
            }
        }
        MapFolderImpl f = new MapFolderImpl(label);
        _subfolders.add(f);
        return f;
    }

    public String toString() {
        return _label;
    }
}
