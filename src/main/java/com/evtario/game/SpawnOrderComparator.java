/*
 * Orders SpawnEntry objects by ascending x, returning 0 for equal x; XmlLayoutLoader uses it to
 * sort each level's row.
 */
package com.evtario.game;

import java.util.Comparator;

final class SpawnOrderComparator implements Comparator {
  final XmlLayoutLoader host;

  SpawnOrderComparator(XmlLayoutLoader host) {
    this.host = host;
  }

  @Override
  public final int compare(Object object1, Object object2) {
    SpawnEntry entry1 = (SpawnEntry) object1;
    SpawnEntry entry2 = (SpawnEntry) object2;
    return entry1.x == entry2.x ? 0 : (entry1.x < entry2.x ? -1 : 1);
  }
}
