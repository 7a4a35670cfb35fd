package com.ralnoro.webapp.themes.components.impl;

import com.ralnoro.webapp.themes.util.ThemesRegistryInfo;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.components.Logger;
import com.ralnoro.webapp.themes.components.ThemesManager;

/**
 * A themes manager initializer that retrieves the themes registries with
 * ThemesDescriptorFetcher instances, each running in a background thread.
 *
 */
public class ThreadedThemesManagerInitializer 
    extends DefaultThemesManagerInitializer
{
   private static final long serialVersionUID = 4569853519860854922L;

   private int _fetcherCount = 0;
   
   /**
    * Constructor.
    * 
    * @param manager the ThemesManager
    * @param userContext the UserContextInterface
    * @param logger the Logger
    */
   public ThreadedThemesManagerInitializer(ThemesManager manager,
                                          UserContextInterface userContext,
                                          Logger logger)
   {
      super(manager, userContext, logger);
   }
   
   /**
    * Called from fetchers just prior to task completion.  When the last
    * running fetcher completes, the manager is finished.
    */
   public synchronized void initTaskComplete()
   {
      // Fetchers call this from their own threads, so the method is synchronised to keep the
      // count consistent.
      this._fetcherCount--;
      if (this._fetcherCount == 0)
      {
         // State 2 marks initialisation done. It is set only by the last fetcher to complete.
         this._currentState = 2; // done
         this._manager.finish();
      }
   }
   
   /**
    * Starts a fetcher thread.  Creates the fetcher object, counts it 
    * as running and then launches it in a new thread.
    * 
    * @param info the ThemesRegistryInfo, or null.
    * @param maxRetries the int count of maximum retries 
    * @param retryWait the int wait time between retries.
    * @param logger the Logger
    */
   protected void startFetcher(
          ThemesRegistryInfo info,
          int maxRetries,
          int retryWait,
          Logger logger)
   {
      ThemesDescriptorFetcher fetcher = new ThemesDescriptorFetcher(
         this, info, maxRetries, retryWait, logger);
      Thread t = new Thread( fetcher);
      // The count is raised before start(), so a fetcher that finishes quickly cannot drive
      // the count below zero.
      synchronized (this)
      {
         this._fetcherCount++;
      }
      t.start();
   }
}
