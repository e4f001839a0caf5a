package com.bratemex.name.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class UnmodifiableListFactory {
  public static List copyToUnmodifiableList(Object[] objs) {
    // Copies into a new list so later writes to objs do not show through. Nulls are rejected and
    // the result is read-only.
    final ArrayList list = new ArrayList(objs.length);
    for (Object obj : objs) {
      list.add(Objects.requireNonNull(obj));
    }
    return Collections.unmodifiableList(list);
  }
}
