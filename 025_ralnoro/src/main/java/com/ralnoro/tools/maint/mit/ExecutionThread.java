/*
 * Runs each valid build file of the controller in turn on its own thread. If any rollback activity
 * was reported, it rolls the builds back in reverse order instead of finishing. setController
 * registers the thread as the controller's rollback listener, and each rollback callback except
 * rollbackFailure sets a flag that run checks after the install pass. With no rollback, hotfix
 * builds get deferred post-processing and cleanup before the optional progress interface is told
 * the build finished.
 */
package com.ralnoro.tools.maint.mit;

import com.ralnoro.tools.maint.mit.listener.RollbackProgressListener;
import com.ralnoro.tools.maint.mit.tasks.EntryData;
import com.ralnoro.tools.maint.mit.tasks.InstallationTask;
import com.ralnoro.tools.maint.mit.view.SSNResource;

import java.lang.reflect.Method;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ExecutionThread extends Thread implements RollbackProgressListener {

    protected MITController _controller;
    /**
     * Set by rollback callbacks from the controller while executeScript runs; once true it stays
     * true for the life of the thread.
     */
    private boolean _rollbackOccurred = false;

    protected Logger log = Logger.getLogger(getClass().getName());

    protected ExecutionProgressInterface _interface;

    private SSNResource _bundle;
    private SSNResource _enBundle;

    /**
     * Loads a localized bundle and an English bundle for this class; run reads neither.
     */
    public ExecutionThread() {
        setBundle(new SSNResource(getClass()));
        setEnBundle(SSNResource.EnglishResource(getClass()));
    }

    public ExecutionThread(MITController controller,
                           ExecutionProgressInterface progressInterface) {
        // Calls this() first so the bundles exist before setController registers the listener.
        this();
        setController(controller);
        setInterface(progressInterface);
    }

    @Override
    public void run() {
        try {
            int numInstalls = getController().getBuildFiles().size();
            int index;
            for (index = 0; index < numInstalls; index++) {
                // Indices in the invalid-build map are skipped in every pass: install, rollback
                // and post-processing.
                if (!getController().getInvalidBuildFileIndices().containsKey(index)) {
                    // The switch must come before executeScript and getBuildFile, which act on the
                    // current build.
                    getController().switchToBuildFileAtIndex(index);
                    if (getInterface() != null) {
                        getInterface().beginInstallAtIndex(index);
                    }
                    log.info("beginning install of " + getController().getBuildFile());

                    // execute all tasks in the build file
                    getController().executeScript();

                    if (getController().isInstallCancelled()) {
                        log.info("install cancelled.  " + getController().getBuildFile() +
                                 " rollback complete.  Bypassing the rest of the installs in the chain");
                        // Steps back so the reverse pass starts with the build before the
                        // cancelled one, which the log line treats as already rolled back; a
                        // cancel at index 2 starts rollback at 1. A cancel reaches that pass only
                        // if a rollback callback also set the flag.
                        index--;
                        break;
                    }

                    log.info(getController().getBuildFile() + " install complete");
                }
            }

            // Any rollback event seen during execution, not just a cancel, starts a reverse
            // rollback of every valid build from index down to 0. The rollback starts at each
            // build's last task. If the install pass ran to the end, the index stays at
            // numInstalls and is stepped back to the last build before the rollback starts.
            if (_rollbackOccurred) {
                index = Math.min(index, numInstalls - 1);
                while (index >= 0) {
                    if (!getController().getInvalidBuildFileIndices().containsKey(index)) {
                        getController().switchToBuildFileAtIndex(index);
                        if (getInterface() != null) {
                            getInterface().beginRollbackAtIndex(index);
                        }
                        log.info("beginning rollback of " + getController().getBuildFile());
                        // Tasks are keyed by build file, and rollback starts at the last task so
                        // each build is undone from back to front. An empty task list makes
                        // lastElement throw, and the outer catch reports it.
                        Vector<InstallationTask> tasks = (Vector<InstallationTask>)
                            getController().getInstallTasksPerBuild().get(getController().getBuildFile());
                        getController().rollbackStartingWithTask(tasks.lastElement());
                        log.info(getController().getBuildFile() + " rollback complete");
                    }
                    index--;
                }
                if (getInterface() != null) {
                    getInterface().allRollbackComplete();
                }
                // Returning here means a rolled-back run never reaches hotfix post-processing or
                // buildFinished.
                return;
            }

            /*
                 Deferred post-processing and cleanup for hotfixes
             */
            if (getController().isHotfix()) {
                // The DeferPostProcessing property must be present here, since equalsIgnoreCase is
                // called on its value.
                if (getController().getProperty("DeferPostProcessing").equalsIgnoreCase("true")) {
                    int retval = 0;
                    for (Method method : getController().getPostProcessingMethods()) {
                        // Each method is called as a static method and must return an Integer. A
                        // nonzero status is reported to the view, but the loop goes on to the next
                        // method.
                        retval = (Integer)method.invoke(null);
                        if (retval != 0) {
                            getController().getView().applicationFailure(new Exception("post processing method returned with status code " +
                                                                                       retval));
                        }
                    }
                    // After the methods have run, each valid build gets its deferred postExecute
                    // call.
                    for (index = 0; index < numInstalls; index++) {
                        if (!getController().getInvalidBuildFileIndices().containsKey(index) &&
                            getController().getProperty("DeferPostProcessing").equalsIgnoreCase("true")) {
                            getController().switchToBuildFileAtIndex(index);
                            getController().postExecute(null, false);
                        }
                    }
                }
                // Cleanup runs for every hotfix, whether or not post-processing was deferred.
                getController().maintenanceCleanup();
            }

            if (getInterface() != null) {
                getInterface().buildFinished();
            }
        }
        catch (SecurityException se) {
            // Re-throw security exceptions
            throw se;
        }
        catch (Exception e) {
            // Any other exception ends the run and goes to the view's applicationFailure, so
            // buildFinished is not called.
            getController().getView().applicationFailure(e);
        }
    }

    public void rollbackProgressBeginningAction(String description) {
        _rollbackOccurred = true;
    }

    public void allRollbackCompleteAction() {
        _rollbackOccurred = true;
    }

    public void rollbackProgressCompleteAction(String action, EntryData metaData) {
        _rollbackOccurred = true;
    }

    public void rollbackProgressCompleteAction(String description) {
        _rollbackOccurred = true;
    }

    public void rollbackBytesMoved(long numBytes) {
        _rollbackOccurred = true;
    }

    /**
     * A failure report leaves the flag unchanged; only the other rollback callbacks mark that a
     * rollback happened.
     */
    public void rollbackFailure(String description) {
    }

    public void rollbackProgressBeginningAction(String action, EntryData metaData) {
        _rollbackOccurred = true;
    }

    public MITController getController() {
        return _controller;
    }

    /**
     * Registers this thread as a rollback listener with each non-null controller it is given.
     */
    public void setController(MITController controller) {
        _controller = controller;
        if (_controller != null) {
            _controller.addRollbackProgressListener(this);
        }
    }

    public ExecutionProgressInterface getInterface() {
        return _interface;
    }

    public void setInterface(ExecutionProgressInterface progressInterface) {
        _interface = progressInterface;
    }

    public SSNResource getBundle() {
        return _bundle;
    }

    public void setBundle(SSNResource bundle) {
        _bundle = bundle;
    }

    public SSNResource getEnBundle() {
        return _enBundle;
    }

    public void setEnBundle(SSNResource enBundle) {
        _enBundle = enBundle;
    }

}
