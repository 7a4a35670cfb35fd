/*
 * Extends the submit contract with a host setting, retrieval of ODS output text and closing of the
 * output stream.
 */
package com.ralnoro.sasserver.odsoutput;

import com.ralnoro.sasserver.submit.SubmitV2Interface;

import java.io.IOException;

public interface ODSOutputInterface extends SubmitV2Interface
{ 
   void setHost (String newHost);
   String getHost ();
   String getODSOutput () throws IOException;
   String getLastODSOutput () throws IOException;
   void closeODSOutputStream () throws IOException;
}
