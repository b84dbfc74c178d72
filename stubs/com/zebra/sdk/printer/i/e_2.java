// Stands in for the Zebra Link-OS SDK's discovery handler (vendor SDK, not on Maven):
// a(error message), b(printer found), c(discovery finished).
package com.zebra.sdk.printer.i;

public interface e_2 {
    void a(String message);

    void b(c_2 printer);

    void c();
}
