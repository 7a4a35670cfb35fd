/*
 * Callbacks a host uses to start, stop, pause, resume and shut down a service.
 */
package com.ralnoro.util.ntservice;

public interface NTServiceInterface
{
 public void serviceStart(String[] arguments);
 public void serviceStop();
 public void servicePause();
 public void serviceContinue();
 public void serviceShutdown();
}
