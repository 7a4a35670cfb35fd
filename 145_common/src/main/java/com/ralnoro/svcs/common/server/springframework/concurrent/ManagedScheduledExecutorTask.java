/*
 * Publishes a Spring scheduled task's timing settings as read-only JMX attributes under a
 * configured name. Each annotated getter only forwards to the matching inherited
 * ScheduledExecutorTask accessor, so the values it reports are the delay, period, time unit,
 * one-time and fixed-rate settings the task was configured with.
 */
package com.ralnoro.svcs.common.server.springframework.concurrent;

import com.ralnoro.svcs.common.server.springframework.jmx.ManagedBean;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.scheduling.concurrent.ScheduledExecutorTask;

@ManagedResource
public class ManagedScheduledExecutorTask extends ScheduledExecutorTask implements ManagedBean {

   /**
    * Returned by getManagedName. ManagedBeanNamingStrategy turns it into the JMX object name, and
    * uses the bean key instead when it is null.
    */
   private String managedName;

   /**
    * Required; the name that this is exported as
    */
   @Required
   public void setManagedName(String managedName) {
      this.managedName = managedName;
   }

   @ManagedAttribute
   public long getTaskDelay() {
      return super.getDelay();
   }

   @ManagedAttribute
   public long getScheduledPeriod() {
      return super.getPeriod();
   }

   @ManagedAttribute
   public boolean isOneTimeTaskOnly() {
      return super.isOneTimeTask();
   }

   @ManagedAttribute
   public TimeUnit getScheduledTimeUnit() {
      return super.getTimeUnit();
   }

   @ManagedAttribute
   public boolean isScheduleFixedRate() {
      return super.isFixedRate();
   }

   @Override
   public String getManagedName() {
      return managedName;
   }

}
