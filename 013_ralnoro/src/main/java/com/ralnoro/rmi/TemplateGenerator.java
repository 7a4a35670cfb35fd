package com.ralnoro.rmi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Date;

/**
 * This class generates a Java class implementing <code>Template</code> whose
 * <code>getTemplate()</code> returns the lines of a given template file.
 *
 * You can run TemplateGenerator from the command line.
 * 
 */
public class TemplateGenerator
{
  /**
   * Generate a new template class.
   *
   * Example command line:
   *
   * TemplateGenerator -t out/com/ralnoro/util/comm/FixedHeaderDecoder -p com.ralnoro.util.comm
   * templates/FixedHeaderDecoder
   *
   */
  public static void main( String args[])
  {
    boolean e = false;
    
    int na = 0;
    boolean o=false;
    boolean v=false;
    String t=null;
    String p=null;
    String n=null;
    if( args.length > 0 )
    {
      for(int i=0; i<args.length;i++)
	{
	  if(args[i].equals("-o"))
	    {
	      na++;
	      o=true;
	    }
	  if(args[i].equals("-v"))
	    {
	      na++;
	      v=true;
	    }
	  if(args[i].equals("-t"))
	    {
	      if((i+1)<args.length)
		{
		  t=args[i+1];
		  na+=2;
		}
	      else
		{
		  e = true;
		  break;
		}
	    }
	  if(args[i].equals("-p"))
	    {
	      if((i+1)<args.length)
		{
		  p=args[i+1];
		  na+=2;
		}
	      else
		{
		  e = true;
		  break;
		}
	    }
	}
      } else na += 2;
      if (e || na != args.length-1 || t==null)
	{
	  System.out.println("\nUsage: TemplateGenerator [-p <package>] -t <target> <template name>");
	  e = true;
	}
      if (!e) {
	RandomAccessFile raf;
	FileOutputStream fos;
      String template = args[na];
      String source = template.substring(template.lastIndexOf("/") + 1, template.length());
      raf = openTemplate(template);
      if (raf!=null){
	n = t.substring(t.lastIndexOf("/") + 1, t.length());
	String target = n + ".java";
	fos = createTarget(t+".java");
	if (fos!=null){
	  e = createHeader(source, target, n, p, fos);
	  if (!e) {
	    createTemplate(raf, fos);
	    cleanup(raf, fos);
	  }
	}
      }
    }
  }
		     
    /****** OPEN TEMPLATE *****/
    
    private static RandomAccessFile openTemplate(String name)
    {
        RandomAccessFile rtn = null;
	File template = new File(name);

	if (!template.exists())
	{
	  System.out.println("Template file " + name + " not found");
	} 
	else
	{
	  try
	  {
	    rtn = new RandomAccessFile(template, "r");
	  } 
	  catch (Exception e)
	  {
	    System.out.println("Unable to access template file " + name);
	  }
	}
	return rtn;
    }

    /****** CREATE TARGET *****/

    private static FileOutputStream createTarget(String name)
    {
        FileOutputStream rtn = null;

	try
	{
	  File target = new File(name);
	  if (target.exists())
	    target.delete();
	  rtn = new FileOutputStream(target);
	}
	catch (Exception ex)
	{
	  System.out.println("Unable to create " + name + ": " + ex.getMessage());
	}
	return rtn;
    }

    /****** CREATE HEADER *****/

  private static boolean createHeader(String template, String target, String n, String p, FileOutputStream fos)
    {
        boolean rtn = false;

	println(fos, "/**");
	println(fos, " * " + target);
	println(fos, " * Template class for " + template);
	println(fos, " * ");
	println(fos, " * Created by com.ralnoro.rmi.TemplateGenerator " + new Date().toString());
	println(fos, " *");
	println(fos, " * !!!!! DO NOT EDIT !!!!!");
	println(fos, " *");
	println(fos, "**/");
	println(fos, "");
	if (p != null)
	{
	  println(fos, "package " + p + ";");
	}
	println(fos, "public class " + n + " implements com.ralnoro.rmi.Template");
	println(fos,"{");
	return rtn;
    }


    /****** CREATE TEMPLATE *****/

    private static void createTemplate(RandomAccessFile raf, FileOutputStream fos)
    {
      println(fos, "public String[] getTemplate()", 1);	//Method header
      println(fos, "{",2);				//Method body start
      println(fos, "String s[] = {",3);
      String line = readLine(raf);
      String nextLine = readLine(raf);

      while (line != null)
      {
	String s;

	s = "\"" + line.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	if (nextLine != null)
	{
	  s = s + ",";
	}
	else
	{
	  s = s + "};";
	}

	println(fos, s, 5);
	line = nextLine;
	nextLine = readLine(raf);
      }

      println(fos,"return s;",3);
      println(fos,"}",2);				//Method body end
    }

    /****** CLEANUP *****/

    private static void cleanup(RandomAccessFile raf, FileOutputStream fos)
    {
      println(fos, "}");
	
      try
      {
	raf.close();
	fos.close();
      }
      catch (Exception e) {}
    }

    /****** READ LINE *****/

    private static String readLine(RandomAccessFile raf)
    {
        String rtn = null;

	try
	{
	  if (raf.getFilePointer() < raf.length())
	  {
	    rtn = raf.readLine();
	    if (rtn.endsWith("\n") || rtn.endsWith("\r"))
	    {
	      rtn = rtn.substring(0, rtn.length()-1);
	    }
	  }
	}
	catch (Exception ex)
	{
	  System.out.println("Error reading file: " + ex.getMessage());
	}
	return rtn;
    }	

    /****** PRINTLN *****/

    private static void println(FileOutputStream fos, String line, int indent)
    {
	try
	{
	  if (fos!=null)
	  {
	    if (line != null)
	    {
	      String indentSpaces = "  ";
	      for (int i = 0; i < indent; i++)
	      {
	        fos.write(indentSpaces.getBytes());
              }
	      fos.write(line.getBytes());
	    }
	    fos.write('\n');
	  }
	} 
	catch (Exception ex)
	{
	  System.out.println("Unable to write to file: " + ex.getMessage());
	}
    }

    private static void println(FileOutputStream fos, String line)
    {
        println(fos, line, 0);
    }

}
