/*
 * Holds an attachment's source object, name, optional transform and content type until
 * transformToDataSource converts the source. With no transform set, that conversion uses the
 * identity transform. It passes the name to a transform that takes one, and yields null for any
 * result that is not a DataSource. getText returns explicitly set text, or else builds a label
 * from the name, the transform's text and the content type.
 */
package com.ralnoro.mail.commands;

import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.transforms.IdentityTransform;
import com.ralnoro.util.transforms.ToDataSourceTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.io.Serializable;

import javax.activation.DataSource;

/**
   A class used to hold all the information related to a message
   attachment prior to its transform into a DataSource.
**/
public class TransformAttachment implements StringDataInterface, Serializable {

   static final long serialVersionUID = 8538579931464219125L;

   /** the name of the attachment */
   public String attachmentName;
   /** the transform to use on the content if desired */
   public TransformInterface attachmentTransform;
   /** the content type */
   public String contentType;
   /** the transform subject */
   public Object contentSource;

   protected String text;


   public TransformAttachment() {
   }

   /**
    * The transform stays null here, so transformToDataSource falls back to the identity transform.
    */
   public TransformAttachment(Object source, 
        String type, String name) {
      contentSource = source;
      contentType = type;
      attachmentName = name;
   }

   /**
    * The content type stays null here, so getText omits the parenthesised type.
    */
   public TransformAttachment(TransformInterface transform,
        Object source, String name) {
      attachmentTransform = transform;
      contentSource = source;
      attachmentName = name;
   }

   public DataSource transformToDataSource() throws TransformException {

      TransformInterface transform = attachmentTransform;
      if (attachmentTransform == null) {
         transform = IdentityTransform.identityTransform;
      }

      // The name is set before the transform call so that call already sees the attachment name.
      if (transform instanceof ToDataSourceTransform) {
         ((ToDataSourceTransform) transform).setName(attachmentName);
      }

      Object result = transform.transform(contentSource);

      if (result instanceof DataSource) {
         return (DataSource) result;
      }

      // A result that is not a DataSource, including null, gives null rather than an exception.
      return null;
   }

   public String getText() {

      // For example, name a.txt, transform text gzip and type text/plain give "a.txt gzip
      // (text/plain) " with a trailing space. A null name followed by appended parts becomes the
      // word null.
      if (text == null) {
         String strTransForm = "";
         if (attachmentTransform instanceof StringDataInterface) {
            strTransForm = ((StringDataInterface) attachmentTransform).getText();
         }

         String txt = attachmentName;
         if (strTransForm != null && strTransForm.length() > 0) {
            txt += " " + strTransForm;
         }

         if (contentType != null && contentType.length() > 0) {
            txt += " (" + contentType + ") ";
         }

         return txt;
      }

      return text;

   }
   public void setText(String txt) {
      text = txt;
   }
   public String toString() {
      return getText();
   }
}
