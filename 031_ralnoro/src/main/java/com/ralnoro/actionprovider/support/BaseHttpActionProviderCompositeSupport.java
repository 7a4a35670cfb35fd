package com.ralnoro.actionprovider.support;

import com.ralnoro.util.Classes;

/**
 * Provides base utility actions for Dynamic Composition of PP and HttpPP ActionSupports
 * @see BaseActionProviderCompositeSupport
 */
public abstract class BaseHttpActionProviderCompositeSupport
  extends BaseActionProviderCompositeSupport {

  /**
   * The registry key to resource bundle
   */
  static final String RB_KEY = "BaseHttpActionProviderCompositeSupport.";

  /**
   * Creates a concrete instance of the HttpPP BaseHttpActionProviderCompositeSupport class 
   * associated with the specified action supporter.
   */
  public BaseHttpActionProviderCompositeSupport(Class supporterClass) {
    super(supporterClass);
    debug = false;
  }

  /**
   * Gets a Class reference for the specified supportName Class
   * @param supportName The name of a action support to be loaded
   * @return the action support Class reference
   * @throws IllegalStateException if the support Class could not be loaded.
   * @throws IllegalArgumentException if the support name is null.
   */
  protected Class getSupportClass( String supportName ) {
    Class supportClass = null;
    // A null name is rejected with IllegalArgumentException before any load is attempted, so
    // callers never receive a null Class.
    if( supportName != null ) {
      try {
        // A null class loader argument is passed; loading is resolved relative to this instance.
        supportClass = Classes.loadClass( supportName, null, this );
      } catch( ClassNotFoundException ex ) {
        // The exception message comes from the bundle without a locale, unlike the null-name
        // branch below, which passes getLocale().
        final String supportNotLoaded = RB.getStringResource(RB_KEY,"supportNotLoaded.txt");                
        throw new IllegalStateException( supportNotLoaded );
      }
    } else {
      final String nullSupportName =
        RB.getStringResource (
          RB_KEY, "nullSupportName.txt", getLocale() );
      throw new IllegalArgumentException( nullSupportName );
    }

    return supportClass;
  }

}
