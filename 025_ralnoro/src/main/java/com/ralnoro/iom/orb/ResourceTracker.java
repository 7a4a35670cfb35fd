/*
 * Keeps one process-wide, opt-in set of weakly held resources so that a single shutdown call can
 * shut them all down. Until enable is called, trackResource and untrackResource only log and do
 * nothing. Shutdown passes its wait flag to each resource still held, then turns tracking off
 * again, so enable must be called again before later tracking takes effect.
 */
package com.ralnoro.iom.orb;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.apache.log4j.Logger;

public class ResourceTracker
   implements TrackedResourceInterface
{
   public static ResourceTracker getInstance()
   {
      return _defaultResourceTracker;
   }

   public synchronized void enable()
   {
      if ( _trackerMap == null )
      {
         _logger.debug( "enabling resource tracker" );
         // Weak keys let a resource be garbage-collected without being untracked; the map's values
         // are never read, since only the keys act as the set.
         _trackerMap = new WeakHashMap<TrackedResourceInterface,Object>();
      }
   }

   public synchronized void trackResource( TrackedResourceInterface resource )
   {
      if ( _trackerMap != null )
      {
         _logger.debug( "adding resource " + resource );
         _trackerMap.put( resource, null );
      }
      else
      {
         _logger.debug(
            "resource tracker not enabled, not adding resource " + resource );
      }
   }

   public synchronized void untrackResource( TrackedResourceInterface resource )
   {
      if ( _trackerMap != null )
      {
         _logger.debug( "removing resource " + resource );
         _trackerMap.remove( resource );
      }
      else
      {
         _logger.debug( "resource tracker not enabled, not removing resource " +
            resource );
      }
   }

   @Override
   public synchronized void shutdown( boolean waitForCompletion )
   {
      _logger.debug( "shutting down resource tracker, waitForCompletion=" +
         waitForCompletion );

      if ( _trackerMap == null )
      {
         _logger.debug( "already shut down or never enabled" );
         return;
      }

      // Shutdown each tracked resource while preventing concurrent modification
      // of the resource set.
      Set<TrackedResourceInterface> resourceSet = _trackerMap.keySet();
      // The copy lets a resource's shutdown call back into untrackResource on the same thread,
      // which the reentrant lock allows, without changing the set being iterated.
      Set<TrackedResourceInterface> resourceSetCopy =
         new HashSet<TrackedResourceInterface>( resourceSet );

      for ( TrackedResourceInterface resource : resourceSetCopy )
      {
         // WeakHashMap accepts a null key, so trackResource(null) stores one entry here that must
         // be skipped.
         if ( resource != null )
         {
            _logger.debug( "shutting down tracked resource " + resource );
            resource.shutdown( waitForCompletion );
         }
      }

      // Clearing the map disables tracking, so a repeated shutdown returns early and later
      // trackResource calls are ignored until enable runs again.
      _trackerMap = null;
   }

   private static final Logger _logger =
      Logger.getLogger( ResourceTracker.class );
   private static final ResourceTracker _defaultResourceTracker =
      new ResourceTracker();

   private Map<TrackedResourceInterface,Object> _trackerMap;
}
