/*
 * Command-line tool that builds a Java interface for one class. It parses the options -o, -v, -m
 * and -d, then takes the class name as the last argument. It loads that class and runs
 * CodeGenerator with an InterfaceGeneratorTarget. Any parse, load or generation failure ends with
 * a failure message.
 */
package com.ralnoro.rmi;

import java.io.PrintStream;

class InterfaceGenerator {

   public static void main(String[] args) {
      boolean failed = false;
      // namePos counts the argument slots taken by options, so the class name must sit at index
      // namePos, the last one.
      int n = args.length;
      int namePos = 0;
      boolean overwrite = false;
      boolean verbose = false;
	  String model = null;
	  String dir = null;

      if (n > 0) {
         for (int i = 0; i < n; i++) {
            if (args[i].equals("-o")) {
               namePos++;
               overwrite = true;
            }
            if (args[i].equals("-v")) {
               namePos++;
               verbose = true;
            }
            if (args[i].equals("-m")) {
               // A -m or -d with no following value fails the parse.
               if (i+1 >= n) {
                  failed = true;
                  break;
               } else {
                  model = args[i+1];
                  namePos += 2;
               }
            }
			if (args[i].equals("-d")) {
				if (i+1 >= n) {
					failed = true;
					break;
				} else {
					dir = args[i+1];
					// Example: for "-o -d out Foo", namePos becomes 3 and n is 4, so the check
					// passes and Foo is the class name.
					namePos += 2;
				}
			}
         }
      } else {
         // With no arguments n becomes 2 while namePos stays 0, so the check below fails and the
         // usage text is printed.
         n = namePos + 2;
      }
      if (failed || namePos != n - 1) {
         System.out.println("\nUsage: InterfaceGenerator [-options] <class name>");
         System.out.println("\nwhere options include:");
		 System.out.println("    -d        Directory");
		 System.out.println("    -m        Specifies model name");
         System.out.println("    -o        Overwrite existing files");
         System.out.println("    -v        Verbose output");
         failed = true;
      }

      Class c = null;
      if (!failed) {
         c = getClass(args[namePos]);
         if (c == null) {
            failed = true;
         }
      }

      if (!failed) {
         PrintStream out = null;

         // A null stream leaves the generator without verbose output.
         if (verbose) {  // use System.out only if verbose
            out = System.out;
         }
         CodeGeneratorOptions options = new CodeGeneratorOptions();
         options.setOverwriteSource(overwrite);
         options.setVerboseStream(out);
		 options.setDirectory(dir);

         InterfaceGeneratorTarget target = new InterfaceGeneratorTarget();
         CodeGenerator generator = new CodeGenerator(c, target, options);
         try {
            // failed takes the value generate returns, and any exception also counts as failure.
            failed = generator.generate();
         } catch (Exception ex) {
            ex.printStackTrace();
            failed = true;
         }
      }

      if (failed) {
         System.out.println("\nInterfaceGenerator failed.");
         if (!verbose){
            System.out.println("\nUse -v switch for more details");
         }
      }

   }


   /**
    * Returns null after printing why when the class cannot be loaded.
    */
   private static Class getClass(String name) {
      Class c = null;
      try {
         c = RocfClass.forName(name);
      } catch (ClassNotFoundException ex) {
         System.out.println("\nClass not found: " + ex.getMessage() );
      } catch (Exception ex) {
         System.out.println("\nUnable to get Class: " + ex.getMessage() );
      }
      return c;
   }
}
