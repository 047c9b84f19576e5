/*
 * Checked exception thrown by getActivityMAH when no activity is attached; its four constructors
 * pass message and cause straight to Exception.
 */
package com.prirovex.mahads.mahfragments;

public class MAHFragmentExeption extends Exception {

    public MAHFragmentExeption() {
        super();
    }

    public MAHFragmentExeption(String message) {
        super(message);
    }

    public MAHFragmentExeption(String message, Throwable cause) {
        super(message, cause);
    }

    public MAHFragmentExeption(Throwable cause) {
        super(cause);
    }
}
