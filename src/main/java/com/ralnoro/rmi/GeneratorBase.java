package com.ralnoro.rmi;

import java.io.PrintStream;
import java.util.Vector;

/**
 * Command-line driver shared by the generators (RMIGenerator, IDLGenerator, IOMGenerator, ...):
 * reads the options, then runs one CodeGeneratorTarget over each class named.
 * <pre>
 *   [-o] [-v] [-d directory] [-typecast... -u... -l... -ruleodi -ruledops] class...
 * </pre>
 * -o overwrites existing files, -v prints details, -d sets the output directory; the other
 * options starting with '-' are left to the targets (CodeGeneratorOptions.getArg).
 */
class GeneratorBase
{
   /**
    * Generates the target's file for every class named in args.
    * @return true when the arguments were wrong or any class failed
    */
   public boolean doit(String[] args, CodeGeneratorTarget target)
   {
      boolean overwrite = false;
      boolean verbose = false;
      String dir = null;
      boolean badArgs = false;
      Vector names = new Vector();

      for (int i = 0; i < args.length; i++) {
         if (args[i].equals("-o")) {
            overwrite = true;
         } else if (args[i].equals("-v")) {
            verbose = true;
         } else if (args[i].equals("-d")) {
            // "-d" as the last argument is a usage error.
            if (i + 1 >= args.length) {
               badArgs = true;
               break;
            }
            dir = args[++i];
         } else if (!args[i].startsWith("-")) {
            names.addElement(args[i]);
         }
      }
      // Simple class name for messages, e.g. "com.ralnoro.rmi.RMIGenerator" gives "RMIGenerator".
      String generator = getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1);
      if (badArgs || names.isEmpty()) {
         System.out.println("\nUsage: " + generator + " [-options] <class name>...");
         System.out.println("\nwhere options include:");
         System.out.println("    -d        Directory");
         System.out.println("    -o        Overwrite existing files");
         System.out.println("    -v        Verbose output");
         return true;
      }

      CodeGeneratorOptions options = new CodeGeneratorOptions();
      options.setOverwriteSource(overwrite);
      // The null cast picks the PrintStream overload; null means no verbose output.
      options.setVerboseStream(verbose ? System.out : (PrintStream) null);
      options.setDirectory(dir);
      options.setArgs(args);

      boolean failed = false;
      for (int i = 0; i < names.size(); i++) {
         String name = (String) names.elementAt(i);
         boolean classFailed;
         try {
            Class c = RocfClass.forName(name);
            // generate returns true on failure, the same convention doit uses.
            classFailed = new CodeGenerator(c, target, options).generate();
         } catch (ClassNotFoundException ex) {
            System.out.println("\nClass not found: " + ex.getMessage());
            classFailed = true;
         } catch (Exception ex) {
            System.out.println("\nUnable to generate for " + name + ": " + ex);
            classFailed = true;
         }
         if (classFailed) {
            System.out.println("\n" + generator + " failed for " + name + ".");
            if (!verbose)
               System.out.println("\nUse -v switch for more details");
         }
         // One failed class does not stop the rest; the result is true if any failed.
         failed |= classFailed;
      }
      return failed;
   }
}
