/*
 * Resolves a possibly relative reference against a base URI by editing strings, in the manner of
 * RFC 3986 reference resolution. parseUriOffsets finds scheme, path, query and fragment positions
 * in each string. resolve picks a case from the reference's offsets, copies the needed prefix of
 * the base, appends the reference, and passes the affected path range to removeDotSegments, which
 * edits the builder in place. Null inputs are treated as empty strings.
 */
package com.alravo.core.abs.mpd.util;

import android.text.TextUtils;

public final class UrlResolver {
   public static String resolve(String baseUrl, String url) {
      StringBuilder uri = new StringBuilder();
      baseUrl = baseUrl != null ? baseUrl : "";
      url = url != null ? url : "";
      int[] urlOffsets = parseUriOffsets(url);
      // A reference with its own scheme ignores the base, and only its own path is normalized.
      if (urlOffsets[0] != -1) {
         uri.append(url);
         removeDotSegments(uri, urlOffsets[1], urlOffsets[2]);
         return uri.toString();
      } else {
         int baseUrlLength;
         int[] baseUrlOffsets = parseUriOffsets(baseUrl);
         // A fragment start of 0 means the reference is only a fragment such as "#f", so the base
         // is kept up to its own fragment and the reference is appended.
         if (urlOffsets[3] == 0) {
            uri.append(baseUrl, 0, baseUrlOffsets[3]).append(url);
            return uri.toString();
         } else if (urlOffsets[2] == 0) {
            uri.append(baseUrl, 0, baseUrlOffsets[2]).append(url);
            return uri.toString();
         } else if (urlOffsets[1] != 0) {
            baseUrlLength = baseUrlOffsets[0] + 1;
            uri.append(baseUrl, 0, baseUrlLength).append(url);
            return removeDotSegments(uri, baseUrlLength + urlOffsets[1], baseUrlLength + urlOffsets[2]);
         } else if (url.charAt(urlOffsets[1]) == '/') {
            uri.append(baseUrl, 0, baseUrlOffsets[1]).append(url);
            return removeDotSegments(uri, baseUrlOffsets[1], baseUrlOffsets[1] + urlOffsets[2]);
         } else if (baseUrlOffsets[0] + 2 < baseUrlOffsets[1] && baseUrlOffsets[1] == baseUrlOffsets[2]) {
            uri.append(baseUrl, 0, baseUrlOffsets[1]).append('/').append(url);
            return removeDotSegments(uri, baseUrlOffsets[1], baseUrlOffsets[1] + urlOffsets[2] + 1);
         } else {
            baseUrlLength = baseUrl.lastIndexOf('/', baseUrlOffsets[2] - 1);
            baseUrlLength = baseUrlLength == -1 ? baseUrlOffsets[1] : baseUrlLength + 1;
            uri.append(baseUrl, 0, baseUrlLength).append(url);
            return removeDotSegments(uri, baseUrlOffsets[1], baseUrlLength + urlOffsets[2]);
         }
      }
   }

   // Collapses "." and ".." path segments between offset and limit.
   public static String removeDotSegments(StringBuilder uri, int offset, int limit) {
      if (offset >= limit) {
         return uri.toString();
      } else {
         // Skipping a leading slash keeps the root '/' from ever being deleted.
         if (uri.charAt(offset) == '/') {
            ++offset;
         }

         int index = offset;
         int segmentStart = index;

         while (index <= limit) {
            int nextSegmentStart;
            if (index == limit) {
               nextSegmentStart = index;
            } else if (uri.charAt(index) != '/') {
               ++index;
               continue;
            } else {
               nextSegmentStart = index + 1;
            }

            if (index == segmentStart + 1 && uri.charAt(segmentStart) == '.') {
               uri.delete(segmentStart, nextSegmentStart);
               // Limit shrinks by the deleted length so that the scan end follows the shortened
               // builder.
               limit -= nextSegmentStart - segmentStart;
            } else {
               if (index == segmentStart + 2 && uri.charAt(segmentStart) == '.' && uri.charAt(segmentStart + 1) == '.') {
                  // Jumps back to the start of the previous segment; clamping to offset stops ".."
                  // from deleting text before the path, such as the authority.
                  index = uri.lastIndexOf("/", segmentStart - 2) + 1;
                  int removeFrom = index > offset ? index : offset;
                  uri.delete(removeFrom, nextSegmentStart);
                  limit -= nextSegmentStart - removeFrom;
               } else {
                  ++index;
               }
               segmentStart = index;
            }
            index = segmentStart;
         }

         return uri.toString();
      }
   }

   // Returns {scheme colon index (-1 if none), path start, path end, fragment start or length}.
   public static int[] parseUriOffsets(String uri) {
      int[] indexOffsets = new int[4];
      // Empty or null input gives {-1, 0, 0, 0}.
      if (TextUtils.isEmpty(uri)) {
         indexOffsets[0] = -1;
         return indexOffsets;
      } else {
         int limit = uri.length();
         int pathEnd = uri.indexOf('#');
         if (pathEnd != -1) {
            limit = pathEnd;
         }

         // A '?' that comes after the '#' belongs to the fragment and is ignored.
         pathEnd = uri.indexOf('?');
         if (pathEnd == -1 || pathEnd > limit) {
            pathEnd = limit;
         }

         int schemeLimit = uri.indexOf('/');
         if (schemeLimit == -1 || schemeLimit > pathEnd) {
            schemeLimit = pathEnd;
         }

         // A colon ends a scheme only if it comes before the first '/' and before the query, so
         // "a/b:c" has no scheme.
         int colonIndex = uri.indexOf(':');
         if (colonIndex > schemeLimit) {
            colonIndex = -1;
         }

         boolean hasSchemeAuthority = colonIndex + 2 < pathEnd && uri.charAt(colonIndex + 1) == '/' && uri.charAt(colonIndex + 2) == '/';
         int pathStart;
         if (hasSchemeAuthority) {
            pathStart = uri.indexOf('/', colonIndex + 3);
            if (pathStart == -1 || pathStart > pathEnd) {
               pathStart = pathEnd;
            }
         } else {
            pathStart = colonIndex + 1;
         }

         indexOffsets[0] = colonIndex;
         indexOffsets[1] = pathStart;
         indexOffsets[2] = pathEnd;
         indexOffsets[3] = limit;
         return indexOffsets;
      }
   }
}
