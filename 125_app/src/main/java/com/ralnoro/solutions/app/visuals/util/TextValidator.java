package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.util.ValidationInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Iterator;
import java.util.Set;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.SwingPropertyChangeSupport;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Validator is a helper class for validating text set constraints
 * 
 */
public class TextValidator implements DocumentListener {

   /**
    * Starts invalid until the first document change has been checked.
    */
   protected boolean validText = false;
   protected boolean emptyTextValid;
   protected boolean trimText = true;
   protected Set invalidTextSet;
   protected Set validTextSet;

   protected PropertyChangeSupport propertyChangeSupport;
   private boolean caseSensitive = true;
   private TransformInterface invalidTextTransform;
   private TransformInterface validTextTransform;
   private ValidationInterface customValidator;

   /**
    * When false, text is compared using String.equalsIgnoreCase
    */
   public boolean isCaseSensitive() {

      return caseSensitive;
   }

   /**
    * When false, text is compared using String.equalsIgnoreCase
    */
   public void setCaseSensitive(boolean newValue) {

      caseSensitive = newValue;
   }

   // ---- DocumentListener IMPL --------------------------------------

   public void insertUpdate(DocumentEvent e) {

      validateChange(e);
   }

   public void removeUpdate(DocumentEvent e) {

      validateChange(e);
   }

   public void changedUpdate(DocumentEvent e) {

      validateChange(e);
   }

   // ---- PROTECTED METHODS ------------------------------------------

   protected void validateChange(DocumentEvent e) {

      Document doc = e.getDocument();

      try {
         String text = doc.getText(0, doc.getLength());
         setTextValid(validateText(text));
      }
      catch (BadLocationException ble) {
         // can not happen, but we need to catch it to satisfy the compiler
      }
   }

   public boolean isTextValid() {

      return validText;
   }

   public void setTextValid(boolean valid) {

      // Repeated invalid results still fire, but a repeat valid result does not; the old value
      // sent is always the opposite of the new one.
      if (validText && validText == valid) {
         return;
      }
      validText = valid;

      if (propertyChangeSupport != null) {
         propertyChangeSupport.firePropertyChange("textValid", !validText, validText);
      }
   }

   public void addPropertyChangeListener(PropertyChangeListener listener) {

      if (propertyChangeSupport == null) {
         propertyChangeSupport = new SwingPropertyChangeSupport(this);
      }
      propertyChangeSupport.addPropertyChangeListener(listener);
   }

   public void removePropertyChangeListener(PropertyChangeListener listener) {

      if (propertyChangeSupport != null) {
         propertyChangeSupport.removePropertyChangeListener(listener);
      }
   }

   public boolean validateText(String text) {

      // The custom validator runs first and can only reject; it is called even for null or blank
      // text.
      ValidationInterface cv = getCustomValidator();
      if (cv != null) {
         if (!cv.isValid(text)) {
            return false;
         }
      }

      boolean valid = true;
      Set invalidSet = getInvalidText();
      Set validSet = getValidText();

      // Null and, after optional trimming, blank text both defer to isEmptyTextValid.
      if (text == null) {
         return isEmptyTextValid();
      }
      if (getTrimText()) {
         text = text.trim();
      }
      if (text.length() == 0) {
         return isEmptyTextValid();
      }

      // An allow list wins; the deny list is consulted only when no allow list is set, and with
      // neither any non-empty text is valid.
      if (validSet != null) {
         valid = containsText(validSet, text, validTextTransform);
      }
      else if (invalidSet != null) {
         valid = !containsText(invalidSet, text, invalidTextTransform);
      }
      return valid;
   }

   private boolean containsText(Set set, String text, TransformInterface transform) {
      if (transform == null) {
         if (isCaseSensitive()) {
            return set.contains(text);
         }
         Iterator iterator = set.iterator();
         while (iterator.hasNext()) {
            String next = (String) iterator.next();
            if (text.equalsIgnoreCase(next)) {
               return true; 
            }
         }
         return false;
      }
      else {
         boolean caseSensitive = isCaseSensitive();
         Iterator iterator = set.iterator();
         while (iterator.hasNext()) {
            String candidate = null;
            Object item = iterator.next();
            try {
               // A failed transform falls back to the item's toString, and a null item stays null
               // and never matches.
               candidate = (String) transform.transform(item);
            }
            catch (TransformException ex) {
               ex.printStackTrace();
               if (item != null) {
                  candidate = item.toString();
               }
            }
            // Identity match covers the same string instance before the equality checks.
            if (candidate == text) {
               return true;
            }
            else if (caseSensitive) {
               if (text.equals(candidate)) {
                  return true;
               }
            }
            else if (text.equalsIgnoreCase(candidate)) {
               return true;
            }

         }
         return false;
      }
   }

   public boolean getTrimText() {

      return trimText;
   }

   public void setTrimText(boolean trim) {

      trimText = trim;
   }

   /**
    * Are valid values 'empty' text ...
    */
   public boolean isEmptyTextValid() {

      return emptyTextValid;
   }

   /**
    * Set whether valid values 'empty' text ...
    */
   public void setEmptyTextValid(boolean valid) {

      emptyTextValid = valid;
   }

   public Set getInvalidText() {

      return invalidTextSet;
   }

   public void setInvalidText(Set invalidText) {

      invalidTextSet = invalidText;
   }

   public Set getValidText() {

      return validTextSet;
   }

   public void setValidText(Set validText) {

      validTextSet = validText;
   }

   public PropertyChangeListener[] getPropertyChangeListeners() {

      if (propertyChangeSupport != null) {
         return propertyChangeSupport.getPropertyChangeListeners();
      }
      return new PropertyChangeListener[0];
   }

   /**
    * Transform is expected to xform an object in the INVALID set into a string.
    */
   public final TransformInterface getInvalidTextTransform() {

      return invalidTextTransform;
   }

   /**
    * Set a transform to call into the invalid set. The value returned is treated
    * as a string. Null will cause the use of the raw data.
    */
   public void setInvalidTextTransform(TransformInterface newValue) {

      invalidTextTransform = newValue;
   }

   /**
    * Transform is expected to xform an object in the VALID set into a string.
    */
   public final TransformInterface getValidTextTransform() {

      return validTextTransform;
   }

   /**
    * Set a transform to call into the valid set. The value returned is treated
    * as a string. Null will cause the use of the raw data.
    */
   public void setValidTextTransform(TransformInterface newValue) {

      validTextTransform = newValue;
   }

   /**
    * Returns the custom validator that can be used for other types of investigations
    */
   public final ValidationInterface getCustomValidator() {

      return customValidator;
   }

   /**
    * Set a custom validator that can be used for other types of investigations
    */
   public void setCustomValidator(ValidationInterface newValue) {

      customValidator = newValue;
   }
}
