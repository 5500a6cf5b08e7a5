/*
 * Maps a depth to an int count limit.
 */
package evbetec.parser;

public interface Limitation {

    public int getLimitationCount(int depth);
}
