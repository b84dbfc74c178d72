/*
 * Exception that carries an integer code together with a wrapped cause.
 */
package com.github.barteksc.pdfviewer.e;

public class a extends Exception {
    private final int a;

    public a(int code, Throwable throwable) {
        super(throwable);
        this.a = code;
    }

    public int a() {
        return a;
    }
}
