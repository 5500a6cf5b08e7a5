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

// Token types are referenced by number; _tokenNames lists their meaning.
public class EvbetecParser extends LLkParser       implements EvbetecParserTokenTypes
 {

protected EvbetecParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
}

public EvbetecParser(TokenBuffer tokenBuf) {
  this(tokenBuf,2);
}

protected EvbetecParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

public EvbetecParser(TokenStream lexer) {
  this(lexer,2);
}

public EvbetecParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
}

	/**
	 * Parses a whole system file. The sections must come in a fixed order: constants, symbols,
	 * axiom, then substitution or table, then limitation, then an optional interpretation, then
	 * end of input.
	 */
	public final System  definition_system() throws TokenStreamException, RecognitionException {

		// Filled step by step so that later sections can resolve symbol names against the
		// definitions already stored in it.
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
		
		
		// The section keyword is an ordinary identifier, so it is consumed first and only then
		// checked. A wrong name fails with a SemanticException rather than a syntax error.
		keyword=identifier();
		if ( !(keyword.equals("constants")) ) {
			throw new SemanticException("keyword.equals(\"constants\")");
		}
		ConstantDefinition cd =definition_constants(result);
		// Throughout this class, building actions run only when guessing is zero. During a
		// syntactic-predicate trial parse no objects are created, and the returned values may be
		// null.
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
				// The symbols must be stored before the axiom is parsed, because symbol_constant
				// looks each symbol up through getSymbolDefinitionById on this same object.
				result.setSymbolsDefintion(symbolsDefinition);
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
				// Both alternatives start with '=' '(' (token types 4 and 5), so two tokens of
				// lookahead cannot tell them apart. The keyword already read decides.
				if (((LA(1)==4) && (LA(2)==5)) && (keyword.equals("substitution"))) {
					substitution =definition_substitution(result);
					if ( inputState.guessing==0 ) {
						result.setSubstitution(substitution);
					}
				}
				else if ((LA(1)==4) && (LA(2)==5) && (keyword.equals("table"))) {
					// A bare table is wrapped in a Substitution with a null name, so callers
					// always receive a Substitution.
					table=definition_table(result);
					if ( inputState.guessing==0 ) {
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
				// Type 1 is end of input, so the interpretation section is optional. A literal
				// (30) or '|' (31) must begin its keyword.
				switch ( LA(1)) {
				case 1:
				{
					break;
				}
				case 30:
				case 31:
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
			// Rejects any trailing tokens after the last section.
			match(Token.EOF_TYPE);
		}
		return result;
	}
	
	/**
	 * Concatenates the token texts. It must start with a literal or '|' and may continue with
	 * literals, digits and '|'. For example, the tokens "a", "1" and "b" give "a1b". A leading
	 * digit is rejected.
	 */
	public final String  identifier() throws TokenStreamException, RecognitionException {

		Token  firstliteral = null;
		Token  firstalternative = null;
		Token  literal = null;
		Token  digit = null;
		Token  alternative = null;
 		String result = "";		
		
		{
			switch ( LA(1)) {
			case 30:
			{
				firstliteral = LT(1);
				match(30);
				if ( inputState.guessing==0 ) {
					result += firstliteral.getText();
				}
				break;
			}
			case 31:
			{
				firstalternative = LT(1);
				match(31);
				if ( inputState.guessing==0 ) {
					result += firstalternative.getText();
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
			// Stops at the first token that is not a literal, digit or '|', and leaves that token
			// for the caller.
			_loop194:
			do {
				switch ( LA(1)) {
				case 30:
				{
					literal = LT(1);
					match(30);
					if ( inputState.guessing==0 ) {
						result += literal.getText();
					}
					break;
				}
				case 32:
				{
					digit = LT(1);
					match(32);
					if ( inputState.guessing==0 ) {
						result += digit.getText();
					}
					break;
				}
				case 31:
				{
					alternative = LT(1);
					match(31);
					if ( inputState.guessing==0 ) {
						result += alternative.getText();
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
	 * Expects "=(" then zero or more "name = expression;" entries, then ")" and ";".
	 */
	public final ConstantDefinition  definition_constants(
		System def
	) throws TokenStreamException, RecognitionException {
		ConstantDefinition result = null;
		
		// These two lists are kept parallel: the name at index i belongs to the expression at
		// index i. Both arrays have the same length.
		List	list_v = new LinkedList();
		List	list_c = new LinkedList();
		ExpressionArithmetic	c = null;
		
		
		match(4);
		match(5);
		{
			_loop149:
			do {
				if ((LA(1)==30||LA(1)==31)) {
					String keyword=identifier();
					match(4);
					c =expression_arithmetic();
					match(6);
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
		match(7);
		match(6);
		if ( inputState.guessing==0 ) {
			result = new ConstantDefinition(def,(Variable[])list_v.toArray(new Variable[list_v.size()]),(ExpressionArithmetic[])list_c.toArray(new ExpressionArithmetic[list_c.size()]));
		}
		return result;
	}
	
	/**
	 * Accepts two forms, each ending in ';'. One is a parenthesised, comma-separated list that may
	 * be empty, such as "=(A, B)". The other is a list of symbols separated only by whitespace,
	 * such as "= A B".
	 */
	public final SymbolsDefinition  definition_symbols() throws TokenStreamException, RecognitionException {
		SymbolsDefinition result;
		
		String letter;
		List list = new LinkedList();
		SymbolDefinition s = null;
		result = null;
		letter = null;
		
		
		match(4);
		{
			switch ( LA(1)) {
			// An opening '(' selects the comma-separated form. Any symbol start selects the
			// whitespace-separated form.
			case 5:
			{
				match(5);
				{
					switch ( LA(1)) {
					case 26:
					case 27:
					case 30:
					case 31:
					case 33:
					{
						s=definition_symbol();
						if ( inputState.guessing==0 ) {
							list.add(s);
						}
						{
							_loop129:
							do {
								if ((LA(1)==9)) {
									match(9);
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
					// An immediate ')' yields an empty symbol array.
					case 7:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				match(7);
				break;
			}
			case 26:
			case 27:
			case 30:
			case 31:
			case 33:
			{
				s=definition_symbol();
				if ( inputState.guessing==0 ) {
					list.add(s);
				}
				{
					_loop132:
					do {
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
		match(6);
		if ( inputState.guessing==0 ) {
			result = new SymbolsDefinition(letter, (SymbolDefinition[])list.toArray(new SymbolDefinition[list.size()]));
		}
		return result;
	}
	
	/**
	 * Expects '=' followed by a word and ';'. An empty word is accepted and gives an empty
	 * WordConstant.
	 */
	public final WordConstant  definition_axiom(
		System def
	) throws TokenStreamException, RecognitionException {
		WordConstant result;
		
		result = null;
		
		
		match(4);
		result=word_constant(def);
		match(6);
		return result;
	}
	
	/**
	 * Expects "=(" followed by any number of "table ..." entries and ")". The trailing ';' is
	 * optional. Tables are appended in source order.
	 */
	public final Substitution  definition_substitution(
		System def
	) throws TokenStreamException, RecognitionException {
		Substitution result;
		
		String letter = null;
		String keyword = null;
		
		result = null;
		
		
		match(4);
		if ( inputState.guessing==0 ) {
			result = new Substitution(letter);
		}
		match(5);
		{
			_loop120:
			do {
				if ((LA(1)==30||LA(1)==31)) {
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
		match(7);
		{
			// The ';' may be left out only when an identifier follows, such as the limitation
			// keyword.
			switch ( LA(1)) {
			case 6:
			{
				match(6);
				break;
			}
			case 30:
			case 31:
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
	 * Expects "=(" followed by rules until ")". An empty table is accepted. The trailing ';' may
	 * be omitted before ')' or an identifier.
	 */
	public final Table  definition_table(
		System def
	) throws TokenStreamException, RecognitionException {
		Table result;
		
		result = null;
		String letter = null;
		
		
		match(4);
		if ( inputState.guessing==0 ) {
			result = new Table(letter);
		}
		match(5);
		{
			_loop123:
			do {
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
		match(7);
		{
			switch ( LA(1)) {
			case 6:
			{
				match(6);
				break;
			}
			case 7:
			case 30:
			case 31:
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
	 * Expects ':' and a mode. "normal" and "uniformly" each take "= expression;", and "none" takes
	 * only ";". Any other mode name throws NoViableAltException.
	 */
	public final Limitation  definition_limitation(
		System def
	) throws TokenStreamException, RecognitionException {
		Limitation result = null;
		
		match(8);
		String keyword=identifier();
		{
			if (((LA(1)==4) && (_tokenSet_2.member(LA(2)))) && (keyword.equals("normal"))) {
				match(4);
				ExpressionArithmetic limit =expression_arithmetic();
				match(6);
				if ( inputState.guessing==0 ) {
					result = new LimitationUnary(limit);
				}
			}
			else if ((LA(1)==4) && (_tokenSet_2.member(LA(2))) && (keyword.equals("uniformly"))) {
				match(4);
				ExpressionArithmetic limit =expression_arithmetic();
				match(6);
				if ( inputState.guessing==0 ) {
					result = new LimitationUniformly(limit);
				}
			}
			else if ((LA(1)==6) && (keyword.equals("none"))) {
				match(6);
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
	 * Only "turtle2d" and "turtle3d" are accepted as the interpreter name. The name is then passed
	 * to Interpretation unchanged.
	 */
	public final Interpretation  definition_interpretation(
		System def
	) throws TokenStreamException, RecognitionException {
		Interpretation result;
		
		String interpreter = null;
		List	list = new LinkedList();
		result = null;
		
		
		match(8);
		interpreter=identifier();
		if ( !(interpreter.equals("turtle2d") || 	interpreter.equals("turtle3d")) ) {
			throw new SemanticException("interpreter.equals(\"turtle2d\") || interpreter.equals(\"turtle3d\")");
		}
		match(4);
		match(5);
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
		match(7);
		{
			// After ')' only end of input or a single ';' may follow, because this is the last
			// section.
			switch ( LA(1)) {
			case 1:
			{
				break;
			}
			case 6:
			{
				match(6);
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
	 * Handles '+' and '-'. The trial parse at the start checks whether an operand is followed by
	 * '+' or '-'. If it is not, the expression is a single operand.
	 */
	public final ExpressionArithmetic  expression_arithmetic() throws TokenStreamException, RecognitionException {
		ExpressionArithmetic result = null;
		
		boolean synPredMatched200 = false;
		if (((_tokenSet_2.member(LA(1))) && (_tokenSet_3.member(LA(2))))) {
			// mark and rewind undo the tokens consumed by the trial parse, and guessing is raised
			// while it runs so that no actions fire. The counter is lowered again on every path,
			// including failure.
			int _m200 = mark();
			synPredMatched200 = true;
			inputState.guessing++;
			try {
				{
					addition_operand();
					{
						switch ( LA(1)) {
						case 26:
						{
							match(26);
							break;
						}
						case 27:
						{
							match(27);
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
			do {
				switch ( LA(1)) {
				case 26:
				{
					match(26);
					o=addition_operand();
					if ( inputState.guessing==0 ) {
						result = operand = new Addition(operand, o);
					}
					break;
				}
				case 27:
				{
					match(27);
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
			} while (LA(1)==26||LA(1)==27);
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
	 * A symbol name, optionally followed by a parameter list in which every entry must be the word
	 * "real". "(real, real)" gives 2 parameters. "()" or no list gives 0.
	 */
	public final SymbolDefinition  definition_symbol() throws TokenStreamException, RecognitionException {
		SymbolDefinition result = null;
		
		String keyword = null;
		int parameters = 0;
		
		String letter=symbol_identifier();
		{
			switch ( LA(1)) {
			case 6:
			case 7:
			case 9:
			case 26:
			case 27:
			case 30:
			case 31:
			case 33:
			{
				break;
			}
			case 5:
			{
				match(5);
				{
					switch ( LA(1)) {
					case 30:
					case 31:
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
								if ((LA(1)==9)) {
									match(9);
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
					case 7:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				match(7);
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
	 * One leading token, which is a literal, '|', '+', '-' or a special symbol, followed by any
	 * digits. For example, "F" followed by "1" and "2" gives "F12". Two leading tokens in a row
	 * start a new symbol.
	 */
	public final String  symbol_identifier() throws TokenStreamException, RecognitionException {
		String result;
		
		Token  plus = null;
		Token  minus = null;
		Token  alternative = null;
		Token  firstliteral = null;
		Token  secondliteral = null;
		Token  digit = null;
		result = "";
		
		
		{
			switch ( LA(1)) {
			case 30:
			{
				firstliteral = LT(1);
				match(30);
				if ( inputState.guessing==0 ) {
					result += firstliteral.getText();
				}
				break;
			}
			case 31:
			{
				secondliteral = LT(1);
				match(31);
				if ( inputState.guessing==0 ) {
					result += secondliteral.getText();
				}
				break;
			}
			case 26:
			{
				plus = LT(1);
				match(26);
				if ( inputState.guessing==0 ) {
					result += plus.getText();
				}
				break;
			}
			case 27:
			{
				minus = LT(1);
				match(27);
				if ( inputState.guessing==0 ) {
					result += minus.getText();
				}
				break;
			}
			case 33:
			{
				alternative = LT(1);
				match(33);
				if ( inputState.guessing==0 ) {
					result += alternative.getText();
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
				if ((LA(1)==32)) {
					digit = LT(1);
					match(32);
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
	 * A rule has the form [ "<" left-context ">" ] symbol [ "<" right-context ">" ] [ "|"
	 * condition ] "=" word ";". Prefix, postfix and condition stay null when they are absent.
	 */
	public final Rule  definition_rule(
		System def
	) throws TokenStreamException, RecognitionException {
		Rule result = null;
		
		WordVariable	prefix = null, postfix = null;
		SymbolVariable	symbol = null;
		ExpressionBoolean		condition = null;
		WordExpression	substitute = null;
		
		
		{
			// '<' (type 10) opens the left context. Without it, the rule starts directly with a
			// symbol.
			switch ( LA(1)) {
			case 10:
			{
				match(10);
				prefix=word_variable(def);
				match(11);
				break;
			}
			case 26:
			case 27:
			case 30:
			case 31:
			case 33:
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
			// After the symbol, another '<' opens the right context, while '=' or '|' goes on to
			// the rest of the rule.
			switch ( LA(1)) {
			case 4:
			case 12:
			{
				break;
			}
			case 10:
			{
				match(10);
				postfix=word_variable(def);
				match(11);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		{
			switch ( LA(1)) {
			case 4:
			{
				break;
			}
			case 12:
			{
				match(12);
				condition=expression_boolean();
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		match(4);
		substitute=word_expression(def);
		match(6);
		if ( inputState.guessing==0 ) {
			result = new Rule(def, prefix,postfix,symbol,condition,substitute);
		}
		return result;
	}
	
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
	 * Resolves the name through def.getSymbolDefinitionById, so the symbols section must already
	 * be set on def. Parameters are variable names in parentheses, separated by commas.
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
			case 4:
			case 10:
			case 11:
			case 12:
			case 26:
			case 27:
			case 30:
			case 31:
			case 33:
			{
				break;
			}
			case 5:
			{
				match(5);
				{
					switch ( LA(1)) {
					case 30:
					case 31:
					{
						v=variable();
						if ( inputState.guessing==0 ) {
							list.add(v);
						}
						{
							_loop187:
							do {
								if ((LA(1)==9)) {
									match(9);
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
					case 7:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				match(7);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			// The variables are passed in source order, matching parameter positions.
			result = new SymbolVariable(def.getSymbolDefinitionById(letter), (Variable[])list.toArray(new Variable[list.size()]) );
		}
		return result;
	}
	
	/**
	 * Always wraps its operands in a Disjunction, even when there is only one. Operands are
	 * separated by 'or'.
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
				if ((LA(1)==17)) {
					match(17);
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
	 * Parameters are full arithmetic expressions, unlike symbol_variable, which takes plain names.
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
			case 6:
			case 26:
			case 27:
			case 30:
			case 31:
			case 33:
			{
				break;
			}
			case 5:
			{
				match(5);
				{
					switch ( LA(1)) {
					case 5:
					case 27:
					case 30:
					case 31:
					case 32:
					{
						e=expression_arithmetic();
						if ( inputState.guessing==0 ) {
							list.add(e);
						}
						{
							_loop138:
							do {
								if ((LA(1)==9)) {
									match(9);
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
					case 7:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				match(7);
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
	 * Same syntax as symbol_constant. The symbol is resolved through def in the same way.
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
			case 6:
			case 26:
			case 27:
			case 30:
			case 31:
			case 33:
			{
				break;
			}
			case 5:
			{
				match(5);
				{
					switch ( LA(1)) {
					case 5:
					case 27:
					case 30:
					case 31:
					case 32:
					{
						p1=expression_arithmetic();
						if ( inputState.guessing==0 ) {
							list.add(p1);
						}
						{
							_loop92:
							do {
								if ((LA(1)==9)) {
									match(9);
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
					case 7:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				match(7);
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
	 * Expects a symbol pattern, then "=(" and statements until ")". The trailing ';' is optional.
	 */
	public final SymbolInterpretation  symbol_interpretation(
		System def
	) throws TokenStreamException, RecognitionException {
		SymbolInterpretation result;
		
		SymbolVariable symbol = null;
		List			list = new LinkedList();
		result = null;
		
		
		symbol=symbol_variable(def);
		match(4);
		match(5);
		{
			_loop99:
			do {
				if ((LA(1)==30||LA(1)==31)) {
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
		match(7);
		{
			switch ( LA(1)) {
			case 7:
			case 26:
			case 27:
			case 30:
			case 31:
			case 33:
			{
				break;
			}
			case 6:
			{
				match(6);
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
	 * Every statement must end with ';'. The trial parse decides between an assignment and a
	 * method call, because both begin with an identifier.
	 */
	public final Statement  statement() throws TokenStreamException, RecognitionException {
		Statement result;
		
		result = null;
		boolean synPredMatched76 = false;
		if (((LA(1)==30||LA(1)==31) && (_tokenSet_5.member(LA(2))))) {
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
		else if ((LA(1)==30||LA(1)==31) && (_tokenSet_6.member(LA(2)))) {
			result=method_call();
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		match(6);
		return result;
	}
	
	/**
	 * Compound operators are rewritten using the target itself. "x += 2" becomes Assignment(x,
	 * Addition(x, 2)), and "x /= 2" becomes Assignment(x, Division(x, 2)).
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
			case 4:
			{
				match(4);
				x=expression_arithmetic();
				break;
			}
			case 13:
			{
				match(13);
				y=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					x = new Addition(r, y);
				}
				break;
			}
			case 14:
			{
				match(14);
				y=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					x = new Subtraction(r, y);
				}
				break;
			}
			case 15:
			{
				match(15);
				y=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					x = new Multiplication(r, y);
				}
				break;
			}
			case 16:
			{
				match(16);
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
			// The cast holds whenever guessing is zero, because r comes from reference(), which
			// builds a Reference in that case.
			result = new Assignment((Reference)r, x);
		}
		return result;
	}
	
	/**
	 * An identifier followed by a parenthesised argument list. The list may be empty, and
	 * arguments are separated by commas.
	 */
	public final MethodCall  method_call() throws TokenStreamException, RecognitionException {
		MethodCall result = null;
		
		String id_ = null;
		List	list = new LinkedList();
		
		id_=identifier();
		match(5);
		{
			switch ( LA(1)) {
			case 5:
			case 27:
			case 30:
			case 31:
			case 32:
			{
				ExpressionArithmetic e =expression_arithmetic();
				if ( inputState.guessing==0 ) {
					list.add(e);
				}
				{
					_loop174:
					do {
						if ((LA(1)==9)) {
							match(9);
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
			case 7:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		match(7);
		if ( inputState.guessing==0 ) {
			result = new MethodCall(id_, (ExpressionArithmetic[])list.toArray(new ExpressionArithmetic[list.size()]));
		}
		return result;
	}
	
	public final ExpressionArithmetic  reference() throws TokenStreamException, RecognitionException {
		ExpressionArithmetic result = null;
		
		String letter=identifier();
		if ( inputState.guessing==0 ) {
			result = new Reference(letter);
		}
		return result;
	}
	
	/**
	 * Always wraps its operands in a Conjunction, even when there is only one. Operands are
	 * separated by 'and'.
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
				if ((LA(1)==18)) {
					match(18);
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
	
	public final ExpressionBoolean  conjunction_operand() throws TokenStreamException, RecognitionException {
		ExpressionBoolean result = null;
		
		switch ( LA(1)) {
		case 20:
		case 21:
		case 5:
		case 27:
		case 32:
		case 30:
		case 31:
		{
			result=boolean_operand();
			break;
		}
		// 'not' binds to a single boolean_operand, so "not a < b and c > d" negates only the first
		// comparison.
		case 19:
		{
			match(19);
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
	
	public final ExpressionBoolean  boolean_operand() throws TokenStreamException, RecognitionException {
		ExpressionBoolean result = null;
		
		{
			switch ( LA(1)) {
			case 20:
			{
				match(20);
				if ( inputState.guessing==0 ) {
					result = new True();
				}
				break;
			}
			case 21:
			{
				match(21);
				if ( inputState.guessing==0 ) {
					result = new False();
				}
				break;
			}
			default:
			{
				// A '(' may open either a parenthesised boolean expression or an arithmetic one
				// inside a comparison. The boolean reading is tried first, and if it fails the
				// input is parsed as a comparison.
				boolean synPredMatched250 = false;
				if (((LA(1)==5) && (_tokenSet_7.member(LA(2))))) {
					int _m250 = mark();
					synPredMatched250 = true;
					inputState.guessing++;
					try {
						{
							match(5);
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
					match(5);
					result=expression_boolean();
					match(7);
				}
				else if ((_tokenSet_2.member(LA(1))) && (_tokenSet_8.member(LA(2)))) {
					result=comperation();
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
	 * Exactly one comparison operator is allowed. Chains such as "a < b < c" are not accepted
	 * here.
	 */
	public final ExpressionBoolean  comperation() throws TokenStreamException, RecognitionException {
		ExpressionBoolean result = null;
		
		ExpressionArithmetic o1, o2;
		o1 = null;
		o2 = null;
		
		
		o1=expression_arithmetic();
		{
			switch ( LA(1)) {
			case 10:
			{
				match(10);
				o2=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					result = new LessThan(o1, o2);
				}
				break;
			}
			case 11:
			{
				match(11);
				o2=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					result = new GreaterThan(o1, o2);
				}
				break;
			}
			case 22:
			{
				match(22);
				o2=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					result = new Equal(o1, o2);
				}
				break;
			}
			case 23:
			{
				match(23);
				o2=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					result = new Unequal(o1, o2);
				}
				break;
			}
			case 24:
			{
				match(24);
				o2=expression_arithmetic();
				if ( inputState.guessing==0 ) {
					result = new LessOrEqual(o1, o2);
				}
				break;
			}
			case 25:
			{
				match(25);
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
						case 28:
						{
							match(28);
							break;
						}
						case 29:
						{
							match(29);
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
				case 28:
				{
					match(28);
					o=multiplication_operand();
					if ( inputState.guessing==0 ) {
						result = operand = new Multiplication(operand, o);
					}
					break;
				}
				case 29:
				{
					match(29);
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
			} while (LA(1)==28||LA(1)==29);
		}
		else if ((_tokenSet_2.member(LA(1))) && (_tokenSet_10.member(LA(2)))) {
			result=multiplication_operand();
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		return result;
	}
	
	public final ExpressionArithmetic  multiplication_operand() throws TokenStreamException, RecognitionException {
		ExpressionArithmetic result = null;
		
		{
			switch ( LA(1)) {
			case 5:
			{
				match(5);
				result=expression_arithmetic();
				match(7);
				break;
			}
			case 27:
			case 32:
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
				// An identifier directly followed by '(' is a method call. Otherwise it is a
				// variable reference.
				if (((LA(1)==30||LA(1)==31) && (_tokenSet_6.member(LA(2))))) {
					int _m219 = mark();
					synPredMatched219 = true;
					inputState.guessing++;
					try {
						{
							identifier();
							match(5);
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
				else if ((LA(1)==30||LA(1)==31) && (_tokenSet_11.member(LA(2)))) {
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
	 * Each digit is a separate token. A leading '-' is part of the literal. The digits "1" and
	 * "2", followed by '.' and "5", give the string "12.5", which Double.parseDouble turns into
	 * 12.5.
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
			case 27:
			{
				firstnumber = LT(1);
				match(27);
				if ( inputState.guessing==0 ) {
					number_ += "-";
				}
				break;
			}
			case 32:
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
			// At least one digit is required before the point and, if there is a point, after it
			// as well, so "1." and ".5" are rejected.
			int _cnt231=0;
			_loop231:
			do {
				if ((LA(1)==32)) {
					number = LT(1);
					match(32);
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
			// This list is the set of tokens allowed to follow a number. Any other token after the
			// digits throws NoViableAltException.
			switch ( LA(1)) {
			case 4:
			case 6:
			case 7:
			case 9:
			case 10:
			case 11:
			case 17:
			case 18:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			{
				break;
			}
			case 34:
			{
				match(34);
				if ( inputState.guessing==0 ) {
					number_ += ".";
				}
				{
					int _cnt235=0;
					_loop235:
					do {
						if ((LA(1)==32)) {
							number2 = LT(1);
							match(32);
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
			result = Double.parseDouble(number_);
		}
		return result;
	}
	
	public final ExpressionArithmetic  function() throws TokenStreamException, RecognitionException {
		ExpressionArithmetic result = null;
		
		String id_ = null;
		List	list = new LinkedList();
		
		id_=identifier();
		match(5);
		{
			switch ( LA(1)) {
			case 5:
			case 27:
			case 30:
			case 31:
			case 32:
			{
				ExpressionArithmetic e =expression_arithmetic();
				if ( inputState.guessing==0 ) {
					list.add(e);
				}
				{
					_loop225:
					do {
						if ((LA(1)==9)) {
							match(9);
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
			case 7:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		match(7);
		if ( inputState.guessing==0 ) {
			result = new MethodCall(id_, (ExpressionArithmetic[])list.toArray(new ExpressionArithmetic[list.size()]));
		}
		return result;
	}
	
	/**
	 * Digits are concatenated and passed to Long.parseLong, which throws NumberFormatException
	 * when the value exceeds the range of long.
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
				if ((LA(1)==32)) {
					number = LT(1);
					match(32);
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
	 * Indexed by token type. For example, 4 is '=', 5 is '(', 6 is ';' and 7 is ')'.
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
	 * Each set is a bitmask of token types and is tested with member() against lookahead.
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
