/*
 * Wraps a ProfileDomain so it can be reported as a consumed resource tied to an application: each
 * resource getter forwards to the wrapped domain except getResourceValue, which returns the
 * application name instead of the domain URL.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.deployment.ConsumedResourceInterface;

/**
 * <font color="red">
 * This class adapts the <code>ProfileDomain</code> Object to the <code>ConsumedResourceInterface</code>
 * </font>
 */
final class ProfileDomainResourceAdapter implements Cloneable, ConsumedResourceInterface {
 private ProfileDomain _profileDomain;
 private String _applicationName;

 /**
  * Rejects a null domain, then routes the name through setApplicationName so the constructor and
  * later renames share one null check.
  */
 ProfileDomainResourceAdapter(String applicationName, ProfileDomain profileDomain) {
  if ( profileDomain == null )
   throw new IllegalArgumentException();

  _profileDomain = profileDomain;
  setApplicationName(applicationName);
 }


 void setApplicationName(String applicationName) {
  if ( applicationName == null )
   throw new IllegalArgumentException();

  _applicationName = applicationName;
 }


 public String getLocalizedResourceType() {
  return _profileDomain.getLocalizedResourceType();
 }


 public String getLocalizedResourceTypeAndValue() {
  return _profileDomain.getLocalizedResourceTypeAndValue();
 }


 public String getResourceID() {
  return _profileDomain.getResourceID();
 }


 public String getResourceType() {
  return _profileDomain.getResourceType();
 }


 public int getResourceTypeCode() {
  return _profileDomain.getResourceTypeCode();
 }


 public String getResourceValue() {
  return _applicationName;
 }


 public boolean isRequired() {
  return _profileDomain.isRequired();
 }


 public Object clone() throws CloneNotSupportedException {
  ProfileDomainResourceAdapter clone = (ProfileDomainResourceAdapter)super.clone();

  // super.clone copies only the reference, so the domain is cloned too; setters on one adapter's
  // domain then leave the other's untouched.
  clone._profileDomain = (ProfileDomain)_profileDomain.clone();

  return clone;
 }
}
