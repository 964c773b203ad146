package com.xk72.charles;

/** Stands in for the host program's context: only what this project calls. */
public class CharlesContext {

  private static final CharlesContext INSTANCE = new CharlesContext();

  public static CharlesContext getInstance() {
    return INSTANCE;
  }

  /** The host shows an error dialog; the stand-in prints the message on standard error. */
  public void error(String message) {
    System.err.println(message);
  }
}
