/*
 * Opens the process editor for a NodeProcess. The label, mnemonic and 16-pixel icon are read from
 * resources once, during static initialization. run does nothing. getView returns the ProcessFrame
 * of the first ProcessOMAView already in the process's view list, or else builds, titles, lays out
 * and registers a new one, so repeated calls reuse a single frame per process.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Cursor;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Icon;

/**
 * ProcessEditorAction initiates the process editor.
 */
public class ProcessEditorAction extends AbstractNodeAction
{
  private static final long serialVersionUID = 3258129154665822513L;

  private static String ACTION_NAME = null;
  private static int ACTION_MNEMONIC = 0;
  private static final Icon ACTION_ICON = NodeProcess.getIcon(16, false);

  /**
   * The resource label embeds a mnemonic marker; the name is the label with the marker removed,
   * and the mnemonic stays 0 when the index is -1.
   */
  static
  {
    String labelWithMnemonic = RB.getStringResource("ProcessEditorAction.Name.txt");
    ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    int displayedMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    if (displayedMnemonicIndex > -1)
    {
      ACTION_MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
    }
  }

  public ProcessEditorAction(NodeProcess process) throws RemoteException
  {
    super(process, process.getMetadataObject(false).getFQID(), ACTION_NAME, ACTION_MNEMONIC, RB.getStringResource("ProcessEditorAction.actionTooltip.txt"), ACTION_ICON);
  }

  /**
   * Does nothing; the editor is opened through the getView method.
   */
  public final void run()
  {

  }

  /**
   * Retrieve the process editor frame for this process, creating it if it does not exist yet.
   * 
   * @return the process editor frame as a Component.
   */
  public final Component getView()
  {
    Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    Component frame = null;
    NodeProcess node = (NodeProcess) getNode();
    TransformationActivity process = (TransformationActivity) node.getMetadataObject(false);

    try
    {
      List viewList = process.getViewList();
      int count = viewList.size();

      // The first ProcessOMAView in the list is used and the search stops there.
      for (int i = 0; i < count; i++)
      {
        if (viewList.get(i) instanceof ProcessOMAView)
        {
          ProcessOMAView processOMAView = (ProcessOMAView) viewList.get(i);
          frame = processOMAView.getFrame();
          break;
        }
      }

      if (frame == null)
      {
        // The view and frame are linked both ways before layout; adding the view to the process's
        // view list is what lets the next call find this frame.
        ProcessOMAView processOMAView = new ProcessOMAView(process);
        ProcessFrame processFrame = new ProcessFrame(processOMAView);
        processOMAView.setFrame(processFrame);
        frame = processFrame;
        processFrame.setTitle(Message.format(RB.getResources(), "ProcessEditorAction.frame.fmt.txt", process.getName()));
        processFrame.doPFDLayout();
        process.getViewList().add(processOMAView);
      }
    }
    catch (IllegalArgumentException iae)
    {
      MessageUtil.displayMessage(iae.getLocalizedMessage(), 0);
    }
    catch (MdException mde)
    {
      MessageUtil.displayMetadataExceptionMessage(mde, "Accessing"); //$NON-NLS-1$
    }
    catch (RemoteException re)
    {
      MessageUtil.displayRemoteExceptionMessage(re);
    }
    finally
    {
      // The cursor is reset in finally so every error path restores it; after an error the method
      // returns null.
      Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    return frame;
  }
}
