package com.ralnoro.services.logging;

import com.ralnoro.services.util.AbstractMBean;
import com.ralnoro.text.Message;

import javax.management.AttributeChangeNotification;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

/**
 * @hidden
 * The MBean for the Logging service.
 */
public class LoggingServiceMBean extends AbstractMBean
{
	// local String constants
	private static final String LIST_LOGGERS_METHOD_NAME = "listLoggers";
	private static final String CHANGE_LOGGER_PRIORITY_METHOD_NAME = "changeLoggerPriority";
	private static final String LOGGER_COUNT_ATTRIBUTE_NAME = "LoggerCount";
	// local class and type name constants
	private final String STRING_CLASS_NAME = String.class.getName();
	private final String STRING_ARRAY_CLASS_NAME = String[].class.getName();
	private final String BOOLEAN_CLASS_NAME = Boolean.class.getName();
	private static final String INT_TYPE_NAME = "int";
	private final String ATTRIBUTE_CHANGE_NOTIF_CLASS_NAME = AttributeChangeNotification.class.getName();
	private final String[] ATTRIBUTE_CHANGE_TYPE_ARRAY = {AttributeChangeNotification.ATTRIBUTE_CHANGE};
	// The following String constants derive their values from resource bundles
	static final String MBEAN_DESCRIPTION = RB.getStringResource("LoggingServiceMBean.mBeanDescription.txt");
	private final String LIST_LOGGERS_DESCRIPTION = RB.getStringResource("LoggingServiceMBean.listLoggersDescription.txt");
	private final String CHANGE_LOGGER_PRIORITY_DESCRIPTION = RB.getStringResource("LoggingServiceMBean.changeLoggerPriorityDescription.txt");
	private final String LOGGER_COUNT_DESCRIPTION = RB.getStringResource("LoggingServiceMBean.loggerCountDescription.txt");
	private final String CONTEXT_PARM_NAME = RB.getStringResource("LoggingServiceMBean.contextParmName.txt");
	private final String CONTEXT_PARM_DESCRIPTION = RB.getStringResource("LoggingServiceMBean.contextParmDescription.txt");
	private final String LEVEL_PARM_NAME = RB.getStringResource("LoggingServiceMBean.levelParmName.txt");
	private final String LEVEL_PARM_DESCRIPTION = RB.getStringResource("LoggingServiceMBean.levelParmDescription.txt");
	private final String CONSTRUCTOR_NAME = RB.getStringResource("LoggingServiceMBean.constructorName.txt");
	private final String CONSTRUCTOR_DESCRIPTION = RB.getStringResource("LoggingServiceMBean.constructorDescription.txt");
	private final String NOTIFICATION_DESCRIPTION = RB.getStringResource("LoggingServiceMBean.notificationDescription.txt");
	// local instance vars
	private LoggingService _loggingService = null;
/**
 * returns the target object.  Instantiates the logging service and initializes
 * the local logging service reference if not already instantiated.
 */
protected Object getTargetObject()
{
	// Every exposed operation and attribute reads _loggingService, so it must be set before the
	// server hands out this object; the MBean itself is returned as the target, not the service.
	initTargetObject();
	return this;
}
/**
 * instantiates the logging service and initializes the local logging service
 * reference if not already instantiated.
 */
private void initTargetObject()
{
	// Lazy and unsynchronized: two concurrent first calls may each ask the factory for a service,
	// and the later assignment wins.
	if (_loggingService == null)
	{
		try
		{
			LoggingServiceFactory loggingServiceFactory = new LoggingServiceFactory();
			// A null argument asks the factory for its default service; any failure here leaves
			// _loggingService null so later calls retry.
			_loggingService = (LoggingService)loggingServiceFactory.getService(null);
		}
		catch (Exception e)
		{
			// format a string with the exception message
			String msg = Message.format(RB.getResources(), "LoggingServiceMBean.exceptionGetService.fmt.txt", e.toString());
			IllegalArgumentException e2 = new IllegalArgumentException(msg);
			// initCause keeps the original failure reachable; the cast is needed because initCause
			// is declared to return Throwable.
			throw (IllegalArgumentException)e2.initCause(e);
		}
		catch (Error e)
		{
			// format a string with the exception message
			String msg = Message.format(RB.getResources(), "LoggingServiceMBean.errorGetService.fmt.txt", e.toString());
			IllegalArgumentException e2 = new IllegalArgumentException(msg);
			// Errors are wrapped too, so a class-loading or linkage failure while building the
			// service reaches the caller as an IllegalArgumentException rather than an Error.
			throw (IllegalArgumentException)e2.initCause(e);
		}
	}
	return;
}
/**
 * Returns a list of the currently active logger contexts in this
 * logging service.
 *
 * @return The String array of logger contexts
 */
public String[] listLoggers()
{
	// Without a service this reports an empty array, never null, so JMX clients can iterate the
	// result without a check.
	if (_loggingService != null)
		return _loggingService.listLoggers();
	return new String[0];
}
/**
 * Changes the priority of the logger context for the specified
 * context to the new priority specified.
 *
 * @param loggerName The context whose priority is to be changed
 * @param priority The new priority
 *
 * @return true = priority changed;  false = not changed
 */
public boolean changeLoggerPriority(String loggerName, String priority)
{
	boolean changeMade = false;
	if (_loggingService != null)
	{
		// The old level must be read before the change; reading it afterward would give the new
		// value and an empty-looking notification.
		String oldLevel = _loggingService.getLoggerPriority(loggerName);
		changeMade = _loggingService.changeLoggerPriority(loggerName, priority);
		if (changeMade)
		{
			// The new level is read back from the service, not taken from the argument, so the
			// notification shows the level actually in effect.
			String newLevel = _loggingService.getLoggerPriority(loggerName);
			// Sequence number is always 0, so listeners cannot use it to order or deduplicate
			// these notifications.
			AttributeChangeNotification notif = new AttributeChangeNotification(
					this,
					0,
					System.currentTimeMillis(),
					"Attribute Change",
					"LoggerPriority",
					"String",
					oldLevel,
					newLevel);
			// The attribute name is the fixed "LoggerPriority", so the logger context travels in
			// the user data; listeners need it to know which logger changed.
			notif.setUserData(loggerName);
			// Sent only when the service reports a change; a refused or no-op request produces no
			// notification.
			sendNotification(notif);
		}
	}
	return changeMade;
}
/**
 * Returns the number of active logger contexts within the
 * logging service.
 *
 * @return The count of active logger contexts
 */
public int getLoggerCount()
{
	if (_loggingService != null)
		return  _loggingService.getLoggerCount();
	// Zero stands for "service not yet available" as well as "no loggers", and clients cannot tell
	// these apart.
	return 0;
}
/**
 * Constructor is the constructor for the mbean for the logging
 * service.
 * It creates the mbean and its operations and attributes to
 * bind the methods defined in this class to the mbean and
 * expose them for use by clients.
 */
public LoggingServiceMBean()
{
	// Each addMBean call below must use names and types that match the public methods here, or JMX
	// invocation will not find them.
	super(MBEAN_DESCRIPTION);
	// Create an interface operation for the listLoggers method and add
	// it to the MBean.
	addMBeanOperation(
			LIST_LOGGERS_METHOD_NAME, // operation object name
			LIST_LOGGERS_DESCRIPTION, // operation description
			null, // operation params
			STRING_ARRAY_CLASS_NAME, // return type
			MBeanOperationInfo.INFO); // impact
	// Create an interface operation for the changeLoggerPriority  method
	// and add it to the MBean.
	addMBeanOperation(
			CHANGE_LOGGER_PRIORITY_METHOD_NAME, // operation object name
			CHANGE_LOGGER_PRIORITY_DESCRIPTION, // operation description
			new MBeanParameterInfo[] {
					new MBeanParameterInfo(CONTEXT_PARM_NAME,
							STRING_CLASS_NAME,
							CONTEXT_PARM_DESCRIPTION),
					new MBeanParameterInfo(LEVEL_PARM_NAME,
							STRING_CLASS_NAME,
							LEVEL_PARM_DESCRIPTION)
			}, // operation params
			BOOLEAN_CLASS_NAME, // return type
			MBeanOperationInfo.ACTION); // impact
	// Create an interface attribute for the LoggerCount property and
	// add it to the MBean.
	addMBeanAttribute(
		LOGGER_COUNT_ATTRIBUTE_NAME, // attribute object name
		INT_TYPE_NAME, // attribute type description
		true, // readable?
		false, // writable?
		false, // isIs?
		LOGGER_COUNT_DESCRIPTION); // attribute description
	// Add a notification attribute that sets an attribute change notification
	// when the value of an object attribute is changed.
	addMBeanNotification(
		ATTRIBUTE_CHANGE_TYPE_ARRAY, // notif types array
		ATTRIBUTE_CHANGE_NOTIF_CLASS_NAME, // notif name
		NOTIFICATION_DESCRIPTION); // notif description
	// Add a constructor for the MBean
	addMBeanConstructor(CONSTRUCTOR_NAME, CONSTRUCTOR_DESCRIPTION, null);
	return;
}
}
