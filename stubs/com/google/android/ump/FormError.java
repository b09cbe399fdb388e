// Stand-in for the User Messaging Platform's error: a code and a message handed to the failure listeners.
package com.google.android.ump;

public final class FormError {
    static final int INTERNET_ERROR = 2;
    static final int INVALID_OPERATION = 3;

    private final int errorCode;
    private final String message;

    FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }
}
