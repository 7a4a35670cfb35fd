package com.ralnoro.doc.makecommon;

/**
 * Checked exception for command-line errors, declared by ConfigDoc.processCommandLine.
 */
public class CommandLineException extends Exception
{

   /**
    * Constructor with no paramters.
    */
   public CommandLineException()
   {
      super();
   }

   /**
    * Constructor for CommandLineException.
    * @param msg
    */
   public CommandLineException(String msg)
   {
      super(msg);
   }

}
