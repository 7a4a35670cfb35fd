package com.ralnoro.svcs.execution.session.impl.dao;

import com.ralnoro.svcs.dao.server.MutableDao;
import com.ralnoro.svcs.execution.session.client.Session;

import java.util.List;

/**
 * Represents the Data Access Object for {@link com.ralnoro.svcs.execution.session.client.Session} domain objects.
 *
 */
public interface SessionDao extends MutableDao<Session> {
    /**
     * Returns all the {@link com.ralnoro.svcs.execution.session.client.Session} objects associated with the given user.
     *
     * @param userId
     *            user identifier
     * @return collection of objects
     */
    List<Session> findByUser(String userId);

    /**
     * Returns all the {@link com.ralnoro.svcs.execution.session.client.Session} objects associated with the given cluster.
     *
     * @param clusterId
     *            cluster identifier
     * @return collection of objects
     */
    public List<Session> findByClusterId(String clusterId);

    /**
     * Returns all the {@link com.ralnoro.svcs.execution.session.client.Session} objects associated with the given cluster
     * and user.
     *
     * @param clusterId
     *            cluster identifier
     *
     * @param userId
     *            user identifier
     * @return collection of objects
     */
    public List<Session> findByClusterIdAndUserId(String clusterId, String userId);

    /**
     * Returns all the {@link com.ralnoro.svcs.execution.session.client.Session} objects associated with the given SAS
     * hostname.
     *
     * @param hostname
     *            hostname
     * @return collection of objects
     */
    List<Session> findBySasHostname(String hostname);

    /**
     * Returns all {@link com.ralnoro.svcs.execution.session.client.Session} objects at a particular state.
     *
     * @param state
     *            state
     * @return collection of objects
     */
    List<Session> findByState(Session.SessionState state);

    /**
     * Returns all {@link com.ralnoro.svcs.execution.session.client.Session} objects at two particular states.
     *
     * @param state1
     *            first state
     * @param state2
     *            second state
     * @return collection of objects
     */
    List<Session> findByStates(Session.SessionState state1, Session.SessionState state2);

    /**
     * Returns all the {@link com.ralnoro.svcs.execution.session.client.Session} objects associated with the given user and
     * state.
     *
     * @param userId
     *            user identifier
     * @param state
     *            state
     * @return collection of objects
     */
    List<Session> findByUserAndState(String userId, Session.SessionState state);

    /**
     * Returns all the Sessions associated with an application id.
     *
     * @param applicationId
     *            application identifier
     * @return list of associated sessions
     */
    List<Session> findByApplicationId(String applicationId);

    /**
     * Returns the highest Client Id of the sessions belonging to a user.
     *
     * @param param
     *            params is the user id
     * @return
     *            highest client id
     */
    int findHighestClientId(String param);
}
