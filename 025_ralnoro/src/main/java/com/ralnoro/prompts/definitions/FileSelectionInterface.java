package com.ralnoro.prompts.definitions;

import java.util.List;

/**
 * Base interface for components that enable selecting of files
 *
 */
public interface FileSelectionInterface {
      /** constant for allowing file and directory selection */
      public static final int FILES_AND_DIRECTORIES = 0;

      /** constant for allowing file selection */
      public static final int FILES_ONLY = 1;

      /** constant for allowing directory selection */
      public static final int DIRECTORIES_ONLY = 2;

      /**
       * Obtain the logical server name to obtain the file resource from
       *
       * @return The logical server name the file resource is located on
       */
      String getLogicalServerName();

      /**
       * Obtain the file types that this prompt will allow selection of<br>
       * File types should be specified similar to "*.properties", where * means
       * any string of characters can precede the period (.) char followed by
       * properties as the extension type.<br>
       * If different types of files need to be selectable then the file types
       * {@code java.util.List} should be populated with {@code String} objects with each different file type
       * that should be allowed.<br>
       * So for example if the file types needed are .properties, .config, .xml
       * files then the {@code java.util.List} returned should contain {@code String} objects such as
       * "*.properties", "*.config", "*.xml".
       *
       * @return a {@code java.util.List} with String Objects of file types to be used.
       */
      List getFileTypes();

      /**
       * Obtain the file selection mode
       *
       * @return {@link #FILES_AND_DIRECTORIES}, {@link #FILES_ONLY}, or {@link #DIRECTORIES_ONLY}
       */
      int getFileSelectionMode();
}
