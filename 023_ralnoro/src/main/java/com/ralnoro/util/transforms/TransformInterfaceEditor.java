package com.ralnoro.util.transforms;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.RunningObjectTable;
import com.ralnoro.beans.editors._InstanceEditor;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**

Property editor for TransformInterface values. Its tags are the named
transform components in the current frame and the registered transforms.
*/
public class TransformInterfaceEditor extends _InstanceEditor {

   protected TransformInterface[] transforms;
   
   public String getAsText() {
      if (value == null)
         return "null";
      TransformInterface transform = (TransformInterface) getValue();
      // A named running component is shown by its name; an unnamed transform is shown by its class
      // name.
      String name = RunningObjectTable.lookupComponentName(transform);
      if (name != null)
         return name;
		else {
         Class transformClass = transform.getClass();
      	return transformClass.getName();
		}
   }

   /**
    * Method to return the tags.
    * 
    * @return array of selectable items (tags)
    * 
    */
   public String[] getTags() {
      return getTransforms();
   }

   public void setAsText(String text) throws IllegalArgumentException {

      // The tag "null", with any surrounding whitespace, clears the value.
      if (text == null || text.trim().equals("null")) {
         setValue(null);
         return;
      } else {
         // Check to see if object exists with that name, else try to create one
         Object comp = RunningObjectTable.lookupComponent(text);
         boolean cont = false;
         if (comp != null) {
            // use the existing object if it is a transform
            if (comp instanceof TransformInterface)
               cont = true;
         } else {
            // no current object, see if an object can be created
            try {
               // An unknown class name or a non-transform class leaves the value unchanged, with
               // no error raised.
               Class newClass = GlobalInfoTable.loadClass(text);
               if ((transformInterfaceClass == null
                     ? transformInterfaceClass = loadClassLiteral("com.ralnoro.util.transforms.TransformInterface")
                     : transformInterfaceClass).isAssignableFrom(newClass))
                  cont = true;
            } catch (Exception ex) {
            }
         }

         if (cont) {

            // first check existing objects
            Object component = RunningObjectTable.lookupComponent(text);
            if (component != null) {

               // set transform and replace the current value
               setValue(component);
               firePropertyChange();
               return;

            } else { // create a new transform object
               try {
                  Class newClass = GlobalInfoTable.loadClass(text);
                  // A new instance is created on every selection by class name; if creation fails,
                  // the value stays as it was.
                  setValue(newClass.newInstance());
                  firePropertyChange();
                  return;
               } catch (Exception ex) {
                  return;
               }
            }
         } else {
            return;
         }
      }
   }

   private String[] getTransforms() {
      transforms = Transforms.getRegisteredTransforms();
      List tagsList = new ArrayList();
      // "null" is always the first tag, matching what getAsText shows for no value.
      tagsList.add("null");

      // first, we get the frame name, so that we can show only objects
      // that are in the same frame as the current object.
      String frameName = getFrameName();

      Enumeration componentNames = RunningObjectTable.getComponentNames();
      while (componentNames.hasMoreElements()) {
         String name = (String) componentNames.nextElement();
         Object component = RunningObjectTable.lookupComponent(name);
         if (instanceMatches(component) && inSameFrame(name, frameName)) {
            tagsList.add(name);
         }
      }
      // The index is offset by one; this simply appends every registered transform's class name
      // after the component names.
      for (int i = 1; i < transforms.length + 1; i++) {
         tagsList.add(transforms[i - 1].getClass().getName());
      }
      String[] tags = new String[tagsList.size()];
      tagsList.toArray(tags);

      return tags;
   }

   protected boolean instanceMatches(Object component) {
      if (component instanceof TransformInterface) {
         return true;
      }
      return false;
   }
   
   protected String getFrameName() {
      String frameName = null;
      if (bean != null) {
         String componentName = RunningObjectTable.lookupComponentName(bean);
         if (componentName != null) {
            // The frame is the text before the first dot; a name with no dot, or one starting with
            // a dot, is used whole.
            int dotIndex = componentName.indexOf(".");
            if (dotIndex > 0) {
               frameName = componentName.substring(0, dotIndex);
            } else {
               frameName = componentName;
            }
         }
      }
      return frameName;
   }
   
   /**
	 * Cached TransformInterface class.
	 */
	static Class transformInterfaceClass;
	static Class loadClassLiteral(String name)
{
		try {
			return Class.forName(name);
		} catch (java.lang.ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
