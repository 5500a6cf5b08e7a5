/*
 * Integer codes for the parser's token kinds, numbered one after another from 4 following EOF and
 * NULL_TREE_LOOKAHEAD. The lexer's interface gives several of the same names other values, so the
 * two sets are not interchangeable.
 */
package evbetec.parser;

public interface EvbetecParserTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int ASSIGN = 4;
	int LPAREN = 5;
	int SEMI = 6;
	int RPAREN = 7;
	int COLON = 8;
	int COMMA = 9;
	int LT = 10;
	int GT = 11;
	int PIPE = 12;
	int ASSIGN_ADD = 13;
	int ASSIGN_SUB = 14;
	int ASSIGN_MUL = 15;
	int ASSIGN_DIV = 16;
	int OR = 17;
	int AND = 18;
	int NOT = 19;
	int TRUE = 20;
	int FALSE = 21;
	int EQ = 22;
	int NE = 23;
	int LE = 24;
	int GE = 25;
	int ADD = 26;
	int SUB = 27;
	int MUL = 28;
	int DIV = 29;
	int LITERAL = 30;
	int US = 31;
	int DIGIT = 32;
	int SPECIALSYMBOL = 33;
	int DOT = 34;
	int WS_TOKEN = 35;
	int WS = 36;
	int SL_COMMENT = 37;
	int ML_COMMENT = 38;
}
