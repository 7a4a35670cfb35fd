package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.Logger;

import java.util.HashMap;

import org.apache.tools.ant.Task;

/**
 * Provides the Factory that can be used to create instances of 
 * subclasses of ModeledProperties from a given class name.
 * <p>
 * Provides the ability to retrieve a ModeledPropertyInterface instance by Class name.
 * If the Class has not yet been loaded by the Factory, the Factory will load it.
 * Instances are cached, so each class name yields the same instance afterwards.
 */
public class ModeledPropertyFactory {
    /**
     * This static cache is shared by every caller and is not synchronized.
     */
    private static HashMap classNames=new HashMap();

    public static ModeledPropertyInterface getInstance(String className)
    {
        return getInstance(className,null);
    }

    public static ModeledPropertyInterface getInstance(String className, Task task)
    {
        ModeledPropertyInterface s=(ModeledPropertyInterface)classNames.get(className);
        if(s==null)
        {
            Class myClass;
            try{
              myClass=Class.forName(className);
              }
            catch (ClassNotFoundException e)
            {
                Logger.log(0,task,"ModeledClass "+className+" could not be found.");
                return null;
            }
 
            try{
                // The class is instantiated twice: this instance is only used for the type check,
                // and a second one is the one cached. A class that does not implement
                // ModeledPropertyInterface gives null and is not cached, so it is loaded and
                // checked again on every call.
                Object o=myClass.newInstance();
                if(o instanceof ModeledPropertyInterface)
                {
                    s=(ModeledPropertyInterface)myClass.newInstance();
                    classNames.put(className,s);
                }
            }
            catch(InstantiationException e)
            {
                Logger.log(0,task,"ModeledClass "+className+" could not be instantiated.");
                return null;
            }
            catch(IllegalAccessException e)
            {
                Logger.log(0,task,"ModeledClass "+className+" could not be found.");
                return null;
            }

        }
        return s;
    }

    public void destroy()
    {
        classNames.clear();
        // After destroy the static map is empty, so any later getInstance call loads
        // the classes again, even on other instances.
        classNames=new HashMap();
    }
}
