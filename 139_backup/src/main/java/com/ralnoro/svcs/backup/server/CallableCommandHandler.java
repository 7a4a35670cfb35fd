package com.ralnoro.svcs.backup.server;

import java.util.concurrent.Callable;

/**
 * Use a callable to get the status of the command during Async execution.
 * 
 */
public interface CallableCommandHandler extends Callable<Integer> {

}
