package com.ralnoro.rmi;

/*
 * Entry point implemented by server classes; serverMain receives the
 * command line arguments.
 */
public interface ServerMain {
  public void serverMain(String[] args);
}
