/*
 * A file chooser that asks for confirmation before accepting a file that already exists, and keeps
 * the dialog open unless the answer is 0.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;

import java.io.File;

import javax.swing.JFileChooser;

public class WsFileChooser
  extends JFileChooser
{
  private static final long serialVersionUID = 1L;
  
  public WsFileChooser(String currentDirectoryPath)
  {
    super(currentDirectoryPath);
  }
  
  public void approveSelection()
  {
    File selectedFile = getSelectedFile();
    // A file that does not exist yet is accepted without asking.
    if (selectedFile.exists())
    {
      int confirm = MessageUtil.displayMessage(bundle.formatString("WsFileChooser.DuplicateFileWarning.fmt.txt", selectedFile.getAbsolutePath()), bundle.getString("WsFileChooser.DuplicateFileWarning.Title.txt"), 2, 0);
      if (confirm != 0) {
        return;
      }
    }
    super.approveSelection();
  }
  
  private static WAdminResource bundle = WAdminResource.getBundle(WsFileChooser.class);
}
