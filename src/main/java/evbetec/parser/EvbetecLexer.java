/*
 * Turns the characters of a Reader into ANTLR tokens on demand. nextToken reads through a
 * one-character lookahead (peek and read) that also tracks the line and column of the next
 * character, skips white space and both comment styles, then classifies the character read. A word
 * starting with a letter is read whole: a keyword becomes one token, while any other word returns
 * its first letter and queues one token per remaining character in pending, which later calls hand
 * out before reading on.
 */
package evbetec.parser;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import antlr.CommonToken;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;

/**
 * Splits the system source into the tokens of EvbetecParserTokenTypes. Every letter, digit and '_'
 * is a token of its own, which the parser joins into names and numbers; only a whole word "or",
 * "and", "not", "true" or "false" is a keyword. White space and comments are skipped.
 */
public class EvbetecLexer implements TokenStream, EvbetecParserTokenTypes {

	static final List KEYWORDS = Arrays.asList(new String[] { "or", "and", "not", "true", "false" });
	/**
	 * Parallel to KEYWORDS: the index found there selects the type here, so both lists must keep
	 * one order.
	 */
	static final int[] KEYWORD_TYPES = { OR, AND, NOT, TRUE, FALSE };

	static final String OPERATORS = "=(;):,<>|+-*/.";
	static final int[] OPERATOR_TYPES = { ASSIGN, LPAREN, SEMI, RPAREN, COLON, COMMA, LT, GT, PIPE, ADD, SUB, MUL, DIV, DOT };

	// each of these followed by '=' is one token
	static final String COMPOUNDS = "+-*/=!<>";
	/**
	 * Indexed like COMPOUNDS, so '<' at index 6 gives LE.
	 */
	static final int[] COMPOUND_TYPES = { ASSIGN_ADD, ASSIGN_SUB, ASSIGN_MUL, ASSIGN_DIV, EQ, NE, LE, GE };

	Reader in;
	/**
	 * -2 means no character has been looked ahead yet; -1 is the Reader's end of input, so it
	 * cannot mark that.
	 */
	int next = -2;
	int line = 1;
	int column = 1;
	// the remaining characters of a word that is not a keyword
	LinkedList pending = new LinkedList();

	public EvbetecLexer (final Reader in) {
		this.in = in;
	}


	int peek () throws IOException {
		if (next == -2) next = in.read();
		return next;
	}


	int read () throws IOException {
		int c = peek();
		next = in.read();
		if (c == '\n') {
			line++;
			column = 1;
		} else column++;
		return c;
	}


	static int characterType (final int c) {
		if (c >= '0' && c <= '9') return DIGIT;
		if (c == '_') return US;
		return (c != -1 && Character.isLetter((char) c) ? LITERAL : -1);
	}


	static Token token (final int type, final String text, final int line, final int column) {
		Token t = new CommonToken(type, text);
		t.setLine(line);
		t.setColumn(column);
		return t;
	}


	public Token nextToken () throws TokenStreamException {
		if (!pending.isEmpty()) return (Token) pending.removeFirst();
		try {
			while (true) {
				// Taken before reading, so each token carries the position of its first character.
				int tokenLine = line, tokenColumn = column;
				int c = read();
				if (c == -1) return token(Token.EOF_TYPE, "", tokenLine, tokenColumn);
				if (Character.isWhitespace((char) c)) continue;
				if (c == '/' && peek() == '/') {
					while (peek() != '\n' && peek() != -1) read();
					continue;
				}
				// The loop stops after reading a '*' whose next character is '/', and the read
				// below consumes that '/'.
				if (c == '/' && peek() == '*') {
					read();
					while (peek() != -1 && !(read() == '*' && peek() == '/'));
					read();
					continue;
				}
				if (characterType(c) == LITERAL) {
					StringBuffer word = new StringBuffer().append((char) c);
					while (characterType(peek()) != -1) word.append((char) read());
					int k = KEYWORDS.indexOf(word.toString());
					if (k >= 0) return token(KEYWORD_TYPES[k], word.toString(), tokenLine, tokenColumn);
					// For example 'F12_' at column 5 returns LITERAL 'F' now and queues DIGIT,
					// DIGIT and US tokens at columns 6, 7 and 8.
					for (int i = 1; i < word.length(); i++)
					pending.add(token(characterType(word.charAt(i)), word.substring(i, i + 1), tokenLine, tokenColumn + i));
					return token(LITERAL, word.substring(0, 1), tokenLine, tokenColumn);
				}
				if (characterType(c) != -1) return token(characterType(c), String.valueOf((char) c), tokenLine, tokenColumn);
				// Tried before the operator table, so '<=' becomes one LE token rather than LT
				// followed by ASSIGN.
				if (peek() == '=' && COMPOUNDS.indexOf(c) >= 0) {
					read();
					return token(COMPOUND_TYPES[COMPOUNDS.indexOf(c)], (char) c + "=", tokenLine, tokenColumn);
				}
				int i = OPERATORS.indexOf(c);
				return token(i >= 0 ? OPERATOR_TYPES[i] : SPECIALSYMBOL, String.valueOf((char) c), tokenLine, tokenColumn);
			}
		} catch (IOException e) {
			throw new TokenStreamIOException(e);
		}
	}


}
