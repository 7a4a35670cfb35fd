package com.ralnoro.svcs.execution.session.client;

import java.io.Serializable;

/**
 * Represents the status of a SAS session.
 *
 */
public class SessionStatus implements Serializable
{
   /**
    * Kept fixed for serialization compatibility.
    */
   private static final long serialVersionUID = -4195614544185140901L;

   /**
    * This starts as null, not as an empty list, so getStatusMessages() returns null until a setter
    * runs.
    */
   private java.util.List<String> statusMessages = null;
   /**
    * This is measured in seconds, per the accessor docs. It is a long, so no rounding is applied
    * here.
    */
   private long cpuTime;
   /**
    * This counts read and written bytes combined; for example, reading 1024 bytes and writing 512
    * bytes gives 1536.
    */
   private long ioBytes;
   /**
    * This is in bytes and defaults to 0 until it is set, so an unset value looks the same as no
    * usage.
    */
   private long totalDiskUsage;

   /**
    * Returns any messages related to the current status of the session.
    * 
    * @return java.util.List<String> The status messages.  May be an empty list.
    */
   public java.util.List<String> getStatusMessages()
   {
      return statusMessages;
   }

   /**
    * Sets messages related to the current status of the session.
    * 
    * @param messages The messages.
    */
   public void setStatusMessages(java.util.List<String> messages)
   {
      // The list reference is stored as given, so later changes by the caller show through this
      // object.
      statusMessages = messages;
   }

   /**
    * Returns the total cpu time consumed by the session.
    * 
    * @return long The cpu time, in seconds.
    */
   public long getCpuTime()
   {
      return cpuTime;
   }
   
   /**
    * Sets the total cpu time consumed by the session.
    * 
    * @param cpuTime The cpu time, in seconds.
    */
   public void setCpuTime(long cpuTime)
   {
      this.cpuTime = cpuTime;
   }

   /**
    * Returns the total volume of data read and written via I/O operations during the session.
    * 
    * @return long The volume, in bytes.
    */
   public long getIoBytes()
   {
      return ioBytes;
   }

   /**
    * Sets the total volume of data read and written via I/O operations during the session.
    * 
    * @param ioBytes The new volume, in bytes.
    */
   public void setIoBytes(long ioBytes)
   {
      this.ioBytes = ioBytes;
   }
   
   /**
    * Returns the total disk space used by the session.
    * 
    * @return long The amount of space, in bytes.
    */
   public long getTotalDiskUsage()
   {
      return totalDiskUsage;
   }
   
   /**
    * Sets the total disk space used by the session.
    * 
    * @param totalDiskUsage The new amount of space, in bytes.
    */
   public void setTotalDiskUsage(long totalDiskUsage)
   {
      this.totalDiskUsage = totalDiskUsage;
   }

}
