package com.ralnoro.svcs.backup.server;

/**
 * Context for a particular command.. 
 * 
 */
public class CommandRunContext {
}
