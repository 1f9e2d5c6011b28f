// Stand-in for Google Mobile Ads' QueryInfo (com.google.android.gms.ads.query), not served here.
package com.google.android.gms.ads.query;

public class QueryInfo {
}
