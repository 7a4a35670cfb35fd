/*
 * Defines a container-managed entity for one history record: ejbCreate copies its nine arguments
 * into the abstract persistent fields and returns id as the primary key, and the container
 * supplies the accessor implementations. The timestamp is held here as a Long, whereas HistoryDTO
 * carries a Date, so values moving between the two need converting.
 */
package com.ralnoro.solutions.history.ejbs;

import com.ralnoro.solutions.BaseEntityBean;

import javax.ejb.CreateException;

/**
 * This is the Entity bean responsible for storing History entries, in the database.
 */
public abstract class HistoryBean extends BaseEntityBean {
    public Integer ejbCreate(Integer id, String user, Long timestamp,
        Integer actionTypeId, Integer solutionId, Integer objectClassId, 
        String objectId, Integer transactionId, String comment) 
        throws CreateException {
        // Each conditional passes its argument through unchanged, so null arguments are stored as
        // null.
        setId((id == null) ? null : id);
        setUser((user == null) ? null : user);
        setTimeStamp((timestamp == null) ? null : timestamp);
        setActionTypeId((actionTypeId == null) ? null : actionTypeId);
        setSolutionId((solutionId == null) ? null : solutionId);
        setObjectClassId((objectClassId == null) ? null : objectClassId);
        setObjectId((objectId == null) ? null : objectId);
        setTransactionId((transactionId == null) ? null : transactionId);
        setComment((comment == null) ? null : comment);

        // The returned id is the primary key the container uses for the new entity; a null id is
        // passed back as is.
        return id;
    }

    /**
     * Takes the same parameters as ejbCreate, as the container requires; its empty body means no
     * work follows creation.
     */
    public void ejbPostCreate(Integer id, String user, Long timestamp,
        Integer actionTypeId, Integer solutionId, Integer objectClassId, 
        String objectId, Integer transactionId, String comment) {
    }


    public abstract Integer getId();

    public abstract void setId(Integer value);

    public abstract String getUser();

    public abstract void setUser(String value);

    public abstract Long getTimeStamp();

    public abstract void setTimeStamp(Long value);

    public abstract Integer getActionTypeId();

    public abstract void setActionTypeId(Integer value);

    public abstract Integer getSolutionId();

    public abstract void setSolutionId(Integer value);

    public abstract Integer getObjectClassId();

    public abstract void setObjectClassId(Integer value);

    public abstract String getObjectId();

    public abstract void setObjectId(String value);

    public abstract Integer getTransactionId();

    public abstract void setTransactionId(Integer value);

    public abstract String getComment();

    public abstract void setComment(String value);
}
