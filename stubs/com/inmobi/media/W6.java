// Stand-in for an InMobi ad SDK class (obfuscated W6, not served): a listener type only.
package com.inmobi.media;

public final class W6 {
}
