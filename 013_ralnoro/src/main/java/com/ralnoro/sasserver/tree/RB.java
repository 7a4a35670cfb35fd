package com.ralnoro.sasserver.tree;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A wrapper class for the properties file containing
 * resources for this package.
 */
public final class RB extends RBBase {

   // attributes

     /**  The instance of this wrapper class
      */

   private static RB rb = new RB();

//
// constructor
//

     /**  Create an instance of this wrapper class.
      */
   public RB () {
      // The base name "Resources" is passed to RBBase, which resolves the bundle for this package.
      super( "Resources" );
   }

   /**
    * Two-part ids are joined with no separator, so base "tree." and id "title" look up the key
    * "tree.title".
    */
   public static String getStringResource( String base, String id ) {
      return rb._getStringResource( base + id );
   }

   public static String getStringResource( String base, String id, Locale loc ) {
      return rb._getStringResource( base + id, loc );
   }

   /**
    * These lookups all go through the single shared instance created when the class loads.
    */
   public static String getStringResource( String id ) {
      return rb._getStringResource( id );
   }

   public static String getStringResource( String id, Locale loc ) {
      return rb._getStringResource( id, loc );
   }

   public static ResourceBundle getResources() {
      return rb._getResources();
   }

}
