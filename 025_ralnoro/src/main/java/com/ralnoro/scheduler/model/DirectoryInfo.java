/*
 * Builds display entries for directories: the file system path serves as both the stored path and
 * the description, and every instance shares one icon name. The icon name is read once, when the
 * class loads, from the package's PropertyBundle.
 */
package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Display information for a directory.
 */
public class DirectoryInfo extends DisplayInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final ResourceBundle m_bundle;
   public static final String IconName;
   static {
      String myClassName = DirectoryInfo.class.getName();
      String packageName = myClassName.substring(0, myClassName.lastIndexOf('.'));
      String propertyBundleName = (packageName + ".PropertyBundle");
      // The bundle is fetched with the default locale at class load, so later locale changes do
      // not alter IconName; a missing bundle or key makes getBundle or getString throw during
      // class initialization.
      m_bundle = ResourceBundle.getBundle(propertyBundleName, Locale.getDefault());
      IconName = m_bundle.getString("Directory.image");
   }

   private String m_path;

   /*
    * Creates the object; the path is also used as the description
    */
   public DirectoryInfo(String name, String path) {
      super(name, path, IconName);
      m_path = path;
   }

   public String getPath() {
      return m_path;
   }
}
