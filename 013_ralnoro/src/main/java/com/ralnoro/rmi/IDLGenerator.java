/*
 * Runs the shared generator with an IDL target over the command-line arguments.
 */
package com.ralnoro.rmi;

class IDLGenerator extends GeneratorBase
{
    public static void main(String args[])
    {
        IDLGenerator gen = new IDLGenerator();
        CodeGeneratorTarget target = new IDLGeneratorTarget();
        gen.doit(args, target);
    }
}
