package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptActionMessages;
import com.ralnoro.util.ListFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.struts.action.ActionMessage;

/**
 * Represents an application session that uses prompts. This class holds all
 * PromptedSessionItem instances for a single application session.
 */
public abstract class SASPromptSession
{
   /**
    * Session scope manager.
    */
   private SessionScopeManager _sessionManager;

   /**
    * The log.
    */
   private Log _log = null;

   /**
    * Container of promptable items.
    */
   private List _promptedItems = null;

   /** Cache of validation messages. */
   private PromptActionMessages _validationMessages;

   /**
    * Initialize the session prompt session.
    *
    * @param sessionManager The session scope manager
    */
   protected SASPromptSession( SessionScopeManager sessionManager )
   {
      _sessionManager = sessionManager;
   }

   /**
    * Gets the action provider in effect within this context.
    *
    * @return The action provider in effect within this context.
    */
   public abstract HttpActionProvider getActionProvider();

   /**
    * Returns the front controller session manager to which this session prompt
    * session is bound.
    */
   public SessionScopeManager getSessionManager()
   {
      return _sessionManager;
   }

   /**
    * Returns the log to use for logging.
    */
   protected Log getLog()
   {
      // The log is fetched lazily from the session manager and cached; calling this after close()
      // fails, because close() clears both the log and the session manager.
      if ( _log == null )
         _log = getSessionManager().getLog( this );
      return _log;
   }

   /**
    * Returns the session locale.
    */
   public Locale getSessionLocale()
   {
      return getSessionManager().getLocale();
   }

   /**
    * Returns the 'prompt generator' for this type of resource.
    */
   public abstract PromptedResourceState getPromptedResourceState();

   /**
    * <p>Returns the number of prompted session items in this session.</p>
    */
   public final int getPromptedItemCount()
   {
      // Reading the field directly avoids creating an empty list just to report zero.
      if ( _promptedItems == null )
         return 0;

      return _getPromptedItems().size();
   }

   /**
    * Finds the index of the specified prompted session item.
    *
    * @param promptedItem The prompted session item.
    * @return The index or -1 if the promptedItem wasn't in set of prompted
    * session items.
    */
   final int indexOf( PromptedSessionItemInterface promptedItem )
   {
      // An empty session answers -1 without creating the list; otherwise the lookup uses the
      // list's own equality.
      if ( getPromptedItemCount() < 1 )
         return -1;

      return _getPromptedItems().indexOf( promptedItem );
   }

   /**
    * returns the prompted item instance at the specified location.
    *
    * @param index The index.
    * @return The prompted session item.
    */
   public final PromptedSessionItemInterface getPromptedItem( int index )
   {
      // There is no bounds check, so an index outside 0 to count-1 throws the list's own
      // exception, and on a session with no items any index fails.
      return (PromptedSessionItemInterface)_getPromptedItems().get( index );
   }

   /**
    * Gets the promptedItems.
    *
    * @return The promptedItems.
    */
   private final List _getPromptedItems( )
   {
      // The list is created on first use, so callers of this method never see null; after close()
      // a later call recreates an empty list.
      if ( _promptedItems == null )
      {
         _promptedItems =
            ListFactory.newList();
      }

      return _promptedItems;
   }

   /**
    * Add a prompted session item to this session.
    *
    * @param promptedItem The prompted session item to add to this
    * session.
    */
   protected void addPromptedItem(
      PromptedSessionItemInterface promptedItem )
   {
      Collection promptedItems = _getPromptedItems();

      // A duplicate add is ignored, so each item appears at most once and is visited once by every
      // loop below.
      if ( promptedItems.contains( promptedItem ) )
         return;

      promptedItems.add( promptedItem );
   }

   /**
    * Removes a prompted session item from this session.
    *
    * @param promptedItem The prompted session item to remove from this
    * session.
    */
   protected void removePromptedItem(
      PromptedSessionItemInterface promptedItem )
   {
      // Nothing was ever added, so there is nothing to remove and no list needs to be created.
      if ( _promptedItems == null )
         return;

      _getPromptedItems().remove( promptedItem );
   }

   /**
    * Clears all promptable items from this collection.
    */
   protected void clearPromptedItems()
   {
      // Returning early keeps a never-used session from allocating a list just to clear it.
      if ( _promptedItems == null )
         return;

       _getPromptedItems().clear();
   }

   /**
    * Answers whether or any session prompted item in this collection have
    * a displayable prompt that the user could act on.
    *
    * @return boolean.
    */
   public synchronized boolean hasDisplayablePrompt()
   {
      if ( getPromptedItemCount() < 1 )
         return false;

      // The first item with a displayable prompt decides the answer; items after it are not asked.
      Iterator piItor = _getPromptedItems().iterator();
      while ( piItor.hasNext() )
      {
         PromptedSessionItemInterface pi =
            (PromptedSessionItemInterface)piItor.next();

         if ( pi.hasDisplayablePrompt() )
            return true;
      }

      return false;
   }

   /**
    * Resets the default values of all session prompted items in this session.
    *
    * @return ActionMessage
    */
   public synchronized ActionMessage resetDefaultValues()
   {
      Collection promptedItems = _getPromptedItems();
      if ( promptedItems.isEmpty() )
         return null;

      // Items are reset in list order, and the first failure stops the loop, so items after the
      // failing one keep their old defaults.
      Iterator piItor = promptedItems.iterator();
      while ( piItor.hasNext() )
      {
         PromptedSessionItemInterface promptedItem =
            (PromptedSessionItemInterface)piItor.next();
         try {
            promptedItem.resetDefaultValues();
         }
         catch ( PromptException pExc ) {
            // The failure is logged with its exception, but the caller only gets the message key,
            // and null means every item was reset.
            getLog().log(
               30000,
               "wrs.view.beans.reportmanagement.promptprocessor.reset.default.values.failed.txt",
               pExc );
            return new ActionMessage(
               "wrs.view.beans.reportmanagement.promptprocessor.reset.default.values.failed.txt" );
         }
      }
      return null;
   }

   /**
    * Clears the defaults of all session prompted items in this session.
    *
    * @return ActionMessage
    */
   public synchronized  ActionMessage clearPromptValues()
   {
      Collection promptedItems = _getPromptedItems();
      if ( promptedItems.isEmpty() )
         return null;

      // Like the reset above, the first failing item stops the loop, and the items after it are
      // not cleared.
      Iterator piItor = promptedItems.iterator();
      while ( piItor.hasNext() )
      {
         PromptedSessionItemInterface promptedItem =
            (PromptedSessionItemInterface)piItor.next();
         try{
            promptedItem.clearPromptValues();
         }
         catch( PromptException pExcp ){
            getLog().log(
               30000,
               "wrs.view.beans.reportmanagement.promptprocessor.clear.default.values.failed.txt",
               pExcp );
            return new ActionMessage(
               "wrs.view.beans.reportmanagement.promptprocessor.clear.default.values.failed.txt" );
         }
      }
      return null;
   }

   /**
    * detects whether any prompted session item in this session has an
    * unanswerable prompt.
    * @return true if at least one prompted session item has an unanswerable prompt
    */
   public synchronized  boolean hasUnanswerablePrompt()
   {
      Collection promptedItems = _getPromptedItems();
      if ( promptedItems.isEmpty() )
         return false;

      Iterator piItor = promptedItems.iterator();
      while ( piItor.hasNext() )
      {
         PromptedSessionItemInterface promptedItem =
            (PromptedSessionItemInterface)piItor.next();
         // This stops at the first unanswerable prompt found.
         if (promptedItem.hasUnanswerablePrompt())
            return true;
      }
      return false;
   }


   /**
    * Cache the validation messages for future use.
    * @param messages The PromptActionMessages object.
    */
   public void setValidationMessages( PromptActionMessages messages )
   {
      // The messages are only stored; nothing in this class fills or reads them except through
      // this pair of accessors.
      _validationMessages = messages;
   }

   /**
    * @return The cached PromptActionMessages object.
    */
   public PromptActionMessages getValidationMessages()
   {
      return _validationMessages;
   }

   /**
    * Validates the buffered values of all session prompted items in this
    * session.
    *
    * @return The validation messages or an empty instance if there were none.
    */
   public synchronized PromptActionMessages validateBufferedValues()
   {
      Collection promptedItems = _getPromptedItems();
      // Callers always get a non-null instance, even when the session holds no items.
      if ( promptedItems.isEmpty() )
         return new PromptActionMessages();

      PromptActionMessages validationMessages = new PromptActionMessages();

      Iterator piItor = promptedItems.iterator();
      while ( piItor.hasNext() )
      {
         PromptedSessionItemInterface promptedItem =
            (PromptedSessionItemInterface)piItor.next();
         // Every item adds its messages to the one shared instance, so the result collects the
         // messages of all items, in list order.
         promptedItem.validateBufferedValues( validationMessages );
      }
      return validationMessages;
   }

   /**
    * Validates the buffered values of all session prompted items in this
    * session but don't include any null buffered values.
    *
    * @return The validation messages or an empty instance if there were none.
    */
   public synchronized PromptActionMessages validateNonEmptyBufferedValues()
   {
      Collection promptedItems = _getPromptedItems();
      if ( promptedItems.isEmpty() )
         return new PromptActionMessages();

      PromptActionMessages validationMessages = new PromptActionMessages();

      Iterator piItor = promptedItems.iterator();
      while ( piItor.hasNext() )
      {
         PromptedSessionItemInterface promptedItem =
            (PromptedSessionItemInterface)piItor.next();
         // Unlike validateBufferedValues, each item is asked to skip its empty buffered values.
         promptedItem.validateNonEmptyBufferedValues( validationMessages );
      }
      return validationMessages;
   }

   /**
    * Commits all buffered prompt values to the underlying prompt holders.
    * @throws PromptException
    */
   public synchronized void commitBufferedValues() throws PromptException
   {
      Collection promptedItems = _getPromptedItems();
      if ( promptedItems.isEmpty() )
         return;

      Iterator piItor = promptedItems.iterator();
      while ( piItor.hasNext() )
      {
         PromptedSessionItemInterface promptedItem =
            (PromptedSessionItemInterface)piItor.next();
         // A PromptException from any item stops the loop and goes to the caller; items already
         // committed stay committed and later items are not committed.
         promptedItem.commitBufferedValues();
      }
   }

   /**
    * Captures all persistent prompt values from the underlying prompt holders.
    */
   public synchronized void capturePersistentValues( )
   {
      Collection promptedItems = _getPromptedItems();
      if ( promptedItems.isEmpty() )
         return;

      Iterator piItor = promptedItems.iterator();
      while ( piItor.hasNext() )
      {
         PromptedSessionItemInterface promptedItem =
            (PromptedSessionItemInterface)piItor.next();
         promptedItem.capturePersistentValues();
      }
   }

   /**
    * Closes all prompted session items and releases held references.
    */
   public synchronized void close()
   {
      // The field is read directly so that closing a session with no items does not create a list.
      if ( !CommonUtils.isEmpty(_promptedItems) ) {
         Iterator piItor = _promptedItems.iterator();

         while ( piItor.hasNext() ) {
            PromptedSessionItemInterface psi =
               (PromptedSessionItemInterface)piItor.next();

            // Each item is closed before the list is dropped; an exception here stops the loop and
            // leaves the later fields set.
            psi.close();
         }
      }

      // After this the session holds no references, and getLog() and getSessionLocale() can no
      // longer be used until a new manager is set, which this class never does.
      clearPromptedItems();
      _promptedItems = null;

      _log = null;
      _sessionManager = null;
      _validationMessages = null;
   }


   /**
    * Filter all content prior to displaying as prompt controls.
    */
   public void filterContentsForDisplay()
   {
      // Unlike the other loops, this one is not synchronized.
      Collection promptedItems = _getPromptedItems();
      if ( promptedItems.isEmpty() )
         return;

      Iterator piItor = promptedItems.iterator();
      while ( piItor.hasNext() )
      {
         PromptedSessionItemInterface promptedItem =
            (PromptedSessionItemInterface)piItor.next();
         promptedItem.filterContentsForDisplay();
      }
   }
}
