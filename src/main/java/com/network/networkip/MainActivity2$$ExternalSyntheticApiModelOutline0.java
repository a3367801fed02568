/*
 * Declares an empty final class that has no members or behavior.
 */
package com.network.networkip;

public final class MainActivity2$$ExternalSyntheticApiModelOutline0 {
}
