package com.ralnoro.util.templates.velocity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.resource.loader.FileResourceLoader;

/**
  * This Velocity ResourceLoader first tries the FileResourceLoader.
  * If the resource is not found there, it falls back on loading the
  * name as a file pathname, returning null if that file is not readable.
  */
public class AbsoluteFileResourceLoader 
  extends FileResourceLoader {

  
  /**
   * A ResourceNotFoundException from the parent loader does not end the lookup; the name is then
   * tried as a file pathname.
   */
  public synchronized InputStream getResourceStream(String name)
    throws ResourceNotFoundException
  {
    try {
      return super.getResourceStream(name);

    } catch (ResourceNotFoundException e) {
      // fall through to the pathname lookup below
    }
    
    try {
      File file=new File(name);
      
      // An unreadable or missing file returns null instead of throwing, so callers must check for
      // null; the exception is thrown only if the file vanishes between the check and the open.
      return file.canRead()
        ? new BufferedInputStream(
          new FileInputStream(file.getAbsolutePath()))
        : null;
    } catch (FileNotFoundException fnfe) {

      throw new ResourceNotFoundException(
        "AbsoluteFileResourceLoader: Unable to locate resource "+name);
    }
  }
}
