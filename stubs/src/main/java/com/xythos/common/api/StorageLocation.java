/*
 * Stands in for com.xythos.common.api.StorageLocation of the Xythos document store API, which no
 * package registry serves. Where the contents of file versions are kept. The store behind it keeps
 * its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.common.api;

/**
 * Where the contents of file versions are kept.
 */
public class StorageLocation {
}
