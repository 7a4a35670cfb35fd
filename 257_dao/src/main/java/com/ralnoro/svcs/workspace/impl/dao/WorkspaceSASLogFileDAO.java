package com.ralnoro.svcs.workspace.impl.dao;

import com.ralnoro.svcs.saslog.SASLogPersistenceInterface;
import com.ralnoro.svcs.saslog.impl.persistence.file.FileImpl;

import org.springframework.beans.factory.annotation.Qualifier;

/**
 * SASLog file DAO for the Workspace Service.  Provides compact logging overhead through
 * a single log file that has event records from all workspace functional instances on the
 * server.
 */
@Qualifier(Constants.SPRING_QUALIFIER_WSS)
public class WorkspaceSASLogFileDAO extends FileImpl implements SASLogPersistenceInterface {

    /**
     * Log files are named with the workspace qualifier as their prefix.
     */
    private static final String DEFAULT_FILENAME_PREFIX = Constants.SPRING_QUALIFIER_WSS;
    private static final boolean DEFAULT_DELETE_FILES = true;

    public WorkspaceSASLogFileDAO() {
        super();
        // Defaults are applied after the FileImpl constructor, so they replace the parent's
        // settings.
        setIsDeleteFiles(DEFAULT_DELETE_FILES);
        setFilenamePrefix(DEFAULT_FILENAME_PREFIX);
    }

} /* End of class. */
