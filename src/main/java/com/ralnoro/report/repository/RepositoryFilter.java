package com.ralnoro.report.repository;

/** Chooses the entries a directory listing or operation takes in. */
public interface RepositoryFilter
{
    /**
     * Returns true to take the entry in, false to leave it out.
     */
    boolean accept(EntryInterface entry);
}
