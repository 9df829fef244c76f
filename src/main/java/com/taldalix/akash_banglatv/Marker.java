/*
 * An empty interface: implementing it adds a type and no methods.
 */
package com.taldalix.akash_banglatv;

public interface Marker {
}
