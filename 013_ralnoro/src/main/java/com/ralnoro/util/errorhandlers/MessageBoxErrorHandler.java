/*
 * Reports errors by showing the message text in a modal MessageBox, owned by a Frame chosen at
 * construction or, failing that, on each call. An override message, when one is given, replaces
 * the text of every reported message.
 */
package com.ralnoro.util.errorhandlers;

import com.ralnoro.ComponentInterface;
import com.ralnoro.awt.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.MessageBox;

import java.awt.Component;
import java.awt.Frame;
import java.io.Serializable;

/**
 *  The implementation of this is blocked by a modal MessageBox
 *  containing error text.  This dialog will
 *  be run on the created Frame or Frame of the given Component
 *  depending on which constructor was used.
 */
public class MessageBoxErrorHandler implements ErrorHandlerInterface,Serializable
{
 static final long serialVersionUID = 3329191431422271049L;

 public static final String RB_KEY="MessageBoxErrorHandler.";
 static final String validationErrorText          = RB.getStringResource(RB_KEY,"validationError.txt");
 static final String constructionExceptionText    = RB.getStringResource(RB_KEY,"constructionException.txt");

 protected Frame frame;
 protected String overrideMessage;
 public MessageBoxErrorHandler(){}
 public MessageBoxErrorHandler(String overrideMessage){ this(null,overrideMessage); }

 public MessageBoxErrorHandler(Component frame){ this(frame,null); }
 public MessageBoxErrorHandler(Component frame,String overrideMessage)
 {
  // A null component leaves frame null, so handleError finds an owner on each call. Otherwise the
  // enclosing Frame is looked up once, here.
  if( frame!=null )
      this.frame = Util.getParentFrame(frame);
  this.overrideMessage = overrideMessage;
 }
 public void handleError(ComponentInterface component,Message message,String messageCode)
 {
  // Owner order: the constructor's frame, then the reporting component's Frame if it is an AWT
  // Component, then a newly created Frame, so the dialog always has an owner.
  Frame parentFrame = frame;
  if( parentFrame==null )
  {
      if( component instanceof Component )
          parentFrame = Util.getParentFrame((Component)component);
      if( parentFrame==null )
          parentFrame = new Frame();
  }
  MessageBox.showModalMessageBox(parentFrame,
                                 validationErrorText,
                                 overrideMessage==null? message.toString()
                                                      : overrideMessage,
                                 1,
                                 1,
                                 2);
 }
}
