/*
 * Job processor contract: check whether a manifest can run, execute it to a JobResult, and cancel.
 */
package com.ralnoro.ep.sascoder.execution.processors;

import com.ralnoro.ep.sascoder.execution.Enums;
import com.ralnoro.ep.sascoder.execution.Manifest;

public interface IProcessor
{
    boolean canExecute(Manifest manifest) throws Exception;
    Enums.JobResult execute(Manifest manifest);
    void cancel();
}
