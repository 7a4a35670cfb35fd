/*
 * Simulates a job by sleeping for a random whole number of seconds bounded by manifest inputs,
 * then reports failure when that time exceeds a threshold.
 */
package com.ralnoro.ep.sascoder.execution.processors;

import com.ralnoro.ep.sascoder.execution.Enums;
import com.ralnoro.ep.sascoder.execution.Manifest;

import java.util.Random;

import org.apache.log4j.Logger;

public class RandomRunTime implements IProcessor
{
    public boolean canExecute(Manifest manifest)
    {
        return true;
    }

    public Enums.JobResult execute(Manifest manifest)
    {
        int min = Integer.parseInt(manifest.Input.get("MinSeconds"));
        int max = Integer.parseInt(manifest.Input.get("MaxSeconds"));
        int fail = Integer.parseInt(manifest.Input.get("FailSeconds"));
        int duration = 0;

        // Draws from 0 to max inclusive and redraws until the value reaches min, so min 2 and max
        // 5 yields 2 to 5 seconds.
        do
        {
            duration = s_Random.nextInt(max + 1);
        } while(duration < min);

        try
        {
            Thread.sleep(duration * 1000);
        }
        catch (InterruptedException ex)
        {
            _logger.error("Exception, thread interrupted: ", ex);
        }

        // The comparison is strict: with FailSeconds 3, a 3-second run succeeds and a 4-second run
        // fails.
        if (duration > fail)
            return Enums.JobResult.Failure;
        else
            return Enums.JobResult.Success;
    }

    public void cancel()
    {

    }

    Random s_Random = new Random();

    private static final Logger _logger = Logger.getLogger(RandomRunTime.class.getName());
}
