package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.information.metadata.SubscriberDeliveryTransports;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.ServerPanel;
import com.ralnoro.services.plugins.publish.SummaryPropertyTab;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Provides static methods that can be used to summarize Subscriber information. The methods in this
 * class populate String buffers with HTML-formatted output.
 */

public class SubscriberSummarizer
{
    /***************/
    /* Constructor */
    /***************/

    /**
     * Private constructor -- do not initialize this class.
     */
    private SubscriberSummarizer()
    {
        // none
    }


    /************************************/
    /* Methods (Summarization Routines) */
    /************************************/

    /**
     * Provides a summary of a subscriber's person link.
     * 
     * @param summaryBuffer The StringBuffer to be populated with summary information.
     * @param subscriber The SubscriberInterface object whose person is to be summarized.
     * @throws ServiceException Populated if a Metadata error occurs while accessing the specified "subscriber" parameter.
     */
    public static void summarizePerson(StringBuffer summaryBuffer, SubscriberInterface subscriber)
        throws ServiceException
    {
        // Stays null if the buffer or subscriber is missing; nothing is appended in that case.
        PersonInterface person = null;

        // A null buffer or subscriber is a silent no-op rather than an error, matching the other
        // summarize methods.
        if (summaryBuffer == null || subscriber == null)
        {
            return;
        }

        try
        {
            // Remote call; a RemoteException from here or from the overload below is wrapped in a
            // ServiceException with a localized message.
            person = subscriber.getPerson();
            // Delegates to the PersonInterface overload, which itself returns quietly when the
            // subscriber has no person.
            SubscriberSummarizer.summarizePerson(summaryBuffer, person);
        }
        catch (RemoteException rex)
        {
            throw new ServiceException(rex, RB.getStringResource("SubscriberSummarizer.summarizePerson.ex.txt"));
        }
    }

    /**
     * Provides a summary of a person.
     * 
     * @param summaryBuffer The StringBuffer to be populated with summary information.
     * @param person The PersonInterface object whose information is to be summarized.
     * @throws ServiceException Populated if a Metadata error occurs while accessing the specified "person" parameter.
     */
    public static void summarizePerson(StringBuffer summaryBuffer, PersonInterface person)
        throws ServiceException
    {
        String name = null;
        String formattedString = null;

        // Null input appends nothing, so callers may pass a subscriber's person without checking
        // it first.
        if (summaryBuffer == null || person == null)
        {
            return;
        }

        try
        {
            // Get the name.
            name = person.getEffectiveDisplayName();
            // A missing display name is shown as empty text rather than letting the formatter
            // render a null.
            if (name == null)
                name = "";

            // Format the HTML fragment and append it to the summary buffer (which is HTML-formatted) for return.
            formattedString = Message.format(RB.getResources(), "SubscriberSummarizer.html.headerPerson.fmt.txt",
                SummaryPropertyTab.escapeHTML(name));

            // The name is HTML-escaped before formatting because the buffer holds HTML and names
            // are free text.
            summaryBuffer.append(formattedString);
        }
        catch (RemoteException rex)
        {
            throw new ServiceException(rex, RB.getStringResource("SubscriberSummarizer.summarizePerson.ex.txt"));
        }
    }

    /**
     * Provides a summary of a subscriber's delivery transport-related information.
     * 
     * @param summaryBuffer The StringBuffer to be populated with summary information.
     * @param subscriber The SubscriberInterface object whose information is to be summarized. E-mail format and WebDAV URL
     *     type are only summarized for ContentSubscriberInterface subscribers.
     * @throws ServiceException Populated when a Metadata error occurs.
     */
    public static void summarizeDeliveryTransport(StringBuffer summaryBuffer, SubscriberInterface subscriber)
        throws ServiceException
    {
        ContentSubscriberInterface packageSubscriber = null;
        ContentDestination contentDestination = null;
        String deliveryTransportCode = null;
        String deliveryTransportLabel = null;
        String value = null;
        ServerInterface server = null;

        try
        {
            // The check sits inside the try, but the early return happens before any remote call,
            // so it never throws.
            if (summaryBuffer == null || subscriber == null)
            {
                return;
            }

            // Append the header for this delivery transport section.
            String messageFormat = RB.getStringResource("SubscriberSummarizer.html.headerDeliveryTransport.txt");
            // The section header is written for every transport, including "none", so each summary
            // has this section.
            summaryBuffer.append(messageFormat);

            // Append the delivery transport information.

            // First have to determine what delivery type the subscriber wants.
            deliveryTransportCode = subscriber.getDeliveryTransport();
            // The raw transport code is kept for the comparisons below; only the label is shown to
            // the user.
            deliveryTransportLabel = SubscriberDeliveryTransports.getDeliveryTransportResource(0,
                deliveryTransportCode);

            if (deliveryTransportLabel == null)
                deliveryTransportLabel = "";

            // From here on messageFormat holds the escaped label, not a format pattern; it is
            // reused as a plain variable.
            messageFormat = SummaryPropertyTab.escapeHTML(deliveryTransportLabel);

            // Before we examine the delivery transport type, we need to determine
            // if the message is delivered or not.
            if ("none".equals(deliveryTransportCode))
            {
                value = RB.getStringResource("SubscriberSummarizer.html.deliveryTypeNone.txt");
                summaryBuffer.append(value);
            }
            else
            {
                // The subscriber has a delivery transport.
                // Use an HTML table to format the data.
                summaryBuffer.append("<TABLE BORDER=\"1\">");

                // Append the delivery transport type.
                value = Message.format(RB.getResources(), "SubscriberSummarizer.html.deliveryTransportType.fmt.txt", messageFormat);
                summaryBuffer.append(value);

                // Codes are compared case-sensitively; any code other than queue, email or webdav
                // gets only the type row.
                if ("queue".equals(deliveryTransportCode))
                {
                    summarizeDeliveryTransportQueue(summaryBuffer, subscriber.getQueueName());
                }
                else if ("email".equals(deliveryTransportCode))
                {
                    // Plain subscribers carry no e-mail format or address, so for them only the
                    // type row is written.
                    if (subscriber instanceof ContentSubscriberInterface)
                    {
                        packageSubscriber = (ContentSubscriberInterface) subscriber;
                        String emailFormatCode = null;
                        // Get the format
                        emailFormatCode = packageSubscriber.getEmailFormat();
                        // Any format code other than "html" or "text", including null, is shown as
                        // an empty value.
                        if ("html".equals(emailFormatCode))
                        {
                            value = RB.getStringResource("SubscriberSummarizer.html.emailFormatHTML.txt");
                        }
                        else if ("text".equals(emailFormatCode))
                        {
                            value = RB.getStringResource("SubscriberSummarizer.html.emailFormatText.txt");
                        }
                        else
                        {
                            value = "";
                        }
                        messageFormat = Message.format(RB.getResources(), "SubscriberSummarizer.html.emailFormat.fmt.txt", value);
                        summaryBuffer.append(messageFormat);

                        // Email address.
                        messageFormat = Message.format(RB.getResources(), "SubscriberSummarizer.html.emailAddress.fmt.txt",
                            SummaryPropertyTab.escapeHTML(packageSubscriber.getMail()));
                        summaryBuffer.append(messageFormat);
                    }
                }
                else if ("webdav".equals(deliveryTransportCode))
                {
                    // Assumes a webdav subscriber always has a content destination; a null here
                    // ends in a NullPointerException, which is not caught.
                    contentDestination = subscriber.getContentDestination();
                    server = contentDestination.getServer();
                    summarizeDeliveryTransportHTTP(summaryBuffer, server, contentDestination);

                    // Always true here, since the enclosing branch already matched "webdav".
                    if ("webdav".equals(deliveryTransportCode))
                    {
                        // Get the WebDAV URL type.
                        if (subscriber instanceof ContentSubscriberInterface)
                        {
                            packageSubscriber = (ContentSubscriberInterface) subscriber;
                            String webDAVURLTypeCode = null;
                            webDAVURLTypeCode = packageSubscriber.getDavUrlType();
                            // The URL type is compared ignoring case, unlike the transport and
                            // e-mail format codes.
                            if ("parent".equalsIgnoreCase(webDAVURLTypeCode))
                            {
                                value = ServerPanel.WEBDAV_URLTYPE_PARENT;
                            }
                            else if ("collection".equalsIgnoreCase(webDAVURLTypeCode))
                            {
                                value = ServerPanel.WEBDAV_URLTYPE_COLLECTION;
                            }
                            else
                            {
                                value = "";
                            }
                            summaryBuffer.append(Message.format(RB.getResources(), "SubscriberSummarizer.html.WebDAVURLType.fmt.txt", value));
                        }
                    }
                }

                // Close the table.
                summaryBuffer.append("</TABLE><P></P>");
            }
        }
        catch (RemoteException rex)
        {
            throw new ServiceException(rex, RB.getStringResource("SubscriberSummarizer.summarizeTransport.ex.txt"));
        }
    }

    /**
     * Populates the specified StringBuffer with summary information about delivery transports when the subscriber accesses a specific HTTP
     * location.
     * 
     * @param summaryBuffer The StringBuffer to be populated with summary information.
     * @param server The ServerInterface object representing the HTTP server on which the Subscriber's package target resides.
     * @param contentDestination The content destination supplying the base path and relative path.
     * @throws ServiceException Populated when a Metadata error occurs.
     */
    public static void summarizeDeliveryTransportHTTP(StringBuffer summaryBuffer, ServerInterface server, 
        ContentDestination contentDestination) throws ServiceException
    {
        String messageFormat = null;
        String value = null;

        try
        {
            // Only the buffer and server are checked; contentDestination is used below without a
            // null check.
            if (summaryBuffer == null || server == null)
            {
                return;
            }

            // Server name
            value = server.getName();
            // A null server name is shown as empty text.
            if (value == null)
                value = "";
            value = SummaryPropertyTab.escapeHTML(value);
            messageFormat = Message.format(RB.getResources(), "SubscriberSummarizer.html.serverName.fmt.txt", value);
            summaryBuffer.append(messageFormat);

            // Base Path
            messageFormat = Message.format(RB.getResources(), "SubscriberSummarizer.html.serverBasePath.fmt.txt", 
                SummaryPropertyTab.escapeHTML(contentDestination.getBasePath()));
            summaryBuffer.append(messageFormat);

            // Relative Path
            messageFormat = Message.format(RB.getResources(), "SubscriberSummarizer.html.serverRelativePath.fmt.txt",
                SummaryPropertyTab.escapeHTML(contentDestination.getPath()));
            summaryBuffer.append(messageFormat);
        }
        catch (RemoteException rex)
        {
            throw new ServiceException(rex, RB.getStringResource("SubscriberSummarizer.summarizeTransportHTTP.ex.txt"));
        }
    }

    /**
     * Populates the specified StringBuffer with summary information about delivery transports when the Subscriber accesses a specific
     * message queue.
     * 
     * @param summaryBuffer The StringBuffer to be populated with summary information.
     * @param queueName The queue name.
     */
    public static void summarizeDeliveryTransportQueue(StringBuffer summaryBuffer, String queueName)
    {
        String messageFormat = null;

        // A null queue name is shown as an empty value, but a null buffer means nothing is
        // written.
        if (summaryBuffer == null)
        {
            return;
        }

        // Format the queue name (empty if none).
        messageFormat = Message.format(RB.getResources(), "SubscriberSummarizer.html.deliveryTypeQueueName.fmt.txt", queueName == null ? ""
            : SummaryPropertyTab.escapeHTML(queueName));

        summaryBuffer.append(messageFormat);
    }
    
    /**
     * Provides a summary of a subscriber package's filters.
     * 
     * @param summaryBuffer The StringBuffer to be populated with summary information.
     * @param packageSubscriber The ContentSubscriberInterface object whose filters are to be summarized.
     * @throws ServiceException Populated when a Metadata error occurs.
     */
    public static void summarizeFilters(StringBuffer summaryBuffer, ContentSubscriberInterface packageSubscriber)
        throws ServiceException
    {
        // The subscriber may have name-value, entry and file MIME type filters,
        // each as inclusion and exclusion lists.
        
        int numFilters = 0;
        List filterList = null;
        String headerLabel = null;

        try
        {
            if (summaryBuffer == null || packageSubscriber == null)
            {
                return;
            }

            // Get a count of all of the filters available.
            numFilters = packageSubscriber.nameValueInclusionFilters().size()
                + packageSubscriber.nameValueExclusionFilters().size() + packageSubscriber.entryInclusionFilters().size()
                + packageSubscriber.entryExclusionFilters().size() + packageSubscriber.fileMimeTypeInclusionFilters().size()
                + packageSubscriber.fileMimeTypeExclusionFilters().size();

            // The header is written even when there are no filters, followed by the "no filters"
            // text.
            summaryBuffer.append(RB.getStringResource("SubscriberSummarizer.html.headerFilters.txt"));

            // The table is opened only when there is at least one filter, so no empty table is
            // ever rendered.
            if (numFilters > 0)
            {
                // Use an HTML table to format the filters.
                summaryBuffer.append("<TABLE BORDER=\"1\">");

                // First, obtain the Name-Value Filters, both inclusion and exclusion.
                filterList = packageSubscriber.nameValueInclusionFilters();
                // The same type label serves the inclusion and exclusion rows; only the flag
                // changes.
                headerLabel = RB.getStringResource("SubscriberSummarizer.html.filterNameValue.txt");
                summarizeFilter(summaryBuffer, headerLabel, true, filterList);

                filterList = packageSubscriber.nameValueExclusionFilters();
                summarizeFilter(summaryBuffer, headerLabel, false, filterList);

                // Second, obtain the Entry Filters, both inclusion and exclusion.
                filterList = packageSubscriber.entryInclusionFilters();
                headerLabel = RB.getStringResource("SubscriberSummarizer.html.filterEntry.txt");
                summarizeFilter(summaryBuffer, headerLabel, true, filterList);

                filterList = packageSubscriber.entryExclusionFilters();
                summarizeFilter(summaryBuffer, headerLabel, false, filterList);

                // Third, obtain the File MIME type Filters, both inclusion and exclusion.
                filterList = packageSubscriber.fileMimeTypeInclusionFilters();
                headerLabel = RB.getStringResource("SubscriberSummarizer.html.filterFileMIMEType.txt");
                summarizeFilter(summaryBuffer, headerLabel, true, filterList);

                filterList = packageSubscriber.fileMimeTypeExclusionFilters();
                summarizeFilter(summaryBuffer, headerLabel, false, filterList);

                // Close the table.
                summaryBuffer.append("</TABLE>");
            }
            else
            {
                // No  filters, either inclusion or exclusion.
                summaryBuffer.append(RB.getStringResource("SubscriberSummarizer.html.noFilters.txt"));
            }

        }

        catch (RemoteException rex)
        {
            throw new ServiceException(rex, RB.getStringResource("SubscriberSummarizer.summarize.ex.txt"));
        }
    }

    /**
     * Appends to the specified StringBuffer all of the filters of the associated filter type and include/exclude classification.
     * 
     * @param summaryBuffer The StringBuffer to be populated with summary data.
     * @param filterTypeLabel A String representing the filter type.
     * @param isInclusionFilter true if the filter represents an inclusion; false otherwise (exclusion).
     * @param filterList a java.util.List containing the filters.
     */
    private static void summarizeFilter(StringBuffer summaryBuffer, String filterTypeLabel, boolean isInclusionFilter, List filterList)
    {
        String value = null;

        // filterList must be non-null; an empty list writes nothing, not even its header.
        if (summaryBuffer == null || filterList.size() <= 0)
        {
            return;
        }

        // Chooses the inclusion or exclusion word that goes into the header next to the type
        // label.
        value = isInclusionFilter ? RB.getStringResource("SubscriberSummarizer.inclusion.txt") : RB.getStringResource("SubscriberSummarizer.exclusion.txt");

        // Header naming the filter type and classification.
        value = Message.format(RB.getResources(), "SubscriberSummarizer.html.filterHeader.fmt.txt", filterTypeLabel, value);
        summaryBuffer.append(value);

        // After the header, list the filters.
        Iterator iter = filterList.iterator();
        Object nextFilter = null;
        String filter = null;
        while (iter.hasNext() == true)
        {
            nextFilter = iter.next();
            // Only String entries are listed; entries of any other type are skipped without
            // notice.
            if (nextFilter instanceof String)
            {
                filter = (String) nextFilter;
                filter = SummaryPropertyTab.escapeHTML(filter);
                value = Message.format(RB.getResources(), "SubscriberSummarizer.html.filter.fmt.txt", filter);
                summaryBuffer.append(value);
            }
        }
    }
}
