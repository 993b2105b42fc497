/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package com.norlanex.adventureofpet;

public final class Manifest {
    public static final class permission
    {
        public static final String C2D_MESSAGE="com.norlanex.adventureofpet.permission.C2D_MESSAGE";
    }

}
