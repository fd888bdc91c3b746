// Hasher: seed and key placeholders of the hidden strings in Connection2.
package com.oblano;

public final class Hasher {
    public static int hash(Object o) { return 0; }
    public static Object seed() { return ""; }
}
