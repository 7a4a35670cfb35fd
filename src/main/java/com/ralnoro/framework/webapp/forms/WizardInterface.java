package com.ralnoro.framework.webapp.forms;

/**
 * The state of a multi-step task (a wizard) whose steps are separate actions: which step is
 * shown, which buttons are available and whether the task is over.
 */
public interface WizardInterface {

    /** The name the wizard is known by; its steps are listed under it. */
    String getName();

    /** Makes the step of that action path the current one, adding it when it is new. */
    void setCurrentStep(String step);

    /** The path of the current step, or null before the first is shown. */
    String getCurrentStep();

    /**
     * These tell the page which buttons to offer.
     */
    boolean isPreviousEnabled();

    boolean isNextEnabled();

    boolean isFinished();

    /**
     * The finish step sets this before the wizard leaves the session.
     */
    void setFinished(boolean finished);
}
