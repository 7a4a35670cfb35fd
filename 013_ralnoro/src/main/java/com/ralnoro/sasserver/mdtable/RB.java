package com.ralnoro.sasserver.mdtable;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource lookup for this package, backed by the "Resources" bundle.
 */
public final class RB extends RBBase {

        /**
         * A single shared instance serves all the static lookups.
         */
        private static RB rb = new RB();

        public RB(){
                super("Resources");
        }
        /**
        * Returns the string value matching part of the
        * classKey and the subKey.
        */
        public static String getStringResource(String classKey, String subKey){
                // The full key is the two parts joined with nothing in between. For example,
                // "ParentNode." and "indexOutOfBounds.ex.txt" become
                // "ParentNode.indexOutOfBounds.ex.txt".
                return rb._getStringResource(classKey + subKey);
        }
        /**
        * Returns the string value matching part of the
        * classKey and the subKey with the argument locale.
        */
        public static String getStringResource(String classKey, String subKey, Locale loc){
                return rb._getStringResource(classKey + subKey, loc);
        }

    /*
         * Returns the string value matching the key.
         */
        public static String getStringResource(String key){
                return rb._getStringResource(key);
        }

    /*
         * Returns the string value matching the key for the particular locale.
         */
        public static String getStringResource(String key, Locale loc){
                return rb._getStringResource(key, loc);
        }

    /*
         * Returns the entire set of resource bundles.
         */
        public static ResourceBundle getResources(){
                return rb._getResources();
        }
}
