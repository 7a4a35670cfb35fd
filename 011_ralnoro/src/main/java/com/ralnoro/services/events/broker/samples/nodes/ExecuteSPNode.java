package com.ralnoro.services.events.broker.samples.nodes;

import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.events.broker.MessageBodyConversionException;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.SecurityContext;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeException;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.services.storedprocess.ExecutionInterface;
import com.ralnoro.services.storedprocess.ExecutionStatusListenerInterface;
import com.ralnoro.services.storedprocess.StoredProcessInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcess;
import com.ralnoro.services.storedprocess.metadata.StoredProcessFilter;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.XMLUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * This example flow element executes a SAS Stored Process. The data parameters for the stored process contained
 * in the handled message are passed to the stored process. The result data sets from the stored process
 * are returned as the data in the response message. The stored process is run once it is found on the Event Broker 
 * server, incident to message arrival; the stored process does not need to be subscribed and configured in order 
 * for it to be run. 
 * </p>
 * 
 * <p>
 * A request message is assumed with a message body consisting of a document fragment
 * of the form shown below, which associates the executing SAS code with the name of a
 * registered stored process and its parameters:
 * <pre>
 * <StoredProcess name="/My Folder/My Stored Process">
 *  <Parameter name="VAR1">The Value</Parameter>
 *  <Parameter name="VAR2">&array(1,2,3)</Parameter>
 *    ...
 *  <!-- Optional input stream -->
 *  <Stream name="ANYXML">
 *  <data>...</data>
 *  </Stream>
 * </StoredProcess>
 * </pre>
 *
 * The name attribute on the <code>StoredProcess</code> element indicates the stored
 * process to be executed, by name or absolute URI.
 * </p>
 * 
 * <p>
 * The <code>Parameter</code> elements indicate macro variables that are to be assigned
 * values that are passed to the stored process. They have two mandatory characteristics:
 * the <code>name</code> attribute, which indicates the variable name, and the text value
 * of the element, which is assigned to the variable value. Note that any standard
 * macro semantics can be used in the value text, including the &array function.
 * </p>
 * 
 * <p>
 * The <code>Stream</code> elements indicate input XML streams that are to be passed
 * to the stored process. This example flow node algorithm assumes that the stream
 * name on the stored process matches the name attribute on the Stream element. The
 * entire contents of the Stream element is placed in the input XML stream to the
 * stored process.
 * </p>
 * 
 * <p>
 * Upon completion of the stored process execution, the response message (which is
 * present if the <code>reply-to</code> attribute on the request message is not blank)
 * contains the name associated with the stored process, as well as successful,
 * warning, and error diagnostic information, for example in the event of a
 * stored process error.
 * </p>
 * 
 * <p>
 * If the stored process does not indicate an error, but produces an XML result package,
 * this algorithm will send back the XML data. If
 * the stored process produces any other result package, that result package will be
 * ignored.
 * </p>
 */
public class ExecuteSPNode implements ProcessNodeInterface {

    /**
     * Prefix joined to each resource key in this class, so "enter.txt" is looked up as
     * "ExecuteSP.enter.txt".
     */
    private static final String RB_KEY = "ExecuteSP.";
    private static ResourceBundle rb = RB.getResources();

    /**
     * Upon execution of this flow element, the subscription has a set of
     * parameters and a message associated with it. Execute the stored process
     * and return the result data set in the response.
     * @param   messages
     *          The list of a single message.
     * @param   params
     *          Subscription-specific parameters.
     * @param   handler
     *          Handler for publishing alerts and re-queueing the message.
     * @throws  <class>ProcessNodeException</class> if the message cannot be
     *          successfully handled.
     * @throws  <class>RemoteException</class> if a server error occurs or
     *          communication failure occurs.
     */
    public void execute(
        Set messages,
        Map params,
        ProcessNodeHandlerInterface handler)
    throws
        ProcessNodeException,
        RemoteException {
        // Logged before any lookup or validation, so it appears even when the node fails at once.
        handler.log(rb.getString(RB_KEY + "enter.txt"));
        MessageInterface message = null;
        InformationServiceInterface informationService = null;
		StoredProcessInterface storedProcess = null;
        ExecutionInterface execution = null;
        SessionContextInterface sessionContext = null;
        // The token returned by lock, used to unlock the session both here and in the status
        // listener.
        Object lockObject = null;

        // Retrieve interfaces as services from the Discovery service
        try {
            DiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance();
            // A failure here stops the node before any message is read, so no session is locked
            // yet and the finally block has nothing to release.
            informationService = (InformationServiceInterface) discoveryService.findService(new ServiceTemplate(
                                                                new Class[] { InformationServiceInterface.class }, null));
        } catch (Throwable e) {
            // Every discovery failure, checked or unchecked, is turned into a ProcessNodeException
            // that keeps only the message text.
            throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "discoveryException.fmt.ex.txt"),
                                                                e.getMessage()));
        }

		// Process the message... each should contain a StoredProcess request
		try {
            // Iterate over the list of messages (in this algorithm just one)
            Iterator messageIterator = messages.iterator();
            // Each message reassigns sessionContext, storedProcess and execution; when a reply is
            // needed, each message's session and execution are released at the end of its pass.
            while (messageIterator.hasNext()) {

                // Get the message and the security context of the message
                message = (MessageInterface) messageIterator.next();
                SecurityContext securityContext = message.getSecurityContext();

                // Get the session from the security context
                sessionContext = securityContext.getSessionContext();
                // This check runs before the lock call, so a missing session never reaches lock or
                // unlock.
                if (sessionContext == null) {
                    throw new ProcessNodeException(rb.getString(RB_KEY + "noSessionContext.ex.txt"));
                }
                // The lock key is the name of java.lang.Class, not the name of this node.
                lockObject = sessionContext.lock(Class.class.getName());

                // Get the user context of the security context
                UserContextInterface userContext = securityContext.getUserContext();
                // The session is already locked at this point, so this throw relies on the finally
                // block to unlock and destroy it.
                if (userContext == null) {
                    throw new ProcessNodeException(rb.getString(RB_KEY + "noUserContext.ex.txt"));
                }

                // Get the StoredProcess element in the message request body
                String spName = null;
				DocumentFragment msgBodyFragment = null;
                try {
					msgBodyFragment = message.getBodyAsDocumentFragment();
                } catch (MessageBodyConversionException e) {
                    throw new ProcessNodeException(e.getMessage());
                }

                // Find the StoredProcess element node
                Node storedProcessNode = null;
                // Only the first StoredProcess element counts. Later ones are ignored, and a first
                // one with no name attribute still ends the search with spName null.
                NodeList kids = msgBodyFragment.getChildNodes();
                for (int i = 0; i < kids.getLength(); i++) {
                    // If no StoredProcess element matches, this is left on the last child, but
                    // spName is then null and the throw below fires before it is used.
                    storedProcessNode = kids.item(i);
                    if (storedProcessNode.getNodeType() == Node.ELEMENT_NODE &&
                        storedProcessNode.getNodeName().equals("StoredProcess")) {
                        Node nameNode = storedProcessNode.getAttributes().getNamedItem("name");
                        if (nameNode != null) {
                            spName = nameNode.getNodeValue();
                        }
                        break;
                    }
                }

                // An empty name attribute passes this check and fails later as a path and then as
                // a search.
                if (spName == null) {
                    throw new ProcessNodeException(rb.getString(RB_KEY + "noSPName.ex.txt"));
                } else {
                    handler.log(MessageFormat.format(rb.getString(RB_KEY + "SPName.fmt.txt"), spName));
                }

                // Look up the stored process by path, falling back to a search by name
                StoredProcess spObject = null;
                // The name is first tried as a repository path. Any failure, including a bad cast
                // or an unknown repository, falls back to a search by name.
                try {
                    // We have been given a URI
                    PathUrl pathUrl = new PathUrl(spName);
                    spObject = (StoredProcess) userContext.getRepository(pathUrl.getRepository()).getObjectByPath(pathUrl);
                } catch (Throwable e) {
                    // Do a search at the InformationService interface for a StoredProcess that matches the name
                    StoredProcessFilter template = new StoredProcessFilter();
                    template.setName(spName);
                    List repositoryProtocols = new ArrayList(1);
                    // The name search covers only the "omi" repository protocol.
                    repositoryProtocols.add(new String("omi"));
                    List list;
                    try {
                        list = informationService.searchProtocols(userContext, repositoryProtocols, template);
                    } catch (Throwable e1) {
                        throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "searchException.fmt.ex.txt"),
                                                                            e1.getMessage()));
                    }
                    // An empty result leaves spObject null, which is reported as not found. Two or
                    // more matches are reported as a name conflict instead of picking one.
                    if (list.size() == 1) {
                        spObject = (StoredProcess) list.get(0);
                    } else if (list.size() > 1) {
                        throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "nameConflict.fmt.ex.txt"), spName));
                    }
                }
                if (spObject == null) {
                    throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "SPNotFound.fmt.ex.txt"),
                                                                        spName));
                }

                // The stored process service object is bound to this message's session; the
                // finally block destroys it if the destroy call below does not run.
                storedProcess = (StoredProcessInterface) spObject.newServiceObject(sessionContext);

                // Parse the parameters in the StoredProcess element, setting the parameter values on the execution instance
                // Also store any input streams in the parameter map
                Map inputStreamMap = new HashMap();
                // Direct child elements are read in document order. Text and comment nodes are
                // skipped, and elements other than Parameter or Stream are ignored.
                NodeList kidsOfStoredProcess = storedProcessNode.getChildNodes();
                for (int i = 0; i < kidsOfStoredProcess.getLength(); i++) {
                    // Get the next node
                    Node tempNode = kidsOfStoredProcess.item(i);
                    // getLocalName is null on nodes built without namespace support, and the
                    // equals call below would then throw, wrapped as a failure.
                    if (tempNode.getNodeType() == Node.ELEMENT_NODE) {
                        String parmOrStreamName = null;
                        NamedNodeMap attributes = tempNode.getAttributes();
                        if (attributes != null) {
                            Node nameAttribute = attributes.getNamedItem("name");
                            if (nameAttribute != null) {
                                parmOrStreamName = nameAttribute.getNodeValue();
                            }
                        }

                        // Part of the StoredProcess element is a Parameter element...
                        if (tempNode.getLocalName().equals("Parameter")) {

                            // Must have a name...
                            if (parmOrStreamName == null) {
                                throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "missingParmName.fmt.ex.txt"),
                                                                                    spName));
                            }

                            // Only the first child is read, and only if it is text. A value split
                            // by a comment or a CDATA section, or one with markup, counts as
                            // missing.
                            String parmValue = null;

                            // Get the contents of the Parameter element, which is a text node.
                            Node valueNode = tempNode.getFirstChild();
                            // There may be an empty string value

                            if (valueNode != null && valueNode.getNodeType() == Node.TEXT_NODE) {
                                parmValue = valueNode.getNodeValue();
                            }

                            // An empty value is rejected, so a parameter cannot be set to an empty
                            // string this way.
                            if (parmValue == null || parmValue.length() == 0) {
                                throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "missingParmValue.fmt.ex.txt"),
                                                                                    parmOrStreamName));
                            }

                            // Set the parameter on the stored process object
                            storedProcess.setParameterValue(parmOrStreamName, parmValue);
                        } else if (tempNode.getLocalName().equals("Stream")) {
                            // Later Stream elements with the same name replace earlier ones in the
                            // map.
                            if (parmOrStreamName == null) {
                                throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "missingStreamName.fmt.ex.txt"),
                                                                                    spName));
                            }

                            // Take the whole Stream element subtree as input stream data
                            StringBuffer sb = new StringBuffer();

                            // Just store whatever we got in the string form
                            NodeList streamKids = tempNode.getChildNodes();
                            // Child nodes are serialized and joined, so the stream gets the inner
                            // content of the Stream element without its own tags.
                            for (int j = 0; j < streamKids.getLength(); j++) {
                                sb.append(XMLUtil.convertNodeToString(streamKids.item(j), true));
                            }
                            inputStreamMap.put(parmOrStreamName, sb.toString());
                        }
                    }
                }

                // Execute the stored process; the listener logs status changes and cleans up
                // when the client is not waiting for a reply
                execution = (ExecutionInterface) storedProcess.execute(true,
                                                              new ExecutionStatusListener(handler, spName, sessionContext, lockObject),
                                                              false, null);

                // Get the names of the streams to be filled from the Stream elements of the request
                String[] streamNames = storedProcess.getOutputStreamNames();
                // Each output stream name is matched to a Stream element ignoring case. When
                // nothing matches, an empty string is written, so the stream is still closed.
                for (int j = 0; j < streamNames.length; j++) {
                    // Find the corresponding name in the parameters of this action
                    String streamName = "";

                    Set keys = inputStreamMap.keySet();
                    Iterator keyIterator = keys.iterator();
                    while (keyIterator.hasNext()) {
                        String key = (String) keyIterator.next();
                        if (streamNames[j].equalsIgnoreCase(key)) {
                            streamName = (String) inputStreamMap.get(key);
                            break;
                        }
                    }

                    // The writer thread is started without being joined. Each stream is written at
                    // the same time as the execution runs and as other streams are written.
                    OutputStream out = execution.getOutputStream(streamNames[j]);

                    // Use the Runnable class
                    RunnableOutputStreaming ros = new RunnableOutputStreaming(out, streamName);
                    Thread t = new Thread(ros);
                    t.start();
                }

                // Destroy the stored process object
                try {
                    // The service object is released right after the execution starts. The
                    // execution reference is still used afterwards for status and results.
                    storedProcess.destroy();
                    storedProcess = null;
                } catch (Throwable e) {
                    // nothing to be done
                }

                // If the client is blocking for a response, wait for the stored process to complete
                // and build the response from its results.
                boolean isResponse = handler.isResponseRequired();
                // Without a reply, the node returns without waiting; the status listener then
                // destroys the execution and the session when a terminating status arrives.
                if (isResponse) {
                    execution.waitForCompletion();
                    StringBuffer tempStrBuf = new StringBuffer();

                    int status = execution.getStatus();

                    //-----------------------------------------------------------------------------
                    //  Get the exceptions if any (status 4 or 2)
                    //-----------------------------------------------------------------------------
                    String exceptionString = "";
                    // Statuses 4 and 2 are treated as ending with exceptions. Each message and its
                    // cause's message are joined with no separator.
                    if ((status == 4)
                            || (status == 2)) {
                        ExecutionException exceptions[] = execution.getExceptions();
                        for (int j = 0; j < exceptions.length; j++) {
                            Exception e = exceptions[j];
                            exceptionString += e.getMessage();

                            Throwable cause = e.getCause();
                            if (cause != null) {
                                exceptionString += cause.getMessage();
                            }
                        }
                    }

                    //-----------------------------------------------------------------------------
                    //  Create the <sas-event:StoredProcess> element and set status and exception info
                    //-----------------------------------------------------------------------------
                    tempStrBuf.append("<sas-event:StoredProcess "
                                            + "sas-event:name" + "="
                                            + "\"" + XMLUtil.normalize(spName) + "\" "
                                            + "sas-event:" + "status" + "="
                                            + "\"" + status + "\" "
                                            + "sas-event:" + "exceptions" + "="
                                            + "\"" + XMLUtil.normalize(exceptionString) + "\">");

                    //-----------------------------------------------------------------------------
                    //  If the code ran w/o exceptions (status 3), get the SYSCC and SYSMSG and the
                    //  result package - note that the assumption here is that an XML result package
                    //  is present
                    //-----------------------------------------------------------------------------
                    if (status == 3) {

                        // A nonzero condition code puts a ServerExecution element in the reply in
                        // place of any result package.
                        int rc = execution.getSASConditionCode();
                        if (rc != 0) {
                            String sysmsg = "";
                            String warnMsg = execution.getOutputParameter("SYSMSG");
                            if (warnMsg != null && warnMsg.length() > 0) {
                                sysmsg = XMLUtil.normalize(warnMsg);
                            }
                            // syscc comes from an int, so it needs no escaping; sysmsg is already
                            // normalized above.
                            tempStrBuf.append("<sas-event:ServerExecution "
                                            + "sas-event:syscc" + "="
                                            + "\"" + rc + "\" "
                                            + "sas-event:" + "sysmsg" + "="
                                            + "\"" + sysmsg + "\"/>");

                        } else {

                            ResultPackageInterface resultPackageObject = execution.getResultPackage();
                            if (resultPackageObject != null) {
                                handler.log(MessageFormat.format(rb.getString(RB_KEY + "packageNameDesc.fmt.ex.txt"),
                                                                    resultPackageObject.getName(),
                                                                    resultPackageObject.getDescription()));

                                // Only BinaryFileEntry entries of type exactly "text/xml" are
                                // copied. Their content is appended as raw markup without
                                // escaping, so it has to be well-formed XML.
                                EntryInterface resultEntries[] = resultPackageObject.getEntries();
                                for (int j = 0; j < resultEntries.length; j++) {
                                    handler.log(MessageFormat.format(rb.getString(RB_KEY + "entryClassDesc.fmt.ex.txt"),
                                                                        resultEntries[j].getClass().getName(),
                                                                        resultEntries[j].getDescription()));
                                    if (resultEntries[j] instanceof BinaryFileEntryInterface) {
                                        BinaryFileEntryInterface binary = (BinaryFileEntryInterface) resultEntries[j];

                                        // This is an exact, case-sensitive match, so a type such
                                        // as "text/xml; charset=utf-8" is skipped.
                                        if (binary.getMIMEType().equals("text/xml")) {
                                            InputStream input = binary.getInputStream();
                                            if (input != null) {
                                                String XMLstring = getStringFromInputStream(input);
                                                if (XMLstring != null) {
                                                    tempStrBuf.append(XMLstring);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //-----------------------------------------------------------------------------
                    //  Close the <sas-event:StoredProcess> element
                    //-----------------------------------------------------------------------------
                    tempStrBuf.append("</sas-event:StoredProcess>");

                    // Set the response
                    handler.setResponse(tempStrBuf.toString());

                    // Destroy the execution now that the response has been set
                    try {
                        // Setting the field to null stops the finally block from destroying it a
                        // second time.
                        execution.destroy();
                        execution = null;
                    } catch (Throwable e) {
                        // nothing to be done
                    }
                    // Release this message's session before the next message replaces it
                    try {
                        try {
                            sessionContext.unlock(lockObject);
                        } catch (Throwable e) {
                        }
                        sessionContext.destroy();
                        sessionContext = null;
                    } catch (Throwable e) {
                        // nothing to be done
                    }
                }
            }
        } catch (Throwable e) {
            // Rethrow ProcessNodeExceptions unchanged
            if (e instanceof ProcessNodeException) {
                // ProcessNodeExceptions keep their exact message. Anything else, including runtime
                // errors, is reported through the "failed" format.
                throw (ProcessNodeException)e;
            }
            // Wrap any other caught exceptions in a ProcessNodeException
            throw new ProcessNodeException(
                MessageFormat.format(rb.getString(RB_KEY + "failed.fmt.txt"),
                                     e.getMessage()));
        } finally {
            // This finally block runs after exceptions too. One outer catch covers every cleanup
            // step, so an exception in an earlier step skips the steps after it.
            try {
                // Ensure that the execution object is destroyed if the client is blocking for a response
                if (handler.isResponseRequired() && execution != null) {
                    // Without a reply the execution is left alive here, because the status
                    // listener owns its destruction.
                    execution.destroy();
                }
                if (storedProcess != null) {
                    storedProcess.destroy();
                }
                // When no reply is needed and an execution was started, the status listener owns
                // unlocking and destroying the session.
                if (sessionContext != null && (handler.isResponseRequired() || execution == null)) {
                    // Unlock the session context
                    try {
                        sessionContext.unlock(lockObject);
                    } catch (Throwable e) {
                    }
                    // Destroy the session context
                    sessionContext.destroy();
                }
            } catch (Throwable e) {
                // nothing to be done
            }
        }
        // This is not reached when an exception is thrown.
        handler.log(rb.getString(RB_KEY + "exit.txt"));
    }


    /**
     * Convenience method to fetch the contents of the given input stream as a String object.
     * Handles the case where the input stream is empty, returning null in this case.
     * @param   input
     *          The input stream.
     * @return  A String object containing the contents of the input stream.
     */
    private static String getStringFromInputStream(InputStream input) {
        // Returns null when the stream is empty or only whitespace, or when reading fails.
        String value = null;
        BufferedReader buffReader = null;

        try {
            int iSize = 1000;
            int iLen = 0;
            StringBuffer sb = new StringBuffer();
            // InputStreamReader uses the platform default charset, so non-ASCII XML depends on the
            // JVM encoding.
            buffReader = new BufferedReader(new InputStreamReader(input));

            // Always true after the constructor above, so this block always runs.
            if (buffReader != null) {
                char[] cbuf = new char[iSize];
                // Reads in 1000-character chunks. A read of 0 or -1 ends the loop.
                iLen = buffReader.read(cbuf, 0, iSize);
                while (iLen > 0) {
                    sb.append(cbuf, 0, iLen);
                    iLen = buffReader.read(cbuf, 0, iSize);
                }
                // Closed here and again in the finally block; the second close is caught.
                buffReader.close();
            }

            // Get the string from the string buffer and return it to the user
            value = sb.toString();

            // Don't include 0-length Strings
            if (value != null && value.trim().length() == 0) {
                value = null;
            }
        } catch (Throwable e) {
            // Stops reading but keeps nothing: value stays null unless the failure came after the
            // toString call.
            e.printStackTrace();
        } finally {
            if (buffReader != null) {
                try {
                    buffReader.close();
                } catch (Throwable t) {
                }
            }
        }

        // null out empty strings
        if (value != null && value.trim().length() == 0) {
            value = null;
        }
        return value;
    }

	/**
	 * Execution status listener class, implementing the execution status
	 * listener interface. This code logs error and warning information
	 * on each status change of the stored process execution.
	 */
	class ExecutionStatusListener implements ExecutionStatusListenerInterface {
		/**
		 * The fields are package-private in a non-static inner class; the listener also uses the
		 * outer class's resource bundle.
		 */
		ProcessNodeHandlerInterface _handler = null;
		String _storedProcessName = null;
		SessionContextInterface _sessionContext = null;
		Object _lockObject = null;

		/**
		* Constructor. Sets the node handler, stored process name and session to clean up.
		* @param    handler
		*           Provides logging of exception information.
		* @param    storedProcessName
		*           Provides a stored process identifier for use in logging.
		* @param    sessionContext
		*           The session context to unlock and destroy on completion.
		* @param    lockObject
		*           The object used to unlock the session context.
		*/
        public ExecutionStatusListener(ProcessNodeHandlerInterface handler,
                                       String storedProcessName,
                                       SessionContextInterface sessionContext,
                                       Object lockObject) {
			_handler = handler;
			_storedProcessName = storedProcessName;
            _sessionContext = sessionContext;
            _lockObject = lockObject;
		}

		/**
		* On any status change, produce diagnostic logging output appropriately.
		* @param    execution
		*           The <class>ExecutionInterface</class> for the stored process
		*           that is notifying the client class of its status change.
		*/
		public void executionStatusChanged(ExecutionInterface execution) {
			// -1 is kept when getStatus throws, so the cleanup in the catch block is skipped.
			int status = -1;

			try {
				// Get the execution status, for basic tests of exceptions
				status = execution.getStatus();

				// Status 1: running
				if (status == 1) {
					// Status 1 is only logged; cleanup is skipped because 1 is not a terminating
					// status.
					_handler.log(MessageFormat.format(rb.getString(RB_KEY + "executingStatus.fmt.txt"),
								_storedProcessName));
				}
				else {
					// There was a non-running status - either an exception or no exception (status 3)
					if (status == 3) {
						_handler.log(MessageFormat.format(rb.getString(RB_KEY + "noExceptionStatus.fmt.txt"),
										_storedProcessName));
						// Check for an error or warning message
						int returnCode = execution.getSASConditionCode();
						if (returnCode != 0) {
							// Despite the name, this holds the SYSMSG text.
							String syscc = ""; // Default to empty string so concatenations succeed.
							String syscmsg = execution.getOutputParameter("SYSMSG");
							if (syscmsg != null && syscmsg.length() > 0) {
								syscc = syscmsg;
							}
							// Log the nature of the error or warning
							_handler.log(MessageFormat.format(rb.getString(RB_KEY + "sasError.fmt.txt"),
										_storedProcessName, new Integer(returnCode), syscc));
						}
					}
					else {
						// This branch covers every status other than 1 and 3, including 2 and 4.
						_handler.log(MessageFormat.format(rb.getString(RB_KEY + "exceptionStatus.fmt.txt"),
										_storedProcessName));
						ExecutionException[] exceptions = execution.getExceptions();
						for (int j = 0; j < exceptions.length; j++) {
							Exception e = exceptions[j];
							String exceptionString = e.getMessage();

							// Check for cause in the exception, add it if found to the exception string
							Throwable cause = e.getCause();
							if (cause != null) {
								// Joined with no separator, as in the reply built by execute.
								exceptionString += cause.getMessage();
							}
							// Log the exception string
							_handler.log(exceptionString);
						}
					}
                    // readSASLog(1, -1) is called for every non-running status. Failures here are
                    // ignored so they cannot stop the cleanup below.
                    try {
                        // In any case, always obtain the log is a simple attempt to display
                        // more diagnostic information
                        _handler.log(rb.getString(RB_KEY + "sasLog.txt"));
                        String sasLog = execution.readSASLog(1, -1);
                        _handler.log(sasLog);
                    } catch (Throwable t) {
                        // no action required
                    }
                }
            } catch (Throwable e) {
                // Destroy the execution instance
                try {
                    // if the status was a terminating status (3, 4 or 2) and the client is not
                    // waiting for a message, perform final cleanup
                    if (status == 3 ||
                        status == 4 ||
                        status == 2) {
                        // see if the client is blocking for a response
                        boolean isResponse = _handler.isResponseRequired();
                        // if not, perform basic cleanup
                        if (!isResponse) {
                            // This runs only when a logging call threw after the status was read.
                            // It repeats the normal cleanup below so that resources are still
                            // released.
                            execution.destroy();

                            if (_sessionContext != null) {
                                // Unlock the session context
                                try {
                                    _sessionContext.unlock(_lockObject);
                                } catch (Throwable t) {
                                    // nothing to be done
                                }
                                // Destroy the session context
                                _sessionContext.destroy();
                            }
                        }
                    }
                } catch (Throwable ee) {
                    // In either case, this error does not abort the execution of the stored process
                    // and the possible coding and user errors that might occur here are not considered
                    // an error condition
                }
                // Returning here stops the normal cleanup from running a second time.
                return;
            }

            // Execution instance destruction is done in the case of a terminating status (3, 4 or 2);
            // if the client has indicated that it will not wait for a reply
            try {
                // The handler's response flag decides ownership: when no reply is required, this
                // listener releases the execution and unlocks and destroys the session.
                if (status == 3 ||
                    status == 4 ||
                    status == 2) {

                    // If the handler method execute() has exited without sending a reply and set this flag, destroy the execution
                    boolean isResponse = _handler.isResponseRequired();
                    if (! isResponse) {
                        execution.destroy();

                        if (_sessionContext != null) {
                            // Unlock the session context
                            try {
                                _sessionContext.unlock(_lockObject);
                            } catch (Throwable t) {
                                // nothing to be done
                            }
                            // Destroy the session context
                            _sessionContext.destroy();
                        }
                    }
                }
            } catch (Throwable t) {
                // Nothing additional to be done
            }
		}
	}

    /**
     * Runnable class for writing string data to a stream of the stored process
     * in a separate thread.
     */
    private class RunnableOutputStreaming implements Runnable {
        /**
         * The stream is owned by this runnable and closed after writing.
         */
        OutputStream _outputStream = null;
        String _data = null;

        RunnableOutputStreaming(OutputStream output, String data) {
            _outputStream = output;
            _data = data;
        }

        public void run() {
            BufferedWriter buffWriter = null;
            buffWriter = new BufferedWriter(new OutputStreamWriter(_outputStream));

            // Always true after the constructor above.
            if (buffWriter != null) {
                try {
                    // A null _data causes a NullPointerException, which is not caught here and
                    // ends the writer thread; execute always passes a non-null string.
                    buffWriter.write(_data, 0, _data.length());
                    buffWriter.flush();
                    buffWriter.close();
                } catch (IOException ioe) {
                    // Ignore, but still close the stream
                    try {
                        buffWriter.close();
                    } catch (IOException ioe2) {
                    }
                }
            }
        }
    }
}
