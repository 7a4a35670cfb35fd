/*
 * Static helpers for reflection and class-path work. One walks a class's interfaces and
 * superclasses into two caller-supplied sets. Two read the java.rmi.server.codebase and
 * java.class.path system properties and split them into File arrays through getFiles. Another
 * loads classes by name with this class's own loader, and the last calls a public method
 * reflectively, turning reflection failures into a logged InitializationException. The helpers
 * hold no shared state, so each call stands alone.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

@SASScope
final class ClassUtil {
   private static final String JAVA_CLASS_PATH = "java.class.path";
   private static final String JAVA_RMI_SERVER_CODEBASE = "java.rmi.server.codebase";
   /**
    * Both semicolon and comma end an entry; getClassPathFiles first rewrites the platform path
    * separator to ';' so the class path is split by the same rule.
    */
   private static final String TOKEN_SEPARATORS = ";,";

   private ClassUtil() {
   }

   static void determineIfsAndSuperClasses(final Set<Class> interfaces,
                                           final Set<Class> classes,
                                           final Class aClass) {

      // If any argument is null the call does nothing. The sets are filled in place, and since
      // they are Sets, an interface reached along several paths is stored once even though it is
      // visited again.
      if (interfaces != null && classes != null && aClass != null) {

         if (aClass.isInterface())
         {
            interfaces.add(aClass);
         }
         else
         {
            classes.add(aClass);
         }

         int i = 0;
         Class[] classIfs = aClass.getInterfaces();
         int numIfs = classIfs.length;

         // Recursing into each interface also collects its superinterfaces. getSuperclass returns
         // null for interfaces, Object and primitives, which ends the recursion.
         for (i = 0; i < numIfs; i++) {
            determineIfsAndSuperClasses(interfaces, classes, classIfs[i]);
         }

         Class superClass = aClass.getSuperclass();
         if (superClass != null)
         {
            determineIfsAndSuperClasses(interfaces, classes, superClass);
         }
      }
   }

   static File[] getRmiServerCodebaseFiles()
   {
      String rmiServerCodebase = AccessController.doPrivileged(
                                    new GetPropertyAction(
                                          JAVA_RMI_SERVER_CODEBASE));
      return getFiles(rmiServerCodebase);
   }

   static File[] getClassPathFiles()
   {
      String files = AccessController.doPrivileged(
                        new GetPropertyAction(JAVA_CLASS_PATH));
      // Where the separator is ':', "a.jar:b.jar" becomes "a.jar;b.jar" and yields two File
      // entries.
      return getFiles(files == null ? null
                      : files.replace(File.pathSeparatorChar, ';'));
   }

   static File[] getFiles(final String fileCodebase)
   {
      File[] files = null;
      // Null, empty or all-blank input gives an empty array, never null. StringTokenizer skips
      // empty tokens, so "x.jar,,y.jar" gives two files, and countTokens matches the loop count.
      if (fileCodebase != null &&
         fileCodebase.trim().length() > 0)
      {
         StringTokenizer tokenizer =
            new StringTokenizer(fileCodebase, TOKEN_SEPARATORS);
         files = new File[tokenizer.countTokens()];
         int i = 0;
         while (tokenizer.hasMoreTokens())
         {
            files[i++] = new File(tokenizer.nextToken());
         }
      }
      else
      {
         files = new File[0];
      }
      return files;
   }

   static Class[] getClasses(final String[] classNames)
      throws ClassNotFoundException
   {
      Class[] classes = null;

      ClassLoader classLoader =
         ClassUtil.class.getClassLoader();

      // A null loader or no names gives an empty array. A null entry, or a name the loader cannot
      // resolve, aborts with ClassNotFoundException.
      if (classLoader != null &&
          classNames != null &&
          classNames.length > 0)
      {
         int numClasses = classNames.length;
         classes = new Class[numClasses];
         for (int i = 0; i < numClasses; i++)
         {
            if (classNames[i] == null)
            {
               throw new ClassNotFoundException(
                  RB.getStringResource(
                     "ClassUtil.noClassSpecified.ex.txt"));
            }
            classes[i] = classLoader.loadClass(classNames[i]);
         }
      }
      else
      {
         classes = new Class[0];
      }
      return classes;
   }

   static Object invokeMethod(final Object anObject,
                              final Class aClass,
                              final String methodName,
                              final Object[] methodParameterObjects,
                              final Class[] methodParameterClasses)
      throws InitializationException
   {
      Object methodReturnObject = null;
      Exception ex = null;
      try
      {
         Method method = null;
         if (methodName != null)
         {
            // getMethod finds only public methods, including inherited ones, and anObject may be
            // null for a static method. A null methodName returns null without invoking anything.
            method = aClass.getMethod(
                        methodName,
                        methodParameterClasses);

            if (method != null)
            {
               methodReturnObject =
                  method.invoke(anObject, methodParameterObjects);

            }
         }
      }
      catch (NoSuchMethodException e)
      {
         ex = e;
      }
      catch (IllegalAccessException e)
      {
         ex = e;
      }
      catch (InvocationTargetException e)
      {
         ex = e;
      }
      finally
      {
         // The three caught reflection failures share this one log-and-wrap path. Unchecked
         // exceptions, such as an IllegalArgumentException from invoke, leave ex null and
         // propagate unwrapped.
         if (ex != null)
         {
            String msg = Message.format(
               RB.getResources(),
               "ClassUtil.exceptionUnableToInvokeMethodOnClass.ex.fmt.txt",
               methodName, aClass);

            Logger logger = Logger.getLogger(ClassUtil.class);

            if (logger != null) logger.error(msg, ex);

            // An InvocationTargetException is wrapped as it is, so the invoked method's own
            // exception sits one level deeper as its cause.
            throw new InitializationException(ex, msg);
         }
      }
      return methodReturnObject;
   }
}
