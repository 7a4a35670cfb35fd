/*
 * Maps each subscription type, content or event, to the delivery transport codes it allows and to
 * the display text for each code. A static initializer fills the display strings from RB once at
 * class load, and two tables then pair each code with its text in a fixed row order. That row
 * order is shared: the array from getLocalizedDeliveryTransports and the index taken by
 * getDeliveryTransportCode use the same positions, so a position in a displayed list maps back to
 * its code.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.util.Strings;

import java.util.MissingResourceException;

/**
 * Provide delivery transports information for subscriber metadata.  
 *  
 * It includes both a localized description that can be used for display 
 * purposes as well as the default values.  
 *
 * @threadsafety Immutable.
 * @immutable
 */

public class SubscriberDeliveryTransports {

   /**
    * These two values are the only subscription types the methods recognise; any other int falls
    * through every branch.
    */
   public static final int SUBSCRIPTION_TYPE_CONTENT = 0;
   public static final int SUBSCRIPTION_TYPE_EVENT   = 1;

   public static final String DELIVERY_TRANSPORT_CODE_EMAIL  = "email";
   public static final String DELIVERY_TRANSPORT_CODE_HTTP   = "http";
   public static final String DELIVERY_TRANSPORT_CODE_NONE   = "none";
   public static final String DELIVERY_TRANSPORT_CODE_QUEUE  = "queue";
   public static final String DELIVERY_TRANSPORT_CODE_WEBDAV = "webdav";

   // read the localized values
   private static String LOCALIZED_DELIVERY_TRANSPORT_EMAIL = null;
   private static String LOCALIZED_DELIVERY_TRANSPORT_HTTP = null;
   private static String LOCALIZED_DELIVERY_TRANSPORT_NONE = null;
   private static String LOCALIZED_DELIVERY_TRANSPORT_QUEUE = null;
   private static String LOCALIZED_DELIVERY_TRANSPORT_WEBDAV = null;

   static {
		// The fallback is all or nothing: if any one of the five lookups throws, the catch resets
		// all five to their raw codes, including ones already read.
		try   {
			LOCALIZED_DELIVERY_TRANSPORT_EMAIL  = RB.getStringResource("SubscriberDeliveryTransports.email.txt");
			LOCALIZED_DELIVERY_TRANSPORT_HTTP   = RB.getStringResource("SubscriberDeliveryTransports.http.txt");
			LOCALIZED_DELIVERY_TRANSPORT_NONE   = RB.getStringResource("SubscriberDeliveryTransports.none.txt");
			LOCALIZED_DELIVERY_TRANSPORT_QUEUE  = RB.getStringResource("SubscriberDeliveryTransports.queue.txt");
			LOCALIZED_DELIVERY_TRANSPORT_WEBDAV = RB.getStringResource("SubscriberDeliveryTransports.webdav.txt");
		} catch (MissingResourceException mre) {
			// use the default values, which are not localized
			LOCALIZED_DELIVERY_TRANSPORT_EMAIL  = DELIVERY_TRANSPORT_CODE_EMAIL;
			LOCALIZED_DELIVERY_TRANSPORT_HTTP   = DELIVERY_TRANSPORT_CODE_HTTP;
			LOCALIZED_DELIVERY_TRANSPORT_NONE   = DELIVERY_TRANSPORT_CODE_NONE;
			LOCALIZED_DELIVERY_TRANSPORT_QUEUE  = DELIVERY_TRANSPORT_CODE_QUEUE;
			LOCALIZED_DELIVERY_TRANSPORT_WEBDAV = DELIVERY_TRANSPORT_CODE_WEBDAV;
		}
   }	// static {

   /**
    * Column 0 holds the code and column 1 the display text. These arrays must stay below the
    * static block, because static initializers run in source order and would otherwise capture
    * null display values.
    */
   private static final String[][] DELIVERY_TRANSPORTS_CONTENT = {
      { DELIVERY_TRANSPORT_CODE_NONE,   LOCALIZED_DELIVERY_TRANSPORT_NONE   },
      { DELIVERY_TRANSPORT_CODE_EMAIL,  LOCALIZED_DELIVERY_TRANSPORT_EMAIL  },
      { DELIVERY_TRANSPORT_CODE_WEBDAV, LOCALIZED_DELIVERY_TRANSPORT_WEBDAV },
      { DELIVERY_TRANSPORT_CODE_QUEUE,  LOCALIZED_DELIVERY_TRANSPORT_QUEUE  },
   };

   /**
    * The event list has no email or webdav entries, and the content list has no http entry, so the
    * same index means different codes: index 1 is "email" for content but "http" for event.
    */
   private static final String[][] DELIVERY_TRANSPORTS_EVENT = {
      { DELIVERY_TRANSPORT_CODE_NONE,   LOCALIZED_DELIVERY_TRANSPORT_NONE   },
      { DELIVERY_TRANSPORT_CODE_HTTP,   LOCALIZED_DELIVERY_TRANSPORT_HTTP   },
      { DELIVERY_TRANSPORT_CODE_QUEUE,  LOCALIZED_DELIVERY_TRANSPORT_QUEUE  },
   };

   private static final int INDEX_CODE      = 0;
   private static final int INDEX_LOCALIZED = 1;

   /**
    * An unknown subscription type returns null rather than an empty array.
    */
   public static final String[] getLocalizedDeliveryTransports(int subscriptionType) {
      String[] deliveryTransports = null;

      if (subscriptionType == SUBSCRIPTION_TYPE_CONTENT) {
         deliveryTransports = getDeliveryTransports(DELIVERY_TRANSPORTS_CONTENT);
      } else if (subscriptionType == SUBSCRIPTION_TYPE_EVENT) {
         deliveryTransports = getDeliveryTransports(DELIVERY_TRANSPORTS_EVENT);
      }
      return deliveryTransports;
   }

   /**
    * Example: (SUBSCRIPTION_TYPE_EVENT, 2) gives "queue", while (SUBSCRIPTION_TYPE_CONTENT, 4)
    * fails the length check because the table has 4 rows, leaves value null and throws.
    */
   public static final String getDeliveryTransportCode(int subscriptionType, int index) {
      String value                      = null;
      String[][] subscriptionTypeValues = null;

      if (subscriptionType == SUBSCRIPTION_TYPE_CONTENT) {
         subscriptionTypeValues = DELIVERY_TRANSPORTS_CONTENT;
      } else if (subscriptionType == SUBSCRIPTION_TYPE_EVENT) {
         subscriptionTypeValues = DELIVERY_TRANSPORTS_EVENT;
      }

      // Checking both bounds before indexing turns a bad index into the IllegalArgumentException
      // below instead of an ArrayIndexOutOfBoundsException.
      if (subscriptionTypeValues != null
            && subscriptionTypeValues.length > index && index >= 0) {
         value = subscriptionTypeValues[index][INDEX_CODE];
      }

      if (value == null) {
         throw new IllegalArgumentException();
      }

      return value;
   }

   /**
    * Answer the internally defined default delivery transport code.
    */
   public static final String getDefaultDeliveryTransportCode(int subscriptionType) {
      // Both known types default to "none"; an unknown type returns null without throwing.
      String value = null;

      if (subscriptionType == SUBSCRIPTION_TYPE_CONTENT) {
         value = DELIVERY_TRANSPORT_CODE_NONE;
      } else if (subscriptionType == SUBSCRIPTION_TYPE_EVENT) {
		     value = DELIVERY_TRANSPORT_CODE_NONE;
      }

      return value;
   }

   /**
    * Answer the localized display value of the given delivery transport code.
    */
   public static final String getDeliveryTransportResource(int subscriptionType, String deliveryTransportCode) {
      String localizedDisplayValue      = null;
      String[][] subscriptionTypeValues = null;

      if (deliveryTransportCode != null) {
         if (subscriptionType == SUBSCRIPTION_TYPE_CONTENT) {
            subscriptionTypeValues = DELIVERY_TRANSPORTS_CONTENT;
         } else if (subscriptionType == SUBSCRIPTION_TYPE_EVENT) {
            subscriptionTypeValues = DELIVERY_TRANSPORTS_EVENT;
         }

         if (subscriptionTypeValues != null) {
            int length = subscriptionTypeValues.length;
            for (int ndx = 0; ndx < length; ndx++) {
               // The first row whose code matches wins; a code not in this type's table, or an
               // unknown type, leaves the result null.
               if (Strings.equal(deliveryTransportCode, subscriptionTypeValues[ndx][INDEX_CODE], false, false)) {
                  localizedDisplayValue = subscriptionTypeValues[ndx][INDEX_LOCALIZED];
                  break;
               }
            }
         }
      }

      // This check runs after the lookup, which a null code skips, so a null code always ends in
      // an exception while an unmatched code returns null.
      if (deliveryTransportCode == null) {
         throw new IllegalArgumentException();
      }

      return localizedDisplayValue;
   }

   private static final String[] getDeliveryTransports(String[][] subscriptionTypeValues) {
      // A null table gives a zero-length array, not null.
      int length = subscriptionTypeValues != null
      ? subscriptionTypeValues.length : 0;
      String[] deliveryTransports = new String[length];

      for (int ndx = 0; ndx < length; ndx++) {
         // Only the display column is copied, so the returned array holds no codes.
         deliveryTransports[ndx] = subscriptionTypeValues[ndx][INDEX_LOCALIZED];
      }

      return deliveryTransports;
   }

} // public class SubscriberDeliveryTransports
