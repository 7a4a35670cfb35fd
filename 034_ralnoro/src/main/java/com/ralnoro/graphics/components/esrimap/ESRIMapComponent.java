/*
 * Displays a map from an ESRI service by opening a fresh ESRIMap session on every paint. The
 * session is sized to the component, asked for a map, and then closed. The map and image
 * descriptions it returns are kept in fields, so the next paint asks for the same map state. The
 * returned image bytes are decoded and drawn at the top-left corner.
 */
package com.ralnoro.graphics.components.esrimap;

import com.ralnoro.graphics.map.ESRIConnection;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.graphics.map.MapImageUtil;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/**
 * This is a basic component for displaying a map using an ESRI service.
 * 
 */
public class ESRIMapComponent extends JComponent {

   public static final int MODE_ZOOM_IN = 0;

   public static final int MODE_ZOOM_OUT = 1;

   public static final int MODE_PAN = 2;

   public static final int MODE_FULL_EXTENTS = 3;

   private ESRIConnection connection = null;

   private String mapDesc = null;

   private String imageDesc = null;

   private BufferedImage bi = null;

   private int mode = MODE_ZOOM_IN;

   /**
    * The connection is read only inside paint, so a new one given to setConnection is used from
    * the next repaint.
    */
   public ESRIMapComponent(ESRIConnection c) {
      this.connection = c;
   }

   public void paint(Graphics g) {
      ESRIMap map = new ESRIMap(connection);
      try {
         map.setMapImageSize(this.getSize());
         map.connect();
         // Both descriptions stay null until a fetch succeeds, so the first paint asks for the
         // service's default map.
         if (mapDesc != null && imageDesc != null) {
            map.getMap(mapDesc, imageDesc);
         } else {
            map.getMap();
         }
         byte[] mapImageMimeData = map.getImageMimeData();
         mapDesc = map.getMapDescription();
         imageDesc = map.getImageDescription();
         map.disconnect();
         // The image is drawn into a buffer the size of the component.
         bi = MapImageUtil.getImageFromByteStream(mapImageMimeData, getWidth(), getHeight());
         g.drawImage(bi, 0, 0, null);
      } catch (Exception e) {
      }

      try {
         if (map != null) {
            map.disconnect();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }      
   }

   public ESRIConnection getConnection() {
      return connection;
   }

   public void setConnection(ESRIConnection connection) {
      this.connection = connection;
   }
}
