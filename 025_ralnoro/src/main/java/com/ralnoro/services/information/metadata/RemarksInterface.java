package com.ralnoro.services.information.metadata;

import com.ralnoro.services.user.UserContextInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * A <code>RemarksInterface</code> provides a way to
 * keep track of comments that are related to metadata
 * objects from other applications.  These comments are
 * most likely assigned a thread ID, and additional
 * properties, that allow them to be linked to metadata
 * objects in another repository.
 */
public interface RemarksInterface extends MetadataInterface, Remote
{
   /**
    * Adds a <code>CommentInterface</code> to this object's
    * list of <code>CommentInterface</code>s.
    * @param comment A <code>CommentInterface</code>.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void addComment(CommentInterface comment)
          throws RemoteException;

   /**
    * Retrieves a <code>CommentInterface</code> from this
    * object's list of <code>CommentInterface</code> that meets
    * the criteria of the <code>CommentFilterInterface</code>.
    * @param filter A <code>CommentFilterInterface</code> that
    * filters on a comment`s comment entry ID, timestamp, etc.
    * @return A <code>CommentInterface</code> or <code>null</code> if
    * none can be found.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public CommentInterface getComment(CommentFilterInterface filter)
       throws RemoteException;

   /**
    * Retrieves a <code>List</code> of
    * <code>CommentInterface</code>s that meet the criteria of
    * the <code>CommentFilterInterface</code>.
    * @param filter A <code>CommentFilterInterface</code> that
    * filters on a comment`s comment entry ID, timestamp, etc.
    * @return A <code>List</code> of
    * <code>CommentInterface</code>s or an empty <code>List</code> if
    * none can be found.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public List getComments(CommentFilterInterface filter)
          throws RemoteException;

   /**
    * Removes all <code>CommentInterface</code>s and properties associated with
    * this object.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void clear()
          throws RemoteException;

   /**
    * @return The owner of the comment thread that this
    * <code>Remarks</code> represents.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public String getOwner()
          throws RemoteException;

   /**
    * @return The topic of the comment thread that this
    * <code>Remarks</code> represents.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public String getTopic()
          throws RemoteException;

   /**
    * @param owner The owner of the comment thread that
    * <code>Remarks</code> represents, or <code>null</code>.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    * @throws IllegalStateException if the operation attempted is illegal
    * given this <code>Remarks</code>' state.
    */
   public void setOwner(UserContextInterface owner)
          throws IllegalStateException, RemoteException;

   /**
    * @param topic The topic of the comment thread that this
    * <code>Remarks</code> represents, or <code>null</code>.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    * @throws IllegalStateException if the operation attempted is illegal
    * given this <code>Remarks</code>' state.
    */
   public void setTopic(String topic)
          throws IllegalStateException, RemoteException;

   /**
    * @return the date and time that the comment thread that
    * this <code>Remarks</code> represents was started, or
    * <code>null</code> if it is not known.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public Date getStarted()
          throws RemoteException;

   /**
    * @param format The <code>DateFormat</code> that will
    * format this <code>Remarks</code>' creation <code>Date</code>
    * into a <code>String</code>.
    * @return the date and time that the comment thread that
    * this <code>Remarks</code> represents was started, or
    * <code>null</code> if it is not known.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public String getStarted(DateFormat format)
          throws RemoteException;

   /**
    * @param propertyName The name of the property whose value is to
    * be retrieved.
    * @return The value of a property associated with this
    * <code>RemarksInterface</code> or <code>null</code> if no property
    * is found that matches <code>propertyName</code>.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public String getProperty(String propertyName)
          throws RemoteException;

   /**
    * @param propertyName The name of the property whose value is to
    * be set.
    * @param propertyValue The value of the property, or <code>null</code>
    * to remove the property.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void setProperty(String propertyName,
                           String propertyValue)
          throws RemoteException;

   /**
    * @param threadId A String that identifies the
    * thread with which this remark is associated.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void setThreadId(String threadId)
          throws RemoteException;

   /**
    * @return A String that identifies the
    * thread with which this remark is associated.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public String getThreadId()
          throws RemoteException;

   /**
    * Associates a referring resource with this thread.
    * @param referralPath The path to a resource from
    * which the thread was referred.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void addReferral(String referralPath)
          throws RemoteException;

} // interface RemarksInterface
