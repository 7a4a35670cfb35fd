/*
 * A DefaultListModel that accepts only ServiceComponent elements. Both add methods cast the
 * element first, and a failed cast becomes IllegalArgumentException. A null element passes the
 * cast and is added.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.ServiceComponent;

import javax.swing.DefaultListModel;

class ServicesListModel extends DefaultListModel {
   private static final long serialVersionUID = 3257290235967713332L;

   public ServicesListModel() {}

   public final void addElement(Object element) {
      try {
         ServiceComponent sc = (ServiceComponent)element;
         super.addElement(sc);
      } catch (ClassCastException e) {
         // The cast's message is kept so the caller can see which type was rejected.
         throw new IllegalArgumentException(e.getLocalizedMessage());
      }
   }

   public final void add(int index, Object element) {
      try {
         ServiceComponent sc = (ServiceComponent)element;
         super.add(index, sc);
      } catch (ClassCastException e) {
         throw new IllegalArgumentException(e.getLocalizedMessage());
      }
   }
}
