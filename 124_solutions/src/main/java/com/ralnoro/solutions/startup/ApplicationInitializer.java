package com.ralnoro.solutions.startup;

import java.io.IOException;

import javax.servlet.ServletException;

/**
 * Interface for all initializers for web applications.
 */
public interface ApplicationInitializer {

    /** 
     * This method will be called from servlet init method to make sure that
     * all services and servlets are started in right order. It is implemented
     * by the initializing classes.
     * 
     * @throws ServletException if there is an error in the initialization sequence.
     * @throws IOException if the initialization thread cannot be started.
     */
    public void initializeApplication() throws ServletException, IOException;
}
