/*
 * Shuts down containers through the manager given at construction. With a null manager, destroy
 * returns without doing anything; otherwise a LifecycleException from shutdown propagates to the
 * caller.
 */
package com.ralnoro.midtier.components.lifecycle;

import com.ralnoro.midtier.components.container.ContainerManager;
import com.ralnoro.midtier.components.container.LifecycleException;

public class ContainerDestroyer {

    private ContainerManager _containerManager;

    public ContainerDestroyer(ContainerManager containerManager) {
        _containerManager = containerManager;
    }

    public void destroy() throws LifecycleException {
        if (_containerManager != null) {
            _containerManager.shutdownContainers();
        }
    }
}
