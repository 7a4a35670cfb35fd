package com.ralnoro.graphics.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

public class CopyToClipboard {
  
  /**
   * Returns false when the component has no size or cannot render; true only means the export was
   * requested.
   */
  public static boolean toClipboard(JComponent comp) {
    // The image only checks that the component can be rendered; ImageSelection builds what is put
    // on the clipboard.
    Image img = getImage( (Component)comp );
    
    // Clip board is only interested in the image whereas 
    // toClipboard() is interested in the component.  Thus
    // the image returned is not used.  But this check is here
    // to see if it returns null.  If it does then clip board
    // process will fail and we'll return false.
    if ( img == null )
      return false;
    
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();   
      
    ImageSelection selection = new ImageSelection();
    selection.exportToClipboard(comp, clipboard, TransferHandler.COPY);
    
    return true;
  }
  
  public static Image getImage( Component comp ) {
    Dimension d = null;
    int w = 0;
    int h = 0;
    Image img = null;
    Graphics g = null;
    
    if ( comp == null )
      return null;
    
    if ( (d = comp.getSize()) == null )
      return null;

    w = d.width;
    h = d.height;
    
    // createImage fails for zero-size components, so undisplayed components return null.
    if ( w <= 0 || h <= 0 )
      return null;
    
    if ( ( img = comp.createImage( w, h ) ) == null )
      return null;
    
    if ( ( g = img.getGraphics() ) == null )
      return null;
    
    // Paints synchronously into the offscreen image; the graphics is disposed afterwards to free
    // native resources.
    comp.paint( g );
    
    g.dispose();
    
    return img;
  }
}
