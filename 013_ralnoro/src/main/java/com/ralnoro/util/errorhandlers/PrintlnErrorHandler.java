/*
 * Writes each reported message's text as one line to the given PrintStream, or to System.err when
 * none was given, for both component-based and generic error reports.
 */
package com.ralnoro.util.errorhandlers;

import com.ralnoro.ComponentInterface;
import com.ralnoro.text.Message;

import java.io.PrintStream;
import java.io.Serializable;

/**
 *  Simply prints error messages to the console.
 */
public class PrintlnErrorHandler implements ErrorHandlerInterface,GenericErrorHandlerInterface,Serializable
{
 static final long serialVersionUID = 3329191431422271049L;
 protected PrintStream printStream;
 public PrintlnErrorHandler(){}
 public PrintlnErrorHandler(PrintStream printStream)
 {
  this.printStream = printStream;
 }
 public void handleError(ComponentInterface component,Message message,String messageCode)
 {
  // Both handleError overloads ignore the component or object and the message code. Only
  // message.toString() is printed.
  if( printStream==null )
      System.err.println(message.toString());
  else
      printStream.println(message.toString());
 }
 public void handleError(Object object,Message message,String messageCode)
 {
  if( printStream==null )
      System.err.println(message.toString());
  else
      printStream.println(message.toString());
 }
}
