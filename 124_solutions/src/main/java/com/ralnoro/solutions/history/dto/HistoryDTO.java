package com.ralnoro.solutions.history.dto;

import com.ralnoro.solutions.history.HistoryID;

import java.io.Serializable;
import java.util.Date;

/**
 * The History data transfer object.
 */
public class HistoryDTO implements Serializable {

    /**
     * @return id
     */
    public HistoryID getId() {
        return id;
    }

    /**
     * @param id   The id to set.
     */
    public void setId(HistoryID id) {
        this.id = id;
    }

    /**
     * @return user
     */
    public String getUser() {
        return user;
    }

    /**
     * @param user   The user to set.
     */
    public void setUser(String user) {
        this.user = user;
    }

    /**
     * @return timeStamp
     */
    public Date getTimeStamp() {
        // The stored Date object itself is returned, so changing it also changes this DTO.
        return timestamp;
    }

    /**
     * @param timestamp   The timeStamp to set.
     */
    public void setTimeStamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * This is the ID of the type of action that this history object applies to.
     *
     * @return actionTypeId
     */
    public int getActionTypeId() {
        return actionTypeId;
    }

    /**
     * This is the ID of the type of action that this history object applies to.
     *
     * @param actionTypeId   The actionTypeId to set.
     */
    public void setActionTypeId(int actionTypeId) {
        this.actionTypeId = actionTypeId;
    }

    /**
     * @return solutionId
     */
    public int getSolutionId() {
        return solutionId;
    }

    /**
     * @param solutionId   The solutionId to set.
     */
    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * This is the ID of the object class that this history object applies to.
     *
     * @return objectClassId
     */
    public int getObjectClassId() {
        return objectClassId;
    }

    /**
     * This is the ID of the object class that this history object applies to.
     *
     * @param objectClassId   The objectClassId to set.
     */
    public void setObjectClassId(int objectClassId) {
        this.objectClassId = objectClassId;
    }

    /**
     * This is the ID of the object that this history object applies to.
     *
     * @return objectId
     */
    public String getObjectId() {
        // objectId is a String here, while the delegate lookups take an int object ID.
        return objectId;
    }

    /**
     * This is the ID of the object that this history object applies to.
     *
     * @param objectId   The objectId to set.
     */
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * This is the ID of the transaction that this history object applies to.
     *
     * @return transactionId
     */
    public int getTransactionId() {
        return transactionId;
    }

    /**
     * This is the ID of the transaction that this history object applies to.
     *
     * @param transactionId   The transactionId to set.
     */
    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * @param comment   The comment to set.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * @see Object#equals(Object)
     */
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false. A subclass instance can
        // also compare equal.
        if (!(o instanceof HistoryDTO)) {
            return false;
        }
        HistoryDTO that = (HistoryDTO) o;
        // Every field except comment is compared, so two entries that differ only in comment are
        // equal.
        if (!equals(this.id, that.id)) {
            return false;
        }
        if (!equals(this.user, that.user)) {
            return false;
        }
        if (!equals(this.timestamp, that.timestamp)) {
            return false;
        }
        // The int fields are compared by value. Fields that were never set are 0 and match each
        // other.
        if (this.actionTypeId != that.actionTypeId) {
            return false;
        }
        if (this.solutionId != that.solutionId) {
            return false;
        }
        if (this.objectClassId != that.objectClassId) {
            return false;
        }
        if (!equals(this.objectId, that.objectId)) {
            return false;
        }
        if (this.transactionId != that.transactionId) {
            return false;
        }
        return true;
    }

    /**
     * This is a null-safe comparison: two nulls are equal, and a null against a non-null is
     * unequal.
     */
    private boolean equals(Object o1, Object o2) {
        return (o1 == null) ? (o2 == null) : o1.equals(o2);
    }

    /**
     * @see Object#hashCode()
     */
    public int hashCode() {
        int result = (id == null) ? 0 : id.hashCode();
        result = 31 * result + ((user == null) ? 0 : user.hashCode());
        result = 31 * result + ((timestamp == null) ? 0 : timestamp.hashCode());
        result = 31 * result + actionTypeId;
        result = 31 * result + solutionId;
        result = 31 * result + objectClassId;
        result = 31 * result + ((objectId == null) ? 0 : objectId.hashCode());
        result = 31 * result + transactionId;
        return result;
    }


    /**
     * The fields have no validation. The int fields stay 0 until they are set.
     */
    private HistoryID id;
    private String user;
    private Date timestamp;
    private int actionTypeId;
    private int solutionId;
    private int objectClassId;
    private String objectId;
    private int transactionId;
    private String comment;
}
