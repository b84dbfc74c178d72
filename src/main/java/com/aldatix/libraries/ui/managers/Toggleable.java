package com.aldatix.libraries.ui.managers;

/**
 * Interface for elements that can be toggled
 */
public interface Toggleable {
    /**
     * true activates the element, false deactivates it.
     */
    void setActive(boolean active);
}
