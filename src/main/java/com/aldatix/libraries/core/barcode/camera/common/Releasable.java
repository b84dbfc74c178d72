/*
 * Contract for objects that free their held resources in release().
 */
package com.aldatix.libraries.core.barcode.camera.common;

public interface Releasable {
    void release();
}
