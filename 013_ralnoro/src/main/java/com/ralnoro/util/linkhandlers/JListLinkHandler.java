/*
 * Keeps a PropertyLinkAdaptor in step with a JList's selection. setLink registers this as the
 * list's selection listener, and each finished selection change asks the adaptor to synchronize
 * its values.
 */
package com.ralnoro.util.linkhandlers;

import com.ralnoro.PropertyLinkAdaptor;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  Handle's working with a JList as the source by registering as a listener
 *  for ListSelectionEvents.
 */
public class JListLinkHandler implements ListSelectionListener,LinkHandlerInterface
{
 private PropertyLinkAdaptor linkAdaptor;

 public void setLink(PropertyLinkAdaptor link)
 {
  // Unregisters from the old list first, so replacing the link moves the listener rather than
  // adding a second one.
  if( link!=this.linkAdaptor && this.linkAdaptor!=null )
      ((JList)this.linkAdaptor.getSource()).removeListSelectionListener(this);
  if( link==null || link.getSource()==null || !(link.getSource() instanceof JList) )
      return;

  this.linkAdaptor = link;
  JList source      = (JList)this.linkAdaptor.getSource();
  String property   = this.linkAdaptor.getSourceProperty();
  if( "selectedValue".equals(property) || "selectedValues".equals(property) )
      source.addListSelectionListener(this);
 }

 public void valueChanged(ListSelectionEvent evt)
 {
  if( evt.getValueIsAdjusting() )
      return;
  linkAdaptor.synchronizeValues();
 }
}
