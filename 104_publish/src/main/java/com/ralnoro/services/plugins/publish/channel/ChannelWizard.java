/*
 * Modal wizard dialog for a channel, built from four tabs in this order: general properties,
 * subscribers, store and summary. Each tab gets the channel plus the context it needs: the channel
 * folder, the repository and directory hierarchy, or the repository and its id. All tabs share the
 * dialog title and the channel icon.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.workspace.WAWizardDialog;

import javax.swing.Icon;
import javax.swing.JFrame;

public class ChannelWizard extends WAWizardDialog
{
   private static final long   serialVersionUID = 3256726160782995507L;
   private static final String TITLE            = RB.getStringResource("ChannelWizard.title.txt");
   public ChannelWizard (JFrame frame, ChannelInterface channel, RepositoryInterface repository, DirectoryHierarchy directoryHierarchy, String repositoryId, FolderInterface channelFolder)
   throws IllegalArgumentException
   {
   super(frame, TITLE, true);
   // The icon name and the 48-pixel icon are computed once and passed to every tab.
   final String iconName = Channel.getIconName();
   final Icon   icon     = Channel.getIcon(48, false);
   addTab(TITLE, GeneralPropertyTab.class.getName()    , new GeneralPropertyTab(channel, channelFolder, 0), iconName, icon);
   addTab(TITLE, SubscribersPropertyTab.class.getName(), new SubscribersPropertyTab(channel, repository, directoryHierarchy, 0), iconName, icon);
   addTab(TITLE, StorePropertyTab.class.getName()      , new StorePropertyTab(channel, repository, repositoryId, 0), iconName, icon);
   addTab(TITLE, ChannelSummaryPropertyTab.class.getName()    , new ChannelSummaryPropertyTab(channel), iconName, icon);
   }
}
