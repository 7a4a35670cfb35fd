package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Component;
import java.rmi.RemoteException;

/**
 * Represents the <i>Tree</i> custom view (workspace) for a
 * <i>Publish / Subscribe</i> child node.
 */
final class PublishSubscribeCustomView
    extends AbstractCustomView
{
    /**
     * Constructs a new {@code PublishSubscribeCustomView}.
     *
     * @param node the <i>Publish / Subscribe</i> node associated with this view.
     *
     * @see com.ralnoro.services.plugins.publish.AbstractCustomView <em>(superclass)</em>
     * @see com.ralnoro.services.plugins.publish.NodeRepository <em>(argument type)</em>
     */
    PublishSubscribeCustomView(final NodeRepository node)
    {
        super(node);
    } // PublishSubscribeCustomView

    /**
     * Returns the <i>Tree</i> component as a {@code GeneralPropertyView} object.
     * If the underlying node is null or its metadata is not a usable folder,
     * this returns {@code null}. Failures are reported to the user.
     *
     * @return the <i>Tree</i> component of this view
     *
     * @see GeneralPropertyView
     */
    public Component getComponent()
    {
        // The built view is cached, so the folder details are made only once per view.
        Component component = getCustomView();
        if (null == component)
        {
            // Allow for various failures
            Exception ex = null;
            try {

                // Get the metadata
                final NodeInterface node = getNode();
                if (null != node)
                {
                    // A node that is not a NodeRepository raises ClassCastException, which is
                    // reported to the user like the other failures.
                    final NodeRepository nodeRepository = (NodeRepository)node;
                    final MetadataInterface metadata = nodeRepository.getMetadata();
                    // If the metadata is not destroyed and it is a folder
                    if (!metadata.isDestroyed() && metadata instanceof FolderInterface)
                    {
                        final FolderInterface folder = (FolderInterface)metadata;
                        // Create the read-only general property view.
                        final FolderGeneralDetails nameDescription = new FolderGeneralDetails(folder,
                            NodeRepository.getNodeLabel(),
                            NodeRepository.getNodeDescription(), true);
                        final GeneralPropertyView generalView = new GeneralPropertyView (
                            nameDescription, 1, NodeRepository.getRepositoryIcon(48));
                        // Both editable flags are false, so the view is read-only, in line with
                        // the true flag passed to FolderGeneralDetails.
                        generalView.setEditable(false, false);
                        generalView.setHelpTopic (com.ralnoro.services.plugins.publish.HelpKeys.get("t.node_repository.help")); //$NON-NLS-1$
                        generalView.updateView();
                        component = generalView;
                        // The view is cached only on success, so a failed attempt is tried again
                        // on the next call.
                        setCustomView(component);
                    }
                }
            } catch (IllegalArgumentException e) {
                ex = e;
            } catch (MdException e) {
                ex = e;
            } catch (RemoteException e) {
                ex = e;
            }
            catch (ClassCastException e) {
                ex = e;
            } finally {
                // Report any failure to the user.
                if (null != ex)
                {
                    // A failure shows its localized message to the user and returns null, rather
                    // than throwing to the caller.
                    MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
                }
            } // try-catch
        } // if (...component not set yet...)

        return component;
    } // getComponent
}
