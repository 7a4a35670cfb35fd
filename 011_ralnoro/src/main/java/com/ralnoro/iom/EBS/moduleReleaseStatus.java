/*
 * Exposes one release-status string; interface fields are implicitly public, static and final.
 */
package com.ralnoro.iom.EBS;

public interface moduleReleaseStatus
{
  static String value = "PRE-PRODUCTION - INTERFACES SUBJECT TO CHANGE";
};
