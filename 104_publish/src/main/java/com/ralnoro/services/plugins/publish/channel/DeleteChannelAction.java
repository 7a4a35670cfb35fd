/*
 * Deletes one publishing channel, first warning the user when its archive directory is shared.
 * getConfirmWithInputPrompt builds the confirm dialog and, for channels with delivery transport 3
 * that have packages, creates the check box that run later reads, so it must be called before run
 * for package deletion to happen. When a repository was given, run searches it for another
 * directory object at the same name and path as the channel's archive directory. For each match it
 * builds the owning channel's path and asks the user to confirm. Unless the user cancels, run
 * deletes the packages if the box is ticked, then calls super.run.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishNode;
import com.ralnoro.services.plugins.publish.DeleteAction;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

final class DeleteChannelAction extends DeleteAction {

  private static final long  serialVersionUID   = 3977022863779706672L;
  private static final String ACTION_SHORT_DESC = RB.getStringResource( "Common.deleteChannelActionTooltip.txt" );
  /**
   * Stays null until getConfirmWithInputPrompt creates it; run deletes packages only when it
   * exists and is ticked.
   */
  private JCheckBox           _deletePkgsCheckBox = null;
  /**
   * Set only by the three-argument constructor; while null, run skips the shared-archive check.
   */
  private RepositoryInterface _repository;

  DeleteChannelAction(final MetadataInterface channel) throws IllegalArgumentException {
	super( ACTION_SHORT_DESC, channel );
	// run and getConfirmWithInputPrompt cast getMetadata() to ChannelInterface, so other metadata
	// is rejected here.
	if ( channel instanceof ChannelInterface == false ) {
	  throw new IllegalArgumentException();
	}
  }

  DeleteChannelAction(final ChannelInterface channel) throws IllegalArgumentException {
	super( ACTION_SHORT_DESC, channel );
  }

  /**
   * Creates the action for a channel whose archive path is checked against the given repository.
   */
  DeleteChannelAction(final ChannelInterface channel,final RepositoryInterface repository,final AbstractPublishNode node) throws IllegalArgumentException {
	  super( ACTION_SHORT_DESC, channel, node );
	  _repository=repository;
  }
  
  /**
   * Performs the delete action. If the channel's archive directory is also used elsewhere, the
   * user is asked to confirm before the delete proceeds.
   */
  @Override
public void run() {
    // Read in the finally block, so the early return on cancel still passes through it and skips
    // super.run; a caught ServiceException or RemoteException leaves it true, so the delete still
    // runs.
    Boolean _doDelete=true;//if user cancels delete this will be false
    String name = "";
    Logger logger = LogManager.getLogger( DeleteChannelAction.class );
    try {
      final MetadataInterface meta = getMetadata();
      if ( meta != null ) {
        name = getMetadata().getName();
        if(meta instanceof ChannelInterface){
            ChannelInterface channel=(ChannelInterface)meta;
            ContentDestination archivepath = channel.getArchivePath();
            if(archivepath!=null && _repository!=null){
                FilterInterface filt=new ArchiveFileFilter();
                DirectoryInterface dir = archivepath.getDirectory();
                Iterator iter = _repository.search(filt).iterator();
                while(iter.hasNext()){
                    Object o = iter.next();
                    if(o instanceof DirectoryInterface){
                        DirectoryInterface afi=(DirectoryInterface)o;
                        // A match has the same name and file path but a different identifier, so
                        // the channel's own directory entry is not counted.
                        if(afi.getName().compareTo(dir.getName())==0
                           && afi.getFilePath().compareTo(dir.getFilePath())==0
                           && afi.getIdentifier().compareTo(dir.getIdentifier())!=0){
                            String channelname="";
                            MdObjectStore store=null;
                            try{
                                MdFactory mdFactory = Workspace.getMdFactory();
                                store= mdFactory.createObjectStore(null, "ChannelDelete");
                                Directory directory=null;
                                MdFactory factory = store.getFactory();
                                StringBuffer buf=new StringBuffer();
                                // The repository id is a fixed prefix plus the first 8 characters
                                // of the channel's repository id; a shorter id makes substring
                                // throw, which the catch below turns into the name fallback.
                                buf.append("A0000001.");
                                buf.append(channel.getReposId().substring(0, 8));
                                String repos=buf.toString();
                                int flags = 8588;
                                // Selects only the Directory whose Id equals the matched
                                // directory's identifier.
                                String strSelect="<XMLSELECT search=\"*[@Id='"+afi.getIdentifier()+"']\" />";
                                List list=factory.getOMIUtil().getMetadataObjectsSubset(store,repos,"Directory",flags,strSelect);
                                if(list.size()>0){
                                    directory = (Directory)list.get(0);
                                }
                                // If no Directory came back, directory is null and this line
                                // throws, as does get(0) on an empty list; either way the catch
                                // supplies the fallback name.
                                ITChannel c=(ITChannel)directory.getPathChannels(true).get(0);
                                Tree t=(Tree)c.getTrees(true).get(0);
                                ArrayList folders=new ArrayList();
                                // Inserting each name at index 0 while walking up the parent trees
                                // leaves the root first, e.g. Reports under Channels under
                                // Publishing under System gives [System, Publishing, Channels,
                                // Reports].
                                folders.add(0,t.getName());
                                Tree node=t.getParentTree();
                                while(node!=null){
                                    folders.add(0,node.getName());
                                    node=node.getParentTree();
                                }
                                StringBuffer path = new StringBuffer();
                                int numPaths = folders.size();
                                for(int x=0;x<numPaths;x++){
                                    path.append("/");
                                    path.append(folders.get(x));
                                }
                                // The list above becomes "/System/Publishing/Channels/Reports/".
                                path.append("/");
                                channelname=path.toString();
                                String prefix = "/System/Publishing/Channels/";
                                // Paths under the channels root are shortened, e.g.
                                // "/System/Publishing/Channels/Reports/" with channel "Sales"
                                // becomes "Reports/Sales"; other paths keep their full form before
                                // the name.
                                if(channelname.startsWith(prefix)){
                                    channelname = channelname.substring(prefix.length());
                                    channelname+= c.getName();
                                }
                                else{
                                    channelname+= c.getName();
                                }
                            }catch(Exception ex){
                                // Any failure while resolving the other channel falls back to this
                                // channel's name in the message.
                                channelname = channel.getName();
                            }finally{
                                // Disposed whether or not the lookup succeeded.
                                if(store!=null)
                                    store.dispose();
                            }
                            String message = Message.format( RB.getResources(), "DeleteChannelAction.deletePkgs.archivefile.multiuse.fmt.txt", afi.getName(),channelname );
                            String title = RB.getStringResource( "DeleteChannelsAction.progressTitle.txt" );
                            // After a confirm the loop keeps going, so each further matching
                            // directory prompts again.
                            int returnValue=MessageUtil.displayMessage(message, title, 2, 2);
                            if(returnValue==2 || returnValue==-1){//pressed cancel or hit x
                                _doDelete=false;
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Packages are deleted before super.run removes the channel itself.
        if ( ( _deletePkgsCheckBox != null ) && ( _deletePkgsCheckBox.isSelected() ) ) {
          final ChannelInterface ch = (ChannelInterface) getMetadata();
          final Iterator it = ch.packageList().iterator();
          while ( it.hasNext() ) {
            final PackageInterface pkg = (PackageInterface) it.next();
            pkg.delete();
          }
        }
      }
    } catch ( final ServiceException ex ) {
      logger.warn( Message.format( RB.getResources(), "Common.deletePkgs.fmt.txt", name ), ex );
    } catch ( final RemoteException ex ) {
      logger.warn( Message.format( RB.getResources(), "Common.deletePkgs.fmt.txt", name ), ex );
    }finally{
        if(_doDelete)
            super.run();
    }  
  }

  public String getConfirmPrompt() {
    String confirmPrompt = null;
    try {
      // On RemoteException the name cannot be read, so the fixed prompt without a name is used.
      confirmPrompt = Message.format( RB.getResources(), "DeleteChannelAction.ConfirmPrompt.fmt.txt", getMetadata().getName() );
    } catch (final RemoteException ex) {
      confirmPrompt = RB.getStringResource( "DeleteChannelAction.ConfirmPrompt.txt" );
    }
    return confirmPrompt;
  }

  public Object[] getConfirmWithInputPrompt() {
    Object[] oaMessage = null;
    Exception exception = null;
    int numDavPkgs = 0;
    final ChannelInterface ch = (ChannelInterface) getMetadata();
    try {
      // Only transport 3 channels count packages; others keep zero and get a one-element prompt.
      if ( ch.getDeliveryTransport() == 3 ) {
        numDavPkgs = ch.packageList().size();
      }
      if ( numDavPkgs > 0 ) {
        String msg = null;
        // One package uses the singular text; more use the format with the count.
        if ( numDavPkgs == 1 ) {
          msg = RB.getStringResource( "DeleteChannelAction.confirm.pkg.txt" );
        } else {
          msg = Message.format( RB.getResources(), "DeleteChannelAction.confirm.pkgs.fmt.txt", Integer.valueOf( numDavPkgs ) );
        }
        _deletePkgsCheckBox = new JCheckBox( msg );
        oaMessage = new Object[3];
        oaMessage[0] = getConfirmPrompt();
        // The blank string sits between the prompt and the check box in the dialog.
        oaMessage[1] = " ";
        oaMessage[2] = _deletePkgsCheckBox;
      } else {
        oaMessage = new Object[]{getConfirmPrompt()};
      }
    } catch ( final ServiceException ex ) {
      exception = ex;
    } catch ( final RemoteException ex ) {
      exception = ex;
    } finally {
      // If the package count could not be read, a check box with generic text is still offered, so
      // run can still delete packages if the user ticks it.
      if ( exception != null ) {
        _deletePkgsCheckBox = new JCheckBox( RB.getStringResource( "DeleteChannelAction.confirm.pkgs.txt" ) );
        oaMessage = new Object[3];
        oaMessage[0] = getConfirmPrompt();
        oaMessage[1] = " ";
        oaMessage[2] = _deletePkgsCheckBox;
      }
    }
    return oaMessage;
  }
}
