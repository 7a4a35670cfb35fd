package com.ralnoro.services.mgmt;

import java.rmi.Remote;

/**
 * A service observer that can be called remotely, so it can observe services in another Java
 * virtual machine.
 */
public interface ServiceRemoteObserverInterface extends ServiceObserverInterface, Remote
{
}
