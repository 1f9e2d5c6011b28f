// Stand-in for IronSource LevelPlay's ad info (com.unity3d.mediation, not served).
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
