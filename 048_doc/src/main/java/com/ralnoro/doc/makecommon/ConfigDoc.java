/*
 * Parses the launcher's command line into switch values. Then, for every two-letter subdirectory
 * of the -i path, it starts a separate JVM that runs MakeCommon with the same arguments, plus a
 * -lang value and an -o value rewritten to sit under that subdirectory. processCommandLine must
 * run before runMakeCommon, since the latter reads the i_arg and o_arg fields the former stores.
 * Every usage path prints help and ends the process with status 1, so a bad argument stops the
 * tool before any child process starts. Each child's error output is copied to standard output,
 * and the next child starts only once that stream has ended.
 */
package com.ralnoro.doc.makecommon;

import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class ConfigDoc
{

   /**
    * Resource bundle package key.
    */
   public static final String RB_KEY = "MakeCommon.";

   private String[] inputPaths;

   /** Command line switch. */
   private final String i_parm = "-i";

   /** Command line argument. */
   private String i_arg;

   /** Command line switch. */
   private final String o_parm = "-o";

   /** Command line argument. */
   private String o_arg;

   /** Command line switch. */
   private final String prods_parm = "-prods";

   /**
    * DocSets argument.
    */
   private String docsets_arg;

   /** Command line switch. */
   private final String prodfile_parm = "-prodfile";

   /** Command line argument. */
   private String prodfile_arg;

   /** Command line switch. */
   private final String productname_parm = "-productname";

   /** Command line argument. */
   private String prodname_arg;

   /** Command line switch. */
   private final String install_parm = "-install";

   /** Command line switch. */
   private final String uninstall_parm = "-uninstall";

   /** Command line argument. */
   private String install_arg;

   /** True if running install, false otherwise. */
   private boolean install;

   /** Command line switch. */
   private final String fulltextindex_parm = "-fulltextindex";

   /** True if the fulltextindex command line argument is provided. */
   private boolean fulltextindex;

   /**
    * The configDoc main. Reads the command-line arguments and runs MakeCommon for each language directory
    * in the input path. If no arguments are provided at the command-line, a usage message will be sent to the
    * error output.
    * @param args
    */
   public static void main(String[] args)
   {
      ConfigDoc configDoc = new ConfigDoc();

      try
      {
         configDoc.processCommandLine(args);
      }
      catch (CommandLineException cle)
      {
         System.err.println(cle.getMessage());
         System.exit(1);
      }

      // Reached only when parsing returned normally, because every usage call has already exited
      // with status 1; runMakeCommon itself ends the process.
      configDoc.runMakeCommon(args);
      System.exit(0);
   }

   /**
    * Begin the MakeCommon process.
    * @param args
    */
   private void runMakeCommon(String[] args)
   {

      /*
       * Get the language directories in the -i path.
       */
      Vector langDirs = getLangDirs(i_arg);

      /*
       * Configure the arguments for RunMakeCommon.
       */
      String[] newArgs = new String[args.length + 6];
      // Layout of newArgs: the java launcher, -cp, this JVM's class path, the MakeCommon class,
      // the caller's arguments, then two slots for -lang. For example, with the six arguments "-i
      // docs -o out -productname X", the array has 12 slots, the arguments fill 4 to 9, and slots
      // 10 and 11 hold "-lang" and the directory name.
      newArgs[0] = System.getProperty("java.home")
               + System.getProperty("file.separator") + "bin"
               + System.getProperty("file.separator") + "java";
      newArgs[1] = "-cp";
      newArgs[2] = System.getProperty("java.class.path");
      newArgs[3] = "com.ralnoro.doc.makecommon.MakeCommon";
      // Every slot is filled before the loop runs, so the equals test below never meets a null
      // element.
      System.arraycopy(args, 0, newArgs, 4, args.length);

      Enumeration langDirsE = langDirs.elements();

      try
      {
         while (langDirsE.hasMoreElements())
         {
            String langDirName = ((File) langDirsE.nextElement())
                     .getName();
            // The same two trailing slots are overwritten on each pass, so the array never grows
            // as more language directories are processed.
            newArgs[newArgs.length - 2] = "-lang";
            newArgs[newArgs.length - 1] = langDirName;

            // The value after -o is rebuilt from the i_arg and o_arg fields, not from its previous
            // contents, so paths do not pile up across passes; "docs", "en" and "out" give
            // "docs/en/out" with the platform separator.
            for (int i = 0; i < newArgs.length; i++)
            {
               if (newArgs[i].equals(o_parm))
               {
                  newArgs[i + 1] = i_arg + System.getProperty("file.separator")
                           + langDirName + System.getProperty("file.separator") + o_arg;
                  break;
               }
            }

            Runtime runTime = Runtime.getRuntime();
            // Passing an array runs the launcher directly with each element as one argument, with
            // no shell splitting on spaces.
            Process proc = runTime.exec(newArgs);
            InputStream inputStream = proc.getErrorStream();
            InputStreamReader isr = new InputStreamReader(
                     inputStream);
            BufferedReader br = new BufferedReader(isr);
            String s;

            // The loop ends only when the child closes its error stream, which paces the children
            // one at a time.
            while ((s = br.readLine()) != null)
               System.out.println(s);
         }
      }

      catch (IOException ioe)
      {
         System.err.println("IOException while executing makecommon: " + ioe.getMessage());
         System.exit(1);
      }

      // Also reached when no language directory was found, so an -i path with no two-letter
      // subdirectories still exits with status 0.
      System.exit(0);
   }

   /**
    * Returns a Vector of language directories (e.g. en..ja) found in the specified directory.
    * @param input_path
    * @return a Vector of language directories.
    */
   private Vector getLangDirs(String input_path)
   {
      Vector langDirs = new Vector();
      File inputDir = new File(input_path);

      if (inputDir.exists())
      {
         File[] files = inputDir.listFiles();

         for (int i = 0; i < files.length; i++)
         {
            File file = files[i];

            if (file.isDirectory())
            {
               String filename = file.getName();

               // Only directories whose names are exactly two characters, such as "en" or "ja",
               // count; files and longer names are skipped.
               if (filename.length() == 2)
                  langDirs.add(file);
            }
         }

         return langDirs;
      }

      // A path that does not exist yields an empty Vector rather than an error.
      return langDirs;
   }

   /**
    * Processes each command line argument, and stores the values in private variables.
    * @param cmdLine the command-line arguments
    * @throws CommandLineException
    */
   public void processCommandLine(String[] cmdLine)
            throws CommandLineException
   {
      // usage exits the process, so an empty command line never reaches the loop.
      if (cmdLine.length == 0)
         usage(
                  System.err,
                  RB.getStringResource(
                           RB_KEY,
                           "no.commandline.arguments.provided.txt"));

      for (int k = 0; k < cmdLine.length; k++)
      {
         /* -i input_path */
         if (cmdLine[k].compareTo(i_parm) == 0)
         {
            // Switches that take a value advance k past the value token. If such a switch is the
            // last token, its field stays null, which the required checks below catch for -i, -o
            // and -productname.
            k++;

            if (k < cmdLine.length)
               i_arg = cmdLine[k];
         }
         /* -o output values */
         else if (cmdLine[k].compareTo(o_parm) == 0)
         {
            k++;

            if (k < cmdLine.length)
               o_arg = cmdLine[k];
         }
         /* -prods dita docsets values */
         else if (cmdLine[k].compareTo(prods_parm) == 0)
         {
            k++;

            if (k < cmdLine.length)
               docsets_arg = cmdLine[k];
         }
         /* -prodfile map input values */
         else if (cmdLine[k].compareTo(prodfile_parm) == 0)
         {
            k++;

            if (k < cmdLine.length)
               prodfile_arg = cmdLine[k];
         }
         /* -productname value */
         else if (cmdLine[k].compareTo(productname_parm) == 0)
         {
            k++;

            if (k < cmdLine.length)
               prodname_arg = cmdLine[k];
         }
         /* -install */
         else if (cmdLine[k].compareTo(install_parm) == 0)
         {
            // -install and -uninstall share install_arg and install, so whichever appears last on
            // the line wins.
            install_arg = install_parm;
            install = true;
         }
         /* -uninstall */
         else if (cmdLine[k].compareTo(uninstall_parm) == 0)
         {
            install_arg = uninstall_parm;
            install = false;
         }
         /* -fulltextindex */
         else if (cmdLine[k].compareTo(fulltextindex_parm) == 0)
         {
            // -fulltextindex takes no value; a token after it is parsed as a switch of its own.
            fulltextindex = true;
         }
         /* -help */
         else if (cmdLine[k].compareTo("-help") == 0)
         {
            usage();
         }
         /* match only the start dash, means - issued without argument */
         else if (cmdLine[k].compareTo("-") == 0)
         {
            usage(
                     System.err,
                     RB.getStringResource(
                              RB_KEY,
                              "argument.missing.value.txt"));
         }
         /* no matches made then error */
         else
         {
            // Any other token is rejected, including a stray value placed after a switch that
            // takes none, such as -install.
            usage(System.err, Message.format(RB.getStringResource(RB_KEY,
                     "invalid.argument.txt"), cmdLine[k]));
         }
      }

      // The required and conflict checks run after the loop, so switch order on the command line
      // does not matter.
      if (i_arg == null)
         usage(System.err, RB.getStringResource(RB_KEY,
                  "i.argument.is.required.txt"));

      if (o_arg == null)
         usage(System.err, RB.getStringResource(RB_KEY,
                  "o.argument.is.required.txt"));

      if (prodname_arg == null)
         usage(System.err, RB.getStringResource(RB_KEY,
                  "prodname.arg.is.required.txt"));

      // -prods and -prodfile are mutually exclusive; giving both ends the run even when every
      // required switch is present.
      if (docsets_arg != null && prodfile_arg != null)
         usage(
                  System.err,
                  RB.getStringResource(
                           RB_KEY,
                           "prods.and.profile.arguments.conflict.txt"));

   }

   /**
    * Displays a usage message to System.err.
    */
   private void usage()
   {
      usage(System.err);
   }

   /**
    * Display a usage message based upon the command-line error.
    * @param stream the PrintStream to write to
    * @param error the error description from the command line parsing
    */
   private void usage(PrintStream stream, String error)
   {
      // A null stream falls back to an auto-flushing wrapper around System.err.
      if (stream == null)
         stream = new PrintStream(System.err, true);

      // The specific error is printed before the general switch table that follows.
      stream.println(error);
      usage(stream);
   }

   /**
    * Displays a usage message to a PrintStream.
    * @param stream the PrintStream to write to
    */
   private void usage(PrintStream stream)
   {
      if (stream == null)
         stream = new PrintStream(System.err, true);

      stream.println("");
      stream.println("/----- "
               + RB.getStringResource(RB_KEY, "command.line.args.txt")
               + " -----/");
      stream.println(i_parm
               + " " + RB.getStringResource(RB_KEY, "i_parm.usage.txt"));
      stream.println(o_parm
               + " " + RB.getStringResource(RB_KEY, "o_parm.usage.txt"));
      stream.println(prods_parm
               + " "
               + RB.getStringResource(RB_KEY, "prods_parm.usage.txt"));
      stream.println(prodfile_parm
               + " "
               + RB.getStringResource(RB_KEY, "prodfile_parm.usage.txt"));
      stream.println(productname_parm
               + " "
               + RB.getStringResource(
                        RB_KEY,
                        "productname_parm.usage.txt"));
      stream.println(install_parm
               + " "
               + RB.getStringResource(RB_KEY, "install_parm.usage.txt"));
      stream.println(uninstall_parm
               + " "
               + RB.getStringResource(RB_KEY, "uninstall_parm.usage.txt"));
      stream.println(fulltextindex_parm
               + " "
               + RB.getStringResource(
                        RB_KEY,
                        "fulltextindex_parm.usage.txt"));
      stream.println("/----------------------------------/");
      // Every usage path, including -help, ends the process here with status 1.
      System.exit(1);
   }

   /*
    * (non js-doc) Outputs all of the command-line argument values.
    * @param stream the PrintStream
    */
   public void printArgs(PrintStream stream)
   {
      // A null stream falls back to an auto-flushing wrapper around System.out; switches that were
      // never given print as "null".
      if (stream == null)
         stream = new PrintStream(System.out, true);

      stream.println("/----- "
               + RB.getStringResource(RB_KEY, "command.line.args.txt")
               + " -----/");
      stream.println(i_parm + " = " + i_arg);
      stream.println(o_parm + " = " + o_arg);
      stream.println(prods_parm + " = " + docsets_arg);
      stream.println(prodfile_parm + " = " + prodfile_arg);
      stream.println(productname_parm + " = " + prodname_arg);
      // Only the last of -install or -uninstall is shown, since both write to install_arg.
      stream.println(install_parm
               + "/"
               + uninstall_parm
               + " = "
               + install_arg);
      stream.println(fulltextindex_parm
               + " = "
               + Boolean.toString(fulltextindex));
      stream.println("/----------------------------------/");
   }

}
