package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;

/**
 * SASLibraryLocation.equals accepts any implementation of this interface and compares the libref
 * and the location.
 */
@SASScope
public interface SASLibraryLocationInterface {

  /**
  * Return the location of the library, which is an URL-compliant address
  * @return The library address
  */
  public String getSASLibraryLocation();
  
/**
 * The SAS library reference name; this is not a user-friendly name, though it is 
 * typically very short and connotes the purpose for the library 
 * @return SAS library reference name
 */
public String getLibref();

}
