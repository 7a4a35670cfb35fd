/*
 * Entry point that runs the shared generator driver with the J2 target.
 */
package com.ralnoro.rmi;

class J2Generator extends GeneratorBase
{
	public static void main( String args[] )
	{
		new J2Generator().doit( args, new J2GeneratorTarget() );
	}
}
