/*
 * Holds a SAS library's name, libref and the names of its physical tables, all read once in the
 * constructor. OMRTableMetaDataCache matches libraries by name through getLibraryName, then uses
 * getLibrary to build connection properties.
 */
package com.ralnoro.solutions.cache;

import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A helper class used to encapsulate SAS Library and related table metadata
 * information.
 */
public class OMRLibraryMetaData implements Serializable {
  SASLibrary sasLibrary;
  String libraryName;
  String libref;
  List tables;

  public OMRLibraryMetaData(SASLibrary sasLibrary) throws Exception {
    super();
    tables = new ArrayList();
    this.sasLibrary = sasLibrary;
    libraryName = sasLibrary.getName();
    libref = sasLibrary.getLibref();
    // Only table names are kept, in library order. getTables returns this same list instance, so a
    // caller's changes show here.
    Iterator iter = sasLibrary.getTables().iterator();
    while (iter.hasNext()) {
      PhysicalTable pt = (PhysicalTable) iter.next();
      tables.add(pt.getName());
    }
  }

  public SASLibrary getLibrary(){
    return this.sasLibrary;
  }
  
  public String getLibraryName() {
    return libraryName;
  }

  public String getLibref() {
    return libref;
  }

  public List getTables() {
    return tables;
  }


}
