package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

/**
 * Purpose:    TransportPropertyFile is a wrapper around a Properties objects that indicates property file on disk, 
 * and also provides a facility for reading the property file and writing a property file. This class is not 
 * thread-safe, and is only intended to be executed in a single thread.
 */
@Deprecated
@SASScope
public class TransportPropertiesFile {
    
    /**
     * A relative name, so write() puts the file in the current working directory and overwrites
     * any existing copy.
     */
    private static final String FILE_NAME = "PromotionSettings.properties";
    private Properties _props = new Properties();
    
    /**
    Function:	  Returns the value of a property based on the key.
    */
    public String getProperty(String key){
        return _props.getProperty(key);
    }

    /**
    Function:	  Remove the property 
    */
    public void removeProperty(String key){
        _props.remove(key);
    }
    
    /**
    Function:	  Adds a property to the property list.
    */
    public void addProperty(String key, String value){
        // addProperty and setProperty behave the same: both replace any existing value. A null key
        // or value throws.
        _props.put(key, value);
    }

    /**
    Function:	  Sets a property on the list.
    */
    public void setProperty(String key, String value){ 
        _props.put(key, value);
    }

    /**
    Function:	  Returns the file name in which this property can be saved to.
    */
    public String getFileName(){
        return FILE_NAME;
    }
    
    /**
    Function:	  Returns whether the property list is empty.
    */
    public boolean isEmpty(){
        return _props.isEmpty();
    }
    
    /**
    Function:	  Returns whether this property list contains any value for a key.
    */
    public boolean containsKey(String key){
        return _props.containsKey(key);
    }
    
    /**
     * Read the contents from an Input Stream into the TransportPropertiesFile.
     *
     * @param inputStream An {@link InputStream} containing the properties to load.
     * Note, the input stream will be closed by this call.
     */
    protected void read(InputStream inputStream) throws IOException{
        // The stream is closed even when loading fails. A null stream loads nothing, and close
        // errors are ignored.
        try{
            if (inputStream != null){
                _props.load(inputStream);
            }
        }finally{
            if(inputStream != null){
                try{
                    inputStream.close();
                }catch(IOException e){}
            }
        }
    }
    
    /**
     * Write properties to a flat file in the current working directory.
     * @return A java.io.File instance which contains the properties, or null if there are no properties.
     */
    protected File write() throws IOException{
        
        //If the props is empty, return null.
        if(_props.size() == 0){
            // Nothing is written for an empty list, and callers must handle a null result.
            return null;
        }
        
        FileOutputStream fos = null;
        try{
            File file = new File(FILE_NAME);
            fos = new FileOutputStream(file);
            String desc = "Properties file created on: " + new Date();
            // The header line holds the creation time, so the output differs on every write.
            _props.store(fos, desc);
            return file;
        }finally{
            if(fos != null){
                try{
                    fos.close(); 
                }catch(IOException e){}
            } 
        }
    }
}
