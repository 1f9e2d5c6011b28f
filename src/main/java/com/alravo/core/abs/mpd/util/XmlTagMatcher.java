/*
 * Tests whether an XmlPullParser is currently on a start or end tag with a given name; the name is
 * compared case-sensitively, and only once the event type matches.
 */
package com.alravo.core.abs.mpd.util;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlTagMatcher {
   public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
      // The name is only read at a start tag.
      return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
   }

   public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
      return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
   }
}
