/*
 * Builds an HTML summary of a channel by appending localized, formatted pieces to a buffer the
 * caller supplies: subject, keywords, content subscribers, then the persistent store section.
 * summarizeDetails reads everything from getMetadata() and passes each value through escapeHTML
 * before placing it in a resource format. Store rows are first collected in their own buffer and
 * then wrapped in one table format. For FTP and file stores, getIsPathAssocToLogicalServer adds a
 * line naming the first logical server linked to the path's directory. RemoteException,
 * ServiceException and IllegalArgumentException are logged, not thrown, so the buffer can be left
 * partly filled.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.FtpServerInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.SummaryPropertyTab;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;

public class ChannelSummaryPropertyTab extends SummaryPropertyTab 
{
    private static final long serialVersionUID = 3833465093789855793L;
    // Important constants for typical size of HTML tables.
    // If any of these capacities are exceeded, a resizing
    // (with data copying) must take place.  The intent is
    // for these constants to represent the typical case
    // and to be large enough to minimize the likelihood
    // of the need for resizing.
    private static final int TYPICAL_SIZE_STORETABLE = 100;
    /**
     * Starting capacity for the keyword and subscriber builders; it affects only how often they
     * grow, never their content.
     */
    private static final int STRING_BUFFER_SIZE = 250;

    /**
     * Constructs a <CODE>ChannelSummaryPropertyTab</CODE> object.
     * Sole Constructor.
     */
    public ChannelSummaryPropertyTab(MetadataInterface metadata) throws IllegalArgumentException {
        super(metadata);
        // Runs after super so the help topic is set on the fully built tab.
        setHelpTopic(HelpKeys.get("t.channel_wizard_summary.help")); //$NON-NLS-1$
    }

    /**
     * Appends in a fixed order: subject, keywords, subscribers, store header, then either the
     * no-store message or the store table followed by an optional association line.
     */
    @Override
    public void summarizeDetails(StringBuffer summaryBuffer) {
        Exception ex = null;
        try {
            // A null buffer writes nothing and raises no error.
            if (summaryBuffer != null) {
                String value = null;
                String htmlValue = null;
                MetadataInterface metadata = getMetadata();
                // Metadata that is not a ChannelInterface, null included, leaves the buffer
                // unchanged.
                if (metadata instanceof ChannelInterface) {
                    ChannelInterface channelData = (ChannelInterface) metadata;

                    value = null;
                    String subject = channelData.getSubject();
                    // Escaped before formatting so characters such as < or & in user text are
                    // shown as text and not read as markup.
                    subject = escapeHTML(subject);
                    value = Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.headerSubject.fmt.txt", subject); //$NON-NLS-1$
                    summaryBuffer.append(value);

                    // All keyword rows are gathered into one string and put into the header format
                    // in a single call; with no keywords the header gets an empty argument.
                    StringBuilder valueBuffer = new StringBuilder(STRING_BUFFER_SIZE);
                    Iterator iter = channelData.getKeywords().iterator();
                    String keyword = null;
                    while (iter.hasNext()) {
                        keyword = (String) iter.next();
                        keyword = escapeHTML(keyword);
                        valueBuffer.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.keyword.fmt.txt", keyword)); //$NON-NLS-1$
                    }
                    value = Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.headerKeywords.fmt.txt", valueBuffer.toString()); //$NON-NLS-1$
                    summaryBuffer.append(value);

                    valueBuffer = new StringBuilder(STRING_BUFFER_SIZE);
                    List list = channelData.subscriberGroupsList(1);
                    // The count covers every entry in both lists, including entries skipped by the
                    // instanceof checks; it alone decides between the member table and the
                    // no-subscribers message.
                    int numSubscribers = list.size();
                    iter = list.iterator();
                    Object o = null;
                    GroupInterface groupData = null;
                    SubscriberInterface subscriberData = null;
                    String subscriberName = null;
                    while (iter.hasNext()) {
                        o = iter.next();
                        // Only GroupInterface entries from the group list are given a row.
                        if (o instanceof GroupInterface) {
                            groupData = (GroupInterface) o;
                            subscriberName = groupData.getName();
                            subscriberName = escapeHTML(subscriberName);
                            valueBuffer.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowContentSubscribers.fmt.txt", subscriberName)); //$NON-NLS-1$
                        }
                    }
                    list = channelData.subscriberList(1);
                    numSubscribers += list.size();
                    iter = list.iterator();
                    while (iter.hasNext()) {
                        o = iter.next();
                        // Only ContentSubscriberInterface entries get a row, read through the
                        // SubscriberInterface cast for getName.
                        if (o instanceof ContentSubscriberInterface) {
                            subscriberData = (SubscriberInterface) o;
                            subscriberName = subscriberData.getName();
                            subscriberName = escapeHTML(subscriberName);
                            valueBuffer.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowContentSubscribers.fmt.txt", subscriberName)); //$NON-NLS-1$
                        }
                    }
                    value = RB.getStringResource("ChannelSummaryPropertyTab.html.headerContentSubscribers.txt"); //$NON-NLS-1$
                    summaryBuffer.append(value);
                    // For example, 2 groups plus 1 content subscriber give numSubscribers 3, so
                    // the member table is used; 0 gives the no-subscribers message.
                    value = (numSubscribers > 0) ? Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.tableMembers.fmt.txt", valueBuffer.toString()) : RB.getStringResource("ChannelSummaryPropertyTab.html.noPackageSubscribers.txt"); //$NON-NLS-1$ //$NON-NLS-2$
                    summaryBuffer.append(value);

                    String logicalServerAssocMsg = null;
                    int deliveryTransport = channelData.getDeliveryTransport();

                    // Kept apart from summaryBuffer so the branches below can add rows freely and
                    // the whole set is wrapped in one table at the end.
                    StringBuffer storeTable = new StringBuffer(TYPICAL_SIZE_STORETABLE);
                    summaryBuffer.append(RB.getStringResource("ChannelSummaryPropertyTab.html.headerPersistStore.txt")); //$NON-NLS-1$
                    // 0: no store, 2: file/archive store, 3: WebDAV store
                    if (deliveryTransport == 0) {
                        summaryBuffer.append(RB.getStringResource("ChannelSummaryPropertyTab.html.noStore.txt")); //$NON-NLS-1$
                    } else {
                        // The server type picks the rows: an HTTP server gives server, base path
                        // and relative path; an FTP server or a plain file store gives the path
                        // plus a logical-server association line.
                        if (deliveryTransport == 2) {
                            ContentDestination contentDestination = channelData.getArchivePath();
                            ServerInterface server = contentDestination.getServer();
                            if (server instanceof HttpServerInterface) {
                                htmlValue = escapeHTML((server != null) ? server.getName() : ""); //$NON-NLS-1$
                                storeTable.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowHTTPServer.fmt.txt", htmlValue)); //$NON-NLS-1$
                                htmlValue = null;
                                htmlValue = escapeHTML((contentDestination != null) ? contentDestination.getBasePath() : ""); //$NON-NLS-1$
                                storeTable.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowBasePath.fmt.txt", htmlValue)); //$NON-NLS-1$
                                String contentPath = (contentDestination != null) ? contentDestination.getPath() : null;
                                // A null relative path is shown as an empty cell.
                                contentPath = (contentPath != null) ? escapeHTML(contentPath) : ""; //$NON-NLS-1$
                                storeTable.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowRelativePath.fmt.txt", contentPath)); //$NON-NLS-1$
                            } else if (server instanceof FtpServerInterface) {
                                htmlValue = escapeHTML((server != null) ? server.getName() : ""); //$NON-NLS-1$
                                storeTable.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowFTPServer.fmt.txt", htmlValue)); //$NON-NLS-1$
                                htmlValue = null;
                                htmlValue = escapeHTML((contentDestination != null) ? contentDestination.getPath() : ""); //$NON-NLS-1$
                                storeTable.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowPath.fmt.txt", htmlValue)); //$NON-NLS-1$
                                // The association message is only stored here; it is appended
                                // after the table, further down.
                                logicalServerAssocMsg = getIsPathAssocToLogicalServer(contentDestination.getDirectory().getServers());
                            } else {
                                storeTable.append(RB.getStringResource("ChannelSummaryPropertyTab.html.rowStoreFile.txt")); //$NON-NLS-1$
                                htmlValue = escapeHTML((contentDestination != null) ? contentDestination.getPath() : ""); //$NON-NLS-1$
                                storeTable.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowPath.fmt.txt", htmlValue)); //$NON-NLS-1$
                                logicalServerAssocMsg = getIsPathAssocToLogicalServer(contentDestination.getDirectory().getServers());
                            }
                        } else if (deliveryTransport == 3) {
                            storeTable.append(RB.getStringResource("ChannelSummaryPropertyTab.html.rowStoreWebDAV.txt")); //$NON-NLS-1$
                            ContentDestination contentDestination = channelData.getContentDestination();
                            htmlValue = escapeHTML(contentDestination.getServer().getName());
                            storeTable.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowHTTPServer.fmt.txt", htmlValue)); //$NON-NLS-1$
                            htmlValue = null;
                            htmlValue = escapeHTML(contentDestination.getBasePath());
                            storeTable.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowBasePath.fmt.txt", htmlValue)); //$NON-NLS-1$
                            String contentPath = contentDestination.getPath();
                            contentPath = (contentPath != null) ? escapeHTML(contentPath) : ""; //$NON-NLS-1$
                            storeTable.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowRelativePath.fmt.txt", contentPath)); //$NON-NLS-1$
                            // The URL type code is turned into a localized label by
                            // StorePropertyTab before escaping.
                            String webDavURLType = StorePropertyTab.getLocalizedWebDAVURLType(channelData.getDavUrlType());
                            htmlValue = escapeHTML(webDavURLType);
                            storeTable.append(Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowWebDAVURLType.fmt.txt", htmlValue)); //$NON-NLS-1$
                        }
                        // A nonzero transport other than 2 or 3 reaches this point with an empty
                        // storeTable, so an empty store table is still appended.
                        value = Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.tablePersistentStore.fmt.txt", storeTable); //$NON-NLS-1$
                        summaryBuffer.append(value);
                        // Set only in the FTP and file branches, so HTTP and WebDAV stores never
                        // get an association line.
                        if (logicalServerAssocMsg != null)
                            summaryBuffer.append(logicalServerAssocMsg);
                    }
                }
            }
        } catch (RemoteException re) {
            ex = re;
        } catch (ServiceException se) {
            ex = se;
        } catch (IllegalArgumentException iae) {
            ex = iae;
        } finally {
            // Only the three caught types are logged; any other runtime exception leaves the
            // method unlogged.
            if (ex != null) {
                LogManager.getLogger(getClass()).error(RB.getStringResource("ChannelSummaryPropertyTab.summarize.ex.txt"), (Throwable) ex); //$NON-NLS-1$
            }
        }
    }

    /**
     * Composes an HTML message telling whether the path information
     * of this channel is associated with a logical server.
     * @param list is a <CODE>List</CODE> of <CODE>ServerInterface</CODE>
     *             objects that represent servers associated with the
     *             directory for this channel.
     * @return String is a message naming the first associated logical
     *                server, or a message saying there is none.
     */
    private static final String getIsPathAssocToLogicalServer(List list) {
        String value = null;
        try {
            if (list != null) {
                Object o = null;
                LogicalServerInterface logicalServer = null;
                Iterator iter = list.iterator();
                // The first LogicalServerInterface in list order decides the message, and the loop
                // stops there; entries of other types are skipped.
                while (iter.hasNext()) {
                    o = iter.next();
                    if (o instanceof LogicalServerInterface) {
                        logicalServer = (LogicalServerInterface) o;
                        value = Message.format(RB.getResources(), "ChannelSummaryPropertyTab.html.rowPathIsAssocWithWorkspaceServer.fmt.txt", escapeHTML(logicalServer.getName())); //$NON-NLS-1$
                        break;
                    }
                }
            }
        } catch (RemoteException re) {
            // A RemoteException drops any partial result, so the method falls back to the
            // not-associated message.
            value = null;
        }

        // A null list, a list with no logical server, and a failed lookup all produce the same
        // not-associated message, so the method never returns null as long as the resource exists.
        if (value == null)
            value = RB.getStringResource("ChannelSummaryPropertyTab.html.rowPathIsNotAssocWithWorkspaceServer.txt"); //$NON-NLS-1$

        return value;
    }

}
