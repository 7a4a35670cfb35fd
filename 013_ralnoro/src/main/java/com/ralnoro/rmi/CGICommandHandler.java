package com.ralnoro.rmi;

/**
 * A command known by getName; execute runs it with the command's string data.
 */
interface CGICommandHandler {
 
    public String getName();
  
    /**  Executes an instance of a command  
    *  @param  value    String command data   
    *  @throws  CGI...  describes the exception
    */
 
    public void execute (String value)
        throws CGIClientException, CGIServerException;
   
}
