/*
 * Fills a ThemesFactory with themes listed in a themes registry that is read through metadata,
 * tracking progress as init, running and completed states. setThemesFactory and setParams supply
 * the factory, the user and the tuning values, and they must be called before init. init looks up
 * the registry and runs one descriptor fetcher per registry entry, one after another on the
 * calling thread. initTaskComplete finishes the factory and marks completion only while the flag
 * for the last entry is set. waitForFinish polls the state until that happens, and returns at once
 * if init never started.
 */
package com.ralnoro.webapp.themes;

import com.ralnoro.webapp.util.MetadataUtil;
import com.ralnoro.webapp.themes.util.ThemesRegistryInfo;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.i18n.RB;
import com.ralnoro.webapp.themes.util.ThemesDescriptorFetcher;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Default implementation of the ThemesFactoryInitializer.
 */
public class DefaultThemesFactoryInitializer implements ThemesFactoryInitializer {

   /**
    * Uses the runtime class name, so a subclass logs under its own name.
    */
   private final String _loggingContext = this.getClass().getName();
   
   // Implementation states
   static final int STATE_INIT     = 0;
   static final int STATE_RUNNING  = 1;
   static final int STATE_COMPLETED = 2;
   
   protected ThemesFactory _factory;
   private UserContextInterface _user;
   /**
    * These defaults hold until setParams supplies a String or Integer value for the matching key.
    */
   private int _maxRetries = 20;
   private int _retryWait = 4000;
   private int _socketTimeout = 30000;
   protected int _currentState = STATE_INIT;
   /**
    * Set by init while it handles the final registry key and read by initTaskComplete.
    */
   private boolean _isLastFetcher = false;
   
   /**
    * Sets the themesFactory to start when asked
    * to initialize.
    * @see com.ralnoro.webapp.themes.ThemesFactoryInitializer#setThemesFactory(com.ralnoro.webapp.themes.ThemesFactory, com.ralnoro.services.user.UserContextInterface)
    */
   public void setThemesFactory(ThemesFactory factory, UserContextInterface userContext) {
      _factory = factory;
      _user = userContext;
      // Registers this initializer with the factory, so the factory can reach it afterwards.
      _factory.setInitializer(this);
   }

   /**
    *
    * @see com.ralnoro.webapp.themes.ThemesFactoryInitializer#getThemesFactory()
    */
   public ThemesFactory getThemesFactory() {
       return _factory;
   }
   
   /**
    * Adds the themes listed in the themes registry.
    * 
    * @see ThemesFactoryInitializer#init()
    */
   public void init() throws ThemeException, RemoteException {
       // The state is marked running before the registry lookup, so isRunning reports true from
       // this point even if the lookup throws.
       _currentState = STATE_RUNNING;
       Map regisMap = null;
       try {
           // Both metadata failure types are rewrapped as ThemeException, with the original kept
           // as the cause.
           regisMap = MetadataUtil.getThemesRegistry(MetadataUtil.findThemeMetadata(_user));
       } catch (ServiceException s) {
           throw new ThemeException( s.getMessage(), s );
       } catch (RemoteException r) {
           throw new ThemeException( r.getMessage(), r );
       }

       // Each fetcher runs on the calling thread, one after another.
       
       Set set = regisMap.keySet();
       if (!set.isEmpty()) {
           Iterator iter = set.iterator();
           
           while (iter.hasNext()) {
               ThemesRegistryInfo info = (ThemesRegistryInfo)regisMap.get(iter.next());
               // The flag is computed before startFetcher because the fetch runs synchronously and
               // must see the flag for its own entry. With three keys, the flag is false, false,
               // then true.
               _isLastFetcher = !iter.hasNext();
               if ( info != null ) {
                   startFetcher(info, _maxRetries, _retryWait, _user.getLogger());
               }
           }
       } else {
           String errorMsg = 
           RB.getStringResource("ThemesFactory.emptyregistry.txt", Locale
               .getDefault());
           // An empty registry is logged and then reported to the caller as a ThemeException.
           _user.getLogger().error("\n\n\n" + errorMsg + "\n\n\n", _loggingContext);
           throw new ThemeException( errorMsg );
       }
   }
   
   /**
    * @see com.ralnoro.webapp.themes.ThemesFactoryInitializer#isFinished()
    */
   public boolean isFinished() {
       return _currentState == STATE_COMPLETED;
   }

   /**
    * @see com.ralnoro.webapp.themes.ThemesFactoryInitializer#isRunning()
    */
   public boolean isRunning() {
       return _currentState == STATE_RUNNING ;
   }

   
   /**
    * The ThemesFactoryInitializer expects the following parameters:
    * <li>metadataUser type UserContextInterface
    * <li>maxRetries type java.lang.Integer or java.lang.String
    * <li>retryPause type java.lang.Integer or java.lang.String
    * <li>socketTimeout type java.lang.Integer or java.lang.String
    * @see ThemesFactoryInitializer#setParams(java.util.Map)
    */
   public void setParams(Map params) throws IllegalArgumentException {
       try {
        // A value of the wrong type is reported as IllegalArgumentException instead of
        // ClassCastException.
        _user = (UserContextInterface)params.get("metadataUser");
       } catch (java.lang.ClassCastException e ) {
           throw new IllegalArgumentException(e.getLocalizedMessage());
       }
       
       // A missing user is rejected before any numeric parameter is read.
       if (_user == null) {
           throw new IllegalArgumentException();
       }
       
       // Each key may hold a String or an Integer, and a value of any other type leaves the
       // default in place. For example, "maxRetries" mapped to "5" sets 5. A non-numeric String
       // makes parseInt throw NumberFormatException, which is itself an IllegalArgumentException.
       for (int x = 0; x < 3; x++) {
           Object param = null;
           switch (x) {
           case 0: // maxRetries = 20;
               param = params.get("maxRetries");
               if (param != null) {
                   if (param instanceof String){
                       _maxRetries = Integer.parseInt((String)param);
                   } else if (param instanceof Integer){
                       _maxRetries = ((Integer) param).intValue();
                   }
               }
               break;
               
           case 1: // retryWait = 4000;
               param = params.get("retryPause");
               if (param != null) {
                   if (param instanceof String){
                       _retryWait = Integer.parseInt((String)param);
                   } else if (param instanceof Integer){
                       _retryWait = ((Integer) param).intValue();
                   }            
               }
               break;
               
           case 2:
               param = params.get("socketTimeout");
               if (param != null) {
                   if (param instanceof String){
                       _socketTimeout = Integer.parseInt((String)param);
                   } else if (param instanceof Integer){
                       _socketTimeout = ((Integer) param).intValue();
                   }
               }
               break;
           }
       }
   }
   
   /**
    * @see ThemesFactoryInitializer#initTaskComplete()
    */
   public void initTaskComplete() {
       // Calls that arrive while earlier entries are being fetched do nothing. Only the call made
       // during the final entry finishes the factory.
       if (_isLastFetcher) {
           _factory.finish();
           _currentState = STATE_COMPLETED;
       }
   }

   /**
    * @see com.ralnoro.webapp.themes.ThemesFactoryInitializer#waitForFinish()
    */
   public void waitForFinish(){
       if (_currentState == STATE_INIT) {
           return;
       }
       // Polls every 250 ms and ignores interrupts, so it returns only once the state reaches
       // completed.
       while (_currentState != STATE_COMPLETED) {
           try {
               Thread.sleep(250);
           } catch (InterruptedException e) {
           }
       }
   }

   /**
    * Creates an instance of the fetcher and calls
    * its run method.  Override to implement a different
    * ThemesDescriptorFetcher as a default.
    * @param info
    * @param _maxRetries
    * @param _retryWait
    * @param logger 
    */
   protected void startFetcher(ThemesRegistryInfo info, int _maxRetries,
            int _retryWait, LoggerInterface logger) {
        // The fetcher gets this initializer as a back reference, and run is called directly
        // instead of on a new thread, so init blocks until each fetch returns.
        ThemesDescriptorFetcher fetcher = new ThemesDescriptorFetcher(this, info, _maxRetries, _retryWait, logger);
        fetcher.run();
    }

    /**
     * Returns the value from setParams or setSocketTimeout, which defaults to 30000.
     */
    public int getSocketTimeout() {
        return _socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this._socketTimeout = socketTimeout;
    }
}
