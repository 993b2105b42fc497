/* Stand-in for Adjust's LogLevel, with the level the code uses. */
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
