package com.ralnoro.workflow.engine.services.timer;

import java.io.Serializable;

/**
 * What the timer service hands back for a timer it started: the id under which the scheduler runs
 * it, which the process keeps so the timer can be stopped later.
 */
public class TimerData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Final and never reassigned, so a kept TimerData always names the same timer; the constructor
     * accepts null.
     */
    private final String startedTimerId;

    public TimerData(String startedTimerId) {
        this.startedTimerId = startedTimerId;
    }

    public String getStartedTimerId() {
        return startedTimerId;
    }

    public String toString() {
        return "TimerData[startedTimerId=" + startedTimerId + "]";
    }
}
