package com.ralnoro.doc.search.analysis;

import java.io.IOException;
import java.util.Locale;
import java.util.Properties;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.ru.RussianAnalyzer;
import org.apache.lucene.util.Version;

/**
 * A Factory for returning the correct analyzer to use in processing items for
 * the search index.
 */
public class AnalyzerFactory
{

  /**
   * The single instance is built when the class loads, so the config file is read once and every
   * create call shares the same map.
   */
  private static AnalyzerFactory FACTORY;
  static
  {
    FACTORY = new AnalyzerFactory();
  }

  private Properties localeAnalyzerMap = new Properties();
  

  /**
   * Initialize this factory by loading the list of Analyzers to use for each
   * locale. This list is maintained in the property file
   * 'AnalyzerFactory.config'.
   * 
   */
  private AnalyzerFactory()
  {
    try
    {
      localeAnalyzerMap.load(getClass().getResourceAsStream("AnalyzerFactory.config"));
    }
    catch (IOException ioe)
    {
      // A failed read leaves the map empty, so every language falls back to StandardAnalyzer.
      System.err.println(ioe.getMessage());
    }
  }

  /**
   * Return an instance of an Analyzer to use when processing a specific locale.
   * <p>
   * 
   * @param locale
   *          Gets the Analyzer for this Locale.
   * @return an instance of an Analyzer to process documentation for the
   *         requested locale.
   * @throws AnalyzerFactoryConfigurationException
   *           If there are any problems configuring the Analyzer instance for
   *           the requested locale.
   */
  public static Analyzer create(Locale locale) throws AnalyzerFactoryConfigurationException
  {
    // Only the language part is used, so en_US and en_GB get the same analyzer.
    return create(locale.getLanguage());
  }

  /**
   * Return an instance of an Analyzer to use when processing a specific locale.
   * <p>
   * 
   * @param lang
   *          Gets the Analyzer for this language.
   * @return an instance of an Analyzer to process documentation for the
   *         requested locale.
   * @throws AnalyzerFactoryConfigurationException
   *           If there are any problems configuring the Analyzer instance for
   *           the requested locale.
   */
  public static Analyzer create(String lang) throws AnalyzerFactoryConfigurationException
  {
    // get analyzer to use for this locale
    String analyzerClassname = FACTORY.localeAnalyzerMap.getProperty(
        lang, "org.apache.lucene.analysis.standard.StandardAnalyzer");

    Analyzer analyzer = null;
    try
    {
      // Any case of "ru" bypasses the config map, so a ru entry in the file is never consulted;
      // other keys are looked up case-sensitively.
      if (lang.equalsIgnoreCase("ru"))
      {
        // RussianAnalyzer is built directly with a charset argument
        analyzer = new RussianAnalyzer(Version.LUCENE_36);
      }
      else
      {
        // Use reflection to locate and create this Analyzer
        Class analyzerClass = Class.forName(analyzerClassname);
        try
        {
          // Analyzers that take the index format version are built for the one in use.
          analyzer = (Analyzer) analyzerClass.getConstructor(new Class[] {Version.class})
              .newInstance(new Object[] {Version.LUCENE_36});
        }
        catch (NoSuchMethodException nsme)
        {
          // Reached only when there is no Version constructor; an exception thrown inside that
          // constructor is not retried here.
          analyzer = (Analyzer) analyzerClass.newInstance();
        }
      }
    }
    catch (Exception e)
    {
      // Unknown class names, failed casts and constructor failures all surface as this one checked
      // exception.
      throw new AnalyzerFactoryConfigurationException(e);
    }
    return analyzer;
  }
}
