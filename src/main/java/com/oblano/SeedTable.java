// SeedTable: seed placeholder of the hidden strings in Connection2.
package com.oblano;

public final class SeedTable {
    public static Object seed() { return ""; }
}
