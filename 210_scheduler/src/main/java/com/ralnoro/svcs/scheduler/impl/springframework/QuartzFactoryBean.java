/*
 * Spring's Quartz scheduler factory bean, extended so that destroy runs the parent shutdown first
 * and then blocks the calling thread for a configurable pause before returning.
 */
package com.ralnoro.svcs.scheduler.impl.springframework;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.SchedulerException;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;

/**
 * Quartz Factory Bean which overrides destroy method to wait on running jobs to be shutdown
 */
public class QuartzFactoryBean extends SchedulerFactoryBean {

    private static final Log log = LogFactory.getLog(QuartzFactoryBean.class);
    /**
     * Pause length in milliseconds used by destroy; 500 unless the setter changes it.
     */
    private int shutdownWaitInMillis = 500;

    public void setShutdownWaitInMillis(int shutdownWaitInMillis) {
        this.shutdownWaitInMillis = shutdownWaitInMillis;
    }

    @Override
    public void destroy() throws SchedulerException {
        super.destroy();
        try {
            log.info("Pausing " + shutdownWaitInMillis + "ms to allow Quartz threads to terminate");
            Thread.sleep(shutdownWaitInMillis);
        }
        catch (InterruptedException e) {
            // An interrupt cuts the pause short and is only logged, so destroy still returns
            // without an exception.
            log.error("Error while waiting for threads to terminate", e);
        }
    }
}
