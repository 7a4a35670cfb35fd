package com.ralnoro.rmi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Contract between the base generator and a target runtime; CodeGeneratorBaseTarget supplies
 * defaults for every method.
 */
public interface CodeGeneratorTarget
{
  /* Actual code generation and os specific functions for the target runtime.
  */
  public String   getGeneratorName ();
  public Template getTemplate      (); // template used for generation
  public String   getTargetName    ( String b );
  public String   getSubPackage    ();
  public String   getFileExtension ();
  public void     generateAttributes( Class clazz, CodeGeneratorOutputStream out ) throws Exception;
  public void     generateConstructorCode( Class clazz, Constructor method, CodeGeneratorOutputStream out ) throws Exception;
  public void     generateConstructorCode( Class    clazz, 
                                           String   classType, 
                                           CodeGeneratorOutputStream out )        throws Exception;
  public void     generateMethodCode( Class clazz, Method method, CodeGeneratorOutputStream out ) throws Exception;
  public void     generateMethodCode( Class clazz, 
                                      Method method, 
                                      String methodName, 
                                      CodeGeneratorOutputStream out )             throws Exception;
  /* generateFromInterface
  ||Forces code getGenerator to only generate from --interfaces code.
  ||default is true
  */
  public boolean  generateFromInterface ();

  /* implementationMustExist
  ||If the implemenation code specified using -consu must exist. Typically this
  ||function returns false (default) if the target generates code, otherwise it
  ||can return true;
  */
  public boolean  implementationMustExist ();


  /* generatesServerCode
  ||Function returns true if CodeGeneratorTarget generates server code.
  ||default is false
  ||Note: If true then generateMethodCode must generate the server and a delegate call to
  ||local implementation class.
  ||false then generateMethodCode generates the local implementation only (ie. to be called from
  ||delegate class.
  ||Default is false
  */
  public boolean  generatesServerCode ();

  /* generatesInterfaceCode
  ||Function returns true if CodeGeneratorTarget generate the class used by the "server" if
  ||generatesServerCode is true.
  ||Note: This value is only valid if generatesServerCode returns true.
  ||Default is false
  */
  public boolean  generatesInterfaceCode ();

  /* generateTagCode
  ||Called by base generator code.
  ||Any code generator options specific to the tag will NOT be emitted first.
  */
  public boolean generateTagCode( Class c, String tag, CodeGeneratorOutputStream out ) throws Exception;
  
  /* definedInTemplate
  ||This function returns true if the code for the specified method is explicitly
  ||defined by the template, otherwise it generates a method stub that the user
  ||can fill in. If true is returned then the generateMethodCode function is not
  ||called for that method.
  ||Default is false.
  */
  public boolean definedInTemplate( Method method );

  
  /* supportsLocalImplementation
  ||Called by base generator to determine if the target runtime supports local
  ||implementation (ie. runtime calls to interface are implemented locally on
  ||the client (really just calls are handled through the virtual function table
  ||(vft) and the specified implementation functions (the default is to use the
  ||server implementation).
  ||Default is true
  */
  public boolean supportsLocalImplementation();

  /**
   * Must be set before name conversion, because CodeGeneratorBaseTarget.convertName dereferences
   * the options without a null check.
   */
  public void    setOptions(CodeGeneratorOptions value);

  /**
   * Emits a local forwarder plus a prefixed remote method, or only the method code when
   * generatesServerCode is true.
   */
  public void generateLocal( Class clazz, Method method, CodeGeneratorOutputStream out  ) throws Exception;

  public void setGenerator( CodeGenerator cg );      // sets the attached getGenerator
}
