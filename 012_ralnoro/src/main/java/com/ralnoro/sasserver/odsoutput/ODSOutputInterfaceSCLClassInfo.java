/*
 * Holds a static table with one row per method name; each row pairs the name with two single-space
 * strings.
 */
package com.ralnoro.sasserver.odsoutput;

public class ODSOutputInterfaceSCLClassInfo 
{
   public static final String[][] methods = {
       {"setHost"," "," "},
       {"getHost"," "," "},
       {"getODSOutput"," "," "},
       {"getLastODSOutput"," "," "},
       {"closeODSOutputStream"," "," "},
       {"createSocket"," "," "},
   };
}
