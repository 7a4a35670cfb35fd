package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.metadata.remote.AbstractPrompt;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Base for prompt metadata objects. Each public method first checks that the connection is alive,
 * then checks version compatibility. When no repository object is attached, the operation becomes
 * a no-op, or an empty or null result.
 */
abstract class AbstractPromptImpl extends Metadata
                                  implements BaseOMRPromptInterface
{
  /**
   * Uses the runtime subclass name, so log entries identify the concrete prompt type.
   */
  protected final String LOG_CONTEXT = this.getClass().getName();

  private static final String PROMPT = "prompt";
  private static final String METAOBJECT = "metaObject";

  protected static final String RB_KEY = "AbstractPromptImpl.";

  /**
   * <p>Version management data.  Used to determine access to methods in this &
   * all sub-classes of Metadata depending on their last up-date.</p>
   *
   * <p><strong>OLDEST_VERSION</strong><br>
   * Track and store prompt behavior as of the initial port of this feature.</p>
   * 
   * <p><strong>CURRENT_VERSION</strong><br>
   * The version of prompt behavior subsequent to the re-write of the prompt
   * model for deletion & promotion.</p>
   */
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
  /**
   * Compatibility checks in every public method compare against this version.
   */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
  
  public AbstractPromptImpl (Class muf_class) throws RemoteException
  {
  	super(muf_class);
  }

  public AbstractPromptImpl (Object parent, Class muf_class) throws RemoteException
  {
  	super(parent, muf_class);
  }

  public AbstractPromptImpl (Object p) throws RemoteException
  {
    super(p);
  }

  public AbstractPromptImpl () throws RemoteException {}

  /**
   * <p>Clear out the prompt enabled objects association that is used to inject
   * values into a targeted location based on the prompt value.</p>
   */
  public void removePromptEnabledObject ()
                                         throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    // Write methods require full compatibility (_isCompatible), while read methods only check
    // _isReadCompatible. Both report CURRENT_VERSION as the version needed.
    if (! _isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    if (null != _repositoryObject)
    {
      try
      {
        ((AbstractPrompt) _repositoryObject).getPromptEnabledObjects()
                                            .clear();
        logMessage(10000, "removePromptEnabledObjects(): cleared!", 
                   LOG_CONTEXT, null);
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }
    }
  }

  /**
   * <p>Set a new object in for the prompt enabled objects association.  This is
   * used to inject values into a targeted location based on the prompt value.
   * This need not necessarily be a prompt, but may be any metadata object.</p>
   *
   * <p>To clear the object, set the parameter to be null.</p>
   */
  public void setPromptEnabledObject (MetadataInterface metaObject)
                                      throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    // Only a private prompt (one with no parent folder) may hold a prompt enabled object; a public
    // prompt is rejected with an exception.
    if (this.isPublic())
    {
      final String msg = RB.getStringResource(RB_KEY + "cannotSetPromptEnabledObject.log");

      this.logMessage(40000, msg, LOG_CONTEXT, null);
      throw new ServiceException(msg);
    }

    // A null argument clears the association. When there is a repository object, a non-null
    // argument replaces it, but only if its repository entity is a Root; otherwise nothing
    // changes.
    if (null == metaObject && null != _repositoryObject)
    {
      try
      {
        ((AbstractPrompt ) _repositoryObject).getPromptEnabledObjects().clear();
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde.getMessage());
      }

      logMessage(10000, "clearing promptEnabledObject", LOG_CONTEXT, null);
    }
    else
    {
      final Object obj = metaObject.getRepositoryEntity();

      if (obj instanceof Root)
      {
        final Root root = (Root ) obj;

        if (null != _repositoryObject)
        {
          ((AbstractPrompt ) _repositoryObject).setPromptEnabledObject(root);

          this.logMessage(10000, "setPromptEnabledObject() set to: " + 
                          metaObject.getName(), LOG_CONTEXT, null);
        }
      }
    }
  }

  /**
   * <p>Return the prompt enabled object associated with this prompt.</p>
   *
   * <p>May return null.</p>
   */
  public MetadataInterface getPromptEnabledObject ()
                                                   throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    // Read access only needs read compatibility.
    if (! _isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    MetadataInterface retVal = null;

    if (null != _repositoryObject)
    {
      try
      {
        final Root root = ((AbstractPrompt ) _repositoryObject).getPromptEnabledObject();

        if (null != root)
        {
          // The raw repository Root is wrapped by the repository factory. A null result is
          // returned as null rather than raising an error.
          retVal = (MetadataInterface ) _repository.factoryProcess(root);
        }

        if (null != retVal)
        {
          this.logMessage(10000, "getPromptEnabledObject() returns: " + 
                          retVal.getName(), LOG_CONTEXT, null);
        }
        else
        {
          this.logMessage(10000, 
                          "getPromptEnabledObject(): None (either root or retVal were null).", 
                          LOG_CONTEXT, null);
        }
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }
    }

    return retVal;
  }

  /**
   * <p>Adds an input source to this prompt.  Most likely,
   * this will be a column or classifier, but it does not have to be.</p>
   * 
   * @param metaObject The metadata object that serves as the source value(s) 
   * for this prompt.
   */
  public void addValueSource (MetadataInterface metaObject)
                              throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    ValidateArg.notNull(metaObject, METAOBJECT);

    if (null != _repositoryObject)
    {
      final CMetadata reposObject = (CMetadata ) metaObject.getRepositoryEntity();

      this.logMessage(10000, "Starting addValueSource() for: " + 
                      reposObject.getName(), LOG_CONTEXT, null);

      ClassifierMap map = null;

      try
      {
        Transformation out = ((AbstractPrompt ) _repositoryObject).getValueSource();

        // Reuses an existing ClassifierMap value source; any other Transformation type, or none,
        // is replaced by a newly created map named after this prompt. The map is then set as the
        // value source, even when it was only reused.
        if (null == out || (! (out instanceof ClassifierMap)))
        {
          final OMIRepositoryInterface omiRepos = (OMIRepositoryInterface ) _repository;

          map = (ClassifierMap ) omiRepos.createMetadata(this.getName(), 
                                                         "ClassifierMap");
        }
        else
        {
          map = (ClassifierMap ) out;
        }

        if (null != map)
        {
          // A Column is never added directly: its owning table becomes the classifier source. A
          // column with no table adds nothing. Classifiers go in as classifier sources; every
          // other object goes in as a transformation source.
          if (reposObject instanceof Column)
          {
            final DataTable table = ((Column ) reposObject).getTable();

            if (table != null)
            {
              this.addClassifierSource(map, table);
            }
          }
          else if (reposObject instanceof Classifier)
          {
            this.addClassifierSource(map, reposObject);
          }
          else
          {
            this.addTransformationSource(map, reposObject);
          }
        }
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }

      ((AbstractPrompt ) _repositoryObject).setValueSource(map);
    }
  }

  private void addClassifierSource (ClassifierMap map, CMetadata reposObject)
                                    throws RemoteException, MdException
  {
    // Checked before adding, so adding the same source twice leaves a single entry.
    if (! map.getClassifierSources().contains(reposObject))
    {
      map.getClassifierSources().add(reposObject);

      this.logMessage(10000, "added a Classifier source named: " + 
                      reposObject.getName(), LOG_CONTEXT, null);
    }
  }

  private void addTransformationSource (ClassifierMap map, 
                                        CMetadata reposObject)
                                        throws RemoteException, MdException
  {
    // Same duplicate guard as for classifier sources.
    if (! map.getTransformationSources().contains(reposObject))
    {
      map.getTransformationSources().add(reposObject);

      this.logMessage(10000, "added a Transformation source named: " + 
                      reposObject.getName(), LOG_CONTEXT, null);
    }
  }

  /**
   * <p>Return a List of the value sources -- such as columns and
   * classifiers -- for this prompt.</p>
   */
  public List getValueSources () throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                                   CURRENT_VERSION,
                                                   this.getUsageVersion());
    final ArrayList retVal = new ArrayList();

    if (null != _repositoryObject)
    {
      try
      {
        final Transformation trans = ((AbstractPrompt ) _repositoryObject).getValueSource();

        // Only a ClassifierMap value source is read; any other Transformation yields an empty
        // list.
        if (null != trans && trans instanceof ClassifierMap)
        {
          final ClassifierMap map = (ClassifierMap ) trans;

          {
            final AssociationList list = map.getClassifierSources();

            if (! list.isEmpty())
            {
              // Classifier sources come first in the returned list, then transformation sources.
              this.processSources(retVal, list.iterator());
            }
          }

          {
            final AssociationList list = map.getTransformationSources();

            if (! list.isEmpty())
            {
              this.processSources(retVal, list.iterator());
            }
          }
        }
      }
      catch (MdException mde)
      {
        this.logMessage(20000, mde.getMessage(), LOG_CONTEXT, null);
      }
    }

    this.logMessage(10000, "Returning value source list of size: " + 
                    Integer.toString(retVal.size()), LOG_CONTEXT, null);

    return retVal;
  }

  /**
   * Appends each association element wrapped by the repository factory. Elements for which the
   * factory returns null are skipped, so the result may be shorter than the association.
   */
  private void processSources (final List list, final Iterator iterator)
                               throws RemoteException, ServiceException
  {
    while (iterator.hasNext())
    {
      final Object element = iterator.next();
      final MetadataInterface out = (MetadataInterface) 
        _repository.factoryProcess(element);

      if (null != out)
      {
        list.add(out);

        this.logMessage(10000, "getValueSources() adding object to list: " + 
                        out.getName(), LOG_CONTEXT, null);
      }
    }
  }

  /**
   * <p>Clear the value source associations for this prompt.  If none were 
   * defined, this method silently returns.</p>
   *
   * <p>This <em><strong>should not</strong></em> be used to remove a single
   * value source, just to clear them all out.  Either, add additional value
   * sources or rebuild this prompt in order to replace the full boat.</p>
   */
  public void removeAllValueSources () throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    if (null != _repositoryObject)
    {
      try
      {
        final Transformation out = ((AbstractPrompt ) _repositoryObject).getValueSource();

        if (null != out)
        {
          // The ClassifierMap transformation itself is deleted and written, not just emptied. Then
          // the prompt's link to it is dropped, so the next addValueSource() builds a new map.
          out.delete();
          out.updateMetadataAll();

          ((AbstractPrompt ) _repositoryObject).setValueSource(null);

          this.logMessage(10000, "removeAllValueSources(): cleared!", 
                          LOG_CONTEXT, null);
        }
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }
    }
  }

  /**
   * <p>Insert a prompt reference into this prompt's accounting structure for
   * prompt referents.</p>
   *
   * <p>The prompt reference specially designates the association between a
   * private prompt and a public prompt that is subordinate to it.  A private
   * prompt cannot have any prompt references.  Trying to add one raises an
   * exception.</p>
   */
  public void addPromptReference (BaseOMRPromptInterface prompt)
                                  throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    // Prompt references may only be added to a public prompt, and only private prompts may be
    // added. This is the reverse direction of addReferencedPrompt().
    if (! this.isPublic())
    {
      final String msg = RB.getStringResource(RB_KEY + 
        "cannotAddPromptReference.log");

      this.logMessage(40000, msg, LOG_CONTEXT, null);
      throw new ServiceException(msg);
    }

    ValidateArg.notNull(prompt, PROMPT);

    this.logMessage(10000, "Starting addPromptReference() for: " + 
                    prompt.getName(), LOG_CONTEXT, null);

    if (prompt.isPublic())
    {
      final String msg = RB.getStringResource(RB_KEY + 
        "cannotAddPromptReference2.log");

      this.logMessage(40000, msg, LOG_CONTEXT, null);
      throw new ServiceException(msg);
    }

    final AbstractPrompt obj = (AbstractPrompt ) 
      prompt.getRepositoryEntity();

    if (null != _repositoryObject)
    {
      try
      {
        final AssociationList list = ((AbstractPrompt ) _repositoryObject).getPromptReferences();

        // No duplicate check here, unlike the value source helpers. Adding the same prompt twice
        // can store it twice.
        list.add(obj);
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }
    }
  }

  /**
   * <p>Remove the prompt from this prompt's prompt reference structure.
   * Ineffective if the prompt is not already a member.</p>
   */
  public void removePromptReference (BaseOMRPromptInterface prompt)
                                     throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    ValidateArg.notNull(prompt, PROMPT);

    final AbstractPrompt obj = (AbstractPrompt ) prompt.getRepositoryEntity();

    if (null != _repositoryObject)
    {
      try
      {
        final AssociationList list = ((AbstractPrompt ) _repositoryObject).getPromptReferences();

        // Removing a prompt that is not a member is a silent no-op.
        if (list.contains(obj))
        {
          list.remove(obj);

          this.logMessage(10000, "removePromptReference() removed: " + 
                          obj.getName(), LOG_CONTEXT, null);
        }
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }
    }
  }

  /**
   * <p>Empty the prompt reference structure associated with this prompt.</p>
   */
  public void removeAllPromptReferences () throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    if (null != _repositoryObject)
    {
      try
      {
        final AssociationList list = ((AbstractPrompt ) _repositoryObject).getPromptReferences();

        list.clear();
        this.logMessage(10000, "removeAllPromptReferences(): cleared!", 
                        LOG_CONTEXT, null);
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }
    }
  }

  /**
   * <p>Return a List of prompt referents associated with this
   * prompt.</p>
   */
  public List getPromptReferences () throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    final List retVal = new ArrayList();

    if (null != _repositoryObject)
    {
      try
      {
        final AssociationList list = ((AbstractPrompt ) _repositoryObject).getPromptReferences();

        if (! list.isEmpty())
        {
          final Iterator iter = list.iterator();

          while (iter.hasNext())
          {
            final AbstractPrompt element = (AbstractPrompt ) iter.next();
            final MetadataInterface out = (MetadataInterface) 
              _repository.factoryProcess(element);

            if (null != out)
            {
              retVal.add(out);

              this.logMessage(10000, 
                              "getPromptReferences() found: " + out.getName(), 
                              LOG_CONTEXT, null);
            }
          }
        }
        else
        {
          this.logMessage(10000, "getPromptReferences(): None found.", 
                          LOG_CONTEXT, null);
        }
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }
    }

    return retVal;
  }

  /**
   * <p>Insert a prompt in the referential structure where this prompt now
   * utilizes it.</p>
   *
   * <p>This method raises an exception if the receiving prompt is a public
   * prompt or if the given prompt is not a public prompt.</p>
   */
  public void addReferencedPrompt (BaseOMRPromptInterface prompt)
                                   throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    // Only a private prompt may record referenced prompts, and each one must be public. This
    // mirrors the rule in addPromptReference().
    if (this.isPublic())
    {
      final String msg = RB.getStringResource(RB_KEY + 
        "cannotAddReferencedPrompt.log");

      this.logMessage(40000, msg, LOG_CONTEXT, null);
      throw new ServiceException(msg);
    }

    ValidateArg.notNull(prompt, PROMPT);

    this.logMessage(10000, "Starting addReferencedPrompt() for: " + 
                    prompt.getName(), LOG_CONTEXT, null);

    if (! prompt.isPublic())
    {
      final String msg = RB.getStringResource(RB_KEY + 
        "cannotAddReferencedPrompt2.log");

      this.logMessage(40000, msg, LOG_CONTEXT, null);
      throw new ServiceException(msg);
    }

    final AbstractPrompt obj = (AbstractPrompt ) 
      prompt.getRepositoryEntity();

    if (null != _repositoryObject)
    {
      try
      {
        final AssociationList list = ((AbstractPrompt ) _repositoryObject).getReferencedPrompts();

        // No duplicate check; repeated calls can add the same prompt more than once.
        list.add(obj);
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }
    }
  }

  /**
   * <p>Remove the prompt from an internal structure which denotes which prompts
   * are in use by this prompt.</p>
   */
  public void removeReferencedPrompt (BaseOMRPromptInterface prompt)
                                      throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    ValidateArg.notNull(prompt, PROMPT);

    final AbstractPrompt obj = (AbstractPrompt ) prompt.getRepositoryEntity();

    if (null != _repositoryObject)
    {
      try
      {
        final AssociationList list = ((AbstractPrompt ) _repositoryObject).getReferencedPrompts();

        // Removing a prompt that is not a member is a silent no-op.
        if (list.contains(obj))
        {
          list.remove(obj);

          this.logMessage(10000, "removeReferencedPrompt() removed: " + 
                          obj.getName(), LOG_CONTEXT, null);
        }
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }
    }
  }

  /**
   * <p>Empty the entire collection of what prompts this prompt uses.</p>
   */
  public void removeAllReferencedPrompts ()
                                           throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    if (null != _repositoryObject)
    {
      try
      {
        final AssociationList list = ((AbstractPrompt ) _repositoryObject).getReferencedPrompts();

        list.clear();
        this.logMessage(10000, "removeAllReferencedPrompts(): cleared!", 
                        LOG_CONTEXT, null);
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }
    }
  }

  /**
   * <p>Return a List of all the prompts that this prompt is
   * using.</p>
   *
   * <p>{@link #getPromptReferences()}
   */
  public List getReferencedPrompts () throws RemoteException, ServiceException
  {
    this.checkPulse(true);

    if (! _isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    final List retVal = new ArrayList();

    if (null != _repositoryObject)
    {
      try
      {
        final AssociationList list = ((AbstractPrompt ) _repositoryObject).getReferencedPrompts();

        if (! list.isEmpty())
        {
          final Iterator iter = list.iterator();

          while (iter.hasNext())
          {
            final AbstractPrompt element = (AbstractPrompt ) iter.next();
            final MetadataInterface out = (MetadataInterface) 
              _repository.factoryProcess(element);

            if (null != out)
            {
              retVal.add(out);

              this.logMessage(10000, 
                              "getReferencedPrompts() adding: " + out.getName(), 
                              LOG_CONTEXT, null);
            }
          }
        }
        else
        {
          this.logMessage(10000, "getPromptReferences(): None found.", 
                          LOG_CONTEXT, null);
        }
      }
      catch (MdException mde)
      {
        throw new ServiceException(mde, mde.getMessage());
      }
    }

    return retVal;
  }

  /**
   * <p>Deletes this prompt after severing its prompt references, referenced
   * prompts and value sources.  A prompt enabled object or remaining prompt
   * references are only logged as warnings; they do not prevent the
   * deletion.</p>
   */
  public void delete () throws ServiceException, RemoteException
  {
    this.checkPulse(true);

    if (! _isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    this.logMessage(10000, 
                    "delete() is running for: " + this.getName(), LOG_CONTEXT, 
                    null);

    // A prompt enabled object only produces a warning (level 30000); deletion still goes ahead.
    if (null != this.getPromptEnabledObject())
    {
      final String msg = RB.getStringResource(RB_KEY + "cannotDelete.log");

      this.logMessage(30000, msg, LOG_CONTEXT, null);
    }
    
    // Pushes pending changes to the server before the association count below. The removals that
    // follow then start from the state just written.
    this.update();
    
    // Remaining prompt references are also only a warning. They are cleared two steps later by
    // removeAllPromptReferences().
    if (this.countAssociatedObjects("PromptReferences") > 0)
    {
      final String msg = RB.getStringResource(RB_KEY + "cannotDeleteDue2Refs.log");

      this.logMessage(30000, msg, LOG_CONTEXT, null);
    }

    // Order matters: prompt references, referenced prompts and the value source map are severed
    // before super.delete(). Only then is the prompt itself removed, so no association still
    // points at it when it goes. A prompt enabled object is only warned about here and is never
    // cleared by this method.
    this.removeAllPromptReferences();
    this.removeAllReferencedPrompts();
    this.removeAllValueSources();

    this.logMessage(10000, "deleting " + this.getName(), LOG_CONTEXT, null);
    super.delete();
  }

  /**
   * <p>Copy method is overridden to include value sources.  The value sources
   * are added to the copy after the super has performed all the heavy
   * lifting.</p>
   */
  public MetadataInterface copyTo (final FolderInterface folder, final String name)
                                   throws ServiceException, RemoteException
  {
    this.checkPulse(true);

    // Copying only reads this prompt, so read compatibility suffices here. addValueSource() on the
    // copy still applies its own write check.
    if (! _isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), 
                                             CURRENT_VERSION,
                                             this.getUsageVersion());
    this.logMessage(10000, "copyTo() is running for: " + name, LOG_CONTEXT, 
                    null);

    // Value sources are not part of the superclass copy, so they are added to the copy afterwards.
    // They are the same source objects, shared rather than duplicated.
    final BaseOMRPromptInterface retVal = (BaseOMRPromptInterface) 
      super.copyTo(folder, name);
    final List list = this.getValueSources();

    this.logMessage(10000, "Copying value sources numbering: " + 
                    list.size(), LOG_CONTEXT, null);

    final Iterator iterator = list.iterator();

    while (iterator.hasNext())
    {
      retVal.addValueSource((MetadataInterface ) iterator.next());
    }

    return retVal;
  }

  /**
   * <p>Is this prompt a public prompt?  Public prompts have a parent folder;
   * private prompts do not have any parent folder.</p>
   *
   * @return false if the receiving prompt is unique to a user.
   *
   * @see Metadata
   * @see Metadata#getParent
   */
  public boolean isPublic () throws ServiceException, RemoteException
  {
    this.checkPulse(true);

    // Public versus private is decided solely by whether the prompt has any parent folder.
    if (this.getParents().isEmpty())
    {
      this.logMessage(10000, "This prompt is private: " + this.getName(), 
                      LOG_CONTEXT, null);

      return false;
    }

    this.logMessage(10000, "This prompt is public: " + this.getName(), 
                    LOG_CONTEXT, null);

    return true;
  }

  /**
   * <p>Instantiate a prompt object using XML data and a preloaded reading
   * context from the new XML persistence framework.</p>
   *
   * @param readingContext An optional context for the instantiation.
   * @param xml A required String of properly formatted XML.
   *
   * @return A prompt object that is of the type specified by the XML data
   * parameter.
   */
  protected PersistenceInterface getPromptFromXML (PromptsReadingContext readingContext, 
                                                   String xml)
                                                   throws RemoteException, ServiceException
  {
    PersistenceInterface retVal = null;

    final UserContextInterface userContext = _repository.getUserContext();
    final LoggerFactoryInterface logFactory = new PromptsLogFactory(userContext.getSessionContext());

    // When the caller passes no reading context, one is built from the user context and bound to
    // this repository's server.
    if (null == readingContext)
    {
      readingContext = PersistenceFactoryWithServices.newReadingContext(userContext);
      readingContext.setServer(_repository.getServer());

      this.logMessage(10000, "getPromptFromXML(), made our own reading context.", 
                      LOG_CONTEXT, null);
    }

    try
    {
      // XML parsing failures of all three kinds are rethrown as ServiceException with the cause
      // attached.
      retVal = PromptsPersistUtil.newPromptObject(logFactory, xml, 
                                                  userContext, readingContext);
      this.logMessage(10000, "getPromptFromXML() returning from: " + 
                      this.getName(), LOG_CONTEXT, null);

      return retVal;
    }
    catch (SAXException saxe)
    {
      throw new ServiceException(saxe, saxe.getMessage());
    }
    catch (IOException ioe)
    {
      throw new ServiceException(ioe, ioe.getMessage());
    }
    catch (ParserConfigurationException pcaxe)
    {
      throw new ServiceException(pcaxe, pcaxe.getMessage());
    }
  }
}
