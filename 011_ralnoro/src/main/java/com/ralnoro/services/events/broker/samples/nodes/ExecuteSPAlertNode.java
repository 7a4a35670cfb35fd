/*
 * Runs a flow-engine process node that, for each incoming message, reads a StoredProcess element
 * from the message body, finds the named stored process in the metadata repository, sets its
 * parameters and collects its input stream text, and then executes it. The information service
 * found through discovery is used only as a fallback search. Each message's security context
 * supplies the session (locked before use) and the user context. ExecutionStatusListener logs
 * progress and, when no response is required, destroys the execution and unlocks and destroys the
 * session once the run ends. When a response is required, execute waits for completion, builds an
 * XML result document and releases those resources itself.
 */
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
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.services.storedprocess.ExecutionInterface;
import com.ralnoro.services.storedprocess.ExecutionStatusListenerInterface;
import com.ralnoro.services.storedprocess.StoredProcessInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcess;
import com.ralnoro.services.storedprocess.metadata.StoredProcessFilter;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.XMLUtil;

import java.io.BufferedWriter;
import java.io.IOException;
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
 * Creates a class which implements ProcessNodeInterface.
 */
public class ExecuteSPAlertNode implements ProcessNodeInterface
{

    private static final String RB_KEY = "ExecuteSPAlert."; // Resource bundle
															// message key
															// prefix
    private static ResourceBundle rb = RB.getResources(); // load resource
															// bundle

    /**
     * This method will be called by EventBroker if there is a Set of messages
     * to be processed and also passes a process node handler instance to allow
     * us to log output and allow for a response to be returned if required.
     * 
     * @param messages
     *            - Set of messages to process
     * @param properties
     *            - Process node attributes and element properties
     * @param handler
     *            - Process node handler instance to allow logging of strings
     *            and a response to be returned if required.
     */
    public void execute(Set messages, Map properties, ProcessNodeHandlerInterface handler) throws ProcessNodeException,
            RemoteException

    {

    	// The lock token of the current session; it is passed to the status listener and to every
    	// sci.unlock call.
    	Object usersLockKeyPassedRestoredFromPersistentStore = null;
    	
    	DiscoveryServiceInterface ds;
		InformationServiceInterface isi;
		// spi, ei and sci are declared outside the try so that the finally block can release
		// whichever of them is still non-null; each is set to null once released so that it is not
		// released a second time.
		StoredProcessInterface spi = null;
		ExecutionInterface ei = null;

		// sci holds the session of the message being processed. It is reassigned for each message
		// and set to null when responsibility for releasing it passes to the status listener.
		SessionContextInterface sci = null;

        handler.log(rb.getString("ExecuteSPAlert.enter.txt"));

        // Any failure in service discovery, including an Error, becomes a ProcessNodeException
        // carrying the cause's message. This happens before any session is locked, so there is
        // nothing to release yet.
        try {
        	ds = DiscoveryService.defaultInstance();
			ServiceTemplate template = new ServiceTemplate(new Class[] { InformationServiceInterface.class }, null);
			isi = (InformationServiceInterface)ds.findService(template);
	    } catch (Throwable th) {
	        throw new ProcessNodeException(MessageFormat.format(rb.getString("ExecuteSPAlert.discoveryException.fmt.ex.txt"), th.getMessage()));
	    }
        
        // The outer try turns every Throwable other than ProcessNodeException into a
        // ProcessNodeException that uses the failed message text, and its finally block releases
        // any resources still held.
        try
        {
            /**
             * Process all messages.
             */
            for (Iterator i = messages.iterator(); i.hasNext();)
            {
                // Each element of messages must be a MessageInterface; any other type raises a
                // ClassCastException, which the outer catch wraps.
                MessageInterface message = (MessageInterface) i.next();

                /**
                 * Get the SecurityContext for the message. The security context
                 * contains The user context and session context.
                 */
                SecurityContext context = message.getSecurityContext();

                /**
                 * Find the session context for this message
                 */
                if ((sci = context.getSessionContext()) == null)
                {
                    // This is thrown before lock is called, so no session lock exists yet for this
                    // message.
                    throw new ProcessNodeException(rb.getString("ExecuteSPAlert.noSessionContext.ex.txt"));
                }
                // The token returned by lock is the key every unlock passes.
                usersLockKeyPassedRestoredFromPersistentStore = sci.lock(Class.class.getName());

				/**
				 * Find the user context for this message
				 */
				UserContextInterface uci = context.getUserContext();
                // The session is already locked at this point, so a missing user context still
                // leads the finally block to unlock and destroy sci.
                if (uci == null)
                {
                    throw new ProcessNodeException(rb.getString("ExecuteSPAlert.noUserContext.ex.txt"));
                }

				DocumentFragment df = null;
                try {
                    // Only the conversion exception's message is kept; the exception itself is not
                    // passed on as the cause.
                    df = message.getBodyAsDocumentFragment();
                } catch (MessageBodyConversionException ex) {
                	throw new ProcessNodeException(ex.getMessage());
                }

                /**
                 * The message body holds a StoredProcess element naming the
                 * stored process to execute, with Parameter and Stream child
                 * elements.
                 */

                /**
                 * Find the StoredProcess element and its name in the message
                 * body.
                 */
                Node storedProcessNode = null;
                String storedProcessName = null;
                // Only the top-level children of the fragment are scanned, and the first
                // StoredProcess element ends the scan even if it has no name attribute. Such an
                // element leaves storedProcessName null, which triggers the error below.
                NodeList children = df.getChildNodes();
                for (int index = 0; index < children.getLength(); index++) {
                    Node node = children.item(index);
                    if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName() .equals("StoredProcess")) {
		        storedProcessNode = node;
                        Node attribute = node.getAttributes().getNamedItem("name");
                        if (attribute != null) {
                            storedProcessName = attribute.getNodeValue();
                        }
			break;
                    } // end if
                } // end for
   
                if (storedProcessName == null)
                {
                    throw new ProcessNodeException(rb.getString("ExecuteSPAlert.noSPName.ex.txt"));
                }
                handler.log(MessageFormat.format(rb.getString("ExecuteSPAlert.SPName.fmt.txt"), storedProcessName));

                /**
                 * Find the StoredProcess object in the metadata Repository
                 */
                StoredProcess storedProcess = null;
                try
                {
                    // The name is tried first as a path URL. Any Throwable here, whether from an
                    // unparsable path, a missing repository or a cast failure, falls back to a
                    // search by name. A path lookup that returns null without throwing skips the
                    // fallback and is reported as not found.
                    PathUrl pathUrl = new PathUrl(storedProcessName);
                    storedProcess = (StoredProcess) uci.getRepository(pathUrl.getRepository()).getObjectByPath(pathUrl);
                }
                catch (Throwable e)
                {
                    StoredProcessFilter filter = new StoredProcessFilter();
                    filter.setName(storedProcessName);
                    // The fallback search covers only the single repository listed here.
                    List repositories = new ArrayList(1);
                    repositories.add(new String("omi"));
                    List storedProcesses;

                    try
                    {
                        storedProcesses = isi.searchProtocols(uci, repositories, filter);
                    }
                    catch (Throwable th)
                    {
                        throw new ProcessNodeException(MessageFormat.format(rb.getString("ExecuteSPAlert.searchException.fmt.ex.txt"), th
                                .getMessage()));
                    }
                    // Exactly one match is used and two or more are a name conflict. Zero matches
                    // leave storedProcess null, which is reported as not found just below.
                    if (storedProcesses.size() == 1)
                    {
                        storedProcess = (StoredProcess) storedProcesses.get(0);
                    }
                    else if (storedProcesses.size() > 1)
                    {
                        throw new ProcessNodeException(MessageFormat.format(rb.getString("ExecuteSPAlert.nameConflict.fmt.ex.txt"),
                                storedProcessName));
                    }
                }
                if (storedProcess == null)
                {
                    throw new ProcessNodeException(MessageFormat.format(rb.getString("ExecuteSPAlert.SPNotFound.fmt.ex.txt"), storedProcessName));
                }

                /**
                 * Create the StoredProcessService object instance from the 
                 * metadata
                 */
	        spi = ((StoredProcess) storedProcess).newServiceObject(sci);
         
                /**
                 * Set the parameters and input streams as specified in the
                 * message body.
                 */
                Map inputStreamsByName = new HashMap();
                // Non-element children are skipped. Parameter elements set parameter values,
                // Stream elements collect text keyed by name, and any other element is ignored.
                NodeList elementChildren = storedProcessNode.getChildNodes();
                Node child;
                for (int index = 0; index < elementChildren.getLength(); index++)
                {
                    child = elementChildren.item(index);
                    if (child.getNodeType() != Node.ELEMENT_NODE)
                    {
                        continue;
                    }
                    String name = null;
                    NamedNodeMap attributes = child.getAttributes();
                    if (attributes != null)
                    {
                        Node attribute = attributes.getNamedItem("name");
                        if (attribute != null)
                        {
                            name = attribute.getNodeValue();
                        }
                    }

                    if (child.getLocalName().equals("Parameter"))
                    {
                        if (name == null)
                        {
                            throw new ProcessNodeException(MessageFormat.format(rb.getString("ExecuteSPAlert.missingParmName.fmt.ex.txt"),
                                    storedProcessName));
                        }
                        String value = null;
                        // Only a text node that is the element's first child supplies the value.
                        // For example, <Parameter name="a">5</Parameter> gives "5", while a
                        // leading comment or an empty element is reported as a missing value.
                        Node dataNode = child.getFirstChild();
                        if (dataNode != null && dataNode.getNodeType() == Node.TEXT_NODE)
                        {
                            value = dataNode.getNodeValue();
                        }

                        if (value == null || value.length() == 0)
                        {
                            throw new ProcessNodeException(MessageFormat.format(rb.getString("ExecuteSPAlert.missingParmValue.fmt.ex.txt"), name));
                        }
                        spi.setParameterValue(name, value);
                    }
		    else if (child.getLocalName().equals("Stream")) {
                        if (name == null)
                        {
                            throw new ProcessNodeException(MessageFormat.format(rb.getString("ExecuteSPAlert.missingStreamName.fmt.ex.txt"),
                                    storedProcessName));
                        }
                        // Each child node of the Stream element is serialized and appended, so
                        // mixed text and markup are kept as one string. A later Stream with the
                        // same name replaces the earlier entry in the map.
                        StringBuffer stream = new StringBuffer();
                        NodeList dataNodes = child.getChildNodes();
                        for (int j = 0; j < dataNodes.getLength(); j++)
                        {
                            stream.append(XMLUtil.convertNodeToString(dataNodes.item(j), true));
                        }
                        inputStreamsByName.put(name, stream.toString());
                    }
                } // end of for
                /**
                 * Execute the stored process. Register our implementation of
                 * ExecutionStatusListenerInterface to receive callbacks on
                 * status changes. Wait for command completion if a response is
                 * requested.
                 */
                ei = spi.execute(true, new ExecutionStatusListener(handler, storedProcessName, sci, usersLockKeyPassedRestoredFromPersistentStore), true, null);
                // Without a required response the status listener releases this session.
                if (!handler.isResponseRequired())
                {
                    // Once no response is required, the listener releases the session when the run
                    // ends. Nulling sci keeps this method's finally block from unlocking or
                    // destroying it first.
                    sci = null;
                }
				
                // Each output stream name reported by the service is matched case-insensitively
                // against the collected input streams. For example, "DATA" picks up the text of a
                // Stream named "data", and a name with no match gets an empty string.
                String streamNames[] = spi.getOutputStreamNames();

                for (int index = 0; index < streamNames.length; index++){
                	String dataStream = "";
                	for (Iterator j = inputStreamsByName.keySet().iterator(); j.hasNext();)
                    {
                		String key = (String) j.next();
                		if(streamNames[index].equalsIgnoreCase(key)){
                			dataStream = (String) inputStreamsByName.get(key);
                    	 	break;
                		}
                    }
                	//Get Output Stream to Write to
                	OutputStream os = ei.getOutputStream(streamNames[index]);
					//Create class implementing Runnable to do streaming
					RunnableOutputStreaming ors = new RunnableOutputStreaming(os, dataStream);
                	//Launch Thread to execute ors.run
                	Thread resultStreaming = new Thread(ors);
					// Each stream is written on its own thread so that execute does not block on
					// writing or closing the pipe. The threads are started but never joined.
					resultStreaming.start();
				}
				try {
	            	// The service object is no longer needed after the streams are launched. Any
	            	// failure to destroy it is ignored, and spi is nulled so that the finally
	            	// block does not destroy it again.
	            	spi.destroy();
	                spi = null;				
				} catch (Throwable th2) {
				}

                if (handler.isResponseRequired())
                {

                    // This blocks until the execution ends, so the status, exceptions and
                    // condition code read below are final.
                    ei.waitForCompletion();
                    
                    /**
                     * Build up a document in XML format describing the stored
                     * process execution: its status, any exceptions, any SAS
                     * error condition and the alert produced by the execution.
                     */
                    StringBuffer resultDoc = new StringBuffer();

                    // Statuses 2 and 4 are treated as ending with exceptions and status 3 as
                    // ending without one. Any other value only appears in the status attribute.
                    int status = ei.getStatus();
                    String exceptions = "";

                    // 4 and 2: execution ended with exceptions
                    if (status == 4 || status == 2)
                    {
                        // Each exception's message is joined to its cause's message with no
                        // separator. For example, "A" with cause "B" followed by "C" gives "ABC".
                        ExecutionException[] executionExceptions = ei.getExceptions();
                        for (int index = 0; index < executionExceptions.length; index++)
                        {
                            Exception executionException = executionExceptions[index];
                            exceptions += executionException.getMessage();

                            Throwable cause = executionException.getCause();
                            if (cause != null)
                            {
                                exceptions += cause.getMessage();
                            }
                        }
                    }
					// The name and exceptions are passed through XMLUtil.normalize before being
					// placed inside quoted attributes. The status is an int and goes in as it is.
					resultDoc.append("<sas-event:StoredProcess " 
							+ "sas-event:name=\"" + XMLUtil.normalize(storedProcessName) + "\" "
							+ "sas-event:" + "status=\"" + status + "\" "
							+ "sas-event:" + "exceptions=\"" + XMLUtil.normalize(exceptions) + "\">");
					
					// 3: execution ended without exception
					if (status == 3)
					{
						// Check the status of the child SAS process
						int syscc = ei.getSASConditionCode();
						// The ServerExecution element is added only for a nonzero condition code.
						// SYSMSG is included only when that output parameter is non-empty, and it
						// is otherwise left as an empty attribute.
						if (syscc != 0)
						{
							String sysmsg = "";
							String tmp;
							if ((tmp = ei.getOutputParameter("SYSMSG")) != null && tmp.length() > 0)
							{
								sysmsg = XMLUtil.normalize(tmp);
							}
							resultDoc.append("<sas-event:ServerExecution "
									 + "sas-event:syscc=\"" + syscc + "\" "
									 + "sas-event:" + "sysmsg=\"" + sysmsg + "\"/>");
						}
					}
					
					// Include the stored process alert in the message response
					String alertReference = ei.getStoredProcessAlert().getPathUrl().toString();
					// The alert's path URL is normalized in the same way as the other attribute
					// values before it is embedded.
					resultDoc.append("<sas-event:Alert sas-event:name=\"" + XMLUtil.normalize(alertReference) + "\"/>");
					
					resultDoc.append("</sas-event:StoredProcess>");

					// The response is set before the execution and the session are released, so a
					// failure during cleanup cannot lose it.
					handler.setResponse(resultDoc.toString());
					
                    try {
                    	// Destroy failures are ignored; ei is nulled so that the finally block
                    	// does not destroy it again.
                    	ei.destroy();
                    	ei = null;
                    } catch (Throwable th) {
                    }
                    try {
                        try {
                            // The token returned by lock is passed back here. An unlock failure is
                            // swallowed so that destroy still runs.
                            sci.unlock(usersLockKeyPassedRestoredFromPersistentStore);
                        } catch (Throwable th) {
                        }
                        sci.destroy();
                        sci = null;
                    } catch (Throwable th) {
                    }
                }

            } // end of for

			
		} catch (Throwable e) {
            // A ProcessNodeException is rethrown unchanged so that its resource-bundle message is
            // kept; anything else is wrapped with the failure format.
            if (e instanceof ProcessNodeException){
                throw (ProcessNodeException)e;
            }
            throw new ProcessNodeException(MessageFormat.format(rb.getString("ExecuteSPAlert.failed.fmt.txt"), e.getMessage()));
		} finally {
			try {

				// The execution is destroyed here only when a response is required, because
				// otherwise the listener owns it. spi and sci are released only if they are still
				// held, for example after an exception partway through. The whole block swallows
				// errors so that any exception already in flight still propagates.
				if (handler.isResponseRequired() && (ei != null)) 
					ei.destroy();
				if (spi != null)
					spi.destroy();
				
				if (sci != null) {
					try	{
					 	sci.unlock(usersLockKeyPassedRestoredFromPersistentStore);
					} catch (Throwable th){}
					sci.destroy();
				}

			} catch (Throwable th){}
        }

        // The exit message is logged only when every message has been processed without an
        // exception.
        handler.log(rb.getString("ExecuteSPAlert.exit.txt"));
    }

    
    /*
     * Add custom class to get Output Stream
     * in an Thread so closing of stream does not
     * hang code unnecessarily.
     */
    // implement class for running a thread to write data to a Job Attribute output pipe
    private class RunnableOutputStreaming implements Runnable
    {

    	/**
    	 * These fields hold the target pipe and the text to write, set once by the constructor
    	 * before the thread starts.
    	 */
    	OutputStream os_= null;
    	String data_ = null;

    	RunnableOutputStreaming(OutputStream os, String data ){
    		os_= os;
    		data_ = data;
    	}
    	
    	public void run(){

    		// OutputStreamWriter with no charset argument encodes using the platform default
    		// charset.
    		BufferedWriter bw=new BufferedWriter(new OutputStreamWriter(os_));

    		/*
    		 * Stream to os
    		 */
			if (bw!=null) {
				// data_ is never null here, because execute passes either an empty string or the
				// collected stream text. An empty string writes nothing, but the stream is still
				// closed.
				try	{
					// An IOException is dropped, but the stream is still closed.
					bw.write(data_, 0, data_.length());
					bw.flush();
					bw.close();
				} catch (IOException ioe){
					try {
						bw.close();
					} catch (IOException ioe2) {
					}
				}		
			}

    	}

    }

    // Create an ExecutionStatusListenerInterface to print out information from
    // SAS Stored Processes
    class ExecutionStatusListener implements ExecutionStatusListenerInterface
    {
        /**
         * The listener captures the session and its lock key when the execution starts, so it can
         * release the session after execute has dropped its own reference.
         */
        ProcessNodeHandlerInterface _handler;
        String _storedProcessName;
        SessionContextInterface _sci;
        Object _usersLockKey;

        public ExecutionStatusListener(ProcessNodeHandlerInterface handler, String storedProcessName, SessionContextInterface sci, Object usersLockKey)
        {
            this._handler = handler;
            this._storedProcessName = storedProcessName;
            _sci = sci;
            _usersLockKey = usersLockKey;
        }

	/**
	 * Called on each status change. The first try only logs, and a failure there still reaches the
	 * release logic in the catch before returning. If getStatus itself fails, status stays -1 and
	 * nothing is released.
	 */
	public void executionStatusChanged(ExecutionInterface ei)
        {
	    int status = -1;
            try
            {
	
                status = ei.getStatus();

                // 1: executing
                if (status == 1)
                {
                    // Status 1 only logs that the stored process is executing; the log copy and
                    // the release below are skipped.
                    _handler.log(MessageFormat.format(rb.getString("ExecuteSPAlert.executingStatus.fmt.txt"), _storedProcessName));
                }
                else
                {
                    // 3: completed without exception
                    if (status == 3)
                    {
                        _handler.log(MessageFormat.format(rb.getString("ExecuteSPAlert.noExceptionStatus.fmt.txt"), _storedProcessName));
                        // Check the status of the child SAS process
                        int syscc = ei.getSASConditionCode();
                        // A nonzero condition code is logged together with the SYSMSG output
                        // parameter, or an empty string when that parameter is absent or empty.
                        if (syscc != 0)
                        {
                            String sysmsg = "";
                            String tmp;
                            if ((tmp = ei.getOutputParameter("SYSMSG")) != null && tmp.length() > 0)
                            {
                                sysmsg = tmp;
                            }
                            _handler.log(MessageFormat.format(rb.getString("ExecuteSPAlert.sasError.fmt.txt"), _storedProcessName, new Integer(syscc),
                                    sysmsg));
                        }
                    }
                    else
                    {
                        // Every status other than 1 and 3 is logged as an exception status, and
                        // each exception's message is followed by its cause's message.
                        _handler.log(MessageFormat.format(rb.getString("ExecuteSPAlert.exceptionStatus.fmt.txt"), _storedProcessName));
                        ExecutionException[] executionExceptions = ei.getExceptions();
                        for (int index = 0; index < executionExceptions.length; index++)
                        {
                            Exception executionException = executionExceptions[index];
                            String exceptionText = executionException.getMessage();

                            Throwable cause = executionException.getCause();
                            if (cause != null)
                                exceptionText += cause.getMessage();

                            _handler.log(exceptionText);
                        }
                    }

                    // Copy the SAS log messages into the process node log.
                    try
                    {
	
                        _handler.log(rb.getString("ExecuteSPAlert.sasLog.txt"));
                        // Errors while reading or logging the log text are ignored, so they cannot
                        // skip the release step below.
                        String logLines = ei.readSASLog(1, -1);
                        // Log SAS messages
                        _handler.log(logLines);
		
                    }
		    catch (Throwable e)
                    {
                    }
                }
            }
	
            catch (Throwable e)
            {
	
                // This repeats the release logic below so that an exception during logging still
                // frees an ended execution before the method returns.
                try
                {
	
                    // 2, 3 and 4: execution has ended
                    if (status == 2 || status == 3
                            || status == 4)
                    {
                        // Only when no response is required does the listener release resources;
                        // otherwise execute does so after waitForCompletion.
                        if (!_handler.isResponseRequired())
                        {
	
                            ei.destroy();
	
                            if (_sci != null)
                            {

                                try
                                {
                                    _sci.unlock(_usersLockKey);
	
                                }
                                catch (Throwable th)
                                {
	
                                }
                                _sci.destroy();
                            }
			    
                        }
                    }
                }
                catch (Throwable th)
                {
	
                }
                return;
	 
            }
	
            // On the normal path, once status 2, 3 or 4 shows the execution has ended, the
            // execution is destroyed and the session is unlocked and destroyed. Errors are
            // swallowed because a callback has no caller to report them to.
            try
            {
	
                // 2, 3 and 4: execution has ended
                if (status == 2 || status == 3
                        || status == 4)
                {
	
                    if (!_handler.isResponseRequired())
                    {
	
                        ei.destroy();
	
                        if (_sci != null)
                        {

                            try
                            {
                                // An unlock failure is ignored so that the session is still
                                // destroyed.
                                _sci.unlock(_usersLockKey);
	
                            }
                            catch (Throwable th)
                            {

                            }
                            _sci.destroy();
                        }
			
                    }
                }
            }
            catch (Throwable th)
            {
	    }
        }
    }
}
