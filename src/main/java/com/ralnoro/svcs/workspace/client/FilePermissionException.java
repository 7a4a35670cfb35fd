package com.ralnoro.svcs.workspace.client;

/**
 * Thrown when the workspace server refuses access to a file; carries the path that was refused.
 */
public class FilePermissionException extends Exception {
    private static final long serialVersionUID = 1L;

    private final String path;

    /**
     * The path goes into the message as given, so a null path reads as "null".
     */
    public FilePermissionException(String path) {
        super("Access to the file is not permitted: " + path);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
