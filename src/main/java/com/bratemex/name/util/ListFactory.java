package com.bratemex.name.util;

import java.util.List;

public final class ListFactory {
  /**
   * Takes exactly five elements. A null argument throws NullPointerException.
   */
  public static List listOf(Object first, Object second, Object third, Object fourth, Object fifth) {
    return UnmodifiableListFactory.copyToUnmodifiableList(new Object[]{first, second, third, fourth, fifth});
  }
}
