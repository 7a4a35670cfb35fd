package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ServiceDeploymentImportFile;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.util.Collections;

/**
 * A transferable object for an import/export service deployment file
 *
 */
final class DeploymentFileTransferable implements Transferable {

  /**
   * The order lists a file list first and a string second, and getTransferDataFlavors returns this
   * same array.
   */
  private static final DataFlavor [] DATA_FLAVORS = {DataFlavor.javaFileListFlavor, DataFlavor.stringFlavor};
  
  private File _file;
  
  /**
   * Default constructor
   * @param file the file to be imported or exported
   * @throws IllegalArgumentException if a null file is specified or the file is invalid
   */
  DeploymentFileTransferable(File file) throws IllegalArgumentException {
    setFile(file);
  }
  
  /**
   * Get file to be imported or exported
   * @return the file
   */
  public File getFile() {
    return _file;
  }
  
  /**
   * Method to determine if the specified data flavor is supported by this Transferable
   * @param flavor the specified DataFlavor
   * @return true if the flavor is supported, false otherwise
   */
  public static boolean isSupportedFlavor(DataFlavor flavor) {
      boolean supported = false;
      if (flavor != null) {
          int numSupportedFlavors = DATA_FLAVORS.length;
          for (int index = 0; index < numSupportedFlavors; index++) {
              if (flavor.equals(DATA_FLAVORS[index])) {
                  supported = true;
                  break;
              }
          }
      }
      return supported;
  }
  
  /**
   * Method to determine if the specified set of data flavors are all supported by this Transferable
   * @param flavors the array of DataFlavor
   * @return true if the flavor is supported, false otherwise
   */
  public static boolean isSupportedFlavors(DataFlavor[] flavors) {
      // An empty array gives true since no flavor fails; a null array gives false.
      boolean supported = true;
      
      if (flavors != null) {
          int numFlavors = flavors.length;
          for (int index = 0; index < numFlavors; index++) {
              if (!isSupportedFlavor(flavors[index])) {
                  supported = false;
                  break;
              }
          }
      } else {
          supported = false;
      }
      return supported;
  }  
  
  /**
   * Set the file for this service deployment file
   * @param file the file to set
   * @throws IllegalArgumentException if a null file is specified or the file is invalid
   */
  private void setFile(File file) throws IllegalArgumentException {
      // A null file throws with no message, while an invalid file throws with the validation
      // message.
      if (file != null) {
          try {
            ServiceException se = ServiceDeploymentImportFile.validateFile(file);
            if (se != null) {
                // The rethrow in the catch below wraps this exception in a new one carrying the
                // same message.
                throw new IllegalArgumentException(se.getLocalizedMessage());
            }
            _file = file;
          } catch (IllegalArgumentException iae) {
            throw new IllegalArgumentException(iae.getLocalizedMessage());
          }
      } else {
          throw new IllegalArgumentException();
      }
  }
  
  /**
   * Get an array of DataFlavor this transferable supports
   * @return array containing the supported data flavors
   */
  public DataFlavor[] getTransferDataFlavors() {
      // The shared static array is returned itself, so a caller that writes into it changes the
      // flavors for every instance.
      return DATA_FLAVORS;
  }
  
  /**
   * Method to determine if the specified data flavor is supported by this Transferable
   * @param flavor the specified DataFlavor
   * @return true if the flavor is supported, false otherwise
   */
  public boolean isDataFlavorSupported(DataFlavor flavor) {
      return isSupportedFlavor(flavor);
  }

  
  /**
   * Returns data in the requested format. Throws UnsupportedFlavorException if the requested
   * data flavor is not supported.
   * @param flavor the specified DataFlavor
   * @return the file contained by this Transferable
   * @throws UnsupportedFlavorException if the flavor is not supported
   */
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
      if (!isDataFlavorSupported(flavor)) {
          throw new UnsupportedFlavorException(flavor);
      }
      
      // stringFlavor gets the file path; the file list flavor gets a list holding the file.
      if (DataFlavor.stringFlavor.equals(flavor)) {
          return _file.getPath();
      }
      return Collections.singletonList(_file);
  }
}
