package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.servlet.util.GetStreamInterface;
import com.ralnoro.servlet.util.StreamContentCommand;

/**
* A StreamContentCommand that also implements <code>MDTableCommandInterface</code>.
*/
public class MDStreamContentCommand extends StreamContentCommand implements MDTableCommandInterface {
 
/**
* Current mask of this class
*/
  long mask = 268435456L;
  
/**
* Default constructor, will not work as is.
*/
  public MDStreamContentCommand(){
     // No stream source is given, so the inherited behaviour has nothing to stream until one is
     // set.
     super();
  }

/**
* Constructor used to instantiate a generalized mechanism to create a stream and send it to
* a http client.
* @param gsi GetStreamInterface object.
*/
  public MDStreamContentCommand(GetStreamInterface gsi){
    super(gsi);
  }
/**
* Constructor used to instantiate a generalized mechanism to create a stream and send it to
* a http client.
* @param gsi GetStreamInterface object.
* @param contType Content type of the http response.
*/
  public MDStreamContentCommand(GetStreamInterface gsi, String contType){
    super(gsi, contType);
  }

/**
* Constructor used to instantiate a generalized mechanism to create a stream and send it to
* a http client.
* @param gsi GetStreamInterface object.
* @param contType Content type of the http response.
* @param contentDisposition requested content disposition
*/
  public MDStreamContentCommand(GetStreamInterface gsi, String contType, String contentDisposition){
    super(gsi, contType);
    // The parent offers no constructor that takes a disposition, so it is set after construction.
    super.setContentDisposition(contentDisposition);
  }
	
/**
* Constructor used to instantiate a generalized mechanism to create a stream and send it to
* a http client.
* @param gsi GetStreamInterface object.
* @param contType Content type of the http response.
* @param contentDisposition requested content disposition
* @param servletURL the servlet URL.
*/
  public MDStreamContentCommand(GetStreamInterface gsi, String contType, String contentDisposition, String servletURL){
    // Here the servlet URL goes to the parent, and the disposition is applied afterwards in the
    // same way.
    super(gsi, contType, servletURL);
    super.setContentDisposition(contentDisposition);
  }
	
/**
* This method returns the current mask of this class
* @return the current mask
*/
public long getMask(){
	// Returns the field, which starts at 268435456L; this value is outside the row and column
	// masks used by the scroll command.
	return mask;
}
}
