package com.ralnoro.taglib.util.validators;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Interface for tag-specific validator classes that the
 * CoreTagLibraryValidator loads from a tag's tag-validator-class entry
 */
public interface ValidationInterface {
   /**
    * Implement this method to have the validator write out specific tag-specific JSP error messages
    * @param prefix tag lib prefix being validated 
    * @param uri URI being validated
    * @param node Tag being validate
    * @param messageList list to write error messages in
    */
   public void validate(String prefix, String uri, Node node, ArrayList messageList);
}
