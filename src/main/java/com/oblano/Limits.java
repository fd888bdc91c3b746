// Limits: static gates and forwarders used across the client.
package com.oblano;

public final class Limits {
}
