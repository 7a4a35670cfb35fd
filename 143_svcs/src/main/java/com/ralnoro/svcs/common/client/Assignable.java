package com.ralnoro.svcs.common.client;

import java.util.List;

/**
 * Implementations hold the list of Responsibility objects assigned to an instance. What is
 * returned is whatever the setter last stored.
 */
public interface Assignable {

    /**
     * This method is used to retrieve the responsibilities for
     * instances of compliant classes.
     *
     * @return the assigned responsibility objects
     */
    List<Responsibility> getResponsibilities();

    /**
     * This method is used to set responsibilities on instances of
     * compliant classes.
     *
     * @param ri The list of Responsibility objects to assign.
     */
    void setResponsibilities(List<Responsibility> ri);
}
