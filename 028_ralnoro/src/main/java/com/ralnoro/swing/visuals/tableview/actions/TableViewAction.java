package com.ralnoro.swing.visuals.tableview.actions;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.swing.visuals.util.ChangeCursorCommand;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JScrollPane;

/**
 * TableViewAction is the generic SwingAction for actions that act upon a TableView.
 * While the action is performed, a wait cursor is shown over the viewer (or its
 * enclosing JScrollPane). Exceptions thrown while performing the action are reported
 * through the viewer's generic error handler if it has one, otherwise they are printed.
 *
 * @see com.ralnoro.commands.BaseCommand
 * */

public class TableViewAction extends SwingAction
{
    public static final String RB_KEY = "TableViewAction.";

  /**
   * Default empty constructor.
   */
  public TableViewAction()
  {
    this(null);
  }

  /**
   * Default constructor with a command
   * on which to run the Action
   *
   *@param command A BaseCommand to run when the Action is actionPerformed(ed)
   */
  public TableViewAction(BaseCommand command)
  {
    super (command);
  }

  /**
   * Performs the action while showing a wait cursor over the viewer, and reports
   * any exception through the viewer's generic error handler when available.
   *
   *
   * @param ae ActionEvent
   */
  public void actionPerformed(ActionEvent ae)
  {
    ChangeCursorCommand cursor = new ChangeCursorCommand(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    Component targetComp = null;
    ActionProviderViewInterface viewer = getViewer();

    if (viewer instanceof Component )
      targetComp = (Component)viewer;

    try
    {

      if (targetComp!= null)
      {
        // The cursor goes on the enclosing JScrollPane when there is one, so the wait cursor also
        // covers the headers and scroll bars.
        JScrollPane jsp = (JScrollPane)Util.getParent(targetComp , JScrollPane.class);
        if (jsp != null )
          Util.apply(jsp,cursor);
        else
          Util.apply(targetComp, cursor);
      }

      super.actionPerformed(ae);
    }
    catch(Exception ex)
    {
      //if viewer is a component that contains a generic error handler...
      if (targetComp instanceof SupportsGenericErrorHandlerInterface && ((SupportsGenericErrorHandlerInterface)targetComp).getGenericErrorHandler()!= null)
      {
        GenericErrorHandlerInterface gehi =
          ((SupportsGenericErrorHandlerInterface)targetComp).getGenericErrorHandler();

        // if the error handler is a Frame or a JOptionPaneErrorHandler, format its title
        if (this.getCommand()!= null)
        {
          String title = "";
          if (gehi instanceof Frame)
          {
            title = RB.getStringResource(RB_KEY,"errorHandlerTitle.txt");
            title = Message.format(title, getCommand().getName());
            ((Frame)gehi).setTitle(title);
          }
          else if (gehi instanceof JOptionPaneErrorHandler)
          {
              title = RB.getStringResource(RB_KEY,"errorHandlerTitle.txt");
              title = Message.format(title, getCommand().getName());
              ((JOptionPaneErrorHandler)gehi).setTitle(title);
          }
        }
        String msgText = ex.toString();
        Message fe = new Message(msgText);
        gehi.handleError(targetComp, fe, null);
        // The return skips the stack trace below, and the finally block still restores the cursor.
        return;
      }
      ex.printStackTrace();
    }
    finally
    {
        // undoAll restores the cursor on every exit path, including after a reported error, but
        // only when a cursor was applied.
        if (targetComp != null)
          cursor.undoAll();
    }
  }
}
