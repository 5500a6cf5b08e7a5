/*
 * Turns a token stream into a System object by recursive descent with two tokens of lookahead.
 * definition_system reads the sections in a fixed order: constants, symbols, axiom, a substitution
 * or a single table, limitation, and an optional interpretation. Each section begins with an
 * identifier whose text is compared with the expected keyword. The System under construction is
 * passed down to later sections, whose symbol readers look up symbol definitions in it, so the
 * symbols section must be stored before anything that names a symbol is read. Where two tokens
 * cannot choose an alternative, a trial parse raises inputState.guessing, runs the candidate rule
 * and rewinds; the object-building actions are guarded by guessing==0, so trial parses build
 * nothing.
 */
package evbetec.parser;

import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.SemanticException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

import java.util.LinkedList;
import java.util.List;

// Token types are named in EvbetecParserTokenTypes; _tokenNames gives their text for messages.
public class EvbetecParser extends LLkParser       implements EvbetecParserTokenTypes
 {

/**
 * k is the number of lookahead tokens the base parser keeps. The rule methods below test at most
 * LA(1) and LA(2), so the public constructors pass 2. Installing _tokenNames lets error messages
 * name token types.
 */
protected EvbetecParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
}

/**
 * Default entry when the tokens are already buffered; lookahead is fixed at two.
 */
public EvbetecParser(TokenBuffer tokenBuf) {
  this(tokenBuf,2);
}

/**
 * Same as the buffered form, but it reads directly from a lexer or another TokenStream.
 */
protected EvbetecParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

public EvbetecParser(TokenStream lexer) {
  this(lexer,2);
}

/**
 * Shares input state with another parser, so both read from one position; lookahead is fixed at
 * two.
 */
public EvbetecParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
}

	/**
	 * Top rule: parses a whole input and returns the filled System. Every section keyword is
	 * checked against the identifier's text, so a misspelled keyword fails with a
	 * SemanticException that names the failed test rather than with a syntax error.
	 */
	public final System  definition_system() throws TokenStreamException, RecognitionException {

		// Created before any section is read, because definition_constants, definition_axiom and
		// the later readers receive it and store data in it or look data up in it.
		System result = new System();
		
		WordConstant		axiom = null;
		String				keyword = null;
		SymbolsDefinition	symbolsDefinition = null;
		Substitution		substitution = null;
		Table				table = null;
		List				tables = new LinkedList();
		Rule				rule = null;
		List				rules = new LinkedList();
		Interpretation		interpretation = null;
		
		
		keyword=identifier();
		if ( !(keyword.equals("constants")) ) {
			throw new SemanticException("keyword.equals(\"constants\")");
		}
		// The constants definition receives the System itself, and it is set on the System only
		// after the whole section has parsed.
		ConstantDefinition cd =definition_constants(result);
		if ( inputState.guessing==0 ) {
			result.setConstantDefinition(cd);
		}
		{
			keyword=identifier();
			if ( !(keyword.equals("symbols")) ) {
				throw new SemanticException("keyword.equals(\"symbols\")");
			}
			symbolsDefinition =definition_symbols();
			if ( inputState.guessing==0 ) {
				// Stored here, before the axiom is read, because symbol_constant resolves each
				// axiom symbol through result.getSymbolDefinitionById.
				result.setSymbolsDefinition(symbolsDefinition);
			}
			keyword=identifier();
			if ( !(keyword.equals("axiom")) ) {
				throw new SemanticException("keyword.equals(\"axiom\")");
			}
			axiom =definition_axiom(result);
			if ( inputState.guessing==0 ) {
				result.setAxiom(axiom);
			}
			keyword=identifier();
			{
				// Both alternatives start with '=' '(', so two tokens of
				// lookahead cannot tell them apart. The keyword already read decides.
				if (((LA(1)==ASSIGN) && (LA(2)==LPAREN)) && (keyword.equals("substitution"))) {
					substitution =definition_substitution(result);
					if ( inputState.guessing==0 ) {
						result.setSubstitution(substitution);
					}
				}
				else if ((LA(1)==ASSIGN) && (LA(2)==LPAREN) && (keyword.equals("table"))) {
					table=definition_table(result);
					if ( inputState.guessing==0 ) {
						// A single table without the substitution wrapper is stored as a
						// Substitution holding just that table, so the System holds a Substitution
						// in both branches.
						substitution = new Substitution(null);
											result.setSubstitution(substitution);
						substitution.appendTable(table);
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
			}
			keyword=identifier();
			if ( !(keyword.equals("limitation")) ) {
				throw new SemanticException("keyword.equals(\"limitation\")");
			}
			Limitation l =definition_limitation(result);
			if ( inputState.guessing==0 ) {
				result.setLimitation(l);
			}
			{
				// EOF ends the input, so the interpretation section is optional. A literal or '_'
				// must begin its keyword.
				switch ( LA(1)) {
				case EOF:
				{
					break;
				}
				case LITERAL:
				case US:
				{
					keyword=identifier();
					if ( !(keyword.equals("interpretation")) ) {
						throw new SemanticException("keyword.equals(\"interpretation\")");
					}
					interpretation =definition_interpretation(result);
					if ( inputState.guessing==0 ) {
						result.setInterpretation(interpretation);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			}
			// Requires end of input, so any tokens after the last section raise an error here.
			match(Token.EOF_TYPE);
		}
		return result;
	}
	
	/**
	 * Concatenates the token texts. It must start with a literal or '_' and may continue with
	 * literals, digits and '_'. For example, the tokens "a", "1" and "b" give "a1b". A leading
	 * digit is rejected.
	 */
	public final String  identifier() throws TokenStreamException, RecognitionException {

		Token  firstliteral = null;
		Token  firstunderscore = null;
		Token  literal = null;
		Token  digit = null;
		Token  underscore = null;
 		// Texts are appended only outside trial parses, so while guessing the returned string
 		// stays empty even though tokens are consumed.
 		String result = "";		
		
		{
			switch ( LA(1)) {
			case LITERAL:
			{
				firstliteral = LT(1);
				match(LITERAL);
				if ( inputState.guessing==0 ) {
					result += firstliteral.getText();
				}
				break;
			}
			case US:
			{
				firstunderscore = LT(1);
				match(US);
				if ( inputState.guessing==0 ) {
					result += firstunderscore.getText();
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		{
			// Stops at the first token that is not a literal, digit or '_', and leaves that token
			// for the caller.
			_loop194:
			do {
				switch ( LA(1)) {
				case LITERAL:
				{
					literal = LT(1);
					match(LITERAL);
					if ( inputState.guessing==0 ) {
						result += literal.getText();
					}
					break;
				}
				case DIGIT:
				{
					digit = LT(1);
					match(DIGIT);
					if ( inputState.guessing==0 ) {
						result += digit.getText();
					}
					break;
				}
				case US:
				{
					underscore = LT(1);
					match(US);
					if ( inputState.guessing==0 ) {
						result += underscore.getText();
					}
					break;
				}
				default:
				{
					break _loop194;
				}
				}
			} while (true);
		}
		return result;
	}
	
	/**
	 * Reads '=' '(' then zero or more 'name = expression ;' entries, then ')' ';'. Names and
	 * values go to two parallel lists, so index i of the variable array matches index i of the
	 * expression array. For example, '= ( a = 2; b = a*3; );' gives variables [a, b] and
	 * expressions [2.0, Multiplication(a, 3.0)]. An empty body '= ( );' gives two empty arrays.
	 */
	public final ConstantDefinition  definition_constants(
		System def
	) throws TokenStreamException, RecognitionException {
		ConstantDefinition result = null;
		
		List	list_v = new LinkedList();
		List	list_c = new LinkedList();
		ExpressionArithmetic	c = null;
		
		
		match(ASSIGN);
		match(LPAREN);
		{
			_loop149:
			do {
				// A literal or '_' begins another entry; any other token ends the list, and ')' is
				// then required.
				if ((LA(1)==LITERAL||LA(1)==US)) {
					String keyword=identifier();
					match(ASSIGN);
					c =expression_arithmetic();
					match(SEMI);
					if ( inputState.guessing==0 ) {
						list_v.add(new Variable(keyword));
											list_c.add(c);
					}
				}
				else {
					break _loop149;
				}
				
			} while (true);
		}
		match(RPAREN);
		match(SEMI);
		if ( inputState.guessing==0 ) {
			result = new ConstantDefinition(def,(Variable[])list_v.toArray(new Variable[list_v.size()]),(ExpressionArithmetic[])list_c.toArray(new ExpressionArithmetic[list_c.size()]));
		}
		return result;
	}
	
	/**
	 * Accepts two forms ended by ';': a parenthesised comma list that may be empty, as '= (F,
	 * G(real));', or a bare run of symbols without commas, as '= F G;'. Each entry comes from
	 * definition_symbol, and the array keeps source order.
	 */
	public final SymbolsDefinition  definition_symbols() throws TokenStreamException, RecognitionException {
		SymbolsDefinition result;
		
		String letter;
		List list = new LinkedList();
		SymbolDefinition s = null;
		result = null;
		letter = null;
		
		
		match(ASSIGN);
		{
			switch ( LA(1)) {
			case LPAREN:
			{
				match(LPAREN);
				{
					switch ( LA(1)) {
					case ADD:
					case SUB:
					case LITERAL:
					case US:
					case SPECIALSYMBOL:
					{
						s=definition_symbol();
						if ( inputState.guessing==0 ) {
							list.add(s);
						}
						{
							_loop129:
							do {
								if ((LA(1)==COMMA)) {
									match(COMMA);
									s=definition_symbol();
									if ( inputState.guessing==0 ) {
										list.add(s);
									}
								}
								else {
									break _loop129;
								}
								
							} while (true);
						}
						break;
					}
					case RPAREN:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				match(RPAREN);
				break;
			}
			case ADD:
			case SUB:
			case LITERAL:
			case US:
			case SPECIALSYMBOL:
			{
				s=definition_symbol();
				if ( inputState.guessing==0 ) {
					list.add(s);
				}
				{
					_loop132:
					do {
						// A token outside _tokenSet_0 ends the run, and the ';' after it is then
						// required.
						if ((_tokenSet_0.member(LA(1)))) {
							s=definition_symbol();
							if ( inputState.guessing==0 ) {
								list.add(s);
							}
						}
						else {
							break _loop132;
						}
						
					} while (true);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		match(SEMI);
		if ( inputState.guessing==0 ) {
			result = new SymbolsDefinition(letter, (SymbolDefinition[])list.toArray(new SymbolDefinition[list.size()]));
		}
		return result;
	}
	
	/**
	 * Reads '=', a word of symbol constants and ';'. The word may be empty, so '= ;' gives a
	 * WordConstant with no symbols.
	 */
	public final WordConstant  definition_axiom(
		System def
	) throws TokenStreamException, RecognitionException {
		WordConstant result;
		
		result = null;
		
		
		match(ASSIGN);
		result=word_constant(def);
		match(SEMI);
		return result;
	}
	
	/**
	 * Reads '=' '(' and then entries, each made of the keyword 'table' and a table body, up to
	 * ')'. The ';' after ')' is optional; without it the next token must be a literal or '_',
	 * which begins the 'limitation' keyword that definition_system reads next.
	 */
	public final Substitution  definition_substitution(
		System def
	) throws TokenStreamException, RecognitionException {
		Substitution result;
		
		String letter = null;
		String keyword = null;
		
		result = null;
		
		
		match(ASSIGN);
		if ( inputState.guessing==0 ) {
			// The Substitution is created before '(' is matched, so each parsed table can be
			// appended to it in order.
			result = new Substitution(letter);
		}
		match(LPAREN);
		{
			_loop120:
			do {
				if ((LA(1)==LITERAL||LA(1)==US)) {
					keyword=identifier();
					if ( !(keyword.equals("table")) ) {
						throw new SemanticException("keyword.equals(\"table\")");
					}
					Table table =definition_table(def);
					if ( inputState.guessing==0 ) {
						result.appendTable(table);
					}
				}
				else {
					break _loop120;
				}
				
			} while (true);
		}
		match(RPAREN);
		{
			switch ( LA(1)) {
			case SEMI:
			{
				match(SEMI);
				break;
			}
			case LITERAL:
			case US:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		return result;
	}
	
	/**
	 * Reads '=' '(' rules ')' with an optional ';', appending the rules in source order. When ';'
	 * is left out, the next token must be ')' ending an enclosing substitution, or a literal or
	 * '_' starting the next 'table' or 'limitation' keyword.
	 */
	public final Table  definition_table(
		System def
	) throws TokenStreamException, RecognitionException {
		Table result;
		
		result = null;
		String letter = null;
		
		
		match(ASSIGN);
		if ( inputState.guessing==0 ) {
			result = new Table(letter);
		}
		match(LPAREN);
		{
			_loop123:
			do {
				// Each pass reads one rule; a token outside _tokenSet_1 ends the list, and ')' is
				// then required.
				if ((_tokenSet_1.member(LA(1)))) {
					Rule rule =definition_rule(def);
					if ( inputState.guessing==0 ) {
						result.appendRule(rule);
					}
				}
				else {
					break _loop123;
				}
				
			} while (true);
		}
		match(RPAREN);
		{
			switch ( LA(1)) {
			case SEMI:
			{
				match(SEMI);
				break;
			}
			case RPAREN:
			case LITERAL:
			case US:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		return result;
	}
	
	/**
	 * Starts with ':' followed by a keyword that picks the class: 'normal = e;' gives
	 * LimitationUnary, 'uniformly = e;' gives LimitationUniformly, and 'none;' gives
	 * LimitationNone. For example, ': normal = 10;' yields LimitationUnary holding NumberDouble
	 * 10.0. Any other keyword, or 'none' followed by '=', throws NoViableAltException.
	 */
	public final Limitation  definition_limitation(
		System def
	) throws TokenStreamException, RecognitionException {
		Limitation result = null;
		
		match(COLON);
		String keyword=identifier();
		{
			// Two tokens cannot separate 'normal' from 'uniformly', since both continue with '='
			// and the start of an expression, so each test also checks the keyword's text.
			if (((LA(1)==ASSIGN) && (_tokenSet_2.member(LA(2)))) && (keyword.equals("normal"))) {
				match(ASSIGN);
				ExpressionArithmetic limit =expression_arithmetic();
				match(SEMI);
				if ( inputState.guessing==0 ) {
					result = new LimitationUnary(limit);
				}
			}
			else if ((LA(1)==ASSIGN) && (_tokenSet_2.member(LA(2))) && (keyword.equals("uniformly"))) {
				match(ASSIGN);
				ExpressionArithmetic limit =expression_arithmetic();
				match(SEMI);
				if ( inputState.guessing==0 ) {
					result = new LimitationUniformly(limit);
				}
			}
			else if ((LA(1)==SEMI) && (keyword.equals("none"))) {
				match(SEMI);
				if ( inputState.guessing==0 ) {
					result = new LimitationNone();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
		}
		return result;
	}
	
	/**
	 * Reads ':', an interpreter name that must be 'turtle2d' or 'turtle3d', then '=' '(' with zero
	 * or more symbol interpretations and ')'. A final ';' is allowed before end of input. The
	 * interpreter name is passed to the Interpretation together with the symbol interpretations in
	 * source order.
	 */
	public final Interpretation  definition_interpretation(
		System def
	) throws TokenStreamException, RecognitionException {
		Interpretation result;
		
		String interpreter = null;
		List	list = new LinkedList();
		result = null;
		
		
		match(COLON);
		interpreter=identifier();
		if ( !(interpreter.equals("turtle2d") || 	interpreter.equals("turtle3d")) ) {
			throw new SemanticException("interpreter.equals(\"turtle2d\") || interpreter.equals(\"turtle3d\")");
		}
		match(ASSIGN);
		match(LPAREN);
		{
			_loop109:
			do {
				if ((_tokenSet_0.member(LA(1)))) {
					SymbolInterpretation interpretation =symbol_interpretation(def);
					if ( inputState.guessing==0 ) {
						list.add(interpretation);
					}
				}
				else {
					break _loop109;
				}
				
			} while (true);
		}
		match(RPAREN);
		{
			switch ( LA(1)) {
			case EOF:
			{
				break;
			}
			case SEMI:
			{
				match(SEMI);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			result = new Interpretation(null, (SymbolInterpretation[])list.toArray(new SymbolInterpretation[list.size()]), interpreter);
		}
		return result;
	}
	
	/**
	 * Reads a sum or difference of addition_operand terms. Two tokens cannot tell a lone term from
	 * the start of a chain, so a trial parse first checks whether a whole term is followed by '+'
	 * or '-'. '2+3' passes the trial and goes to the loop; '2' fails it and is read as one term by
	 * the second branch.
	 */
	public final ExpressionArithmetic  expression_arithmetic() throws TokenStreamException, RecognitionException {
		ExpressionArithmetic result = null;
		
		boolean synPredMatched200 = false;
		if (((_tokenSet_2.member(LA(1))) && (_tokenSet_3.member(LA(2))))) {
			// mark() records the token position and guessing++ turns off the building actions, so
			// the trial consumes tokens without creating objects. rewind returns to the mark
			// whether the trial passed or failed.
			int _m200 = mark();
			synPredMatched200 = true;
			inputState.guessing++;
			try {
				{
					addition_operand();
					{
						switch ( LA(1)) {
						case ADD:
						{
							match(ADD);
							break;
						}
						case SUB:
						{
							match(SUB);
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
				}
			}
			catch (RecognitionException pe) {
				// Here a RecognitionException only means that no '+' or '-' chain starts at this
				// point.
				synPredMatched200 = false;
			}
			rewind(_m200);
			inputState.guessing--;
		}
		if ( synPredMatched200 ) {
			ExpressionArithmetic o, operand;
			operand = null;
			o = null;
			
			// Left-grouping: "5-3-1" builds Subtraction(Subtraction(5, 3), 1), not
			// Subtraction(5, Subtraction(3, 1)).
			operand=addition_operand();
			// The trial has shown an operator after the first term, so the first pass finds '+' or
			// '-'; later passes run while another such operator follows.
			do {
				switch ( LA(1)) {
				case ADD:
				{
					match(ADD);
					o=addition_operand();
					if ( inputState.guessing==0 ) {
						result = operand = new Addition(operand, o);
					}
					break;
				}
				case SUB:
				{
					match(SUB);
					o=addition_operand();
					if ( inputState.guessing==0 ) {
						result = operand = new Subtraction(operand, o);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			} while (LA(1)==ADD||LA(1)==SUB);
		}
		else if ((_tokenSet_2.member(LA(1))) && (_tokenSet_4.member(LA(2)))) {
			result=addition_operand();
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		return result;
	}
	
	/**
	 * Reads a symbol name and an optional parameter list in which each entry must be the keyword
	 * 'real'. The entries are only counted: 'F(real, real)' gives SymbolDefinition('F', 2), while
	 * 'F' and 'F()' both give 0. Any other name inside the list throws a SemanticException.
	 */
	public final SymbolDefinition  definition_symbol() throws TokenStreamException, RecognitionException {
		SymbolDefinition result = null;
		
		String keyword = null;
		int parameters = 0;
		
		String letter=symbol_identifier();
		{
			// The tokens in the first case end the symbol with no parameter list; '(' starts one.
			switch ( LA(1)) {
			case SEMI:
			case RPAREN:
			case COMMA:
			case ADD:
			case SUB:
			case LITERAL:
			case US:
			case SPECIALSYMBOL:
			{
				break;
			}
			case LPAREN:
			{
				match(LPAREN);
				{
					switch ( LA(1)) {
					case LITERAL:
					case US:
					{
						keyword=identifier();
						if ( !(keyword.equals("real")) ) {
							throw new SemanticException("keyword.equals(\"real\")");
						}
						if ( inputState.guessing==0 ) {
							parameters++;
						}
						{
							_loop145:
							do {
								if ((LA(1)==COMMA)) {
									match(COMMA);
									keyword=identifier();
									if ( !(keyword.equals("real")) ) {
										throw new SemanticException("keyword.equals(\"real\")");
									}
									if ( inputState.guessing==0 ) {
										parameters++;
									}
								}
								else {
									break _loop145;
								}
								
							} while (true);
						}
						break;
					}
					case RPAREN:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				match(RPAREN);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			result = new SymbolDefinition(letter,parameters);
		}
		return result;
	}
	
	/**
	 * One leading token, which is a literal, '_', '+', '-' or a special symbol, followed by any
	 * digits. For example, "F" followed by "1" and "2" gives "F12". Two leading tokens in a row
	 * start a new symbol.
	 */
	public final String  symbol_identifier() throws TokenStreamException, RecognitionException {
		String result;
		
		Token  plus = null;
		Token  minus = null;
		Token  specialsymbol = null;
		Token  firstliteral = null;
		Token  underscore = null;
		Token  digit = null;
		result = "";
		
		
		{
			switch ( LA(1)) {
			case LITERAL:
			{
				firstliteral = LT(1);
				match(LITERAL);
				if ( inputState.guessing==0 ) {
					result += firstliteral.getText();
				}
				break;
			}
			case US:
			{
				underscore = LT(1);
				match(US);
				if ( inputState.guessing==0 ) {
					result += underscore.getText();
				}
				break;
			}
			case ADD:
			{
				plus = LT(1);
				match(ADD);
				if ( inputState.guessing==0 ) {
					result += plus.getText();
				}
				break;
			}
			case SUB:
			{
				minus = LT(1);
				match(SUB);
				if ( inputState.guessing==0 ) {
					result += minus.getText();
				}
				break;
			}
			case SPECIALSYMBOL:
			{
				specialsymbol = LT(1);
				match(SPECIALSYMBOL);
				if ( inputState.guessing==0 ) {
					result += specialsymbol.getText();
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		{
			_loop157:
			do {
				if ((LA(1)==DIGIT)) {
					digit = LT(1);
					match(DIGIT);
					if ( inputState.guessing==0 ) {
						result += digit.getText();
					}
				}
				else {
					break _loop157;
				}
				
			} while (true);
		}
		return result;
	}
	
	/**
	 * Collects symbol constants while _tokenSet_0 holds the next token, so the word can be empty.
	 * Each constant is resolved against def as it is read.
	 */
	public final WordConstant  word_constant(
		System def
	) throws TokenStreamException, RecognitionException {
		WordConstant result;
		
		List	list = new LinkedList();
		result = null;
		
		
		{
			_loop134:
			do {
				if ((_tokenSet_0.member(LA(1)))) {
					SymbolConstant s =symbol_constant(def);
					if ( inputState.guessing==0 ) {
						list.add(s);
					}
				}
				else {
					break _loop134;
				}
				
			} while (true);
		}
		if ( inputState.guessing==0 ) {
			result = new WordConstant((SymbolConstant[])list.toArray(new SymbolConstant[list.size()]));
		}
		return result;
	}
	
	/**
	 * Reads an optional '<prefix>' before the symbol, an optional '<postfix>' after it and an
	 * optional '| condition', then '= replacement ;'. For example, '<A> B <C> | x > 1 = D;' has
	 * every part, while 'B = D;' has none of the optional ones.
	 */
	public final Rule  definition_rule(
		System def
	) throws TokenStreamException, RecognitionException {
		Rule result = null;
		
		// Optional parts that are left out stay null and are passed to Rule as null.
		WordVariable	prefix = null, postfix = null;
		SymbolVariable	symbol = null;
		ExpressionBoolean		condition = null;
		WordExpression	substitute = null;
		
		
		{
			// '<' opens the left context. Without it, the rule starts directly with a
			// symbol.
			switch ( LA(1)) {
			case LT:
			{
				match(LT);
				prefix=word_variable(def);
				match(GT);
				break;
			}
			case ADD:
			case SUB:
			case LITERAL:
			case US:
			case SPECIALSYMBOL:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		symbol=symbol_variable(def);
		{
			// After the symbol, '=' or '|' means there is no right context; '<' opens one that
			// must be closed by '>'.
			switch ( LA(1)) {
			case ASSIGN:
			case PIPE:
			{
				break;
			}
			case LT:
			{
				match(LT);
				postfix=word_variable(def);
				match(GT);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		{
			// '|' introduces the condition; '=' goes straight to the replacement.
			switch ( LA(1)) {
			case ASSIGN:
			{
				break;
			}
			case PIPE:
			{
				match(PIPE);
				condition=expression_boolean();
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		match(ASSIGN);
		substitute=word_expression(def);
		match(SEMI);
		if ( inputState.guessing==0 ) {
			result = new Rule(def, prefix,postfix,symbol,condition,substitute);
		}
		return result;
	}
	
	/**
	 * Reads symbol variables until a token outside _tokenSet_0 ends the word, and the caller then
	 * requires '>'. The loop may run zero times, giving a word with no symbols.
	 */
	public final WordVariable  word_variable(
		System def
	) throws TokenStreamException, RecognitionException {
		WordVariable result = null;
		
		SymbolVariable s = null;
		List list = new LinkedList();
		
		{
			_loop177:
			do {
				if ((_tokenSet_0.member(LA(1)))) {
					s=symbol_variable(def);
					if ( inputState.guessing==0 ) {
						list.add(s);
					}
				}
				else {
					break _loop177;
				}
				
			} while (true);
		}
		if ( inputState.guessing==0 ) {
			result = new WordVariable((SymbolVariable[])list.toArray(new SymbolVariable[list.size()]));
		}
		return result;
	}
	
	/**
	 * Reads a symbol name with an optional parenthesised list of variable names, as 'F(x, y)', and
	 * resolves the name through def.getSymbolDefinitionById, so the symbols section must already
	 * be stored in def. The variables keep their order; 'F' and 'F()' both give an empty list.
	 */
	public final SymbolVariable  symbol_variable(
		System def
	) throws TokenStreamException, RecognitionException {
		SymbolVariable result = null;
		
		List	list = new LinkedList();
		Variable v;
		v = null;
		
		
		String letter=symbol_identifier();
		{
			switch ( LA(1)) {
			case ASSIGN:
			case LT:
			case GT:
			case PIPE:
			case ADD:
			case SUB:
			case LITERAL:
			case US:
			case SPECIALSYMBOL:
			{
				break;
			}
			case LPAREN:
			{
				match(LPAREN);
				{
					switch ( LA(1)) {
					case LITERAL:
					case US:
					{
						v=variable();
						if ( inputState.guessing==0 ) {
							list.add(v);
						}
						{
							_loop187:
							do {
								if ((LA(1)==COMMA)) {
									match(COMMA);
									v=variable();
									if ( inputState.guessing==0 ) {
										list.add(v);
									}
								}
								else {
									break _loop187;
								}
								
							} while (true);
						}
						break;
					}
					case RPAREN:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				match(RPAREN);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			result = new SymbolVariable(def.getSymbolDefinitionById(letter), (Variable[])list.toArray(new Variable[list.size()]) );
		}
		return result;
	}
	
	/**
	 * Joins one or more disjunction operands separated by 'or'. The result is a Disjunction even
	 * for one operand, so 'x < 1' becomes Disjunction[Conjunction[LessThan]]. Because each operand
	 * is a conjunction, 'and' binds tighter: 'a<1 or b<2 and c<3' gives
	 * Disjunction[Conjunction[a<1], Conjunction[b<2, c<3]].
	 */
	public final ExpressionBoolean  expression_boolean() throws TokenStreamException, RecognitionException {
		ExpressionBoolean result = null;
		
		List	list = new LinkedList();
		ExpressionBoolean o;
		o = null;
		
		
		o=disjunction_operand();
		if ( inputState.guessing==0 ) {
			list.add(o);
		}
		{
			_loop243:
			do {
				if ((LA(1)==OR)) {
					match(OR);
					o=disjunction_operand();
					if ( inputState.guessing==0 ) {
						list.add(o);
					}
				}
				else {
					break _loop243;
				}
				
			} while (true);
		}
		if ( inputState.guessing==0 ) {
			result = new Disjunction((ExpressionBoolean[])list.toArray(new ExpressionBoolean[list.size()]));
		}
		return result;
	}
	
	/**
	 * Reads the replacement side of a rule as symbol expressions in order. It stops at a token
	 * outside _tokenSet_0, definition_rule then requires ';', and the word may be empty.
	 */
	public final WordExpression  word_expression(
		System def
	) throws TokenStreamException, RecognitionException {
		WordExpression result = null;
		
		List	list = new LinkedList();
		SymbolExpression s = null;
		
		{
			_loop80:
			do {
				if ((_tokenSet_0.member(LA(1)))) {
					s=symbol_expression(def);
					if ( inputState.guessing==0 ) {
						list.add(s);
					}
				}
				else {
					break _loop80;
				}
				
			} while (true);
		}
		if ( inputState.guessing==0 ) {
			result = new WordExpression((SymbolExpression[])list.toArray(new SymbolExpression[list.size()]));
		}
		return result;
	}
	
	/**
	 * Reads a symbol name with an optional list of arithmetic arguments, as 'F(2, a*3)', and
	 * resolves the name in def. The arguments are kept as unevaluated expressions, and def is also
	 * handed to the SymbolConstant.
	 */
	public final SymbolConstant  symbol_constant(
		System def
	) throws TokenStreamException, RecognitionException {
		SymbolConstant result = null;
		
		ExpressionArithmetic e;
		List	list = new LinkedList();
		e = null;
		
		
		String letter=symbol_identifier();
		{
			switch ( LA(1)) {
			case SEMI:
			case ADD:
			case SUB:
			case LITERAL:
			case US:
			case SPECIALSYMBOL:
			{
				break;
			}
			case LPAREN:
			{
				match(LPAREN);
				{
					// An argument must start with '(', '-', a literal, '_' or a digit; ')' right
					// after '(' gives no arguments.
					switch ( LA(1)) {
					case LPAREN:
					case SUB:
					case LITERAL:
					case US:
					case DIGIT:
					{
						e=expression_arithmetic();
						if ( inputState.guessing==0 ) {
							list.add(e);
						}
						{
							_loop138:
							do {
								if ((LA(1)==COMMA)) {
									match(COMMA);
									e=expression_arithmetic();
									if ( inputState.guessing==0 ) {
										list.add(e);
									}
								}
								else {
									break _loop138;
								}
								
							} while (true);
						}
						break;
					}
					case RPAREN:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				match(RPAREN);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			result = new SymbolConstant(def, def.getSymbolDefinitionById(letter), (ExpressionArithmetic[])list.toArray(new ExpressionArithmetic[list.size()]));
		}
		return result;
	}
	
	/**
	 * Wraps one identifier as a Variable; symbol_variable uses it for parameter names.
	 */
	public final Variable  variable() throws TokenStreamException, RecognitionException {
		Variable result = null;
		
		{
			String letter=identifier();
			if ( inputState.guessing==0 ) {
				result = new Variable(letter);
			}
		}
		return result;
	}
	
	/**
	 * Same shape as symbol_constant, but the result is a SymbolExpression and def is used only for
	 * the name lookup. 'F(x+1, 2)' gives a SymbolExpression for F with Addition(x, 1.0) and 2.0.
	 */
	public final SymbolExpression  symbol_expression(
		System def
	) throws TokenStreamException, RecognitionException {
		SymbolExpression result = null;
		
		List	list = new LinkedList();
		ExpressionArithmetic p1, p2;
		p1 = null;
		p2 = null;
		
		
		String letter=symbol_identifier();
		{
			switch ( LA(1)) {
			case SEMI:
			case ADD:
			case SUB:
			case LITERAL:
			case US:
			case SPECIALSYMBOL:
			{
				break;
			}
			case LPAREN:
			{
				match(LPAREN);
				{
					switch ( LA(1)) {
					case LPAREN:
					case SUB:
					case LITERAL:
					case US:
					case DIGIT:
					{
						p1=expression_arithmetic();
						if ( inputState.guessing==0 ) {
							list.add(p1);
						}
						{
							_loop92:
							do {
								if ((LA(1)==COMMA)) {
									match(COMMA);
									p2=expression_arithmetic();
									if ( inputState.guessing==0 ) {
										list.add(p2);
									}
								}
								else {
									break _loop92;
								}
								
							} while (true);
						}
						break;
					}
					case RPAREN:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				match(RPAREN);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			result = new SymbolExpression(def.getSymbolDefinitionById(letter), (ExpressionArithmetic[])list.toArray(new ExpressionArithmetic[list.size()]));
		}
		return result;
	}
	
	/**
	 * Reads 'symbol = ( statements )' with an optional ';'. Statements start with a literal or
	 * '_', so any other token ends the list and ')' is then required. Without ';', the next token
	 * must be ')' closing the interpretation block, or the start of the next symbol.
	 */
	public final SymbolInterpretation  symbol_interpretation(
		System def
	) throws TokenStreamException, RecognitionException {
		SymbolInterpretation result;
		
		SymbolVariable symbol = null;
		List			list = new LinkedList();
		result = null;
		
		
		symbol=symbol_variable(def);
		match(ASSIGN);
		match(LPAREN);
		{
			_loop99:
			do {
				if ((LA(1)==LITERAL||LA(1)==US)) {
					Statement s =statement();
					if ( inputState.guessing==0 ) {
						list.add(s);
					}
				}
				else {
					break _loop99;
				}
				
			} while (true);
		}
		match(RPAREN);
		{
			switch ( LA(1)) {
			case RPAREN:
			case ADD:
			case SUB:
			case LITERAL:
			case US:
			case SPECIALSYMBOL:
			{
				break;
			}
			case SEMI:
			{
				match(SEMI);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			result = new SymbolInterpretation(symbol,(Statement[])list.toArray(new Statement[list.size()]));
		}
		return result;
	}
	
	/**
	 * Chooses between an assignment and a method call, then requires ';'. Both start with an
	 * identifier and LA(2) alone does not decide, so a full assignment is tried first. 'x += 1;'
	 * passes the trial. In 'f(10);' the reference 'f' is followed by '(' rather than an assignment
	 * operator, so the trial fails and method_call reads it.
	 */
	public final Statement  statement() throws TokenStreamException, RecognitionException {
		Statement result;
		
		result = null;
		boolean synPredMatched76 = false;
		if (((LA(1)==LITERAL||LA(1)==US) && (_tokenSet_5.member(LA(2))))) {
			int _m76 = mark();
			synPredMatched76 = true;
			inputState.guessing++;
			try {
				{
					assignment();
				}
			}
			catch (RecognitionException pe) {
				synPredMatched76 = false;
			}
			rewind(_m76);
			inputState.guessing--;
		}
		if ( synPredMatched76 ) {
			result=assignment();
		}
		else if ((LA(1)==LITERAL||LA(1)==US) && (_tokenSet_6.member(LA(2)))) {
			result=method_call();
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		match(SEMI);
		return result;
	}
	
	/**
	 * Reads a reference followed by one of '=', '+=', '-=', '*=' or '/=' and an expression.
	 * Compound forms are rewritten into a plain assignment, so 'x *= 2' becomes Assignment(x,
	 * Multiplication(Reference x, 2.0)), with the same Reference object as both target and left
	 * operand.
	 */
	public final Assignment  assignment() throws TokenStreamException, RecognitionException {
		Assignment result;
		
		ExpressionArithmetic r = null;
		ExpressionArithmetic x = null;
		ExpressionArithmetic y = null;
		result = null;
		
		
		r=reference();
		{
			switch ( LA(1)) {
			case ASSIGN:
			{
				match(ASSIGN);
				x=expression_arithmetic();
				break;
			}
			case ASSIGN_ADD:
			{
				match(ASSIGN_ADD);
				y=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					x = new Addition(r, y);
				}
				break;
			}
			case ASSIGN_SUB:
			{
				match(ASSIGN_SUB);
				y=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					x = new Subtraction(r, y);
				}
				break;
			}
			case ASSIGN_MUL:
			{
				match(ASSIGN_MUL);
				y=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					x = new Multiplication(r, y);
				}
				break;
			}
			case ASSIGN_DIV:
			{
				match(ASSIGN_DIV);
				y=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					x = new Division(r, y);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			// The cast holds because reference() returns a Reference when not guessing.
			result = new Assignment((Reference)r, x);
		}
		return result;
	}
	
	/**
	 * Reads 'name(args)', where the arguments are comma-separated arithmetic expressions and may
	 * be absent; the name itself is not checked.
	 */
	public final MethodCall  method_call() throws TokenStreamException, RecognitionException {
		MethodCall result = null;
		
		String id_ = null;
		List	list = new LinkedList();
		
		id_=identifier();
		match(LPAREN);
		{
			switch ( LA(1)) {
			case LPAREN:
			case SUB:
			case LITERAL:
			case US:
			case DIGIT:
			{
				ExpressionArithmetic e =expression_arithmetic();
				if ( inputState.guessing==0 ) {
					list.add(e);
				}
				{
					_loop174:
					do {
						if ((LA(1)==COMMA)) {
							match(COMMA);
							e=expression_arithmetic();
							if ( inputState.guessing==0 ) {
								list.add(e);
							}
						}
						else {
							break _loop174;
						}
						
					} while (true);
				}
				break;
			}
			case RPAREN:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		match(RPAREN);
		if ( inputState.guessing==0 ) {
			result = new MethodCall(id_, (ExpressionArithmetic[])list.toArray(new ExpressionArithmetic[list.size()]));
		}
		return result;
	}
	
	/**
	 * A bare name in an expression; assignment casts this result back to Reference.
	 */
	public final ExpressionArithmetic  reference() throws TokenStreamException, RecognitionException {
		ExpressionArithmetic result = null;
		
		String letter=identifier();
		if ( inputState.guessing==0 ) {
			result = new Reference(letter);
		}
		return result;
	}
	
	/**
	 * Joins conjunction operands separated by 'and' into one Conjunction, which has a single
	 * member when no 'and' follows.
	 */
	public final ExpressionBoolean  disjunction_operand() throws TokenStreamException, RecognitionException {
		ExpressionBoolean result = null;
		
		List	list = new LinkedList();
		ExpressionBoolean o, operand;
		operand = null;
		o = null;
		
		
		operand=conjunction_operand();
		if ( inputState.guessing==0 ) {
			list.add(operand);
		}
		{
			_loop246:
			do {
				if ((LA(1)==AND)) {
					match(AND);
					o=conjunction_operand();
					if ( inputState.guessing==0 ) {
						list.add(o);
					}
				}
				else {
					break _loop246;
				}
				
			} while (true);
		}
		if ( inputState.guessing==0 ) {
			result = new Conjunction((ExpressionBoolean[])list.toArray(new ExpressionBoolean[list.size()]));
		}
		return result;
	}
	
	/**
	 * 'not' applies to one boolean operand only, so 'not a<1 and b<2' negates just 'a<1'.
	 */
	public final ExpressionBoolean  conjunction_operand() throws TokenStreamException, RecognitionException {
		ExpressionBoolean result = null;
		
		switch ( LA(1)) {
		case TRUE:
		case FALSE:
		case LPAREN:
		case SUB:
		case DIGIT:
		case LITERAL:
		case US:
		{
			result=boolean_operand();
			break;
		}
		case NOT:
		{
			match(NOT);
			ExpressionBoolean n =boolean_operand();
			if ( inputState.guessing==0 ) {
				result = new Negation(n);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return result;
	}
	
	/**
	 * Reads 'true', 'false', a parenthesised boolean expression or a comparison. A '(' is
	 * ambiguous because arithmetic can also start with it, so a trial parse tries '(' plus a
	 * boolean expression. '(x<1 or y>2)' passes. In '(1+2) < 4' the trial fails at ')', where a
	 * comparison operator is needed, and comparison then reads '(1+2)' as arithmetic.
	 */
	public final ExpressionBoolean  boolean_operand() throws TokenStreamException, RecognitionException {
		ExpressionBoolean result = null;
		
		{
			switch ( LA(1)) {
			case TRUE:
			{
				match(TRUE);
				if ( inputState.guessing==0 ) {
					result = new True();
				}
				break;
			}
			case FALSE:
			{
				match(FALSE);
				if ( inputState.guessing==0 ) {
					result = new False();
				}
				break;
			}
			default:
			{
				boolean synPredMatched250 = false;
				if (((LA(1)==LPAREN) && (_tokenSet_7.member(LA(2))))) {
					int _m250 = mark();
					synPredMatched250 = true;
					inputState.guessing++;
					try {
						{
							match(LPAREN);
							expression_boolean();
						}
					}
					catch (RecognitionException pe) {
						synPredMatched250 = false;
					}
					rewind(_m250);
					inputState.guessing--;
				}
				if ( synPredMatched250 ) {
					match(LPAREN);
					result=expression_boolean();
					match(RPAREN);
				}
				else if ((_tokenSet_2.member(LA(1))) && (_tokenSet_8.member(LA(2)))) {
					result=comparison();
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
			}
			}
		}
		return result;
	}
	
	/**
	 * Reads exactly one comparison: an arithmetic expression, one of six operators and a second
	 * expression. '2*x >= 4' gives GreaterOrEqual(Multiplication(2.0, x), 4.0).
	 */
	public final ExpressionBoolean  comparison() throws TokenStreamException, RecognitionException {
		ExpressionBoolean result = null;
		
		ExpressionArithmetic o1, o2;
		o1 = null;
		o2 = null;
		
		
		o1=expression_arithmetic();
		{
			switch ( LA(1)) {
			case LT:
			{
				match(LT);
				o2=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					result = new LessThan(o1, o2);
				}
				break;
			}
			case GT:
			{
				match(GT);
				o2=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					result = new GreaterThan(o1, o2);
				}
				break;
			}
			case EQ:
			{
				match(EQ);
				o2=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					result = new Equal(o1, o2);
				}
				break;
			}
			case NE:
			{
				match(NE);
				o2=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					result = new Unequal(o1, o2);
				}
				break;
			}
			case LE:
			{
				match(LE);
				o2=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					result = new LessOrEqual(o1, o2);
				}
				break;
			}
			case GE:
			{
				match(GE);
				o2=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					result = new GreaterOrEqual(o1, o2);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		return result;
	}
	
	/**
	 * Handles '*' and '/'. It has the same trial-then-parse structure and left grouping as
	 * expression_arithmetic, so "8/4/2" builds Division(Division(8, 4), 2).
	 */
	public final ExpressionArithmetic  addition_operand() throws TokenStreamException, RecognitionException {
		ExpressionArithmetic result = null;
		
		boolean synPredMatched214 = false;
		if (((_tokenSet_2.member(LA(1))) && (_tokenSet_9.member(LA(2))))) {
			int _m214 = mark();
			synPredMatched214 = true;
			inputState.guessing++;
			try {
				{
					multiplication_operand();
					{
						switch ( LA(1)) {
						case MUL:
						{
							match(MUL);
							break;
						}
						case DIV:
						{
							match(DIV);
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
				}
			}
			catch (RecognitionException pe) {
				synPredMatched214 = false;
			}
			rewind(_m214);
			inputState.guessing--;
		}
		if ( synPredMatched214 ) {
			ExpressionArithmetic o, operand;
			operand = null;
			o = null;
			
			operand=multiplication_operand();
			do {
				switch ( LA(1)) {
				case MUL:
				{
					match(MUL);
					o=multiplication_operand();
					if ( inputState.guessing==0 ) {
						result = operand = new Multiplication(operand, o);
					}
					break;
				}
				case DIV:
				{
					match(DIV);
					o=multiplication_operand();
					if ( inputState.guessing==0 ) {
						result = operand = new Division(operand, o);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			} while (LA(1)==MUL||LA(1)==DIV);
		}
		else if ((_tokenSet_2.member(LA(1))) && (_tokenSet_10.member(LA(2)))) {
			// No '*' or '/' follows, so the single operand is the result.
			result=multiplication_operand();
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		return result;
	}
	
	/**
	 * Reads one factor: a parenthesised expression, a number, a call or a name. A leading '-' goes
	 * to number_double, so a minus sign is accepted here only before digits. For a literal or '_',
	 * a trial parse of an identifier followed by '(' picks method_call, as in 'f(2)'; otherwise
	 * reference reads a name such as 'x'.
	 */
	public final ExpressionArithmetic  multiplication_operand() throws TokenStreamException, RecognitionException {
		ExpressionArithmetic result = null;
		
		{
			switch ( LA(1)) {
			case LPAREN:
			{
				match(LPAREN);
				result=expression_arithmetic();
				match(RPAREN);
				break;
			}
			case SUB:
			case DIGIT:
			{
				double n =number_double();
				if ( inputState.guessing==0 ) {
					result = new NumberDouble(n);
				}
				break;
			}
			default:
			{
				boolean synPredMatched219 = false;
				if (((LA(1)==LITERAL||LA(1)==US) && (_tokenSet_6.member(LA(2))))) {
					int _m219 = mark();
					synPredMatched219 = true;
					inputState.guessing++;
					try {
						{
							identifier();
							match(LPAREN);
						}
					}
					catch (RecognitionException pe) {
						synPredMatched219 = false;
					}
					rewind(_m219);
					inputState.guessing--;
				}
				if ( synPredMatched219 ) {
					result=method_call();
				}
				else if ((LA(1)==LITERAL||LA(1)==US) && (_tokenSet_11.member(LA(2)))) {
					result=reference();
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
			}
			}
		}
		return result;
	}
	
	/**
	 * Builds the number's text from an optional '-', one or more digit tokens and an optional '.'
	 * followed by one or more further digits, then converts it with Double.parseDouble. The tokens
	 * '-', '1', '2', '.', '5' give '-12.5' and so -12.5. A '.' without digits after it throws.
	 * While guessing, the result stays 0.
	 */
	public final double  number_double() throws TokenStreamException, RecognitionException {
		double result;
		
		Token  firstnumber = null;
		Token  number = null;
		Token  number2 = null;
		result = 0;
		String number_ = "";
		
		
		{
			switch ( LA(1)) {
			case SUB:
			{
				firstnumber = LT(1);
				match(SUB);
				if ( inputState.guessing==0 ) {
					number_ += "-";
				}
				break;
			}
			case DIGIT:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		{
			int _cnt231=0;
			_loop231:
			do {
				if ((LA(1)==DIGIT)) {
					number = LT(1);
					match(DIGIT);
					if ( inputState.guessing==0 ) {
						number_ += number.getText();
					}
				}
				else {
					if ( _cnt231>=1 ) { break _loop231; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt231++;
			} while (true);
		}
		{
			// After the digits only a token that may follow a number, or '.', is accepted;
			// anything else, such as a literal straight after the digits, throws
			// NoViableAltException.
			switch ( LA(1)) {
			case ASSIGN:
			case SEMI:
			case RPAREN:
			case COMMA:
			case LT:
			case GT:
			case OR:
			case AND:
			case EQ:
			case NE:
			case LE:
			case GE:
			case ADD:
			case SUB:
			case MUL:
			case DIV:
			{
				break;
			}
			case DOT:
			{
				match(DOT);
				if ( inputState.guessing==0 ) {
					number_ += ".";
				}
				{
					int _cnt235=0;
					_loop235:
					do {
						if ((LA(1)==DIGIT)) {
							number2 = LT(1);
							match(DIGIT);
							if ( inputState.guessing==0 ) {
								number_ += number2.getText();
							}
						}
						else {
							if ( _cnt235>=1 ) { break _loop235; } else {throw new NoViableAltException(LT(1), getFilename());}
						}
						
						_cnt235++;
					} while (true);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			// Double.parseDouble returns Infinity instead of failing when the text is too large
			// for a double.
			result = Double.parseDouble(number_);
		}
		return result;
	}
	
	/**
	 * Parses the same 'name(args)' form as method_call and builds the same MethodCall, typed as an
	 * arithmetic expression.
	 */
	public final ExpressionArithmetic  function() throws TokenStreamException, RecognitionException {
		ExpressionArithmetic result = null;
		
		String id_ = null;
		List	list = new LinkedList();
		
		id_=identifier();
		match(LPAREN);
		{
			switch ( LA(1)) {
			case LPAREN:
			case SUB:
			case LITERAL:
			case US:
			case DIGIT:
			{
				ExpressionArithmetic e =expression_arithmetic();
				if ( inputState.guessing==0 ) {
					list.add(e);
				}
				{
					_loop225:
					do {
						if ((LA(1)==COMMA)) {
							match(COMMA);
							e=expression_arithmetic();
							if ( inputState.guessing==0 ) {
								list.add(e);
							}
						}
						else {
							break _loop225;
						}
						
					} while (true);
				}
				break;
			}
			case RPAREN:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		match(RPAREN);
		if ( inputState.guessing==0 ) {
			result = new MethodCall(id_, (ExpressionArithmetic[])list.toArray(new ExpressionArithmetic[list.size()]));
		}
		return result;
	}
	
	/**
	 * Reads one or more digit tokens as a long. Long.parseLong throws NumberFormatException when
	 * the digits exceed the long range, for example twenty nines.
	 */
	public final long  number_long() throws TokenStreamException, RecognitionException {
		long result;
		
		Token  number = null;
		result = 0;
		String number_ = "";
		
		
		{
			int _cnt252=0;
			_loop252:
			do {
				if ((LA(1)==DIGIT)) {
					number = LT(1);
					match(DIGIT);
					if ( inputState.guessing==0 ) {
						number_ += number.getText();
					}
				}
				else {
					if ( _cnt252>=1 ) { break _loop252; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt252++;
			} while (true);
		}
		if ( inputState.guessing==0 ) {
			result = Long.parseLong(number_);
		}
		return result;
	}
	
	
	/**
	 * Indexed by token type, so entry n is the text shown in error messages for type n.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"'='",
		"'('",
		"';'",
		"')'",
		"':'",
		"','",
		"'<'",
		"'>'",
		"'|'",
		"'+='",
		"'-='",
		"'*='",
		"'/='",
		"'or'",
		"'and'",
		"'not'",
		"TRUE",
		"FALSE",
		"'=='",
		"'=='",
		"'<='",
		"'>='",
		"'+'",
		"'-'",
		"'*'",
		"'/'",
		"a literal",
		"'|'",
		"a digit",
		"SPECIALSYMBOL",
		"'.'",
		"WS_TOKEN",
		"whitespace",
		"SL_COMMENT",
		"ML_COMMENT"
	};
	
	/**
	 * Each BitSet holds the token types accepted at one decision point, with bit n standing for
	 * token type n; the rule methods test LA(1) or LA(2) against these sets with member.
	 */
	private static final long[] _tokenSet_0_data_ = { 12012486656L, 0L};
	public static final BitSet _tokenSet_0 = new BitSet(_tokenSet_0_data_);
	private static final long[] _tokenSet_1_data_ = { 12012487680L, 0L};
	public static final BitSet _tokenSet_1 = new BitSet(_tokenSet_1_data_);
	private static final long[] _tokenSet_2_data_ = { 7650410528L, 0L};
	public static final BitSet _tokenSet_2 = new BitSet(_tokenSet_2_data_);
	private static final long[] _tokenSet_3_data_ = { 25702694944L, 0L};
	public static final BitSet _tokenSet_3 = new BitSet(_tokenSet_3_data_);
	private static final long[] _tokenSet_4_data_ = { 25698897648L, 0L};
	public static final BitSet _tokenSet_4 = new BitSet(_tokenSet_4_data_);
	private static final long[] _tokenSet_5_data_ = { 7516315664L, 0L};
	public static final BitSet _tokenSet_5 = new BitSet(_tokenSet_5_data_);
	private static final long[] _tokenSet_6_data_ = { 7516192800L, 0L};
	public static final BitSet _tokenSet_6 = new BitSet(_tokenSet_6_data_);
	private static final long[] _tokenSet_7_data_ = { 7654080544L, 0L};
	public static final BitSet _tokenSet_7 = new BitSet(_tokenSet_7_data_);
	private static final long[] _tokenSet_8_data_ = { 25765612576L, 0L};
	public static final BitSet _tokenSet_8 = new BitSet(_tokenSet_8_data_);
	private static final long[] _tokenSet_9_data_ = { 25635586080L, 0L};
	public static final BitSet _tokenSet_9 = new BitSet(_tokenSet_9_data_);
	private static final long[] _tokenSet_10_data_ = { 24960700144L, 0L};
	public static final BitSet _tokenSet_10 = new BitSet(_tokenSet_10_data_);
	private static final long[] _tokenSet_11_data_ = { 8586137296L, 0L};
	public static final BitSet _tokenSet_11 = new BitSet(_tokenSet_11_data_);
	
	}
