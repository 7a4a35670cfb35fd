/*
 * Command-line entry point that passes its arguments and an RSCLGeneratorTarget to the inherited
 * doit.
 */
package com.ralnoro.rmi;

class RSCLGenerator extends GeneratorBase {

    public static void main(String[] args) {
       RSCLGenerator gen = new RSCLGenerator();
       CodeGeneratorTarget target = new RSCLGeneratorTarget();
       gen.doit(args,target);
    }
}
