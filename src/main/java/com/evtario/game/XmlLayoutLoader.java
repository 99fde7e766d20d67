/*
 * Builds per-level spawn lists from a layout XML file in the data folder. parseRects first
 * collects every element carrying an id and integer x, y, width and height. For levels 1 to 9,
 * groupRects then finds the level's difficulty zones and turns each entity rectangle overlapping
 * one into a SpawnEntry holding type, x, zone and variant. groups ends with one SpawnRow per level
 * at index level-1, sorted by x. Parsing must run before grouping, since grouping reads only the
 * collected rectangles.
 */
package com.evtario.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Rectangle;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class XmlLayoutLoader {
  private FileHandle file;
  MainGame game;
  /**
   * Filled once by parseRects and only read after that.
   */
  private ArrayList<RectEntry> rects;
  /**
   * Holds nine rows after construction even if parsing failed; the rows are then empty.
   */
  public ArrayList<SpawnRow> groups;

  public XmlLayoutLoader(MainGame game_, String fileName) {
    rects = new ArrayList<RectEntry>();
    groups = new ArrayList<SpawnRow>();
    // fileName is relative to the internal data folder, e.g. "level.xml" becomes data/level.xml.
    file = Gdx.files.internal("data/" + fileName);
    game = game_;
    parseRects();
    groupRects();
  }

  private void parseRects() {
    // Any failure, such as a missing file or a non-integer number, stops parsing and is logged.
    // Rectangles read before it are kept; an unreadable file yields none.
    try {
      XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
      factory.setNamespaceAware(true);
      XmlPullParser parser = factory.newPullParser();
      parser.setInput(new StringReader(file.readString()));

      // Every start tag is examined whatever its element name; other events just advance the
      // parser.
      while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
        if (parser.getEventType() == XmlPullParser.START_TAG) {
          String layoutName = "";
          // -1 marks a missing attribute, so a value of literally -1 is treated as missing too.
          int rectWidth = -1;
          int rectHeight = -1;
          int rectX = -1;
          int rectY = -1;

          for (int attributeIndex = 0; attributeIndex < parser.getAttributeCount(); ++attributeIndex) {
            String attributeName = parser.getAttributeName(attributeIndex);
            // Attribute names match case-insensitively, so ID or Width are accepted, and a
            // repeated attribute keeps its last value.
            if (attributeName.equalsIgnoreCase("id")) {
              layoutName = parser.getAttributeValue(attributeIndex);
            } else if (attributeName.equalsIgnoreCase("x")) {
              rectX = Integer.parseInt(parser.getAttributeValue(attributeIndex));
            } else if (attributeName.equalsIgnoreCase("y")) {
              rectY = Integer.parseInt(parser.getAttributeValue(attributeIndex));
            } else if (attributeName.equalsIgnoreCase("width")) {
              rectWidth = Integer.parseInt(parser.getAttributeValue(attributeIndex));
            } else if (attributeName.equalsIgnoreCase("height")) {
              rectHeight = Integer.parseInt(parser.getAttributeValue(attributeIndex));
            }
          }

          // Elements lacking any of the five values, or with an empty id, are skipped without
          // error.
          if (rectX != -1 && rectY != -1 && rectWidth != -1 && rectHeight != -1 && !layoutName.equals("")) {
            rects.add(new RectEntry(layoutName, rectX, rectY, rectWidth, rectHeight));
          }
        }

        parser.next();
      }
    } catch (Throwable parseException) {
      Gdx.app.error("XmlLayoutLoader", file.path(), parseException);
    }
  }

  private void groupRects() {
    int match;
    // Each level gets a row even when no rectangle matches it.
    for (match = 1; match <= 9; ++match) {
      SpawnRow levelGroup = new SpawnRow(match);
      groups.add(levelGroup);
      // A zone stays null when the file has no matching id, and null zones are skipped during
      // matching.
      Rectangle diffRect1 = null;
      Rectangle diffRect2 = null;
      Rectangle diffRect3 = null;
      Rectangle diffRect4 = null;
      Rectangle diffRect5 = null;

      // Rectangles with ids like "n<level>d<difficulty>" mark the difficulty zones of a level
      for (int rectIndex = 0; rectIndex < rects.size(); ++rectIndex) {
        for (int difficulty = 1; difficulty <= 5; ++difficulty) {
          // Ids must match exactly, e.g. level 3, difficulty 2 needs "n3d2"; if several rectangles
          // share an id, the last one wins.
          if (((RectEntry) rects.get(rectIndex)).id.equals("n" + Integer.toString(match) + "d" + Integer.toString(difficulty))) {
            if (difficulty == 1) {
              diffRect1 = new Rectangle(((RectEntry) rects.get(rectIndex)).x, ((RectEntry) rects.get(rectIndex)).y, ((RectEntry) rects.get(rectIndex)).width,
                                        ((RectEntry) rects.get(rectIndex)).height);
            }

            if (difficulty == 2) {
              diffRect2 = new Rectangle(((RectEntry) rects.get(rectIndex)).x, ((RectEntry) rects.get(rectIndex)).y, ((RectEntry) rects.get(rectIndex)).width,
                                        ((RectEntry) rects.get(rectIndex)).height);
            }

            if (difficulty == 3) {
              diffRect3 = new Rectangle(((RectEntry) rects.get(rectIndex)).x, ((RectEntry) rects.get(rectIndex)).y, ((RectEntry) rects.get(rectIndex)).width,
                                        ((RectEntry) rects.get(rectIndex)).height);
            }

            if (difficulty == 4) {
              diffRect4 = new Rectangle(((RectEntry) rects.get(rectIndex)).x, ((RectEntry) rects.get(rectIndex)).y, ((RectEntry) rects.get(rectIndex)).width,
                                        ((RectEntry) rects.get(rectIndex)).height);
            }

            if (difficulty == 5) {
              diffRect5 = new Rectangle(((RectEntry) rects.get(rectIndex)).x, ((RectEntry) rects.get(rectIndex)).y, ((RectEntry) rects.get(rectIndex)).width,
                                        ((RectEntry) rects.get(rectIndex)).height);
            }
          }
        }
      }

      // Every entity rectangle is tested against each level's zones, so one lying over zones of
      // two levels is added to both. Zone ids start with n, which is not among these prefixes.
      for (int rectIndex = 0; rectIndex < rects.size(); ++rectIndex) {
        if (((RectEntry) rects.get(rectIndex)).id.startsWith("pd") || ((RectEntry) rects.get(rectIndex)).id.startsWith("p") ||
            ((RectEntry) rects.get(rectIndex)).id.startsWith("f") || ((RectEntry) rects.get(rectIndex)).id.startsWith("d") ||
            ((RectEntry) rects.get(rectIndex)).id.startsWith("v") || ((RectEntry) rects.get(rectIndex)).id.startsWith("r") ||
            ((RectEntry) rects.get(rectIndex)).id.startsWith("ali") || ((RectEntry) rects.get(rectIndex)).id.startsWith("est")) {
          Rectangle entryRect = new Rectangle(((RectEntry) rects.get(rectIndex)).x, ((RectEntry) rects.get(rectIndex)).y, ((RectEntry) rects.get(rectIndex)).width,
                                              ((RectEntry) rects.get(rectIndex)).height);
          int difficultyMatch = -1;

          // The first overlapping zone from d1 to d5 wins and is stored 0-based, so a rectangle
          // over both d2 and d4 gets 1; one outside every zone is dropped.
          if (diffRect1 != null && Collision.overlaps(entryRect, diffRect1)) {
            difficultyMatch = 0;
          } else if (diffRect2 != null && Collision.overlaps(entryRect, diffRect2)) {
            difficultyMatch = 1;
          } else if (diffRect3 != null && Collision.overlaps(entryRect, diffRect3)) {
            difficultyMatch = 2;
          } else if (diffRect4 != null && Collision.overlaps(entryRect, diffRect4)) {
            difficultyMatch = 3;
          } else if (diffRect5 != null && Collision.overlaps(entryRect, diffRect5)) {
            difficultyMatch = 4;
          }

          if (difficultyMatch != -1) {
            int entityType = -1;
            // "pd" is tested before "p" because every pd id also starts with p and would otherwise
            // get type 1.
            if (((RectEntry) rects.get(rectIndex)).id.startsWith("pd")) {
              entityType = 3;
            } else if (((RectEntry) rects.get(rectIndex)).id.startsWith("p")) {
              entityType = 1;
            } else if (((RectEntry) rects.get(rectIndex)).id.startsWith("f")) {
              entityType = 6;
            } else if (((RectEntry) rects.get(rectIndex)).id.startsWith("d")) {
              entityType = 2;
            } else if (((RectEntry) rects.get(rectIndex)).id.startsWith("v")) {
              entityType = 4;
            } else if (((RectEntry) rects.get(rectIndex)).id.startsWith("r")) {
              entityType = 5;
            } else if (((RectEntry) rects.get(rectIndex)).id.startsWith("ali")) {
              entityType = -15;
            } else if (((RectEntry) rects.get(rectIndex)).id.startsWith("est")) {
              entityType = -11;
            }

            if (entityType != -1) {
              // The digit after the prefix gives the variant, capped at 5
              int type = 1;
              // For example, "pd7" reads '7' at index 2, giving 7 and then 5, and "f2" gives 2,
              // while ali and est ids keep 1. A non-digit gives its character code minus 48 ('a'
              // gives 49, then 5), and the id must have a character at that index or charAt
              // throws.
              if (entityType == 3) {
                type = ((RectEntry) rects.get(rectIndex)).id.charAt(2) - 48;
              } else if (entityType != -15 && entityType != -11) {
                type = ((RectEntry) rects.get(rectIndex)).id.charAt(1) - 48;
              }

              if (type > 5) {
                type = 5;
              }

              // Only the rectangle's x is kept; its y and size serve just for zone matching.
              levelGroup.entries.add(new SpawnEntry(entityType, ((RectEntry) rects.get(rectIndex)).x, difficultyMatch, type));
            }
          }
        }
      }
    }

    // Collections.sort is stable, so entries with equal x keep their order in the file.
    for (int row = 1; row <= 9; ++row) {
      Collections.sort(((SpawnRow) groups.get(row - 1)).entries, new SpawnOrderComparator(this));
    }
  }
}
