package com.ralnoro.tools.maint.mit.view;

import com.ralnoro.tools.maint.mit.MITController;

/**
 * What the maintenance controller shows its user (a window, a console, a silent log): failures of
 * configuration, set-up, package verification and the running application, confirmation messages,
 * and the outcome of a rollback. The controller makes the view by class name
 * (MITController.setViewClassname), so an implementation needs a public constructor without
 * arguments.
 */
public interface MITView {

    /**
     * The view gets its controller here, since the controller makes it through a constructor
     * without arguments.
     */
    void setController(MITController controller);

    /** The tool was started with a configuration it cannot use; cause may be null. */
    void improperConfiguration(String message, Throwable cause);

    /** Preparing the installation (backups, archives) failed; cause may be null. */
    void setupFailure(String message, Throwable cause);

    /** The package does not hold what its build file names. */
    void packageVerificationFailure(String message);

    /** The application failed while it ran. */
    void applicationFailure(Throwable cause);

    /** Shows message; type tells the kind of message (0: an error). */
    void displayConfirmationMessage(String message, int type);

    /** Asks whether to roll back after the failure message; true to roll back. */
    boolean rollbackFailurePrompt(String message, Throwable cause);

    /** The rollback put everything back. */
    void rollbackSuccessful();

    /** The rollback left problems behind. */
    void rollbackUnsuccessful();

    /** Nothing can be rolled back (no backups were made): end without a rollback. */
    void exitWithoutRollback();

    /** A sentence pointing the user at the log; html for a view that shows HTML. */
    String logReference(boolean html);
}
