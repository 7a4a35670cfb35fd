package com.ralnoro.svcs.common.query.generation.tasklet;

import com.ralnoro.svcs.common.query.execution.services.ExecutionServiceInterface;
import com.ralnoro.svcs.common.query.generation.services.CodeGenerationServiceInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.request.QueryExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ResponseCodes;
import com.ralnoro.svcs.common.query.response.ServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Factory methods that build Runnable tasks for generating and executing code; tasks pass results
 * and ServiceResponseDto objects to each other through a shared outputs map, keyed by the result
 * and response keys given to each factory.
 */
public class Tasks {

	private static Logger logger = Logger.getLogger(Tasks.class);

	public static Runnable newTaskLibrefGeneration(
			/* Task constructor parameters */
			final String taskName
			, final Runnable[] waitOnRunnables
			, final String[] additionalDependencyKeys

			/* Task wrapper parameters */
			, final LinkedHashMap<String, String> jobConstants
			, final Properties jobSasOptions
			, final Properties jobEnvironmentSettings

			/* Task tasklet operation parameters & set response status */
			, final String lasrPerformanceNodes
			, final String lasrCreatePath
			, final String sasiolaLibref
			, final Properties sasiolaLibrefOptions
			, final String hadoopLibref
			, final String hadoopConfigFilename
			, final boolean hadoopUseLocalConfigFile
			, final Properties hadoopConfigProperties
			, final Properties hadoopLibrefOptions
			, final String outputsResultKey
			, final String outputsResponseKey

			, final CommunicationDtoInterface persistantConnection
			, final CodeGenerationServiceInterface genService
			, final Map<Object, Object> outputs
	) {
		// The wrapper is built inside doTask rather than here, so it uses the connection set on
		// the task by setConnection before it runs, not a value fixed when the task is created.
		Runnable runnableTask = new GenerationTask(taskName
				, genService, outputsResponseKey, outputsResultKey, outputs, waitOnRunnables, additionalDependencyKeys) {
			@Override
			public void doTask() throws InterruptedException {
				if (logger.isDebugEnabled()) {
					logger.debug(getTaskName() + ": additionalDependencyKeys = " + getAdditionalDependencyKeys());
					logger.debug(getTaskName() + ": outputsResponseKey       = [" + getOutputsResponseKey() + "]");
					logger.debug(getTaskName() + ": outputsResultKey         = [" + getOutputsResultKey() + "]");
				}

				ClientGenerationWrapperDto flow1node1model1task1gen = TaskletWrappers.newLibrefTaskletWrapper(
						/* Task constructor parameters */
						getTaskName()

						/* Task wrapper parameters */
						, jobConstants
						, jobSasOptions
						, jobEnvironmentSettings

						/* Task tasklet operation parameters & set response status */
						, lasrPerformanceNodes
						, lasrCreatePath
						, sasiolaLibref
						, sasiolaLibrefOptions
						, hadoopLibref
						, hadoopConfigFilename
						, hadoopUseLocalConfigFile
						, hadoopConfigProperties
						, hadoopLibrefOptions

						, this.getConnection()
				);

				// A fresh buffer means this task's result holds only its own generated code; it
				// does not read any earlier result.
				StringBuffer code = new StringBuffer();
				ServiceResponseDto taskResponse = TaskletWrappers.generateCode(getGenerationService(), flow1node1model1task1gen, code);
				setTaskResponse(taskResponse);
				writeResultToOutput(code);
			}
		};

		return runnableTask;
	}

	public static Runnable newTaskSubsetGeneration(
			/* Task constructor parameters */
			final String taskName
			, final Runnable[] waitOnRunnables
			, final String[] additionalDependencyKeys

			/* Task wrapper parameters */
			, final LinkedHashMap<String, String> jobConstants
			, final Properties jobSasOptions
			, final Properties jobEnvironmentSettings

			/* Task tasklet operation parameters & set response status */
			, final String sourceLibref
			, final String sourceTableName
			, final String[] columnNames
			, final String targetLibref
			, final String targetTableName
			, final String inputKey
			, final String outputsResponseKey
			, final String outputsResultKey

			, final CommunicationDtoInterface persistantConnection
			, final CodeGenerationServiceInterface genService
			, final Map<Object, Object> outputs
	) {
		Runnable runnableTask = new GenerationTask(taskName
				, genService, outputsResponseKey, outputsResultKey, outputs, waitOnRunnables, additionalDependencyKeys) {
			@Override
			public void doTask() throws InterruptedException {
				if (logger.isDebugEnabled()) {
					logger.debug(getTaskName() + ": additionalDependencyKeys = " + getAdditionalDependencyKeys());
					logger.debug(getTaskName() + ": inputKey                 = [" + inputKey + "]");
					logger.debug(getTaskName() + ": outputsResponseKey       = [" + getOutputsResponseKey() + "]");
					logger.debug(getTaskName() + ": outputsResultKey         = [" + getOutputsResultKey() + "]");
				}

				ClientGenerationWrapperDto generationWrapper = TaskletWrappers.newSubsetTaskletWrapper(
						/* Task constructor parameters */
						getTaskName()

						/* Task wrapper parameters */
						, jobConstants
						, jobSasOptions
						, jobEnvironmentSettings

						/* Task tasklet operation parameters & set response status */
						, sourceLibref
						, sourceTableName
						, columnNames
						, targetLibref
						, targetTableName

						, this.getConnection()
				);

				// The previous task's result is read from inputKey. If it is absent, generation
				// starts from an empty buffer. If it is present, a newline is appended to that
				// same stored StringBuffer, so the object held under inputKey is extended in place
				// rather than copied.
				StringBuffer code = (StringBuffer)readResultFromOutput(inputKey, getOutputs());
				StringBuffer previousCode = (code == null) ? new StringBuffer() : code.append(SASCcLtLineUtils.getNewLine());
				ServiceResponseDto taskResponse = TaskletWrappers.generateCode(getGenerationService(), generationWrapper, previousCode);
				setTaskResponse(taskResponse);
				// The buffer written here is the same object read from inputKey when that entry
				// existed, so both keys then refer to one StringBuffer.
				writeResultToOutput(previousCode);
			}
		};

		return runnableTask;
	}

	public static Runnable newTaskFilterGeneration(
			/* Task constructor parameters */
			final String taskName
			, final Runnable[] waitOnRunnables
			, final String[] additionalDependencyKeys

			/* Task wrapper parameters */
			, final LinkedHashMap<String, String> jobConstants
			, final Properties jobSasOptions
			, final Properties jobEnvironmentSettings

			/* Task tasklet operation parameters */
			, final String sourceLibref
			, final String sourceTableName
			, final String[][] filters
			, final String targetLibref
			, final String targetTableName
			, final String outputsResultKey
			, final String outputsResponseKey

			, final CommunicationDtoInterface persistantConnection
			, final CodeGenerationServiceInterface genService
			, final Map<Object, Object> outputs
	) {
		Runnable runnableTask = new GenerationTask(taskName
				, genService, outputsResponseKey, outputsResultKey, outputs, waitOnRunnables, additionalDependencyKeys) {
			@Override
			public void doTask() throws InterruptedException {
				if (logger.isDebugEnabled()) {
					logger.debug(getTaskName() + ": additionalDependencyKeys = " + getAdditionalDependencyKeys());
					logger.debug(getTaskName() + ": outputsResponseKey       = [" + getOutputsResponseKey() + "]");
					logger.debug(getTaskName() + ": outputsResultKey         = [" + getOutputsResultKey() + "]");
				}

				ClientGenerationWrapperDto generationWrapper = TaskletWrappers.newFilterTaskletWrapper(
						/* Task constructor parameters */
						getTaskName()

						/* Task wrapper parameters */
						, jobConstants
						, jobSasOptions
						, jobEnvironmentSettings

						/* Task tasklet operation parameters & set response status */
						, sourceLibref
						, sourceTableName
						, filters
						, targetLibref
						, targetTableName

						, this.getConnection()
				);

				StringBuffer code = new StringBuffer();
				ServiceResponseDto taskResponse = TaskletWrappers.generateCode(getGenerationService(), generationWrapper, code);
				setTaskResponse(taskResponse);
				writeResultToOutput(code);
			}
		};

		return runnableTask;
	}

	public static Runnable newTaskCodeExecution(
			/* Task constructor parameters */
			final String taskName
			, final Runnable[] waitOnRunnables
			, final String[] additionalDependencyKeys

			/* Task tasklet operation parameters & set response status */
			, final String inputKey
			, final String outputsResultKey
			, final String outputsResponseKey

			, final CommunicationDtoInterface persistantConnection
			, final ExecutionServiceInterface execService
			, final Map<Object, Object> outputs
			, final long loginTimeout
			, final long submitTimeout
	) {
		// The execution service is not passed to ExecutionTask, so getExecutionService returns
		// null until setExecutionService is called on the task before it runs.
		Runnable runnableTask = new ExecutionTask(taskName
				, outputs
				, outputsResponseKey, outputsResultKey
				, waitOnRunnables
				, additionalDependencyKeys) {
			@Override
			public void doTask() throws InterruptedException {
				if (logger.isDebugEnabled()) {
					logger.debug(getTaskName() + ": additionalDependencyKeys = " + getAdditionalDependencyKeys());
					logger.debug(getTaskName() + ": inputKey                 = [" + inputKey + "]");
					logger.debug(getTaskName() + ": outputsResponseKey       = [" + getOutputsResponseKey() + "]");
					logger.debug(getTaskName() + ": outputsResultKey         = [" + getOutputsResultKey() + "]");
				}

				// A missing result under inputKey is turned into an empty string, so code
				// execution is still requested with no code rather than skipped.
				StringBuffer code = (StringBuffer)readResultFromOutput(inputKey, getOutputs());
				String executeCode = (code == null) ? "" : code.toString();

				QueryExecutionWrapperDto executionWrapper = TaskletWrappers.newQueryExecutionWrapper(executeCode, getConnection(), loginTimeout, submitTimeout);
				StringBuffer log = new StringBuffer();
				ServiceResponseDto taskResponse = TaskletWrappers.executeCode(getExecutionService(), executionWrapper, log);
				setTaskResponse(taskResponse);
				// The log is stored as a String, whereas generation tasks store a StringBuffer;
				// readers of this key must not cast it to StringBuffer.
				writeResultToOutput(log.toString());
			}
		};

		return runnableTask;
	}

	public static Runnable newTaskDataRetrieval(
			/* Task constructor parameters */
			final String taskName
			, final Runnable[] waitOnRunnables
			, final String[] additionalDependencyKeys

			/* Task tasklet operation parameters & set response status */
			, final String inputTableNameKey
			, final String inputTableQueryKey
			, final String outputsResultKey
			, final String outputsResponseKey

			, final CommunicationDtoInterface persistantConnection
			, final ExecutionServiceInterface execService
			, final Map<Object, Object> outputs
			, final long loginTimeout
			, final long submitTimeout
	) {
		Runnable runnableTask = new ExecutionTask(taskName
				, outputs
				, outputsResponseKey, outputsResultKey
				, waitOnRunnables
				, additionalDependencyKeys) {
			@Override
			public void doTask() throws InterruptedException {
				if (logger.isDebugEnabled()) {
					logger.debug(getTaskName() + ": additionalDependencyKeys = " + getAdditionalDependencyKeys());
					logger.debug(getTaskName() + ": inputTableNameKey        = [" + inputTableNameKey + "]");
					logger.debug(getTaskName() + ": inputTableQueryKey       = [" + inputTableQueryKey + "]");
					logger.debug(getTaskName() + ": outputsResponseKey       = [" + getOutputsResponseKey() + "]");
					logger.debug(getTaskName() + ": outputsResultKey         = [" + getOutputsResultKey() + "]");
				}

				// Both entries are cast to StringBuffer, so the tasks that write inputTableNameKey
				// and inputTableQueryKey must store StringBuffer values; a String there fails the
				// cast and ends up as a service error through run.
				StringBuffer inputTableName = (StringBuffer)readResultFromOutput(inputTableNameKey, getOutputs());
				StringBuffer inputTableQuery = (StringBuffer)readResultFromOutput(inputTableQueryKey, getOutputs());

				String inputTableName2 = (inputTableName == null) ? "" : inputTableName.toString();
				String inputTableQuery2 = (inputTableQuery == null) ? "" : inputTableQuery.toString();

				QueryExecutionWrapperDto executionWrapper = TaskletWrappers.newDataRetrievalWrapper(inputTableName2, inputTableQuery2, getConnection(), loginTimeout, submitTimeout);
				StringBuffer log = new StringBuffer();
				ServiceResponseDto taskResponse = TaskletWrappers.executeCode(getExecutionService(), executionWrapper, log);
				// The response is set through setTaskResponse; the finally block in run writes
				// getTaskResponse under the response key afterwards.
				setTaskResponse(taskResponse);
				writeResultToOutput(log.toString());
			}
		};

		return runnableTask;
	}

	/**
	 * Base for code-generation tasks; unlike ExecutionTask, it takes its service in the
	 * constructor.
	 */
	abstract static class GenerationTask extends RunnableTask implements TaskletTaskGenerationService {

		private CodeGenerationServiceInterface generationService;

		public GenerationTask(
				/* RunnableTask constructor parameters */
				String taskName
				, CodeGenerationServiceInterface genService
				, String outputsResponseKey
				, String outputsResultKey
				, Map<Object, Object> outputs
				, Runnable[] waitOnRunnables
				, String[] additionalDependencyKeys
		) {
			super(taskName, outputsResponseKey, outputsResultKey, outputs, waitOnRunnables, additionalDependencyKeys);
			this.generationService = genService;
		}

		@Override
		public void setGenerationService(CodeGenerationServiceInterface generationService) {
			this.generationService = generationService;
		}

		@Override
		public CodeGenerationServiceInterface getGenerationService()  {
			return generationService;
		}

	}

	/**
	 * Base for tasks that run code through an ExecutionServiceInterface set after construction.
	 */
	abstract static class ExecutionTask extends RunnableTask implements TaskletTaskExecutionService {

		private ExecutionServiceInterface executionService;

		public ExecutionTask(
				/* RunnableTask constructor parameters */
				String taskName
				, Map<Object, Object> outputs
				, String outputsResponseKey
				, String outputsResultKey
				, Runnable[] waitOnRunnables
				, String[] additionalDependencies
		) {
			super(taskName, outputsResponseKey, outputsResultKey, outputs, waitOnRunnables, additionalDependencies);
		}

		@Override
		public void setExecutionService(ExecutionServiceInterface executionService) {
			this.executionService = executionService;
		}

		@Override
		public ExecutionServiceInterface getExecutionService()  {
			return executionService;
		}

	}

	/**
	 * Common lifecycle for all tasks. run waits on the threads in rtMappings, checks dependency
	 * responses, calls doTask, and always writes a response under outputsResponseKey. Other tasks
	 * depend on that entry being present and carrying a status.
	 */
	abstract static class RunnableTask implements Runnable, TaskletTaskName, TaskletTaskOutputs, TaskletTaskResponse, TaskletTaskWaitOnRunnables, TaskletTaskConnection {

		private static Logger logger = Logger.getLogger(Tasks.class);

		private String taskName;

		/**
		 * Holds all of the ServiceResponseDto objects and results, emitted by the tasks, that were generated and executed for this job
		 */
		private Map<Object, Object> outputs;

		/**
		 * Holds the key of one of the {@link outputs} map entries to store the data or result of the emitted response
		 */
		private String outputsResultKey;

		/**
		 * Holds the key of one of the {@link outputs} map entries used to hold this task's {@link ServiceResponseDto} when completed
		 */
		private String outputsResponseKey;

		/**
		 * Holds the {@link Runnable} (if any) that this task must wait on before it can start/continue.
		 * <p>
		 * <strong>Note:</strong> This field differs from the {@link additionalDependencyKeys}, because it holds the
		 * actual {@link Runnable} instance (rather than just the key to an entry in the {@link outputs} {@link Map}.
		 */
		private Runnable[] waitOnRunnables;

		/**
		 * Holds the additional keys (if any) of {@link outputs} entries whose {@link ServiceResponseDto} must be OK
		 * before this task runs.
		 */
		private String[] additionalDependencyKeys;

		/**
		 * Holds the mapping of the {@link Runnable} objects to their associated {@link Thread} object
		 */
		private Map<Runnable, Thread> rtMappings;

		/**
		 * Maintains the connection to be used for the task if needed
		 */
		private CommunicationDtoInterface connection;

		/**
		 * Holds the {@link ServiceResponseDto} of the completed task.  This object is written to the {@link outputs} {@link Map} after the tasks completes
		 */
		private ServiceResponseDto taskResponse;


		/**
		 * The constructor for the abstract class
		 *
		 * @param taskName The name of the task
		 * @param outputsResponseKey The key of the {@link outputs} entry that holds the response of this task
		 * @param outputsResultKey The key of the {@link outputs} entry that holds the result of this task
		 * @param outputs The collection that holds the responses (responses and results possible)
		 * @param waitOnRunnables The runnables this task waits on before it runs
		 * @param additionalDependencyKeys The keys of further responses that must be OK before this task runs
		 */
		public RunnableTask(String taskName, String outputsResponseKey, String outputsResultKey, Map<Object, Object> outputs, Runnable[] waitOnRunnables, String[] additionalDependencyKeys) {
			this.taskName = taskName;
			this.outputs = outputs;
			this.outputsResponseKey = outputsResponseKey;
			this.outputsResultKey = outputsResultKey;
			this.waitOnRunnables = waitOnRunnables;
			this.additionalDependencyKeys = additionalDependencyKeys;
		}

		@Override
		public String getTaskName() {
			return this.taskName;
		}

		@Override
		public void setTaskName(String taskName) {
			this.taskName = taskName;
		}

		/**
		 * Returns the service response object of this task
		 *
		 * @return The service response object
		 */
		@Override
		public ServiceResponseDto getTaskResponse() {
			return taskResponse;
		}

		@Override
		public void setTaskResponse(ServiceResponseDto taskResponse) {
			this.taskResponse = taskResponse;
		}

		/**
		 * Sets the additional keys (if any) of responses the current task checks before it runs.
		 */
		@Override
		public void setAdditionalDependencyKeys(String[] additionalDependencyKeys) {
			this.additionalDependencyKeys = additionalDependencyKeys;
		}

		@Override
		public String[] getAdditionalDependencyKeys() {
			return additionalDependencyKeys;
		}

		/**
		 * Sets the {@link Map} of the {@link ServiceResponseDto} objects and results emitted by the
		 * tasks that were generated and executed for this job
		 */
		@Override
		public void setOutputs(Map<Object, Object> outputs) {
			this.outputs = outputs;
		}

		/**
		 * Gets the {@link Map} of the {@link ServiceResponseDto} objects and results emitted by the
		 * tasks that were generated and executed for this job
		 *
		 * @return The {@link Map} that holds the responses and results of the tasks
		 */
		@Override
		public Map<Object, Object> getOutputs() {
			return this.outputs;
		}

		@Override
		public String getOutputsResultKey() {
			return this.outputsResultKey;
		}

		@Override
		public void setOutputsResultKey(String outputsResultKey) {
			this.outputsResultKey = outputsResultKey;
		}

		@Override
		public String getOutputsResponseKey() {
			return this.outputsResponseKey;
		}

		@Override
		public void setOutputsResponseKey(String outputsResponseKey) {
			this.outputsResponseKey = outputsResponseKey;
		}

		@Override
		public void setRunnableToThreadMappings(Map<Runnable, Thread> rtMappings) {
			this.rtMappings = rtMappings;
		}

		@Override
		public Map<Runnable, Thread> getRunnableToThreadMappings() {
			return this.rtMappings;
		}

		@Override
		public void setWaitOnRunnables(Runnable[] waitOnRunnables) {
			this.waitOnRunnables = waitOnRunnables;
		}

		@Override
		public Runnable[] getWaitOnRunnables() {
			return this.waitOnRunnables;
		}

		@Override
		public void setConnection(CommunicationDtoInterface connection) {
			this.connection = connection;
		}

		/**
		 * Gets the connection object associated with the remote execution connection
		 *
		 * @return The remote execution connection
		 */
		@Override
		public CommunicationDtoInterface getConnection() {
			return connection;
		}

		/**
		 * Waits on the dependencies, runs {@link #doTask()} if they are OK and writes the task response to the outputs
		 *
		 * @see Thread#run()
		 */
		@Override
		public void run() {
			if (logger.isDebugEnabled()) {
				String nl = SASCcLtLineUtils.getNewLine();

				logger.debug(
						this.getTaskName() + " started"
						+ nl + this.getTaskName() + ":  connection        = [" + getConnection() + "]"
						+ nl + this.getTaskName() + ":  waitOnRunnables   = " + getWaitOnRunnables()
						+ nl + this.getTaskName() + ":  rtMappings        = " + getRunnableToThreadMappings()
						+ nl + this.getTaskName() + ":  outputsResponseKey = " + getOutputsResponseKey()
						+ nl + this.getTaskName() + ":  outputs           = " + getOutputs()
				);
			}

			// A new response is set before anything else so that dependency errors and caught
			// exceptions have an object to record into, and so that a run that skips doTask still
			// writes a response.
			setTaskResponse(new ServiceResponseDto());

			try {
				// if waitOnDependencies failed to "normally" read/get the dependency's response, then doTask will not be attempted
				boolean areDependenciesOk = waitOnDependencies() && checkAdditionalDependencies(getTaskResponse());
				if (areDependenciesOk) {
					doTask();
				}
			} catch (InterruptedException e) {
				// InterruptedException is caught before Throwable so that an interrupted wait is
				// reported with its own message instead of the generic error.
				e.printStackTrace();
				setInterruptedTaskError(e);
			} catch (Throwable e) {
				e.printStackTrace();
				setServiceTaskError(e);
			} finally {
				/* done so that any child can write proper response/error message without earlier having to catch exception and set response */
				writeResponseToOutput(getTaskResponse());
			}

			if (logger.isDebugEnabled()) {
				logger.debug(this.getTaskName() + " ending: " + toString(getTaskResponse()));
			}
		}

		/**
		 * Does the task at hand (has responsibility for whether the task succeeds or fails)
		 */
		public abstract void doTask()  throws InterruptedException;

		/**
		 * Records that a dependency did not finish OK, using DATASOURCE_UNAVAILABLE so it can be
		 * told apart from this task's own SERVICE_EXCEPTION failures.
		 */
		protected void setDependencyFailedError(String dependencyKey) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
			String msg = MessageFormat.format(rb.getString("Tasks.dependency.failed.fmt.txt"), getTaskName(), dependencyKey);
			ResponseUtil.setError(getTaskResponse(), msg, ResponseCodes.DATASOURCE_UNAVAILABLE);
		}

		protected void setServiceTaskError(Throwable e) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
			String msg = MessageFormat.format(rb.getString("Tasks.error.fmt.txt"), getTaskName(), e.getLocalizedMessage());
			ResponseUtil.setError(getTaskResponse(), msg, ResponseCodes.SERVICE_EXCEPTION);
		}

		protected void setInterruptedTaskError(Throwable e) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
			String msg = MessageFormat.format(rb.getString("Tasks.interrupted.fmt.txt"), getTaskName(), e.getLocalizedMessage());
			ResponseUtil.setError(getTaskResponse(), msg, ResponseCodes.SERVICE_EXCEPTION);
		}

		/**
		 * A key with no entry counts as not OK, as does any status other than OK. The cast assumes
		 * the entry under a response key is always a ServiceResponseDto.
		 */
		protected boolean isDependancyResultOk(String dependencyKey) {
			ServiceResponseDto response = (ServiceResponseDto)getOutputs().get(dependencyKey);

			if (logger.isDebugEnabled()) {
				logger.debug(getTaskName() + " read response from key [" + dependencyKey + "] = " + toString(response));
			}

			// Responses written through writeResponseToOutput always have a status code, because a
			// null status is replaced by an error first.
			boolean isOk = (response != null) && response.getResponseStatusCode().equals(ResponseCodes.OK);
			return isOk;
		}

		/**
		 * Unlike waitOnDependencies, this does not stop at the first failure: every key is
		 * checked, and setDependencyFailedError is called once for each failing key. A null array
		 * means there are no extra dependencies and the result is true.
		 */
		protected boolean checkAdditionalDependencies(ServiceResponseDto taskResponse) {
			boolean ok = true;

			String[] additionalDependencyKeys = getAdditionalDependencyKeys();
			if (additionalDependencyKeys != null) {
				for (String dependencyKey : additionalDependencyKeys) {
					if (!isDependancyResultOk(dependencyKey)) {
						ok = false;
						setDependencyFailedError(dependencyKey);
					}
				}
			}

			return ok;
		}

		/**
		 * Waits on the threads of the runnables this task depends on and checks their responses.
		 *
		 * @return <code>true</code> if every finished dependency's response is OK, else <code>false</code>
		 * @throws InterruptedException if this thread was interrupted by any other thread while paused/sleeping
		 */
		protected boolean waitOnDependencies() throws InterruptedException {
			// Returns true when there is nothing to wait on: a null waitOnRunnables, a null or
			// empty rtMappings, and null or unmapped runnables are all skipped with only a debug
			// message.
			boolean isOk = true; // assume no dependencies were found

			Runnable[] waitOnRunnables = getWaitOnRunnables();
			if (waitOnRunnables == null) {
				if (logger.isDebugEnabled()) {
					logger.debug(getTaskName() + " has no waitOnRunnables.");
				}
			} else {
				Map<Runnable, Thread> runnableToThreadMappings = this.getRunnableToThreadMappings();
				if ((runnableToThreadMappings == null) || runnableToThreadMappings.isEmpty()) {
					if (logger.isDebugEnabled()) {
						logger.debug(getTaskName() + " has no runnable objects to thread mappings.  Ignoring requests to wait on runnables: " + Arrays.asList(waitOnRunnables) + ".");
					}
				} else {
					for (Runnable runnable : waitOnRunnables) {
						if (runnable == null) {
							if (logger.isDebugEnabled()) {
								logger.debug(getTaskName() + " has a null waitOnRunnable.");
							}
						} else {
							Thread waitOnThread = runnableToThreadMappings.get(runnable);
							if (waitOnThread == null) {
								if (logger.isDebugEnabled()) {
									logger.debug(getTaskName() + " could not find runnable in the runnable objects to thread mappings. Ignoring requests to wait on runnable: " + runnable);
								}
							} else {
								// The thread is joined in 100 ms slices until it finishes. There
								// is no overall timeout, so a dependency that never ends blocks
								// this task until it is interrupted.
								while (waitOnThread.isAlive()) {
									waitOnThread.join(100);
								}

								// Only RunnableTask dependencies have their response checked. Any
								// other Runnable is simply waited on and treated as OK.
								if (runnable instanceof RunnableTask) {
									String dependencyResponseKey = ((RunnableTask)runnable).getOutputsResponseKey();
									isOk = isDependancyResultOk(dependencyResponseKey);
									if (!isOk) {
										setDependencyFailedError(dependencyResponseKey);
										// The first failed dependency stops the loop, so the
										// remaining runnables are neither joined nor checked.
										break;
									}
								}

								if (logger.isDebugEnabled()) {
									logger.debug(getTaskName() + " runnable " + runnable + " thread " + waitOnThread + " joined.");
								}
							}
						}
					} // end for
				} // end if
			} // end else

			return isOk;
		}  // end method

		/**
		 * Reads the {@link outputs} map for the {@link StringBuffer} or {@link String} for the given inputKey
		 *
		 * @param key the key of the entry to retrieve
		 * @return the value stored under the key, or <code>null</code>
		 */
		protected Object readResultFromOutput(String key, Map<Object, Object> outputs) {
			Object value = getOutputs().get(key);

			if (logger.isDebugEnabled()) {
				logger.debug(getTaskName() + " read output from key [" + key + "] = " + value);
			}

			return value;
		}

		/**
		 * Writes the {@link StringBuffer} or {@link String} for the given {@link outputsResultKey}
		 *
		 * @param value the result to write
		 */
		protected void writeResultToOutput(Object value) {
			final String key = getOutputsResultKey();
			getOutputs().put(key, value);
			if (logger.isDebugEnabled()) {
				logger.debug(getTaskName() + " wrote output to   key [" + key + "] = " + value);
			}
		}

		/**
		 * Writes the {@link ServiceResponseDto} object for the given {@link outputsResponseKey}; a response without
		 * a status code is marked as an error first
		 *
		 * @param response the response to write
		 */
		protected void writeResponseToOutput(ServiceResponseDto response) {
			final String key = getOutputsResponseKey();
			if (response.getResponseStatusCode() == null) {
				ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
				String msg = MessageFormat.format(rb.getString("Tasks.no.response.found.fmt.txt"), getTaskName(), key);
				ResponseUtil.setError(response, msg, ResponseCodes.SERVICE_EXCEPTION);
			}

			getOutputs().put(key, response);

			if (logger.isDebugEnabled()) {
				logger.debug(getTaskName() + " wrote response to key [" + key + "] = " + toString(response));
			}
		}

		/**
		 * Null-tolerant formatter for debug logging; it prints the response followed by its status
		 * and error message.
		 */
		private String toString(ServiceResponseDto response) {
			if (response == null) {
				return "null";
			}
			return response
					+ SASCcLtLineUtils.getNewLine()
					+ "      {status="
					+ response.getResponseStatusCode()
					+ ",msg="
					+ response.getErrorMessage()
					+ "}";
		}

	}

	public interface TaskletTaskWaitOnRunnables {

		void setAdditionalDependencyKeys(String[] additionalDependencyKeys);

		String[] getAdditionalDependencyKeys();

		void setWaitOnRunnables(Runnable[] waitOnRunnables);

		Runnable[] getWaitOnRunnables();

		void setRunnableToThreadMappings(Map<Runnable, Thread> rtMappings);

		Map<Runnable, Thread> getRunnableToThreadMappings();

	}

	public interface TaskletTaskOutputs {

		void setOutputs(Map<Object, Object> outputs);

		Map<Object, Object> getOutputs();

		String getOutputsResultKey();

		void setOutputsResultKey(String outputsResultKey);

		String getOutputsResponseKey();

		void setOutputsResponseKey(String outputsResponseKey);

	}

	public interface TaskletTaskName {

		void setTaskName(String taskName);

		String getTaskName();

	}

	public interface TaskletTaskGenerationService {

		void setGenerationService(CodeGenerationServiceInterface generationService);

		CodeGenerationServiceInterface getGenerationService();

	}

	public interface TaskletTaskExecutionService {

		void setExecutionService(ExecutionServiceInterface executionService);

		ExecutionServiceInterface getExecutionService();

	}

	public interface TaskletTaskConnection {

		void setConnection(CommunicationDtoInterface executionConnection);

		CommunicationDtoInterface getConnection();

	}

	public interface TaskletTaskResponse {

		void setTaskResponse(ServiceResponseDto taskResponse);

		ServiceResponseDto getTaskResponse();

	}

}
