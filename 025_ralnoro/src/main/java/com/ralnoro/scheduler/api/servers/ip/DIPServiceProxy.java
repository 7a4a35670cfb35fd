/*
 * Adapts the IPScheduler operations to a scheduling web service reached through a bean loaded from
 * a Spring application context. The proxy, connected server, user ID, application context and
 * session context are static, so every instance shares them. clearAppContext resets that state and
 * stores the user to log in as; getSchedProxy and refreshAppContext lazily build the context and
 * fetch the SchedulingServiceInterface bean, and maketheConnection then connects once and caches
 * the result. When no proxy exists, the flow operations return a fallback value (false, -2, 2,
 * null or an empty list); service exceptions are either wrapped in SchedulerException or
 * swallowed.
 */
package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.scheduler.model.FlowHistory;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerResultSet;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.svcs.commons.webservice.omrclient.ServiceRegistryHelper;
import com.ralnoro.svcs.scheduling.client.SchedulingExceptionHolder;
import com.ralnoro.svcs.scheduling.client.SchedulingServiceInterface;
import com.ralnoro.workspace.Workspace;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.ClassPathResource;

public class DIPServiceProxy extends IPScheduler {

	public static final String DIP_Running_Inside_ScheduleManager = "DIP_RunningInsideScheduleManager";

	/**
	 * Set only by refreshAppContext and cleared by clearAppContext; each flow operation that talks
	 * to the service first checks it for null.
	 */
	protected static SchedulingServiceInterface mServiceProxy;
	/**
	 * Once non-null, maketheConnection returns true without contacting the service again until
	 * clearAppContext clears it.
	 */
	protected static SchedulerServerInfo mConnectedServer;
	/**
	 * Login used by maketheConnection when it is called with a null userID.
	 */
	protected static String mUserID;

	public DIPServiceProxy(SchedulerServerInfo server) {
		super(server);
	}

	@Override
	public String getClassId() {
		return "c8b4baf0-5f9f-488e-ba76-1201e1e81aef"; //$NON-NLS-1$
	}

	/**
	 * Enables both the fallback to mUserID in maketheConnection and the building of the context in
	 * refreshAppContext.
	 */
	private static boolean UseCurrentLogin = true;	//instead of hard coded login, use the one from the current user

	static ApplicationContext mAppContext;
	static SessionContextInterface mSessionContext;

	@Override
	protected boolean maketheConnection(String userID, String password) {
		// With no user passed and none stored by clearAppContext, userID stays null and the
		// connection fails.
		if (UseCurrentLogin && userID == null) {
			userID = mUserID;
		}

		if (userID == null) {
			return false;
		}

		if (password == null) {
			password = "Anonymous"; //$NON-NLS-1$
		}

		//update our connection info
		m_schedulingServer.setUsername(userID);
		m_schedulingServer.setPassword(password);

		// The credentials above are recorded even when this cached connection is reused, so the
		// server info can hold a later login than the one actually connected with.
		if (mConnectedServer != null) {
			return true;
		}

		//refresh everything with the new connect info
		getSchedProxy();

		if (mServiceProxy != null) {
			try {
				// Success means the service returned non-null server info; on an exception the
				// assignment never happens, so mConnectedServer stays null and a later call
				// retries.
				mConnectedServer = mServiceProxy.connectToSchedulingServer(
						m_schedulingServer,
						userID, password,
						"", "", "", "", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						0, 0);
				return (mConnectedServer != null);
			} catch (Exception ex) {
				ex.printStackTrace();
				return false;
			}
		}

		return false;
	}

	// Overrides from parent

	@Override
	public boolean isFlowScheduled(String flowName) {
		// Of the flow operations, only this one tries to connect when no proxy exists; the others
		// just return their fallback value.
		if (mServiceProxy == null)
			try {
				maketheConnection();
			} catch (SchedulerException ex) {
				ex.printStackTrace();
				return false;
			}

		if (mServiceProxy != null) {
			try {
				FlowInfo foundFlow = mServiceProxy.getFlowByName(flowName);
				if (foundFlow == null)
					return false;

				// A flow counts as scheduled only if the service finds it by name and reports it
				// submitted; any exception is reported as not scheduled.
				return foundFlow.isFlowSubmitted();
			} catch (Exception ex) {
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean isFlowScheduled(FlowInfo flowInfo) {
		return isFlowScheduled(flowInfo.getName());
	}

	@Override
	public boolean scheduleFlow(FlowInfo flowInfo) throws SchedulerException, UnsupportedOperationException, InvalidParameterException {
		if (mServiceProxy != null) {
			try {
				SchedulerResultSet results = mServiceProxy.scheduleFlow(flowInfo);
				// A nonzero return value counts as success; any exception is wrapped as the cause
				// of a SchedulerException.
				return (results.getReturnValue() != 0);
			} catch (Exception e) {
				SchedulerException exc = new SchedulerException();
				exc.initCause(e);
				throw exc;
			}
		}
		return false;
	}

	@Override
	public boolean scheduleFlowNow(FlowInfo flowInfo) throws SchedulerException, UnsupportedOperationException, InvalidParameterException {
		if (mServiceProxy != null) {
			try {
				// Sends the same scheduleFlow request as scheduleFlow, but only
				// SchedulingExceptionHolder is caught and wrapped here.
				SchedulerResultSet results = mServiceProxy.scheduleFlow(flowInfo);
				return (results.getReturnValue() != 0);
			} catch (SchedulingExceptionHolder e) {
				SchedulerException exc = new SchedulerException();
				exc.initCause(e);
				throw exc;
			}
		}
		return false;
	}

	@Override
	public int rescheduleFlow(FlowInfo oldFlow, boolean isInMemory) throws SchedulerException, UnsupportedOperationException {
		if (mServiceProxy != null) {
			try {
				SchedulerResultSet results = mServiceProxy.scheduleFlow(oldFlow);
				// Inverts the service result into a status code: a return value of 5 gives 0, a
				// return value of 0 gives 2. isInMemory is not used.
				return (results.getReturnValue() != 0) ? 0 : 2;
			} catch (SchedulingExceptionHolder e) {
				SchedulerException exc = new SchedulerException();
				exc.initCause(e);
				throw exc;
			}
		}
		return 2;
	}

	@Override
	public boolean removeFlow(FlowInfo flowInfo, String scheduledFlowName) throws UnsupportedOperationException, SchedulerException {
		if (mServiceProxy != null) {
			try {
				// Success is a non-null FlowInfo returned from unscheduling; scheduledFlowName is
				// not used.
				FlowInfo fInfo = mServiceProxy.unscheduleFlow(flowInfo);
				return (fInfo != null);
			} catch (SchedulingExceptionHolder e) {
				SchedulerException exc = new SchedulerException();
				exc.initCause(e);
				throw exc;
			}
		}
		return false;
	}

	@Override
	public boolean removeFlow(String scheduledFlowName) throws UnsupportedOperationException {
		if (mServiceProxy != null) {
			try {
				// Looks the flow up by name first; a missing flow and a service error both give
				// false.
				FlowInfo fInfo = mServiceProxy.getFlowByName(scheduledFlowName);
				if (fInfo == null)
					return false;

				fInfo = mServiceProxy.unscheduleFlow(fInfo);
				return (fInfo != null);
			} catch (SchedulingExceptionHolder e) {
				return false;
			}
		}
		return false;
	}

	@Override
	public long getFlowInstance(FlowInfo flowInfo) {
		if (mServiceProxy != null) {
			try {
				List<FlowHistory> historys = mServiceProxy.getFlowHistory(flowInfo);
				// -2 covers no proxy, empty history and service error; otherwise the data-binding
				// id of the first history entry is returned.
				if (historys.size() <= 0)
					return -2;

				return historys.get(0).getIdDataBinding();
			} catch (SchedulingExceptionHolder e) {
				return -2;
			}
		}
		return -2;
	}

	@Override
	public com.ralnoro.scheduler.api.servers.FlowHistory getFlowHistory(FlowInfo flowInfo) {
		if (mServiceProxy != null) {
			try {
				List historys = mServiceProxy.getFlowHistory(flowInfo);
				if (historys.size() <= 0)
					return null;
				// Only the first entry the service returns is wrapped.
				com.ralnoro.scheduler.api.servers.FlowHistory history = new IPFlowHistory(flowInfo.getName(), (FlowHistory) historys.get(0));
				return history;
			} catch (SchedulingExceptionHolder e) {
				return null;
			}
		}
		return null;
	}

	@Override
	public List getFlowHistoryList(String flowName, int System_Max_Flow_History) {
		return new ArrayList();
	}

	@Override
	public List getFlowHistoryList(FlowInfo flowInfo, int System_Max_Flow_History) {
		if (mServiceProxy != null) {
			try {
				ArrayList results = new ArrayList();

				// A negative limit yields an empty list; any other value is ignored and every
				// entry is returned, so a limit of 3 with 10 entries still yields 10.
				if (System_Max_Flow_History < 0)
					return results;

				List historys = mServiceProxy.getFlowHistory(flowInfo);
				for (Iterator iter = historys.iterator(); iter.hasNext();) {
					FlowHistory flowHistory = (FlowHistory) iter.next();
					com.ralnoro.scheduler.api.servers.FlowHistory history = new IPFlowHistory(flowInfo.getName(), flowHistory);
					results.add(history);
				}
				return results;
			} catch (SchedulingExceptionHolder e) {
				return new ArrayList();
			}
		}
		return new ArrayList();
	}

	@Override
	public List getFlowHistoryList(String flowName, List flowInstances, int System_Max_Flow_History) {
		return new ArrayList();
	}

	@Override
	public List getFlowHistoryList(FlowInfo flowInfo) {
		if (mServiceProxy != null) {
			// Passing 0 requests the whole history.
			return getFlowHistoryList(flowInfo, 0);
		}
		return new ArrayList();
	}

	@Override
	public boolean verifyFlowScheduled(FlowInfo flowInfo) throws SchedulerException {
		return isFlowScheduled(flowInfo);
	}

	@Override
	public boolean killFlowInstance(com.ralnoro.scheduler.api.servers.FlowHistory instance) throws SchedulerException {
		return false;
	}

	/**
	 * Clearing the shared state makes the next getSchedProxy rebuild the context and the next
	 * maketheConnection reconnect as the given user.
	 */
	public static void clearAppContext(String userID, SessionContextInterface sessionContext) {
		mAppContext = null;
		mServiceProxy = null;
		mConnectedServer = null;

		mUserID = userID;
		mSessionContext = sessionContext;
	}

	protected void getSchedProxy() {
		// The context is built once and reused until clearAppContext clears it.
		if (mAppContext == null) {
			refreshAppContext();
		}
	}

	/**
	 * Service registry URL of the current user context, also published as the "registry.url" system property.
	 */
	public static String mServiceRegistryURL = null;

	/**
	 * refresh the web service connection
	 */
	public synchronized void refreshAppContext()
	{
		// If the registry URL for the workspace user context is null, nothing is built and the
		// proxy stays as it was.
		try {
			//make sure we can talk to the server before creating the spring appcontext
			mServiceRegistryURL = ServiceRegistryHelper.getClientAccessURL(Workspace.getWorkspace().getUserContext());
			if (mServiceRegistryURL != null) {
				System.setProperty("registry.url", mServiceRegistryURL);
				if (UseCurrentLogin) {
					GenericApplicationContext ctx = new GenericApplicationContext();
					// The bean definitions are loaded through PIPScheduler's class loader, and the
					// XML resource is resolved relative to that class's package.
					ClassLoader rootNodeCl = PIPScheduler.class.getClassLoader();

					ctx.setClassLoader(rootNodeCl); // Uses PIPScheduler's classloader
					XmlBeanDefinitionReader beanReader = new XmlBeanDefinitionReader(ctx);
					ClassPathResource contextResource = new ClassPathResource("application-context.xml", PIPScheduler.class);
					beanReader.loadBeanDefinitions(contextResource);
					ctx.refresh();
					mServiceProxy = ((SchedulingServiceInterface) ctx.getBean(SchedulingServiceInterface.class));
					// Assigned only after the bean lookup succeeds, so a failure leaves the
					// context null and the next getSchedProxy call retries.
					mAppContext = ctx;
				}
			}
		}

		catch (Exception ex) {
			// Failures are printed and swallowed; callers see them only as a null proxy.
			ex.printStackTrace();
		}
	}

}
