package com.ralnoro.tools;

/** Utility class for managing java Class Names
 * 
 *
 */
public class ClassName {
	private String packageName;
	private String className; 
	private String fullyQualifiedName;
	
	/** Accessor to get the package name.
	 * 
	 * @return String Package name for this Class
	 */
	public String getPackageName() {
		return packageName;
	}
	/** Accessor to get the class name.
	 * 
	 * @return  String Class name for this Class
	 */
	public String getClassName() {
		return className;
	}
	/** Accessor to get the name of this Class fully qualified with the package.
	 * 
	 * @return String Name of this class including the package name.
	 */
	public String getFullyQualifiedName() {
		return fullyQualifiedName;
	}
	/** Constructs a <code>ClassName</code> object given a fully qualified class name
	 * 
	 * @param name Fully Qualified class name (package + class name)
	 */
	public ClassName(String name) {
		fullyQualifiedName = name;
		// Splits at the last dot, e.g. "com.ABC.YourClass" gives package "com.ABC" and class
		// "YourClass"; a null name throws NullPointerException.
		int dot = name.lastIndexOf('.');
		if(dot == -1) {
			// A name with no dot goes to the default package, stored as an empty string rather
			// than null.
			packageName = "";
			className = name;
		}
		else {
			packageName = name.substring(0,dot);
			className = name.substring(dot + 1);
		}
	}


	/** Constructs a <code>ClassName</code> object given a package and a class name
	 * 
	 * @param packageName Package that contains this Class
	 * @param className Name of the Class
	 */
	public ClassName(String packageName,String className) {
		this.packageName = packageName;
		this.className = className;
		if(packageName == null || packageName.length() == 0) {
			fullyQualifiedName = className;
			// A null package is stored as an empty string, so getPackageStatement can call
			// length() without a null check.
			this.packageName = "";
		}
		else {
			fullyQualifiedName = packageName + "." + className;
		}
	}

	/**
	 * @return The Java Import statement to import the class.<br>Example: <code>import com.ABC.YourClass;</code>
	 */
	public String getImportStatement() {
		return "import " + fullyQualifiedName + ";";
	}

	/**
	 * @return The Java Package statement to define the package of the class.<br>Example: <code>package com.ABC;</code>
	 */
	public String getPackageStatement() {
		// Default-package classes have no package statement, so an empty string is returned.
		if(packageName.length() == 0) {
			return "";
		}
		return "package " + packageName + ";";
	}
	
	/**
	 * @return The Class name and Package name (fully qualified) of the class.<br>Example: <code>com.ABC.YourClass</code>
	 */
	public String toString() {
		return fullyQualifiedName;
	}

	/**
	 * @param fullyQualified Defines whether to print the package name with the Class Name in the output.
	 * @return The fully qualified name if <code>fullyQualified</code> is true, otherwise the Class name only.
	 */
	public String toString(boolean fullyQualified) {
		if(fullyQualified)
			return fullyQualifiedName;
		else
			return className;
	}
}
