package com.aldatix.libraries.ui.managers;

/**
 * Represents a registration handle for an event listener that exposes an unregistration operation.
 */
public interface Registration {
    /**
     * Unregisters an event listener.
     */
    void unregister();
}
