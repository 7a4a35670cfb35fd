/*
 * Bridges log4j messages to ARM 4.0 transaction measurement: a message whose text begins with
 * START, STOP, UPDATE, BLOCK, UNBLOCK or DISCARD drives the matching call on an ArmTransaction,
 * and every event is then forwarded to the attached appenders. The factory, application definition
 * and application are built lazily on the first event from a configurable class name. Per-thread
 * state lives in the log4j MDC: each active transaction is stored under its Base64 correlator, a
 * Stack of correlators tracks nesting so the innermost one is current, and a SasTransaction timer
 * per correlator supplies the times that updateThreadContext publishes as MDC keys for layouts to
 * print.
 */
package com.ralnoro.arm.log4jappender;

import com.ralnoro.util.BASE64;

import java.util.Date;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import org.apache.log4j.Appender;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.MDC;
import org.apache.log4j.spi.AppenderAttachable;
import org.apache.log4j.spi.LoggingEvent;
import org.opengroup.arm40.transaction.ArmApplication;
import org.opengroup.arm40.transaction.ArmApplicationDefinition;
import org.opengroup.arm40.transaction.ArmTransaction;
import org.opengroup.arm40.transaction.ArmTransactionDefinition;
import org.opengroup.arm40.transaction.ArmTransactionFactory;

/**
 * Extends AppenderSkeleton, which supplies the usual log4j threshold and filter handling, and
 * implements AppenderAttachable so other appenders can be nested under it and receive each event
 * after transaction processing.
 */
public class ArmAppender extends AppenderSkeleton implements AppenderAttachable  {

	/**
	 * Created once by initTranFactory through reflection; while it is null, append retries
	 * initialization and then only forwards the event.
	 */
	private ArmTransactionFactory tranFactory = null;
	private ArmApplicationDefinition appDefinition = null; 
	private ArmApplication application = null;  
	/**
	 * Overwritten by each START; the other operations never read this field and instead look the
	 * transaction up in the MDC by correlator.
	 */
	private ArmTransaction transaction = null;
	private ArmTransactionDefinition tranDefinition = null;
	private String appName = "SAS";
	private String groupName = "SAS-GROUP";
	/**
	 * Fully qualified class name loaded by initTranFactory; the class needs an accessible
	 * no-argument constructor because it is created with newInstance.
	 */
	private String agentTransactionFactory = "com.ralnoro.arm.agent.ArmTransactionFactoryImpl";
	
	/**
	 * MDC key under which the correlator Stack is kept; NDCPeek also builds a per-thread marker
	 * key from it plus the thread ID.
	 */
	private static final String log4jappender_NDC = "log4jappender_NDC";
	
	/**
	 * Attached appenders; created by the first addAppender and set back to null by
	 * removeAllAppenders, so every reader checks it for null first.
	 */
	private Vector appenderList;
	
	//====================================================================
	// Application ID.
	//====================================================================
	public static final String ARM_AppID = "ARM.AppID";
	//====================================================================
	// Application name.
	//====================================================================
	public static final String ARM_AppName="ARM.AppName";
	//====================================================================
	// Name of the application group.
	//====================================================================
	public static final String ARM_GroupName="ARM.GroupName";
	//====================================================================
	// The correlator that is used to track a transaction.
	//====================================================================
	public static final String ARM_CurrentCorrelator="ARM.CurrentCorrelator";
	//====================================================================
	// The correlator that is used as a parent for a transaction.
	//====================================================================
	public static final String ARM_ParentCorrelator="ARM.ParentCorrelator";
	//====================================================================
	// The system time that is currently unsupported.
	//====================================================================
	public static final String ARM_System_CPU_Time="ARM.System_CPU_Time";
	//====================================================================
	// The name of the transaction.
	//====================================================================		
	public static final String ARM_TranName="ARM.TranName";
	//====================================================================
	// The state of the transaction.
	//====================================================================		
	public static final String ARM_TranState="ARM.TranState";
	//====================================================================
	// The ID of the transaction.
	//====================================================================		
	public static final String ARM_TranId="ARM.TranId";
	//====================================================================
	// The status of the transaction if STOP was reached.
	//====================================================================		
	public static final String ARM_TranStatus="ARM.TranStatus";
	//====================================================================
	// The time (in milliseconds) elapsed since the transaction started.
	//====================================================================		
	public static final String ARM_TimeStamp="ARM.TimeStamp";
	//====================================================================
	// The time (in milliseconds) a transaction started executing
	//====================================================================
	public static final String ARM_TranStart_Time = "ARM.TranStart.Time";
	//====================================================================
	// The system time that is currently unsupported.
	//====================================================================
	public static final String ARM_TranStart_System_CPU_Time  = "ARM.TranStart.System_CPU_Time";
	//====================================================================
	// The user time; currently the same as the start time.
	//====================================================================
	public static final String ARM_TranStart_User_CPU_Time  = "ARM.TranStart.User_CPU_Time";
	//====================================================================
	// The time (in milliseconds) a transaction stopped executing
	//====================================================================
	public static final String ARM_TranStop_Time = "ARM.TranStop.Time";
	//====================================================================
	// The system time that is currently unsupported.
	//====================================================================
	public static final String ARM_TranStop_System_CPU_Time = "ARM.TrnaStop.System_CPU_Time";
	//====================================================================
	// The user time; currently the same as the stop time.
	//====================================================================
	public static final String ARM_TranStop_User_CPU_Time = "ARM.TranStop.User_CPU_Time";
	//====================================================================
	// The time (in milliseconds) a transaction spent blocked.
	//====================================================================		
	public static final String ARM_TranBlocked_Time = "ARM.TranBlocked.Time";
	//====================================================================
	// The system time that is currently unsupported.
	//====================================================================
	public static final String ARM_TranBlocked_System_CPU_Time= "ARM.TranBlocked.System_CPU_Time";
	//====================================================================
	// The user time; currently the same as the blocked time.
	//====================================================================
	public static final String ARM_TranBlocked_User_CPU_Time = "ARM.TranBlocked.User_CPU_Time";
	//====================================================================
	// The ARM_TranBlockHandle is the handle returned when a transaction
	// is blocked. It is stored in the MDC.
	//====================================================================		
	public static final String ARM_TranBlockHandle = "ARM.TranBlockHandle";
	//====================================================================
	// The time (in milliseconds) a transaction took to execute.
	//====================================================================
	public static final String ARM_TranResp_Time = "ARM.TranResp.Time";
	//====================================================================
	// The system execution time that is currently unsupported.
	//====================================================================
	public static final String ARM_TranResp_System_CPU_Time ="ARM.TranResp.System_CPU_Time";
	//====================================================================
	// The user execution time that is purely SAS transaction derived
	// at this time.
	//====================================================================
	public static final String ARM_TranResp_User_CPU_Time = "ARM.TranResp.User_CPU_Time";
	/**
	 * MDC key for the time elapsed since the start, written in updateThreadContext with the same
	 * value as ARM.TimeStamp.
	 */
	public static final String ARM_User_CPU_Time = "ARM.User_CPU_Time";
	//====================================================================
	// The ARM_TranStart labels the beginning of a new transaction.
	//====================================================================
	public static final String ARM_TranStart = "START";
	/**
	 * Like START, these labels are matched in append as prefixes of the upper-cased message and
	 * are also passed as the state argument to updateThreadContext.
	 */
	public static final String ARM_TranStop = "STOP";
	public static final String ARM_TranBlock = "BLOCK";
	public static final String ARM_TranDiscard = "DISCARD";
	public static final String ARM_TranUnblock = "UNBLOCK";
	public static final String ARM_TranUpdate = "UPDATE";
	public static final String ARM_TranCorrelator = "CORRELATOR";
	//====================================================================
	// The correlator of the innermost active transaction on the
	// current thread.
	//====================================================================
	public static final String SAS_CurrentCorrelator = "ARM.InternalCorrelator";
	
	
	/**
	 * Loads the factory class by name and builds the application definition and application shared
	 * by all later transactions; on ClassNotFoundException it prints the trace and returns with
	 * tranFactory still null, so the next event tries again.
	 */
	private void initTranFactory() {
		Class tranFactoryClass = null;
		try {
			tranFactoryClass = Class.forName(getAgentTransactionFactory());
		} catch (ClassNotFoundException  e) {
			e.printStackTrace();
			return;
		}
		
        try {
        	tranFactory = (ArmTransactionFactory ) tranFactoryClass.newInstance();
        } catch (InstantiationException e) {
        	e.printStackTrace();
        } catch (IllegalAccessException e) {
        	e.printStackTrace();
        }
		// The current appName and groupName are read here only, so setters called after the first
		// successful initialization no longer change the application.
		appDefinition = tranFactory.newArmApplicationDefinition(
                getAppName(),
                null,
                null 
              );
		application = tranFactory.newArmApplication(
                appDefinition, 
                getGroupName(),
                null,
                null  
              );
	}
	/**
	 * Gets the transaction factory class name.
	 * @return The name of the transaction factory class. The default factory is
	 * com.ralnoro.arm.agent.ArmTransactionFactoryImpl
	 */
	public String getAgentTransactionFactory() {
		return this.agentTransactionFactory;
	}
	/**
	 * Sets the transaction factory. The default is SAS's transaction factory implementation.
	 * @param factory The name of the transaction factory class. The default factory is
	 * com.ralnoro.arm.agent.ArmTransactionFactoryImpl
	 */
	public void setAgentTransactionFactory(String factory) {
		this.agentTransactionFactory = factory;
	}
	/**
	 * Gets the application name.
	 * @return Returns the application name. It defaults to "SAS".
	 */
	public String getAppName() {
		return appName;
	}
	
	/**
	 * Sets the application name.
	 * @param name The name for the application. It defaults to
	 * "SAS"
	 */		
	public void setAppName(String name) {
		this.appName = name;
	}
	
	/**
	 * Gets the group name.
	 * @return The group name. It defaults to "SAS-GROUP".
	 */
	public String getGroupName() {
		return this.groupName;
	}
	
	/**
	 * Sets the group name.
	 * @param name The group name.
	 */
	public void setGroupName(String name) {
		this.groupName = name;
	}
	
	/**
	 * Only marks this appender closed; attached appenders are closed through removeAllAppenders
	 * instead.
	 */
	public void close() {
		this.closed = true;
	}

	/**
	 * Returning true tells log4j configuration that a layout is expected, although append itself
	 * reads only the rendered message.
	 */
	public boolean requiresLayout() {
		return true;
	}

	/**
	 * Each event first updates ARM state, if its text is a command, and is then passed to every
	 * attached appender, so nested appenders run after the MDC keys for this event were written.
	 */
	protected void append(LoggingEvent event) {
		// Deferring initialization to the first event means property setters applied during
		// configuration are already in place when the factory is built.
		if(tranFactory == null) {
			initTranFactory();
		}
		if(tranFactory == null) {
			callAllAppenders(event);
			return;
		}

		String message = event.getRenderedMessage();
		// Matching is case-insensitive and by prefix only, so "stop job1 failed" triggers STOP and
		// "Startup done" triggers START with the name "done".
		String messUpper = message.toUpperCase();
		if (messUpper.startsWith(ArmAppender.ARM_TranStart)) {
			startTransaction(message);
		}
		
		else if (messUpper.startsWith(ArmAppender.ARM_TranStop)) {
			stopTransaction(message);
		}
		
		else if (messUpper.startsWith(ArmAppender.ARM_TranUpdate)) {
			updateTransaction(message);
		}
		
		else if (messUpper.startsWith(ArmAppender.ARM_TranBlock)) {
			blockTransaction(message);
		}
		
		else if (messUpper.startsWith(ArmAppender.ARM_TranUnblock)) {
			unblockTransaction(message);
		}
		
		else if (messUpper.startsWith(ArmAppender.ARM_TranDiscard)) {
			discardTransaction(message);
		}
		
		callAllAppenders(event);
	
		
	}

	/**
	 * Maps 0, 1 and 2 to GOOD, ABORT and FAILED; any other value yields UNKNOWN.
	 */
	private static String armStatusString(int status) {
		String retVal = "UNKNOWN";

		if(status == 0) {
			retVal =  "GOOD";
		}
		else if(status == 1) {
			retVal = "ABORT";
		}
		else if(status == 2) {
			retVal = "FAILED";
		}
		
		return retVal;
	}
	
	/**
	 * Publishes the state of one transaction into the calling thread's MDC after every operation
	 * and keeps the correlator stack in step: START registers the transaction and pushes its
	 * correlator, while STOP and DISCARD unregister it and pop, so the enclosing transaction
	 * becomes current again. Times come from the SasTransaction kept for this correlator; system
	 * CPU keys are always 0 and user CPU keys copy the matching elapsed time.
	 */
	public void updateThreadContext(String state,ArmTransaction transaction) {
		String currentID = null;
		
		SasTransaction stt = null;
		long responseTime = 0L;
		long currentTime=0L;
		long startTime=0L;
		long stopTime=0L;
		long blockedTime=0L;
		
		byte[] currentCorrelatorBytes = null;
		byte[] parentCorrelatorBytes = null;
		
		String currentCorrelator = null;
		String parentCorrelator = null;

		// Correlator bytes are Base64 encoded so they can act as MDC keys and printable values;
		// startTransaction decodes the parent form back to bytes.
		currentCorrelatorBytes = transaction.getCorrelator().getBytes();				
		currentCorrelator = new String(BASE64.encode(currentCorrelatorBytes));
		currentID =  new String(transaction.getDefinition().getID().getBytes());
		
		parentCorrelatorBytes = transaction.getParentCorrelator().getBytes();  
		parentCorrelator = new String(BASE64.encode(parentCorrelatorBytes));
		
		//=================================================================
		// First inform the MDC that a transaction is taking place.
		//=================================================================
		MDC.put(ArmAppender.ARM_AppName,transaction.getApplication().getDefinition().getName());
        MDC.put(ArmAppender.ARM_AppID,transaction.getApplication().getDefinition().getID());
        MDC.put(ArmAppender.ARM_GroupName,transaction.getApplication().getGroup());
        MDC.put(ArmAppender.ARM_TranName,transaction.getDefinition().getName());
        MDC.put(ArmAppender.ARM_TranState, state);
        MDC.put(ArmAppender.ARM_TranId, currentID);
        
        // Must run before the time keys below are written, because it creates the timer on START
        // or advances it for the other states.
        stt = updateSASTransaction(currentCorrelator,state); // get the transaction statistics.
        
        MDC.put(ArmAppender.ARM_CurrentCorrelator, currentCorrelator);
        MDC.put(ArmAppender.SAS_CurrentCorrelator,currentCorrelator);
        MDC.put(ArmAppender.ARM_ParentCorrelator,parentCorrelator);
        MDC.put(ArmAppender.ARM_TranStatus,armStatusString(transaction.getStatus()));
        
        // Collect the total transaction executing metrics
        responseTime = stt.responseTime();
        MDC.put(ArmAppender.ARM_TranResp_Time, String.valueOf(responseTime));
        MDC.put(ArmAppender.ARM_TranResp_User_CPU_Time, String.valueOf(responseTime));
        MDC.put(ArmAppender.ARM_TranResp_System_CPU_Time, String.valueOf(0));
        
        // Collect the time elapsed since the start
        currentTime = stt.currentTime();
        MDC.put(ArmAppender.ARM_TimeStamp, String.valueOf(currentTime));
        MDC.put(ArmAppender.ARM_User_CPU_Time, String.valueOf(currentTime));
        MDC.put(ArmAppender.ARM_System_CPU_Time, String.valueOf(0));
        
        // Collect the start times
        startTime = stt.getStart();
        MDC.put(ArmAppender.ARM_TranStart_Time, String.valueOf(startTime));
        MDC.put(ArmAppender.ARM_TranStart_User_CPU_Time, String.valueOf(startTime));
        MDC.put(ArmAppender.ARM_TranStart_System_CPU_Time, String.valueOf(0));
        
        // Collect the stop time
        stopTime = stt.getStop();
        MDC.put(ArmAppender.ARM_TranStop_Time, String.valueOf(stopTime));
        MDC.put(ArmAppender.ARM_TranStop_User_CPU_Time, String.valueOf(stopTime));
        MDC.put(ArmAppender.ARM_TranStop_System_CPU_Time, String.valueOf(0));
        
        // Collect the block times
        blockedTime = stt.blockedTime();
        MDC.put(ArmAppender.ARM_TranBlocked_Time, String.valueOf(blockedTime));
        MDC.put(ArmAppender.ARM_TranBlocked_User_CPU_Time, String.valueOf(blockedTime));
        MDC.put(ArmAppender.ARM_TranBlocked_System_CPU_Time, String.valueOf(0));
        
        // Storing the transaction under its own correlator is what lets the STOP, UPDATE, BLOCK,
        // UNBLOCK and DISCARD handlers find it later through NDCPeek.
        if (state.equals(ArmAppender.ARM_TranStart)) {
        	MDC.put(currentCorrelator,transaction);
        	NDCPush(currentCorrelator);
        }
		else if((state.equals(ArmAppender.ARM_TranStop)) || (state.equals(ArmAppender.ARM_TranDiscard))) {
			// Both the transaction and its timer entry are removed, so the MDC holds entries only
			// for active transactions; the internal correlator then names the new top of the
			// stack, or an empty string when none remain.
			MDC.remove(currentCorrelator);
			MDC.remove(currentCorrelator+"_SASTRAN");
			NDCPop();
			MDC.put(ArmAppender.SAS_CurrentCorrelator,NDCPeek());
		}
	}
	
	/**
	 * Creates the Stack on first use; the put afterwards stores it back, which matters when the
	 * Stack was newly created.
	 */
	private void NDCPush(Object correlator) {
		Stack NDC = null;
		NDC = (Stack) MDC.get(ArmAppender.log4jappender_NDC);
		if (NDC == null) {
			NDC = new Stack();
		}
		NDC.push(correlator);
		MDC.put(ArmAppender.log4jappender_NDC, NDC);
	}

	/**
	 * Returns the innermost correlator, or an empty string when the stack is empty. The first call
	 * on a thread, detected by the missing marker key built from the thread ID, replaces any Stack
	 * found under the shared key with a new empty one, so that thread starts with no current
	 * transaction.
	 */
	private Object NDCPeek() {
		Stack NDC = (Stack) MDC.get(ArmAppender.log4jappender_NDC);
		//============================================================
		// Per-thread marker key
		//============================================================
		final String NDC_LOCAL_VALUE = ArmAppender.log4jappender_NDC+ Thread.currentThread().getId();
		String NDC_LOCAL = (String) MDC.get(NDC_LOCAL_VALUE);
		if (NDC_LOCAL == null) {
			//========================================================
			// A new thread must of have been started, so ensure
			// we have the current stack. We don't need the old one.
			//========================================================
			if (NDC != null) {
				MDC.remove(ArmAppender.log4jappender_NDC);
			}
			NDC = new Stack();
			MDC.put(ArmAppender.log4jappender_NDC,NDC);
			MDC.put(NDC_LOCAL_VALUE,NDC_LOCAL_VALUE);
		}

		return ((NDC.empty()) ? "" : NDC.peek());
	}

	/**
	 * Removes and returns the top correlator, or an empty string for a missing or empty stack,
	 * then stores the Stack back in the MDC.
	 */
	private Object NDCPop() {
		Stack NDC = null;
		Object object = null;
		NDC = (Stack) MDC.get(ArmAppender.log4jappender_NDC);
		if (NDC == null) {
			NDC = new Stack();
		}
		object = ((NDC.empty()) ? "" : NDC.pop());
		MDC.put(ArmAppender.log4jappender_NDC, NDC);
		return object;
	}
	
	/**
	 * Keeps one timer per correlator under correlator plus "_SASTRAN". A missing timer is created,
	 * which is the START case because STOP and DISCARD remove it; otherwise BLOCK and UNBLOCK move
	 * the block marks and every other state, including STOP and DISCARD, moves the stop mark to
	 * now.
	 */
	private SasTransaction updateSASTransaction(String correlator,String state) {
		final String sasTran = correlator+"_SASTRAN";
		SasTransaction stt = 	(SasTransaction) MDC.get(sasTran);
		if (stt == null) {
			stt = new SasTransaction();
		}
		else if(state.equals(ArmAppender.ARM_TranBlock))
			stt.block();
		else if(state.equals(ArmAppender.ARM_TranUnblock))
			stt.unBlock();
		else
			stt.update();
		MDC.put(sasTran,stt);
		return stt;
	}

	/**
	 * Creates and starts a transaction named by the text after the first space, so "START login"
	 * gives "login"; with no space indexOf returns -1 and the whole message becomes the name.
	 */
	private void startTransaction(String message) {

		ArmTransaction parentTran = null;
		
		String currentCorrelator = null;
		String parentCorrelator = null;
		
		int startName = message.indexOf(" ")+1;
		String transactionName = message.substring(startName, message.length());
				
        tranDefinition = tranFactory.newArmTransactionDefinition(
                appDefinition, 
                transactionName,
                null,
                null
              );
		transaction = tranFactory.newArmTransaction(application, tranDefinition);
		// The parent is the innermost active transaction on this thread; when it is found in the
		// MDC, its correlator is re-encoded from the stored ArmTransaction.
		currentCorrelator = (String) NDCPeek();
		// get the parent's correlator from the NDC.
		parentTran = (ArmTransaction) MDC.get(currentCorrelator);
		if (parentTran != null) {
			currentCorrelator = new String(BASE64.encode(parentTran.getCorrelator().getBytes()));
		}
		// With no active transaction on the stack, a parent correlator already in the MDC under
		// ARM.ParentCorrelator is used; if that is also absent, start receives null.
		if (!"".equals(currentCorrelator)) {
			parentCorrelator = currentCorrelator;
		}
		else {
			parentCorrelator = (String) MDC.get(ArmAppender.ARM_ParentCorrelator);
		}
		transaction.start((parentCorrelator == null) ? null : BASE64.decode(parentCorrelator));
		updateThreadContext(ARM_TranStart, transaction);
	}

	/**
	 * Reads the status from the third space-separated word: "STOP login failed" gives startName 5,
	 * startStatus 11 and status 2. Successful, aborted and failed, in any case, map to 0, 1 and 2.
	 * Anything else keeps 3, including a message with fewer than two spaces, where startStatus
	 * falls to 0 and the whole message is compared.
	 */
	private void stopTransaction(String message) {
		
		int startName = message.indexOf(" ")+1;
		int startStatus = message.indexOf(" ",startName)+1;
		int tranStatus = 3;
		String tranStatusString = message.substring(startStatus);
		String currentCorrelator = null;
		ArmTransaction transaction = null;
		if (tranStatusString.equalsIgnoreCase("successful"))
            tranStatus = 0;
        else if (tranStatusString.equalsIgnoreCase("aborted"))
            tranStatus = 1;
        else if (tranStatusString.equalsIgnoreCase("failed"))
            tranStatus = 2;    
		// Only the innermost transaction can be stopped, since the name in the message is not used
		// to pick it; with none active, the method returns without touching the MDC.
		currentCorrelator = (String) NDCPeek();
		transaction = (ArmTransaction) MDC.get(currentCorrelator);
		if (transaction == null)
			return;
		transaction.stop(tranStatus);
		updateThreadContext(ArmAppender.ARM_TranStop, transaction);
	}
	
	/**
	 * Signals progress on the innermost transaction and moves its timer's stop mark to now, so the
	 * published response time grows with each UPDATE; the message text is ignored.
	 */
	private void updateTransaction(String message) {
		String currentCorrelator = null;
		ArmTransaction transaction = null;
		currentCorrelator = (String) NDCPeek();
		transaction = (ArmTransaction) MDC.get(currentCorrelator);
		
		if (transaction == null)
			return;
		transaction.update();
		updateThreadContext(ArmAppender.ARM_TranUpdate, transaction);
	}
	
	/**
	 * Keeps the handle returned by blocked() in the MDC so the matching UNBLOCK can pass it back;
	 * a second BLOCK before an UNBLOCK overwrites the stored handle.
	 */
	private void blockTransaction(String message) {
		String currentCorrelator = null;
		ArmTransaction transaction = null;
		long blockHandle = 0L;
		currentCorrelator = (String) NDCPeek();
		transaction = (ArmTransaction) MDC.get(currentCorrelator);
		if (transaction == null)
			return;
		blockHandle = transaction.blocked();
		MDC.put(ArmAppender.ARM_TranBlockHandle,new Long(blockHandle));
		updateThreadContext(ArmAppender.ARM_TranBlock, transaction);
	}
	
	/**
	 * Hands the stored block handle back to unblocked() and removes it, so each BLOCK pairs with
	 * the next UNBLOCK on this thread.
	 */
	private void unblockTransaction(String message) {
		String currentCorrelator = null;
		ArmTransaction transaction = null;
		currentCorrelator = (String) NDCPeek();
		transaction = (ArmTransaction) MDC.get(currentCorrelator);
		if (transaction == null)
			return;
		transaction.unblocked((Long) MDC.get(ArmAppender.ARM_TranBlockHandle));
		MDC.remove(ArmAppender.ARM_TranBlockHandle);
		updateThreadContext(ArmAppender.ARM_TranUnblock, transaction);
	}
	
	/**
	 * Calls reset() on the innermost transaction; updateThreadContext then removes it from the MDC
	 * and pops its correlator exactly as for STOP.
	 */
	private void discardTransaction(String message) {
		String currentCorrelator = null;
		ArmTransaction transaction = null;
		currentCorrelator = (String) NDCPeek();
		transaction = (ArmTransaction) MDC.get(currentCorrelator);
		if (transaction == null)
			return;
		transaction.reset();
		updateThreadContext(ArmAppender.ARM_TranDiscard, transaction);
	}

	/**
	 * Adds a split appender.
	 * @param newAppender The appender to add. It is added only once.
	 * 
	 */
	public void addAppender(Appender newAppender) {
		if (null == newAppender)
			return;

		if (null == appenderList) {
			appenderList = new Vector(1);
		}

		// Vector.contains compares with equals, so an appender equal to one already attached is
		// ignored.
		if (!appenderList.contains(newAppender)) {
			appenderList.addElement(newAppender);
		}
	}

	/**
	 * Returns null rather than an empty enumeration when nothing has been attached.
	 */
	public Enumeration getAllAppenders() {

		Enumeration emptyList = null;

		if (null == appenderList)
			return emptyList;

		return appenderList.elements();
	}

	/**
	 * Linear search by name; when names repeat, the earliest attached appender wins.
	 */
	public Appender getAppender(String name) {

		int size = 0;
		Appender appender = null;

		if ((null == appenderList) || (null == name))
			return null;

		size = appenderList.size();

		for (int i = 0; i < size; i++) {
			appender = (Appender) appenderList.elementAt(i);

			if (name.equals(appender.getName())) {
				return appender;
			}
		}
		return null;
	}

	/**
	 * Compares by identity, unlike addAppender and removeAppender(Appender), which go through
	 * Vector's equals-based methods.
	 */
	public boolean isAttached(Appender appender) {
		int size = 0;
		Appender listElement = null;

		if ((null == appenderList) || (null == appender))
			return false;

		size = appenderList.size();

		for (int i = 0; i < size; i++) {
			listElement = (Appender) appenderList.elementAt(i);

			if (listElement == appender) {
				return true;

			}
		}
		return false;
	}

	/**
	 * Removes all the split appenders.
	 */
	public void removeAllAppenders() {
		int len = 0;
		Appender listElement = null;

		if (null != appenderList) {

			len = appenderList.size();
			for (int i = 0; i <len ; i++) {
				listElement = (Appender) appenderList.elementAt(i);
				// Each attached appender is closed as well as detached.
				listElement.close();
			}
			appenderList.removeAllElements();
			appenderList = null;
		}
	}

	public void removeAppender(Appender appender) {
		if ((null == appender) || (null == appenderList))
			return;

		appenderList.removeElement(appender);
	}

	/**
	 * Calls doAppend on each attached appender in the order they were added and returns how many
	 * were called, 0 when the list is null.
	 */
	public int callAllAppenders(LoggingEvent event) {
		int size = 0;
		Appender appender = null;

		if (null != appenderList) {

			size = appenderList.size();
			for (int i = 0; i < size; i++) {
				appender = (Appender) appenderList.elementAt(i);
				appender.doAppend(event);
			}
		}
		return size;
	}
	
	/**
	 * Removes only the first appender with that name; the loop breaks right after removal, so the
	 * shifted indexes are never read.
	 */
	public void removeAppender(String name) {

		int size = 0;
		 
		if ((null == name) || (null == appenderList))
			return;

		size = appenderList.size();
		for (int i = 0; i < size; i++) {
			if (name.equals(((Appender) appenderList.elementAt(i)).getName())) {
				appenderList.removeElementAt(i);
				break;
			}

		}
	}
	
	/**
	 * Wall-clock timer for one transaction, kept in the MDC by updateSASTransaction. All four
	 * marks start equal, so the blocked and response times read 0 until block, unBlock or update
	 * move them.
	 */
	private class SasTransaction {
		private Date startDate,stopDate;
		private Date startBlockDate,stopBlockDate;
		private SasTransaction() {
			start();
		}
		
		private final void start() {
			this.startDate = new Date();
			this.stopDate = startDate;
			this.startBlockDate = startDate;
			this.stopBlockDate = startDate;
		}
		
		/**
		 * Both block marks are set to now, so the blocked time reads 0 until unBlock, and only the
		 * most recent block interval is ever counted.
		 */
		public void block() {
			 this.startBlockDate = new Date();	 
			 this.stopBlockDate = this.startBlockDate;
		}

		public void unBlock() {
			 this.stopBlockDate = new Date();
		}

		public void update() {
			 this.stopDate = new Date();
		}
		
		/**
		 * Elapsed time between the start and the last update, minus the latest blocked interval:
		 * start 1000, block 1200, unblock 1500 and update 2000 give 1000 - 300 = 700 ms.
		 */
		public long responseTime() {
			long elapsedTime = getStop() - getStart();
			long blockedTime = getBlockStop()  - getBlockStart();
			return elapsedTime - blockedTime;
		}
		
		/**
		 * Measured against the clock at call time rather than the stop mark, so it keeps growing
		 * between updates.
		 */
		public long currentTime() {
			Date currentDate = new Date();
			long elapsedTime = currentDate.getTime() - getStart();
			return elapsedTime;
		}
		
		public long blockedTime() {
			return getBlockStop() - getBlockStart();
		}
		
		public long getStart() {
			 return this.startDate.getTime();
		}
		
		public long getStop() {
			 return this.stopDate.getTime();
		}
		
		public long getBlockStart() {
			 return this.startBlockDate.getTime();
		}
		
		public long getBlockStop() {
			 return this.stopBlockDate.getTime();
		}
		
	}

}
