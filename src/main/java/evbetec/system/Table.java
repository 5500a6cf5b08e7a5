/*
 * Declares an empty class with no fields or methods.
 */
package evbetec.system;

public class Table {
}
