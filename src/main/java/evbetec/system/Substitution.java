/*
 * Holds a symbol with its left and right context symbols, a substitute sequence and a condition,
 * in fields with no methods.
 */
package evbetec.system;

public class Substitution {
    Symbol[] leftContext;
    Symbol symbol;
    Symbol rightContext[];
    Symbol substitute[];
    Expression condition;
}
