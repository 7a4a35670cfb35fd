/*
 * Common type for log storage configurations; isOnDisk separates memory from disk.
 */
package com.ralnoro.editor;

public interface LogStorageConfigDataInterface
{
   public boolean isOnDisk();
}
