package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.MissingResourceException;

/**
 * Identifies which configuration/deployment event was raised by the Services Deployment service. The configuration/deployment event may be used to mediate the behavior of the system. For example, the deployment
 * state may be tested to determine whether the ServicesDeploymentFacade service is inoperable or operable. Not all configuration events propagate an exception to the caller. Instead, administrators that
 * track the configuration event log entries can act on when events encountered issues or errors.
 */
public class ServicesDeploymentEvent implements Serializable {

    /**
     * The unique serialVersionUID.
     */
    private static final long serialVersionUID = 487688172453068374L;

    /**
     * Identifies that the event is not initialized.
     */
    public static final int DEPLOYMENT_STATE_UNITIALIZED = 1;

    /**
     * Identifies that the ServiceDeployments.deploy() operation started to process locally.
     */
    public static final int DEPLOYMENT_STATE_DEPLOYING_LOCAL = 2;

    /**
     * Identifies that an ServicesDeploymentFacade operation request is propagated to a remote ServicesDeploymentFacade service residing on another machine. The remote operation requires the remote service to
     * be enabled.
     */
    public static final int DEPLOYMENT_STATE_DEPLOYING_REMOTE = 4;

    /**
     * Identifies that the ServiceDeployments.deploy() completed processing locally.
     */
    public static final int DEPLOYMENT_STATE_DEPLOYED_LOCAL = 8;

    /**
     * Identifies that all remote ServicesDeploymentFacade operations completed. Each remote operation requires the remote service to be enabled.
     */
    public static final int DEPLOYMENT_STATE_DEPLOYED_REMOTE = 16;

    /**
     * Identifies that the ServicesDeploymentFacade EJB has started.
     */
    public static final int DEPLOYMENT_STATE_FACADE_INITIALIZED = 32;

    /**
     * Identifies that the ServicesDeploymentFacade EJB has started to terminate.
     */
    public static final int DEPLOYMENT_STATE_TERMINATING = 64;

    /**
     * Identifies that the ServicesDeploymentFacade EJB has terminated. The service can no longer be called by a client after the TERMINATED event is received.
     */
    public static final int DEPLOYMENT_STATE_TERMINATED = 128;

    /**
     * Identifies the deployment state that the event represents.
     */
    private int _servicesDeploymentState = 0;

    /**
     * Constructs a new ServicesDeploymentEvent using the specified ServicesDeploymentState value. The caller will receive a ServiceException if the state value is not valid.
     *
     * @param servicesDeploymentState
     *            The current state of the deployment as a static final integer value defined by this class. For example, DEPLOYMENT_STATE_DEPLOYING_LOCAL.
     * @throws ServiceException
     *             Thrown when the state value is not valid according to the static integer valued state constants defined this class. The throwable is not fatal.
     */
    public ServicesDeploymentEvent(final int servicesDeploymentState) throws ServiceException {

        // The field starts at 0, which is not a valid state, but the setter either replaces it or
        // throws, so no event is ever built with 0.
        super();

        setServicesDeploymentState(servicesDeploymentState);
    }

    /**
     * Returns the event associated with this ServicesDeploymentEvent as a value that is one of the static final integers defined by this class. For example, DEPLOYMENT_STATE_DEPLOYING_LOCAL.
     *
     * @return The event associated with this ServicesDeploymentEvent as a value that is one of the static final integers defined by this class.
     */
    public final int getServicesDeploymentState() {
        return _servicesDeploymentState;
    }

    /**
     * Sets field _servicesDeploymentState to the current event value.
     *
     * @param servicesDeploymentState
     *            The current event value to set field _servicesDeploymentState.
     * @throws ServiceException
     *             Thrown when the event is a value other than a static final integer defined by this class.
     */
    private final void setServicesDeploymentState(final int servicesDeploymentState) throws ServiceException {
        // if state is not valid, message describes valid state values
        if (isValidState(servicesDeploymentState)) {

            // Only one of the eight single-bit constants is stored; combined values such as 2 | 8
            // = 10 are rejected, not treated as masks.
            _servicesDeploymentState = servicesDeploymentState;
        } else {
            // Formatting the message reads the resource bundle, so a missing key is turned into a
            // ServiceException as well; callers see one exception type.
            try {
                // The invalid value is boxed so it can be inserted into the message pattern.
                final String msg = Message.format(RB.getResources(), "ServicesDeploymentEvent.invalidState.ex.fmt.txt", new Integer(servicesDeploymentState));
                throw new ServiceException(msg);
            } catch (final MissingResourceException mre) {

                throw new ServiceException(mre.getLocalizedMessage());
            }
        }
    }

    /**
     * Determines whether the state value is valid.
     *
     * @param state
     *            The static final integer state value is valid when set to one of the ServicesDeploymentEvent state values, for example, DEPLOYMENT_STATE_DEPLOYING_LOCAL.
     * @return True when the state is one of the ServicesDeploymentEvent state values; otherwise, return false.
     */
    public static final boolean isValidState(final int state) {

        // Validity is decided by exact equality with the listed constants; any new state constant
        // must also be added to this switch.
        boolean isValid = false;

        switch (state) {

        // All eight states share one branch, and the order of the labels does not matter.
        case DEPLOYMENT_STATE_DEPLOYED_LOCAL:
        case DEPLOYMENT_STATE_DEPLOYED_REMOTE:
        case DEPLOYMENT_STATE_DEPLOYING_LOCAL:
        case DEPLOYMENT_STATE_DEPLOYING_REMOTE:
        case DEPLOYMENT_STATE_FACADE_INITIALIZED:
        case DEPLOYMENT_STATE_TERMINATED:
        case DEPLOYMENT_STATE_TERMINATING:
        case DEPLOYMENT_STATE_UNITIALIZED:

        {
            isValid = true;
            break;
        }

        // Any other value, including 0 and negative numbers, is invalid.
        default:
        {
            break;
        }

        }

        return isValid;
    }

    /**
     * Returns true when the on-demand deployment of locally installed services has been deployed to the server; otherwise, returns false. On-demand deployment only includes local service deployment. The remote
     * services are deployed by the hosting server/client and are thus outside of this definition.
     *
     * @param state
     *            The deployment state which represents the event.
     * @return True when the on-demand deployment of locally installed services has been deployed to the server; otherwise, returns false.
     */
    public static final boolean isDeployedLocal(final int state) {

        // This is an exact comparison, so it works only on one state, never on a bitwise
        // combination.
        final boolean isMatch = (state == DEPLOYMENT_STATE_DEPLOYED_LOCAL);

        return isMatch;
    }

    /**
     * Returns true when the on-demand deployment of locally installed services is currently in process; otherwise, returns false. On-demand deployment only includes local service deployment. The remote services
     * are deployed by the hosting server/client and are thus outside of this definition.
     *
     * @param state
     *            The deployment state which represents the event.
     * @return True when the on-demand deployment of locally installed services is currently in process; otherwise, returns false.
     */
    public static final boolean isDeployingLocal(final int state) {

        final boolean isMatch = (state == DEPLOYMENT_STATE_DEPLOYING_LOCAL);

        return isMatch;
    }

    /**
     * Returns true when the on-demand deployment of remotely installed services has been deployed to the server; otherwise, returns false. On-demand deployment only includes local service deployment. The remote
     * services are deployed by the hosting server/client and are thus outside of this definition.
     *
     * @param state
     *            The deployment state which represents the event.
     * @return True when the on-demand deployment of remotely installed services has been deployed to the server; otherwise, returns false.
     */
    public static final boolean isDeployedRemote(final int state) {

        // Remote completion is tested apart from local completion; a DEPLOYED_LOCAL state returns
        // false here.
        final boolean isMatch = (state == DEPLOYMENT_STATE_DEPLOYED_REMOTE);

        return isMatch;
    }

    /**
     * Returns true when the on-demand deployment of remotely installed services is currently in process; otherwise, returns false. On-demand deployment only includes local service deployment. The remote services
     * are deployed by the hosting server/client and are thus outside of this definition.
     *
     * @param state
     *            The deployment state which represents the event.
     * @return True when the on-demand deployment of remotely installed services is currently in process; otherwise, returns false.
     */
    public static final boolean isDeployingRemote(final int state) {

        final boolean isMatch = (state == DEPLOYMENT_STATE_DEPLOYING_REMOTE);

        return isMatch;
    }

    /**
     * Returns true when a local or remote ServicesDeploymentFacade has been instantiated; otherwise, returns false.
     *
     * @param state
     *            The deployment state which represents the event.
     * @return True when a local or remote ServicesDeploymentFacade has been instantiated; otherwise, returns false.
     */
    public static final boolean isFacadeInitialized(final int state) {

        final boolean isMatch = (state == DEPLOYMENT_STATE_FACADE_INITIALIZED);

        return isMatch;
    }

    /**
     * Returns true when a local or remote ServicesDeploymentFacade may have just started to terminate; otherwise, returns false.
     *
     * @param state
     *            The deployment state which represents the event.
     * @return True when a local or remote ServicesDeploymentFacade may have just started to terminate; otherwise, returns false.
     */
    public static final boolean isTerminating(final int state) {

        final boolean isMatch = (state == DEPLOYMENT_STATE_TERMINATING);

        return isMatch;
    }

    /**
     * Returns true when a local or remote ServicesDeploymentFacade has terminated; otherwise, returns false.
     *
     * @param state
     *            The deployment state which represents the event.
     * @return True when a local or remote ServicesDeploymentFacade has terminated; otherwise, returns false.
     */
    public static final boolean isTerminated(final int state) {

        final boolean isMatch = (state == DEPLOYMENT_STATE_TERMINATED);

        return isMatch;
    }

    /**
     * Returns true when the servers embedded in the Services Deployment Facade have not been started; otherwise, return false.
     *
     * @param state
     *            The deployment state which represents the event.
     * @return True when the servers embedded in the Services Deployment Facade have not been started; otherwise, return false.
     */
    public static final boolean isUnitialized(final int state) {

        // This checks the value 1; the internal default of 0 would not match, but a built event
        // can never hold 0.
        final boolean isMatch = (state == DEPLOYMENT_STATE_UNITIALIZED);

        return isMatch;
    }

}
