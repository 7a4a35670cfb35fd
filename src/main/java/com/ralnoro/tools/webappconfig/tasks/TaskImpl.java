package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertyPreprocessor;
import com.ralnoro.tools.webappconfig.propertymgmt.FileListPropertySource;
import com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap;
import com.ralnoro.tools.webappconfig.propertymgmt.PropertySourceInterface;
import com.ralnoro.tools.webappconfig.propertymgmt.PropertySourceReference;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DynamicAttribute;
import org.apache.tools.ant.Task;

/**
 * Base of the web application configuration tasks. A task's parameters are the attributes it is
 * given in the build file (any name; names are kept as written) or by the task that calls it;
 * {@link #execute()} runs {@link #doWork()} and turns a {@link WebAppConfigException} into a
 * build failure.
 */
public abstract class TaskImpl extends Task implements DynamicAttribute {

   /**
    * Parameter names are kept exactly as written, and lookups are case-sensitive. The insertion
    * order is kept, and replacing a value leaves the name where it was.
    */
   private final Map _parameters = new LinkedHashMap();

   /** where the properties last read by {@link #readProperties} came from */
   private PropertySourceInterface _propertySource;

   /**
    * Does the task's work.
    *
    * @return false when the task ended without doing all of its work (its own messages say why)
    * @throws WebAppConfigException when it failed
    */
   protected abstract boolean doWork() throws WebAppConfigException;

   /**
    * A false result from doWork is only logged at verbose level and does not fail the build. A
    * WebAppConfigException fails it, carrying the task's location in the build file.
    */
   public void execute() throws BuildException {
      try {
         if (!doWork()) {
            log(getTaskName() + " did not complete all of its work.", org.apache.tools.ant.Project.MSG_VERBOSE);
         }
      }
      catch (WebAppConfigException e) {
         throw new BuildException(e.getMessage(), e, getLocation());
      }
   }

   /**
    * An attribute of the task in the build file becomes a parameter.
    */
   public void setDynamicAttribute(String name, String value) {
      addParameter(name, value);
   }

   /**
    * Sets a parameter, replacing its value if it was set.
    */
   protected void addParameter(String name, String value) {
      _parameters.put(name, value);
   }

   protected boolean paramExists(String name) {
      return _parameters.containsKey(name);
   }

   /**
    * @return the parameter's value (callers check {@link #paramExists(String)} for an optional one)
    * @throws WebAppConfigException when the parameter is not set
    */
   protected String getValue(String name) throws WebAppConfigException {
      if (!_parameters.containsKey(name)) {
         throw new WebAppConfigException(ErrorHandling.generateMissingParameterErrorMessage(this, name));
      }
      // May return null: a parameter can be set to null through process.
      return (String) _parameters.get(name);
   }

   /**
    * @return the parameter's value, or the default when it is not set
    */
   protected String getValue(String name, String defaultValue) {
      // A parameter explicitly set to null also yields the default here, although paramExists
      // reports it as present.
      String value = (String) _parameters.get(name);
      return value != null ? value : defaultValue;
   }

   /**
    * @return true for "true", "yes" or "on" (any case), false for any other value, the default
    *         when the parameter is not set
    */
   protected boolean getValueAsBool(String name, boolean defaultValue) {
      String value = (String) _parameters.get(name);
      if (value == null) {
         return defaultValue;
      }
      // Surrounding blanks are ignored. For example, " Yes " gives true, while "1" or "enabled"
      // gives false, not the default.
      value = value.trim();
      return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on");
   }

   /**
    * @return the project's property of that name, or null when it is not set
    */
   protected String getProperty(String name) {
      return getProject().getProperty(name);
   }

   /**
    * Sets a project property (overriding a user property of that name too).
    */
   protected void setProperty(String name, String value) {
      getProject().setProperty(name, value);
   }

   /**
    * Runs the task with the given parameters (name to value), as another task does when it calls
    * it.
    *
    * @return what {@link #doWork()} returned
    */
   public boolean process(Map parameters) throws WebAppConfigException {
      // The given parameters are added to any already set, replacing those with the same name.
      // Non-string values are stored through toString, and null values are kept as null.
      for (Iterator it = parameters.entrySet().iterator(); it.hasNext();) {
         Map.Entry e = (Map.Entry) it.next();
         addParameter((String) e.getKey(), e.getValue() == null ? null : e.getValue().toString());
      }
      return doWork();
   }

   /**
    * Runs another task within this one: in this task's project, with the given parameters.
    *
    * @return what the task's work returned
    */
   protected boolean callTask(TaskImpl task, Map parameters) throws WebAppConfigException {
      // Must come before process. bindToOwner gives the called task this task's project, name and
      // location, which its doWork and its messages rely on.
      task.bindToOwner(this);
      return task.process(parameters);
   }

   /**
    * Reads the properties named by the task's parameters: the files of the comma-separated list in
    * the files parameter (a name starting with '*' is optional: it may be missing), then the
    * property list registered under the id in the source parameter, whose properties override
    * those of the files. Each property goes through the preprocessor, when one is given.
    *
    * @param preprocessor rewrites each property as it is read, or null
    * @param filesParameter the name of the parameter with the list of files
    * @param sourceParameter the name of the parameter with the id of a registered property list,
    *           or null when the task takes none
    * @return the properties; empty when neither parameter is set
    */
   protected PropertyMap readProperties(AbstractPropertyPreprocessor preprocessor, String filesParameter,
      String sourceParameter) throws WebAppConfigException {
      // A null parameter name means the task does not take that parameter.
      String files = filesParameter == null ? null : (String) _parameters.get(filesParameter);
      String refid = sourceParameter == null ? null : (String) _parameters.get(sourceParameter);
      if (files == null && refid == null) {
         // Cleared so that getPropertySource does not go on reporting the source of an earlier
         // read.
         _propertySource = null;
         return new PropertyMap();
      }
      // When only the source parameter is set, an empty file list is passed, so the properties
      // come from the registered list alone.
      PropertySourceInterface source = new FileListPropertySource(this, files == null ? "" : files, preprocessor);
      if (refid != null) {
         PropertySourceReference reference = new PropertySourceReference();
         reference.setRefid(refid);
         // Added after the file list; per the contract above, its properties override those of the
         // files.
         source.addPropertySource(this, reference);
      }
      // Recorded before resolving, so the source is still reported even when resolving throws.
      _propertySource = source;
      return source.resolveProperties(this);
   }

   /**
    * @return where the properties last read by {@link #readProperties} came from, or null when
    *         none were read
    */
   protected PropertySourceInterface getPropertySource() {
      return _propertySource;
   }
}
