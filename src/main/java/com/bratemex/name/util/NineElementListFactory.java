package com.bratemex.name.util;

import java.util.List;

public final class NineElementListFactory {
  /**
   * Takes exactly nine elements. A null argument throws NullPointerException.
   */
  public static List listOf(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6,
      Object e7, Object e8, Object e9) {
    return UnmodifiableListFactory.copyToUnmodifiableList(new Object[]{e1, e2, e3, e4, e5, e6, e7, e8, e9});
  }
}
