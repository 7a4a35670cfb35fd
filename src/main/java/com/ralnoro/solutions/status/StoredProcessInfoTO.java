/*
 * Carries a stored process's registration details as plain mutable properties. Each setter stores
 * its argument unchanged, with no trimming or null check, and each getter returns the last value
 * set, or null before any set.
 */
package com.ralnoro.solutions.status;

import java.io.Serializable;

/**
 * A stored process registered in metadata: its name, first report target, first compute server, and source directory and file.
 */
public class StoredProcessInfoTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each field only holds what its setter received. Nothing here picks a first target or server
     * from several, so any such choice is made before the setter is called.
     */
    private String name;
    private String transformationTarget;
    private String computeLocation;
    private String directory;
    private String sourceFile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTransformationTarget() {
        return transformationTarget;
    }

    public void setTransformationTarget(String transformationTarget) {
        this.transformationTarget = transformationTarget;
    }

    public String getComputeLocation() {
        return computeLocation;
    }

    public void setComputeLocation(String computeLocation) {
        this.computeLocation = computeLocation;
    }

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
    }
}
