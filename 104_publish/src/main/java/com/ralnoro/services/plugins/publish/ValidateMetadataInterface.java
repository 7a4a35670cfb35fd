package com.ralnoro.services.plugins.publish;

import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * Used to be implemented by objects that will be used to validate metadata
 * object by ValidateMetadataPropertyTab.
 *
 */
public interface ValidateMetadataInterface {
      
    /** 
     * Validate metadata object prior to move to store.
     * 
     * @param md not-null metadata object to validate
     * @param name not-null metadata name to validate
     * @return true if validation succeeds, false otherwise.
     */
    public boolean validate(MetadataInterface md, String name);
    
    /**
     * Retrieves the message to display when validate returns false.
     * 
     * @return not-null String to present to the user
     */
    public String getMessage();
        
}
