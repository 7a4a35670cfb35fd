package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVRemarks;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A Metadata object of type Remarks. A Remarks object represents a
 * discussion thread made up of comments.
 */
public class Remarks
   extends Metadata
        implements RemarksInterface {

   /**
    * Field serialVersionUID
    */
   private static final long serialVersionUID = 2080469359187781428L;

   /**
    * @variable COMMENT_LIST_INIT Size initialization parameter for the comment array
    *                             list.
    */
   private static final int COMMENT_LIST_INIT = 4;

   private String _owner;
   private String _topic;
   private long _started;
   private DAVRemarks remarksData;

   private Set referrals = null;

   static Class remarksClass;

   /**
    * Creates a new Metadata object of type Remarks
    *
    * @throws RemoteException if a remote exception occurs.
    */
   public Remarks()
      throws RemoteException {
      // The Class is looked up once by name and cached in the static field, and later
      // constructions reuse it.
      this(( remarksClass == null ) ?
              ( remarksClass = classForName( "com.ralnoro.services.information.metadata.Remarks" ) ) :
              remarksClass);
   }

   /**
    * Constructor for a Remarks object.
    *
    * @param remarks A DAVRemarks object containing Remarks data
    * @throws RemoteException if a visibroker exception occurs.
    */
   public Remarks( DAVRemarks remarks )
      throws RemoteException {
      this(remarks, ( remarksClass == null ) ?
                       ( remarksClass = classForName( "com.ralnoro.services.information.metadata.Remarks" ) ) :
                       remarksClass);
   }

   /**
    * Creates a new Metadata object of the specified class
    *
    * @param theClass The Class of object that part of the derived Metadata will be.
    * @throws RemoteException if a remote exception occurs.
    */
   protected Remarks( Class theClass )
      throws RemoteException {
      super(theClass);
   }

   /**
    * Adapter constructor used by derived classes.
    *
    * @param remarks A DAVRemarks object containing Remarks data
    * @param theClass The Class of object that part of the derived Metadata will be.
    * @throws RemoteException if a remote exception occurs.
    */
   protected Remarks( DAVRemarks remarks, Class theClass )
      throws RemoteException {
      super(remarks, theClass);
      remarksData = remarks;
      // The start time is set to now whenever a DAVRemarks is wrapped, replacing any value it
      // already held.
      remarksData.setStarted( System.currentTimeMillis() );
   }

   /**
    * Returns the Java type identifier "Remarks".
    *
    * @return The Java type identifier "Remarks".
    * @throws RemoteException if a remote object exception occurs.
    */
   public String getType()
      throws RemoteException {
      return ("Remarks");
   }

   /**
    * Creates a new Metadata object of type Remarks with the specified topic.
    *
    * @param user The user context of the owner of the discussion thread.
    * @param topic The topic of the discussion thread.
    * @throws RemoteException if a remote exception occurs.
    */
   public Remarks( UserContextInterface user, String topic )
      throws RemoteException {

      _owner = user.getName();
      _topic = topic;
      _started = System.currentTimeMillis();
      remarksData.setOwner( _owner );
      remarksData.setTopic( _topic );
      remarksData.setStarted( _started );

   }

   /**
    * Adds a new Comment to this discussion thread.
    *
    * @param comment The new Comment to add to this thread.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void addComment( CommentInterface comment )
      throws RemoteException {
      remarksData.addComment( comment );
   }

   /**
    * Retrieves the CommentInterface object of this discussion thread that passes
    * the filter.
    *
    * @param filter The filter to apply to the comment.
    * @return The CommentInterface object of this discussion thread that passes the filter.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public CommentInterface getComment( CommentFilterInterface filter )
      throws RemoteException {

      List comments = getComments( filter );
      // Only the first matching comment is returned, in the order held by remarksData; null when
      // nothing matches.
      return (( comments.size() > 0 ) ? (CommentInterface) comments.get( 0 ) :
                 null);
   }

   /**
    * Sets the Thread ID for this discussion thread. The thread id is a
    * logical name used to identify
    * a group of comments.
    *
    * @param threadId  The Thread ID to be used for this discussion thread.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setThreadId( String threadId )
      throws RemoteException {
      remarksData.setThreadId( threadId );
   }

   /**
    * Retrieves the Thread ID for this discussion thread.
    *
    * @return The Thread ID for this discussion thread.
    */
   public String getThreadId() {
      return remarksData.getThreadId();
   }

   /**
    * Retrieves the list of CommentInterface objects of this discussion
    * thread that pass the filter.
    * Specifying a null value for the parameter will retrieve all comments visible
    * to the current user context.
    *
    * @param filter The filter to apply to the list of comments.
    * @return The list of CommentInterface objects associated with this thread that pass the filter.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public List getComments( CommentFilterInterface filter )
      throws RemoteException {

      UserContextInterface _uc = _repository.getUserContext();
      String viewer = _uc.getName();
      String owner = getOwner();

      // A null filter acts as modifier 0: all comments, with private ones shown only to their
      // author.
      int filterModifier = ( filter == null ) ? 0 :
                              filter.getFilterModifier();
      List commentList = new ArrayList( COMMENT_LIST_INIT );

      CommentInterface[] _comments = remarksData.getComments();

      // Filtering by owner yields nothing for anyone but the owner.
      if( ( filterModifier == 1 ) && ( owner != null ) && !owner.equals( viewer ) )
         return (commentList);

      // The owner check above returns early, so with modifier 1 the loop only runs for the owner
      // or for a thread with no owner.
      if( _comments != null )
         for( int i = 0; i < _comments.length; i++ ) {
            CommentInterface comment = _comments[i];
            String author = comment.getAuthor();
            boolean secret = comment.isPrivate();
            boolean addcomment = false;
            switch( filterModifier ) {
            case 0: // visible to all; private comments only to their author
               addcomment = true;
               if( secret )
                  addcomment = author.equals(viewer);
               break;
            case 1: // by owner
               addcomment = viewer.equals(owner);
               break;
            case 2: // by author
               addcomment = viewer.equals(author);
               break;
            case 3: // by range
               addcomment = true;
               // filter is non-null here because only a real filter can yield modifier 3; an
               // unknown range field keeps every comment.
               switch( filter.getRangeField() ) {
               case 0: // comment text
                  addcomment = filter.rangeEvalString( comment.getText() );
                  break;
               case 1: // comment author
                  addcomment = filter.rangeEvalString( comment.getAuthor() );
                  break;
               case 2: // comment timestamp
                  addcomment = filter.rangeEvalLong( comment.getTimestamp() );
                  break;
               default:
                  break;
               }
               // The privacy rule applies after the range test, so a private comment matches only
               // for its author.
               if( addcomment && secret )
                  addcomment = author.equals(viewer);
               break;
            default:
               // Unknown modifiers add no comments, so the result is an empty list.
               break;
            }
            if( addcomment )
               commentList.add( comment );
         }
      return (commentList);
   }

   /**
    * Does nothing.
    *
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void clear()
      throws RemoteException {
   }

   /**
    * Attempts to delete this discussion thread. The deletion is only attempted
    * if the thread has no owner or the current user context is the owner.
    *
    * @exception ServiceException if the operation fails
    * @exception RemoteException if a remote exception occurs.
    */
   public void delete()
      throws ServiceException, RemoteException {

      UserContextInterface _uc = _repository.getUserContext();
      String owner = getOwner();
      // When the current user is not the owner, the call returns silently without deleting or
      // reporting anything.
      if( ( owner == null ) || owner.equals( _uc.getName() ) )
         super.delete();

   }

   /**
    * Returns the user id assoicated with this discussion thread.
    *
    */
   public String getOwner()
      throws RemoteException {
      return remarksData.getOwner();
   }

   /**
    * Returns the topic associated with this discussion thread.
    *
    */
   public String getTopic()
      throws RemoteException {
      return remarksData.getTopic();
   }

   /**
    * Returns the date on which this discussion thread was created.
    *
    */
   public Date getStarted()
      throws RemoteException {
      return new Date( remarksData.getStarted() );
   }

   /**
    * Returns the date on which this discussion thread was created, formatted
    * with the specified format.
    *
    */
   public String getStarted( DateFormat df )
      throws RemoteException {
      return df.format( new Date( remarksData.getStarted() ) );
   }

   /**
    * Updates the metadata record and the entities contained in it.
    *
    */
   public void update()
      throws ServiceException, RemoteException {

      // The record itself is updated before its contained entities.
      super.update();

      // This assumes the repository entity is a folder; each contained entity is then updated in
      // turn.
      DAVFolderInterface f = (DAVFolderInterface) getRepositoryEntity();
      Iterator items = f.getEntities().iterator();
      while( items.hasNext() ) {
         DAVEntityInterface d = (DAVEntityInterface) items.next();
         d.update();
      }

   }

   /**
    * Sets owner for this discussion.
    *
    *
    */
   public void setOwner( UserContextInterface owner )
      throws IllegalStateException, RemoteException {
      // The owner can be set only once through this object; a second call throws even if the name
      // is the same.
      if( _owner != null )
         throw new IllegalStateException(
                                   "Owner is already set for this discussion thread" );
      _owner = owner.getName();
      remarksData.setOwner( _owner );
   }

   /**
    * Sets the topic for this discussion.
    *
    *
    */
   public void setTopic( String topic )
      throws IllegalStateException, RemoteException {
      // The topic can be set only once through this object, like the owner.
      if( _topic != null )
         throw new IllegalStateException(
                                   "Topic is already set for this discussion thread" );
      _topic = topic;
      remarksData.setTopic( _topic );
   }

   /**
    * Sets a metadata property to the specified value. A name without a
    * namespace is placed in the empty namespace.
    *
    * @param propertyName - the name of the property to be set.
    * @param propertyValue - the value of the property
    *
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setProperty( String propertyName, String propertyValue )
      throws RemoteException {
      DAVEntityInterface d = (DAVEntityInterface) getRepositoryEntity();

      int openBrace = propertyName.indexOf('{');
      int closeBrace = propertyName.indexOf('}');

      // {ns}name is passed through unchanged, while name becomes {}name; a } before the { does not
      // count as a namespace.
      if( ( closeBrace > openBrace ) && ( openBrace > -1 ) )
         d.setAttribute( propertyName, ( propertyValue ) );
      else
         d.setAttribute( "{}" + propertyName, ( propertyValue ) );
   }

   /**
    * Returns the value of a metadata property. A name without a namespace is
    * looked up in the empty namespace.
    *
    * @param propertyName - the name of the property to be read.
    *
    * @throws RemoteException if a visibroker exception occurs.
    */
   public String getProperty( String propertyName )
      throws RemoteException {

      DAVEntityInterface d = (DAVEntityInterface) getRepositoryEntity();

      int openBrace = propertyName.indexOf('{');
      int closeBrace = propertyName.indexOf('}');

      if( ( closeBrace > openBrace ) && ( openBrace > -1 ) )
         return (d.getAttribute( propertyName ));
      else
         return (d.getAttribute( "{}" + propertyName ));
   }

   /**
    * Adds a referral to this object. A referral is the object key of a repository object the
    * this remarks object is for.
    *
    * @param entityKey the key of the entity to add a referral entry for.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void addReferral( String entityKey )
      throws RemoteException {
      DAVRemarks d = (DAVRemarks) getRepositoryEntity();
      // The set is fetched from the entity once and then cached; each add writes the whole set
      // back.
      if( referrals == null )
         referrals = getReferrals();

      referrals.add( entityKey );
      d.setReferrals( referrals );
   }

   /**
    * Returns a Set containing the referrals for this object.
    *
    * @throws RemoteException if a visibroker exception occurs.
    */
   public Set getReferrals()
      throws RemoteException {
      DAVRemarks d = (DAVRemarks) getRepositoryEntity();
      return (d.getReferrals());
   }

   // Added by compiler

   static Class classForName( String x0 ) {
      try {
         try {
            return Class.forName( x0 );
         }
         catch( ClassNotFoundException x1 ) {
            // The ClassNotFoundException is wrapped as a NoClassDefFoundError so the static lookup
            // needs no throws clause.
            throw new NoClassDefFoundError().initCause( x1 );
         }
      }
      catch( Throwable x2 ) {
         throw rethrow( x2);
      }
   }

   /**
    * The generic cast lets a checked Throwable be thrown without declaring it; the
    * RuntimeException return type is never actually returned.
    */
   private static <T extends Throwable >RuntimeException rethrow( Throwable x ) throws T {
      throw (T) x;
   }
}
