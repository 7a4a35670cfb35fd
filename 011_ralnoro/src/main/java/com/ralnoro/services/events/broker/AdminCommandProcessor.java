package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.events.broker.flowengine.ListenerDispatch;
import com.ralnoro.services.events.broker.flowengine.RuntimeFlow;
import com.ralnoro.services.events.broker.util.ActiveNodeElement;
import com.ralnoro.services.events.broker.util.ActiveTaskElement;
import com.ralnoro.services.events.broker.util.EventContainer;
import com.ralnoro.services.events.broker.util.TaskRunnable;
import com.ralnoro.services.events.broker.util.ThreadPool;
import com.ralnoro.util.ChainedException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.net.Socket;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class is responsible for processing admin commands.
 */
@SASScope
public class AdminCommandProcessor implements Runnable
{
	private EventBrokerService _service; //The event broker service
	private String _command; //The admin protocol command to be processed
	private Socket _socket;
	private BufferedReader _reader; //The socket's BufferedReader
	private BufferedWriter _writer; //The socket's BufferedWriter
	private EventContainer _eventContainer; //Used to keep track of active threads
	/**
	 * The logger is obtained at the start of run and cleared at the end, so every use checks for
	 * null.
	 */
	private Logger _logger = null;
	private Locale _locale;
	
	/**
	 * Prefix for every resource key this class reads.
	 */
	private static final String RB_KEY = "AdminServer.";
	/**
	 * Log messages use this default bundle, while replies to the client use the client's locale.
	 */
	private static ResourceBundle rb = RB.getResources();

	/**
	 * Creates an AdminCommandProcessor.
	 * 
	 * @param command
	 *            The admin protocol command to be processed.
	 * @param socket
	 *            The client socket, closed once the reply is written.
	 * @param reader
	 *            The socket's BufferedReader.
	 * @param writer
	 *            The socket's BufferedWriter.
	 * @param service
	 *            The event broker service.
	 * @param eventContainer
	 *            Used to keep track of active threads.
	 * @param locale
	 *            The Locale so we know which language to return messages.
	 */
	public AdminCommandProcessor(String command, 
								 Socket socket,
								 BufferedReader reader,
								 BufferedWriter writer,
								 EventBrokerService service,
								 EventContainer eventContainer,
								 Locale locale)
	{
		_command = command;
		_socket = socket;
		_reader = reader;
		_writer = writer;
		_service = service;
		_eventContainer = eventContainer;
		_locale = locale;
	}

	/**
	 * It processes the admin protocol command and exits.
	 */
	public void run()
	{
		_logger = LogManager.getLogger(getClass().getName());
		// This stays the reply unless an exception or a missing thread replaces it. An
		// unrecognized command matches no branch and still gets this reply.
		String reply = RB.getStringResource(RB_KEY + "success.txt",_locale); // default msg

		try
		{
			// A null command throws here and is answered through the Throwable clause.
			if(_command.equals("update"))
			{
				_service.reconfigure();

				if((_logger != null) && _logger.isInfoEnabled())
				{
					_logger.info(rb.getString(RB_KEY + "updateSuccess.txt"));
				}
			}
			else if(_command.equals("displaythreads"))
			{
				ThreadPool tp = _eventContainer.getThreadPool();

				Set activeTasks = tp.getActiveTasks();

				// Only RuntimeFlow and ListenerDispatch tasks are listed, and other task types are
				// skipped. All lines are written before the final reply line.
				Iterator itTasks = activeTasks.iterator();
				while(itTasks.hasNext())
				{
					ActiveTaskElement ate = (ActiveTaskElement) itTasks.next();

					Thread t = ate.getThread();
					TaskRunnable task = ate.getTask();

					if(task instanceof RuntimeFlow)
					{
						RuntimeFlow runtimeFlowTask = (RuntimeFlow) task;
						
						_writer.write(MessageFormat.format(RB.getStringResource(RB_KEY +
							"displayRuntimeFlowThread.fmt.txt",_locale),
							 new Object[] {t.getName(), runtimeFlowTask.getFlowName(), 
							               runtimeFlowTask.getStartTime(), 
							               runtimeFlowTask.getEventName()}));
						_writer.newLine();

						Iterator aneIter = runtimeFlowTask.getCurrentFiringNodes().iterator();
						while(aneIter.hasNext())
						{
							ActiveNodeElement ane = (ActiveNodeElement) aneIter.next();
							
							_writer.write(MessageFormat.format(RB.getStringResource(RB_KEY +
									"displayRuntimeFlowNodeThread.fmt.txt",_locale),
									 new Object[] {ane.getName(), ane.getStartTime()}));
							_writer.newLine();
						}
					}
					else if(task instanceof ListenerDispatch)
					{
						ListenerDispatch listenerDispatchTask = (ListenerDispatch) task;
						
						_writer.write(MessageFormat.format(RB.getStringResource(RB_KEY +
							"displayListenerDispatchThread.fmt.txt",_locale),
							 new Object[] {t.getName(), listenerDispatchTask.getListenerName(), 
							               listenerDispatchTask.getStartTime(), 
							               listenerDispatchTask.getEventName()}));
						_writer.newLine();
					}
				}
			}
			else if(_command.equals("killthread"))
			{
				// The thread name is the line after the command on the same connection. If the
				// stream has ended it is null, and the equals call below fails into the Throwable
				// clause.
				String threadName = _reader.readLine();

				ThreadPool tp = _eventContainer.getThreadPool();

				Set activeTasks = tp.getActiveTasks();

				boolean kill = false;

				Iterator itTasks = activeTasks.iterator();
				while(itTasks.hasNext())
				{
					ActiveTaskElement ate = (ActiveTaskElement) itTasks.next();

					Thread t = ate.getThread();

					// "*" interrupts the thread of every active task. A specific name stops at the
					// first matching thread, so a second thread with the same name keeps running.
					if(threadName.equals("*") || threadName.equals(t.getName()))
					{
						if((_logger != null) && _logger.isDebugEnabled())
						{
							_logger.debug(MessageFormat.format(rb.getString(RB_KEY + 
								"interruptThread.fmt.txt"), new Object[] {t.getName()}));
						}

						// Interrupting only requests a stop; the task runs on until it reacts to
						// the interrupt.
						t.interrupt();

						kill = true;
						if(!threadName.equals("*")) break;
					}
				}

				// "*" never produces this reply, even when no tasks are active.
				if(!threadName.equals("*") && !kill)
				{
					reply = RB.getStringResource(RB_KEY + "threadNotRunning.txt",_locale);
				}
			}
		}
		catch(IOException e)
		{
			//Log the message to the log file or return the message in the network socket
			reply = MessageFormat.format(RB.getStringResource(RB_KEY + 
				"ioException.fmt.txt",_locale), new Object[] {e.getMessage()});

			if(_logger != null)_logger.error(reply);
		}
		catch(InitializationException ie)
		{
			//Log the message to the log file or return the message in the network socket
			reply = MessageFormat.format(RB.getStringResource(RB_KEY + 
				"initException.fmt.txt",_locale), new Object[] {ie.getMessage()});

			if(_logger != null)_logger.error(reply);
		}
		catch(ChainedException ce)
		{
			// The reply reports the root cause instead of the wrapper. This clause must stay ahead
			// of the Throwable clause.
			Throwable t = ce.getRootException();

			//Log the message to the log file or return the message in the network socket
			reply = MessageFormat.format(RB.getStringResource(RB_KEY + 
				"exception.fmt.txt",_locale), new Object[] {t.getClass().getName() + ": " + t.getMessage()});

			if(_logger != null)_logger.error(reply);
		}
		catch(Throwable t)
		{
			//Log the message to the log file or return the message in the network socket
			reply = MessageFormat.format(RB.getStringResource(RB_KEY + 
				"exception.fmt.txt",_locale), new Object[] {t.getClass().getName() + ": " + t.getMessage()});

			if(_logger != null)_logger.error(reply);
		}
		finally
		{
			// The reply is written as the final line on every path, whether the command succeeded
			// or failed.
			try
			{
				_writer.write(reply);
				_writer.newLine();
				_writer.flush();
			}
			catch(IOException e)
			{
				if(_logger != null)_logger.error(MessageFormat.format(rb.getString(RB_KEY +
					"ioException.fmt.txt"), new Object[] {e.getMessage()}));
			}

			try
			{
				// Closing the socket also closes its reader and writer. A failure here is ignored,
				// because the reply was already sent or its failure logged.
				_socket.close();
			}
			catch(IOException e)
			{
			}

			_logger = null;
		}
	}
}
