/*
 * Holds a starting Word, named axiom, in a package-visible field.
 */
package evbetec.system;

public class System {
    Word axiom;
}
