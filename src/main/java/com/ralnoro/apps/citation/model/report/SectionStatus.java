/*
 * Holds one section's state for a renderer: the definition section at its index (none for a batch
 * report), whether its prompts have run, and the prompt sessions it has handed out.
 * newPromptSession registers each SectionPromptSession in _sessions. A session's own close removes
 * it through sessionClosed, while clear and close shut down every session still registered. After
 * close, no new sessions are made. Separately, the section's element tree is walked for
 * SASProcessContainer elements, both for a yes-or-no check and for a text listing.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedResourceState;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.SASPromptSession;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASProcessContainer;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What a renderer remembers about one section of its report: the section of the report
 * definition it stands for, whether the section's prompts have been run, and the prompt sessions
 * opened on it. A batch report has no report definition, so its statuses have no section.
 */
final class SectionStatus
{
    private final RenderingImpl _owner;
    private final int _index;
    private final SessionScopeManager _ssm;
    private final PromptedResourceState _promptStateTracker;
    private Section _romSection;
    private boolean _promptsHaveBeenRun;
    /**
     * Guarded by synchronizing on the list itself; it holds only sessions made here and not yet
     * closed.
     */
    private final List _sessions = new ArrayList();
    private boolean _closed;

    SectionStatus( RenderingImpl owner, int index, SessionScopeManager ssm,
                   PromptedResourceState promptStateTracker )
        throws RendererException
    {
        _owner = owner;
        _index = index;
        _ssm = ssm;
        _promptStateTracker = promptStateTracker;
        _promptsHaveBeenRun = false;
        _closed = false;
        // The section is looked up once, at construction; later changes to the report's section
        // list are not seen.
        _romSection = owner.isBatchReport() ? null : findSection( owner.getSASReport(), index );
    }

    /**
     * @return the section at the index among the report's top level sections, or null
     */
    static Section findSection( SASReport rom, int index )
    {
        // A null report or view, or a negative index, gives null. An index past the end also gives
        // null: with 3 sections, index 3 returns null.
        if( null == rom || null == rom.getView() || index < 0 )
        {
            return null;
        }
        final List sections = rom.getView().getSections();
        return index < sections.size() ? (Section) sections.get( index ) : null;
    }

    int getIndex()
    {
        return _index;
    }

    /** The section of the report definition, or null for a batch report. */
    Section getROMSection()
    {
        return _romSection;
    }

    boolean havePromptsBeenRun()
    {
        return _promptsHaveBeenRun;
    }

    void setPromptsHaveBeenRun( boolean run )
    {
        _promptsHaveBeenRun = run;
    }

    /**
     * Forgets that the section's prompts were run, so they are shown again, and closes the
     * prompt sessions still open on it.
     */
    void clear()
    {
        _promptsHaveBeenRun = false;
        closeSessions();
    }

    /** Ends this status: its prompt sessions are closed and it no longer refers to the section. */
    void close()
    {
        if( _closed )
        {
            return;
        }
        // The flag is set first, so a second close returns at once and sessions are closed only
        // once.
        _closed = true;
        closeSessions();
        _romSection = null;
        _promptsHaveBeenRun = false;
    }

    private void closeSessions()
    {
        final List sessions;
        synchronized( _sessions )
        {
            // The list is copied and emptied under the lock, and the sessions are closed outside
            // it. Each session's close calls sessionClosed, which removes it from _sessions;
            // iterating _sessions itself while that happens would change the list during the
            // iteration.
            sessions = new ArrayList( _sessions );
            _sessions.clear();
        }
        for( Iterator iter = sessions.iterator(); iter.hasNext(); )
        {
            // A RuntimeException from one session is logged at WARN, and the remaining sessions
            // are still closed.
            try
            {
                ((SASPromptSession) iter.next()).close();
            }
            catch( RuntimeException e )
            {
                _ssm.getLog( this ).log( Log.WARN, e );
            }
        }
    }

    /**
     * A new prompt session on this status's section.
     *
     * @return the session, or null when there is no section (a batch report)
     */
    SASPromptSession newPromptSession()
    {
        return null == _romSection ? null : newPromptSession( _romSection );
    }

    /**
     * A new prompt session on the given section, which the caller closes after use.
     */
    SASPromptSession newPromptSession( Section section )
    {
        // Only close sets _closed; after clear, new sessions can still be made.
        if( _closed )
        {
            throw new IllegalStateException( "section status " + _index + " is closed" );
        }
        // The session is registered so that clear and close can shut it down if the caller never
        // does.
        final SASPromptSession session = new SectionPromptSession( this, section );
        synchronized( _sessions )
        {
            _sessions.add( session );
        }
        return session;
    }

    /**
     * @return whether the section shows the output of a stored process
     */
    boolean hasStoredProcessContent()
    {
        // False when there is no section: a batch report, or a status already closed.
        return containsProcessContainer( _romSection );
    }

    /**
     * Searches depth first and stops at the first container found; children that are not
     * ReportElements are skipped.
     */
    private static boolean containsProcessContainer( ReportElement element )
    {
        if( null == element )
        {
            return false;
        }
        if( element instanceof SASProcessContainer )
        {
            return true;
        }
        final List children = element.getChildren();
        if( null != children )
        {
            for( Iterator iter = children.iterator(); iter.hasNext(); )
            {
                final Object child = iter.next();
                if( child instanceof ReportElement && containsProcessContainer( (ReportElement) child ) )
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The log text of the stored processes shown in the section, one container a line with the
     * stored process it names; empty when the section shows none.
     */
    String getStoredProcessLogsAsString( RenderedReportModel model )
    {
        final StringBuffer buf = new StringBuffer();
        appendProcessContainers( _romSection, buf );
        return buf.toString();
    }

    private static void appendProcessContainers( ReportElement element, StringBuffer buf )
    {
        if( null == element )
        {
            return;
        }
        if( element instanceof SASProcessContainer )
        {
            final SASProcessContainer container = (SASProcessContainer) element;
            // Each container adds one line in the form name: file (type); for example, a container
            // named A with file F and type T gives "A: F (T)".
            buf.append( container.getName() ).append( ": " ).append( container.getFile() )
               .append( " (" ).append( container.getType() ).append( ")\n" );
        }
        // Unlike containsProcessContainer, this also visits the children of a container, so nested
        // containers each get their own line.
        final List children = element.getChildren();
        if( null != children )
        {
            for( Iterator iter = children.iterator(); iter.hasNext(); )
            {
                final Object child = iter.next();
                if( child instanceof ReportElement )
                {
                    appendProcessContainers( (ReportElement) child, buf );
                }
            }
        }
    }

    private HttpActionProvider getActionProvider()
    {
        // When the owner throws, the failure is logged at WARN and sessions get null as their
        // action provider.
        try
        {
            return _owner.getHttpActionProvider();
        }
        catch( RendererException e )
        {
            _ssm.getLog( this ).log( Log.WARN, e );
            return null;
        }
    }

    private void sessionClosed( SASPromptSession session )
    {
        synchronized( _sessions )
        {
            _sessions.remove( session );
        }
    }

    /**
     * A prompt session on one section of the renderer's report: actions go through the
     * renderer's action provider, and prompt state is kept by the renderer's tracker.
     */
    private static final class SectionPromptSession extends SASPromptSession
    {
        private final SectionStatus _status;
        private final Section _section;

        SectionPromptSession( SectionStatus status, Section section )
        {
            super( status._ssm );
            _status = status;
            _section = section;
        }

        Section getSection()
        {
            return _section;
        }

        public HttpActionProvider getActionProvider()
        {
            return _status.getActionProvider();
        }

        public PromptedResourceState getPromptedResourceState()
        {
            // Every session of this status shares the renderer's one tracker.
            return _status._promptStateTracker;
        }

        public synchronized void close()
        {
            // The session is removed from the status first. When the close comes from
            // closeSessions, the session has already been taken out, so this removal does nothing.
            _status.sessionClosed( this );
            super.close();
        }
    }
}
