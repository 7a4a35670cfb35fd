/*
 * Base validator that accepts every value and returns it unchanged. Subclasses override
 * validateValue and normalizeValue, and on failure they store a Message plus a string code that
 * callers read back through the getters. The constructor builds the indexed message list by
 * calling the overridable createValidationMessages, so each subclass's entries exist as soon as it
 * is constructed.
 */
package com.ralnoro.util.validators;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.text.Message;

import java.io.Serializable;

public class Validator
   implements ValidationInterface, Serializable
{
   static final long serialVersionUID = -4261985670813057521L;

   /**
    * Holds the validation message code, not its text; getValidationMessageCode returns this field.
    */
   protected String
      message = null;
   protected Message
      msgObject = null;
   protected OrderedCollection
      messages = new OrderedCollection();

   /**
    * Returns the ExtendedBeanInfo for this object
    * @return ExtendedBeanInfo - the BeanInfo for this object
    */
   public static ExtendedBeanInfo getExtendedBeanInfo()
   {
      // Marks both message properties as Hidden in the bean metadata.
      String propertyMetadata[][][] =
      {
         {
            {
               "Name", "validationMessage"
            }
            ,
               {
               "Hidden", "true"
            }
         }
         ,
            {
            {
               "Name", "validationMessageCode"
            }
            ,
               {
               "Hidden", "true"
            }
         }
      };
      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      ebi.defaultInputPropertyName = "value";
      ebi.defaultOutputPropertyName = "value";
      ebi.shortDescription = "Double constrained within a range";
      ebi.propertyMetadata = propertyMetadata;
      return ebi;
   }

   public Validator()
   {
      // Runs before subclass constructors and field initializers, so overrides can use messages
      // but not subclass fields.
      createValidationMessages();
   }

   public boolean validateValue(Object component, Object value)
   {
      return true;
   }

   public Object normalizeValue(Object component, Object value)
   {
      return value;
   }

   public String getValidationMessageCode()
   {
      return message;
   }

   public Message getValidationMessage()
   {
      return msgObject;
   }

   public void setValidationMessage(Message message)
   {
      this.msgObject = message;
   }

   public void setValidationMessageCode(String message)
   {
      this.message = message;
   }

   /**
    * Create a list of messages that are associated with this validator.
    */
   public void createValidationMessages()
   {
   }

   public Message newValidationMessage(String template)
   {
      // A null template becomes an empty one before the Message is built.
      if (template == null)
      {
         template = "";
      }
      return new Message(template);
   }
}
