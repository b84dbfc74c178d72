// Stands in for the Zebra Link-OS SDK's discovery handler (vendor SDK, not on Maven):
// discoveryError(error message), foundPrinter(printer found), discoveryFinished(discovery finished).
package com.zebra.sdk.printer.discovery;

public interface DiscoveryHandler {
    void discoveryError(String message);

    void foundPrinter(DiscoveredPrinter printer);

    void discoveryFinished();
}
