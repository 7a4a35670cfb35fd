package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.sasserver.RemoteSASListInterface;

/**
 * This interface outlines the RDS API for accessing information and controlling the setup for
 * this component.  
 */
public interface RemoteSASFileListInterface extends 
    RemoteSASListInterface
{

  // Reserved SCL fields
  public static final String LIBRARY    = "LIBNAME";
  /**
   * Field names read from each member entry of the remote list; parseItem looks values up by these
   * exact names.
   */
  public static final String MEMBER     = "MEMNAME";
  public static final String MEMBER_TYPE= "MEMTYPE";
  /**
   * The label may be absent from an entry, in which case the delegate fetches it through an extra
   * remote call.
   */
  public static final String LABEL      = "LABEL";
  public static final String TYPE       = "TYPE";


  /** 
   * Implementation dependent; not intended to be used by developers.
   * Set the library for the SAS data.
   * @param m_library library to be set.
   * @return the return code of the remote call.
   */
  public int _setLibrary( String m_library );


  /** 
   * Implementation dependent; not intended to be used by developers.
   * Sets the type filter for the SAS file.
   * A space-separated list of types of SAS files to be displayed.
   * @param m_typeFilter Type filter to be set.
   */
  public void _setTypeFilter( String m_typeFilter );


}
