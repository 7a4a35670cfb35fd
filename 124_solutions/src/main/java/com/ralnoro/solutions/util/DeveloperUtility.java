package com.ralnoro.solutions.util;

import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Caches serialized objects only when the system property com.ralnoro.solutions.developer.machine is
 * "true".
 */
public class DeveloperUtility {
    /**
     * Path has no drive letter, so it resolves against the current drive.
     */
    private static final String SERIALIZED_DIR = "\\Program Files\\SAS\\SASSolutions\\Developer\\SerializedObjects\\";

    /**
     * If the ApplicationContext is running in developer's machine, load the serialized version of an object
     * if it is less than one day old
     */
    public static Object readObject(String objectName) throws IOException {
        // Check this machine is a developer's machine
        if (!isDeveloperMachine()) {
            return null;
        }
        String fullObjectName = SERIALIZED_DIR + objectName;
        Object object = null;
        // Check this object is already serialized
        File serializedFile = new File(fullObjectName);
        if (serializedFile.exists()) {
            long currentTime = System.currentTimeMillis();
            // Serialized files are good for 1 day
            if (serializedFile.lastModified() + 24*60*60*1000 < currentTime) {
                return null;
            }
            // Load the serialized file
            SASServicesFactory.info("Loading serialized version of " + fullObjectName);
            // The stream is never closed here.
            FileInputStream fileIn = new FileInputStream(serializedFile);		
            ObjectInputStream objectIn = new ObjectInputStream(fileIn);		
            try {
                object = objectIn.readObject();
            } catch (IOException e) {
                SASServicesFactory.logException(e);
            } catch (ClassNotFoundException e) {
                SASServicesFactory.logException(e);
            }
        }
        return object;
    }
    
    /**
     * If the ApplicationContext is running in developer's machine, create a serialized version of an object for faster startups
     * 
     * @param objectName
     * @param object
     * @throws IOException
     */
    public static void writeObject(String objectName, Object object) throws IOException {
        // Check this machine is a developer's machine
        if (!isDeveloperMachine()) {
            return;
        }
        
        File directoryFile = new File(SERIALIZED_DIR);
        if (!directoryFile.exists()) {
            // The result of mkdirs is not checked; if it fails, the FileOutputStream below throws.
            directoryFile.mkdirs();
        }
        String fullObjectName = SERIALIZED_DIR + objectName;
        SASServicesFactory.info("Writing serialized version of " + fullObjectName);
        // Overwrites any earlier file. The object must be Serializable or writeObject throws.
        FileOutputStream fileOut = new FileOutputStream(fullObjectName);	
        try {
            ObjectOutputStream objectOut = new ObjectOutputStream(fileOut);
            objectOut.writeObject(object);		
            objectOut.close();
        } finally {
            fileOut.close();
        }
    }
    
    public static boolean isDeveloperMachine() {
        return "true".equals(System.getProperty("com.ralnoro.solutions.developer.machine"));
    }
    
}
