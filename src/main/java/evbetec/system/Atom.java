/*
 * Declares an abstract Expression subtype that adds no members of its own.
 */
package evbetec.system;

public abstract class Atom extends Expression {
}
