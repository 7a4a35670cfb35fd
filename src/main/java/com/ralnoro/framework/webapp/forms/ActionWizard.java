package com.ralnoro.framework.webapp.forms;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A wizard whose steps are actions. The steps are read from the resource bundle named at
 * construction, under the key {@code <wizard name>.steps} as a comma-separated list of action
 * paths; steps not listed there (or all of them, without the bundle) are added in the order they
 * are first shown. Previous is available after the first step; next before the last listed
 * step, or on every step when the bundle lists none.
 */
public class ActionWizard implements WizardInterface, Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final List<String> steps = new ArrayList<String>();
    /**
     * -1 means no step shown yet: getCurrentStep gives null and both buttons are off.
     */
    private int current = -1;
    private boolean finished;
    /** Whether the bundle listed the steps, so that the last one is known. */
    private boolean listed;

    public ActionWizard(String bundleName, String name) {
        this.name = name;
        try {
            String list = ResourceBundle.getBundle(bundleName).getString(name + ".steps");
            // Entries are trimmed, and blank ones, as from "a,,b" or a trailing comma, are
            // skipped.
            for (String step : list.split(",")) {
                if (step.trim().length() > 0) {
                    steps.add(step.trim());
                }
            }
        } catch (MissingResourceException e) {
            // No step list: the steps are learnt as they are shown.
        }
        // A bundle entry that yields no steps counts as no list, so next stays available on every
        // step.
        listed = !steps.isEmpty();
    }

    public String getName() {
        return name;
    }

    public void setCurrentStep(String step) {
        // A step shown again keeps its first position, so going back moves current back instead of
        // appending.
        int index = steps.indexOf(step);
        if (index < 0) {
            steps.add(step);
            index = steps.size() - 1;
        }
        current = index;
    }

    public String getCurrentStep() {
        return current < 0 ? null : steps.get(current);
    }

    public boolean isPreviousEnabled() {
        return !finished && current > 0;
    }

    public boolean isNextEnabled() {
        // With three listed steps, next is on at index 0 and 1 and off at 2.
        return !finished && current >= 0 && (!listed || current < steps.size() - 1);
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
