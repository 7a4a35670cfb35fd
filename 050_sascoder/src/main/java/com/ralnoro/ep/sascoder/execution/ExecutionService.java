/*
 * Turns a producer's request into a batch of jobs, queues them, and runs them on a shared thread
 * pool, with no more than m_RunningLimit running at once. batchRequest calls a producer by
 * reflection to get work items, builds one Job per item and hands them to submitJobs, which puts
 * each in the ready, sequential or net queue. dispatcher moves ready jobs whose processor's
 * canExecute agrees onto the pool. execute runs the processor and calls finished, which fires
 * JobCompleted and schedules monitor; monitor releases the next sequential job or the dependents
 * of a net job, then dispatches again. m_Jobs holds the live jobs, and taking a job out of it
 * marks it finished or canceled.
 */
package com.ralnoro.ep.sascoder.execution;

import com.ralnoro.ep.sascoder.execution.processors.IProcessor;
import com.ralnoro.ep.sascoder.persistence.storage.StorageManager;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.utilities.Delegate;
import com.ralnoro.ep.sascoder.utilities.Event;
import com.ralnoro.ep.sascoder.utilities.SimpleThreadFactory;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.utilities.collections.NameValueCollection;
import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;
import com.ralnoro.ep.sascoder.utilities.rmp.IEventCallback;
import com.ralnoro.ep.sascoder.utilities.rmp.Mapper;
import com.ralnoro.ep.sascoder.utilities.rmp.RemoteObject;
import com.ralnoro.ep.sascoder.utilities.rmp.Remoting;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContextHolder;

@Remoting(Remoting.Level.TRANSFER)
public class ExecutionService extends RemoteObject implements JobCompletedEventListener
{
	/**
	 * The events are created here because finished, dispatcher, _internalCancelJob and
	 * onJobCompleted fire them once jobs exist.
	 */
	public ExecutionService(IEventCallback callback)
	{
		super(callback);
		JobCompleted = new Event(JobCompletedEventListener.class.getName());
		JobCanceled = new Event(JobCanceledEventListener.class.getName());
		JobDispatched = new Event(JobDispatchedEventListener.class.getName());
		ProcessFlowCompleted = new Event(JobCompletedEventListener.class.getName());
	}
	
	/**
	 * Fired from dispatcher each time a job is handed to the thread pool.
	 */
	public final Event JobDispatched;
	
	/**
	 * Fired by _internalCancelJob for net jobs dropped because a prerequisite failed or was
	 * canceled; process flows listen to it.
	 */
	public final Event JobCanceled;
	
	/**
	 * Fired by finished with the job's result, elapsed time and a copy of its output; process
	 * flows created by createProcessFlow listen to it.
	 */
	public final Event JobCompleted;
	
	/**
	 * Fired by onJobCompleted when a process flow reports that it has finished.
	 */
	public final Event ProcessFlowCompleted;
	
	/**
	 * Counts jobs dispatched to the pool that have not yet passed through finished; dispatcher
	 * stops taking jobs once this reaches m_RunningLimit.
	 */
	public int getRunningCount()
	{
		return m_RunningCount.get();
	}
		
	/**
	 * Calls a producer method synchronously with the raw request and returns its string result.
	 * Any failure, including a class outside the producer package, is logged and yields an empty
	 * string rather than an exception.
	 */
	public String directRequest(String indata, String className, String methodName)
	{
		s_Logger.debug("directRequest:");
		s_Logger.debug("  className:\t" + className);
		s_Logger.debug("  methodName:\t" + methodName);
		
		String result = "";
		
		try
		{
			// Limits reflection to classes in the producers package; any other name fails as
			// ClassNotFoundException before a class is loaded.
			if(!className.startsWith(c_ProducerNS))
				throw new ClassNotFoundException(className);
			Class<?> cls = Class.forName(className);
			Method method = Mapper.getMethod(cls, methodName);
			// The target method takes the raw request string as its only argument
			ArrayList<Object> args = new ArrayList<Object>();
			args.add(indata);
			// A fresh producer instance is created for every call through its no-argument
			// constructor.
			Object instance = cls.newInstance();
			result = (String)method.invoke(instance, args.toArray());
		}
		catch(Exception ex)
		{
			s_Logger.error("Exception obtaining class and invoking method: ", ex);
		}
		
		return result;
	}
		
	/**
	 * Asks a producer for work items and turns each into a queued job. Returns one ClaimCheck per
	 * job, plus one for the process flow when present. Unlike directRequest, failures are logged
	 * and rethrown to the caller.
	 */
	public ClaimCheck[] batchRequest(String indata, String className, String methodName, IPoolable.Priority priority) throws Exception
	{
		s_Logger.debug("batchRequest:");
		s_Logger.debug("  className:\t" + className);
		s_Logger.debug("  methodName:\t" + methodName);
		s_Logger.debug("  priority:\t" + priority.toString());

		try
		{
			String request = indata;
			if(!className.startsWith(c_ProducerNS))
				throw new ClassNotFoundException(className);
			Class<?> cls = Class.forName(className);
			Method method = Mapper.getMethod(cls, methodName);
			Object instance = cls.newInstance();
			// The producer method must return a collection of NameValueCollection, one per job; in
			// a process flow the first element is the flow header rather than a job.
			Collection<NameValueCollection> workItems = (Collection<NameValueCollection>)method.invoke(instance, request);
			
			RemoteSession rs = Util.getCurrentSession();
			StorageManager sm = rs.StorageManager;
			// Results preferences are added after general ones, so on a duplicate key the results
			// value wins; the merged map is shared by every job in this batch.
			Map<String,String> prefs = new HashMap<String, String>();
			Map<String,String> prefsGeneral = sm.getPreferences("SWE.optionPreferencesGeneral.key");
			Map<String, String> prefsResults = sm.getPreferences("SWE.optionPreferencesResults.key");
			if(prefsGeneral != null)
				prefs.putAll(prefsGeneral);
			if(prefsResults != null)
				prefs.putAll(prefsResults);
			
			boolean fProcessFlow = false;
			Enums.QueueType qType = Enums.QueueType.Normal;
			Job[] jobs = null;
			int count = workItems.size();
			// An empty collection makes next() throw NoSuchElementException, which is logged and
			// rethrown below.
			NameValueCollection firstItem = workItems.iterator().next();
			if(firstItem != null && firstItem.containsKey("ProcessFlow"))
			{
				fProcessFlow = true;
				qType = Enums.QueueType.Net;
				// The header item is removed so that the remaining items, and the indexes in their
				// Dependencies lists, line up one to one with the jobs array; for example, five
				// items give four NetJobs indexed 0 to 3.
				jobs = new Job[count - 1];
				workItems.remove(firstItem);
			}
			else
				jobs = new Job[count];
			
			int i = 0;
			ArrayList<ClaimCheck> claimChecks = new ArrayList<ClaimCheck>();
			for(NameValueCollection workItem : workItems)
			{
				// Processor is a simple class name that dispatcher later resolves in the
				// processors package; a blank value means SASCode.
				String processor = StringUtil.isNullOrEmpty(workItem.get("Processor")) ? c_DefaultProcessor : workItem.get("Processor");
				Manifest manifest = new Manifest(processor);
				manifest.Helpers.put("Session", rs);
				manifest.Helpers.put("Preferences", prefs);
				
				for(String key : workItem.keySet())
				{
					manifest.Input.add(key, workItem.get(key));
				}
				
				// A PostMethod is a method on the current class that takes our Manifest.Output as an argument
				if(!StringUtil.isNullOrEmpty(workItem.get("PostMethod")))
				{
					Method postMethod = Mapper.getMethod(cls, workItem.get("PostMethod"));
					Delegate delegate = new Delegate(instance, postMethod);
					manifest.Helpers.put("PostMethod", delegate);
				}
				
				// In a process flow qType stays Net for every item. Otherwise a QueueType key
				// switches it, and once it moves away from Normal, later items keep that type too.
				if(qType == Enums.QueueType.Normal)
				{
					// Not ProcessFlow, so see if there's an override
					if(!StringUtil.isNullOrEmpty(workItem.get("QueueType")))
					{
						// The value must match an Enums.QueueType constant name exactly; otherwise
						// valueOf throws and the whole batch fails before any job is submitted.
						qType = Enum.valueOf(Enums.QueueType.class, workItem.get("QueueType"));
					}
				}
				
				// Each job gets a fresh ID from newJobID. The ID and priority are also copied into
				// the manifest input so the processor can read them.
				jobs[i] = createJob(qType, priority);
				jobs[i].Name = workItem.get("JobName");
				jobs[i].Data = workItem.get("ReturnData");
				jobs[i].Manifest = manifest;
				jobs[i].Manifest.Input.add("JobID", jobs[i].ID);
				jobs[i].Manifest.Input.add("Priority", priority.toString());
				
				// Add to the list of claim checks we're returning to the caller
				claimChecks.add(new ClaimCheck(jobs[i].Name, jobs[i].ID, jobs[i].getResult(), workItem.get("ReturnData")));
				i++;
			}
			
			// The process flow claim check is added after all job claim checks, so it is the last
			// element returned.
			if(fProcessFlow)
			{
				claimChecks.add(createProcessFlow(firstItem, workItems, jobs));
			}
			
			// Jobs are queued only after the process flow dependencies are wired, because
			// submitJobs reads each NetJob's status to choose between the ready queue and the net
			// queue.
			submitJobs(jobs);
			return claimChecks.toArray(new ClaimCheck[0]);
			
		}
		catch(Exception ex)
		{
			s_Logger.error("Exception processing request: ", ex);
			throw ex;
		}
	}
	
	/**
	 * Cancels a job given the job ID
	 *
	 * @param jobID	The ID of the job to be canceled
	 */
	public void cancelJob(String jobID)
	{
		s_Logger.debug(String.format("cancel:\t\tJob [%s]", jobID));
		try
		{
			Job job = m_Jobs.get(jobID);
			if(null != job)
			{
				try
				{
					job.cancel();
				}
				finally
				{
					// finished takes the job out of m_Jobs, which is how dispatcher later spots it
					// and drops it from the ready queue; an unknown or already finished ID does
					// nothing.
					finished(job);
				}
			}
		}
		catch(Exception e)
		{
			s_Logger.error("Exception cancelling job: ", e);
		}
		catch(Throwable t)
		{
			s_Logger.error("Exception cancelling job: ", t);			
		}
	}
	
	/**
	 * Cancels a ProcessFlow
	 *
	 * @param pfID	The ID of the Process Flow to be canceled
	 */
	public void cancelProcessFlow(String pfID)
	{
		s_Logger.debug(String.format("cancel:\t\tProcess Flow [%s]", pfID));

		// Find the pf
		ProcessFlow pf = m_ProcessFlows.get(pfID);
		if(pf == null)
			return;
		
		// Jobs that already finished are no longer in m_Jobs and are skipped by cancelJob. The
		// flow itself leaves m_ProcessFlows only in onJobCompleted.
		for(String jobID : pf.getJobIDs())
		{
			// Cancel each of the jobs in the pf
			cancelJob(jobID);
		}
	}

	@Override
	public String getKey()
	{
		// The key combines the class name with the inherited IID.
		return String.format("%s%s", getClass().getName(), IID);
	}
	
	/**
	 * The pool is static, so this stops work for every instance: it tries to interrupt running
	 * jobs and discards tasks still waiting.
	 */
	public static void shutdown()
	{
		s_ThreadPool.shutdownNow();
	}

	/**
	 * Runs on a pool thread through ExecuteCallback. When a processor is set, it installs the
	 * job's security context and session, runs the processor, passes the job through finished,
	 * then clears both so the pooled thread carries neither into its next task.
	 */
	void execute(Job job)
	{
		s_Logger.debug(String.format("execute:\t%s [%s]", job.Name, job.ID));
		if (job.IProcessor == null)
		{
			job.setResult(Enums.JobResult.Failure);
		}
		else
		{		
			try
			{
				SecurityContextHolder.setContext(job.SecurityContext);
				Util.setCurrentSession((RemoteSession)job.Manifest.Helpers.get("Session"));
				job.setStatus(Enums.JobState.Running);
				// If the processor throws, the status is never set to Finished, yet finished still
				// runs below and the job completes with whatever result it held.
				job.setResult(job.IProcessor.execute(job.Manifest));
				job.setStatus(Enums.JobState.Finished);
			}
			catch(Exception e)
			{
				s_Logger.error(String.format("Exception running job %s [%s]: ", job.Name, job.ID), e);
			}

			try
			{
				finished(job);
			}
			catch(Exception e)
			{
				s_Logger.error(String.format("Exception finishing job %s [%s]: ", job.Name, job.ID), e);
			}
			finally
			{
				SecurityContextHolder.clearContext();
				Util.clearCurrentSession();
			}
		}
	}

	/**
	 * Runs on a pool thread after finished. The class checks are exact, so a subclass of
	 * SequentialJob or NetJob gets no special handling here.
	 */
	void monitor(Job finishedJob)
	{
		// Type switching
		if(finishedJob.getClass() == SequentialJob.class)
		{
			// Each finished sequential job releases the next waiting one, in submission order.
			if(m_SequentialQueue.size() > 0)
			{
				// Get the next SequentialJob and move it to the ReadyQueue
				Job job = m_SequentialQueue.remove();
				enqueueReady(job);
			}
		}
		else if(finishedJob.getClass() == NetJob.class)
		{
			NetJob nj = (NetJob)finishedJob;
			if(nj != null)
			{
				// Success and Warning count toward the dependents' prerequisites; Failure and
				// Canceled cancel the whole downstream chain.
				switch(nj.getResult())
				{
				case Success:
				case Warning:
					updateJobNet(nj);
					break;
				case Failure:
				case Canceled:
					cancelDependentJobs(nj);
					break;
				case Incomplete:
					s_Logger.error(String.format("Invalid state for completed job [%s]", nj.getResult()));
					break;
				}
			}
		}
		
		// Dispatch any jobs in the ReadyQueue that can now run
		dispatcher(finishedJob);
	}

	/**
	 * Schedules a dispatcher pass on the pool, so jobs that canExecute turned down earlier are
	 * tried again.
	 */
	public void workspaceReturned()
	{
		// Tell mgr that workspace became available
		s_ThreadPool.submit(new DispatcherCallback(null));
	}
	
	/**
	 * Scans the ready queue in order under m_RQLock, so High priority jobs at the front are tried
	 * first, and stops once the running count reaches the limit. Jobs that are not ready stay in
	 * place for the next pass. Dispatched, canceled and failed jobs are collected in removeList
	 * and removed only in finally, which keeps indexes valid during the scan.
	 */
	void dispatcher(Job finishedJob)
	{
		ArrayList<Job> removeList = new ArrayList<Job>();
		RemoteSession originalSession = Util.getCurrentSession();
		try
		{
			m_RQLock.lock();
			if(m_ReadyQueue.size() == 0 && (!m_ProcessFlows.isEmpty()) && finishedJob != null)
			{
			}
			for(int i = 0; i < m_ReadyQueue.size() && m_RunningCount.get() < m_RunningLimit; i++)
			{
				Job job = m_ReadyQueue.get(i);
				// A job missing from m_Jobs has already passed through finished, for example
				// through cancelJob, so it is dropped instead of run.
				Job activeJob = m_Jobs.get(job.ID);
				if(null == activeJob)
				{
					// Job was canceled, so don't process it
					removeList.add(job);
					continue;
				}

				if (job.IProcessor == null)
				{
					// The processor is instantiated once per job from the processors package and
					// kept on the job, so later passes reuse it.
					String className = c_ProcessorNS + job.Manifest.Processor;
					Class<?> cls = Class.forName(className);
					IProcessor iP = (IProcessor)cls.newInstance();
					job.IProcessor = iP;
				}
				
				// Set the security context and session for canExecute
				SecurityContextHolder.setContext(job.SecurityContext);
				Util.setCurrentSession((RemoteSession)job.Manifest.Helpers.get("Session"));

				boolean fReady = false;
				try
				{
					fReady = job.IProcessor.canExecute(job.Manifest);
				}
				catch(Exception ex)
				{
					removeList.add(job);
					s_Logger.error("Exception calling IProcessor.canExecute: ", ex);
					job.setResult(Enums.JobResult.Failure);
					// A canExecute exception ends the job as a Failure through finished, which
					// also fires JobCompleted and schedules monitor.
					finished(job);
				}
				if(fReady)
				{
					removeList.add(job);
					// The job is counted as running before its pool task starts, so later
					// iterations of this loop check the new count against the limit.
					m_Running.put(job.ID, job);
					long count = m_RunningCount.incrementAndGet();
					s_Logger.debug(String.format("dispatch:\t%s[%s] count [%s]", job.Name, job.ID, count));
					// Can't call execute from here because setting context to null
					s_ThreadPool.execute(new ExecuteCallback(job));
					JobDispatched.fireEvent(new Invoice(this, job.Name, job.ID, job.Data));
				}
			}
		}
		catch(Exception ex)
		{
			s_Logger.error("Exception dispatching job: ", ex);
		}
		finally
		{
			// Iterate removeList and remove those jobs
			for(Job j : removeList)
			{
				// Removal happens before unlock, so other threads never see these jobs still in
				// the list.
				m_ReadyQueue.remove(j);
			}
			m_RQLock.unlock();
			// Context was temporarily switched just for the canExecute calls above.
			Util.setCurrentSession(originalSession);
		}
	}

	/**
	 * Maps the queue type to a Job, NetJob or SequentialJob with a fresh ID; the class chosen
	 * decides how submitJobs and monitor route the job.
	 */
	private Job createJob(Enums.QueueType qType, IPoolable.Priority priority)
	{
		String id = newJobID();
		Job job = null;
		switch(qType)
		{
		case Normal:
			job = new Job(id, priority);
			break;
		case Net:
			job = new NetJob(id, priority);
			break;
		case Sequential:
			job = new SequentialJob(id, priority);
			break;
		}
		
		return job;
	}
	
	/**
	 * Called only for net jobs whose prerequisite failed or was canceled. Unlike cancelJob, it
	 * fires JobCanceled and does not call finished.
	 */
	private void _internalCancelJob(Job job)
	{
		s_Logger.debug(String.format("cancel:\t%s [%s]", job.Name, job.ID));
		job.cancel();
		JobCanceled.fireEvent(new Invoice(this, job.Name, job.ID, job.Data, Enums.JobResult.Canceled, job.getElapsed()));
	}
	
	private void submitJobs(Job[] jobs) throws Exception
	{
		for(Job job : jobs)
		{
			// Type switching
			Class<?> cls = job.getClass();
			if(cls == Job.class)
			{
				enqueueReady(job);
			}
			else if(cls == SequentialJob.class)
			{
				// Place in SequentialQueue
				m_SequentialQueue.add(job);
			}
			else if(cls == NetJob.class)
			{
				NetJob nj = (NetJob)job;
				if(nj.getStatus() == Enums.JobState.Ready)
				{
					// Place in ReadyQueue
					enqueueReady(nj);
				}
				else
				{
					// Place in NetQueue
					m_NetQueue.put(job.ID, nj);
				}
			}
			// Every job is registered in m_Jobs whatever its queue; dispatcher treats absence from
			// this map as cancellation.
			m_Jobs.put(job.ID, job);
		}

		// Sequential jobs should be ready to run, so pull the first one
		if(m_SequentialQueue.size() > 0)
		{
			Job job = m_SequentialQueue.remove();
			enqueueReady(job);
		}
		
		// Tell mgr that jobs are ready
		s_ThreadPool.submit(new DispatcherCallback(null));
	}

	/**
	 * A High job goes to index 0, so the newest High job is tried before older ones; other
	 * priorities are appended in arrival order.
	 */
	private void enqueueReady(Job job)
	{
		// High priority jobs are inserted at the beginning of the list
		try
		{
			m_RQLock.lock();
			if(job.Priority == IPoolable.Priority.High)
			{
				m_ReadyQueue.add(0, job);
			}
			else
			{
				m_ReadyQueue.add(job);
			}
		}
		finally
		{
			m_RQLock.unlock();
		}
	}
	
	/**
	 * Removing the job from m_Jobs returns it only once, so completion work happens at most once
	 * per job. The running count drops only if the job had been dispatched, so canceling a job
	 * still in the ready queue leaves the count unchanged.
	 */
	private void finished(Job job)
	{
		// Remove job from Jobs list
		Job jobRemoved = m_Jobs.remove(job.ID);
		if(null != jobRemoved)
		{
			// If still there, then we know we aren't having multiple threads come through here for the same job
			long count = (m_Running.remove(job.ID) != null) ? m_RunningCount.decrementAndGet() : m_RunningCount.get();
			s_Logger.debug(String.format("finish:\t\t%s [%s] %s", job.Name, job.ID, job.getResult()));
	
			// Pass to monitor
			s_ThreadPool.submit(new MonitorCallback(job));
			
			// The PostMethod runs on the thread that called finished, before JobCompleted is
			// fired; its exceptions are logged and do not stop the event.
			if(job.Manifest.Helpers.containsKey("PostMethod"))
			{
				try
				{
					Delegate delegate = (Delegate)job.Manifest.Helpers.get("PostMethod");
					ArrayList<Object> postargs = new ArrayList<Object>();
					postargs.add(job.Manifest.Output);
					delegate.invoke(postargs.toArray());
				}
				catch(Exception e)
				{
					s_Logger.error("Exception during PostMethod: ", e);
				}
			}

			try
			{
				// Output is copied into a plain HashMap to build the invoice.
				HashMap<String,String> output = new HashMap<>();
				NameValueCollection nvc = job.Manifest.Output;
				Set<String> keys = nvc.keySet();
				for(String s : keys)
					output.put(s, nvc.get(s));
					
				// Fire JobCompleted event
				JobCompleted.fireEvent(new Invoice(this, job.Name, job.ID, job.Data, job.getResult(), job.getElapsed(), output));
			}
			catch(Exception e)
			{
				s_Logger.error("Exception during invoice create/job complete processing: ", e);
			}
		}
	}
	
	/**
	 * Decrements the prerequisite count of each dependent still waiting in m_NetQueue. When one
	 * becomes Ready, it moves to the ready queue for the dispatcher call at the end of monitor.
	 * For example, a job that depends on indexes 0 and 1 starts with a count of 2 and is released
	 * only after both report Success or Warning.
	 */
	private void updateJobNet(NetJob finishedJob)
	{
		for(String id : finishedJob.DependentJobs)
		{
			// Get NetJob from NetQueue
			if(m_NetQueue.containsKey(id))
			{
				NetJob target = m_NetQueue.get(id);
				if(target != null)
				{
					target.decrement();
					if(target.getStatus() == Enums.JobState.Ready)
					{
						m_NetQueue.remove(id);
						enqueueReady(target);
					}
				}
			}
		}
	}
		
	/**
	 * Walks the dependents depth first. Each is removed from m_NetQueue before the recursion, so a
	 * job reached by two paths is canceled once. Dependents no longer in m_NetQueue are left
	 * alone.
	 */
	private void cancelDependentJobs(NetJob targetJob)
	{
		for(String id : targetJob.DependentJobs)
		{
			NetJob job = m_NetQueue.remove(id);
			if(job != null)
			{
				_internalCancelJob(job);
				cancelDependentJobs(job);
			}
		}
	}
	
	/**
	 * Each item's Dependencies lists zero-based indexes of its prerequisites in jobs, separated by
	 * commas. For example, item 2 with "0,1" adds jobs[2].ID as a dependent of jobs[0] and jobs[1]
	 * and increments jobs[2] twice. workItems is iterated again in the order batchRequest used, so
	 * item n matches jobs[n]. A non-numeric or out-of-range index throws and fails the batch.
	 */
	private ClaimCheck createProcessFlow(NameValueCollection pfWorkItem, Collection<NameValueCollection> workItems, Job[] jobs)
	{
		// Set dependencies and increment Job prereq count
		int n = 0;
		Iterator<NameValueCollection> it = workItems.iterator();
		while(n < jobs.length)
		{
			String dependencies = it.next().get("Dependencies");
			if(!StringUtil.isNullOrEmpty(dependencies))
			{
				for(String s : dependencies.split(","))
				{
					int index = Integer.parseInt(s);
					NetJob curJob = (NetJob)jobs[n];
					NetJob prereq = (NetJob)jobs[index];
					prereq.addDependentJob(curJob.ID);
					curJob.increment();
				}
			}
			n++;
		}
		
		// The flow listens to JobCompleted and JobCanceled to track its jobs, and this service
		// listens to its Finished event, which onJobCompleted handles.
		ProcessFlow pf = new ProcessFlow(pfWorkItem.get("Name"), newPFID(), jobs);
		pf.Data = pfWorkItem.get("ReturnData");
		JobCanceled.addListener(pf);
		JobCompleted.addListener(pf);
		m_ProcessFlows.put(pf.ID, pf);
		pf.Finished.addListener(this);
		
		return new ClaimCheck(pfWorkItem.get("Name"), pf.ID, pf.Data);
	}
	
	/**
	 * The counter starts at 1000, so the first ID is ES1001. Once the counter reaches 9999 it is
	 * reset to 1000, and the next ID is ES1001 again.
	 */
	private String newJobID()
	{
		synchronized(m_NumLock)
		{
			if(m_JobNumber.get() == 9999)
				m_JobNumber.set(1000);
		}

		return "ES" + Integer.toString(m_JobNumber.incrementAndGet());
	}

	/**
	 * Uses the same scheme for process flows, running from PF2001 to PF9999 and back to PF2001.
	 */
	private String newPFID()
	{
		synchronized(m_NumLock)
		{
			if(m_PFNumber.get() == 9999)
				m_PFNumber.set(2000);
		}
		
		return "PF" + Integer.toString(m_PFNumber.incrementAndGet());
	}
	
	/**
	 * Receives a process flow's Finished event, so the invoice's JobID is the flow ID. Taking the
	 * flow out of m_ProcessFlows first means ProcessFlowCompleted fires at most once per flow.
	 */
	@Override
	public void onJobCompleted(Invoice invoice)
	{
		ProcessFlow pf = m_ProcessFlows.remove(invoice.JobID);
		if(pf != null)
		{
			JobCompleted.removeListener(pf);
			JobCanceled.removeListener(pf);
			pf.Finished.removeListener(this);

			ProcessFlowCompleted.fireEvent(new Invoice(this, pf.Name, pf.ID, pf.Data, invoice.JobResult_2, invoice.Elapsed));
		}
	}
	
	/**
	 * The ceiling on jobs running at once, checked by dispatcher.
	 */
	int m_RunningLimit = 10;
	/**
	 * These counters back newJobID and newPFID and hold the last number used.
	 */
	AtomicInteger m_JobNumber = new AtomicInteger(1000);
	AtomicInteger m_PFNumber = new AtomicInteger(2000);
	AtomicInteger m_RunningCount = new AtomicInteger();
	/**
	 * Holds jobs dispatched and not yet finished; finished decrements m_RunningCount only when it
	 * removes an entry here.
	 */
	ConcurrentHashMap<String, Job> m_Running = new ConcurrentHashMap<String, Job>();
	/**
	 * A plain list, accessed here only while holding m_RQLock, in enqueueReady and dispatcher.
	 */
	ArrayList<Job> m_ReadyQueue = new ArrayList<Job>(10);	
	/**
	 * Holds sequential jobs waiting their turn; submitJobs and monitor release them one at a time.
	 */
	ConcurrentLinkedQueue<Job> m_SequentialQueue = new ConcurrentLinkedQueue<Job>();
	/**
	 * Holds net jobs waiting on prerequisites, keyed by job ID.
	 */
	ConcurrentHashMap<String,NetJob> m_NetQueue = new ConcurrentHashMap<String,NetJob>();
	/**
	 * Holds every submitted job that has not yet passed through finished.
	 */
	ConcurrentHashMap<String, Job> m_Jobs = new ConcurrentHashMap<String, Job>();
	ConcurrentHashMap<String, ProcessFlow> m_ProcessFlows = new ConcurrentHashMap<String,ProcessFlow>();
	NameValueCollection m_IOPipe = new NameValueCollection();
	Lock m_RQLock = new ReentrantLock();
	Object m_NumLock = new Object();
	/**
	 * Shared by all instances; it runs the dispatcher, monitor and job tasks on threads created on
	 * demand.
	 */
	private static ExecutorService s_ThreadPool = Executors.newCachedThreadPool(new SimpleThreadFactory("ExecutionService"));
	private static final Logger s_Logger = Logger.getLogger(ExecutionService.class.getName());

	static final int c_RunningLimit = 10;
	static final String c_ProcessorNS = "com.ralnoro.ep.sascoder.execution.processors.";
	public static final String c_ProducerNS = "com.ralnoro.ep.sascoder.execution.producers.";
	static final String c_DefaultProcessor = "SASCode";

	/**
	 * Runs monitor off the finishing thread and logs exceptions, since the Future from submit is
	 * discarded and a failure would otherwise go unseen.
	 */
	class MonitorCallback implements Runnable
	{
		public MonitorCallback(Job finishedJob)
		{
			m_FinishedJob = finishedJob;
		}
		
		@Override
		public void run()
		{
			try
			{
				monitor(m_FinishedJob);
			}
			catch(Exception e)
			{
				s_Logger.error("Exception during monitor: ", e);
			}
		}
		
		Job m_FinishedJob = null;
	}

	/**
	 * Given null when scheduled from submitJobs or workspaceReturned.
	 */
	class DispatcherCallback implements Runnable
	{
		public DispatcherCallback(Job finishedJob)
		{
			m_FinishedJob = finishedJob;
		}
		
		@Override
		public void run()
		{
			try
			{
				dispatcher(m_FinishedJob);
			}
			catch(Exception e)
			{
				s_Logger.error("Exception during dispatcher: ", e);
			}
		}
		
		Job m_FinishedJob = null;
	}
	
	/**
	 * Runs execute on a pool thread, where the job's security context is set and later cleared.
	 */
	class ExecuteCallback implements Runnable
	{
		public ExecuteCallback(Job job)
		{
			m_Job = job;
		}
		
		@Override
		public void run()
		{
			execute(m_Job);
		}
		
		Job m_Job = null;
	}
}
