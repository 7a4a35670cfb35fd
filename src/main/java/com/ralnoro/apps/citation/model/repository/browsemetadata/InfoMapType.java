package com.ralnoro.apps.citation.model.repository.browsemetadata;

/** The kind of data an information map reads. */
public enum InfoMapType
{
    /** tables of a relational source */
    RELATIONAL,
    /** cubes of a multidimensional source */
    OLAP
}
