package com.ralnoro.mail.commands;

import com.ralnoro.ComponentInterface;
import com.ralnoro.beans.Util;
import com.ralnoro.mail.Attachment;
import com.ralnoro.text.Message;
import com.ralnoro.util.Command;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsErrorHandlerInterface;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
   This class is a default implementation of a Command object which can be
   used to display an Attachment's viewer in a Container.  The Container specified
   using setContainer is not added to anything by this Command.  It is the
   responsibilty of the application to add the Container into the UI in a usable
   manner.
 **/
public class ViewAttachmentCommand implements Command, PropertyChangeListener,
      SupportsErrorHandlerInterface, Serializable {

   /**
    * Prefix for the resource keys used for the viewer title and the error messages.
    */
   public static final String RB_KEY = "ViewAttachmentCommand.";
   protected String text;
   protected Container parentContainer;
   protected Component viewer;
   protected ErrorHandlerInterface errorHandler;

   /**
      Returns a new ViewAttachmentCommand.
    */
   public Object clone() throws CloneNotSupportedException {
      // Container, viewer and error handler are not carried over; the copy needs setContainer
      // again.
      return new ViewAttachmentCommand();
   }

   /**
      Gets whether this command can be executed at the present moment.
      This implementation always returns true.
    */
   public boolean isExecutable() {
      return true;
   }

   /**
    * Returns false.  This command cannot be undone.
    */
   public boolean isUndoable() {
      return false;
   }

   /**
    * Takes no actions.
    */
   public void undo() {}

   /**
      Updates the viewer of an Attachment and makes it visible within the Container associated
      with this command.  This implementation adds the object returned by arg.getViewer()
      to the Container supplied by the application.
    */
   public void execute(Object arg) {
      // Anything that is not an Attachment is ignored silently.
      if (arg == null || !(arg instanceof Attachment)) {
         return;
      }
      Attachment mailAttachment = (Attachment)arg;
      Container parent = getContainer();

      // The previous viewer is kept so it can be swapped out of the container.
      Component oldViewer = viewer;
      // The field is replaced even when the new viewer or the container is null; the old viewer is
      // then left in place.
      viewer = mailAttachment.getViewer();
      if (viewer != null && parent != null) {

         // remove the old viewer
         if (oldViewer != null) {
            parent.remove(oldViewer);
         }
         parent.add(viewer);

         // Only windows are packed, and only dialogs get the attachment title.
         if (parent instanceof Window) {
            ((Window)parent).pack();
            Message msg = new Message(RB.getResources(), RB_KEY +
               "viewerTitle.txt", mailAttachment);
            if (parent instanceof Dialog) {
               ((Dialog)parent).setTitle(msg.toString());
            }
         }

         // Making the container visible is what shows the viewer; a later hide removes it again in
         // propertyChange.
         parent.setVisible(true);
      } else if (errorHandler != null) {
         // Without an error handler, a missing viewer or container is ignored silently.
         Message msg = new Message(RB.getResources(), RB_KEY +
            "noViewer.txt", mailAttachment);
         String viewerError = RB.getStringResource(RB_KEY, "viewerError.txt");
         // The container is passed to the handler only when it is a ComponentInterface.
         if (parent instanceof ComponentInterface) {
            errorHandler.handleError((ComponentInterface)parent, msg, viewerError);
         } else {
            errorHandler.handleError(null, msg, viewerError);
         }
      }
   }

   /**
    * Returns the container used for the dialog
    *
    * @return a container
    */
   public Container getContainer() {
      return parentContainer;
   }

   /** Sets the container used for the dialog */
   public void setContainer(Container viewerContainer) {

      // Setting the same container again does nothing, so listeners are not added twice.
      if (viewerContainer != parentContainer) {
         Container oldContainer = parentContainer;

         parentContainer = viewerContainer;

         if (oldContainer != null) {
            // Stops listening to the old container so that hiding it no longer removes the viewer.
            Util.removePropertyChangeListener(oldContainer, this);
         }

         Util.addPropertyChangeListener(parentContainer, this);
      }
   }

   /**
    * Called when a property changes.  If the viewer's container is
    * not visible, then the viewer component is removed from the container.
    *
    * @param evt information about the changed property.
    */
   public void propertyChange(PropertyChangeEvent evt) {

      Object eSource = evt.getSource();
      String propName = evt.getPropertyName();

      // Reacts only to the current container becoming hidden, which frees the viewer for the next
      // execute.
      if (eSource == parentContainer &&
            propName != null && propName.equals("visible") &&
            parentContainer != null && !parentContainer.isVisible() &&
            viewer != null) {
         parentContainer.remove(viewer);
      }
   }

   /**
    * Returns the errorHandler used by this class to display errors.
    *
    * @return the error handler
    */
   public ErrorHandlerInterface getErrorHandler() {
      return errorHandler;
   }

   /** Sets the errorHandler used to display errors */
   public void setErrorHandler(ErrorHandlerInterface errHandler) {
      errorHandler = errHandler;
   }

   /** Get the text associated with the command */
   public String getText() {
      return text;
   }

   /** set the text associated with the command */
   public void setText(String txt) {
      text = txt;
   }

}
