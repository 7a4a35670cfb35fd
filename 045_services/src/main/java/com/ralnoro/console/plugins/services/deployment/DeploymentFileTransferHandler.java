package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ServiceDeploymentImportFile;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.TransferHandler;

/**
 * A transfer handler that puts the path of a dropped file into a text field
 *
 */
final class DeploymentFileTransferHandler extends TransferHandler {
 
  private static final long serialVersionUID = 3257844368286364213L;
  private final boolean _isImport;
  
  /**
   * Constructor
   * @param isImport true if the customer is importing, false otherwise
   */
  DeploymentFileTransferHandler(boolean isImport) {
    _isImport = isImport;
  }
  
  /** 
   * Method called to import data to the JTextComponent from a clipboard
   * @param comp non-null JComponent containing text
   * @param t non-null Transferable 
   * @return true if the data was imported successfully, false otherwise
   */
  public boolean importData(JComponent comp, Transferable t) {

    boolean imported = false;
    
    // The checked exceptions are only recorded; the finally block turns any of them into a false
    // result, so none reach the caller.
    IOException ioExc = null;
    UnsupportedFlavorException ufExc = null;
    ServiceException siExc = null;
    
    try {
      if (isSupportedComponent(comp) && t != null) {
          // try to import the data as a list of files
          try {
              Object transferObj = t.getTransferData(DataFlavor.javaFileListFlavor);
              if (transferObj instanceof List) {
                  @SuppressWarnings("unchecked")
                  List<File> filelist = (List<File>)transferObj;
                  // Only a drop of exactly one file is taken; zero or several files leave the
                  // field unchanged and return false.
                  if (filelist.size() == 1) {
                      Object fObj =  filelist.get(0);
                      if (fObj instanceof File) {
                          File file = (File)fObj;
                          if (_isImport) {
                              ServiceException se = ServiceDeploymentImportFile.validateFile(file);
                              // The user is warned first, then the exception is rethrown so the
                              // outer catch forces a false result.
                              if (se != null) {
                                  String errMsg = se.getLocalizedMessage();
                                  // A null localized message becomes "" so the formatted warning
                                  // still has a value to insert.
                                  if (errMsg == null) {
                                      errMsg = "";
                                  }
                                  MessageUtil.displayMessage(Message.format(RB.getResources(), "DeploymentFileTransferHandler.invalidImportFile.ex.fmt.txt", errMsg), JOptionPane.WARNING_MESSAGE);
                                  throw se;
                              }
                          
                              String text = file.getAbsolutePath();
                              if (comp instanceof JTextField) {
                                  ((JTextField)comp).setText(text);
                                  imported = true;
                              }
                          } else {
                              // For export the dropped file must be writable, since it will be
                              // written to.
                              if (file.canWrite()) {
                                  String text = file.getAbsolutePath();
                                  if (comp instanceof JTextField) {
                                      ((JTextField)comp).setText(text);
                                      imported = true;
                                  }                         
                              } else {
                                  String errMsg = Message.format(RB.getResources(), "DeploymentFileTransferHandler.invalidExportFileCanNotWrite.ex.fmt.txt", file.getAbsolutePath());
                                  MessageUtil.displayMessage(errMsg, JOptionPane.WARNING_MESSAGE);  
                              }
                          }
                          
                          
                      }
                  }
              }
          } catch (ClassCastException | UnsupportedFlavorException cce) {
              // try to import the data as a String
              try {
                  Object transferObj = t.getTransferData(DataFlavor.stringFlavor);
                  String text = (String)transferObj;
                  if (comp instanceof JTextField) {
                      ((JTextField)comp).setText(text);
                      imported = true;
                  }
              } catch (ClassCastException cce2) {
                  MessageUtil.displayMessage(cce2.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
              }
          }
      }
    } catch (IOException exc) {
        ioExc = exc;
    } catch (UnsupportedFlavorException exc) {
        ufExc = exc;
    } catch (ServiceException exc) {
        siExc = exc;
    } finally {
        // Any caught checked exception resets the result to false, even after the text field was
        // already set.
        if (ioExc != null || ufExc != null || siExc != null) {
            imported = false;
        }
    }
    return imported;
  }

  /** 
   * Method called to determine if certain data flavors are available for import 
   * @param comp non-null JComponent containing text
   * @param flavors non-null set of DataFlavor
   * @return true if the clipboard flavors are supported, false otherwise
   */
  public boolean canImport(JComponent comp, DataFlavor[] flavors) {
      boolean result = false;
      
      if (isSupportedComponent(comp)) {
          // Every offered flavor must be supported; one unknown flavor rejects the whole drop.
          if (DeploymentFileTransferable.isSupportedFlavors(flavors)) {
              result = true;
          }
      }
      
      return result;
  }
  
  /**
   * Private/static method for determining if the component is the corresponding text field
   * @param comp the specified component
   * @return true if the component is the corresponding text field, false otherwise
   */
  private static boolean isSupportedComponent(JComponent comp) {
      return (comp instanceof JTextField);
  }  
}
