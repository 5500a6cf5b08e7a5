/*
 * Limitation that returns Integer.MAX_VALUE as the count, whatever depth is passed.
 */
package evbetec.parser;

public class LimitationNone implements Limitation {
  public LimitationNone() {
  }

  public int getLimitationCount(int depth) {
      return Integer.MAX_VALUE;
  }
}
