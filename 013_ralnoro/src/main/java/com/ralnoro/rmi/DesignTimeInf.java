package com.ralnoro.rmi;

/**
* Design-time support: access to the context class path.
*/
public interface DesignTimeInf
{
   /**
    * Class path used for design-time class lookups.
    */
   void setContextClassPath(String classPath);
   String getContextClassPath();
}
