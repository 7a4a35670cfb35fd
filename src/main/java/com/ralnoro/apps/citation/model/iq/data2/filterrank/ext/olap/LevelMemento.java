package com.ralnoro.apps.citation.model.iq.data2.filterrank.ext.olap;

import java.io.Serializable;

/** Remembers the level (by its unique name) a time filter counts its periods at. */
public class LevelMemento implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the time filter factory then writes an empty level name.
     */
    private String _levelIdentifier;

    public String getLevelIdentifier()
    {
        return _levelIdentifier;
    }

    public void setLevelIdentifier(String levelIdentifier)
    {
        _levelIdentifier = levelIdentifier;
    }
}
