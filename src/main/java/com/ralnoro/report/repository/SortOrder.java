package com.ralnoro.report.repository;

/** The order, by name, of the entries a directory listing returns. */
public enum SortOrder
{
    /** by name, A before B (case ignored) */
    ASCENDING,
    /** by name, B before A (case ignored) */
    DESCENDING,
    /** in the order the repository holds them */
    NONE
}
