/*
 * Wraps Spring's thread pool executor so its sizing, thread creation and shutdown settings can be
 * read and changed over JMX under a configured name. Most attributes forward straight to the
 * inherited executor. Queue capacity, core thread timeout and shutdown waiting are also copied
 * into fields here, and their getters read those fields. Live figures such as queue length, pool
 * size and active count come from the running pool. Thread group names pass through a configurable
 * placeholder, so a missing group or name shows as text instead of null.
 */
package com.ralnoro.svcs.common.server.springframework.concurrent;

import com.ralnoro.svcs.common.server.springframework.jmx.ManagedBean;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@ManagedResource
public class ManagedThreadPoolTaskExecutor extends ThreadPoolTaskExecutor implements ManagedBean {

   private static final long serialVersionUID = 1L;
   private static final String DEFAULT_NULL = "<null>";
   /**
    * These three fields keep what was last passed through this class's setters, and their getters
    * report these copies. A value set only through the inherited setter is not reflected here.
    */
   private boolean allowCoreThreadTimeOut = false;
   private int queueCapacity = Integer.MAX_VALUE;
   private boolean allowTasksToCompleteOnShutdown = false;
   /**
    * Shown by getNewThreadGroupName in place of a missing group or group name; it starts as
    * "<null>".
    */
   private String nullDisplayString = DEFAULT_NULL;
   private String managedName;

   private String nullSafeString(String value) {
      return (value == null) ? nullDisplayString : value;
   }
   
   /**
    * Required; the name that this is exported as
    */
   @Required
   public void setManagedName(String managedName) {
      this.managedName = managedName;
   }

   /**
    * A null argument is stored as an empty string, so the placeholder itself is never null.
    */
   public void setNullDisplayString(String nullDisplayString) {
      if (nullDisplayString == null)
         this.nullDisplayString = "";
      else
        this.nullDisplayString = nullDisplayString;
   }
   
   /**
    * Get the current queue length
    */
   @ManagedAttribute
   public int getActiveQueueSize() {
      // Counts the tasks waiting in the underlying executor's queue, not those already running.
      // Because it reads the live executor, it depends on the pool having been initialized.
      return getThreadPoolExecutor().getQueue().size();
   }
   
   @ManagedAttribute
   public void setThreadQueueCapacity(int queueCapacity) {
      this.queueCapacity = queueCapacity;
      super.setQueueCapacity(queueCapacity);
   }
   
   @ManagedAttribute
   public int getThreadQueueCapacity() {
      return this.queueCapacity;
   }

   @ManagedAttribute
   public void setAllowCoreThreadToTimeOut(boolean allowCoreThreadTimeOut) {
      this.allowCoreThreadTimeOut = allowCoreThreadTimeOut;
      super.setAllowCoreThreadTimeOut(allowCoreThreadTimeOut);
   }
   
   @ManagedAttribute
   public boolean isAllowCoreThreadToTimeOut() {
      return allowCoreThreadTimeOut;
   }
   
   @ManagedAttribute
   public boolean isDaemonThread() {
      return super.isDaemon();
   }

   @ManagedAttribute
   public void setDaemonThread(boolean daemon) {
      super.setDaemon(daemon);
   }

   @ManagedAttribute
   public void setCoreThreadPoolSize(int corePoolSize) {
      super.setCorePoolSize(corePoolSize);
   }

   @ManagedAttribute
   public int getCoreThreadPoolSize() {
      return super.getCorePoolSize();
   }
   
   @ManagedAttribute
   public void setMaxThreadPoolSize(int maxPoolSize) {
      super.setMaxPoolSize(maxPoolSize);
   }

   @ManagedAttribute
   public int getMaxThreadPoolSize() {
      return super.getMaxPoolSize();
   }
   
   @ManagedAttribute
   public void setThreadKeepAliveSeconds(int keepAliveSeconds) {
      super.setKeepAliveSeconds(keepAliveSeconds);
   }
   
   @ManagedAttribute
   public int getThreadKeepAliveSeconds() {
      return super.getKeepAliveSeconds();
   }

   @ManagedAttribute
   public int getThreadPoolSize() {
      return super.getPoolSize();
   }

   @ManagedAttribute
   public int getActiveThreadCount() {
      return super.getActiveCount();
   }

   @ManagedAttribute
   public void setNewThreadNamePrefix(String threadNamePrefix) {
      super.setThreadNamePrefix(threadNamePrefix);
   }

   @ManagedAttribute
   public void setAllowTasksToCompleteOnShutdown(boolean waitForJobsToCompleteOnShutdown) {
      allowTasksToCompleteOnShutdown = waitForJobsToCompleteOnShutdown;
      super.setWaitForTasksToCompleteOnShutdown(waitForJobsToCompleteOnShutdown);
   }
   
   @ManagedAttribute
   public boolean isAllowTasksToCompleteOnShutdown() {
      return allowTasksToCompleteOnShutdown;
   }
   
   @ManagedAttribute
   public String getNewThreadNamePrefix() {
      return super.getThreadNamePrefix();
   }

   @ManagedAttribute
   public void setNewThreadPriority(int threadPriority) {
      super.setThreadPriority(threadPriority);
   }

   @ManagedAttribute
   public int getNewThreadPriority() {
      return super.getThreadPriority();
   }

   @ManagedAttribute
   public void setNewThreadGroupName(String name) {
      super.setThreadGroupName(name);
   }

   /**
    * There are two empty cases. With no thread group, the placeholder is returned directly. A
    * group whose name is null goes through nullSafeString, which gives "<null>" under the default
    * setting.
    */
   @ManagedAttribute
   public String getNewThreadGroupName() {
      ThreadGroup tg = super.getThreadGroup();
      if (tg == null) {
         return nullDisplayString;
      } else {
         return nullSafeString(tg.getName());
      }
   }

   @Override
   public String getManagedName() {
      return managedName;
   }

}
