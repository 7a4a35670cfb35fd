/*
 * Hands out file-backed persistence objects, one new instance per call, each bound to the
 * configured base directory and the given package and type.
 */
package com.ralnoro.svcs.content.transport.spi;

/**
 * An ExportPersistenceFactory implementation for file based exports
 * 
 */
public class FileExportPersistenceFactory extends ExportPersistenceFactory {
    String baseDirectory;
    public void setBaseDirectory(String baseDirectory) {
        this.baseDirectory = baseDirectory;
    }
    @Override
    public ExportPersistenceSupport getInstance(String packageId, String type) {
        return new FileExportPersistenceSupport( baseDirectory, packageId, type );
    }

}
