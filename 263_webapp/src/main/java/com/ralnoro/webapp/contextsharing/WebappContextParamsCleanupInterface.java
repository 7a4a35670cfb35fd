package com.ralnoro.webapp.contextsharing;

import com.ralnoro.codepolicy.SASScope;

/**
 * Allows implementors to cleanup certain objects after transferring them via
 * WebappContextParams. WebappContextParams offers a method, term(), for
 * cleaning up any transferred context information. This interface allows for
 * cleanup of the data objects that may be transferred via the request
 * parameters of WebappContextParams.
 */

@SASScope ("DEFAULT")
public interface WebappContextParamsCleanupInterface
{
   /**
    * method that allows for the cleanup of a transferred object.
    * This method is called by the term of the WebappContextParams class,
    * which is used to cleanup transferred context information.
    */
   public abstract void cleanup();
}
