/*
 * Lets Velocity load a template by its plain file path when the configured search paths do not
 * hold it; TemplateUtil's canonical absolute paths are opened this way.
 */
package com.ralnoro.util.templates.velocity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.resource.loader.FileResourceLoader;

public class AbsoluteFileResourceLoader extends FileResourceLoader {
	@Override
	public synchronized InputStream getResourceStream(String name) throws ResourceNotFoundException {
		try {
			return super.getResourceStream(name);			
		}catch(ResourceNotFoundException e) {
			//Fall back to treating the name as a file path
			try {
				File file = new File(name);
				// An unreadable file yields null instead of an exception.
				return file.canRead() ? new BufferedInputStream(new FileInputStream(file.getAbsolutePath())) : null;
			} catch (FileNotFoundException fnfe) {
				throw new ResourceNotFoundException("AbsoluteFileResourceLoader: Unable to locate resource " + name);
			} 			
		}		
	}
}
