package com.ralnoro.util;

import com.ralnoro.lang.ObjectDataInterface;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 *  Same as com.ralnoro.util.CommandButton except this class does not support
 *  the ComponentInterface.
 */
public class CommandDispatcher implements ActionListener,
                                          ItemListener,
                                          ObjectDataInterface,
                                          SupportsErrorHandlerInterface,
                                          SupportsGenericErrorHandlerInterface
{
 /**
  * May stay null; executeCommand then does nothing.
  */
 protected Command         command;
 protected Object          commandData;
 protected ErrorHandlerInterface    errHandler;
 protected GenericErrorHandlerInterface    genericErrHandler;

 /** No argument construction.  The command may be null. */
 public CommandDispatcher(){}

 /**
  *  Creates and registers the command to act as the actionListener for
  * this button.  The button's action command property will be set.
  */
 public CommandDispatcher(Command cmd)
 {
  setCommand(cmd);
 }

 /**
  *  Creates and registers the command to act as the actionListener for
  * this button.  The button's action command property will be set.
  */
 public CommandDispatcher(Command cmd,Object cmdData)
 {
  setCommand(cmd);
  setObjectData(cmdData); 
 }

 /**
  *[ITEM-EVENT]
  * Invoked when the item is clicked, thereby executing an action that can be undone.
  * Checkboxes have a ItemEvent as well as an Action event.  This implementation will
  * dispatch the execute method upon either a Checkbox or Button action/state change.
  */
 public void itemStateChanged(ItemEvent e)
 {
  // A Checkbox fires both kinds of event. If this dispatcher listens for both, the command runs
  // once per event.
  executeCommand();
 }

 /** 
  *[ACTION-EVENT]
  * Invoked when the button is clicked, thereby executing an action that can be undone.
  * A button object is responsible for issuing the ActionEvent object that will
  * that will trigger the execution of this command object.  The command
  * object and the button are wired by passing the object to this class and
  * into (*see) any function that will set a buttons action listener.
  */
 public void actionPerformed(ActionEvent e)
 {
  // Runs the same command as itemStateChanged.
  executeCommand();
 }

 /**
  *  Executes the command on the dispatcher and checks to see if either
  * the dispatcher or the command wants to handle errors.
  */
 public void executeCommand()
 {
  Command cmd = getCommand();
  if( cmd!=null )
  {
      ErrorHandlerInterface errorHandler = getErrorHandler();
      GenericErrorHandlerInterface genericErrorHandler = getGenericErrorHandler();
      // The specific handler wins. The generic one is passed only when the specific one is null or
      // the command cannot take it. A null handler never replaces one the command already has.
      if( errorHandler!=null && cmd instanceof SupportsErrorHandlerInterface )
          ((SupportsErrorHandlerInterface)cmd).setErrorHandler(errorHandler);
      else
      if( genericErrorHandler!=null && cmd instanceof SupportsGenericErrorHandlerInterface )
          ((SupportsGenericErrorHandlerInterface)cmd).setGenericErrorHandler(genericErrorHandler);
          
      // The object data is passed as stored, null included.
      cmd.execute(getObjectData());
  }
 }


 /** 
  *  Command to be called when the button is pressed and execute that we want
  * to associate with this button.
  */
 public Command getCommand(){ return(command); }
 public void setCommand(Command cmd)
 {
  // Compares by reference, so setting the same command again changes nothing.
  if( cmd!=this.command )
      this.command = cmd;
 }

 /**
  *  References any user-defined object of this buttons choosing.  Since this
  * button does not do anything with the object it will accept any value.
  * Implemented to satisfy the ObjectDataInterface contract.
  */
 public Object getObjectData(){ return( commandData ); }
 public void   setObjectData(Object cmdData){ commandData = cmdData; }

 /**
  *  During execution of the command, the error handler, if it is non-null will
  * be passed to the command to receive errors.  Use this method to set that handler
  * otherwise, the command is responsible for setting up its own error handling.
  * Implemented to satisfy the Commands SupportsErrorHandlerInterface contract.
  */
 public void setErrorHandler(ErrorHandlerInterface errorHandler){ this.errHandler = errorHandler; }
 /**
  * Read at every execution, so a handler set later applies from the next command run.
  */
 public ErrorHandlerInterface getErrorHandler(){ return(errHandler); }
 /** Implemented to satisfy the Commands SupportsGenericErrorHandlerInterface contract. */
 public void setGenericErrorHandler(GenericErrorHandlerInterface errorHandler){ this.genericErrHandler = errorHandler; }
 public GenericErrorHandlerInterface getGenericErrorHandler(){ return(genericErrHandler); }
}
