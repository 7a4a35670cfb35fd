/*
 * Deletes an event broker service node. run starts an EventBrokerServiceDeleter for the component
 * that getServiceComponent returns and executes it through an OpRequestUI. The deleter calls
 * deleteEventBroker with dependent-service validation turned on. Only after that call returns
 * without an exception does it notify the action's change listeners, with the service as old value
 * and null as new value. Dependent-service, service and remote failures are each shown as a
 * message.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.DependentServicesException;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.beans.PropertyChangeEvent;
import java.rmi.RemoteException;

/**
 * The delete Action associated with the NodeEventBrokerService item associated with
 * the {@link com.ralnoro.console.plugins.services.ServicesPlugin ServicesPlugin}
 * 
 * @see com.ralnoro.console.plugins.services.NodeEventBrokerService
 * @see DeleteServiceAction
 */
public class DeleteEventBrokerServiceAction extends DeleteServiceAction {
	private static final long serialVersionUID = 4050203020484884537L;
	
	public DeleteEventBrokerServiceAction(NodeEventBrokerService node) {
		super(node);
	}

	/**
	 * Only an IllegalArgumentException raised while the deleter is built or executed is caught
	 * here, and its message is shown.
	 */
	public void run() {
		try {
			final OpRequestUI opRequestUi = new OpRequestUI(Workspace.getWorkspace(), 
			RB.getStringResource("DeleteServiceAction.progressMsg.txt"), RB.getStringResource("DeleteServiceAction.progressTitle.txt"));
			final Runnable serviceDeleter = new EventBrokerServiceDeleter(getServiceComponent());
			opRequestUi.execute(serviceDeleter, null);
		} catch(IllegalArgumentException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(),0);
		}
	}

	/**
	 * Always asks ServiceDeployments to validate dependent services.
	 */
	private static void deleteEventBroker(Root root) throws DependentServicesException, ServiceException {
	    deleteEventBroker(root, true);
	}

	/**
	 * ClassCastException (root is not a ServiceComponent) and IllegalArgumentException are wrapped
	 * in ServiceException, so callers handle one failure type. DependentServicesException passes
	 * through unchanged.
	 */
	public static final void deleteEventBroker(Root root, boolean isValidatingDependentServices) 
	throws DependentServicesException, 
	ServiceException {
		try {
			ServiceDeployments.deleteEventBrokerService((ServiceComponent)root, isValidatingDependentServices);
		} catch (ClassCastException e) {
			throw new ServiceException(e, e.getLocalizedMessage());
		} catch (IllegalArgumentException e) {
			throw new ServiceException(e, e.getLocalizedMessage());
		}
	}

	/**
	 * Not static, so run can reach the enclosing action's notifyListeners. If the constructor
	 * without arguments is used, _service stays null and run does nothing.
	 */
	private class EventBrokerServiceDeleter implements Runnable {
		private ServiceComponent _service;

		private EventBrokerServiceDeleter() {
		}

		private EventBrokerServiceDeleter(ServiceComponent serviceComponent) {
			_service = serviceComponent;
		}

		public void run() {
			String name = null;
			try {
				if (_service != null) {
					// The name is read before the delete so that the error message can still name
					// the service if the delete fails.
					name = _service.getName();
					deleteEventBroker(_service);
					// The event's source is the deleter, not the action.
					final PropertyChangeEvent deleteEvent = new PropertyChangeEvent(this,  "svc.plugin.DeleteServiceAction:DELETED", _service, null);
					notifyListeners( deleteEvent );
				}
			} catch (DependentServicesException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(), 2);
			} catch (ServiceException e) {
				String msg = e.getLocalizedMessage();
				// A null message is replaced with an empty string so the format always receives a
				// value.
				if (msg == null) {
                    msg = "";
				}
				MessageUtil.displayMessage(Message.format(RB.getResources(), 
                                                          "DeleteServiceAction.delete.ex.fmt.txt",
                                                          name, msg),
                                           0);
			} catch (RemoteException e) {
				MessageUtil.displayRemoteExceptionMessage( e );
			}
		}
	}
}
