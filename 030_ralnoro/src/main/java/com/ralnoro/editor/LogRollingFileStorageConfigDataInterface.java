/*
 * Marker interface adding no methods, for rolling-file storage configurations.
 */
package com.ralnoro.editor;

public interface LogRollingFileStorageConfigDataInterface extends LogStorageConfigDataInterface
{
}
