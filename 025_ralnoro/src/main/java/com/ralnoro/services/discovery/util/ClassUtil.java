package com.ralnoro.services.discovery.util;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.File;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * <code>ClassUtil</code> contains utility methods for:
 * <ul>
 * <li>querying a <code>Class</code> object instance to determine what the interfaces and superclasses are.  The list of classes
 * 		created from that is returned in separate <code>Set</code> collections for interfaces and classes.</li>
 * <li>determining the list of files in a <code>String</code> file path which is separated by any of the
 *      <code>TOKEN_SEPARATORS</code> characters (";" and ",")</li>
 * <li>Returning the list of files on the <code>java.rmi.server.codebase</code> system property value.</li>
 * </ul>
 */
public class ClassUtil 
{
	/**
	 * The <code>java.class.path</code> system property
	 */
	private static final String JAVA_CLASS_PATH = "java.class.path";
	/**
	 * The <code>java.rmi.server.codebase</code> system property
	 */
	private static final String JAVA_RMI_SERVER_CODEBASE = "java.rmi.server.codebase";
	/**
	 * The characters that separate the entries of a file list
	 */
	private static final String TOKEN_SEPARATORS = ";,";

	/**
	 * Uses the class passed to determine its interfaces and superclasses.
	 * 
	 * <p>Adds that information to the sets for interfaces and superclass 
	 * 		classes passed to it.</p>
	 * <p>Any of the sets passed as <code>null</code> will disable this method
	 * 		from doing anything.</p>
	 * 
	 * @param ifs the set of Classes which represent the interfaces processed
	 * @param bases the set of Classes which represent all classes (not interfaces)
	 * 		processed
	 * @param c the <code>Class</code> to determine the interfaces and superclasses
	 * 		of.  Interfaces, including their super interfaces, are added to the
	 * 		interface <code>Set</code>.  A <code>null</code> object instance passed for this parameter
	 * 		will cause the processing of this method to do nothing.
	 */
	public static void determineIfsAndSuperClasses(Set ifs, Set bases, Class c) 
	{
		//
		// Set any interfaces back through any super interfaces we can
		// go through, and do the same for all superclasses we can encounter
		// until there are no more super classes
		//
		if (ifs != null && bases != null && c != null) 
		{
			// Nothing stops a class that is reached twice from being walked again, so a shared
			// superinterface is walked once per path that leads to it; the sets keep one entry
			// each, only the work is repeated.
			if (c.isInterface())
				ifs.add(c);
			else
				bases.add(c);

			// An interface's super interfaces come back from getInterfaces, so this recursion
			// climbs the interface hierarchy as well as the interfaces a class implements
			// directly.
			Class[] interfaces = c.getInterfaces();
			for (Class x : interfaces)
				determineIfsAndSuperClasses(ifs, bases, x);

			// getSuperclass returns null for interfaces, primitives and Object, which ends the
			// recursion; an interface therefore never adds Object to the bases set.
			Class parentClass = c.getSuperclass();
			if (parentClass != null)
				determineIfsAndSuperClasses(ifs, bases, parentClass);
		}
	}
	
	/**
	 * Returns the array of <code>java.io.File</code> objects for the <code>java.rmi.server.codebase</code>
	 * system property in the <code>System</code> properties.
	 * 
	 * <p>The contract of this method is to always return a <code>File</code> array object when it is
	 * 		called, which may contain no entries if there are none on the <code>java.rmi.server.codebase</code>
	 * 		system property.  Therefore the object returned is never <code>null</code></p>
	 * 
	 * @return	the array of <code>File</code>s representing the entries on the 
	 * 		<code>java.rmi.server.codebase</code> system property
	 */
	public static final File[] getRmiServerCodebaseFiles() 
	{
		// The property is read inside a privileged action so that a security manager checks this
		// class's permissions rather than those of every caller on the stack.
		String fileList = (String) AccessController.doPrivileged(
				new GetPropertyAction(JAVA_RMI_SERVER_CODEBASE));
		// An unset property comes back as null, and getFiles turns that into an empty array rather
		// than null.
		File[] files = ClassUtil.getFiles(fileList);
		return files;
	}
	
	/**
	 * Returns the array of <code>java.io.File</code> objects for the <code>java.class.path</code>
	 * system property in the <code>System</code> properties.
	 * 
	 * <p>The contract of this method is to always return a <code>File</code> array object when it is
	 * 		called, which may contain no entries if there are none on the <code>java.class.path</code>
	 * 		system property.  Therefore the object returned is never <code>null</code></p>
	 * 
	 * @return	the array of <code>File</code>s representing the entries on the 
	 * 		<code>java.class.path</code> system property
	 */
	public static final File[] getClassPathFiles() 
	{
		// Read inside a privileged action for the same reason as the codebase property.
		String fileList = (String) AccessController.doPrivileged(
				new GetPropertyAction(JAVA_CLASS_PATH));
		File[] files = ClassUtil.getFiles(
				fileList == null ? null : fileList.replace(File.pathSeparatorChar, ';'));
		return files;
	}
	
	/**
	 * Returns the array of <code>java.io.File</code> objects for the file list (populated with the separators
	 * which are among the <code>TOKEN_SEPARATORS</code> constants).
	 * 
	 * <p>The contract of this method is to always return a <code>File</code> array object when it is
	 * 		called, which may contain no entries if there are none in the passed <code>String</code>
	 *      representation.  Therefore the object returned is never <code>null</code>
	 * 
	 * @return	the array of <code>File</code>s representing the entries in the on the file <code>String</code>
	 * 		representation
	 */
	public static final File[] getFiles(String fileList) 
	{
		// A blank or null list takes the else branch, so the method never returns null.
		File[] files = null;
		if (fileList != null && fileList.trim().length() > 0) 
		{
			// Both ';' and ',' split entries, so "a.jar;b.jar,c.jar" gives three files; runs of
			// separators yield no empty tokens, so "a.jar;;b.jar" gives two.
			StringTokenizer stk = new StringTokenizer(fileList, ClassUtil.TOKEN_SEPARATORS);
			// countTokens is taken before the loop starts consuming tokens, so the array is sized
			// exactly to the loop's output.
			files = new File[stk.countTokens()];
			int i = 0;
			while (stk.hasMoreTokens()) 
			{
				File file = new File(stk.nextToken());
				files[i++] = file;
			}
		}
		else 
		{
			files = new File[0];
		}
		return files;
	}
	
	/**
	 * Returns the array of <code>Class</code> objects resulting from the classes passed
	 * in the <code>String</code> array.
	 * 
	 * <p>The contract of this method is to always return a <code>Class</code> array object when it is
	 * 		called, which may contain no entries if there are none in the passed <code>String</code>
	 *      representation.  Therefore the object returned is never <code>null</code>
	 * 
	 * <p>Note that if a class specified cannot be loaded, a <code>ClassNotFoundException</code> is thrown.</p>
	 * 
	 * <p>If the <code>ClassLoader</code> cannot be determined, this
	 * 		method will return an array with zero entries.</p>
	 * 
	 * @return	the array of <code>Class</code> objects representing the <code>String</code> entries.
	 */
	public static final Class[] getClasses(String[] classes)
	throws java.lang.ClassNotFoundException
	{
		// Starts empty so that a missing class loader or an empty input returns a zero-length
		// array, never null.
		Class[] clazzArray = new Class[0];
		
		// getClassLoader may return null when this class was loaded by the bootstrap loader; the
		// result is then the empty array.
		ClassLoader cl = ClassUtil.class.getClassLoader();
		
		if (cl != null) 
		{
			if (classes != null && classes.length > 0) 
			{
				int size = classes.length;
				clazzArray = new Class[size];
				for (int i = 0; i < size; i++) 
				{
					// A null name aborts the whole call with ClassNotFoundException; no partial
					// array is returned.
					if (classes[i] != null) 
					{
						Class clazz = cl.loadClass(classes[i]);
						// loadClass either returns a class or throws, so on success every slot
						// ends up filled.
						if (clazz != null) 
							clazzArray[i] = clazz; 
					}
					else 
					{
						String noClassMsg = 
							RB.getStringResource(
									"ClassUtil.noClassSpecified.ex.txt");
						throw new java.lang.ClassNotFoundException(
								noClassMsg);
					}
				}
			}
		}
		
		return clazzArray;
	}
	
	/**
	 * Simple main that will call the <code>determineIfsAndSuperClasses</code> method against the
	 * <code>com.ralnoro.services.discovery.DiscoveryService</code> class and print the interfaces and
	 * classes found.
	 * 
	 * @param args not used
	 */
	public static void main(String[] args) 
	{
		Set classInterfaces = new HashSet(10);
		Set classBases = new HashSet(10);
		
		try 
		{
			System.out.println(
					Message.format(
							RB.getResources(), 
							"ClassUtil.determiningInterfacesAndClasses.fmt.txt",
							"com.ralnoro.services.discovery.DiscoveryService"));
			// Uses this class's own loader; if that loader is null the NullPointerException is
			// caught below and printed.
			Class clazz = ClassUtil.class.getClassLoader().loadClass("com.ralnoro.services.discovery.DiscoveryService");
			determineIfsAndSuperClasses(classInterfaces, classBases, clazz);
			Iterator iterator = classInterfaces.iterator();
			while (iterator.hasNext()) 
			{
				System.out.println(iterator.next());
			}
			iterator = classBases.iterator();
			while (iterator.hasNext()) 
			{
				System.out.println(iterator.next());
			}
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * <p>Invokes the methodName passed using the Class passed as input, passing the arguments passed
	 * 		to it.  The method is considered to be on the class passed.</p>
	 * 
	 * @param objInstance
	 * 	The <code>Object</code> instance to invoke.  This object instance must have the class
	 * 		of the <code>Class</code> passed as the second parameter to this method as its 
	 * 		declaring class
	 * @param clazz
	 * 	The <code>Class</code> object which contains the <code>Method</code> in its data which 
	 * 		has the name passed as the methodName parameter.
	 * @param methodName
	 * 	The name of the method to call.
	 * @param arguments
	 * 	The arguments to pass to the method named in the method parameter, in the declared order
	 * 		of the method in the class it's in.
	 *  @param parameterClasses
	 * 	The classes of the parameters that are passed
	 * @return The result of invoking/running the method
	 * 
	 * @throws InitializationException
	 * 	This exception type is thrown when the method can't be found or invoking it fails
	 */
	public static final Object invokeMethod(
			Object objInstance,
			Class clazz,
			String methodName,
			Object[] arguments,
			Class[] parameterClasses)
	throws InitializationException 
	{
		// Stays null when methodName is null, so that call returns null without looking anything
		// up.
		Object objReturn = null;
		
		LoggerInterface gLogger = 
			DiscoveryLogger.getLogger(
					ClassUtil.class.getName());
		
		try 
		{
			Method method = null;
			if (methodName != null) 
			{
				// getMethod finds public methods only, inherited ones included; a non-public
				// method lands in the NoSuchMethodException branch.
				method = clazz.getMethod(methodName, parameterClasses); 
				if (method != null) 
				{
					// objInstance is ignored by invoke for a static method and may then be null.
					objReturn = method.invoke(objInstance, arguments);
				}
			}
		}
		catch (NoSuchMethodException nsmex) 
		{
			String noSuchMethodMsg = 
				Message.format(
						RB.getResources(), 
						"ClassUtil.exceptionUnableToInvokeMethodOnClass.ex.fmt.txt",
						methodName, 
						clazz);
			if (gLogger != null) 
			{
				gLogger.error(noSuchMethodMsg, nsmex);
			}
			// The cause is kept in the wrapper so the original stack trace survives.
			throw new InitializationException(nsmex, noSuchMethodMsg);
		}
		catch (Exception ex) 
		{
			String exMsg = 
				Message.format(
						RB.getResources(), 
						"ClassUtil.exceptionUnableToInvokeMethodOnClass.ex.fmt.txt",
						methodName, 
						clazz);
			if (gLogger != null) 
			{
				gLogger.error(exMsg, ex);
			}
			throw new InitializationException(ex, exMsg);
		}
		
		return objReturn;
	}
	
	/**
	 * Will return the <code>Class</code> object instance for the <code>String</code> passed,
	 * which is expected to be the class's fully qualified name.
	 * 
	 * <p>If the class cannot be found, this method will throw a <code>NoClassDefFoundError</code> exception
	 * 	as opposed to a <code>ClassNotFoundException</code> exception.</p>
	 * 
	 * @param classname
	 * 	The <code>String</code> representation of the <code>Class</code> object to load
	 * @return
	 * 	The <code>Class</code> object instance whose name matches the one passed
	 * 	
	 */
	static /* package */ Class classForName(String classname) 
	{
		try 
		{
			// The error is unchecked, so callers need no throws clause.
			return Class.forName(classname);
		}
		catch (ClassNotFoundException ex) 
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
