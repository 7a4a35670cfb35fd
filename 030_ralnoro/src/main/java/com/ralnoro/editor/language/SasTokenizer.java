package com.ralnoro.editor.language;

import com.ralnoro.editor.ICodeDocument;

import javax.swing.text.Segment;

public class SasTokenizer 
	{
	public final static int MAX_TOKENS				= 5;
	public final static int YTSTARTSTATE			    = 27;
	public final static int YTNCLASSES				= 44;
	public final static int YTNSTATES				= 46;

	protected static SasToken nullToken;
	
	protected static Segment   m_docText;
	protected static SasToken[]	   m_qTokens              = new SasToken[MAX_TOKENS];
	protected static int   m_nQHead=0;
	protected static int   m_nQTail=0;

	protected static char           comment_state_table[][]		= {{0, 1, 0},
															{0, 1, 2}};


	// initialized from the tokenizer's definitions

	protected int                m_nStartState;	        // The start state of the scanner.
	protected int                m_nCharacterClasses;      // The number of different character classes
															  // the scanner recognizes.
	protected int                m_nStates;	        // g_nTheScannerStates Currently the number of DFA states

	protected int                m_nCLSDQuote;	        // Character class offset of a double quote.
	protected int                m_nCLSSQuote;	        // Character class offset of a single quote.
	protected int                m_nCLSOtherLetter;	    // Character class offset of some letter.
															//  The idea here is that the different
															//  classes are stored contiguously in the
															//  table. If a language had several different
															//  classes of letters (like my tiny language)
															//  I'd have to be able to account for that.

	protected int                m_ntEOF;		            // The end of file token's id.
	protected int                m_ntLiteral;		        // The string literal token's id.
	protected int				 m_ntOther;				// The token type for other tokens
	protected boolean            m_bEOF;		        // End of file reached.
	protected boolean            bEOF;
	protected boolean            m_bEOL;                // End of line encountered.
	protected int                m_nInCharacterClass;      // We're currently in a string.
	protected boolean            m_bInStarComment;		// TRUE if tokenizing inside a *...; statement
	protected boolean            m_bInComment;			// TRUE if tokenizing inside a /*...*/ comment
    protected boolean            m_bInMacroQuotingFunction; // TRUE if tokenizing inside %nrstr, %str, or %quote
	protected int                m_nBracketNesting;		// Used to find matching closing parenthesis when in %nrstr,
															// %str, or %quote function

	protected StringBuffer       m_strBuffer;	        // Used by GetToken to build its return value.

	protected int                                m_nCodePage;
	protected int                                m_nStartingOffset;
	protected int                                m_nCurrentOffset;

	protected ICodeDocument      m_Doc;

	public SasTokenizer()
		{
		m_strBuffer = new StringBuffer(500);

		nullToken = new SasToken();
		m_docText = new Segment();
		m_nQHead = 0;
		m_nQTail = 0;

		for(int i=0; i<MAX_TOKENS; ++i)
			m_qTokens[i] = new SasToken();

		}

	public void Initialize(ICodeDocument doc)
		{
		try {
			doc.getText(0, doc.getLength(), m_docText);
			}
		catch(Exception ex)
			{
			ex.printStackTrace();
			}

		mDocTextBeginOffset = m_docText.getBeginIndex();
		m_nStartingOffset			= 0;
		m_nStartState              =		YTSTARTSTATE;
		m_nCharacterClasses        =      YTNCLASSES;
		m_nStates                  =      YTNSTATES;

		m_nCLSDQuote               =      20;
		m_nCLSSQuote              =      19;
		m_nCLSOtherLetter           =     10;
		m_ntEOF                     =     -1; //TOKEN_TYPE.T_EOF;
		m_ntLiteral                 =     3; //TOKEN_TYPE.T_LITERAL;
		m_ntOther					=	  22; //TOKEN_TYPE.T_OTHER;

		m_Doc = doc;

		Reset();
		}

	public void Reset()
		{
		// Re-init the state flags, but not the stored state of the ICodeDocument.

		bEOF = false;
		m_nInCharacterClass = 0;
		m_bInComment = false;
		m_bInStarComment = false;
		m_bEOF = false;
		m_bEOL = false;
        m_bInMacroQuotingFunction = false;
        m_nBracketNesting = 0;
		m_strBuffer.delete(0, m_strBuffer.length());
		}
		

	// return the positive index of the slot n slots after the queue head
	protected final int QIndexFromHead(int n)   //const
		{
		return(m_nQHead + n) % MAX_TOKENS;
		}






	protected void BackUpToken(SasToken token)
		{
		m_nStartingOffset = token.GetStartOffset();
		m_bEOF = false; 
		m_bEOL = false;
		bEOF = false;
		}
		
	public void SetInStarComment(boolean b)
		{
		SasToken temp = new SasToken();
		BackUpToken(m_qTokens[QIndexFromHead(1)]);
		m_bInStarComment = b;
		temp.Copy(m_qTokens[QIndexFromHead(0)]);
		EmptyTokenPipeline();
		m_qTokens[QIndexFromHead(0)].Copy(temp);
		m_nQTail = nextQueueIndex(m_nQHead);
		}
		

		
	public boolean GetInStarComment()
		{ return m_bInStarComment; }

	public void SetInMacroQuotingFunction(boolean b)
		{
		SasToken temp = new SasToken();
		BackUpToken(m_qTokens[QIndexFromHead(1)]);
		m_bInMacroQuotingFunction = b;
		temp.Copy(m_qTokens[QIndexFromHead(0)]);
		EmptyTokenPipeline();
		m_qTokens[QIndexFromHead(0)].Copy(temp);
		m_nQTail = nextQueueIndex(m_nQHead);
		}
		
	public boolean GetInMacroQuotingFunction()
		{ return m_bInMacroQuotingFunction; }



	// Sets the offset at which the next token will be read.
	protected final void internalSetPosition(int NewOffset)
		{
		m_nStartingOffset = NewOffset;
		}  // internalSetPosition




	// changes the position that will be returned by the next call to currentToken()
	// discards any tokens that have been read ahead (using peekNextToken())
	public void SetPosition(int NewOffset)
		{
		m_nStartingOffset = NewOffset;
		EmptyTokenPipeline();
		}  // setPosition



	// Returns the start offset of the token following the current token,
	// reading it ahead if necessary.

	public int GetPosition() //const
		{
		GetTokenForSlot(QIndexFromHead(1), true);
		return( (int)m_qTokens[QIndexFromHead(1)].GetStartOffset() );
		}  // getPosition




	protected void AdvanceTokenQueue()
		{
		if(isQueueEmpty())
			return;

		m_qTokens[m_nQHead].Reset();
		m_nQHead = (m_nQHead + 1) % MAX_TOKENS;
		}


	protected void EmptyTokenPipeline()
		{
		for(int i=0; i<MAX_TOKENS; ++i)
			m_qTokens[i].Reset();

		m_nQHead = 0;
		m_nQTail = 0;
		}

    protected int MapCharToClass( int c)
    	{
    	return (int) (c * m_nStates);
    	}

	protected int IsCharInClass(char c, int cls)

	{
		int c_cls = GetCharacterClass(c);
		int match_cls = MapCharToClass(cls);

		if (c_cls == match_cls)
			return 1;
		else
			return 0;
	}




	// Given a character, returns the character class to which it belongs
	protected final int GetCharacterClass(int c)
		{
		return( (c > 0xff) ? MapCharToClass(m_nCLSOtherLetter) : SasScannerTable.Sascls[c & 0xff] );
		}

	protected int mDocTextBeginOffset;
	protected final char GetCharacter(int Offset)
		{
		char c = (char)0;
		if (Offset < m_docText.count)
			c = m_docText.array[Offset + mDocTextBeginOffset];

		if(c == 0)
			bEOF = true;

		return c;
		}
		
	// Test whether the text of the given token is equal to the given string
	public boolean tokenEqualsString(SasToken token, String compareString) 
		{
		// first quick test to compare length of token to given string
		int length = compareString.length();
		if (token.GetLength() != length) return false;

		int startOffset = token.GetStartOffset() + mDocTextBeginOffset;
		for (int i = 0; i < length; i++) 
			{
			if (m_docText.array[startOffset + i] != compareString.charAt(i)) return false;
			}
		return true;
	}

// ****************************************************************************
// *  BEGIN tokenizer specific code, depends largely on a generated scanner
// ****************************************************************************

	protected void GetToken(SasToken  Token)
	{
    char                          cCurrentCharacter   = ' ';
	int  nCurrentState			    = m_nStartState;
	int                           nNewState;
	short                         nNewAction;
                                        
	int                           nCharacterClass;  // The character class
    int                           nCharCls;
	
        
	m_nInCharacterClass = 0;
	m_nBracketNesting			    = 0;
	m_nCurrentOffset			    = m_nStartingOffset;

	Token.SetType(m_ntEOF);
	Token.SetSubType(-1);
	Token.SetStartOffset( m_nCurrentOffset );
	
	m_strBuffer.delete(0, m_strBuffer.length()); //empty string buffer

	if(m_bEOF) 
		{
		Token.SetEndOffset(m_nStartingOffset);
		Token.SetValue("");
		return;
		}

	cCurrentCharacter = GetCharacter(m_nCurrentOffset);

	for(;;)
		{
		// At the end of file, the character class is EOF class.
		if( bEOF )
			{
			if(m_nInCharacterClass != 0)
				{
                Token.SetType(m_ntLiteral);
                Token.SetSubType(m_nInCharacterClass);
				}

			if(!m_bEOF)
				Token.SetEndOffset( m_nCurrentOffset );

			if(m_bEOF) // Already returned the EOF token?
				{
				Token.SetValue(m_strBuffer.substring(0, m_strBuffer.length()));
                return;
                }

			m_bEOF = true;
			}

		
		// Get the current character class. We do a
		//  range test first to optimize for the average case.
		if( (int)cCurrentCharacter <= 0xff )
			nCharacterClass = SasScannerTable.Sascls[(int)cCurrentCharacter & 0xff];
		else
			nCharacterClass = MapCharToClass(m_nCLSOtherLetter);
		// Get the action and new state from the DFA table
		nNewState = SasScannerTable.Sasscn[nCharacterClass + nCurrentState];
		nNewAction = (short)(nNewState & 0x0f);
		nNewState >>= 4;


        
        // Save the match character
        if( m_nInCharacterClass == 0)
            {
            if( nCharacterClass == 920 )
                m_nInCharacterClass = 1;		// double quote
            else if( nCharacterClass == 874 )
                m_nInCharacterClass = 2;		// single quote
            else
                m_nInCharacterClass = 0;		// Not a character class yet
            }
		
		// overrides for comments
		// actually, all matching character classes should be overridden whenever inside of anything that does not use the
		// standard tokenizing rules (e.g., in a comment, etc.).
		if ((m_bInComment || m_bInStarComment || m_bInMacroQuotingFunction) && m_nInCharacterClass != 0)
			{
			nNewState = m_ntOther << 4; //Token.T_OTHER << 4;
			nNewAction = 3;
			}
			

		// Look at the action part of the table cell.
		switch( nNewAction )
			{
			case  0:
							// No valid transition: return the leading run of
							// characters of the same class as an "other" token.
			{
				Token.SetType(m_ntOther);

				m_strBuffer.append('\0');
    
				Token.SetValue(m_strBuffer.substring(0, m_strBuffer.length()));
				cCurrentCharacter = m_strBuffer.charAt(0);
				nCharacterClass = GetCharacterClass(cCurrentCharacter);
				int tokLength = Token.GetValue().length();
				int i;
				for(i=1; i<tokLength; ++i)
					{
					cCurrentCharacter = Token.GetValue().charAt(i);
					if( (int)cCurrentCharacter > 0xff  )
						nCharCls = MapCharToClass(m_nCLSOtherLetter);
					else
						nCharCls = SasScannerTable.Sascls[(int)cCurrentCharacter & 0xff];

					if(nCharacterClass != nCharCls)
						break;

					}

				try{
				Token.SetValue(Token.GetValue().substring(0, i));
				}
				catch(Exception e){ e.printStackTrace(); }

				m_nCurrentOffset = Token.GetStartOffset() + i;
				Token.SetEndOffset(m_nCurrentOffset);
				m_bEOL = false;
				return;
				}
			case  1:
							// Transition to another state and keep
							// getting characters.
				nCurrentState = nNewState;

				// Add the character to the current token (buffer version)
				if(Token.GetType() != m_ntLiteral) //Token.T_LITERAL)
					m_strBuffer.append(cCurrentCharacter);

				cCurrentCharacter = GetCharacter(++m_nCurrentOffset);
				break;

			case  2:
							// Transition to another state and keep
							// getting characters. Don't return the current
							// character (i.e., don't append it to the current token).
				nCurrentState = nNewState;
				cCurrentCharacter = GetCharacter(++m_nCurrentOffset);
				break;

			case  3:
							// Append the current character to the token,
							// then consume it and return the current token.
			{
				Token.AppendValue(cCurrentCharacter);
				m_strBuffer.append(cCurrentCharacter);
			}
			case  4:
							// Consume the current character and return the current token.
				++m_nCurrentOffset;


			case  5:
							// Return the current token. Don't save the current
							//  character.

				Token.SetType(nNewState >> 4);
				Token.SetSubType(nNewState & 0x0f);
				Token.SetEndOffset( m_nCurrentOffset );
				m_bEOL = false;
				
				// patch-up in case we are starting up inside of a /**/ comment
				if(Token.GetType() == 21 && Token.GetSubType() == 1 && !m_bInStarComment)  
				{
					int cls = IsCharInClass(cCurrentCharacter, 24);
					int st_ptr = 0;
					char st = comment_state_table[st_ptr][cls];
					for (;;)
					{
						cCurrentCharacter = GetCharacter(m_nCurrentOffset);

						if( bEOF )
							break;
						
						if( IsCharInClass(cCurrentCharacter, 24) == 1)
							cls = 1;
						else if( IsCharInClass(cCurrentCharacter, 28) == 1)
							cls = 2;
						else
							cls = 0;
				
						st_ptr = st;
						st = comment_state_table[st_ptr][cls];
						m_nCurrentOffset++;
						
						if(st >= 2)
							break;
					}
					Token.SetEndOffset(m_nCurrentOffset);
				}
				
				Token.SetValue(m_strBuffer.substring(0, m_strBuffer.length()));
				return; 

			default:
				break;
			}
		}



	} // getToken



// ****************************************************************************
// *  END tokenizer specific code
// ****************************************************************************



	 
	// Is the token queue full? The queue is a cyclic queue, the tail is incremented every
	// time a token is added.

	protected boolean isQueueFull()  
		{
		return( nextQueueIndex(m_nQTail) == m_nQHead );
		} // isQueueFull

	// Is the token queue empty?

	protected boolean isQueueEmpty() 
		{
		return( m_nQTail == m_nQHead );
		} // isQueueEmpty

	// Computes the next index for our cyclic queue.

	protected int nextQueueIndex(int index) 
		{
		return( (index + 1) % MAX_TOKENS );
		} // nextQueueIndex

	// Get a token and place it in the token queue at the given slot. For
	// tokenizers that must process tokens in strict left-to-right order, the
	// value of 'slot' must be the current position of the tail slot in the
	// queue, or nothing will happen.
	protected final void GetTokenForSlot(int slot, boolean bOnlyIfInvalid)
		{
		// Don't do anything if the queue is full.
		if(isQueueFull()) 
			return;

		// Only the slot the tail is currently pointing to can be filled.
		if(m_nQTail != slot) 
			return; 

		// Advance the queue tail index, and then get a token for the slot they
		// want to fill.
		m_nQTail = nextQueueIndex(m_nQTail);

		// Reset the token in the slot that was pointed to by the tail
		m_qTokens[slot].Reset();

		GetToken( m_qTokens[slot] );
		m_qTokens[slot].SetValid(true);
		m_qTokens[slot].SetLength(m_qTokens[slot].GetEndOffset()
				- m_qTokens[slot].GetStartOffset());

		// Make sure our get token calls set the next position derived from
		// the current token's end offset.
		internalSetPosition( (int)m_qTokens[slot].GetEndOffset() );

		return;
		} // getTokenForSlot



	// Return the current token.
	public SasToken CurrentToken()
		{
		// Make sure our queue has stuff
		GetTokenForSlot(m_nQHead, true);

		SasToken token = m_qTokens[m_nQHead];
		return token;
		} // currentToken
      

	// Destroys the token at the front of the queue, thereby advancing
	// the current token. Returns the item now at the head of the queue.
	public SasToken NextToken()
		{
		// Blow away the current token, making the head token the current
		//  one.
		AdvanceTokenQueue();

		// Make sure our queue has stuff
		GetTokenForSlot(m_nQHead, true);

		SasToken token = m_qTokens[m_nQHead];
		return token;
		} // nextToken

	// The current queue head is the current token. We want to return the one
	// after the head.
	public SasToken PeekNextToken()
		{
		// Make sure the second to head token is there - that's the one
		//  we return
		GetTokenForSlot(QIndexFromHead(1), true);
		SasToken token = m_qTokens[QIndexFromHead(1)];
		return token;
		} // peekNext



	// Returns the next non-whitespace token, reading ahead in the token queue.
	// If none is found within the queue, nullToken is returned.

	public SasToken PeekNextNonWhitespaceToken()
		{
		boolean bDone = false;
		int i = 1;
		int qindex = 0;
		while (!bDone)
			{
			qindex = QIndexFromHead(i);
			GetTokenForSlot(qindex, true);
			if (i < MAX_TOKENS)
				{
				if (m_qTokens[qindex].GetType() != 0 || m_qTokens[qindex].GetType() == -1)
					bDone = true;
				}
			else
				bDone = true;

			if (!bDone)
				i++;
			}

		if (i < MAX_TOKENS)
			return m_qTokens[qindex];
		return nullToken;
		} // peekNextNonWhitespaceToken
	} // T_Tokenizer
