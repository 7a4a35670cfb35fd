/*
 * Lets Swing copy a component as a picture. The transferable holds one image, rendered when the
 * transfer starts, and offers it only in the standard image flavor.
 */
package com.ralnoro.graphics.util;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * Transfer handler that copies a rendered picture of a component (see
 * {@link CopyToClipboard#getImage(java.awt.Component)}) as an image flavor.
 */
public class ImageSelection extends TransferHandler
{
  private static final long serialVersionUID = 1L;

  public int getSourceActions(JComponent c)
  {
    // Copy is the only action offered, so the source is never moved.
    return COPY;
  }

  protected Transferable createTransferable(JComponent comp)
  {
    final Image image = CopyToClipboard.getImage(comp);
    // With no picture there is nothing to offer, so no transferable is made.
    if (image == null)
      return null;
    return new Transferable()
    {
      public DataFlavor[] getTransferDataFlavors()
      {
        return new DataFlavor[] { DataFlavor.imageFlavor };
      }

      public boolean isDataFlavorSupported(DataFlavor flavor)
      {
        return DataFlavor.imageFlavor.equals(flavor);
      }

      public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
      {
        if (!isDataFlavorSupported(flavor))
          throw new UnsupportedFlavorException(flavor);
        // Every request returns the same image captured when the transferable was created.
        return image;
      }
    };
  }
}
