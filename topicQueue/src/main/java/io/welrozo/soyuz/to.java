package io.welrozo.soyuz;

public class to {
  /**
   * Returns a new thread of that name; the caller starts it.
   */
  public static Thread thread(String name, Runnable runnable) {
    return new Thread(runnable, name);
  }
}
