/*
 * Publishing element for a NodeChannels tree node; it has no icon, reports the metadata type
 * "Tree" and adds no actions of its own.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.plugins.publish.AbstractPublishNode;
import com.ralnoro.services.plugins.publish.ActionList;
import com.ralnoro.services.plugins.publish.PublishingElement;

import javax.swing.Icon;

final class ChannelsFolderElementItem extends PublishingElement
{
   ChannelsFolderElementItem (final AbstractPublishNode nodeChannels)
   {
   // The cast means any node other than a NodeChannels throws ClassCastException.
   this((NodeChannels)nodeChannels);
   }

   ChannelsFolderElementItem (final NodeChannels nodeChannels)
   {
   super(nodeChannels);
   }
   
   public final Icon getIcon (final int iconSize)
   {
   return null;
   }

   protected final ActionList getActions (final ActionList actions, final boolean isContextMenu)
   {
   // Passes the given list through unchanged, or returns an empty ActionList for null, so callers
   // always get a list.
   return (actions == null) ? new ActionList(0) : actions;
   }

   protected final String getMetadataType()
   {
   return "Tree";
   }
}
