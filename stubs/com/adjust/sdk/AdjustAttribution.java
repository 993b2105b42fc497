/* Stand-in for Adjust's AdjustAttribution; this stand-in never reports an attribution. */
package com.adjust.sdk;

public class AdjustAttribution {
}
