package com.ralnoro.tools.webappconfig.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

/**
 * A rewriting of a text file's contents, run by a {@link FileTransformer}.
 */
public interface FileTransformationInterface
{
   /**
    * Reads the whole original text and writes the new one.
    *
    * @throws IOException when reading or writing fails
    * @throws WebAppConfigException when the contents can't be transformed
    */
   void transform(BufferedReader in, BufferedWriter out) throws IOException, WebAppConfigException;
}
