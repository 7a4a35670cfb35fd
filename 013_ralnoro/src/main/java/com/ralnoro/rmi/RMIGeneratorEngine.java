/*
 * Generates three Java source files for RMI: a remote interface, a client and a server. They wrap
 * a given class, which is read through reflection, and are produced by expanding %TAG% markers in
 * line-based templates. generate() validates the class, derives its simple and package names,
 * opens the three output streams under a path built from an optional directory and the package,
 * then runs the interface, client and server templates in that order, stopping at the first
 * failure and closing the streams at the end. Each template line is copied out, and every tag
 * between a pair of percent signs goes to processTag, which writes reflected constructors, methods
 * or interface lists, or pushes and pops a conditional-output stack. All writes pass through print
 * and println, which honour the flag at the top of that stack, so %IF ...% and %ENDIF% can
 * suppress stretches of template text. Methods here report false for success and true for failure.
 */
package com.ralnoro.rmi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;

/**
 * This class does the work to generate the .java files necessary to
 * implement an RMI object.
 */
class RMIGeneratorEngine
{
    /**
     *  Create the generator.
     *  @param sourceClass The class to wrap as an RMI object
     *  @param overwriteSource If true, overwrite existing files
     *  @param verbosePrintStream If not null, this stream is used to display verbose output
     */
    public RMIGeneratorEngine( Class sourceClass,
                               boolean overwriteSource,
                               PrintStream verbosePrintStream )
    {
        // Stores the settings only; nothing is checked until generate() runs validateClass, so a
        // null class is accepted here and rejected later with the message 'null'.
        mSourceClass = sourceClass;
        mOverwriteSource = overwriteSource;
        mVerbosePrintStream = verbosePrintStream;
    }
    /**
     *  Create the generator.
     *  @param sourceClass The class to wrap as an RMI object
     *  @param overwriteSource If true, overwrite existing files
     */
    public RMIGeneratorEngine( Class sourceClass,
                               boolean overwriteSource )
    {
        // Without a verbose stream, sendToOutput discards every progress and warning message,
        // including the reports about malformed %IF% macros.
        mSourceClass = sourceClass;
        mOverwriteSource = overwriteSource;
    }
    /**
     *  Create the generator.
     *  @param sourceClass The class to wrap as an RMI object
     */
    public RMIGeneratorEngine( Class sourceClass )
    {
        // Leaves mOverwriteSource false, so createFiles fails if any of the three target files
        // already exists.
        mSourceClass = sourceClass;
    }

    /**
     *  Validate the source class and generate the interface,
     *  client and server files.
     *  @return false for success, true for failure
     */
    public boolean generate()
    {
        boolean failed;

        // Validation runs first because setNames dereferences mSourceClass; the names set next
        // feed createFiles and every tag that prints a name.
        failed = validateClass();

        if( ! failed ){
            setNames();
            // createFiles opens all three streams before any template text is written, so a
            // file-name clash stops the run before generation starts.
            failed = createFiles();
        }

        // generate interface

        if( ! failed ){
            try{
                // Each later stage is gated on failed, so a failure in the interface stops the
                // client and server from being written; exceptions from reflection or I/O are
                // printed and counted as failure.
                failed = generate(new RMIRemoteTemplate(),mInterfaceFile);
            }
            catch(Exception ex){
                ex.printStackTrace();
                failed = true;
            }
        }
        // generate client
        if( ! failed ){
            try{
                failed = generate(new RMIClientTemplate(),mClientFile);
            }
            catch(Exception ex){
                ex.printStackTrace();
                failed = true;
            }
        }
        // generate server
        if( ! failed ){
            try{
                failed = generate(new RMIServerTemplate(),mServerFile);
            }
            catch(Exception ex){
                ex.printStackTrace();
                failed = true;
            }
        }

        // Runs on every path, including validation failure, where all three streams are still null
        // and the null checks in cleanup skip them.
        cleanup();
        return failed;
    }

    /**
     *  Set an optional directory to be used as a prefix
     *  to package names when creating interface, client
     *  and server files.
     *  @param dir to set or null to unset.
     */
    public void setDirectory( String dir )
    {
        // Takes effect only for a later generate() call, because getFilePrefix reads it when
        // createFiles builds the paths.
        mDir = dir;
    }

    /*
     *  Generate a file based on a given template.
     *  @param t The template
     *  @param out The file stream to write to
     *  @return false for success, true for failure
     */
    protected boolean generate(Template t,FileOutputStream out)
        throws Exception
    {
        int startPos;
        String trimLine;
        boolean failed = false;
        String sep = "%";
        int l;
        int endPos;
        String tag;
        String[] template = t.getTemplate();

        // Exclusions and the conditional stack are reset per template, so an %EXCLUDE% in the
        // interface template does not carry into the client or server template; level 0 is made
        // writable at the start.
        nExclude = 0;
        mIfLevel = 0;
        bWrite[mIfLevel] = true;

        for( l=0; l< template.length && !failed; l++ ){
            // A line whose first non-blank character is '#' is dropped entirely, newline included.
            trimLine = template[l].trim();
            // skip over comments in template
            if( ! trimLine.startsWith("#")){
                startPos = template[l].indexOf(sep);

                // Consumes the line tag by tag: text before the opening '%' is printed, the text
                // between the pair is processed as a tag, and the line is cut to what follows the
                // closing '%'. For 'public class %NAME% {' the signs sit at 13 and 18, so 'public
                // class ' is printed, tag NAME handled, and ' {' is left for the next search.
                while( startPos >= 0 ){
                    endPos = template[l].indexOf(sep, startPos+1);
                    if( endPos >= 0 ){

                        if( startPos > 0 ){
                            print( out, template[l].substring(0, startPos));
                        }

                        tag = template[l].substring(startPos+1, endPos);

                        // Calling processTag before the || means a failing tag does not skip later
                        // tags on the same line; the outer loop stops only after this line is
                        // finished.
                        failed = processTag(out,tag) || failed;

                        if( endPos+1 < template[l].length()){
                            // This rewrites the entry in the array returned by getTemplate, so
                            // afterwards that array no longer holds the line as it was.
                            template[l] = template[l].substring(endPos+1);
                            startPos = template[l].indexOf(sep);
                        }
                        else{
                            startPos = -1;
                            template[l] = "";
                        }
                    }
                    else{
                        // A lone '%' with no partner is not a tag; it and the rest of the line are
                        // written as plain text.
                        startPos = -1;
                    }
                }
                // The remaining text and its newline are written under the current conditional
                // level, so after an %IF% that evaluates false even this line's newline is
                // suppressed.
                println(out,template[l]);
            }
        }
        return failed;
    }

    /*
     *  Process a tag in a template.
     *  @param out The file stream to write to
     *  @param tag The tag to process
     *  @return false for success, true for failure
     */
    protected boolean processTag( FileOutputStream out, String tag )
        throws Exception
    {
        boolean failed = false;
        // Named tags are matched case-insensitively; uTag serves the prefix tests for IF and
        // EXCLUDE, which carry arguments after the keyword.
        String uTag = tag.toUpperCase();

        // Test for specific tags
        if( tag.equalsIgnoreCase("NAME")){
            print( out, mClassName);
        }
        else if( tag.equalsIgnoreCase("PACKAGE")){
            if( mPackageName != null ){
                // Classes in the default package have no package name, so the statement is left
                // out rather than emitting an empty package clause.
                print( out, "package "+mPackageName+";");
            }
        }
        else if( tag.equalsIgnoreCase("TIMESTAMP")){
            // Date.toString gives the current local time, so every regeneration changes this text.
            print( out, new Date().toString());
        }
        else if( tag.equalsIgnoreCase("INTERFACES")){
            createInterfaces( out );
        }
        else if( tag.equalsIgnoreCase("INTERFACE")){
            // INTERFACE and 'INTERFACE,' differ only in a trailing ', ' after a non-empty list, so
            // template text can follow the class's own interfaces with more names.
            createInterfaceNames( out, false );
        }
        else if( tag.equalsIgnoreCase("INTERFACE,")){
            createInterfaceNames( out, true );
        }
        else if( tag.equalsIgnoreCase("CLIENT_METHODS")){
            createClientMethods( out );
        }
        else if( tag.equalsIgnoreCase("SERVER_METHODS")){
            createServerMethods( out );
        }
        // %IF macro%String%ENDIF%
        else if( uTag.startsWith("IF")){
            // Pushes a new level whose write flag is set from the condition alone; any text before
            // the tag on the same line has already been written under the previous level.
            mIfLevel++;
            // substring(2) drops the IF keyword; for 'IF !(INTERFACE(java.io.Serializable))'
            // ifMacro receives ' !(INTERFACE(java.io.Serializable))'.
            bWrite[mIfLevel] = ifMacro(tag.substring(2));
        }
        else if( uTag.startsWith("EXCLUDE ")){
            // substring(8) skips 'EXCLUDE ' including its space; a name is recorded only if the
            // source class declares that interface directly, otherwise only a warning goes to the
            // verbose stream and the tag still succeeds.
            String intf = tag.substring(8).trim();
            if( implementsInterface(intf)){
                mExclude[nExclude] = intf;
                sendToOutput("Excluding interface "+mExclude[nExclude]);
                nExclude++;
            }
            else{
                sendToOutput("Interface "+intf+
                             " specified to EXCLUDE, but it is not implemented");
            }
        }
        else if( tag.equalsIgnoreCase("ENDIF")){
            // An unmatched %ENDIF% is a failure and leaves the level at 0.
            if( mIfLevel > 0 ){
               mIfLevel--;
            }
            else{
                sendToOutput("Unmatched %ENDIF%");
                failed = true;
            }
        }
       // Unknown tag
       else{
           failed = true;
            // The marker goes into the generated file unless output is currently suppressed, so
            // the bad tag is visible there as well as through the failure result.
            print( out, " <<Unknown tag "+tag+">> ");
        }
        return failed;
    }

    /*
     *  Check the given %IF macro to determine
     *  if output should be displayed.
     *  @param macro The macro to process
     *  @return true if OK to output, false otherwise
     */
    protected boolean ifMacro(String macro)
    {
        // Each malformed or unknown form returns false, which suppresses output up to the matching
        // %ENDIF% instead of failing the template.
        boolean rc = false;
        boolean Not = false;
        int index;
        String org = macro;
        String uMacro;

        macro = macro.trim();
        uMacro = macro.toUpperCase();

        // check if this test should be negated
        if( uMacro.startsWith("NOT")){
            Not = true;
            macro = macro.substring(3).trim();
        }
        else if( uMacro.startsWith("!")){
            Not = true;
            macro = macro.substring(1).trim();
        }

        // Make sure the next token is a "("
        if( ! macro.startsWith("(")){
            sendToOutput("Malformed %IF macro: "+org);
            return false;
        }

        // Skip over the "("
        macro = macro.substring(1).trim();
        uMacro = macro.toUpperCase();
        // Is this an "INTERFACE" test?
        if( uMacro.startsWith("INTERFACE")){
            // Skip over the INTERFACE
            macro = macro.substring(9).trim();

            // Check for opening "("
            if( !macro.startsWith("(")){
                sendToOutput("Malformed INTERFACE directive: "+org);
                return false;
            }
            // Skip over "("
            macro = macro.substring(1).trim();

            // Check for closing ")"
            index = macro.indexOf(")");
            if( index == -1 ){
                sendToOutput("Malformed INTERFACE directive: "+org);
                return false;
            }
            // Get the interface name up to the ")"
            String intf = macro.substring(0,index).trim();
            // The name must be fully qualified and declared directly by the source class, as
            // implementsInterface compares against the getInterfaces names.
            rc = implementsInterface(intf);

            // Test for "NOT" on INTERFACE test
            if( Not && rc ){
                rc = false;
            }
            else if( Not && !rc ){
                rc = true;
            }
            return rc;
        }
        // macro is not known
        else{
            sendToOutput("Unknown %IF directive: "+org);
            return false;
        }
    }

    /*
     *  Create a list of interface names
     *  @param out The file stream to write to
     *  @param comma If true, add a trailing comma to the list
     *  @return false for success, true for failure
     */
    protected boolean createInterfaceNames( FileOutputStream out, boolean comma )
    {
        boolean failed = false;
        String s = "";
        int i;
        // getInterfaces lists only the interfaces the class declares itself, in declaration order;
        // those a superclass implements do not appear.
        Class[] interfaces = mSourceClass.getInterfaces();

        try{

            for( i=0; i< interfaces.length; i++){
                // add "," after first interface
                if( i > 0 ){
                    s += ", ";
                }

                // add this interface
                s += stripPackage(interfaces[i].getName(),mPackageName);
            }

            // add trailing comma
            if( s.length() > 0 ){
                if( comma ){
                    s += ", ";
                }

                print(out, s);
            }
        }
        catch(Exception ex){
            // Any exception while writing is turned into a failure result instead of propagating.
            failed = true;
        }
        return failed;
    }

    /*
     *  Determine if the source class implements a given interface
     *  @param intf The interface to test for
     *  @return true if the interface is implemented, false otherwise.
     */
    protected boolean implementsInterface(String intf)
    {
        boolean rc = false;
        int i;
        Class[] interfaces = mSourceClass.getInterfaces();
        for( i=0; i< interfaces.length; i++ ){
            // The comparison is exact and case-sensitive on fully qualified names, so
            // 'Serializable' alone never matches java.io.Serializable.
            if( intf.equals(interfaces[i].getName())){
                rc = true;
                break;
            }
        }
        return rc;
    }

    /*
     *  Check to see if a method should be omitted
     *  from the generated files.
     *  @param name The name of the method to check
     *  @return true if method should be omitted, false otherwise
     */
    protected boolean excludeMethod( String name )
    {
        boolean rc = false;
        Class c;
        Method[] methods;
        int i;
        int j;

        // Only interfaces recorded by %EXCLUDE% tags earlier in the current template are
        // consulted, and each is looked up again by name through RocfClass.forName on every call.
        for( i=0; i< nExclude; i++ ){
            try{
                // A lookup that throws is ignored and the next excluded interface is tried.
                c = RocfClass.forName(mExclude[i]);

                if( c != null && c.isInterface() ){
                    methods = c.getDeclaredMethods();
                    if( methods != null ){
                        for( j=0; j< methods.length; j++ ){
                            // Matching is by name alone, so every overload of a listed interface's
                            // method is dropped, along with any same-named method of the source
                            // class.
                            if( name.equals(methods[j].getName())){
                                sendToOutput("Excluding method "+methods[j].getName());
                                return true;
                            }
                        }
                    }
                }
            }
            catch(Exception ex){
            }
        }
        return rc;
    }

    /*
     *  Strip the package off of a given name.
     *  @param name The name to check
     *  @param pkg The package to strip from the class name
     *  @return the name without the package, or the unchanged name
     */
    protected String stripPackage( String name, String pkg )
    {
        String s = name;
        String temp;

        // test for package name
        if( pkg != null && name.startsWith(pkg)){
            temp = name.substring(pkg.length());
            // test for package separator
            if( temp.startsWith(".")){
                temp = temp.substring(1);
                // test for nested package
                if( temp.indexOf(".") == -1 ){
                    s = temp;
                }
            }
        }
        return s;
    }

    /*
     *  Create the interface file.
     *  @param out The file stream to write to
     *  @return true if error, false otherwise
     */
    protected boolean createInterfaces(FileOutputStream out)
        throws Exception
    {
        boolean failed = false;
        int i;
        int j;

        // Only public constructors are reflected; each becomes a void method named after the
        // interface, such as RemoteFooConstructor, because an interface cannot declare
        // constructors.
        Constructor[] constructors = mSourceClass.getConstructors();
        for( i=0; i< constructors.length; i++ ){

            Class[] params = constructors[i].getParameterTypes();

            println(out, "");
            println(out, "// "+mInterfaceName+"Constructor", 1);
            println(out, "public void "+mInterfaceName+"Constructor(", 1);

            String p = "";
            params = constructors[i].getParameterTypes();
            for( j=0; j< params.length; j++){
                // Parameters are named by position, p1, p2 and so on; each goes on its own line
                // with a comma except the last, and convertType turns array names such as '[I'
                // into 'int[]'.
                String s = convertType(params[j].getName())+" p"+(j+1);
                p += "p" + (j+1);

                if( j+1 < params.length ){
                    s += ",";
                    p += ",";
                }
                println(out, s, 2);
            }

            println(out, ")", 1);

            // Every generated declaration throws Exception and java.rmi.RemoteException, and each
            // exception the constructor declares is appended on a further ', name' line.
            String s = "throws Exception, java.rmi.RemoteException";
            println(out, s, 1);
            Class[] exceptions = constructors[i].getExceptionTypes();
            for( j=0; j< exceptions.length; j++ ){
                println(out,", "+exceptions[j].getName(), 3);
            }

            println(out, ";", 1);

        }

        // With no public constructor a no-argument constructor method is still declared, matching
        // the branches of the same shape in createClientMethods and createServerMethods.
        if( constructors.length == 0 ){
            println(out, "");
            println(out, "// "+mInterfaceName+"Constructor", 1);
            println(out, "public void "+mInterfaceName+"Constructor() throws Exception, java.rmi.RemoteException;", 1);
        }

        // getDeclaredMethods returns only methods declared by this class, not inherited ones; the
        // filter below (not excluded, public, not final) is repeated in the client and server
        // generators so all three files cover the same set of methods.
        Method[] methods = mSourceClass.getDeclaredMethods();
        if( methods == null ){
            return false;
        }
        sendToOutput("Creating public methods");
        for( i=0; i< methods.length; i++ ){
            if( excludeMethod( methods[i].getName())){
                continue;
            }
            int modifier = methods[i].getModifiers();
            if( Modifier.isPublic(modifier) &&
               !Modifier.isFinal(modifier)){

                Class rt = methods[i].getReturnType();
                String ret = convertType(rt.getName());

                println(out, "");
                println(out, "// "+methods[i].getName(), 1);

                // Interface methods carry no 'public' modifier, unlike the client and server
                // versions; for 'int add(int a, int b)' this emits '  int add(', '    int p1,', '
                // int p2' and '  )'.
                String s = ret + " " + methods[i].getName()+"(";
                println(out, s, 1);

                Class[] params = methods[i].getParameterTypes();
                String p = "";

                for( j=0; j< params.length; j++){
                    s = convertType(params[j].getName())+" p"+(j+1);
                    p += "p" + (j+1);
                    if( j+1 < params.length ){
                        s += ",";
                        p += ",";
                    }
                    println(out, s, 2);
                }

                println(out, ")", 1);

                s = "throws  Exception, java.rmi.RemoteException";

                println(out, s, 1);

                Class[] exceptions = methods[i].getExceptionTypes();
                for( j=0; j< exceptions.length; j++ ){
                    s = ", " + exceptions[j].getName();
                    println(out,s, 3);
                }

                println(out, ";", 1);

            }
        }

        return failed;
    }

    /*
     *  Create the client object file.
     *  @param out The file stream to write to
     *  @return true if error, false otherwise
     */
    protected boolean createClientMethods(FileOutputStream out)
        throws Exception
    {
        boolean failed = false;
        int i;
        int j;

        // Each public constructor yields two methods: an empty RemoteFooConstructor matching the
        // interface, and newRemoteObject with the same parameters, whose body forwards them to
        // mObject's constructor method.
        Constructor[] constructors = mSourceClass.getConstructors();
        for( i=0; i< constructors.length; i++ ){

            Class[] params = constructors[i].getParameterTypes();

            println(out, "");
            println(out, "// "+mInterfaceName+"Constructor", 1);
            println(out, "public void "+mInterfaceName+"Constructor(", 1);

            String p = "";
            params = constructors[i].getParameterTypes();
            for( j=0; j< params.length; j++){
                String s = convertType(params[j].getName())+" p"+(j+1);
                p += "p" + (j+1);

                if( j+1 < params.length ){
                    s += ",";
                    p += ",";
                }
                println(out, s, 2);
            }

            println(out, ")", 1);

            String s = "throws Exception, java.rmi.RemoteException";
            println(out, s, 1);
            Class[] exceptions = constructors[i].getExceptionTypes();
            for( j=0; j< exceptions.length; j++ ){
                println(out,", "+exceptions[j].getName(), 3);
            }

            println(out, "{", 1);
            println(out, "}", 1);

            println(out, "", 1);
            println(out, "// newRemoteObject", 1);
            println(out, "public void newRemoteObject(", 1);

            // p is rebuilt here from the same parameters, and this list of names is what the
            // forwarding call below passes on.
            p = "";
            params = constructors[i].getParameterTypes();
            for( j=0; j< params.length; j++){
                s = convertType(params[j].getName())+" p"+(j+1);
                p += "p" + (j+1);

                if( j+1 < params.length ){
                    s += ",";
                    p += ",";
                }
                println(out, s, 2);
            }

            println(out, ")", 1);


            // newRemoteObject declares only Exception plus the constructor's own exceptions,
            // without java.rmi.RemoteException.
            println(out, "throws Exception", 1);
            exceptions = constructors[i].getExceptionTypes();
            for( j=0; j< exceptions.length; j++ ){
                println(out,", "+exceptions[j].getName(), 3);
            }

            println(out, "{", 1);
            println(out, "mObject."+mInterfaceName+"Constructor("+p+");", 2);
            println(out, "}", 1);

        }
        // With no public constructor, both methods are emitted without parameters, keeping the
        // client in step with the interface's no-argument declaration.
        if( constructors.length == 0 ){
            println(out, "");
            println(out, "// "+mInterfaceName+"Constructor", 1);
            println(out, "public void "+mInterfaceName+"Constructor() throws Exception, java.rmi.RemoteException", 1);
            println(out, "{", 1);
            println(out, "}", 1);
            println(out, "");
            println(out, "// newRemoteObject", 1);
            println(out, "public void newRemoteObject() throws Exception", 1);
            println(out, "{", 1);
            println(out, "mObject."+mInterfaceName+"Constructor();", 2);
            println(out, "}", 1);
        }

        Method[] methods = mSourceClass.getDeclaredMethods();
        if( methods == null ){
            return false;
        }
        for( i=0; i< methods.length; i++ ){
            if( excludeMethod( methods[i].getName())){
                continue;
            }
            int modifier = methods[i].getModifiers();
            if( Modifier.isPublic(modifier) &&
               !Modifier.isFinal(modifier)){

                Class rt = methods[i].getReturnType();
                String ret = convertType(rt.getName());

                println(out, "");
                println(out, "// "+methods[i].getName(), 1);

                String s = "public "+ret + " " + methods[i].getName()+"(";
                println(out, s, 1);

                Class[] params = methods[i].getParameterTypes();
                String p = "";

                for( j=0; j< params.length; j++){
                    s = convertType(params[j].getName())+" p"+(j+1);
                    p += "p" + (j+1);
                    if( j+1 < params.length ){
                        s += ",";
                        p += ",";
                    }                    println(out, s, 2);
                }

                println(out, ")", 1);

                s = "throws  Exception, java.rmi.RemoteException";

                println(out, s, 1);

                Class[] exceptions = methods[i].getExceptionTypes();
                for( j=0; j< exceptions.length; j++ ){
                    s = ", " + exceptions[j].getName();
                    println(out,s, 3);
                }

                println(out, "{", 1);

                s = "";

                // ret is the converted return type name, so only a void method emits a call
                // without 'return'; for 'int add(int,int)' the body is 'return
                // mObject.add(p1,p2);'.
                if( !ret.equals("void")){
                    s = "return ";
                }
                s += "mObject."+ methods[i].getName()+"("+p+");";

                println(out, s, 2);
                println(out, "}", 1);

            }
        }

        return failed;
    }

    /*
     *  Create the server object file.
     *  @param out The file stream to write to
     *  @return true if error, false otherwise
     */
    protected boolean createServerMethods(FileOutputStream out)
        throws Exception
    {
        boolean failed = false;
        int i;
        int j;

        // Here the constructor method builds the wrapped object by assigning a new instance to
        // mObject. The class is emitted by its simple name, which resolves where the generated
        // server shares the source class's package or imports it.
        Constructor[] constructors = mSourceClass.getConstructors();
        for( i=0; i< constructors.length; i++ ){

            Class[] params = constructors[i].getParameterTypes();

            println(out, "");
            println(out, "// "+mInterfaceName+"Constructor", 1);
            println(out, "public void "+mInterfaceName+"Constructor(", 1);

            String p = "";
            params = constructors[i].getParameterTypes();
            for( j=0; j< params.length; j++){
                String s = convertType(params[j].getName())+" p"+(j+1);
                p += "p" + (j+1);

                if( j+1 < params.length ){
                    s += ",";
                    p += ",";
                }

                println(out, s, 2);
            }

            println(out, ")", 1);

            String s = "throws Exception, java.rmi.RemoteException";
            println(out, s, 1);
            Class[] exceptions = constructors[i].getExceptionTypes();
            for( j=0; j< exceptions.length; j++ ){
                println(out,", "+exceptions[j].getName(), 3);
            }

            println(out, "{", 1);
            // The trace statement is emitted into the server source and tests mTracing when that
            // code runs; here only the class name is baked into its message.
            println(out, "if (mTracing) System.out.println(\"Instantiating "+mClassName+"\");",2);
            println(out, "mObject = new "+mClassName+"("+p+");", 2);
            println(out, "}", 1);

        }

        if( constructors.length == 0 ){
            println(out, "");
            println(out, "// "+mInterfaceName+"Constructor", 1);
            println(out, "public void "+mInterfaceName+"Constructor() throws Exception, java.rmi.RemoteException", 1);
            println(out, "{", 1);
            println(out, "mObject = new "+mClassName+"();", 2);
            println(out, "}", 1);
        }

        Method[] methods = mSourceClass.getDeclaredMethods();
        if( methods == null ){
            return false;
        }

        for( i=0; i< methods.length; i++ ){
            if( excludeMethod( methods[i].getName())){
                continue;
            }
            int modifier = methods[i].getModifiers();
            if( Modifier.isPublic(modifier) &&
               !Modifier.isFinal(modifier)){

                Class rt = methods[i].getReturnType();
                String ret = convertType(rt.getName());

                println(out, "");
                println(out, "// "+methods[i].getName(), 1);

                String s = "public "+ret + " " + methods[i].getName()+"(";
                println(out, s, 1);

                Class[] params = methods[i].getParameterTypes();
                String p = "";

                for( j=0; j< params.length; j++){
                    s = convertType(params[j].getName())+" p"+(j+1);
                    p += "p" + (j+1);
                    if( j+1 < params.length ){
                        s += ",";
                        p += ",";
                    }
                    println(out, s, 2);

                }

                println(out, ")", 1);

                s = "throws  Exception, java.rmi.RemoteException";

                println(out, s, 1);

                Class[] exceptions = methods[i].getExceptionTypes();
                for( j=0; j< exceptions.length; j++ ){
                    s = ", " + exceptions[j].getName();
                    println(out,s, 3);

                }

                println(out, "{", 1);
                // Same tracing pattern per method, printing the method name before the call is
                // forwarded to mObject.
                println(out, "if (mTracing) System.out.println(\"Calling "+methods[i].getName()+"\");",2);
                s = "";

                // As in the client, a non-void result is returned from the forwarded call
                // unchanged.
                if( !ret.equals("void")){
                    s = "return ";
                }

                s += "mObject."+ methods[i].getName()+"("+p+");";

                println(out, s, 2);
                println(out, "}", 1);
            }
        }

        return failed;
    }

    /**
     * Rejects a null class, an array, an interface or a primitive, testing null first so the other
     * checks never run on null, and returns true on rejection to match generate's convention. Any
     * other class, including an abstract one, passes.
     */
    protected boolean validateClass()
    {
        String invalidType = null;
        boolean failed = false;

        sendToOutput("Validating class file");

        // Test for a class
        if( mSourceClass == null ){
            invalidType = "null";
        }
        else if( mSourceClass.isArray()){
            invalidType = "array";
        }
        else if( mSourceClass.isInterface()){
            invalidType = "interface";
        }
        else if( mSourceClass.isPrimitive()){
            invalidType = "primitive type";
        }

        if( invalidType != null ){
            sendToOutput("\nInvalid class type: "+invalidType);
            failed = true;
        }

        return failed;
    }

    /**
     * Splits the fully qualified name at its last dot: 'com.ralnoro.rmi.Foo' gives package
     * 'com.ralnoro.rmi' and class 'Foo'. A class in the default package leaves mPackageName null,
     * and a nested class keeps its '$' form, such as 'Outer$Inner'.
     */
    protected void setNames()
    {
        String name = mSourceClass.getName();
        int pos = name.lastIndexOf(".");
        if( pos < 0 ){
            mClassName = name;
        }
        else{
            mPackageName = name.substring(0, pos);
            mClassName = name.substring(pos+1);
        }
    }

    /**
     * Joins the optional directory and the package path, each ending in a separator: directory
     * 'out' and package 'com.ralnoro.rmi' give 'out/com/ralnoro/rmi/'. With neither set the prefix
     * is empty and files land in the current directory; a directory already ending in '\' keeps
     * it.
     */
    protected String getFilePrefix()
    {
        String s = "";
        if( mDir != null ){
            s += mDir.trim();
            // make sure we have a trailing '/'
            if( ! s.endsWith("/") && ! s.endsWith("\\")){
                s += "/";
            }
        }
        if( mPackageName != null ){
            s += mPackageName.replace('.','/');
            // make sure we have a trailing '/'
            if( ! s.endsWith("/") && ! s.endsWith("\\")){
                s += "/";
            }
        }
        return s;
    }

    /**
     * Names the outputs from the prefix 'Remote' and the suffixes: class Foo yields
     * RemoteFoo.java, RemoteFooClient.java and RemoteFooServer.java under getFilePrefix. An
     * existing file is a failure unless overwriting is on, in which case it is deleted first.
     * Directories are not created; FileOutputStream then throws FileNotFoundException, an
     * IOException, which lands in the same catch. Streams opened before a failure stay in their
     * fields for cleanup.
     */
    protected boolean createFiles()
    {
        String name;
        File f;
        boolean failed = false;

        try{
            mInterfaceName = mClassPrefix+mClassName;
            name = getFilePrefix()+mInterfaceName+mSourceExtension;
            sendToOutput("Creating "+name);
            f = new File(name);
            if( f.exists()){
                if( ! mOverwriteSource ){
                    throw new IOException(name+" already exists");
                }
                f.delete();
            }

            mInterfaceFileName = name;
            mInterfaceFile = new FileOutputStream(f);

            mClientName = mClassPrefix+mClassName+mClientSuffix;
            name = getFilePrefix()+mClientName+mSourceExtension;
            sendToOutput("Creating "+name);
            f = new File(name);
            if( f.exists()){
                if( ! mOverwriteSource ){
                    throw new IOException(name+" already exists");
                }
                f.delete();
            }

            mClientFileName = name;
            mClientFile = new FileOutputStream(f);

            mServerName = mClassPrefix+mClassName+mServerSuffix;
            name = getFilePrefix()+mServerName+mSourceExtension;
            sendToOutput("Creating "+name);
            f = new File(name);
            if( f.exists()){
                if( ! mOverwriteSource ){
                    throw new IOException(name+" already exists");
                }
                f.delete();
            }

            mServerFileName = name;
            mServerFile = new FileOutputStream(f);
        }
        catch(IOException ex){
            // This message goes to standard output whether or not a verbose stream was given.
            System.out.println("\nFile I/O Error: "+ex.getMessage());
            failed = true;
        }
        return failed;

    }

    /**
     * Indentation is two spaces per level, each pair written by a separate print; all of it is
     * skipped while the current level is suppressed.
     */
    protected void println(FileOutputStream fos, String line, int indent )
        throws Exception
    {
        if( bWrite[mIfLevel] ){
            for( int i=0; i< indent; i++ ){
                print(fos,"  ");
            }
            println(fos, line);
        }
    }

    protected void println(FileOutputStream fos, String line)
         throws Exception
    {
        if( bWrite[mIfLevel]){
            print(fos,line);
            // Writes a single '\n' regardless of platform.
            fos.write((int)'\n');
        }
    }

    protected void print(FileOutputStream fos, String line)
        throws Exception
    {
        if( bWrite[mIfLevel]){
            // getBytes encodes with the platform default charset.
            fos.write(line.getBytes());
        }
    }

    /**
     * Progress and warnings are dropped when no verbose stream was supplied.
     */
    protected void sendToOutput(String s)
    {
        if( mVerbosePrintStream != null ){
            mVerbosePrintStream.println(s);
        }
    }

    /**
     * Closes whichever streams createFiles managed to open; an IOException while closing is
     * swallowed.
     */
    protected void cleanup()
    {
        try{
            sendToOutput("Closing files");
            if( mInterfaceFile != null ){
                mInterfaceFile.close();
            }
            if( mClientFile != null ){
                mClientFile.close();
            }
            if( mServerFile != null ){
                mServerFile.close();
            }
        }
        catch(IOException ex){
        }
    }

    /*
     *  Convert a JVM array type name such as "[Ljava.lang.String;"
     *  into Java source form; other names are returned unchanged.
     */
    protected String convertType( String descriptor )
    {
        String s = descriptor;
        String c;
        String brackets="";
        // Each leading '[' adds one '[]': '[[I' leaves descriptor 'I' with brackets '[][]', which
        // the switch turns into 'int[][]'.
        while( descriptor.startsWith("[")){
            brackets += "[]";
            descriptor=descriptor.substring(1);
        }

        if( brackets.length() > 0){
            c = descriptor.substring(0,1);
            descriptor = descriptor.substring(1);

            switch(c.charAt(0)){
            // class
            case 'L':
                // After the type letter is removed, 'Ljava.lang.String;' becomes
                // 'java.lang.String;', and dropping the final ';' gives 'java.lang.String', so
                // '[Ljava.lang.String;' ends as 'java.lang.String[]'.
                s = descriptor.substring(0,descriptor.length()-1);
                break;
            // primitives
            case 'Z': s="boolean";break;
            case 'B': s="byte";break;
            case 'S': s="short";break;
            case 'I': s="int";break;
            case 'J': s="long";break;
            case 'F': s="float";break;
            case 'D': s="double";break;
            case 'C': s="char";break;
            default: s = descriptor;break;
            }
            s += brackets;
        }


        return s;
    }

    /**
     * Set by the constructors and read by validateClass, setNames and every reflection call in the
     * generators.
     */
    Class mSourceClass = null;
    boolean mOverwriteSource = false;
    PrintStream mVerbosePrintStream = null;
    /**
     * mClassName and mPackageName are filled by setNames; a null package is treated as no package
     * by PACKAGE, stripPackage and getFilePrefix.
     */
    String mClassName = null;
    String mPackageName = null;
    String mDir = null;
    /**
     * Current depth of the %IF% stack; level 0 is made writable at the start of each template.
     */
    int mIfLevel = 0;
    /**
     * Write flag per %IF% depth, read by every print at index mIfLevel; its twenty slots bound the
     * nesting depth.
     */
    boolean[] bWrite = new boolean[20];
    /**
     * Count of names in mExclude added by %EXCLUDE% tags in the current template; mExclude
     * likewise holds twenty.
     */
    int nExclude = 0;
    String[] mExclude = new String[20];
    /**
     * Prefix and suffixes combine with the simple class name into the three generated type names
     * and file names.
     */
    String mClassPrefix = "Remote";
    String mClientSuffix = "Client";
    String mServerSuffix = "Server";
    String mSourceExtension = ".java";
    /**
     * Set by createFiles and used as the generated interface name and as the stem of every
     * constructor method name, such as RemoteFooConstructor.
     */
    String mInterfaceName;
    String mClientName;
    String mServerName;
    String mInterfaceFileName;
    /**
     * The three streams are opened by createFiles, written by the templates and closed by cleanup;
     * the matching FileName fields keep their paths.
     */
    FileOutputStream mInterfaceFile = null;
    String mClientFileName;
    FileOutputStream mClientFile = null;
    String mServerFileName;
    FileOutputStream mServerFile = null;
}
