/*
 * Integer codes for the lexer's token kinds. They are kept as constants in an interface, so any
 * class that implements it can use the names unqualified.
 */
package evbetec.parser;

public interface EvbetecLexerTokenTypes {
    /**
     * The same names carry different values in the parser's token types; for example, LPAREN is
     * 0x07 here but 5 there. Codes from one interface must not be compared with codes from the
     * other.
     */
    public final static int EOF=0x01;

    public final static int NULL_TREE_LOOKAHEAD = 0x03;

    public final static int SL_COMMENT=0x04;
    public final static int ML_COMMENT=0x05;

    public final static int EQUAL = 0x06;

    public final static int LPAREN = 0x07;
    public final static int RPAREN = 0x08;
    public final static int LBRACK = 0x09;
    public final static int RBRACK = 0x0a;
    public final static int COMMA = 0x0b;
    public final static int DOT = 0x0c;

    public final static int DIV = 0x0d;
    public final static int MUL = 0x0e;
    public final static int ADD = 0x0f;
    public final static int SUB = 0x10;

    public final static int GE = 0x11;
    public final static int GT = 0x12;
    public final static int LE = 0x13;
    public final static int LT = 0x14;

    public final static int SEMI = 0x15;
    public final static int AND = 0x16;
    public final static int OR = 0x17;
    public final static int NOT = 0x18;
    public final static int TRUE = 0x19;
    public final static int FALSE = 0x1a;

    public final static int WS = 0x1b;
    public final static int LITERAL = 0x1c;
    public final static int DIGIT = 0x1d;

    /**
     * The keyword kinds come last. From 0x03 up to 0x23 the codes run on without gaps.
     */
    public final static int TABLE = 0x1e;
    public final static int AXIOM = 0x1f;
    public final static int SUBSTITUTION = 0x20;
    public final static int SYMBOLS = 0x21;
    public final static int REAL = 0x22;
    public final static int INTERPRETATION = 0x23;
}
