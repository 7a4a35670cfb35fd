package com.ralnoro.report.repository;

/**
 * Why a repository path changed, as told to a repository whose cached view of that path must be
 * refreshed.
 */
public enum UrlChangeCode
{
    /** the entry at the path was deleted */
    DELETE,
    /** the entry at the path was renamed or moved */
    RENAME
}
