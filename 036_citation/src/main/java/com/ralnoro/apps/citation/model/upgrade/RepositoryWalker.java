/*
 * Walks the repository depth-first from a start folder and hands each report file to the shared
 * executor as a ROMUpgraderVisitor. The caller starts the thread, then blocks in
 * waitUntilComplete, which returns once run sets the complete flag in its finally block, so it
 * returns even when the walk fails. A failure on one file or folder is logged and the walk moves
 * on. Completion here means all visitors were submitted, not that they finished; ROMUpgrader waits
 * for them by shutting down the executor.
 */
package com.ralnoro.apps.citation.model.upgrade;

import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;

import java.util.concurrent.Callable;

/**
 * Encapsulates walking the repository, finding SRX files to process and
 * dispatching a visitor for processing.
 */
class RepositoryWalker extends Thread {
            
    private SessionScopeManager __ssm;
    private CitationUrl __startUrl;
    /**
     * Guarded by this object's monitor: set only in run's finally block and read in
     * waitUntilComplete.
     */
    private boolean __complete;
    private ROMUpgrader.Resources __resources;
    
    public RepositoryWalker(
        SessionScopeManager ssm, ROMUpgrader.Resources resources, CitationUrl startUrl) {
        __ssm = ssm;
        __resources = resources;
        __startUrl = startUrl;
    }
    
    /**
     * Waits until the repository is walked
     * @throws InterruptedException
     */
    public synchronized void
    waitUntilComplete()
        throws InterruptedException
    {
        // The loop handles spurious wakeups, and if run has already finished it returns without
        // waiting.
        while( !__complete) {
            wait();
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public void 
    run() 
    {
        try {
            CitationDirectoryInterface rootDir = 
                AdapterFactory.getDirectory( __startUrl, __ssm);
                
            walkTree( rootDir, getLog());
        } 
        catch ( Exception e) {
            getLog().log( 40000, e);
        }
        finally {
            // Setting the flag and notifying under the same lock as the waiter's check means the
            // wakeup cannot be missed.
            synchronized( this) {
                __complete = true;
                notifyAll();
            }
        }       
    }

    private void walkTree( 
        CitationDirectoryInterface folder, 
        Log log) 
    {
        try {
            CitationFileInterface[] files = folder.getFiles();
            // An empty file list skips logging and submission, but the subfolders below are still
            // walked.
            if (CommonUtils.isNotEmpty( files)) {
                log.log( 10000, folder, ": ", files.length, " files");
                for( CitationFileInterface file : files) {
                    try {
                        CitationUrl url = file.getCitationUrl();
                        if (isReport( url)) {
                                      
                            // The returned Future is not kept, so a visitor's outcome is not seen
                            // here.
                            Callable<Boolean> visitor = 
                                new ROMUpgraderVisitor( url, __resources);
                            
                            //********VISITOR CALL HERE
                            __resources.getExecutor().submit( visitor);
                        }
                        else {
                            log.log( 10000, "skipping non-report ", url);
                        }
                    } 
                    catch (Exception e) {
                        // Only this file is skipped; the loop goes on with the next one.
                        log.log( 30000, "failed for ", file, e);
                    }
                }
            }
            
            CitationDirectoryInterface[] dirs = folder.getDirectories();
            for( CitationDirectoryInterface subdir : dirs) {
                // Each recursive call catches its own failures, so one bad subfolder does not stop
                // its siblings.
                walkTree( subdir, log);
            }
        } 
        catch (Exception e) {
            log.log( 40000, "Failure processing folder (", folder, 
                ")...continuing", e);
        }
    }
    
    private boolean isReport( CitationUrl url) throws CitationRepositoryException{
        // For example, "x_preferences.srx" in a folder named "Preferences" is excluded, while
        // "report.srx" in that folder is kept.
        boolean result =
            "srx".equals( url.getFileNameExtensionOnly());

        //exclude preference reports
        if( result
            &&  url.getFileName().indexOf( "_preferences")
                    != - 1
            && url.getParentName().equals( "Preferences"))
        {
            result = false;
        }
        return result;
    }
    
    private Log getLog() {
        return __ssm.getLog( this);
    }

}
