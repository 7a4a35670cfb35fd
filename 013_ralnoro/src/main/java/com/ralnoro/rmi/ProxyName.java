/*
 * Derives the class names and file paths of the generated proxy, server, interface and delegate
 * classes for one named class and one access method, and builds the external command lines that
 * generate and compile them. setClassName or setClientClassName splits a dotted name into package
 * and simple name, and setAccessMethod or setClientClassName sets the integer access code in
 * m_amIndex through the parallel am/ami tables. The name getters switch on that code and join the
 * override-dependent generic prefix, an access-method prefix, the simple name and a suffix.
 * getBuildCommand reads all of this state, including home directory, switches and compiler, and
 * returns an ordered list of argv arrays. Set the class name and access method before asking for
 * any name or command.
 */
package com.ralnoro.rmi;

import java.lang.reflect.Field;
import java.util.Vector;

/**
 * Instances are mutable and meant for reuse: main reassigns the class name, package and access
 * method on one object between calls.
 */
public class ProxyName {
    public ProxyName() {
        // Post-compilation is on by default, so getBuildCommand adds compile steps unless it is
        // turned off; m_amIndex stays 0 (unknown) until an access method is set.
        m_postcompile = true;
    }

    public void setCompiler(String compiler) {
        m_compiler = compiler;
    }

    public String getCompiler() {
        return m_compiler;
    }

    public void setRMICompiler(String rmicompiler) {
        m_rmicompiler = rmicompiler;
    }

    public String getRMICompiler() {
        return m_rmicompiler;
    }

    public String getAccessMethod() {
        return m_AccessMethod;
    }

    public void setAccessMethod(String accessmethod) {
        // Matching is case-insensitive and takes the first hit in am; several names share one code
        // (four map to J2, two to VISIBROKER), and an unmatched or null name leaves the code at 0.
        m_AccessMethod = accessmethod;
        // Reset first so that an unknown name does not keep the code of a previous access method.
        m_amIndex = 0;
        for (int i = 0; i < am.length; i++) {
            if (am[i].equalsIgnoreCase(accessmethod)) {
                m_amIndex = ami[i];
                break;
            }
        }
    }

    public boolean validAccessMethod() {
        // False only for the 0 code that setAccessMethod leaves when no table entry matches.
        return m_amIndex != 0;
    }

    String getPackage() {
        return m_Package;
    }

    void setPackage(String pkg) {
        m_Package = pkg;
    }

    void setGeneratorSwitches(String sw) {
        // The string form and the Vector form are stored separately, and getBuildCommand appends
        // both: the string as a single argument, then each Vector element.
        mSwitches = sw;
    }

    void setGeneratorSwitches(Vector sw) {
        generatorSwitches = sw;
    }

    String getGeneratorSwitches() {
        return mSwitches;
    }

    Vector getGeneratorSwitchesVector() {
        return generatorSwitches;
    }

    public void setHomeDir(String home) {
        m_homeDir = home;
    }

    public String getHomeDir() {
        return m_homeDir;
    }

    public void setPostcompile(boolean postcompile) {
        m_postcompile = postcompile;
    }

    public boolean getPostcompile() {
        return m_postcompile;
    }

    String getDir() {
        // The home directory is joined without adding a separator; home "out/" with package "a.b"
        // gives "out/a/b/", while a null home gives "" even when a package is set.
        String dir = "";
        if (m_homeDir != null) {
            dir = m_homeDir;
            if (m_Package != null) {
                dir = dir + m_Package.replace('.', '/') + "/";
            }
        }
        return dir;
    }

    public String getClassName() {
        return m_ClassName;
    }

    public String getFullClassName() {
        String s = getClassName();
        if (getPackage() != null) {
            s = getPackage() + "." + s;
        }
        return (s);
    }

    public void setClassName(String className) {
        // Splits at the last dot: "com.x.FooInterface" gives package "com.x" and then class "Foo"
        // once the trailing "Interface" is removed; a name without a dot clears the package.
        int lio = className.lastIndexOf('.');
        if (lio >= 0) {
            m_ClassName = className.substring(lio + 1);
            setPackage(className.substring(0, lio));
        } else {
            m_ClassName = className;
            setPackage(null);
        }
        m_ClassName = removeSuffix(m_ClassName, "Interface");
    }

    public static String removeSuffix(String s, String suff) {
        String string = s;
        // Only one trailing occurrence is removed, and a string equal to the suffix becomes empty.
        if (string.endsWith(suff)) {
            string = string.substring(0, string.length() - suff.length());
        }
        return (string);
    }

    public static String removePrefix(String s, String prefix) {
        String string = s;
        if (string.startsWith(prefix)) {
            string = string.substring(prefix.length());
        }
        return (string);
    }

    public void setClientClassName(String clientClassName) {
        // Parses a generated client proxy name back into its parts: the generic prefix sets
        // m_override, a trailing "Client" is dropped, and a leading access-method name sets the
        // access code. If neither generic prefix is present, m_override keeps its previous value.
        setClassName(clientClassName);
        if (m_ClassName.startsWith("_rprx")) {
            m_override = false;
            m_ClassName = removePrefix(m_ClassName, "_rprx");
        }
        if (m_ClassName.startsWith("Final")) {
            m_override = true;
            m_ClassName = removePrefix(m_ClassName, "Final");
        }
        m_ClassName = removeSuffix(m_ClassName, "Client");
        m_ClassName = removePrefix(m_ClassName, "");
        // With no access-method prefix the class is treated as LOCAL.
        m_amIndex = LOCAL;
        m_AccessMethod = Connection.ACCESS_METHOD_LOCAL;
        int amLen = am.length;
        // Unlike setAccessMethod, this match is a case-sensitive prefix test, and m_AccessMethod
        // takes the table's spelling. Table order matters: "UTC102" comes before "UTC", so
        // "UTC102Foo" yields the UTC102 code with class "Foo" rather than UTC with "102Foo".
        for (int i = 0; i < amLen; i++) {
            String amName = am[i];
            if (m_ClassName.startsWith(amName)) {
                m_ClassName = removePrefix(m_ClassName, amName);
                m_amIndex = ami[i];
                m_AccessMethod = amName;
                break;
            }
        }
        return;
    }

    public String getDelegateClassName() {
        return m_ClassName + "Delegate";
    }

    public String getFullDelegateClassName() {
        String s = getDelegateClassName();
        if (getPackage() != null) {
            s = getPackage() + "." + s;
        }
        return (s);
    }

    public boolean getOverride() {
        return m_override;
    }

    public void setOverride(boolean override) {
        m_override = override;
    }

    public String getGenericProxyPrefix() {
        // Chooses between the two generic proxy prefixes; getBuildCommand flips m_override to
        // produce source names under both.
        return m_override ? "Final" : "_rprx";
    }

    public String getAccessMethodPrefix() {
        // OLAP, GMS and IOM share the "IOM" part; LOCAL and EJB have no prefix at all; the unknown
        // code 0 yields null. With override false, RMI gives "_rprxRemote".
        String s = null;
        switch (m_amIndex) {
            case OLAP :
            case GMS :
            case IOM :
                s = getGenericProxyPrefix() + "IOM";
                break;
            case RMI:
                s = getGenericProxyPrefix() + "Remote";
                break;
            case RSCL:
                s = getGenericProxyPrefix() + "RSCL";
                break;
            case J2:
                s = getGenericProxyPrefix() + "J2";
                break;
            case RDT:
                s = getGenericProxyPrefix() + "RemoteDesignTime";
                break;
            case VISIBROKER:
                s = getGenericProxyPrefix() + "Visi";
                break;
            case UTC:
                s = getGenericProxyPrefix() + "UTC";
                break;
            case UTC102:
                s = getGenericProxyPrefix() + "UTC102";
                break;
            case ORBIX:
                s = getGenericProxyPrefix() + "Orbix";
                break;
            case LOCAL:
                s = "";
                break;
            case EJB:
                s = "";
                break;
            default:
                s = null;
        }
        return s;
    }

    String getAccessMethodClientSuffix() {
        // Only RMI, VISIBROKER and ORBIX client proxies carry the "Client" suffix; every other
        // code gets "".
        String s = "";
        switch (m_amIndex) {
            case RMI:
            case VISIBROKER:
            case ORBIX:
                s = "Client";
                break;
            case J2:
                break;
            case RDT:
                break;
            case RSCL:
                break;
            case UTC:
            case UTC102:
                break;
            case IOM:
	    case EJB:
		    break;
            default:
                break;
        }
        return s;
    }

    public String getFullClientProxyName() {
        // Returns just the simple proxy name when there is no package.
        String s = getClientProxyName();
        if (getPackage() != null) {
            s = getPackage() + "." + s;
        }
        return (s);
    }

    public String getFullServerProxyName() {
        String s = getServerProxyName();
        if (getPackage() != null) {
            s = getPackage() + "." + s;
        }
        return (s);
    }

    String getClientSourceName() {
        // Built from the class name rather than a proxy name, as a slash-separated relative path,
        // for example "a/b/Foo.java".
        String s = getClassName() + ".java";

        if (getPackage() != null) {
            s = getPackage().replace('.', '/') + "/" + s;
        }
        return s;
    }

    String getClientProxyName() {
        // For the remote codes the result is prefix + class + client suffix; for RMI with override
        // false and class Foo this is "_rprxRemoteFooClient". The unknown code 0 leaves null.
        String s = null;

        switch (m_amIndex) {
            case RMI:
            case J2:
            case RDT:
            case RSCL:
            case VISIBROKER:
            case UTC:
            case UTC102:
            case IOM:
            case OLAP:
            case GMS:
            case ORBIX:
                s = getAccessMethodPrefix() + getClassName() + getAccessMethodClientSuffix();
                // Orbix names are final as built; the class-loading probe below applies only to
                // IOM.
                if (m_amIndex == ORBIX) {
                    return (s);
                } else if (m_amIndex == IOM) {
                    // if the proxy class cannot be loaded, look for a versioned proxy
                    // (V2, V3, ...) implementing com.ralnoro.rmi.IOMBaseClient
                    String packagePrefix = getPackage();
                    if (packagePrefix == null) {
                        packagePrefix = "";
                    } else {
                        packagePrefix += ".";
                    }
                    try {
                        // Class.forName also initializes the class it loads. If the unversioned
                        // proxy loads, s is kept as it is; a NoClassDefFoundError also keeps it.
                        Class.forName(packagePrefix + s);
                    } catch (NoClassDefFoundError ncdfe) {
                        return (s);
                    } catch (Exception cnfe) {
                        // Probes versions 2, 3 and so on. For each, the versioned interface must
                        // load, or the outer catch returns the unversioned name. If the matching
                        // versioned proxy loads and implements IOMBaseClient, its name without the
                        // package is used. For example, with package p, when p._rprxIOMFoo is
                        // missing and both p.FooV2Interface and p._rprxIOMFooV2 exist, the result
                        // is "_rprxIOMFooV2".
                        int interfaceVersion = 2;
                        try {
			    StringBuffer className = new StringBuffer();
                            while (true) {
                                // The buffer is reused, so it is cleared before each name is
                                // built.
                                className.setLength (0);
                                className.append(packagePrefix).append(getClassName()).
                                    append('V').append(interfaceVersion).append("Interface");
				String subInterfaceName = className.toString();
                                Class.forName(subInterfaceName);
                                try {
                                    className.setLength (0);
                                    className.append(packagePrefix).
                                        append(getAccessMethodPrefix()).
                                        append(getClassName()).
                                        append('V').append(interfaceVersion);
				    String subProxyName = className.toString();
                                    Class subProxy = Class.forName(subProxyName);
                                    if (IOMBaseClient.class.isAssignableFrom(subProxy )) {
                                        className.setLength (0);
                                        className.append(getAccessMethodPrefix()).
                                            append(getClassName()).
                                            append('V').append(interfaceVersion);
                                        s = className.toString();
                                    }
                                    // The loop stops as soon as a versioned proxy loads, even when
                                    // it does not implement IOMBaseClient; in that case s stays
                                    // unversioned.
                                    break;
                                } catch (Exception cnfe3) {
                                    // ignore
                                } catch (NoClassDefFoundError ncdfe) {
                                    return (s);
                                }
                                // Reached only when the versioned proxy fails to load with an
                                // Exception, so the next version is tried. The loop ends once a
                                // versioned interface is missing.
                                interfaceVersion++;
                            }
                        } catch (Exception cnfe2) {
                            return (s);
                        } catch (NoClassDefFoundError ncdfe) {
                            return (s);
                        }
                    }
                }

                break;
            case LOCAL:
                // Local and EJB clients use the bare class name with no prefix or suffix.
                s = getClassName();
                break;
            case EJB:
                s = getClassName();
                break;
            default:
                break;
        }
        return s;
    }

    boolean isRMI() {
        return m_amIndex == RMI;
    }

    boolean isEJB() {
        return m_amIndex == EJB;
    }

    String getInterfaceProxyName() {
        // Non-null only for RMI and EJB; because the EJB prefix is "", EJB gets the bare class
        // name.
        String s = null;
        if (isRMI()) {
            s = getAccessMethodPrefix() + getClassName();
        } else if (isEJB()) {
            s = getAccessMethodPrefix() + getClassName();
        }

        return s;
    }

    String getServerProxyName() {
        // RMI, VISIBROKER, UTC, UTC102 and ORBIX get prefix + class + "Server", for example
        // "_rprxRemoteFooServer"; all other codes get null.
        String s = null;
        switch (m_amIndex) {
            case RMI:
            case VISIBROKER:
            case UTC:
            case UTC102:
            case ORBIX:
                s = getAccessMethodPrefix() + getClassName() + "Server";
                break;
            case J2:
                break;
            default:
                s = null;
        }
        return s;
    }

    String packageCD() {
        // Builds a relative path from the package directory back to the root, with one ".." per
        // package segment: "a.b.c" gives "../../..", no package gives ".", and an empty package
        // string gives "..".
        String s = null;

        String p = getPackage();
        if (p != null) {
            s = "..";
            for (int i = 0; i < p.length(); i++) {
                if (p.charAt(i) == '.') {
                    s = s+("/..");
                }
            }
        }
        if (s == null) {
            s = ".";
        }

        return s;
    }

    static String ejbhome() {
        return "Home";
    }

    static String ejbremote() {
        // The EJB remote interface has no suffix, so its source file is just the class name plus
        // ".java".
        return "";
    }

    static String ejbbean() {
        return "Bean";
    }

    // returns the generator command alone, or the generator command
    // followed by the commands that compile the generated sources
    String[][] getBuildCommand() {
        // A local copy, so that forcing compilation for RMI below does not change the stored
        // setting.
        boolean postCompile = m_postcompile;
        String s[][] = null;
        String gen = null;
        String execcmd = CompileCommand.getExecuteCommand();

        // Picks the generator class for the access code; LOCAL and the unknown code leave gen
        // null, and the method then returns null.
        switch (m_amIndex) {
            case RMI:
                gen = "RMIGenerator";
                postCompile = true;
                break;
            case J2:
                gen = "J2Generator";
                break;
            case RSCL:
                gen = "RSCLGenerator";
                break;
            case RDT:
                gen = "RemoteDesignTimeGenerator";
                break;
            case VISIBROKER:
                gen = "VisiGenerator";
                break;
            case UTC:
                gen = "UTCGenerator";
                break;
            case UTC102:
                gen = "UTC102Generator";
                break;
            case ORBIX:
                gen = "OrbixGenerator";
                break;
            case OLAP :
            case GMS :
            case IOM :
                gen = "IOMGenerator";
                break;
	    case EJB:
		    gen = "EJBGenerator";
		    break;
            case LOCAL:
                break;
        }

        if (gen != null) {
            // The arrays start at fixed sizes and are filled by index; add grows them one element
            // at a time. s3 is used only by RMI and exactly fills its four slots.
            String s1[] = new String[2];
            String s2[] = new String[2];

            String s3[] = new String[4];

            int i = 0;
            // The generator step is: execute command, generator class, string switches, Vector
            // switches, "-o", optional "-d" home, then the qualified class name. For RMI, class
            // Foo in package p, no switches and no home, this is [exec,
            // com.ralnoro.rmi.RMIGenerator, -o, p.Foo].
            i = 0; s1[i] = execcmd;
            i++; s1[i] = "com.ralnoro.rmi." + gen;
            String switches = getGeneratorSwitches();
            if (switches != null) {
                s1 = add(s1, switches);
            }
            Vector sw = getGeneratorSwitchesVector();
            if (sw != null) {
                for (int v = 0; v < sw.size(); v++) {
                    s1 = add(s1, (String) sw.elementAt(v));
                }
            }
            s1 = add(s1, "-o");
            if (m_homeDir != null) {
                s1 = add(s1, "-d");
                s1 = add(s1, m_homeDir);
            }
            s1 = add(s1, fullName());

            if (postCompile == false) {
                // Without post-compilation the result is the single generator step.
                s = new String[1][];
                s[0] = s1;
                return s;
            }

            i = 0; s2[i] = getCompiler();
            // The first entry uses the current m_override. The second, added below, is forced to
            // the "Final" variant. For RMI, class Foo, package p, home "h/" and override false,
            // this gives "h/p/_rprxRemoteFooClient.java" and "h/p/FinalRemoteFooClient.java".
            i++; s2[i] = getDir() + getClientProxyName() + ".java";

            setOverride(true);
            String z = getDir() + getClientProxyName() + ".java";
            s2 = add(s2, z);
            // m_override is left false afterward, whatever it was before the call.
            setOverride(false);

            // Codes other than RMI, UTC, UTC102, EJB, VISIBROKER and ORBIX get just the two steps:
            // generate, then compile the client proxies.
            switch (m_amIndex) {
                default:
                    s = new String[2][];
                    break;
                case RMI:
                    s2 = add(s2, getDir() + getInterfaceProxyName() + ".java");
                    s2 = add(s2, getDir() + getServerProxyName() + ".java");

                    // RMI gets a third step that runs the RMI compile command on the fully
                    // qualified server proxy, writing under home or else under the package's
                    // relative root.
                    i = 0; s3[i] = CompileCommand.getRMICompileCommand();
                    i++; s3[i] = "-d";
                    if (m_homeDir != null) {
                        i++; s3[i] = m_homeDir;
                    } else {
                        i++; s3[i] = packageCD();
                    }
                    i++; s3[i] = getFullServerProxyName();

                    s = new String[3][];
                    s[2] = s3;
                    break;
                case UTC:
                case UTC102:
                    s = new String[2][];
                    s2 = add(s2, getDir() + getServerProxyName() + ".java");
                    break;
                case EJB:
                    s = new String[2][];
                    // Overwrites the first two slots, but slot 2 still holds the client proxy
                    // entry added above. With class Foo the list becomes compiler,
                    // FooInterface.java, Foo.java, FooHome.java, Foo.java and FooBean.java, each
                    // prefixed by getDir().
                    i = 0; s2[i] = getCompiler();
                    i++; s2[i] = getDir() + getClassName() + "Interface.java";
                    s2 = add(s2, getDir() + getClassName() + ejbhome() + ".java");
                    s2 = add(s2, getDir() + getClassName() + ejbremote() + ".java");
                    s2 = add(s2, getDir() + getClassName() + ejbbean() + ".java");

                    break;
                case VISIBROKER:
		    {
			// Visibroker returns five steps in order: generate IDL, run idl2java, compile the
			// generated CORBA sources, run the proxy generator, then compile the proxies. The
			// CORBA file names have no directory prefix.
			String idl[] = new String[6];
			String idl2java[] = new String[7];

			int l;

			l = 0; idl[l] = execcmd;
			l++; idl[l]= "com.ralnoro.rmi.IDLGenerator";
			l++; idl[l] = "-o";
			l++; idl[l] = "-uSAS_";
			l++; idl[l] = "-l_SAS%3";
			l++; idl[l] = (getPackage() == null) ? getClassName() : getPackage() + "." + getClassName();

			// create the stubs, tie, etc. files
			l = 0; idl2java[l] = execcmd;
			l++; idl2java[l] = "-mx64m";
			l++; idl2java[l] = "-DORBdisableLocator";
			l++; idl2java[l] = "com.visigenic.vbroker.tools.idl2java";
			l++; idl2java[l] = "-verbose";
			l++; idl2java[l] = "-root_dir " + packageCD();
			l++; idl2java[l] = getClassName() + "CORBA.idl";

			String c0[] = new String[2];
			l = 0; c0[l] = getCompiler();
			l++; c0[l] = getClassName() + "CORBA.java";
			c0 = add(c0, getClassName() + "CORBAHolder.java");
			c0 = add(c0, getClassName() + "CORBAHelper.java");
			c0 = add(c0, "_st_" + getClassName() + "CORBA.java");
			c0 = add(c0, "_sk_" + getClassName() + "CORBA.java");
			c0 = add(c0, "_" + getClassName() + "CORBAImplBase.java");
			c0 = add(c0, getClassName() + "CORBAOperations.java");
			c0 = add(c0, "_tie_" + getClassName() + "CORBA.java");

			c0 = add(c0, "string_arrayHolder.java");
			c0 = add(c0, "string_arrayHelper.java");
			c0 = add(c0, "boolean_arrayHolder.java");
			c0 = add(c0, "boolean_arrayHelper.java");
			c0 = add(c0, "char_arrayHolder.java");
			c0 = add(c0, "char_arrayHelper.java");
			c0 = add(c0, "byte_arrayHolder.java");
			c0 = add(c0, "byte_arrayHelper.java");
			c0 = add(c0, "short_arrayHolder.java");
			c0 = add(c0, "short_arrayHelper.java");
			c0 = add(c0, "int_arrayHolder.java");
			c0 = add(c0, "int_arrayHelper.java");
			c0 = add(c0, "float_arrayHolder.java");
			c0 = add(c0, "float_arrayHelper.java");
			c0 = add(c0, "double_arrayHolder.java");
			c0 = add(c0, "double_arrayHelper.java");

			// s1 is rebuilt here without the configured switches or the "-d" home directory.
			s1 = new String[6];
			l = 0; s1[l] = execcmd;
			l++; s1[l] = "com.ralnoro.rmi." + gen;
			l++; s1[l] = "-o";
			l++; s1[l] = "-uSAS_";
			l++; s1[l] = "-l_SAS%3";
			l++; s1[l] = fullName();

			s2 = add(s2, getDir() + getServerProxyName() + ".java");

			s = new String[5][];
			s[0] = idl;
			s[1] = idl2java;
			s[2] = c0;
			s[3] = s1;
			s[4] = s2;

			// Returns directly, so the common assignment after the switch is skipped.
			return s;
		    }
                case ORBIX:
		    {
			// Orbix follows the same five-step order as Visibroker, with the external "idl" tool
			// in the second step.
			String idlgen[] = new String[6];
			int l;

			l = 0; idlgen[l] = execcmd;
			l++; idlgen[l]= "com.ralnoro.rmi.IDLGenerator";
			l++; idlgen[l] = "-o";
			l++; idlgen[l] = "-uSAS_";
			l++; idlgen[l] = "-l_SAS%3";
			l++; idlgen[l] = (getPackage() == null) ? getClassName() : getPackage() + "." + getClassName();

			// create the idl to java source
			String orbixidl[] = new String[4];
			// The first element is the bare program name "idl", not the execute command.
			l = 0; orbixidl[l] = "idl";
			l++;   orbixidl[l] = "-m interOp";
			l++;   orbixidl[l] = "-jO " + packageCD();
			l++;   orbixidl[l] = getClassName() + "CORBA.idl";

			// java compile the idl to java source
			String orbixc[] = new String[2];
			l = 0; orbixc[l] = getCompiler();
			l++;   orbixc[l] = getClassName() + "CORBA.java";

			orbixc = add(orbixc, "_" + getClassName() + "CORBARef.java");
			orbixc = add(orbixc, "_tie_" + getClassName() + "CORBA.java");
			orbixc = add(orbixc, "_dispatcher_" + getClassName() + "CORBA.java");
			orbixc = add(orbixc, "_" + getClassName() + "CORBAHolder.java");

			orbixc = add(orbixc, "_boaimpl_" + getClassName() + "CORBA.java");
			orbixc = add(orbixc, "_" + getClassName() + "CORBAOperations.java");
			orbixc = add(orbixc, "byte_array.java");

			s1 = new String[6];
			l = 0; s1[l] = execcmd;
			l++; s1[l] = "com.ralnoro.rmi." + gen;
			l++; s1[l] = "-o";
			l++; s1[l] = "-uSAS_";
			l++; s1[l] = "-l_SAS%3";
			l++; s1[l] = fullName();

			s2 = add(s2, getDir() + getServerProxyName() + ".java");

			s = new String[5][];
			s[0] = idlgen;
			s[1] = orbixidl;
			s[2] = orbixc;
			s[3] = s1;
			s[4] = s2;

			return s;
		    }
            }

            // The shared end for the cases that break out of the switch: the generator step comes
            // first, the compile step second, and for RMI the third slot is already set.
            s[0] = s1;
            s[1] = s2;
        }

        return s;
    }

    String fullName() {
        return fullName(getClassName());
    }

    String fullName(String nam) {
        // Qualifies with the stored package only when one is set.
        return (getPackage() == null) ? nam : getPackage()+"."+nam;
    }

    public String getProxyInterfaceClassName() {
        // Contains no access-method part, only the generic prefix, the class and "Interface", for
        // example "_rprxFooInterface".
        return getGenericProxyPrefix() + getClassName() + "Interface";
    }

    public  String getFullProxyInterfaceClassName() {
        String packageName = getPackage();
        if (packageName != null) {
            return packageName + "." + getProxyInterfaceClassName();
        }
        return getProxyInterfaceClassName();
    }

    public String getCORBAInterfaceName(Class sourceClass, CodeGeneratorOptions codeGenOptions) {
        String name;

        // Tries the versioned name first and keeps it if RocfClass.forName accepts it; if that
        // call throws, falls back to the name with the version number removed.
        name = getCORBAInterfaceName(sourceClass, codeGenOptions, false);

        try {
            RocfClass.forName(name);
            return name;
        } catch (Exception e) {
        }

        name = getCORBAInterfaceName(sourceClass, codeGenOptions, true);

        return name;
    }

    public String getCORBAInterfaceName(Class sourceClass, CodeGeneratorOptions codeGenOptions, boolean removeVersionNum) {
        // An explicit "-i" option value overrides all derivation.
        String corbaInterfaceName = codeGenOptions.getArg("-i");
        if (corbaInterfaceName != null) {
            return corbaInterfaceName;
        }

        String corbaInterfaceName1 = "";

        String packageName = "";
        String interfaceName = sourceClass.getName();
        int p = interfaceName.lastIndexOf(".");
        // The test p > 0 leaves names without a dot entirely in interfaceName with an empty
        // package.
        if (p > 0) {
            packageName = interfaceName.substring(0, p);
            interfaceName = interfaceName.substring(p + 1);
        }
	if (removeVersionNum) {
	    // Strips "V<digits>" just before the last "Interface", so "FooV3Interface" becomes
	    // "FooInterface"; "FooVInterface" also becomes "FooInterface", because the backward scan
	    // stops at the V at once.
	    int i = interfaceName.lastIndexOf("Interface");
	    if (i != -1) {
	    int j;
	    for (j = i - 1; j >= 0; j--) {
		if (!Character.isDigit(interfaceName.charAt(j))) {
		break;
		}
	    }
	    if (interfaceName.charAt(j) == 'V') {
		interfaceName = interfaceName.substring(0, j) + interfaceName.substring(i);
	    }
	    }
    	}

        // check the MODULE_NAME field of the source class
        try {
			// getDeclaredField looks only at fields declared by the class itself, and get(null)
			// reads a static value. Any failure, including a missing or inaccessible field, leaves
			// the name empty.
			Field moduleNameField = sourceClass.getDeclaredField("MODULE_NAME");
			String modName = (String) moduleNameField.get(null);
			corbaInterfaceName1 = modName + "." + interfaceName;
		} catch (Exception e) {}

        // if the module name is not found, use the package
        if ((corbaInterfaceName1.length() == 0) && (packageName.length() != 0)) {
            int q;
            String leafName = "";
            q = packageName.lastIndexOf(".");
            if (q > 0) {
                leafName = packageName.substring(q + 1);
            } else {
                leafName = packageName;
            }
            corbaInterfaceName1 = packageName + ".corba." + leafName + "." + interfaceName;
        }

        return corbaInterfaceName1;
    }

    public static String getSCLClassInfoName(String corbaInterfaceName) {
        // strip a version number such as "V2" preceding "Interface"
        String sclClassInfoName = corbaInterfaceName;
        // Uses the same version-stripping scan as getCORBAInterfaceName, so "m.FooV2Interface"
        // gives "m.FooInterfaceSCLClassInfo"; a name without "Interface" just gets the suffix
        // appended.
        int i = sclClassInfoName.lastIndexOf("Interface");
        if (i != -1) {
            int j;
            for (j = i - 1; j >= 0; j--) {
                if (!Character.isDigit(sclClassInfoName.charAt(j))) {
                    break;
                }
            }
            if (sclClassInfoName.charAt(j) == 'V') {
                sclClassInfoName = sclClassInfoName.substring(0, j) + sclClassInfoName.substring(i);
            }
        }
        sclClassInfoName += "SCLClassInfo";
        return sclClassInfoName;
    }

    String[] add(String[] src, String s) {
        // Returns a new array one element longer and never changes src; a null src gives a
        // one-element array.
        String s0[] = null;
        if (src == null) {
            s0 = new String[1];
            s0[0] = s;
        }
        else {
            int l = src.length;
            s0 = new String[l+1];
            for (int i = 0; i < l; i++) {
                s0[i] = src[i];
            }
            s0[l] = s;
        }
        return s0;
    }

    /**
     * Prints names and build commands for every sample class, package and access-method
     * combination, then for each command-line class name. The local am array hides the static
     * table, which setAccessMethod still uses.
     */
    public static void main(String[] args) {
        String[] cls = {
            "foo",
            "baz",
        };

        String[] am = {
            Connection.ACCESS_METHOD_RSCL,
            "RMI",
            "J2",
            "RemoteDesignTime",
            "IOM",
            "EJB",
        };

        String pkg[] = {
            null,
            "com.ralnoro.sasserver.samples",
        };

        ProxyName pn = new ProxyName();

        for (int i = 0; i < cls.length; i++) {
            pn.setClassName(cls[i]);
            System.out.println("cls=" + pn.getClassName());
            for (int j = 0; j < pkg.length; j++) {
                // Set after setClassName, so it replaces the package parsed from the class name.
                pn.setPackage(pkg[j]);
                System.out.println("pkg=" + pn.getPackage());
                for (int k = 0; k < am.length; k++) {
                    pn.setAccessMethod(am[k]);
                    System.out.println("am=" + pn.getAccessMethod());
                    System.out.println("cpn=" + pn.getClientProxyName());
                    String s[][] = pn.getBuildCommand();
                    System.out.println("s=" + s);
                    for (int l = 0; l < s.length; l++) {
                        String sub[] = s[l];
                        System.out.println("sub=" + sub);
                        // Stops printing a step at its first null element.
                        for (int m = 0; sub != null && m < sub.length && sub[m] != null; m++) {
                            System.out.print(sub[m] + " ");
                        }
                        System.out.println();
                    }
                }
            }
        }
        System.out.println("args=" + args + "args.length=" + args.length);
        for (int y = 0; y < args.length; y++) {
            String testCase = args[y];
            System.out.println("testcase=" + testCase);
            ProxyName pn2 = new ProxyName();
            pn2.setClassName(testCase);
            System.out.println();
            for (int z = 0; z < am.length; z++) {
                pn2.setAccessMethod(am[z]);
                String s[][] = pn2.getBuildCommand();
                for (int l = 0; l < s.length; l++) {
                    for (int m = 0; m < s[l].length && s[l][m] != null; m++) {
                        System.out.print(s[l][m] + " ");
                    }
                    System.out.println();
                }
            }
        }

    }

    /**
     * The codes start at 1, so 0 is free to mean an unknown access method.
     */
    static final int RMI = 1;
    static final int J2 = 2;
    static final int RSCL = 3;
    static final int LOCAL = 4;
    static final int RDT = 5;
    static final int VISIBROKER = 6;
    static final int UTC = 7;
    static final int ORBIX = 8;
    static final int UTC102 = 9;
    static final int IOM = 10;
    static final int EJB = 11;
    static final int GMS = 12;
    static final int OLAP = 13;

    String m_AccessMethod;
    String m_Package;
    String m_ClassName;
    String m_compiler = "javac";
    String m_rmicompiler = "rmic";
    protected boolean m_postcompile;

    int m_amIndex;  // one of the access method constants above, 0 if unknown
    /**
     * True selects the "Final" generic prefix, false selects "_rprx".
     */
    boolean m_override;
    String m_homeDir = null;

    String mSwitches;
    Vector generatorSwitches = null;

    /**
     * Parallel to ami: entry i here names the access method whose code is ami[i], so both arrays
     * must keep the same length and order. Both now hold 17 entries.
     */
    private static String[] am = {
        Connection.ACCESS_METHOD_RMI,
        Connection.ACCESS_METHOD_RSCL,
        Connection.ACCESS_METHOD_J2,
        Connection.ACCESS_METHOD_JCONNECT,
        Connection.ACCESS_METHOD_J2_ALIAS1,
        Connection.ACCESS_METHOD_J2_ALIAS2,
        Connection.ACCESS_METHOD_LOCAL,
        Connection.ACCESS_METHOD_REMOTEDESIGNTIME,
        Connection.ACCESS_METHOD_VISIBROKER,
        Connection.ACCESS_METHOD_CORBA,
        "UTC102",
        "UTC",
        Connection.ACCESS_METHOD_ORBIX,
        Connection.ACCESS_METHOD_IOM,
        Connection.ACCESS_METHOD_EJB,
        Connection.ACCESS_METHOD_GMS,
        Connection.ACCESS_METHOD_OLAP,
    };

    private static int ami [] = {
        RMI,
        RSCL,
        J2,
        J2,
        J2,
        J2,
        LOCAL,
        RDT,
        VISIBROKER,
        VISIBROKER,
        UTC102,
        UTC,
        ORBIX,
        IOM,
        EJB,
        GMS,
        OLAP,
    };
}
