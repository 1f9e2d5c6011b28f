package com.alravo.core.abs.mpd.util;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlTagMatcher {
   public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
      // Event type 2 is XmlPullParser.START_TAG; the name is only read when that holds.
      return parser.getEventType() == 2 && parser.getName().equals(name);
   }

   public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
      // Event type 3 is XmlPullParser.END_TAG.
      return parser.getEventType() == 3 && parser.getName().equals(name);
   }
}
