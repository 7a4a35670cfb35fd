/*
 * Adds an initialize step, which can throw InitializationException, to picocontainer's Disposable.
 */
package com.ralnoro.midtier.components.lifecycle;

import org.picocontainer.Disposable;

public interface Initializable extends Disposable
{
    void initialize() throws InitializationException;
}
