/*
 * Empty implementation of MyApplication.ApplicationMarker, with no state or behavior.
 */
package com.taldalix.akash_banglatv;

public final class MarkerImpl implements MyApplication.ApplicationMarker {
}
