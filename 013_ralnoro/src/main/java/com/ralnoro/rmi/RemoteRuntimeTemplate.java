/*
 * Supplies the skeleton of a generated proxy source file, line by line: a header comment, a
 * package line and an empty class that extends %NAME% and implements %NAME%Interface. The
 * %PROXYNAME%, %NAME%, %PACKAGE% and %TIMESTAMP% tokens are left as placeholders.
 */
package com.ralnoro.rmi;

/**
 * A template used for the run-time generator class.
 *
 */

public class RemoteRuntimeTemplate implements Template
{
          /**
           * Returns a template.
           * @return template
           */

   public String[] getTemplate()
   {
      // A fresh array is built on every call, so a caller may replace tokens in place without
      // changing later results.
      String[] s =
      {
         "// Copyright (c) 1998 by Example Software Inc., Anytown"                 ,
         "/**"                                                                                           ,
       " * %PROXYNAME%.java"                                                     ,
       " * Design time client implementation for %NAME%"                            ,
       " * "                                                    ,
       " * Created by RemoteRuntimeGenerator %TIMESTAMP%"                        ,
       " * Template version 19970603.1500"                                                ,
       " *"                                                                                            ,
       "**/"                                                                   ,
         "" ,
         "%PACKAGE%",
         "",
         "public class %PROXYNAME%",
         "  extends     %NAME%",
         "  implements  %NAME%Interface",
         "{",
         "}"};


      return s;
   }






}
